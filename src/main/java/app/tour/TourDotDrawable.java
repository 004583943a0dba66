/*
 * Decodes the given drawable resource into a bitmap once, at construction, and wraps it with the
 * density of the given resources.
 */
package app.tour;

import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;

/**
 * The dot of the itinerary timeline, made from a drawable resource; callers tile it along the
 * line.
 */
public class TourDotDrawable extends BitmapDrawable {

    public TourDotDrawable(Resources resources, int drawableRes) {
        super(resources, BitmapFactory.decodeResource(resources, drawableRes));
    }
}
