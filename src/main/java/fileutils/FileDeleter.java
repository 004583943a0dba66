/*
 * Deletes a folder tree depth first. Each subfolder is emptied by a recursive call before the
 * folder itself is removed. The first file or folder that refuses deletion stops the walk with an
 * IOException and leaves the rest in place.
 */
package fileutils;

import java.io.File;
import java.io.IOException;

/** Deletes files and folder trees. */
public final class FileDeleter {

    private FileDeleter() {
    }

    /** Deletes the folder with everything in it; a missing folder is fine. */
    public static void deleteDirectory(File directory) throws IOException {
        if (!directory.exists()) {
            return;
        }
        // listFiles gives null for a plain file or an unreadable folder; the loop is then skipped
        // and only the final delete is tried.
        File[] children = directory.listFiles();
        if (children != null) {
            for (File child : children) {
                if (child.isDirectory()) {
                    deleteDirectory(child);
                } else if (!child.delete()) {
                    throw new IOException("Unable to delete file: " + child);
                }
            }
        }
        if (!directory.delete()) {
            throw new IOException("Unable to delete directory: " + directory);
        }
    }
}
