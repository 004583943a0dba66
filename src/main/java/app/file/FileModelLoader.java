/*
 * Glide decoder that accepts every File model and returns it unchanged, wrapped in FileFetcher;
 * width, height and options are ignored, so no decoding takes place.
 */
package app.file;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;

import java.io.File;

public class FileModelLoader implements ResourceDecoder<File, File> {
    @Override
    public Resource<File> decode(File model, int width, int height, Options options) {
        return new FileFetcher(model);
    }

    @Override
    public boolean handles(File model, Options options) {
        return true;
    }
}
