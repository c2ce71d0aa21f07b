package app.cache;

import D6.l_2;

import androidx.annotation.NonNull;

import java.io.IOException;

import n7.Z_2;
import n7.e_2;
import n7.m_2;

/**
 * The delegate calls never throw IOException to the caller. The exception goes to faultListener
 * and the sink is marked as failed.
 */
public final class FaultHidingSink extends m_2 {
    private final l_2 faultListener;

    private boolean hasErrors;

    public FaultHidingSink(final Z_2 delegate, final l_2 faultListener) {
        super(delegate);
        this.faultListener = faultListener;
    }

    @Override
    public void A(@NonNull final e_2 source, final long byteCount) {
        // After the first fault from any method, this skips the delegate for every later call. The
        // source still gets j0(byteCount).
        if (hasErrors) {
            source.j0(byteCount);
            return;
        }

        try {
            // lets the compiler accept the IOException catch below
            if (false) {
                throw (IOException) null;
            }
            super.A(source, byteCount);
        } catch (IOException e) {
            hasErrors = true;
            faultListener.i(e);
        }
    }

    @Override
    public void close() {
        try {
            // lets the compiler accept the IOException catch below
            if (false) {
                throw (IOException) null;
            }
            super.close();
        } catch (IOException e) {
            // A fault during close also stops later A calls from reaching the delegate.
            hasErrors = true;
            faultListener.i(e);
        }
    }

    @Override
    public void flush() {
        try {
            // lets the compiler accept the IOException catch below
            if (false) {
                throw (IOException) null;
            }
            super.flush();
        } catch (IOException e) {
            hasErrors = true;
            faultListener.i(e);
        }
    }
}
