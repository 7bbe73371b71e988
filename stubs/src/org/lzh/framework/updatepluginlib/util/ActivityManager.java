// Stand-in for UpdatePlugin (not served): only the members this app calls.
package org.lzh.framework.updatepluginlib.util;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Knows the activity in front. It follows the activities' lifecycle from the first get() on; an
 * activity that was already running then is looked up in the process's activity records.
 */
public final class ActivityManager implements Application.ActivityLifecycleCallbacks {

    private static final ActivityManager INSTANCE = new ActivityManager();
    private final List<Activity> activities = new ArrayList<>();
    private Application application;

    /**
     * Unlike UpdatePlugin, where the app registers the manager with a context before using it,
     * get() here attaches the manager on each call to the process's current application, which it
     * finds through ActivityThread by reflection.
     */
    public static ActivityManager get() {
        INSTANCE.register();
        return INSTANCE;
    }

    /** Follows the current application; a new one (as each Robolectric test has) starts afresh. */
    private synchronized void register() {
        Object current = activityThreadCall("currentApplication");
        if (!(current instanceof Application) || current == application) return;
        if (application != null) application.unregisterActivityLifecycleCallbacks(this);
        activities.clear();
        application = (Application) current;
        application.registerActivityLifecycleCallbacks(this);
    }

    private static Object activityThreadCall(String method) {
        try {
            return Class.forName("android.app.ActivityThread").getMethod(method).invoke(null);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }

    public synchronized Context getApplicationContext() {
        return application;
    }

    public synchronized Activity topActivity() {
        for (int i = activities.size() - 1; i >= 0; i--) {
            if (!activities.get(i).isFinishing()) return activities.get(i);
        }
        // UpdatePlugin gives null when no tracked activity is still running; this stub instead
        // falls back to the resumed record that the activity thread keeps.
        return resumedActivityRecord();
    }

    /** The resumed activity among the records the activity thread keeps, or null. */
    private static Activity resumedActivityRecord() {
        try {
            Object thread = activityThreadCall("currentActivityThread");
            java.lang.reflect.Field recordsField = thread.getClass().getDeclaredField("mActivities");
            recordsField.setAccessible(true);
            for (Object record : ((Map<?, ?>) recordsField.get(thread)).values()) {
                java.lang.reflect.Field paused = record.getClass().getDeclaredField("paused");
                java.lang.reflect.Field activity = record.getClass().getDeclaredField("activity");
                paused.setAccessible(true);
                activity.setAccessible(true);
                if (!paused.getBoolean(record)) return (Activity) activity.get(record);
            }
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
        return null;
    }

    @Override
    public synchronized void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activities.remove(activity);
        activities.add(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public synchronized void onActivityResumed(Activity activity) {
        activities.remove(activity);
        activities.add(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public synchronized void onActivityDestroyed(Activity activity) {
        activities.remove(activity);
    }
}
