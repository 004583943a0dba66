/*
 * Turns a grayscale luminance image into black and white bits, and separately reacts to the
 * outcome of a network upload of queued bundles; the constructor chosen decides which role an
 * instance plays through kind, input and result. For binarizing, getBlackMatrix and thresholdRow
 * read the Binarizer held in input and share its row buffer and histogram, and getBlackMatrix
 * memoizes its matrix both in result and in the binarizer's cachedMatrix. For uploads, result
 * holds the UploadService, and onUpload either records a failure and reschedules, or deletes the
 * uploaded rows from the queue table inside one transaction before choosing when to upload next.
 */
package imaging;

import barcode.LuminanceSource;
import barcode.NotFoundException;
import barcode.Source;
import bits.Binarizer;
import bits.BitArray;
import bits.BitMatrix;
import upload.EventStore;
import upload.UploadCallback;
import upload.UploadService;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import java.lang.reflect.Array;
import java.util.List;
import java.util.Map;

/**
 * Depending on its kind, either wraps a binarizer whose black matrix is computed lazily
 * (kind 3), or handles the response of a bundle upload for an {@link UploadService}.
 */
public class ImageBinarizer implements UploadCallback {
    /**
     * Set only by the constructors; toString treats 3 as the binarizer role and every other value
     * as plain Object.
     */
    public final int kind;
    /**
     * Untyped slots whose meaning follows the role: for binarizing, input is cast to Binarizer and
     * result caches the BitMatrix, null until built; for uploads, input holds the name and result
     * the UploadService that onUpload casts.
     */
    public Object input, result;

    /**
     * The source is later cast to Binarizer by getBlackMatrix and thresholdRow, so it must
     * actually be one or those calls throw ClassCastException.
     */
    public ImageBinarizer(Source source) {
        this.kind = 3;
        this.input = source;
    }

    public ImageBinarizer(Object input, Object result, int kind) {
        this.kind = kind;
        this.input = input;
        this.result = result;
    }

    public ImageBinarizer(UploadService uploadService, String name) {
        this.kind = 2;
        this.result = uploadService;
        this.input = name;
    }

