/*
 * Snaps a RecyclerView so that the child whose center lies nearest the list's center ends up
 * exactly centered. snapToCenter picks that child along the main scroll axis, with vertical taking
 * priority. calculateDistanceToFinalSnap then measures the signed offset on each scrollable axis,
 * and the list is smooth-scrolled by that amount. Orientation helpers are cached per layout
 * manager in two fields and rebuilt whenever the layout manager changes.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

public final class CenterSnapHelper extends SnapHelperBase {
    /**
     * Must be assigned before snapToCenter is called; while it is null, snapToCenter does nothing.
     */
    public RecyclerView recyclerView;

    public OrientationHelper verticalHelper;
    public OrientationHelper horizontalHelper;

    public final ScrollListener scrollListener = new ScrollListener(this);

    /**
     * Returns child center minus container center, with decorations included. For example, a child
     * starting at 100 and 60 wide has its center at 130; with no padding and 200 of total space
     * the container center is 100, so the result is +30 and the list scrolls forward 30.
     */
    public static int distanceToCenter(View targetView, OrientationHelper orientationHelper) {
        int childStart = orientationHelper.getDecoratedStart(targetView);
        int childCenter = childStart + (orientationHelper.getDecoratedMeasurement(targetView) / 2);
        int containerCenter = orientationHelper.getStartAfterPadding() + (orientationHelper.getTotalSpace() / 2);
        return childCenter - containerCenter;
    }

    /**
     * Returns {dx, dy}. An axis the layout manager cannot scroll gets 0, so a vertical list never
     * receives a horizontal offset.
     */
    public final int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View targetView) {
        int[] out = new int[2];
        if (layoutManager.canScrollHorizontally()) {
            out[0] = distanceToCenter(targetView, getHorizontalHelper(layoutManager));
        } else {
            out[0] = 0;
        }

        if (layoutManager.canScrollVertically()) {
            out[1] = distanceToCenter(targetView, getVerticalHelper(layoutManager));
        } else {
            out[1] = 0;
        }

        return out;
    }

    public final OrientationHelper getHorizontalHelper(RecyclerView.LayoutManager layoutManager) {
        OrientationHelper helper = horizontalHelper;
        // The cached helper is replaced when it belongs to a different layout manager, so swapping
        // layout managers never measures with a stale helper.
        if (helper == null || helper.getLayoutManager() != layoutManager) {
            horizontalHelper = OrientationHelper.createOrientationHelper(layoutManager, RecyclerView.HORIZONTAL);
        }

        return horizontalHelper;
    }

    public final OrientationHelper getVerticalHelper(RecyclerView.LayoutManager layoutManager) {
        OrientationHelper helper = verticalHelper;
        if (helper == null || helper.getLayoutManager() != layoutManager) {
            verticalHelper = OrientationHelper.createOrientationHelper(layoutManager, RecyclerView.VERTICAL);
        }

        return verticalHelper;
    }

    public final void snapToCenter() {
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView != null) {
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            if (layoutManager != null) {
                // When both axes can scroll, the child is chosen by vertical distance only,
                // although both axes are snapped afterwards.
                boolean canScrollVertically = layoutManager.canScrollVertically();
                View targetView = null;

                // Find the child whose center is closest to the container's center
                findTarget:
                {
                    OrientationHelper helper;
                    if (canScrollVertically) {
                        helper = getVerticalHelper(layoutManager);
                    } else {
                        // A layout manager that scrolls on neither axis leaves targetView null,
                        // and nothing is scrolled.
                        if (!layoutManager.canScrollHorizontally()) {
                            break findTarget;
                        }
                        helper = getHorizontalHelper(layoutManager);
                    }

                    int childCount = layoutManager.getChildCount();
                    // With no attached children there is no target to snap to.
                    if (childCount != 0) {
                        int containerCenter = helper.getStartAfterPadding();
                        // Integer division: a total space of 201 with a padding start of 10 gives
                        // a center of 110.
                        containerCenter = helper.getTotalSpace() / 2 + containerCenter;
                        int minDistance = Integer.MAX_VALUE;

                        for (int i = 0; i < childCount; ++i) {
                            View childView = layoutManager.getChildAt(i);
                            int childStart = helper.getDecoratedStart(childView);
                            int distanceToCenter = Math.abs(helper.getDecoratedMeasurement(childView) / 2 + childStart - containerCenter);
                            // The strict comparison keeps the first child on a tie, so of two
                            // equally distant children the lower index wins.
                            if (distanceToCenter < minDistance) {
                                targetView = childView;
                                minDistance = distanceToCenter;
                            }
                        }
                    }
                }

                if (targetView != null) {
                    int[] snapDistances = calculateDistanceToFinalSnap(layoutManager, targetView);
                    int dx = snapDistances[0];
                    // Skips the scroll when the chosen child is already centered on both axes.
                    if (dx != 0 || snapDistances[1] != 0) {
                        this.recyclerView.smoothScrollBy(dx, snapDistances[1]);
                    }
                }
            }
        }
    }
}
