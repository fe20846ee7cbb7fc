package app.main.common.io;

import java.io.File;

import kotlin.io.FilesKt;

/**
 * Deletes a file or a whole folder with everything in it.
 */
public final class FileDeleter {
    private FileDeleter() {
    }

    /**
     * Returns false when something could not be deleted; a missing file counts as deleted.
     */
    public static boolean delete(File file) {
        // Deletes children before their folder and keeps going past a failure, so false may leave
        // part of the tree removed.
        return FilesKt.deleteRecursively(file);
    }
}
