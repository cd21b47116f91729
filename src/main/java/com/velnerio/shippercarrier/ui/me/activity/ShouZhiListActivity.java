/*
 * Opens a list screen whose toolbar title comes from the launching intent's "title" extra, then
 * places a ShouZhiListFragment wired to its own ShouZhiListPresenter in the container.
 */
package com.velnerio.shippercarrier.ui.me.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import com.velnerio.shippercarrier.R;
import com.velnerio.shippercarrier.base.activity.BaseActivity;
import com.velnerio.shippercarrier.ui.me.fragment.ShouZhiListFragment;
import com.velnerio.shippercarrier.ui.me.presenter.ShouZhiListPresenter;

public class ShouZhiListActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String title = getIntent().getStringExtra("title");
        // The four recognised titles collapse into two shorter display titles, and both account
        // variants of the same list kind show the same text. Any other value, null included, is
        // passed through unchanged.
        if ("现金账户-收支明细".equals(title)) {
            setTitleText("交易流水");
        } else if ("现金账户-充值明细".equals(title)) {
            setTitleText("充值明细");
        } else if ("消费账户-收支明细".equals(title)) {
            setTitleText("交易流水");
        } else if ("消费账户-充值明细".equals(title)) {
            setTitleText("充值明细");
        } else {
            setTitleText(getIntent().getStringExtra("title"));
        }

        // The fragment receives the raw extra, not the display title, so it can still tell the
        // four titles apart.
        ShouZhiListFragment shouZhiListFragment = new ShouZhiListFragment(getIntent().getStringExtra("title"));

        shouZhiListFragment.setPresenter(new ShouZhiListPresenter(shouZhiListFragment));
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // A new fragment is set on every onCreate, including after recreation, and takes the place
        // of any restored instance in the container.
        fragmentTransaction.replace(R.id.container, shouZhiListFragment);
        fragmentTransaction.commit();
    }
}
