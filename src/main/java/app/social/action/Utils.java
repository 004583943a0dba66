/*
 * Static helpers with no shared state: small arithmetic, StringBuilder concatenation, Android
 * logging and view binding, an ExoPlayer timeline relay and an EventBus post. The check-in
 * callbacks use newBuilder and logTimed to log each failure with a timestamp.
 */
package app.social.action;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import app.media2.ImageUtils;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;

import com.mivero.domainv2.entities.common.CheckinEntity;
import com.mivero.domainv2.entities.common.MinimalMediaEntity;
import com.mivero.domainv2.entities.common.TourEntity;
import com.mivero.domainv2.entities.enums.CollectionItemType;
import androidx.fragment.app.Fragment;
import com.mivero.views.CallToActionLayout;

import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;

import u.Layouts;
import u.Row;

import com.mivero.domainv2.events.cache.DoCacheVideoEvent;
import org.greenrobot.eventbus.EventBus;

import dates.DateFormatHelper;

public final class Utils {

    /**
     * A manifest is passed only when the timeline has exactly one window; empty or multi-window
     * timelines report null.
     */
    public static void notifyTimelineChanged(Player.EventListener listener, Timeline timeline, int reason) {
        Object manifest = timeline.getWindowCount() == 1
                ? timeline.getWindow(0, new Timeline.Window()).manifest : null;
        listener.onTimelineChanged(timeline, manifest, reason);
    }

    /**
     * Java's % on doubles keeps the dividend's sign. Value 350, subtrahend 10, addend 30 and
     * modulus 360 give 370 % 360 = 10, but value 0 with subtrahend 50 gives -20.
     */
    public static double wrapOffset(double value, double subtrahend, double addend, double modulus) {
        return (value - subtrahend + addend) % modulus;
    }

    /**
     * Sets the label to the Persian name and returns the rate for the caller to use.
     */
    public static double bindTourRate(TourEntity data, TextView content) {
        content.setText(data.getNamePersian());
        return data.getRate();
    }

    /**
     * Example: value 5, from 2, scale 3 and offset 1 give (5 - 2) * 3 + 1 = 10.
     */
    public static float lerp(float value, float from, float scale, float offset) {
        return (value - from) * scale + offset;
    }

    /**
     * Each append helper changes the given builder and returns its whole contents, not just the
     * appended parts.
     */
    public static String appendChar(StringBuilder builder, String segment, char terminator) {
        builder.append(segment);
        builder.append(terminator);
        return builder.toString();
    }

    public static String appendStrings(StringBuilder builder, String first, String second, String third) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        return builder.toString();
    }

    public static String appendParserPosition(XmlPullParser parser, StringBuilder builder, String suffix) {
        builder.append(parser.getPositionDescription());
        builder.append(suffix);
        return builder.toString();
    }

    public static StringBuilder newBuilder(String value) {
        return new StringBuilder().append(value);
    }

    /**
     * Resets the layout, then returns a new empty raw list unrelated to it.
     */
    public static ArrayList createEmptyList(CallToActionLayout layout) {
        layout.reset();
        return new ArrayList();
    }

    /**
     * The returned Row is built from header and footer alone; the child only goes into list.
     */
    public static Row addToList(List list, Row child, Layouts.Header header, Layouts.Footer footer) {
        list.add(child);
        return new Row(header, footer);
    }

    /**
     * Only vertical scale and alpha are set, each as value * factor + offset.
     */
    public static void applyTransform(float scaleValue, float scaleFactor, float scaleOffset, View target, float alphaValue, float alphaFactor, float alphaOffset) {
        target.setScaleY(scaleValue * scaleFactor + scaleOffset);
        target.setAlpha(alphaValue * alphaFactor + alphaOffset);
    }

    public static void logWarning(int prefixLength, String part1, String part2, String part3, String tag) {
        // prefixLength is the builder's initial capacity, not a count of characters kept.
        StringBuilder sb = new StringBuilder(prefixLength).append(part1).append(part2).append(part3);
        Log.w(tag, sb.toString());
    }

    public static void startActivity(Activity activity, Class target) {
        Intent intent = new Intent(activity, target);
        activity.startActivity(intent);
    }

    public static void bindCheckinDate(CheckinEntity data, Context context, TextView content) {
        content.setText(DateFormatHelper.formatDate(context, data.getDate()));
    }

    public static void showMediaName(MinimalMediaEntity data) {
        EventBus.getDefault().post(new DoCacheVideoEvent(ImageUtils.resolvePath(data.getMediaName())));
    }

    /**
     * Nothing is shown here: the weight goes into state and the dialog gets arguments, so the
     * dialog sees the weight only when both are the same Bundle.
     */
    public static void showCollectionsDialog(CollectionItemType itemType, Bundle state, String key, Fragment dialog, Bundle arguments) {
        state.putInt(key, itemType.getWeight());
        dialog.setArguments(arguments);
    }

    public static void logWarningValue(String text, int number, String tag) {
        Log.w(tag, text + number);
    }

    public static void logTimed(StringBuilder builder, String tag, String first, String second) {
        // The current time in milliseconds is appended to the builder before logging, and the
        // second call logs second under the tag first.
        builder.append(System.currentTimeMillis());
        Log.d(tag, builder.toString());
        Log.d(first, second);
    }

    public static void logDebugValue(String text, int number, String tag) {
        Log.d(tag, text + number);
    }
}
