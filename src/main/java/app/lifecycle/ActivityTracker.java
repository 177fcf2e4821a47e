/*
 * Keeps a list of live activities through the lifecycle callbacks: each is added when created and
 * removed when destroyed, and the last entry serves as the current one. removeActivity lets a
 * screen drop itself before its destroy callback arrives.
 */
package app.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the app's open activities in the order they were created, for code that needs the one in
 * front and has none of its own. MyApplication registers it.
 */
public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {

    public static final ActivityTracker INSTANCE = new ActivityTracker();
    public static final ActivityTracker instance = INSTANCE;

    /**
     * Holds activities in creation order, newest last. The references are strong, so each activity
     * must leave through onActivityDestroyed or removeActivity.
     */
    private final List<Activity> activities = new ArrayList<>();

    private ActivityTracker() {
    }

    public void register(Application application) {
        // Registering twice would deliver each callback twice and add every activity two times.
        application.registerActivityLifecycleCallbacks(this);
    }

    /** The last created activity still open, or null. */
    public Activity getCurrentActivity() {
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    /** The current activity's class name, or "" when none is open. */
    public String getCurrentName() {
        Activity activity = getCurrentActivity();
        return activity == null ? "" : activity.getClass().getSimpleName();
    }

    /** Takes the current activity off the list ahead of its destruction, e.g. when it finishes. */
    public void removeActivity() {
        if (!activities.isEmpty()) {
            // Removes the newest entry, whichever activity that is; the later onActivityDestroyed
            // then finds nothing to remove.
            activities.remove(activities.size() - 1);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activities.add(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Removes the activity by identity wherever it sits, so destroying an older screen behind
        // the current one keeps the rest in order.
        activities.remove(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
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
}
