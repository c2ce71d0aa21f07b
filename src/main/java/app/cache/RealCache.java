package app.cache;

import J2.c_2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import P6.F_2;

import n7.S_2;
import n7.h_2;
import n7.k_2;

/**
 * Every entry uses index 0 for metadata and index 1 for data. RealEditor and RealSnapshot must use
 * the same indices.
 */
public final class RealCache implements Cache {
    public static final Companion COMPANION = new Companion(null);

    private final k_2 fileSystem;
    private final S_2 directory;
    private final long maxSize;
    private final c_2 diskLruCache;

    public RealCache(final long maxSize, final S_2 directory, final k_2 fileSystem, final F_2 taskRunner) {
        this.maxSize = maxSize;
        this.directory = directory;
        this.fileSystem = fileSystem;
        // The getters read fields, so the fields must be assigned before this line.
        this.diskLruCache = new c_2(getFileSystem(), getDirectory(), taskRunner, getMaxSize(), 1, 2);
    }

    public long getMaxSize() {
        return maxSize;
    }

    @Override
    public k_2 getFileSystem() {
        return fileSystem;
    }

    public S_2 getDirectory() {
        return directory;
    }

    ///////////////////////////////////////////////////////////////////////////
    // Implementation
    ///////////////////////////////////////////////////////////////////////////

    private @NonNull
    String key(@NonNull final String url) {
        // get and edit both map the url through this, so the same url always reaches the same
        // entry.
        return h_2.B.c(url).E().r();
    }

    @Override
    @Nullable
    public Snapshot get(@NonNull final String url) {
        final c_2.b_2 snapshot = diskLruCache.c0(key(url));
        // No wrapper is made when the lookup returns null. The caller sees null.
        return snapshot != null ? new RealSnapshot(snapshot) : null;
    }

    @Override
    @Nullable
    public Editor edit(@NonNull final String url) {
        final c_2.d_2 editor = diskLruCache.d0(key(url));
        // This is null when no editor is available for the key, so callers must check before
        // writing.
        return editor != null ? new RealEditor(editor) : null;
    }

    ///////////////////////////////////////////////////////////////////////////
    // Editor
    ///////////////////////////////////////////////////////////////////////////

    private static final class RealEditor implements Editor {
        private final c_2.d_2 entry;

        public RealEditor(final c_2.d_2 entry) {
            this.entry = entry;
        }

        @Override
        public S_2 metadata() {
            return entry.d(0);
        }

        @Override
        public S_2 getData() {
            return entry.d(1);
        }

        @Override
        public @Nullable
        RealSnapshot commit() {
            // A null commit result is passed on as null instead of being wrapped.
            final c_2.b_2 snapshot = entry.a();
            return snapshot != null ? new RealSnapshot(snapshot) : null;
        }

        @Override
        public void close() {
            // This closes the underlying entry. Call it when commit is not used.
            entry.close();
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // Snapshot
    ///////////////////////////////////////////////////////////////////////////

    private static final class RealSnapshot implements Snapshot {
        private final c_2.b_2 entry;

        public RealSnapshot(final c_2.b_2 entry) {
            this.entry = entry;
        }

        @Override
        public S_2 metadata() {
            return entry.f(0);
        }

        @Override
        public S_2 getData() {
            return entry.f(1);
        }

        @Override
        public @Nullable
        RealEditor edit() {
            // Returns null when no editor can be opened from this snapshot.
            final c_2.d_2 editor = entry.c();
            return editor != null ? new RealEditor(editor) : null;
        }

        @Override
        public void close2() {
            // This releases the underlying entry. Call it once the snapshot is no longer needed.
            entry.a();
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The marker argument is not used; this only calls the private constructor.
         */
        public Companion(final E6.h_2 defaultConstructorMarker) {
            this();
        }
    }
}
