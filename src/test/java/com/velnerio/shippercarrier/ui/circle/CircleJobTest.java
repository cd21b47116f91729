/*
 * Checks the circle tab's list after login. The first page has 10 rows, including "内蒙古--西安", and
 * each row's action button shows a toast with its own label. A pull to refresh brings "广州--西安",
 * and loading more keeps the count at 10. assertIndicatorsHidden treats every sibling of the
 * RecyclerView in its parent as a header or footer indicator, and it also requires the list to
 * have slid back to a translation of 0.
 */
package com.velnerio.shippercarrier.ui.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velnerio.shippercarrier.R;
import com.velnerio.shippercarrier.TestUtil;
import com.velnerio.shippercarrier.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CircleJobTest {
    @Test
    public void listRowActionsRefreshAndLoadMore() {
        MainActivity home = TestUtil.logIn(TestUtil.signUp(true), "secret1");
        TestUtil.tap(home.findViewById(R.id.home_circle_rb));
        RecyclerView list = home.findViewById(R.id.fragment_subsidiary_manager_recyclerView);
        assertNotNull(TestUtil.row(list, "内蒙古--西安"));
        assertEquals(10, list.getAdapter().getItemCount());

        // even rows agree, odd rows leave the circle
        TextView first = list.getChildAt(0).findViewById(R.id.tvAction);
        TextView second = list.getChildAt(1).findViewById(R.id.tvAction);
        assertEquals("同意", first.getText().toString());
        TestUtil.tap(first);
        assertEquals("同意", ShadowToast.getTextOfLatestToast());
        assertEquals("退圈", second.getText().toString());
        TestUtil.tap(second);
        assertEquals("退圈", ShadowToast.getTextOfLatestToast());

        // pull to refresh brings the other rows and the header goes away; so does the footer after load more
        TestUtil.drag(list, true);
        assertNotNull(TestUtil.row(list, "广州--西安"));
        assertIndicatorsHidden(list);
        TestUtil.drag(list, false);
        // The count is still 10 after loading more, so the new page takes the place of the old
        // rows.
        assertEquals(10, list.getAdapter().getItemCount());
        assertIndicatorsHidden(list);
    }

    private static void assertIndicatorsHidden(RecyclerView list) {
        ViewGroup layout = (ViewGroup) list.getParent();
        for (int i = 0; i < layout.getChildCount(); i++) {
            if (layout.getChildAt(i) != list) assertEquals(View.GONE, layout.getChildAt(i).getVisibility());
        }
        // A translationY of 0 means the list has snapped back after the drag.
        assertEquals(0f, list.getTranslationY(), 0f);
    }
}
