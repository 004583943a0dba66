/*
 * Static helpers for the v2 screens: media-name to URL builders, Glide RequestOptions presets, and
 * bitmaps drawn for map cluster and marker icons. Cluster bitmaps are drawn on a Canvas scaled by
 * screen density, and single markers use decoded drawable resources, with the user's own position
 * told apart from businesses.
 */
package com.mivero.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.mivero.R;

import network.ServerUrl;

// Media URLs and image options of the v2 screens (explorer, gallery, map, messaging).
public class ViewUtils {
    private static final String MEDIA_ROOT = "https://media-host.example/media/v1/";

    /** URL of an uploaded image from its media name. */
    public static String cdnizeImage(String mediaName) {
        // Null and anything already starting with "http" (so https too) pass through, so full URLs
        // from the server are not prefixed twice. A name like "a.jpg" becomes MEDIA_ROOT +
        // "image/a.jpg" and then goes through ServerUrl.of.
        if (mediaName == null || mediaName.startsWith("http")) return mediaName;
        return ServerUrl.of(MEDIA_ROOT + "image/" + mediaName);
    }

    /** URL of an uploaded video from its media name. */
    public static String cdnizeVideo(String mediaName) {
        if (mediaName == null || mediaName.startsWith("http")) return mediaName;
        return ServerUrl.of(MEDIA_ROOT + "video/" + mediaName);
    }

    public static RequestOptions getProfileOptions() {
        // The same drawable is the placeholder and the error image, so a missing or failed avatar
        // looks the same as one still loading.
        return RequestOptions.circleCropTransform()
                .placeholder(R.drawable.profile_default)
                .error(R.drawable.profile_default);
    }

    public static RequestOptions getBusinessOptions() {
        return new RequestOptions().centerCrop();
    }

    /**
     * Unlike getBusinessOptions, this one shows a default business image while loading and when
     * loading fails.
     */
    public static RequestOptions getDefaultBusinessOptions() {
        return new RequestOptions().centerCrop()
                .placeholder(R.drawable.biz_default)
                .error(R.drawable.biz_default);
    }

    public static RequestOptions getMetaOptions() {
        return new RequestOptions().fitCenter();
    }

    /** A round marker with the number of businesses in the cluster. */
    public static Bitmap setClusterBitmap(Activity activity, int size) {
        float density = activity.getResources().getDisplayMetrics().density;
        // The marker is 40 dp square in pixels: at density 2.75 the side is round(110.0) = 110 px,
        // and the circle fills it edge to edge.
        int side = Math.round(40 * density);
        Bitmap bitmap = Bitmap.createBitmap(side, side, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(activity.getResources().getColor(R.color.colorPrimary));
        canvas.drawCircle(side / 2f, side / 2f, side / 2f, paint);
        paint.setColor(Color.WHITE);
        paint.setTextSize(14 * density);
        paint.setTextAlign(Paint.Align.CENTER);
        // ascent is negative, so subtracting (descent + ascent) / 2 from the middle lowers the
        // baseline to centre the glyphs vertically. For example, ascent −13 and descent 4 move a
        // baseline at 55 to 59.5.
        canvas.drawText(String.valueOf(size), side / 2f, side / 2f - (paint.descent() + paint.ascent()) / 2, paint);
        return bitmap;
    }

    /** The business marker icon; the user's own position gets the location marker. */
    public static void setClusterItemBitmap(Activity activity, MarkerOptions markerOptions, LatLng myLocation) {
        // LatLng.equals compares exact coordinates, so only a marker placed at exactly myLocation
        // gets the location icon.
        boolean mine = myLocation != null && myLocation.equals(markerOptions.getPosition());
        Bitmap icon = BitmapFactory.decodeResource(activity.getResources(), mine ? R.drawable.ic_location : R.drawable.map_marker);
        // decodeResource returns null for drawables it cannot decode as a bitmap, such as vector
        // XML, and this reports that instead of handing a null bitmap to BitmapDescriptorFactory.
        if (icon == null) throw new IllegalArgumentException("marker drawable is not a bitmap");
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(icon));
    }
}
