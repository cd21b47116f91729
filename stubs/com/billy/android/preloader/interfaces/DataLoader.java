// Stand-in for com.billy.android:pre-loader (not served on Maven Central): loads the data on PreLoader's worker thread.
package com.billy.android.preloader.interfaces;

public interface DataLoader<T> {
    T loadData();
}
