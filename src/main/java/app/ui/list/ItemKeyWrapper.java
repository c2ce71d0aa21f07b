package app.ui.list;

import kotlin.jvm.internal.Lambda;

import java.util.List;

// Maps an item index to the key of the item at that index.
public final class ItemKeyWrapper extends Lambda implements kotlin.jvm.functions.Function1 {
    final kotlin.jvm.functions.Function1 keyNullFunction;
    final List items;

    public ItemKeyWrapper(kotlin.jvm.functions.Function1 key, List list) {
        super(1);
        this.keyNullFunction = key;
        this.items = list;
    }

    /**
     * index must lie between 0 and items.size() - 1, or List.get throws IndexOutOfBoundsException.
     */
    public final Object keyAt(int index) {
        return this.keyNullFunction.invoke(this.items.get(index));
    }

    @Override
    public Object invoke(Object index) {
        // The argument must be a Number.
        return keyAt(((Number) index).intValue());
    }
}
