package app.io;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;

/** Helper methods for file I/O. */
public final class FileUtils {

    /** The US-ASCII charset. */
    public static final Charset ASCII = Charset.forName("US-ASCII");

    static {
        Charset.forName("UTF-8");
    }

    /**
     * Deletes all files and directories (recursively) under the given directory.
     * @throws IOException if a file cannot be deleted or the directory cannot be listed
     */
    public static void deleteContents(File directory) throws IOException {
        // listFiles returns null when the path is not a directory or cannot be listed.
        File[] files = directory.listFiles();
        if (files == null) throw new IOException("not a readable directory: " + directory);
        for (File file : files) {
            if (file.isDirectory()) {
                // Children go first, since File.delete fails on a non-empty directory.
                deleteContents(file); // depth-first recursion
            }
            // Stops at the first failure; files already deleted stay deleted. The given directory
            // itself is kept.
            if (!file.delete()) throw new IOException("failed to delete file: " + file);
        }
    }

}
