/*
 * Defines a disk cache keyed by URL. get returns a read-only Snapshot and edit returns a writable
 * Editor, and both expose one metadata path and one data path. A Snapshot can be turned into an
 * Editor with Snapshot.edit, and an Editor turns back into a readable Snapshot with Editor.commit.
 * Builder chooses the directory and a maximum size in bytes, then builds a RealCache from them.
 */
package app.cache;

import android.os.StatFs;

import androidx.annotation.Nullable;

import kotlin.ranges.RangesKt;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import java.io.Closeable;
import java.io.File;

import okio.Path;
import okio.FileSystem;

public interface Cache {
    /**
     * Nullable, so callers must handle the case where no snapshot can be opened for the URL.
     */
    @Nullable
    Snapshot get(String url);

    /**
     * Nullable, so callers must handle the case where no editor is handed out for the URL.
     */
    @Nullable
    Editor edit(String url);

    FileSystem getFileSystem();

    ///////////////////////////////////////////////////////////////////////////
    // Snapshot
    ///////////////////////////////////////////////////////////////////////////

    interface Snapshot {
        Path metadata();

        Path getData();

        Editor edit();

        /**
         * A Snapshot is not Closeable, so try-with-resources cannot release it. Callers must call
         * close themselves.
         */
        void close();
    }

    ///////////////////////////////////////////////////////////////////////////
    // Editor
    ///////////////////////////////////////////////////////////////////////////

    interface Editor extends Closeable {
        Path metadata();

        Path getData();

        @Nullable
        Snapshot commit();
    }

    ///////////////////////////////////////////////////////////////////////////
    // Builder
    ///////////////////////////////////////////////////////////////////////////

    final class Builder {
        private FileSystem fileSystem = FileSystem.SYSTEM;
        private Path directory;
        /**
         * minSize and maxSize bound the computed limit. sizeRatio is the fraction of the volume's
         * total bytes that build aims for.
         */
        private long minSize = 10 * 1024 * 1024; // 10MiB
        private long maxSize = 250 * 1024 * 1024; // 250MiB
        private double sizeRatio = 0.02;
        /**
         * build uses this as the limit only when sizeRatio is zero or negative. In that case no
         * disk query is made.
         */
        private long fallbackSize;
        private CoroutineDispatcher taskRunner = Dispatchers.getIO();

        public Builder directory(Path directory) {
            this.directory = directory;
            return this;
        }

        public Builder directory(File file) {
            return directory(Path.Companion.get(file, false));
        }

        public Cache build() {
            final Path directory = this.directory;
            if (directory == null) {
                throw new IllegalStateException("directory == null");
            }

            long maxSize;
            // Example: on a 64 GiB volume, 0.02 gives about 1.28 GiB, which is coerced down to 250
            // MiB. On a 256 MiB volume it gives about 5 MiB, which is raised to 10 MiB.
            if (sizeRatio > 0) {
                try {
                    final File dir = directory.toFile();
                    // Creates the directory first so that StatFs has an existing path to query.
                    // The boolean result is ignored because the directory may already exist.
                    dir.mkdir();

                    final StatFs statFs = new StatFs(dir.getAbsolutePath());
                    maxSize = (long) (sizeRatio * statFs.getBlockCountLong() * statFs.getBlockSizeLong());
                    maxSize = RangesKt.coerceIn(maxSize, minSize, this.maxSize);
                } catch (Exception e) {
                    // Any failure while sizing, such as StatFs rejecting the path, falls back to
                    // the 10 MiB minimum rather than failing the build.
                    maxSize = minSize;
                }
            } else {
                maxSize = fallbackSize;
            }

            return new RealCache(maxSize, directory, fileSystem, taskRunner);
        }
    }
}
