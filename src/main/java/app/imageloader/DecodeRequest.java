/*
 * Decodes an image into a Bitmap, consulting and filling the memory cache under cacheLock, while
 * subclasses supply the pixels through decodeWithOptions, openStream and newRegionDecoder.
 * decode() first tries the cache. It then calls prepare() for the requested scale, turns whole
 * halvings of that scale into inSampleSize and picks one of three paths: a buffered stream decode
 * through BitmapDecoder, a region decode of the crop rectangle, or a plain decode. Any scale left
 * after subsampling is applied by drawing onto a new bitmap. readBounds supplies the full image
 * size, and equals and hashCode let the request itself serve as the cache key.
 */
package app.imageloader;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapRegionDecoder;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.Uri;

import app.bitmapcache.LoadedFrom;
import app.bitmapcache.MemoryCache;
import pools.ObjectPools;
import decoder.BitmapDecoder;

import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;

public abstract class DecodeRequest extends Request {
    /**
     * Pooled options shared by every decode step; readBounds, prepareSampling and decode all
     * change it, so values such as inSampleSize and the outMimeType from the bounds read carry
     * over from one step to the next.
     */
    public BitmapFactory.Options options;
    /**
     * Forces the buffered stream path in decode even when no crop and no unfiltered subsampling
     * call for it.
     */
    public boolean forceDecode = false;
    public boolean mutable;
    public boolean preferRgb565 = false;
    public boolean filter = true;

    /**
     * Set only after a bounds-only decode; a size taken from the cache leaves it false.
     */
    public boolean sizeKnown;
    /**
     * Full image dimensions before sampling; 0 means not yet read, which makes getWidth and
     * getHeight call readBounds.
     */
    public int decodedWidth;
    public int decodedHeight;
    /**
     * Scale left after the halvings in prepareSampling; 0 marks it as not yet computed, and decode
     * resets it to 0 before each run.
     */
    public float sampleScale;
    /**
     * Scale still to apply after inSampleSize, derived in decode from requestScaleX and
     * requestScaleY and applied by the final resize.
     */
    public float scaleX;
    public float scaleY;

    /**
     * Only decides whether a fresh decode is reported as loaded from disk or as not cached.
     */
    public boolean cachedOnDisk;
    /**
     * Memory-cache key and part of equality; caching and cached size lookups are skipped while it
     * is null.
     */
    public Object source;

    /**
     * Takes options from a pool, which finalize returns; inScaled is turned off so BitmapFactory
     * does no density scaling and decode handles all resizing itself.
     */
    public DecodeRequest() {
        options = ObjectPools.optionsPool.acquire(true);
        options.inScaled = false;
    }

    @Override
    public int getHeight() {
        // A zero height triggers a bounds read; if that read fails the height stays 0, and because
        // sizeKnown is then set, later calls do no further work.
        if (decodedHeight == 0) {
            readBounds();
        }
        return decodedHeight;
    }

    @Override
    public int getWidth() {
        if (decodedWidth == 0) {
            readBounds();
        }
        return decodedWidth;
    }

    @Override
    public boolean equals(Object obj) {
        // Two requests match when they would produce the same bitmap: same config, source,
        // mutability, filtering, RGB_565 preference and transformation list (which holds the crop).
        if (!(obj instanceof DecodeRequest)) {
            return false;
        }

        DecodeRequest request = (DecodeRequest) obj;

        if (options.inPreferredConfig == null) {
            if (request.options.inPreferredConfig != null) {
                return false;
            }
        } else if (!options.inPreferredConfig.equals(request.options.inPreferredConfig)) {
            return false;
        }

        if (source == null) {
            if (request.source != null) {
                return false;
            }
        } else if (!source.equals(request.source)) {
            return false;
        }

        if (mutable != request.mutable) {
            return false;
        }

        if (filter != request.filter) {
            return false;
        }

        if (preferRgb565 != request.preferRgb565) {
            return false;
        }

        // Transformation lists must have the same length and then equal elements in the same
        // order.
        if (transformations == null) {
            if (request.transformations != null && !request.transformations.isEmpty()) {
                return false;
            }
        } else {
            int length = request.transformations == null ? 0 : request.transformations.size();
            if (transformations.size() != length) {
                return false;
            }
            Iterator<Transformation> lhsIterator = transformations.iterator();
            Iterator<Transformation> rhsIterator = request.transformations.iterator();
            for (;lhsIterator.hasNext();) {
                Transformation transformation = lhsIterator.next();
                if (!rhsIterator.hasNext() || !transformation.equals(rhsIterator.next())) {
                    return false;
                }
            }
        }

        return true;
    }

