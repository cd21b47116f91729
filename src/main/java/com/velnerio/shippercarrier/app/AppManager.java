/*
 * A single shared registry of live activities; add and remove run under the instance lock, and
 * clearActivities finishes everything registered.
 */
package com.velnerio.shippercarrier.app;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

/**
 * Keeps the stack of open activities (BaseActivity adds itself in onCreate and removes itself in
 * onDestroy) so that the whole app can be closed at once.
 */
public class AppManager {

    private static final AppManager INSTANCE = new AppManager();

    private final Stack<Activity> activityStack = new Stack<>();

    private AppManager() {
    }

    public static AppManager getInstance() {
        return INSTANCE;
    }

    public synchronized void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    public synchronized void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    /**
     * Finishes every activity still on the stack.
     */
    public void clearActivities() {
        List<Activity> activities;
        synchronized (this) {
            // Takes a snapshot and empties the stack under the lock, so the loop below is
            // unaffected by removeActivity calls that later onDestroy runs make.
            activities = new ArrayList<>(activityStack);
            activityStack.clear();
        }
        for (Activity activity : activities) {
            // Skips activities already finishing, so finish is not requested twice.
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }
}
