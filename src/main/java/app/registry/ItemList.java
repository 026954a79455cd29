/*
 * Wraps one ArrayList; the capacity constructor only presizes storage, and both constructors start
 * the list empty.
 */
package app.registry;

import java.util.ArrayList;
import java.util.List;

public final class ItemList {
    public final List items;

    public ItemList(int initialCapacity) {
        this.items = new ArrayList(initialCapacity);
    }

    public ItemList() {
        this.items = new ArrayList();
    }
}
