// Stand-in for the Tencent TBS (X5) SDK's SslError: the real SDK downloads its browser engine from
// Tencent's servers at run time, which can't be reached here. The app only names this type in its
// onReceivedSslError override; the page is served by the system WebView.
package com.tencent.smtt.export.external.interfaces;

/**
 * Empty here; the SDK's SslError reports the error, for example through getPrimaryError.
 */
public interface SslError {
}