    /**
     * Returns the pooled options when the request is garbage collected, so another request can
     * reuse that options object.
     */
    @Override
    public void finalize() throws Throwable {
        try {
            ObjectPools.optionsPool.release(options);
        } finally {
            super.finalize();
        }
    }

    @Override
    public int hashCode() {
        // The hash is kept in cachedHashCode with 0 meaning not computed, so a hash that works out
        // to 0 is recomputed on each call; setMutable and setSource clear it.
        if (cachedHashCode == 0) {
            int hashCode = transformations == null ? 0 : transformations.hashCode();
            hashCode = 31 * hashCode + (options.inPreferredConfig == null ? 0 : options.inPreferredConfig.hashCode());
            // Filter and mutability fold into one term: filter true with mutable false adds 31,
            // and both true add 32.
            hashCode = 31 * hashCode + (31 * (filter ? 1 : 0) + (mutable ? 1 : 0));
            hashCode = 31 * hashCode + (source == null ? 0 : source.hashCode());
            hashCode = 31 * hashCode + (preferRgb565 ? 1 : 0);
            cachedHashCode = hashCode;
        }
        return cachedHashCode;
    }

    /**
     * Returns null on a cancel, a failed decode or a missing stream; a memory-cache hit returns
     * the cached bitmap without touching the options.
     */
    @SuppressWarnings("deprecation")
    public Bitmap decode() {
        // Only requests with a source take part in memory caching, both for this lookup and for
        // the store at the end.
        boolean caching = cacheable && source != null;
        Bitmap bitmap = null;
        if (caching) {
            synchronized (cacheLock) {
                bitmap = memoryCache == null ? null : memoryCache.getBitmap(this);
            }
        }
        if (bitmap != null) {
            LoadedFrom loadedFrom = LoadedFrom.MEMORY;
            return bitmap;
        } else {
            // Clears the cancel flag and the computed sample scale so a reused request starts
            // over; prepare() then fills requestScaleX and requestScaleY.
            options.mCancel = false;
            sampleScale = 0.0f;
            prepare();
            scaleX = requestScaleX;
            scaleY = requestScaleY;

            // Halving continues while both axes are at most 0.5: scales 0.3 and 0.2 give
            // inSampleSize 2, leaving 0.6 and 0.4 for the final resize, while 0.3 and 0.7 give
            // inSampleSize 1 because one axis is above 0.5.
            if (scaleX == 1.0f && scaleY == 1.0f) {
                options.inSampleSize = 1;
            } else {
                int inSampleSize = 1;
                while (scaleX <= 0.5f && scaleY <= 0.5f) {
                    inSampleSize *= 2;
                    scaleX *= 2.0f;
                    scaleY *= 2.0f;
                }
                options.inSampleSize = inSampleSize;
            }

            // A cancel raised while preparing stops the decode before any pixels are read.
            if (options.mCancel) {
                return null;
            }

            // A crop counts only if it differs from the full image; the calls to getWidth and
            // getHeight may read bounds here.
            boolean croppable = cropRect != null
                    && (cropRect.left != 0 || cropRect.top != 0
                    || cropRect.width() != getWidth() || cropRect.height() != getHeight());
            // The stream path is taken when forced, when a mutable bitmap must be cropped, or when
            // subsampling without filtering.
            boolean buffering = forceDecode || (mutable && croppable)
                    || (options.inSampleSize > 1 && !filter)
                    ;

            // Both the stream path and the region path need the full size known before decoding.
            if (buffering || croppable) {
                readBounds();
            }

            // Lets a subclass set up its stream; StreamDecodeRequest freezes buffering when the
            // stream path will not be used.
            prepareStream(buffering);

            if (buffering) {
                InputStream stream = openStream();
                if (stream != null) {
                    int initialOffset = RecordingInputStream.INITIAL_OFFSET;
                    RecordingInputStream inputStream;
                    // An existing unfrozen recording stream is reused so bytes it already buffered
                    // are replayed; any other stream is wrapped in a new one.
                    if (!(stream instanceof RecordingInputStream)
                            || ((RecordingInputStream) stream).bufferFrozen) {
                        inputStream = new RecordingInputStream(stream);
                    } else {
                        inputStream = (RecordingInputStream) stream;
                    }
                    try {
                        bitmap = decodeFromStream(inputStream);
                    } catch (UnsatisfiedLinkError error) {
                        // Without the native decoder, decode the whole stream scaled and then crop it.
                        inputStream.clearMark();
                        StreamDecodeRequest request = new StreamDecodeRequest(inputStream);
                        // The fallback decodes the whole image at the requested scale, so that
                        // scale is multiplied into the last scale transformation or added as a new
                        // SetScale.
                        float ratioX = requestScaleX;
                        float ratioY = requestScaleY;
                        if (ratioX <= 0.0f || ratioY <= 0.0f) {
                            throw new IllegalArgumentException("Ratio should be positive.");
                        }
                        request.resetState();
                        Transformation last = request.transformations == null ? null
                                : request.transformations.get(request.transformations.size() - 1);
                        if (last instanceof MultiplyScale) {
                            MultiplyScale multiplyScale = (MultiplyScale) last;
                            multiplyScale.scaleX *= ratioX;
                            multiplyScale.scaleY *= ratioY;
                        } else if (last instanceof SetScale) {
                            SetScale setScale = (SetScale) last;
                            setScale.scaleX *= ratioX;
                            setScale.scaleY *= ratioY;
                        } else {
                            SetScale setScale = SetScale.pool.create();
                            setScale.scaleX = ratioX;
                            setScale.scaleY = ratioY;
                            request.addTransformation(setScale);
                        }
                        bitmap = request.decode();
                        if (bitmap != null) {
                            // The fallback output is already at the requested scale, so no
                            // residual resize follows.
                            this.scaleY = this.scaleX = 1.0f;
                            TransformRequest transform = new TransformRequest(bitmap);
                            if (cropRect != null) {
                                // Crop offsets are moved into scaled coordinates: a crop left of
                                // 100 at requestScaleX 0.5 starts at 50, and the right edge is
                                // that value plus getCropWidth().
                                int left = Math.round(cropRect.left * requestScaleX);
                                int top = Math.round(cropRect.top * requestScaleY);
                                int right = left + getCropWidth();
                                int bottom = top + getCropHeight();
                                if (transform.cropRect == null) {
                                    transform.cropRect = ObjectPools.rectPool.create();
                                }
                                transform.cropRect.set(left, top, right, bottom);
                            }
                            // The transform applies the config, filtering and mutability that the
                            // fallback decode did not.
                            transform.config = options.inPreferredConfig;
                            transform.filter = filter;
                            transform.mutable = mutable;
                            bitmap = transform.transform();
                        }
                    }
                }
            } else if (croppable) {
                // Region path: prepareSampling(false) folds computeSampleScale into inSampleSize,
                // and the decoder is asked for only the crop rectangle; a null decoder leaves the
                // bitmap null.
                BitmapFactory.Options options = this.options;
                Rect rect = cropRect;
                prepareSampling(false);
                BitmapRegionDecoder regionDecoder = newRegionDecoder();
                if (regionDecoder != null) {
                    bitmap = regionDecoder.decodeRegion(rect, options);
                }
            } else {
                bitmap = decodeWithOptions(options);
            }

            if (bitmap != null) {
                // With no residual scale, only an RGB_565 conversion may be needed; the input
                // bitmap is recycled only when the conversion produced a new one.
                if (scaleX == 1.0f && scaleY == 1.0f) {
                    if (preferRgb565) {
                        TransformRequest request = new TransformRequest(bitmap);
                        request.config = Bitmap.Config.RGB_565;
                        Bitmap converted = request.transform();
                        if (bitmap != converted) {
                            bitmap.recycle();
                        }
                        bitmap = converted;
                    }
                } else {
                    // Density 0 keeps the canvas from density-scaling the source; the target
                    // density is set on the result afterwards.
                    bitmap.setDensity(0);
                    int width, height;
                    Bitmap.Config config;
                    // Residual resize: a decode 500 pixels wide with scaleX 0.6 becomes 300 wide.
                    width = MathUtils.toInteger(bitmap.getWidth() * scaleX);
                    height = MathUtils.toInteger(bitmap.getHeight() * scaleY);
                    if (preferRgb565) {
                        config = Bitmap.Config.RGB_565;
                    } else {
                        config = bitmap.getConfig();
                    }
                    // A bitmap whose config is unknown is redrawn as ARGB_8888.
                    if (config == null) {
                        config = Bitmap.Config.ARGB_8888;
                    }
                    Bitmap resized = Bitmap.createBitmap(width, height, config);
                    Canvas canvas = ObjectPools.canvasPool.acquire(true);
                    canvas.setBitmap(resized);
                    Paint paint = null;
                    if (filter) {
                        paint = ObjectPools.paintPool.acquire(true);
                        paint.setFlags(Paint.FILTER_BITMAP_FLAG);
                    }
                    // Dithering is turned on when a deeper config is reduced to RGB_565.
                    if (Bitmap.Config.RGB_565.equals(config) && !Bitmap.Config.RGB_565.equals(bitmap.getConfig())) {
                        if (paint == null) {
                            paint = ObjectPools.paintPool.acquire(true);
                        }
                        paint.setDither(true);
                    }
                    Rect dstRect = ObjectPools.rectPool.acquire(false);
                    dstRect.set(0, 0, width, height);
                    canvas.drawBitmap(bitmap, null, dstRect, paint);
                    ObjectPools.rectPool.release(dstRect);
                    ObjectPools.paintPool.release(paint);
                    ObjectPools.canvasPool.release(canvas);
                    // The intermediate decode is recycled once drawn, and only the resized bitmap
                    // is returned.
                    bitmap.recycle();
                    bitmap = resized;
                    bitmap.setDensity(options.inTargetDensity);
                }
            }

            // A cancel during decoding discards the result instead of caching it.
            if (options.mCancel) {
                return null;
            }

            if (bitmap == null) {
                return null;
            }

            // The request itself is the cache key, so its equals and hashCode decide which later
            // requests get this bitmap.
            if (caching) {
                synchronized (cacheLock) {
                    if (memoryCache != null) {
                        memoryCache.putBitmap(this, bitmap);
                    }
                }
            }

            LoadedFrom loadedFrom = cachedOnDisk ? LoadedFrom.DISK : LoadedFrom.NOT_CACHED;

            return bitmap;
        }
    }

