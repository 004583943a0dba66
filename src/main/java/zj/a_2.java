/*
 * Recursively deletes a directory tree. deleteDirectory walks the children depth-first, deleting
 * files and recursing into subdirectories, then deletes the emptied directory itself. Any failure
 * surfaces as an IOException.
 */
package zj;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/**
 * File helper of the prime-page cache: deleteDirectory(dir) deletes a directory with everything
 * in it.
 */
public final class a_2 {

    /**
     * The private constructor leaves the class with only its static method.
     */
    private a_2() {
    }

    /** Deletes the directory and its contents; a missing directory is left as is. */
    public static void deleteDirectory(File directory) throws IOException {
        if (!directory.exists()) {
            return;
        }
        // A symbolic link is deleted as the link itself, without listing or touching what it
        // points to.
        if (!Files.isSymbolicLink(directory.toPath())) {
            File[] children = directory.listFiles();
            // listFiles returns null when the contents cannot be read or the path is a plain file,
            // so a plain file passed in ends here and is not deleted.
            if (children == null) {
                throw new IOException("Failed to list contents of " + directory);
            }
            for (File child : children) {
                if (child.isDirectory()) {
                    deleteDirectory(child);
                } else if (!child.delete() && child.exists()) {
                    throw new IOException("Unable to delete file: " + child);
                }
            }
        }
        if (!directory.delete()) {
            throw new IOException("Unable to delete directory " + directory + ".");
        }
    }
}
