// Stand-in for SmartRefreshLayout 1.1.x (com.scwang.smartrefresh, not served on Maven Central): the refresh layout as its callbacks see it.
package com.scwang.smartrefresh.layout.api;

import android.support.annotation.ColorRes;

public interface RefreshLayout {

    /** Ends the running refresh and hides the header. */
    void finishRefresh();

    /** Ends the running load-more and hides the footer. */
    void finishLoadMore();

    /** Colours of the header and footer: the first is the background, the second the text. */
    void setPrimaryColorsId(@ColorRes int... colorIds);
}
