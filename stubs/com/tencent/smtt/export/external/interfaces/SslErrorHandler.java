// Stand-in for the Tencent TBS (X5) SDK's SslErrorHandler: the real SDK downloads its browser
// engine from Tencent's servers at run time, which can't be reached here. The stand-in WebView
// hands on the system WebView's handler through this type.
package com.tencent.smtt.export.external.interfaces;

/**
 * Only cancel here; the SDK's handler also has proceed.
 */
public interface SslErrorHandler {
    void cancel();
}
