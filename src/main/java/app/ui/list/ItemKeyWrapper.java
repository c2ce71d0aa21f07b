package app.ui.list;

import E6.q_2;

import java.util.List;

// Maps an item index to the key of the item at that index.
public final class ItemKeyWrapper extends q_2 implements D6.l_2 {
    final D6.l_2 keyNullFunction;
    final List items;

    public ItemKeyWrapper(D6.l_2 key, List list) {
        super(1);
        this.keyNullFunction = key;
        this.items = list;
    }

    /**
     * index must lie between 0 and items.size() - 1, or List.get throws IndexOutOfBoundsException.
     */
    public final Object keyAt(int index) {
        return this.keyNullFunction.i(this.items.get(index));
    }

    @Override
    public Object i(Object obj) {
        // The argument must be a Number.
        return keyAt(((Number) obj).intValue());
    }
}
