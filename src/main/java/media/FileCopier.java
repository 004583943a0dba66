/*
 * Copies one file to another in 64 KiB chunks and then checks the sizes on both ends, so a short
 * copy surfaces as an exception rather than as a truncated target. Each call is independent, with
 * no shared state.
 */
package media;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Copies a prepared video to the file it is uploaded from (Upload2Service).
 */
public final class FileCopier {

    private FileCopier() {
    }

    /** The source could not be read as a whole. */
    public static class CopyException extends Exception {
        public CopyException(String message) {
            super(message);
        }
    }

    /** The target could not be written as a whole. */
    public static class ConversionException extends Exception {
        public ConversionException(String message) {
            super(message);
        }
    }

    /**
     * Copies in to out. Returns false, writing nothing, when in is missing or empty; true once out
     * holds every byte of in.
     */
    public static boolean copyFile(File in, File out) throws IOException, CopyException, ConversionException {
        // A null, non-regular or zero-length source returns false before out is opened, so an
        // existing target is left untouched.
        if (in == null || !in.isFile() || in.length() == 0) {
            return false;
        }
        File parent = out.getParentFile();
        // Missing parent folders are created first; an out with no parent skips this step.
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            throw new ConversionException("cannot create " + parent);
        }
        long copied = 0;
        // Opening out truncates it; try-with-resources closes both streams even when a read or
        // write throws.
        try (InputStream input = new FileInputStream(in); OutputStream output = new FileOutputStream(out)) {
            byte[] buffer = new byte[64 * 1024];
            int read;
            while ((read = input.read(buffer)) != -1) {
                output.write(buffer, 0, read);
                copied += read;
            }
        }
        // E.g. a 100000-byte source is read as 65536 then 34464 bytes; if the source length
        // changed while copying, the totals differ.
        if (copied != in.length()) {
            throw new CopyException("copied " + copied + " of " + in.length() + " bytes");
        }
        if (out.length() != copied) {
            throw new ConversionException("wrote " + out.length() + " of " + copied + " bytes");
        }
        return true;
    }
}
