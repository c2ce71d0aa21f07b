package app.ui2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.util.Log;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.MutableLiveData;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;

/**
 * Delivers each value at most once across all observers, because one shared pending flag gates
 * every wrapped observer.
 */
public final class SingleLiveEvent extends MutableLiveData {
    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;
    private final AtomicBoolean pending = new AtomicBoolean(false);

    /**
     * Registers an observer that receives each value set on this event only once.
     *
     * @param owner the [LifecycleOwner] used to control the observer
     * @param observer The observer that will receive the events
     */
    @Override
    public void observe(LifecycleOwner owner, Observer observer) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        Intrinsics.checkNotNullParameter(observer, "observer");
        // Only logs; registration still proceeds, and only the first observer to run for a value
        // will see it.
        if (hasActiveObservers()) {
            Log.w("SingleLiveEvent", "Multiple observers registered but only one"
                    + " will be notified of changes.");
        }
        Function1 dispatch = (it) -> dispatchIfPending(this, observer, it);
        super.observe(owner, new ObserverWrapper(dispatch));
    }

    /**
     * Sets the value. `pending` is set before dispatching so observers that were registered
     * after this call still receive the event once.
     *
     * @param value The new value
     */
    @Override
    public void setValue(Object value) {
        // Set before super.setValue so any dispatch that follows finds the flag raised.
        pending.set(true);
        super.setValue(value);
    }

    private static final Unit dispatchIfPending(SingleLiveEvent event, Observer observer, Object value) {
        // compareAndSet lets exactly one observer clear the flag and receive the value; the rest
        // skip it.
        if (event.pending.compareAndSet(true, false)) {
            observer.onChanged(value);
        }
        return Unit.INSTANCE;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}
    }
}
