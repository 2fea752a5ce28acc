package unnamed;

import android.view.View;

/** Holds the view of one list item. */
public class ItemHolder {
    /**
     * Final, so a holder always refers to the same view.
     */
    public final View view;

    public ItemHolder(View view) {
        this.view = view;
    }
}
