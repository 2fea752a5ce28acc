package unnamed;

import android.app.Activity;

import com.quamelio.livetalk.R;

/**
 * Ends the launch splash before API 31: the launch theme's window background was the splash, and
 * installing switches the activity to the app's theme.
 */
public class SplashLegacy {
    public final Activity activity;

    public SplashLegacy(Activity activity) {
        this.activity = activity;
    }

    public void install() {
        // Must run before the activity sets its content view, or the views keep the launch theme.
        activity.setTheme(R.style.Theme_LiveTalk);
    }
}
