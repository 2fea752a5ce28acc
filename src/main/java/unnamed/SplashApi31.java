package unnamed;

import android.annotation.TargetApi;
import android.app.Activity;

/**
 * Ends the launch splash on API 31 and up: as before 31 it switches to the app's theme, and the
 * platform's splash view is removed as soon as it exits.
 */
@TargetApi(31)
public final class SplashApi31 extends SplashLegacy {
    public SplashApi31(Activity activity) {
        super(activity);
    }

    @Override
    public void install() {
        super.install();
        // getSplashScreen exists only from API 31; removing the view at once ends the splash
        // without an exit animation.
        activity.getSplashScreen().setOnExitAnimationListener(view -> view.remove());
    }
}
