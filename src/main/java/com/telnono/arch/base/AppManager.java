/*
 * Tracks activities in one process-wide list in the order they were added and finishes them on
 * request. The methods that finish by class or finish all iterate over a copy, because each
 * finishActivity call removes its entry from the list being iterated.
 */
package com.telnono.arch.base;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the stack of live activities (OriginalActivity adds itself on create and removes itself on
 * destroy) so that activities can be finished by instance, by class, or all at once.
 */
public final class AppManager {

    private static final AppManager INSTANCE = new AppManager();

    private final List<Activity> mActivities = new ArrayList<>();

    private AppManager() {
    }

    public static AppManager getInstance() {
        return INSTANCE;
    }

    /**
     * Adds the activity on top of the stack; an activity already in the stack is not added twice.
     */
    public void addActivity(Activity activity) {
        // contains compares with equals, which for activities is identity, so each instance is
        // held once.
        if (!mActivities.contains(activity)) {
            mActivities.add(activity);
        }
    }

    /**
     * Removes the activity from the stack and finishes it unless it is already finishing or
     * destroyed (called from onDestroy it only removes it).
     */
    public void finishActivity(Activity activity) {
        if (activity == null) return;
        mActivities.remove(activity);
        // Skipping the finish for an activity that is finishing or destroyed lets onDestroy call
        // this without finishing it a second time.
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            activity.finish();
        }
    }

    /**
     * Finishes every activity in the stack whose class is exactly cls.
     */
    public void finishActivity(Class<?> cls) {
        for (Activity activity : new ArrayList<>(mActivities)) {
            // The class must match exactly: an activity whose class is a subclass of cls is left
            // running.
            if (activity.getClass().equals(cls)) {
                finishActivity(activity);
            }
        }
    }

    /**
     * Finishes every activity in the stack and empties it.
     */
    public void finishAllActivity() {
        for (Activity activity : new ArrayList<>(mActivities)) {
            finishActivity(activity);
        }
        mActivities.clear();
    }
}
