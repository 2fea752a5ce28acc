package unnamed;

/** Hears visibility changes of a menu item's action provider. */
public class MenuVisibilityListener {
    /** The menu item whose provider this listens to. */
    public final Object item;

    public MenuVisibilityListener(Object item) {
        this.item = item;
    }
}
