package unnamed;

import android.view.View;

/** Sets a view's visibility the plain way. */
public class LegacyVisibilityImpl {
    /**
     * Sets the visibility directly, with no transition.
     */
    public void setViewVisibility(View view, int visibility) {
        view.setVisibility(visibility);
    }
}
