package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Registered while an activity is recreated; recreatingToken is the token of the activity being
 * recreated once it is handed over.
 */
public final class RecreationWatcher implements Application.ActivityLifecycleCallbacks {
    public final Activity activity;
    /**
     * Stays null until a PostedTask of type 3 sets it.
     */
    public Object recreatingToken;

    public RecreationWatcher(Activity activity) {
        this.activity = activity;
    }

    /**
     * Every callback is empty; the watcher only holds the token between registration and removal
     * by PostedTask type 4.
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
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

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
