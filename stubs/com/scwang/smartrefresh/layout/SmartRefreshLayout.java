// Stand-in for SmartRefreshLayout 1.1.x (com.scwang.smartrefresh, not served on Maven Central): a FrameLayout
// around one list child. A downward drag while the list can't scroll up, or autoRefresh(), shows the header and
// calls onRefresh; reaching the end of the list (a scroll or an upward drag there) with auto load-more on shows
// the footer and calls onLoadMore, unless load-more is off or the no-more-data state is set. finishRefresh and
// finishLoadMore hide them again. The header and footer lie under the list, which is moved to uncover them.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ScrollingView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private static DefaultRefreshHeaderCreator headerCreator;
    private static DefaultRefreshFooterCreator footerCreator;

    private final RefreshHeader header;
    private final RefreshFooter footer;
    private final int headerHeight;
    private final int footerHeight;
    private final int touchSlop;
    private int[] primaryColors;
    private OnRefreshLoadMoreListener listener;
    private boolean enableLoadMore = true;
    private boolean enableAutoLoadMore = true;
    private boolean noMoreData;
    private boolean refreshing;
    private boolean loading;
    /** Finger position the next drag is measured from, whether a drag (down or up) is on, and the list offset it gives. */
    private float downY;
    private boolean dragging;
    private boolean dragDown;
    private float drag;
    private final ViewTreeObserver.OnScrollChangedListener scrollListener = () -> {
        View target = getScrollTarget();
        if (target != null && target.canScrollVertically(-1) && !target.canScrollVertically(1)) {
            tryLoadMore();
        }
    };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        headerHeight = (int) (60 * density);
        footerHeight = (int) (50 * density);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        header = headerCreator != null ? headerCreator.createRefreshHeader(context, this) : new ClassicsHeader(context);
        footer = footerCreator != null ? footerCreator.createRefreshFooter(context, this) : new ClassicsFooter(context);
        addView(header.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, headerHeight, Gravity.TOP));
        addView(footer.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, footerHeight, Gravity.BOTTOM));
        applyColors();
        update();
    }

    public static void setDefaultRefreshHeaderCreator(DefaultRefreshHeaderCreator creator) {
        headerCreator = creator;
    }

    public static void setDefaultRefreshFooterCreator(DefaultRefreshFooterCreator creator) {
        footerCreator = creator;
    }

    public void setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        this.listener = listener;
    }

    public void setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
    }

    public void setEnableAutoLoadMore(boolean enabled) {
        enableAutoLoadMore = enabled;
    }

    public void setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        update();
    }

    /** Starts a refresh as a pull would; false if a refresh or a load-more is already running. */
    public boolean autoRefresh() {
        if (refreshing || loading) {
            return false;
        }
        // Here the header jumps open and onRefresh is called at once, whereas SmartRefreshLayout
        // first animates the header open and calls onRefresh afterwards.
        refreshing = true;
        update();
        if (listener != null) {
            listener.onRefresh(this);
        }
        return true;
    }

    @Override
    public void finishRefresh() {
        // The header is hidden at once here, whereas SmartRefreshLayout shows the finished state
        // briefly and animates the header back.
        if (refreshing) {
            refreshing = false;
            header.onStateChanged(RefreshHeader.STATE_FINISHED);
        }
        update();
    }

    @Override
    public void finishLoadMore() {
        loading = false;
        update();
    }

    @Override
    public void setPrimaryColorsId(int... colorIds) {
        primaryColors = new int[colorIds.length];
        for (int i = 0; i < colorIds.length; i++) {
            primaryColors[i] = ContextCompat.getColor(getContext(), colorIds[i]);
        }
        applyColors();
    }

    private void applyColors() {
        if (primaryColors == null || header == null || footer == null) {
            return;
        }
        for (View v : new View[]{header.getView(), footer.getView()}) {
            if (primaryColors.length > 0) {
                v.setBackgroundColor(primaryColors[0]);
            }
            if (primaryColors.length > 1 && v instanceof TextView) {
                ((TextView) v).setTextColor(primaryColors[1]);
            }
        }
    }

    private void tryLoadMore() {
        if (enableLoadMore && enableAutoLoadMore && !noMoreData && !loading && !refreshing && listener != null) {
            loading = true;
            update();
            listener.onLoadMore(this);
        }
    }

    /** Moves the list and shows the header or footer to match the state. */
    private void update() {
        View content = getContent();
        if (content != null) {
            content.setTranslationY(refreshing ? headerHeight : loading ? -footerHeight : drag);
        }
        boolean showHeader = refreshing || drag > 0;
        header.getView().setVisibility(showHeader ? VISIBLE : GONE);
        if (showHeader) {
            header.onStateChanged(refreshing ? RefreshHeader.STATE_REFRESHING
                    : drag >= headerHeight ? RefreshHeader.STATE_RELEASE : RefreshHeader.STATE_PULL);
        }
        footer.getView().setVisibility(loading || drag < 0 ? VISIBLE : GONE);
        footer.onStateChanged(loading, noMoreData);
    }

    /** The list child: the first child that is not the header or the footer. */
    private View getContent() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != header.getView() && child != footer.getView()) {
                return child;
            }
        }
        return null;
    }

    /** The scrolling view inside the content (the content itself if none is found). */
    private View getScrollTarget() {
        View content = getContent();
        View target = findScrollable(content);
        return target != null ? target : content;
    }

    private static View findScrollable(View view) {
        if (view instanceof AbsListView || view instanceof ScrollView || view instanceof ScrollingView) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findScrollable(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        View target = getScrollTarget();
        float y = ev.getY();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = y;
                dragging = false;
                drag = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && !refreshing && !loading && target != null) {
                    float dy = y - downY;
                    if (dy > touchSlop) {
                        if (target.canScrollVertically(-1)) {
                            downY = y - touchSlop;
                        } else {
                            startDrag(ev, true);
                        }
                    } else if (dy < -touchSlop) {
                        if (target.canScrollVertically(1)) {
                            downY = y + touchSlop;
                        } else if (noMoreData && enableLoadMore) {
                            startDrag(ev, false);
                        } else {
                            // With auto load-more off, tryLoadMore does nothing, so no load-more
                            // ever starts in this stub; SmartRefreshLayout still loads more when
                            // the footer is pulled up and released.
                            tryLoadMore();
                        }
                    }
                }
                if (dragging) {
                    float offset = (y - downY) / 2;
                    drag = dragDown ? Math.max(0, Math.min(offset, 2 * headerHeight))
                            : Math.max(-footerHeight, Math.min(offset, 0));
                    update();
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    boolean release = drag >= headerHeight;
                    dragging = false;
                    drag = 0;
                    if (release) {
                        autoRefresh();
                    } else {
                        update();
                    }
                    return true;
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    /** Takes the gesture from the list: the list gets a cancel, and the drag is measured from here. */
    private void startDrag(MotionEvent ev, boolean down) {
        dragging = true;
        dragDown = down;
        downY = ev.getY();
        MotionEvent cancel = MotionEvent.obtain(ev);
        cancel.setAction(MotionEvent.ACTION_CANCEL);
        super.dispatchTouchEvent(cancel);
        cancel.recycle();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnScrollChangedListener(scrollListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(scrollListener);
        super.onDetachedFromWindow();
    }
}
