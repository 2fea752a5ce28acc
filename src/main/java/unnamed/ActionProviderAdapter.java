/*
 * Pairs a context with a framework ActionProvider and leaves four choices to subclasses: whether
 * the item is visible, whether that overrides the menu item's own visibility, which view a menu
 * item shows and which listener hears visibility changes.
 */
package unnamed;

import android.content.Context;
import android.view.ActionProvider;
import android.view.MenuItem;
import android.view.View;

/** Adapts a framework ActionProvider for a menu. */
public abstract class ActionProviderAdapter {
    public final Context context;
    public final ActionProvider actionProvider;

    public ActionProviderAdapter(Context context, ActionProvider actionProvider) {
        this.context = context;
        this.actionProvider = actionProvider;
    }

    public abstract boolean isVisible();

    public abstract View onCreateActionView(MenuItem item);

    public abstract boolean overridesItemVisibility();

    public abstract void setListener(MenuVisibilityListener listener);
}
