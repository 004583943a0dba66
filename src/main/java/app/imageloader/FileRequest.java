/*
 * Decodes an image from a file path held as the request's source string. The path is passed
 * directly to BitmapFactory for bounds and plain decodes and to BitmapRegionDecoder for region
 * decodes, and is opened as a FileInputStream for the buffered stream path.
 */
package app.imageloader;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapRegionDecoder;
import android.os.Build;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class FileRequest extends DecodeRequest {
    public FileRequest(String fileName) {
        this.source = fileName;
    }

    @Override
    public boolean equals(Object obj) {
        // Beyond the shared DecodeRequest checks, equality also requires the other request to be a
        // FileRequest.
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FileRequest)) {
            return false;
        }
        return super.equals(obj);
    }

    @TargetApi(Build.VERSION_CODES.GINGERBREAD_MR1)
    @Override
    public BitmapRegionDecoder newRegionDecoder() {
        try {
            return BitmapRegionDecoder.newInstance((String) source, false);
        } catch (IOException e) {
            return null;
        }
    }

    @Override
    public Bitmap decodeWithOptions(BitmapFactory.Options options) {
        return BitmapFactory.decodeFile((String) source, options);
    }

    @Override
    public InputStream openStream() {
        try {
            return new FileInputStream((String) source);
        } catch (FileNotFoundException e) {
            return null;
        }
    }
}