    /**
     * Calculates the final BitMatrix once for all requests.
     */
    public BitMatrix getBlackMatrix() throws NotFoundException {
        // Skips all work once result holds a matrix; if the binarizer already cached one, that
        // matrix is adopted without recomputing.
        if ((BitMatrix) this.result == null) {
            Binarizer binarizer = (Binarizer) this.input;
            BitMatrix bitMatrix = binarizer.cachedMatrix;
            if (bitMatrix == null) {
                LuminanceSource source = binarizer.source;
                int width = source.width;
                int height = source.height;
                // Below 40 pixels on either side a single global threshold is used; 40 or more
                // guarantees at least 5 blocks per axis, which the 5x5 window below needs to stay
                // in bounds.
                if (width < 40 || height < 40) {
                    BitMatrix smallMatrix = new BitMatrix(width, height);
                    binarizer.initArrays(width);
                    int[] histogram = binarizer.histogram;
                    // Samples the rows at 1/5, 2/5, 3/5 and 4/5 of the height, using only the
                    // middle three fifths of each; e.g. a 30x30 image reads rows 6, 12, 18 and 24,
                    // columns 6 to 23.
                    for (int part = 1; part < 5; part++) {
                        byte[] row = source.row((part * height) / 5, binarizer.buffer);
                        int right = (width << 2) / 5;
                        for (int x = width / 5; x < right; x++) {
                            // Shifting by 3 folds 256 levels into 32 buckets of 8; e.g. luminance
                            // 200 lands in bucket 25.
                            histogram[(row[x] & 0xff) >> 3] = histogram[(row[x] & 0xff) >> 3] + 1;
                        }
                    }
                    // Pixels strictly darker than this threshold become black across the whole
                    // image, not only in the sampled area.
                    int threshold = Binarizer.estimateThreshold(histogram);
                    byte[] luminances = source.matrix();
                    for (int y = 0; y < height; y++) {
                        int offset = y * width;
                        for (int x = 0; x < width; x++) {
                            if ((luminances[offset + x] & 0xff) < threshold) {
                                smallMatrix.set(x, y);
                            }
                        }
                    }
                    bitMatrix = smallMatrix;
                } else {
                    // One black point per 8x8 block, then each block is thresholded
                    // against the average of its 5x5 block neighbourhood.
                    byte[] luminances = source.matrix();
                    // Block counts round up, e.g. width 100 gives 12 full blocks plus one, so 13.
                    int subWidth = width >> 3;
                    if ((width & 7) != 0) {
                        subWidth++;
                    }
                    int subHeight = height >> 3;
                    if ((height & 7) != 0) {
                        subHeight++;
                    }
                    // Offsets are clamped to these limits so the last partial block is read as the
                    // final 8 pixels, overlapping its neighbour instead of running past the edge;
                    // e.g. width 100 clamps offset 96 to 92.
                    int maxYOffset = height - 8;
                    int maxXOffset = width - 8;
                    int[][] blackPoints = (int[][]) Array.newInstance(int.class, new int[]{subHeight, subWidth});
                    for (int y = 0; y < subHeight; y++) {
                        int yOffset = y << 3;
                        if (yOffset > maxYOffset) {
                            yOffset = maxYOffset;
                        }
                        for (int x = 0; x < subWidth; x++) {
                            int xOffset = x << 3;
                            if (xOffset > maxXOffset) {
                                xOffset = maxXOffset;
                            }
                            int min = 255;
                            int max = 0;
                            int yy = 0;
                            int offset = (yOffset * width) + xOffset;
                            int sum = 0;
                            while (yy < 8) {
                                for (int xx = 0; xx < 8; xx++) {
                                    int pixel = luminances[offset + xx] & 0xff;
                                    sum += pixel;
                                    if (pixel < min) {
                                        min = pixel;
                                    }
                                    if (pixel > max) {
                                        max = pixel;
                                    }
                                }
                                // The nested loop consumes every remaining row and leaves yy at 8,
                                // so the increment below ends the outer loop with sum covering all
                                // 64 pixels.
                                if (max - min > 24) {
                                    // contrast found: only the sum of the remaining rows is needed
                                    for (yy++, offset += width; yy < 8; yy++, offset += width) {
                                        for (int xx = 0; xx < 8; xx++) {
                                            sum += luminances[offset + xx] & 0xff;
                                        }
                                    }
                                }
                                yy++;
                                offset += width;
                            }
                            // Shifting by 6 divides by 64 for the block mean, e.g. sum 6400 gives
                            // 100.
                            int average = sum >> 6;
                            // A flat block is given half its minimum, unless the upper, left
                            // (counted twice) and upper-left black points average above that
                            // minimum; e.g. neighbours 100, 110 and 90 average (100 + 220 + 90) /
                            // 4 = 102, so min 80 yields 102 while min 120 yields 60.
                            if (max - min <= 24) {
                                average = min / 2;
                                // The first block row and column lack those earlier neighbours and
                                // keep min / 2.
                                if (y > 0 && x > 0) {
                                    int neighbourAverage = (blackPoints[y - 1][x] + (blackPoints[y][x - 1] * 2) + blackPoints[y - 1][x - 1]) / 4;
                                    if (min < neighbourAverage) {
                                        average = neighbourAverage;
                                    }
                                }
                            }
                            blackPoints[y][x] = average;
                        }
                    }
                    BitMatrix largeMatrix = new BitMatrix(width, height);
                    for (int y = 0; y < subHeight; y++) {
                        int yOffset = y << 3;
                        if (yOffset > maxYOffset) {
                            yOffset = maxYOffset;
                        }
                        // Picks a window centre that keeps all 5x5 blocks inside the grid: rows 0
                        // and 1 use 2, the last two use subHeight - 3, others themselves; e.g.
                        // with 13 block rows, row 12 uses rows 8 to 12.
                        int top = subHeight - 3;
                        if (y < 2) {
                            top = 2;
                        } else if (y <= top) {
                            top = y;
                        }
                        for (int x = 0; x < subWidth; x++) {
                            int xOffset = x << 3;
                            if (xOffset > maxXOffset) {
                                xOffset = maxXOffset;
                            }
                            int left = subWidth - 3;
                            if (x < 2) {
                                left = 2;
                            } else if (x <= left) {
                                left = x;
                            }
                            // Adds 25 black points, one 5-wide row of the window per pass as z
                            // runs from -2 to 2.
                            int z = -2;
                            int sum = 0;
                            while (z <= 2) {
                                int[] blackRow = blackPoints[top + z];
                                int newSum = blackRow[left - 2] + blackRow[left - 1] + blackRow[left] + blackRow[left + 1] + blackRow[left + 2] + sum;
                                z++;
                                sum = newSum;
                            }
                            // Pixels at or below this integer mean turn black, unlike the strict
                            // comparison in the small-image path.
                            int average = sum / 25;
                            int offset = (yOffset * width) + xOffset;
                            for (int yy = 0; yy < 8; yy++) {
                                for (int xx = 0; xx < 8; xx++) {
                                    if ((luminances[offset + xx] & 0xff) <= average) {
                                        largeMatrix.set(xOffset + xx, yOffset + yy);
                                    }
                                }
                                offset += width;
                            }
                        }
                    }
                    bitMatrix = largeMatrix;
                }
                // Stored on the binarizer as well, so other wrappers sharing it reuse the matrix
                // instead of rebuilding it.
                binarizer.cachedMatrix = bitMatrix;
                bitMatrix = binarizer.cachedMatrix;
            }
            this.result = bitMatrix;
        }
        return (BitMatrix) this.result;
    }

