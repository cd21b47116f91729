// Stand-in for com.billy.android:pre-loader (not served on Maven Central): one loader of a group; its result goes
// to the GroupedDataListener with the same key.
package com.billy.android.preloader.interfaces;

public interface GroupedDataLoader<T> {
    T loadData();

    String keyInGroup();
}
