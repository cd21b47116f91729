// Stand-in for the Tencent TBS (X5) SDK's QbSdk: the real one downloads the X5 browser engine from
// Tencent's servers at run time, which can't be reached here. No X5 core is ever loaded, so the
// callback reports false and the stand-in WebView runs on the system WebView.
package com.tencent.smtt.sdk;

import android.content.Context;

public final class QbSdk {

    public interface PreInitCallback {
        void onCoreInitFinished();

        void onViewInitFinished(boolean x5Loaded);
    }

    private QbSdk() {
    }

    /**
     * Both callbacks run at once on the calling thread, not later as in the SDK.
     */
    public static void initX5Environment(Context context, PreInitCallback callback) {
        callback.onCoreInitFinished();
        callback.onViewInitFinished(false);
    }
}
