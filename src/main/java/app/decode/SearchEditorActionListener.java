package app.decode;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bitmap.Downsampler;

import java.io.IOException;
import java.io.InputStream;

/** Decodes a stream into a bitmap of about the requested size through Glide's Downsampler. */
public class SearchEditorActionListener {

    /** Told when the bounds were read and when decoding finished. */
    public interface DecodeCallbacks extends Downsampler.DecodeCallbacks {
    }

    private final Downsampler downsampler;

    public SearchEditorActionListener(Downsampler downsampler) {
        this.downsampler = downsampler;
    }

    public Resource decode(InputStream stream, int width, int height, Options options, DecodeCallbacks callbacks)
            throws IOException {
        return downsampler.decode(stream, width, height, options, callbacks);
    }
}
