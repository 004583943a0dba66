/*
 * Decodes an http, https, ftp or file image into a bitmap sized, and optionally cropped, by
 * ImageOptions. It corrects the rotation from EXIF, writes the result as a JPEG into the device
 * media store and returns the stored file, its Uri and the final size. Network images are read
 * from the shared disk cache when present; otherwise the download stream is recorded into a new
 * cache entry while it is decoded. Non-null options passed to decode replace the config field,
 * which fitSize also reads.
 */
package app.media3;

import app.collection.CollectionUtils;

import app.social.action.Utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;

import app.imageloader.DecodeQuality;
import app.imageloader.DecodeRequest;
import app.imageloader.FileRequest;
import app.imageloader.LazyInputStream;
import app.imageloader.Request;
import app.imageloader.StreamDecodeRequest;
import app.imageloader.UriSource;

import com.mivero.domainv2.entities.common.MediaSize;

import app.holder.Holder;
import app.media2.CropDimensions;
import app.media2.ScaledSize;
import com.mivero.utils.PathUtils;

import app.bitmapcache.DiskCache;
import app.bitmapcache.DiskCacheEditor;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URI;
import java.util.ArrayList;
import java.util.Objects;

public class ImageDecoderImpl implements ImageDecoder {

  /**
   * Starts at the defaults and is overwritten by each non-null options argument, so settings carry
   * over to later calls on the same instance.
   */
  public ImageOptions config = ImageOptions.Defaults.DEFAULT;
  
