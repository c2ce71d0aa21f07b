/*
 * Key function that returns null for any item; ListComposableKt uses its shared instance inside
 * ItemKeyWrapper.
 */
package app.ui.list;

import kotlin.jvm.internal.Lambda;

// Gives no key for any grid item.
public final class KeyNullFunction extends Lambda implements kotlin.jvm.functions.Function1 {
    public static final KeyNullFunction instance = new KeyNullFunction();

    public KeyNullFunction() {
        super(1);
    }

    @Override
    public final Void invoke(Object item) {
        return null;
    }
}
