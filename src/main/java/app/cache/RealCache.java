/*
 * Implements Cache on top of a DiskLruCache. Each URL is hashed to a fixed hex key before lookup.
 * get and edit wrap the library's snapshot and editor in RealSnapshot and RealEditor, and pass a
 * null result through unchanged. Each entry holds two files, with index 0 used for metadata and
 * index 1 for data. Both wrappers rely on that same mapping.
 */
package app.cache;

import coil.disk.DiskLruCache;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlinx.coroutines.CoroutineDispatcher;

import okio.Path;
import okio.ByteString;
import okio.FileSystem;

public final class RealCache implements Cache {
    public static final Companion COMPANION = new Companion(null);

    private final FileSystem fileSystem;
    private final Path directory;
    private final long maxSize;
    private final DiskLruCache diskLruCache;

    public RealCache(final long maxSize, final Path directory, final FileSystem fileSystem, final CoroutineDispatcher taskRunner) {
        this.maxSize = maxSize;
        this.directory = directory;
        this.fileSystem = fileSystem;
        // The final argument gives each entry two files. RealEditor and RealSnapshot address them
        // as index 0 and index 1.
        this.diskLruCache = new DiskLruCache(getFileSystem(), getDirectory(), taskRunner, getMaxSize(), 1, 2);
    }

    public long getMaxSize() {
        return maxSize;
    }

    @Override
    public FileSystem getFileSystem() {
        return fileSystem;
    }

    public Path getDirectory() {
        return directory;
    }

    ///////////////////////////////////////////////////////////////////////////
    // Implementation
    ///////////////////////////////////////////////////////////////////////////

    private @NonNull
    String key(@NonNull final String url) {
        // Hashes the UTF-8 bytes with SHA-256 and hex-encodes the result. Every URL, however long
        // or whatever characters it holds, becomes a 64-character lowercase hex key. The same URL
        // always maps to the same key.
        return ByteString.Companion.encodeUtf8(url).sha256().hex();
    }

    @Override
    @Nullable
    public Snapshot get(@NonNull final String url) {
        final DiskLruCache.Snapshot snapshot = diskLruCache.get(key(url));
        return snapshot != null ? new RealSnapshot(snapshot) : null;
    }

    @Override
    @Nullable
    public Editor edit(@NonNull final String url) {
        final DiskLruCache.Editor editor = diskLruCache.edit(key(url));
        return editor != null ? new RealEditor(editor) : null;
    }

    ///////////////////////////////////////////////////////////////////////////
    // Editor
    ///////////////////////////////////////////////////////////////////////////

    private static final class RealEditor implements Editor {
        private final DiskLruCache.Editor entry;

        public RealEditor(final DiskLruCache.Editor entry) {
            this.entry = entry;
        }

        @Override
        public Path metadata() {
            // Index 0 must match RealSnapshot.metadata, or reads would open the wrong file.
            return entry.file(0);
        }

        @Override
        public Path getData() {
            // Index 1 must match RealSnapshot.getData.
            return entry.file(1);
        }

        @Override
        public @Nullable
        RealSnapshot commit() {
            // commitAndGet publishes the edit and returns a snapshot of it, or null, which is
            // passed through.
            final DiskLruCache.Snapshot snapshot = entry.commitAndGet();
            return snapshot != null ? new RealSnapshot(snapshot) : null;
        }

        @Override
        public void close() {
            // Closing aborts the edit, so data written without a prior commit is discarded.
            entry.abort();
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // Snapshot
    ///////////////////////////////////////////////////////////////////////////

    private static final class RealSnapshot implements Snapshot {
        private final DiskLruCache.Snapshot entry;

        public RealSnapshot(final DiskLruCache.Snapshot entry) {
            this.entry = entry;
        }

        @Override
        public Path metadata() {
            return entry.file(0);
        }

        @Override
        public Path getData() {
            return entry.file(1);
        }

        @Override
        public @Nullable
        RealEditor edit() {
            // closeAndEdit closes this snapshot and opens an editor on the same entry. A null
            // result means no editor was granted.
            final DiskLruCache.Editor editor = entry.closeAndEdit();
            return editor != null ? new RealEditor(editor) : null;
        }

        @Override
        public void close() {
            entry.close();
        }
    }

    /**
     * Holds no state. The public constructor taking a DefaultConstructorMarker only delegates to
     * the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(final kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
