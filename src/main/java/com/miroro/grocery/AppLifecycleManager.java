/*
 * Decides whether the app is in the foreground by counting started activities. Listeners are told
 * only when that count moves from 0 to 1 or from 1 to 0. A separate count of created activities
 * resets the first-launch flag once every created activity is destroyed, so the next foregrounding
 * is reported as a first launch again. Instances come only from create, which registers the
 * manager with the Application. Background listeners may unregister themselves through the
 * iterator they are handed.
 */
package com.miroro.grocery;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import lanletra.electrode.util.logging.ELog;

public class AppLifecycleManager implements Application.ActivityLifecycleCallbacks {

    public interface Listener {
        void onForeground(boolean isFirstTimeLaunched);

        /**
         * Gets the live list iterator, so a listener can call iterator.remove() to drop itself
         * mid-dispatch; calling removeListener instead can make the loop throw
         * ConcurrentModificationException.
         */
        void onBackground(Iterator<Listener> iterator);
    }

    private final List<Listener> mListeners = new ArrayList<>();
    private int mActivitiesCreatedCount;
    private int mActivitiesStartedCount;
    /**
     * False until the first foregrounding and again after the created count returns to zero;
     * notifyForeground passes its negation.
     */
    private boolean mHasLaunched;

    private AppLifecycleManager() {
    }

    public static AppLifecycleManager create(Application application) {
        AppLifecycleManager manager = new AppLifecycleManager();
        application.registerActivityLifecycleCallbacks(manager);
        return manager;
    }

    public void addListener(Listener listener) {
        mListeners.add(listener);
    }

    public void removeListener(Listener listener) {
        mListeners.remove(listener);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        mActivitiesCreatedCount++;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        mActivitiesStartedCount++;
        // Example: A starts (count 1, notify), A opens B, B starts (2, silent), A stops (1,
        // silent); only the step from 0 fires.
        if (mActivitiesStartedCount == 1) { // entering foreground
            ELog.d(this, String.format(Locale.US, "application foregrounded (first time=%b)", !mHasLaunched));

            // notify listeners
            notifyForeground();
            // Set after notifying, so listeners in this round still receive isFirstTimeLaunched
            // true.
            mHasLaunched = true;
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        mActivitiesStartedCount--;
        // Example: with A and B started, B stops (1) then A stops (0); only that last stop reports
        // background.
        if (mActivitiesStartedCount == 0) { // entering background
            ELog.d(this, "application backgrounded");

            // notify listeners
            notifyBackground();
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        mActivitiesCreatedCount--;
        // Example: the last activity is destroyed while the process lives on; the next
        // onActivityStarted then reports a first launch.
        if (mActivitiesCreatedCount == 0) {
            mHasLaunched = false;
        }
    }

    private void notifyForeground() {
        for (Listener listener : mListeners) {
            listener.onForeground(!mHasLaunched);
        }
    }

    void notifyBackground() {
        for (Iterator<Listener> iterator = mListeners.iterator(); iterator.hasNext(); ) {
            Listener listener = iterator.next();
            listener.onBackground(iterator);
        }
    }
}