    public abstract BitmapRegionDecoder newRegionDecoder();

    public abstract Bitmap decodeWithOptions(BitmapFactory.Options options);

    public void prepareStream(boolean willUse) {}

    /**
     * Mirrors the flag into inMutable so BitmapFactory returns a mutable bitmap, and clears the
     * cached hash because mutability is part of equality.
     */
    @SuppressLint("NewApi")
    public DecodeRequest setMutable(boolean mutable) {
        this.mutable = mutable;
        options.inMutable = mutable;
        cachedHashCode = 0;
        return this;
    }

    public DecodeRequest setForceDecode(boolean forceDecode) {
        this.forceDecode = forceDecode;
        return this;
    }

    /**
     * Fills decodedWidth and decodedHeight from a cached size entry for the source when one
     * exists, or else from a bounds-only decode.
     */
    public void readBounds() {
        if (!sizeKnown) {
            CacheValue cache = null;
            boolean cachable = cacheable && source != null;
            if (cachable && source != null && memoryCache != null) {
                synchronized (cacheLock) {
                    cache = memoryCache.getEntry(source);
                }
            }
            if (cache != null) {
                // The entry stored under the source is used as a CachedSize, so no decode happens
                // and both densities are zeroed.
                MemoryCache.CachedSize size = (MemoryCache.CachedSize) cache;
                this.decodedWidth = size.width;
                this.decodedHeight = size.height;
                options.inDensity = options.inTargetDensity = 0;
            } else {
                options.inJustDecodeBounds = true;
                // inSampleSize is set to 1 for the bounds decode so that outWidth and outHeight
                // give the full size, then restored for the real decode.
                int sample = options.inSampleSize;
                options.inSampleSize = 1;
                Bitmap ignored = decodeWithOptions(options);
                options.inSampleSize = sample;
                options.inJustDecodeBounds = false;

                sizeKnown = true;
                // BitmapFactory reports -1 for the size when bounds cannot be read, so both values
                // are clamped to 0.
                this.decodedWidth = Math.max(0, options.outWidth);
                this.decodedHeight = Math.max(0, options.outHeight);
            }
        }
    }

