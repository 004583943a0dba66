/*
 * Groups thin helpers called by the list and detail screens. Most public methods are aliases that
 * forward to one private step per task, so changing a private step changes every alias. The text
 * steps append to a caller-owned StringBuilder and set the builder's whole content on the view, so
 * any earlier text in the builder becomes a prefix. The media and journey methods turn a stored
 * media name into a URL and return Glide's request builder without starting it.
 */
package formatting;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mivero.domainv2.entities.common.CheckinEntity;
import com.mivero.domainv2.entities.common.JourneyEntity;
import com.mivero.domainv2.entities.common.MinimalMediaEntity;
import com.mivero.domainv2.entities.common.TourEntity;

import java.lang.reflect.Type;
import java.util.Locale;

import app.media2.ImageUtils;

/**
 * Small shared steps of the list and detail screens: tour duration and place labels, formatted
 * numbers, argument bundles, Gson parsing and Glide requests for media and journey covers.
 */
public final class DurationFormatter {

    private DurationFormatter() {
    }

    // Tour duration label, e.g. "(" + "3 روز" + ")".

    public static void appendDuration(TourEntity tour, StringBuilder builder, String suffix, TextView view) {
        setDuration(tour, builder, suffix, view);
    }

    public static void format(TourEntity tour, StringBuilder builder, String suffix, TextView view) {
        setDuration(tour, builder, suffix, view);
    }

    public static void formatDuration(TourEntity tour, StringBuilder builder, String suffix, TextView view) {
        setDuration(tour, builder, suffix, view);
    }

    public static void setDurationText(TourEntity tour, StringBuilder builder, String suffix, TextView view) {
        setDuration(tour, builder, suffix, view);
    }

    /**
     * A builder holding "(" with suffix ")" ends as "(" + formatted duration + ")", and that whole
     * string becomes the label. A reused builder keeps growing, so each label needs a fresh one.
     */
    private static void setDuration(TourEntity tour, StringBuilder builder, String suffix, TextView view) {
        builder.append(ImageUtils.formatDuration(tour.getDuration()));
        builder.append(suffix);
        view.setText(builder.toString());
    }

    // Place label of a check-in: its business's local name.

    public static void bindDuration(CheckinEntity checkin, TextView view) {
        setPlace(checkin, view);
    }

    public static void bindPlace(CheckinEntity checkin, TextView view) {
        setPlace(checkin, view);
    }

    public static void bindText(CheckinEntity checkin, TextView view) {
        setPlace(checkin, view);
    }

    public static void setPlaceText(CheckinEntity checkin, TextView view) {
        setPlace(checkin, view);
    }

    public static void showPlace(CheckinEntity checkin, TextView view) {
        setPlace(checkin, view);
    }

    public static void formatInto(CheckinEntity checkin, TextView view) {
        setPlace(checkin, view);
    }

    /**
     * Reads the check-in's business first, so the check-in must carry a business.
     */
    private static void setPlace(CheckinEntity checkin, TextView view) {
        view.setText(checkin.getBusiness().getLocalName());
    }

    // Formatted number after the builder's text, then the suffix, e.g. "12" + "+".

    public static void format(Locale locale, String format, Object[] args, StringBuilder builder, String suffix, TextView view) {
        setFormatted(locale, format, args, builder, suffix, view);
    }

    public static void formatAndSet(Locale locale, String format, Object[] args, StringBuilder builder, String suffix, TextView view) {
        setFormatted(locale, format, args, builder, suffix, view);
    }

    public static void setFormattedText(Locale locale, String format, Object[] args, StringBuilder builder, String suffix, TextView view) {
        setFormatted(locale, format, args, builder, suffix, view);
    }

    /**
     * Formats with the given locale, so digits and separators follow it. Format "%d" with args
     * {12}, an empty builder and suffix "+" gives "12+".
     */
    private static void setFormatted(Locale locale, String format, Object[] args, StringBuilder builder, String suffix, TextView view) {
        builder.append(String.format(locale, format, args));
        builder.append(suffix);
        view.setText(builder.toString());
    }

    public static void setTextColor(Context context, int colorRes, TextView view) {
        // ContextCompat.getColor turns the colour resource id into a colour value; setTextColor
        // expects that value, not the id.
        view.setTextColor(ContextCompat.getColor(context, colorRes));
    }

    // Strings.

    public static String concat(StringBuilder builder, String first, String second) {
        // The result includes whatever the builder already held: a builder holding "a", with "b"
        // and "c", returns "abc".
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    public static String join(String first, String separator, String second) {
        // Plain concatenation; a null part shows as the text null.
        return first + separator + second;
    }

    // Fragment arguments holding one string.

    public static Bundle bundleOf(String key, String value) {
        // Each call makes a new Bundle holding one string entry.
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }

    public static Bundle createBundle(String key, String value) {
        return bundleOf(key, value);
    }

    public static Bundle newBundle(String key, String value) {
        return bundleOf(key, value);
    }

    // Gson.

    public static <T> T fromJson(String json, Type type) {
        // Uses a new Gson with default settings on each call. The result is cast to whatever T the
        // caller expects, so a mismatched type fails only when the value is used.
        return new Gson().fromJson(json, type);
    }

    public static <T> T fromJson(String json, TypeToken<T> type) {
        // The TypeToken form keeps generic element types, so a token for a list of tours parses
        // into tour objects rather than plain maps.
        return new Gson().fromJson(json, type.getType());
    }

    // Glide requests: a media item by its media name, a journey by its cover.

    public static RequestBuilder<Drawable> load(MinimalMediaEntity media, RequestManager requestManager) {
        return loadMediaName(media.getMediaName(), requestManager);
    }

    public static RequestBuilder<Drawable> build(MinimalMediaEntity media, RequestManager requestManager) {
        return loadMediaName(media.getMediaName(), requestManager);
    }

    public static RequestBuilder<Drawable> loadMedia(MinimalMediaEntity media, RequestManager requestManager) {
        return loadMediaName(media.getMediaName(), requestManager);
    }

    public static RequestBuilder<Drawable> loadMediaImage(MinimalMediaEntity media, RequestManager requestManager) {
        return loadMediaName(media.getMediaName(), requestManager);
    }

    public static RequestBuilder<Drawable> loadCover(JourneyEntity journey, RequestManager requestManager) {
        return loadMediaName(journey.getCover(), requestManager);
    }

    public static RequestBuilder<Drawable> loadImage(JourneyEntity journey, RequestManager requestManager) {
        return loadMediaName(journey.getCover(), requestManager);
    }

    public static RequestBuilder<Drawable> loadJourneyImage(JourneyEntity journey, RequestManager requestManager) {
        return loadMediaName(journey.getCover(), requestManager);
    }

    /**
     * Only builds the request; the caller still adds options and the target view.
     */
    private static RequestBuilder<Drawable> loadMediaName(String mediaName, RequestManager requestManager) {
        return requestManager.load(ImageUtils.getMediaUrl(mediaName));
    }
}
