package stream;

import com.bumptech.glide.util.MarkEnforcingInputStream;

import java.io.InputStream;

/** Keeps reads within the mark limit of the wrapped stream (Glide's MarkEnforcingInputStream). */
public class ExceptionPassthroughInputStream extends MarkEnforcingInputStream {

    public ExceptionPassthroughInputStream(InputStream in) {
        super(in);
    }
}
