/*
 * Sets a view's visibility through the transition-visibility call, except on API level 28, which
 * uses the parent implementation.
 */
package unnamed;

import android.os.Build;
import android.view.View;

public class TransitionVisibilityImpl extends LegacyVisibilityImpl {
    public static boolean useTransitionVisibility = true;

    @Override
    public void setViewVisibility(View view, int visibility) {
        // On other API levels, once the call has proved missing, later calls do nothing at all and
        // do not fall back.
        if (Build.VERSION.SDK_INT == 28) {
            super.setViewVisibility(view, visibility);
        } else if (useTransitionVisibility) {
            // Stops trying for good once the method turns out to be missing.
            try {
                view.setTransitionVisibility(visibility);
            } catch (NoSuchMethodError unsupported) {
                useTransitionVisibility = false;
            }

        }
    }
}