    public abstract InputStream openStream();

    /**
     * Picks a decode routine from outMimeType: PNG goes to decodeDefault and JPEG to
     * decodeAlternate, while unknown or other types try decodeDefault and fall back to
     * decodeAlternate unless the decode was cancelled.
     */
    public Bitmap decodeFromStream(RecordingInputStream inputStream) {
        prepareSampling(true);
        BitmapDecoder decoder = new BitmapDecoder(inputStream);
        decoder.filter = filter;
        decoder.cropRect = cropRect;
        BitmapFactory.Options options = this.options;
        Bitmap decoded = null;
        if (options.outMimeType == null) {
            if ((decoded = decoder.decodeDefault(options)) == null && !options.mCancel) {
                // clearMark rewinds the recording stream to its first byte, so each attempt reads
                // the image from the start out of the buffered bytes.
                decoder.stream.clearMark();
                decoded = decoder.decodeAlternate(options);
            }
        } else if (options.outMimeType.equals("image/png")) {
            decoder.stream.clearMark();
            decoded = decoder.decodeDefault(options);
        } else if (options.outMimeType.equals("image/jpeg")) {
            decoder.stream.clearMark();
            decoded = decoder.decodeAlternate(options);
        } else {
            decoder.stream.clearMark();
            if ((decoded = decoder.decodeDefault(options)) == null && !options.mCancel) {
                decoder.stream.clearMark();
                decoded = decoder.decodeAlternate(options);
            }
        }
        // The stream is closed whatever the result, and a failure to close does not change the
        // returned bitmap.
        try {
            decoder.stream.close();
        } catch (IOException ignored) {}
        return decoded;
    }

