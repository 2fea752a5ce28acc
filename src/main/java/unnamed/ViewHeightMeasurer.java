/*
 * Measures a view's height: zero when it is gone, its measured height for an ordinary view, and
 * for a ScrollView the first child's measured height plus the vertical padding.
 */
package unnamed;

import android.view.View;
import android.widget.ScrollView;

public final class ViewHeightMeasurer {
    public final boolean fullHeight;
    public int height;
    public final View view;

    public ViewHeightMeasurer(View view, boolean fullHeight) {
        this.view = view;
        this.fullHeight = fullHeight;
    }

    public final int measureHeight() {
        View view = this.view;
        if (view.getVisibility() == View.GONE) {
            return 0;
        }
        if (!(view instanceof ScrollView)) {
            return view.getMeasuredHeight();
        }
        // For example, a child measured at 900 with 8 top and 8 bottom padding gives 916.
        ScrollView scrollView = (ScrollView) view;
        return scrollView.getChildAt(0).getMeasuredHeight() + scrollView.getPaddingBottom() + scrollView.getPaddingTop();
    }
}
