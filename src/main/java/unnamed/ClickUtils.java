package unnamed;

import android.view.View;

/**
 * View helpers for click-listener checks.
 */
public abstract class ClickUtils {
	/**
	 * Check whether this View has any click listeners
	 * 
	 * @param view
	 *        View to check for click listeners; not {@code null}
	 * @return
	 *         Boolean is true if there are click listeners on the given View
	 */
	public static boolean hasClickListeners(View view) {
		// A null view throws NullPointerException.
		return view.hasOnClickListeners();
	}
}
