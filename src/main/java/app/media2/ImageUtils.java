/*
 * Static helpers with no state besides the scale field. Media names become URLs by joining a kind
 * segment (files, image or video) to the media root, while absolute http and https links are kept;
 * each kind is reached through many alias methods that return the same result. Glide options come
 * in four styles built fresh per call, and numbers are formatted with fixed separators and
 * converted between ASCII and Persian digits. The remaining helpers convert sizes, copy text and
 * write bitmaps to the cache.
 */
package app.media2;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.TypedValue;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.mivero.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.UUID;

import network.ServerUrl;

// Shared helpers of the screens: media URLs of the media server, Glide request options,
// price / digit formatting, sizes, clipboard and bitmap files.
public class ImageUtils {

    /**
     * Ends with a slash; url() appends the kind, another slash and the name.
     */
    private static final String MEDIA_ROOT = "https://media-host.example/media/v1/";

    /** Size in px of the price slider thumbs. */
    public static int scale = 64;

    // ---- media URLs ----

    private static String url(String kind, String name) {
        // Null in gives null out, which uri() below passes on as a null Uri.
        if (name == null) return null;
        // Absolute http and https links keep their own host; any other text, other schemes
        // included, is treated as a name under the media root.
        if (name.startsWith("http://") || name.startsWith("https://")) return ServerUrl.of(name);
        // One leading slash is dropped so the join doesn't double it: url("image", "/a.jpg") and
        // url("image", "a.jpg") both give the root plus "image/a.jpg". Both kinds of result go
        // through ServerUrl.of.
        if (name.startsWith("/")) name = name.substring(1);
        return ServerUrl.of(MEDIA_ROOT + kind + "/" + name);
    }

    private static String image(String name) {
        return url("image", name);
    }

    private static String video(String name) {
        return url("video", name);
    }

    private static String media(String name) {
        return url("files", name);
    }

    /**
     * Every method from here through getFileName resolves under the files segment and returns the
     * same string for the same name; they differ only in name.
     */
    public static String getMediaUrl(String mediaName) {
        return media(mediaName);
    }

    public static String mediaUrl(String mediaName) {
        return media(mediaName);
    }

    public static String buildMediaUrl(String mediaName) {
        return media(mediaName);
    }

    public static String toMediaUrl(String mediaName) {
        return media(mediaName);
    }

    public static String getUrl(String mediaName) {
        return media(mediaName);
    }

    public static String fullUrl(String mediaName) {
        return media(mediaName);
    }

    public static String resolveUrl(String mediaName) {
        return media(mediaName);
    }

    public static String resolvePath(String mediaName) {
        return media(mediaName);
    }

    public static String resolveMediaName(String mediaName) {
        return media(mediaName);
    }

    /** Download URL of a media file (book audio, covers). */
    public static String getFileName(String mediaName) {
        return media(mediaName);
    }

    /**
     * Every method from here through profilePictureUrl resolves under the image segment and
     * returns the same string for the same name.
     */
    public static String getImageUrl(String mediaName) {
        return image(mediaName);
    }

    public static String imageUrl(String mediaName) {
        return image(mediaName);
    }

    public static String buildImageUrl(String mediaName) {
        return image(mediaName);
    }

    public static String toImageUrl(String mediaName) {
        return image(mediaName);
    }

    public static String buildUrl(String mediaName) {
        return image(mediaName);
    }

    public static String getPhotoUrl(String mediaName) {
        return image(mediaName);
    }

    public static String photoUrl(String mediaName) {
        return image(mediaName);
    }

    public static String photoFileName(String mediaName) {
        return image(mediaName);
    }

    public static String getProfileImageUrl(String mediaName) {
        return image(mediaName);
    }

    public static String profileUrl(String mediaName) {
        return image(mediaName);
    }

    public static String profileImageUrl(String mediaName) {
        return image(mediaName);
    }

    public static String profilePictureUrl(String mediaName) {
        return image(mediaName);
    }

    /**
     * These four resolve under the video segment.
     */
    public static String getVideoUrl(String mediaName) {
        return video(mediaName);
    }

    public static String videoUrl(String mediaName) {
        return video(mediaName);
    }

    public static String videoFileName(String mediaName) {
        return video(mediaName);
    }

    /** The video itself: Glide takes the thumbnail frame from it. */
    public static String getVideoThumbnailPath(String mediaName) {
        return video(mediaName);
    }

    private static Uri uri(String url) {
        // A null URL stays null instead of reaching Uri.parse.
        return url == null ? null : Uri.parse(url);
    }

