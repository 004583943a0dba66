/*
 * Contract for turning an image Uri into a processed image. decode takes a context and options and
 * returns a DecodeResult that bundles the output file, its Uri and its pixel size.
 */
package app.media3;

import android.content.Context;
import android.net.Uri;

import com.mivero.domainv2.entities.common.MediaSize;

import java.io.File;

public interface ImageDecoder {
	
	DecodeResult decode(Context context, Uri uri, ImageOptions options);
	
	class DecodeResult {
		public File file;
		public Uri uri;
		public MediaSize size;
		
		public DecodeResult(File file, Uri uri, MediaSize size) {
			this.file = file;
			this.uri = uri;
			this.size = size;
		}
	}
}
