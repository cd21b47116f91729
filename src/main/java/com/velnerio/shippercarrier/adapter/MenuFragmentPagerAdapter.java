/*
 * Feeds a ViewPager from a fixed list of fragments: page i shows fragments.get(i), and the page
 * count is the list size.
 */
package com.velnerio.shippercarrier.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * ViewPager adapter over a fixed list of fragment pages; getItem returns the listed instance.
 */
public class MenuFragmentPagerAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragments;

    public MenuFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        // Kept by reference, not copied; FragmentPagerAdapter calls getItem only for a page that
        // has no fragment in the manager yet.
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
