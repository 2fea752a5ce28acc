/*
 * Adapts a platform ActionProvider to the menu code. Visibility, action-view and override queries
 * go straight to the wrapped provider. When the provider reports a visibility change, the owning
 * menu's visible items are marked stale and rebuilt. setListener must run before any change is
 * forwarded, because it both stores the listener and registers this object with the provider.
 */
package unnamed;

import android.view.ActionProvider;
import android.view.MenuItem;
import android.view.View;

public final class ActionProviderWrapper extends ActionProviderAdapter implements ActionProvider.VisibilityListener {
   public MenuVisibilityListener listener;

   @Override
   public final boolean isVisible() {
      return this.actionProvider.isVisible();
   }

   @Override
   public final View onCreateActionView(MenuItem item) {
      return this.actionProvider.onCreateActionView(item);
   }

   @Override
   public final boolean overridesItemVisibility() {
      return this.actionProvider.overridesItemVisibility();
   }

   @Override
   public final void setListener(MenuVisibilityListener listener) {
      this.listener = listener;
      this.actionProvider.setVisibilityListener(this);
   }

   @Override
   public final void onActionProviderVisibilityChanged(boolean visible) {
      MenuVisibilityListener listener = this.listener;
      if(listener != null) {
         // The listener's item is cast to MenuItemEntry, so a listener whose item is any other
         // type throws ClassCastException here.
         MenuModel menu = ((MenuItemEntry)listener.item).menu;
         // The stale flag is set before onItemsChanged(true), so it is already in place when the
         // menu reacts.
         menu.visibleItemsStale = true;
         menu.onItemsChanged(true);
      }

   }

   protected ActionProviderWrapper() {
      super(null, null);
   }
}