    /**
     * toUri and mediaUri use the files segment, thumbnailUri the image segment.
     */
    public static Uri toUri(String mediaName) {
        return uri(media(mediaName));
    }

    public static Uri mediaUri(String mediaName) {
        return uri(media(mediaName));
    }

    public static Uri thumbnailUri(String mediaName) {
        return uri(image(mediaName));
    }

    // ---- Glide request options ----

    /** Placeholder drawable of pictures still loading. */
    public static int placeholder() {
        // The same drawable the picture and fitted styles use while loading and on error.
        return R.drawable.youtopin_light;
    }

    /**
     * Four option styles follow. Each call builds a new RequestOptions, so a caller can chain more
     * options onto it without changing what other callers get. DiskCacheStrategy.ALL keeps both
     * the downloaded data and the transformed result on disk, and using the placeholder as the
     * error image makes a failed load look like one still loading.
     */
    private static RequestOptions picture() {
        return new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop()
                .placeholder(R.drawable.youtopin_light).error(R.drawable.youtopin_light);
    }

    /**
     * centerInside scales the picture down to fit the view without cropping and never enlarges it.
     */
    private static RequestOptions fitted() {
        return new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).centerInside()
                .placeholder(R.drawable.youtopin_light).error(R.drawable.youtopin_light);
    }

    /**
     * Circle crop, with the default profile drawable for loading and failure.
     */
    private static RequestOptions avatar() {
        return RequestOptions.circleCropTransform().diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.profile_default).error(R.drawable.profile_default);
    }

    /**
     * Center crop, with the business default drawable for loading and failure.
     */
    private static RequestOptions business() {
        return new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop()
                .placeholder(R.drawable.biz_default).error(R.drawable.biz_default);
    }

    /**
     * Takes the caller's placeholder and, unlike the no-argument overload, fits rather than crops.
     */
    public static RequestOptions requestOptions(int placeholderRes) {
        return new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).centerInside()
                .placeholder(placeholderRes).error(placeholderRes);
    }

    /**
     * Every method from here through broadcastImageOptions returns the center-crop picture style.
     */
    public static RequestOptions defaultOptions() {
        return picture();
    }

    public static RequestOptions defaultRequestOptions() {
        return picture();
    }

    public static RequestOptions requestOptions() {
        return picture();
    }

    public static RequestOptions getRequestOptions() {
        return picture();
    }

    public static RequestOptions getGlideOptions() {
        return picture();
    }

    public static RequestOptions imageOptions() {
        return picture();
    }

    public static RequestOptions getImageOptions() {
        return picture();
    }

    public static RequestOptions placeholderOptions() {
        return picture();
    }

    public static RequestOptions getPlaceholderOptions() {
        return picture();
    }

    public static RequestOptions coverOptions() {
        return picture();
    }

    public static RequestOptions getCoverOptions() {
        return picture();
    }

    public static RequestOptions coverImageOptions() {
        return picture();
    }

    public static RequestOptions coverRequestOptions() {
        return picture();
    }

    public static RequestOptions postOptions() {
        return picture();
    }

    public static RequestOptions mediaOptions() {
        return picture();
    }

    public static RequestOptions journeyOptions() {
        return picture();
    }

    public static RequestOptions tourOptions() {
        return picture();
    }

    public static RequestOptions tourImageOptions() {
        return picture();
    }

    public static RequestOptions tourPhotoOptions() {
        return picture();
    }

    public static RequestOptions primeOptions() {
        return picture();
    }

    public static RequestOptions getPrimeOptions() {
        return picture();
    }

    public static RequestOptions primeImageOptions() {
        return picture();
    }

    public static RequestOptions primeCollectionImageOptions() {
        return picture();
    }

    public static RequestOptions itemImageOptions() {
        return picture();
    }

    public static RequestOptions categoryImageOptions() {
        return picture();
    }

    public static RequestOptions broadcastImageOptions() {
        return picture();
    }

    /**
     * These three return the fitted style.
     */
    public static RequestOptions creditImageOptions() {
        return fitted();
    }

    public static RequestOptions photoOptions() {
        return fitted();
    }

    public static RequestOptions iconOptions() {
        return fitted();
    }

    public static RequestOptions thumbnailOptions() {
        // No placeholder or error drawable is set, unlike the styles above.
        return new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop();
    }

    public static RequestOptions preloadOptions() {
        // Caching only, with no transformation or placeholder; preloadTarget returns the same.
        return new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL);
    }

    public static RequestOptions preloadTarget() {
        return new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL);
    }

    /**
     * Every method from here through circleCropOptions returns the avatar style.
     */
    public static RequestOptions avatarOptions() {
        return avatar();
    }

    public static RequestOptions getAvatarOptions() {
        return avatar();
    }

    public static RequestOptions avatarRequestOptions() {
        return avatar();
    }

    public static RequestOptions profileOptions() {
        return avatar();
    }

    public static RequestOptions getProfileOptions() {
        return avatar();
    }

    public static RequestOptions profileImageOptions() {
        return avatar();
    }

    public static RequestOptions profilePhotoOptions() {
        return avatar();
    }

    public static RequestOptions profileRequestOptions() {
        return avatar();
    }

    public static RequestOptions userOptions() {
        return avatar();
    }

    public static RequestOptions userImageOptions() {
        return avatar();
    }

    public static RequestOptions circleOptions() {
        return avatar();
    }

    public static RequestOptions circleCropOptions() {
        return avatar();
    }

    /**
     * These three return the business style.
     */
    public static RequestOptions businessOptions() {
        return business();
    }

    public static RequestOptions placeImageOptions() {
        return business();
    }

    public static RequestOptions getPlaceOptions() {
        return business();
    }

    // ---- numbers and digits ----

    private static DecimalFormat grouping(String pattern) {
        // Fixed US symbols with comma grouping and a dot decimal keep the output, ASCII digits
        // included, the same whatever the device locale; a new format per call means no
        // DecimalFormat is shared between threads.
        DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US);
        symbols.setGroupingSeparator(',');
        symbols.setDecimalSeparator('.');
        DecimalFormat format = new DecimalFormat(pattern, symbols);
        format.setGroupingUsed(true);
        return format;
    }

    /** 1500000 -> "1,500,000". */
    public static String formatPrice(long price) {
        // An int or long argument picks this overload, a float or double the one below; negatives
        // keep their minus sign, so -1500 gives "-1,500".
        return grouping("#,##0").format(price);
    }

    /** 1500000.0 -> "1,500,000"; a fraction keeps two places at most. */
    public static String formatPrice(double price) {
        // Up to two fraction digits, trailing zeros dropped, rounding half-even: 1234.567 gives
        // "1,234.57" and 1234.5 gives "1,234.5".
        return grouping("#,##0.##").format(price);
    }

    /**
     * doubleToPrice, formatNumber and formatAmount take a double, so all three use the
     * two-fraction-digit pattern.
     */
    public static String doubleToPrice(double price) {
        return formatPrice(price);
    }

    public static String formatNumber(double number) {
        return formatPrice(number);
    }

    public static String formatAmount(double amount) {
        return formatPrice(amount);
    }

    /** Reads back a formatted price ("1,500,000", Persian digits too); no digits gives 0. */
    public static long parsePrice(String text) {
        if (text == null) return 0;
        // Trace: Persian digits for 1,500,000.5 become "1,500,000.5", the part from the dot on is
        // cut, leaving "1,500,000", and stripping non-digits leaves 1500000.
        String digits = normalizeDigits(text);
        int dot = digits.indexOf('.');
        // Cutting at the first dot drops any fraction before non-digits are removed; otherwise its
        // digits would be glued onto the whole part.
        if (dot >= 0) digits = digits.substring(0, dot);
        // Every other character goes too, minus sign included, so "-500" parses as 500.
        digits = digits.replaceAll("\\D+", "");
        if (digits.isEmpty()) return 0;
        try {
            return Long.parseLong(digits);
        } catch (NumberFormatException e) {
            // More digits than a long can hold, such as twenty nines, give Long.MAX_VALUE instead
            // of an exception.
            return Long.MAX_VALUE;
        }
    }

    public static long parseAmount(String text) {
        return parsePrice(text);
    }

    /** Persian (U+06F0..) and Arabic-Indic (U+0660..) digits to ASCII digits. */
    public static String normalizeDigits(String text) {
        if (text == null) return null;
        // One output char per input char, so indices line up with the input.
        StringBuilder out = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            // Persian and Arabic-Indic digits map by offset from their zero: U+06F5 minus U+06F0
            // is 5, giving '5'. The Arabic decimal separator becomes a dot, and the Arabic
            // thousands separator and Arabic comma become commas, so parsePrice can cut at the
            // fraction.
            if (c >= '\u06f0' && c <= '\u06f9') c = (char) ('0' + (c - '\u06f0'));
            else if (c >= '\u0660' && c <= '\u0669') c = (char) ('0' + (c - '\u0660'));
            else if (c == '\u066b') c = '.';
            else if (c == '\u066c' || c == '\u060c') c = ',';
            out.append(c);
        }
        return out.toString();
    }

    /** Search text: ASCII digits, Persian yeh/kaf for the Arabic letters, trimmed. */
    public static String normalize(String text) {
        if (text == null) return null;
        // Arabic yeh and alef maksura both become Persian yeh, and Arabic kaf becomes keheh;
        // digits are normalised first and trimming comes last.
        return normalizeDigits(text).replace('\u064a', '\u06cc').replace('\u0649', '\u06cc')
                .replace('\u0643', '\u06a9').trim();
    }

    /** ASCII digits to Persian digits: "Tour 12" -> "Tour ۱۲". */
    public static String numToPersian(String text) {
        // Null gives an empty string here, unlike normalizeDigits, which keeps null.
        if (text == null) return "";
        StringBuilder out = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            // Each ASCII digit d becomes U+06F0 + d and everything else is copied unchanged, which
            // reverses the Persian branch of normalizeDigits.
            out.append(c >= '0' && c <= '9' ? (char) ('\u06f0' + (c - '0')) : c);
        }
        return out.toString();
    }

    /**
     * toDisplayText, formatText and formatDuration all return numToPersian's result.
     */
    public static String toDisplayText(String text) {
        return numToPersian(text);
    }

    public static String formatText(String text) {
        return numToPersian(text);
    }

    /** A tour's duration as shown in its list row, digits in Persian. */
    public static String formatDuration(String duration) {
        return numToPersian(duration);
    }

    // ---- sizes ----

    public static float dpToPx(Context context, float dp) {
        // Multiplies by the display density: 16 dp at a density of 2 is 32 px.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public static float toPixels(Context context, int dp) {
        return dpToPx(context, dp);
    }

    /** A text size in sp as pixels. */
    public static float getDimension(Context context, int sp) {
        // SP uses the scaled density, so the user's font size setting changes the result, unlike
        // dpToPx.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics());
    }

    /** Height of a book cover cell of the two-column grids: 1.485 times half the width, less 20 px. */
    public static int getImageHeight(int screenWidth) {
        // Halving is integer division before the float multiply: width 1080 gives 540 * 1.485 =
        // 801.9, cast to 801, minus 20 is 781; width 1081 also halves to 540.
        return (int) ((screenWidth / 2) * 1.485) - 20;
    }

    public static int heightForWidth(int width) {
        return getImageHeight(width);
    }

    // ---- clipboard ----

    public static void copyToClipboard(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // A missing clipboard service skips the copy silently; the clip label is "text".
        if (clipboard != null) clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
    }

    public static void copyText(Context context, String text) {
        copyToClipboard(context, text);
    }

    // ---- files ----

    /** Writes the bitmap (a camera shot, a video frame) as a JPEG in the cache and returns its file uri. */
    public static Uri saveBitmap(Context context, Bitmap bitmap) {
        // A random UUID in the name keeps each call from overwriting an earlier file in the app's
        // cache directory.
        File file = new File(context.getCacheDir(), "image_" + UUID.randomUUID() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            // JPEG at quality 100; try-with-resources closes the stream either way, and a write
            // failure surfaces as IllegalStateException naming the file.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            throw new IllegalStateException("cannot write " + file, e);
        }
        // A file-scheme Uri pointing at the cached file.
        return Uri.fromFile(file);
    }

    /**
     * saveBitmapAsUri and bitmapToUri make the same call as saveBitmap.
     */
    public static Uri saveBitmapAsUri(Context context, Bitmap bitmap) {
        return saveBitmap(context, bitmap);
    }

    public static Uri bitmapToUri(Context context, Bitmap bitmap) {
        return saveBitmap(context, bitmap);
    }

    /**
     * Gives a business marker of the search map the same icon as the map's other business markers:
     * the user's own position gets the location marker.
     */
    public static void setBusinessMarker(android.app.Activity activity, com.google.android.gms.maps.model.Marker marker,
                                         com.mivero.domainv2.entities.common.BusinessEntity business,
                                         com.google.android.gms.maps.model.LatLng myLocation, boolean selected) {
        // A throwaway MarkerOptions at the marker's position lets ViewUtils.setClusterItemBitmap
        // choose the icon from myLocation; only that icon is copied onto the existing marker,
        // which keeps its position and other settings.
        com.google.android.gms.maps.model.MarkerOptions options = new com.google.android.gms.maps.model.MarkerOptions().position(marker.getPosition());
        com.mivero.utils.ViewUtils.setClusterItemBitmap(activity, options, myLocation);
        marker.setIcon(options.getIcon());
    }
}