    /**
     * Runs once per decode, since decode resets sampleScale to 0. It doubles inSampleSize on top
     * of the value decode already set while the sample scale is at most 0.5: a computed 0.2
     * becomes 0.4 and then 0.8, with inSampleSize multiplied by 4. When called with true and a
     * requested scale other than 1, the sample scale is simply 1.
     */
    public final void prepareSampling(boolean decodingRegion) {
        if (sampleScale == 0.0f) {
            if (decodingRegion && (requestScaleX != 1.0f || requestScaleY != 1.0f)) {
                sampleScale = 1.0f;
            } else {
                float sampleScale = computeSampleScale();
                while (true) {
                    this.sampleScale = sampleScale;
                    if (!(this.sampleScale <= 0.5)) {
                        break;
                    }
                    options.inSampleSize *= 2;
                    sampleScale = this.sampleScale * 2.0f;
                }
            }
        }
    }

    /**
     * The source may be set only once; a FileRequest built with a non-null name already has one,
     * so calling this on it throws.
     */
    public DecodeRequest setSource(Uri source) {
        if (this.source != null) {
            throw new IllegalStateException("id can be set only once.");
        } else {
            this.source = source;
            cachedHashCode = 0;
            return this;
        }
    }

    public DecodeRequest setPreferredConfig(Bitmap.Config config) {
        options.inPreferredConfig = config;
        return this;
    }
}
