/*
 * Wraps one list, stored as given without copying it.
 */
package unnamed;

import java.util.List;

public final class ListHolder {
    public final List items;

    public ListHolder(List list) {
        this.items = list;
    }
}
