// Stand-in for com.billy.android:pre-loader (not served on Maven Central): receives the loaded data on the main thread.
package com.billy.android.preloader.interfaces;

public interface DataListener<T> {
    void onDataArrived(T data);
}
