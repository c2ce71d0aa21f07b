/*
 * Adapts a one-argument function to the LiveData Observer interface, forwards each onChanged value
 * to it, and takes its identity from the wrapped function.
 */
package app.ui2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;

import kotlin.Function;

/**
 * Wraps Kotlin function into Java [Observer] instance.
 */
final class ObserverWrapper implements Observer, FunctionAdapter {
    private final Function1 function;

    ObserverWrapper(Function1 function) {
        Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }

    @Override
    public final Function getFunctionDelegate() {
        return function;
    }

    @Override
    public final void onChanged(Object o) {
        function.invoke(o);
    }

    /**
     * Any Observer that is also a FunctionAdapter with an equal delegate counts as equal, even if
     * it is a different class.
     */
    @Override
    public final boolean equals(Object o) {
        return (o instanceof Observer)
                && (o instanceof FunctionAdapter)
                && Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) o).getFunctionDelegate());
    }

    @Override
    public final int hashCode() {
        // Taken from the same delegate, so it stays consistent with equals.
        return getFunctionDelegate().hashCode();
    }
}
