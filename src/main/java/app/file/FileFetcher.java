/*
 * Wraps an existing File as a Glide Resource so the file object itself passes through Glide's
 * pipeline without its contents being read; recycle frees nothing and the size is always 1.
 */
package app.file;

import com.bumptech.glide.load.engine.Resource;

import java.io.File;
import java.util.Objects;

public class FileFetcher implements Resource<File> {

    public final File file;

    public FileFetcher(File file) {
        this.file = Objects.requireNonNull(file, "Argument must not be null");
    }

    @Override
    public void recycle() {
        // No-op
    }

    @Override
    public Class getResourceClass() {
        // Returns the runtime class of the held file object, so a File subclass reports its own
        // class.
        return file.getClass();
    }

    @Override
    public final File get() {
        return this.file;
    }

    @Override
    public final int getSize() {
        return 1;
    }
}
