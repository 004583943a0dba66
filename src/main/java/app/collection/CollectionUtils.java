/*
 * Static helpers used around the collection screens, plus one image-reader callback. They cover
 * argument bundles, the clock, a float range mapping, cover image requests, reading a stored
 * content length from metadata, string building, map filling, view styling and click wiring, and
 * small list and entity lookups. The static methods share no state and do not depend on each
 * other. The class also implements q0_2.a_2 through method d, and it exposes that behaviour
 * through the single shared instance.
 */
package app.collection;

import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import app.media2.ImageUtils;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.mivero.domainv2.entities.common.CheckinEntity;
import com.mivero.domainv2.entities.common.CollectionEntity;
import com.mivero.domainv2.entities.common.JourneyStoryEntity;
import com.mivero.domainv2.entities.enums.EntityType;
import com.mivero.ui.profile.adapter.FriendsAdapter;
import com.mivero.ui.search.SearchActivity;
import com.mivero.views.CallToActionLayout;
import com.luck.picture.lib.PictureSelectorActivity;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import ng.j_2;
import ng.l_2;

import app.dispatch2.p0_2;
import app.dispatch2.z0_2;

import u.q0_2;

public final class CollectionUtils implements q0_2.a_2 {

    /**
     * value is stored with putString under key, and value2 with putSerializable under key2;
     * EntityType, being an enum, is Serializable.
     */
    public static Bundle newBundle(String key, String value, String key2, EntityType value2) {
        Bundle args = new Bundle();
        args.putString(key, value);
        args.putSerializable(key2, value2);
        return args;
    }

    /**
     * Milliseconds since the epoch, read through a newly created Date.
     */
    public static long currentTimeMillis() {
        return new Date().getTime();
    }

    /**
     * Shifts value by srcStart, divides by srcRange, then adds tgtStart. For value 5, srcStart 3,
     * srcRange 4 and tgtStart 1: 2 / 4 + 1 = 1.5. A zero srcRange gives an infinite or NaN float
     * rather than an exception.
     */
    public static float mapRange(float value, float srcStart, float srcRange, float tgtStart) {
        return (value - srcStart) / srcRange + tgtStart;
    }

    public static RequestBuilder loadCover(CollectionEntity collection, RequestManager requestManager) {
        return requestManager.load(ImageUtils.buildMediaUrl(collection.getCover().getMediaName()));
    }

    /**
     * Returns -1 when the metadata map has no "exo_len" entry. Otherwise the first eight bytes are
     * read as a big-endian long, ByteBuffer's default order, so bytes 00 00 00 00 00 00 01 00 give
     * 256. The argument must be an l_2, or the cast throws.
     */
    public static long readExoLength(j_2 dataSpec) {
        l_2 metadata = (l_2) dataSpec;
        long contentLength = -1L;

        if (metadata.b.containsKey("exo_len")) {
            contentLength = ByteBuffer.wrap(metadata.b.get("exo_len")).getLong();
        }
        return contentLength;
    }

    public static FriendsAdapter createFriendsAdapter(CallToActionLayout llCallToAction) {
        llCallToAction.reset();
        return new FriendsAdapter();
    }

    public static Object getMediaAt(JourneyStoryEntity adapter, int position) {
        return adapter.getCheckIn().getMedias().get(position);
    }

    /**
     * concat5 and concat2 return the StringBuilder so callers can keep appending; concat4 and
     * concat3 return finished Strings.
     */
    public static StringBuilder concat5(String one, int two, String three, int four, String five) {
        return new StringBuilder().append(one).append(two).append(three).append(four).append(five);
    }

    public static StringBuilder concat2(String one, String two) {
        return new StringBuilder().append(one).append(two);
    }

    public static String concat4(String one, int two, String three, int four) {
        return one + two + three + four;
    }

    public static String concat3(String one, int two, String three) {
        return one + two + three;
    }

    public static void appendAll(StringBuilder one, String two, String three, String four, String five) {
        one.append(two);
        one.append(three);
        one.append(four);
        one.append(five);
    }

    /**
     * Stores four autoboxed ints in pairs: one under three, four under five, six under seven and
     * eight under nine. If keys repeat, the later put wins.
     */
    public static void putAllInts(int one, HashMap two, String three, int four, String five, int six, String seven, int eight, String nine) {
        two.put(three, one);
        two.put(five, four);
        two.put(seven, six);
        two.put(nine, eight);
    }

    public static void setTextColorRes(SearchActivity context, int colorRes, TextView resId) {
        resId.setTextColor(context.getResources().getColor(colorRes));
    }

    public static void setClickListener(PictureSelectorActivity context, String context2, TextView onClick2) {
        onClick2.setOnClickListener(context.new onAudioOnClick(context2));
    }

    /**
     * contains is a substring test, so a businessId of "12" matches the id "A123" as well as "12".
     */
    public static boolean hasBusinessId(CheckinEntity self, String businessId) {
        return (self.getBusiness().getId().contains(businessId));
    }

    // offset is expected to be negative, counted from the end of the list
    public static void removeAtOffset(ArrayList self, int offset) {
        // With size 5, an offset of -1 removes index 4, the last element, and an offset of -2
        // removes index 3.
        self.remove(self.size() + offset);
    }

    /**
     * Acquires an image with imageReader.a() inside try-with-resources, so the image is closed
     * right after being logged. An IllegalStateException thrown while acquiring is logged as an
     * error instead of being propagated.
     */
    @Override
    public void d(q0_2 imageReader) {
        p0_2.i_2 captureConfig = p0_2.A;
        try (z0_2 image = imageReader.a()) {
            Log.d("ImageCapture", "Discarding ImageProxy which was inadvertently acquired: " + image);
        } catch (IllegalStateException e) {
            Log.e("ImageCapture", "Failed to acquire latest image.", e);
        }
    }

    /**
     * Shared instance for use wherever a q0_2.a_2 is needed; the class has no instance fields.
     */
    public static final CollectionUtils instance = new CollectionUtils();
}