    /**
     * Marks the black pixels of row y, using a threshold from that row's own histogram and a
     * three-pixel sharpening filter. The given BitArray is cleared and reused when it holds at
     * least width bits, otherwise a new one is returned, so callers must use the return value.
     */
    public BitArray thresholdRow(int y, BitArray bitArray) throws NotFoundException {
        // Starts at 1 because the filter needs a left neighbour; with width 3 or more the first
        // and last pixels are never set.
        int x = 1;
        Binarizer binarizer = (Binarizer) this.input;
        LuminanceSource source = binarizer.source;
        int width = source.width;
        BitArray blackRow = bitArray;
        if (bitArray.size < width) {
            blackRow = new BitArray(width);
        } else {
            int length = blackRow.bits.length;
            // Zeroes every word so bits from an earlier row cannot survive.
            for (int i = 0; i < length; i++) {
                blackRow.bits[i] = 0;
            }
        }
        binarizer.initArrays(width);
        byte[] row = source.row(y, binarizer.buffer);
        int[] histogram = binarizer.histogram;
        for (int i = 0; i < width; i++) {
            histogram[(row[i] & 0xff) >> 3] = histogram[(row[i] & 0xff) >> 3] + 1;
        }
        int threshold = Binarizer.estimateThreshold(histogram);
        // Rows under 3 pixels have no full three-pixel window and fall back to the plain
        // threshold.
        if (width < 3) {
            for (int i = 0; i < width; i++) {
                if ((row[i] & 0xff) < threshold) {
                    blackRow.set(i);
                }
            }
        } else {
            int left = row[0] & 0xff;
            int center = row[1] & 0xff;
            while (x < width - 1) {
                int right = row[x + 1] & 0xff;
                // Compares 2 * center minus half of each neighbour; e.g. left 100, center 80,
                // right 100 gives (320 - 200) / 2 = 60, black under a threshold of 70.
                if ((((center * 4) - left) - right) / 2 < threshold) {
                    blackRow.set(x);
                }
                left = center;
                center = right;
                x++;
            }
        }
        return blackRow;
    }

