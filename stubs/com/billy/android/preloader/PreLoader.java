// Stand-in for com.billy.android:pre-loader (not served on Maven Central): starts loading data before the screen
// that shows it exists, and hands the result to that screen's listeners.
//
//   int preLoad(DataLoader<T>)                            starts the loader at once on a worker thread; returns the id
//   int preLoad(GroupedDataLoader<?>...)                  starts every loader at once, each on its own worker thread
//   boolean listenData(int id, DataListener<T>)           the listener gets the result of the single-loader form
//   boolean listenData(int id, GroupedDataListener<?>...) each listener gets the result of the loader with its keyInGroup()
//   void destroy(int id)                                  drops the results and the listeners of the id
//
// Results reach the listeners on the main thread, whether the listener comes before or after the data: a later
// listener gets the kept result at once (posted). listenData returns false for an unknown or destroyed id. A loader
// that returns null or throws delivers nothing. Ids start at 1. Call these methods on the main thread.
package com.billy.android.preloader;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.billy.android.preloader.interfaces.DataListener;
import com.billy.android.preloader.interfaces.DataLoader;
import com.billy.android.preloader.interfaces.GroupedDataListener;
import com.billy.android.preloader.interfaces.GroupedDataLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class PreLoader {
    private static final String TAG = "PreLoader";
    /** Group key of the single-loader forms. */
    private static final String SINGLE = "";
    private static final ExecutorService WORKERS = Executors.newCachedThreadPool();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final Map<Integer, Task> TASKS = new HashMap<>();
    private static int lastId;

    /** Results and listeners of one preLoad, by group key. */
    private static final class Task {
        final Map<String, Object> results = new HashMap<>();
        final Map<String, List<DataListener<Object>>> listeners = new HashMap<>();
    }

    private PreLoader() {
    }

    public static <T> int preLoad(DataLoader<T> loader) {
        int id = newTask();
        start(id, SINGLE, loader::loadData);
        return id;
    }

    public static int preLoad(GroupedDataLoader<?>... loaders) {
        int id = newTask();
        for (GroupedDataLoader<?> loader : loaders) {
            start(id, loader.keyInGroup(), loader::loadData);
        }
        return id;
    }

    @SuppressWarnings("unchecked")
    public static <T> boolean listenData(int id, DataListener<T> listener) {
        return listen(id, SINGLE, (DataListener<Object>) listener);
    }

    @SuppressWarnings("unchecked")
    public static boolean listenData(int id, GroupedDataListener<?>... listeners) {
        if (!TASKS.containsKey(id)) {
            return false;
        }
        for (GroupedDataListener<?> listener : listeners) {
            GroupedDataListener<Object> l = (GroupedDataListener<Object>) listener;
            listen(id, l.keyInGroup(), l::onDataArrived);
        }
        return true;
    }

    public static void destroy(int id) {
        TASKS.remove(id);
    }

    private static int newTask() {
        TASKS.put(++lastId, new Task());
        return lastId;
    }

    private static void start(final int id, final String key, final Callable<?> loader) {
        WORKERS.execute(() -> {
            Object data;
            try {
                data = loader.call();
            } catch (Exception e) {
                Log.e(TAG, "loader " + id + "/" + key + " failed", e);
                return;
            }
            MAIN.post(() -> arrive(id, key, data));
        });
    }

    private static void arrive(int id, String key, Object data) {
        Task task = TASKS.get(id);
        if (task == null || data == null) {
            return;
        }
        task.results.put(key, data);
        List<DataListener<Object>> listeners = task.listeners.get(key);
        if (listeners != null) {
            for (DataListener<Object> listener : new ArrayList<>(listeners)) {
                listener.onDataArrived(data);
            }
        }
    }

    private static boolean listen(final int id, final String key, final DataListener<Object> listener) {
        final Task task = TASKS.get(id);
        if (task == null) {
            return false;
        }
        List<DataListener<Object>> listeners = task.listeners.get(key);
        if (listeners == null) {
            task.listeners.put(key, listeners = new ArrayList<>());
        }
        listeners.add(listener);
        if (task.results.containsKey(key)) {
            MAIN.post(() -> {
                if (TASKS.get(id) == task) {
                    listener.onDataArrived(task.results.get(key));
                }
            });
        }
        return true;
    }
}
