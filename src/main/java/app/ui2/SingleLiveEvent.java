package app.ui2;

import D6.Function1;

import E6.DefaultConstructorMarker;
import E6.Intrinsics;

import android.util.Log;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.z_2;

import java.util.concurrent.atomic.AtomicBoolean;

import p6.Unit;

/**
 * Delivers each value at most once across all observers, because one shared pending flag gates
 * every wrapped observer.
 */
public final class SingleLiveEvent extends z_2 {
    public static final Companion Companion2 = new Companion(null);
    public static final int MAX_EVENTS = 8;
    private final AtomicBoolean pending = new AtomicBoolean(false);

    /**
     * Registers an observer that receives each value set on this event only once.
     *
     * @param owner the [LifecycleOwner] used to control the observer
     * @param observer The observer that will receive the events
     */
    @Override
    public void h(LifecycleOwner owner, Observer observer) {
        Intrinsics.f(owner, "owner");
        Intrinsics.f(observer, "observer");
        // Only logs; registration still proceeds, and only the first observer to run for a value
        // will see it.
        if (f()) {
            Log.w("SingleLiveEvent", "Multiple observers registered but only one"
                    + " will be notified of changes.");
        }
        Function1 dispatch = (it) -> dispatchIfPending(this, observer, it);
        super.h(owner, new ObserverWrapper(dispatch));
    }

    /**
     * Sets the value. `pending` is set before dispatching so observers that were registered
     * after this call still receive the event once.
     *
     * @param value The new value
     */
    @Override
    public void n(Object value) {
        // Set before super.n so any dispatch that follows finds the flag raised.
        pending.set(true);
        super.n(value);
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
