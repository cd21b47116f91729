// Stand-in for com.billy.android:pre-loader (not served on Maven Central): receives, on the main thread, the result
// of the GroupedDataLoader with the same key.
package com.billy.android.preloader.interfaces;

public interface GroupedDataListener<T> {
    void onDataArrived(T data);

    String keyInGroup();
}
