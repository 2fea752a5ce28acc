package unnamed;

/** A menu's items and the cached list of its visible ones. */
public abstract class MenuModel {
    /** When true the cached visible-item list is rebuilt before it is used. */
    public boolean visibleItemsStale;

    /** Tells the menu's views that its items changed; structureChanged when items came or went. */
    public abstract void onItemsChanged(boolean structureChanged);
}
