// Stand-in for SmartRefreshLayout 1.1.x (com.scwang.smartrefresh, not served on Maven Central): a text header
// telling the pull state and the time of the last refresh.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshHeader;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ClassicsHeader extends TextView implements RefreshHeader {
    private DateFormat timeFormat = new SimpleDateFormat("'上次更新' M-d HH:mm", Locale.CHINA);
    /**
     * Kept only in memory and null until a refresh finishes; the library restores it from
     * SharedPreferences, so its header shows a time from the start.
     */
    private Date lastTime;

    public ClassicsHeader(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
    }

    public ClassicsHeader setTimeFormat(DateFormat format) {
        timeFormat = format;
        return this;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onStateChanged(int state) {
        if (state == STATE_FINISHED) {
            lastTime = new Date();
        }
        String text = state == STATE_PULL ? "下拉可以刷新" : state == STATE_RELEASE ? "释放立即刷新"
                : state == STATE_REFRESHING ? "正在刷新..." : "刷新完成";
        setText(lastTime == null ? text : text + "\n" + timeFormat.format(lastTime));
    }
}
