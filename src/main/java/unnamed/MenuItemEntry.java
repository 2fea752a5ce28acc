package unnamed;

/** An item of a MenuModel. */
public class MenuItemEntry {
    /**
     * The menu this item belongs to, fixed at construction.
     */
    public final MenuModel menu;

    public MenuItemEntry(MenuModel menu) {
        this.menu = menu;
    }
}