    /**
     * Whatever path runs, the finally block clears the uploading flag and calls finishUpload, even
     * when an exception escapes.
     */
    @Override
    public void onUpload(String name, int status, Throwable error, byte[] response, Map headers) {
        UploadService uploadService = (UploadService) this.result;
        uploadService.assertInitialized();
        uploadService.assertMainThread();
        try {
            // A missing body is treated as empty, so the size logged on success is 0.
            if (response == null) {
                response = new byte[0];
            }
            // Takes the ids sent in this upload and clears the pending list; these ids are then
            // either marked failed or deleted.
            List<Long> rowIds = uploadService.pendingIds;
            uploadService.pendingIds = null;
            // Any status other than 200 or 204, or any error even alongside a success code, counts
            // as failure.
            if ((status != 200 && status != 204) || error != null) {
                uploadService.runtime.logger().uploadLog.log("Network upload failed. Will retry later. code, error", status, error);
                // Stamps the failure time for retries; 503 and 429 also stamp the backoff timer.
                uploadService.runtime.prefs().retryTimer.set(uploadService.runtime.clock.currentTimeMillis());
                if (status == 503 || status == 429) {
                    uploadService.runtime.prefs().backoffTimer.set(uploadService.runtime.clock.currentTimeMillis());
                }
                uploadService.store().markFailed(rowIds);
                uploadService.scheduleUpload();
            } else {
                try {
                    uploadService.runtime.prefs().successTimer.set(uploadService.runtime.clock.currentTimeMillis());
                    // A retry timer of 0 clears any earlier failure before rescheduling.
                    uploadService.runtime.prefs().retryTimer.set(0L);
                    uploadService.scheduleUpload();
                    uploadService.runtime.logger().uploadLog.log("Successful upload. Got network response. code, size", status, response.length);
                    // setTransactionSuccessful is reached only if every row is handled, while
                    // endTransaction runs in every case.
                    uploadService.store().beginTransaction();
                    try {
                        for (Long rowId : rowIds) {
                            try {
                                EventStore store = uploadService.store();
                                long id = rowId.longValue();
                                store.ensureOpen();
                                store.ensureWritable();
                                SQLiteDatabase writableDatabase = store.getWritableDatabase();
                                String[] whereArgs = new String[1];
                                whereArgs[0] = String.valueOf(id);
                                try {
                                    // Each uploaded row must be deleted exactly once; zero or
                                    // several deleted rows count as an error.
                                    if (writableDatabase.delete("queue", "rowid=?", whereArgs) != 1) {
                                        throw new SQLiteException("Deleted fewer rows from queue than expected");
                                    }
                                } catch (SQLiteException e) {
                                    store.logger().error.log("Failed to delete a bundle in a queue table", e);
                                    throw e;
                                }
                            } catch (SQLiteException e) {
                                // A delete error is tolerated only for ids listed in forcedIds;
                                // for any other id it leaves the loop, skips
                                // setTransactionSuccessful and reaches the outer handler.
                                List<Long> forcedIds = uploadService.forcedIds;
                                if (forcedIds == null || !forcedIds.contains(rowId)) {
                                    throw e;
                                }
                            }
                        }
                        uploadService.store().setTransactionSuccessful();
                    } finally {
                        uploadService.store().endTransaction();
                    }
                    // Cleared only after the whole batch is handled; a database error leaves
                    // forcedIds for the next attempt.
                    uploadService.forcedIds = null;
                    // Sends the next batch at once when connected and shouldRetry agrees;
                    // otherwise lastRetryTime resets to -1 and the normal schedule applies.
                    if (uploadService.network().isConnected() && uploadService.shouldRetry()) {
                        uploadService.retry();
                    } else {
                        uploadService.lastRetryTime = -1L;
                        uploadService.scheduleUpload();
                    }
                    // 0 leaves uploads enabled; the handler below stores the current elapsed time
                    // instead, which its log calls disabling uploads.
                    uploadService.lastUploadTime = 0L;
                } catch (SQLiteException e) {
                    uploadService.runtime.logger().error.log("Database error while trying to delete uploaded bundles", e);
                    uploadService.lastUploadTime = uploadService.runtime.clock.elapsedRealtime();
                    uploadService.runtime.logger().uploadLog.log("Disable upload, time", uploadService.lastUploadTime);
                }
            }
        } finally {
            uploadService.uploading = false;
            uploadService.finishUpload();
        }
    }

    /**
     * For kind 3, prints the black matrix, building it on first use, or an empty string when
     * NotFoundException is thrown; other kinds use Object's default.
     */
    @Override
    public String toString() {
        String text;
        switch (this.kind) {
            case 3:
                try {
                    text = getBlackMatrix().toString();
                } catch (NotFoundException e) {
                    text = "";
                }
                return text;
            default:
                return super.toString();
        }
    }
}
