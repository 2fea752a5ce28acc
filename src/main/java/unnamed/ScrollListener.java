/*
 * A RecyclerView scroll listener that holds a CenterSnapHelper; it overrides none of the scroll
 * callbacks.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** Scroll listener of a CenterSnapHelper. */
public final class ScrollListener extends RecyclerView.OnScrollListener {
    public final CenterSnapHelper helper;

    public ScrollListener(CenterSnapHelper helper) {
        this.helper = helper;
    }
}