  @Override
  public DecodeResult decode(Context context, Uri uri, ImageOptions config) {
    if (config != null)
      this.config = config;
    // We obtain decoder
    Object defaultRequest = Request.DEFAULT;
    DecodeRequest request;
    String scheme = uri.getScheme();
    // A Uri with no scheme fails here with NullPointerException before any decoding.
    Objects.requireNonNull(scheme);
    // android.resource, content and unknown schemes, and file paths under /android_asset/, all
    // throw IllegalArgumentException; only network and plain file Uris get a request.
    switch (scheme) {
      case "android.resource":
        throw new IllegalArgumentException("This type of uri requires Context. " +
          "Use BitmapDecoder.from(Context, Uri) instead.");
      case "https":
      case "http":
      case "ftp":
        String stringui = uri.toString();
        // Cache lookup and the creation of a new cache entry happen together under the shared
        // Request cache lock.
        synchronized (Request.CACHE_LOCK) {
          
          DiskCache cache = Request.diskCache;
          request = null;
          InputStream fetch;
          // A cache hit decodes straight from the cached stream and marks the request as cached on
          // disk.
          if (cache != null && (fetch = cache.get(stringui)) != null) {
            request = new StreamDecodeRequest(fetch);
            ((StreamDecodeRequest)request).cachedOnDisk = true;
          }

          if (request == null) {
            // On a miss the URL is read lazily through the stream; when a disk cache exists, an
            // editor for this URL is attached as the stream's recorder.
            UriSource uriSource = new UriSource(uri);
            LazyInputStream bufferedStream = new LazyInputStream(uriSource);
            request = new StreamDecodeRequest(bufferedStream);/* not cached on disk */
            DiskCache diskCache = Request.diskCache;
            if (diskCache != null) {
              DiskCacheEditor cacheStream = diskCache.edit(stringui);
              ((StreamDecodeRequest)request).bufferedStream.recorder = cacheStream;
              ((StreamDecodeRequest)request).bufferedStream.closeRecorderOnly = true;
            }
          }
        }
        ((StreamDecodeRequest) request).setSource(uri);
        break;
      case "file":
        String path = uri.getPath();
        if (path.startsWith("/android_asset/"))
          throw new IllegalArgumentException("This type of uri requires Context. " +
            "Use BitmapDecoder.from(Context, Uri) instead.");
        // A file Uri is decoded directly from its path.
        FileRequest fileRequest = new FileRequest(path);
        request = fileRequest;
        break;

      case "content":
      default:
        throw new IllegalArgumentException("This type of uri requires Context. " +
          "Use BitmapDecoder.from(Context, Uri) instead.");
    }
    // End of decoder obtention
    request.configured = true;
    // The bounds are read from the request's own source, so a network image is measured from its
    // stream; this pass reads only the bounds, so no pixels are allocated.
    MediaSize inputSize = new MediaSize(request.getWidth(), request.getHeight());
    MediaSize outputSize;
    // Square output uses the shorter side for both dimensions before ScaledSize applies maxSize;
    // for example, a 4000x3000 input starts as a 3000x3000 target.
    if (this.config.square) {
      int mScale = Math.min(inputSize.getWidth(), inputSize.getHeight());
      ScaledSize scaledSize = new ScaledSize(mScale, mScale, this.config.maxSize);
      outputSize = new MediaSize(scaledSize.width, scaledSize.height);
    } else {
      // Otherwise the full input size is limited to maxSize through fitSize.
      outputSize = fitSize(inputSize);
    }

    // Force decode
    request = request.setForceDecode(true)
      .setMutable(true);
    
    // Set quality
    DecodeQuality quality = DecodeQuality.HIGH;
    // HIGH quality writes its settings into the request options, and its
    // shouldConvertToOpaqueOnScale answer becomes preferRgb565; ARGB_8888 is then set as the
    // preferred config.
    quality.applyTo(request.options);
    request.preferRgb565 = quality.shouldConvertToOpaqueOnScale();
    
    request.configured = true;

    // set config
    request = request.setPreferredConfig(Bitmap.Config.ARGB_8888);
    
    // set the target size, reusing a trailing resize transform
    int targetWidth = outputSize.getWidth();
    int targetHeight = outputSize.getHeight();
    // Negative dimensions, or both dimensions zero, are rejected before the transform list is
    // touched; a single zero dimension passes.
    if (targetWidth < 0)
      throw new IllegalArgumentException("Invalid width");
    if (targetHeight < 0)
      throw new IllegalArgumentException("Invalid height");
    if (targetWidth == 0 && targetHeight == 0)
      throw new IllegalArgumentException();
    request.checkState();
    ArrayList<Request.Transformation> transforms = request.transformations;
    Request.Transformation lastTransform;
    // Only the last transformation is inspected, and a request with no list is treated as having
    // none.
    if (transforms == null) {
      lastTransform = null;
    } else {
      lastTransform = (Request.Transformation) androidx.activity.result.d_2.fromEnd(transforms, -1);
    }
    // A trailing resize is updated in place, so sizing the same request again does not stack
    // resizes.
    if (lastTransform instanceof Request.ResizeTransform) {
      Request.ResizeTransform resize = (Request.ResizeTransform) lastTransform;
      resize.width = targetWidth;
      resize.height = targetHeight;
    } else {
      // a trailing scale transform is replaced by the resize
      if (lastTransform instanceof Request.MultiplyScale)
        CollectionUtils.removeAtOffset(request.transformations, -1);
      // New resize transforms come from a pool and are appended as the last transformation.
      Request.ResizeTransform resize = Request.ResizeTransform.pool.create();
      resize.width = targetWidth;
      resize.height = targetHeight;
      request.addTransformation(resize);
    }

    // Centered crop
    if (this.config.crop) {
      // The crop comes from the target size and the configured aspect limits. When CropDimensions
      // reports a crop, the region is centered: a 1000x800 target with an 800x800 crop starts at
      // (100, 0).
      CropDimensions crop = new CropDimensions(
        outputSize.getWidth(),
        outputSize.getHeight(),
        this.config.minAspect,
        this.config.maxAspect
      );
      if (crop.cropped) {
        request.region(
          (outputSize.getWidth() - crop.width) / 2,
          (outputSize.getHeight() - crop.height) / 2,
          crop.width,
          crop.height
        );
      }
    }
    
    // decode
    Bitmap bitmap = null;
    // Decoding happens only here, after size, crop, quality and config are all set on the request.
    bitmap = request.decode();
    
    // Rotate transformation if necessary
    File file = new File(
      uri.getPath().replace("file://", "")
    );
    String path = new File(file.getPath()).getPath();
    int orientation = 0;
    Holder f = new Holder(path, 5);
    try {
      final ExifInterface exif = new ExifInterface(
        new File((String) f.value).getAbsolutePath()
      );
      // EXIF orientation values 3, 6 and 8 map to 180, 90 and 270 degrees; any other value,
      // including the default 1 used when the tag is missing, means no rotation.
      switch (exif.getAttributeInt("Orientation", 1)) {
        case 3:
          orientation = 180; break;
        case 6:
          orientation = 90; break;
        case 8:
          orientation = 270; break;
        default:
          orientation = 0; break;
      }
    } catch (Exception e) {
      // Any failure reading EXIF is only printed, leaving orientation at 0 and the bitmap
      // unrotated.
      e.printStackTrace();
    }
    if (orientation > 0) {
      Matrix matrix = new Matrix();
      matrix.postRotate(orientation);
      // Rotation replaces the bitmap with a new filtered copy; at 90 or 270 degrees width and
      // height swap, which the returned size reflects.
      bitmap = Bitmap.createBitmap(
        bitmap,
        0,
        0,
        bitmap.getWidth(),
        bitmap.getHeight(),
        matrix,
        true
      );
    }
    
    // Insert on media storage
    Uri resulturi;
    OutputStream outputStream = null;
    
    int jpegQuality = this.config.quality;
    ContentResolver contentResolver = context.getContentResolver();
    ContentValues values = new ContentValues();
    
    // The media store title is the current time in milliseconds.
    String title = Utils.newBuilder("").append(System.currentTimeMillis()).toString();
    values.put(MediaStore.Images.Media.TITLE, title);
    String description = "";
    values.put(MediaStore.Images.Media.DESCRIPTION, description);
    values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
    // A new external image entry is created first, and the JPEG at config.quality is written into
    // it below.
    resulturi = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    
    try {
      outputStream = contentResolver.openOutputStream(resulturi);
      bitmap.compress(Bitmap.CompressFormat.JPEG, jpegQuality, outputStream);
    } catch (FileNotFoundException e) {
      // If the entry cannot be opened, the failure is only logged and the entry's Uri is still
      // returned.
      Log.e("MEDIA_UTILS", "Failed to insert image", e);
    } finally {
      // The stream is closed in finally, whether or not compress ran.
      try {
        if (outputStream != null)
          outputStream.close();
      } catch (IOException e) {
        Log.e("MEDIA_UTILS", "Failed to insert image", e);
      }
    }

    resulturi = PathUtils.Companion.getRealPath(context, Uri.parse(resulturi.toString()));
    File resultfile = new File(URI.create(Uri.encode(resulturi.toString())).getPath().replace("file://", ""));
    // The size is read from the final bitmap, after resize, crop and rotation.
    return new DecodeResult(resultfile, resulturi, new MediaSize(bitmap.getWidth(), bitmap.getHeight()));
  }

  /**
   * Limits a size to the current config's maxSize through ScaledSize, so the result follows the
   * options of the latest non-null decode call.
   */
  public final MediaSize fitSize(MediaSize mediaSize) {
    ScaledSize scaledSize = new ScaledSize(mediaSize.getWidth(), mediaSize.getHeight(), config.maxSize);
    return new MediaSize(scaledSize.width, scaledSize.height);
  }
}
