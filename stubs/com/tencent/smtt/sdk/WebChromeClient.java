// Stand-in for the Tencent TBS (X5) SDK's WebChromeClient: the real SDK downloads its browser
// engine from Tencent's servers at run time, which can't be reached here. The stand-in WebView
// calls these methods from its system WebView's chrome client, so the app's overrides run.
package com.tencent.smtt.sdk;

/**
 * Only these two callbacks exist here, far fewer than in the SDK's class.
 */
public class WebChromeClient {

    public void onProgressChanged(WebView view, int newProgress) {
    }

    public void onReceivedTitle(WebView view, String title) {
    }
}
