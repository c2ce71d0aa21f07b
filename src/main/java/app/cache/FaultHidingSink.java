package app.cache;

import kotlin.jvm.functions.Function1;

import androidx.annotation.NonNull;

import java.io.IOException;

import okio.Sink;
import okio.Buffer;
import okio.ForwardingSink;

/**
 * The delegate calls never throw IOException to the caller. The exception goes to faultListener
 * and the sink is marked as failed.
 */
public final class FaultHidingSink extends ForwardingSink {
    private final Function1 faultListener;

    private boolean hasErrors;

    public FaultHidingSink(final Sink delegate, final Function1 faultListener) {
        super(delegate);
        this.faultListener = faultListener;
    }

    @Override
    public void write(@NonNull final Buffer source, final long byteCount) throws IOException {
        // After the first fault from any method, this skips the delegate for every later call. The
        // source still gets skip(byteCount).
        if (hasErrors) {
            source.skip(byteCount);
            return;
        }

        try {
            super.write(source, byteCount);
        } catch (IOException e) {
            hasErrors = true;
            faultListener.invoke(e);
        }
    }

    @Override
    public void close() {
        try {
            super.close();
        } catch (IOException e) {
            // A fault during close also stops later write calls from reaching the delegate.
            hasErrors = true;
            faultListener.invoke(e);
        }
    }

    @Override
    public void flush() {
        try {
            super.flush();
        } catch (IOException e) {
            hasErrors = true;
            faultListener.invoke(e);
        }
    }
}
