/*
 * Builds an intro overlay with a circular spotlight and an optional message for one point on the
 * screen. The Builder collects the activity, a ShowCasePosition, a ShowCaseRadius and the content,
 * then creates the view and installs a SpotShape through IntroView's static setters. SpotShape
 * reads the position and the radius again each time it is asked for its area, outline or hit test.
 * It turns the screen point into the overlay's own coordinates, so the circle follows the overlay
 * wherever the overlay sits on screen. show() hands the view to IntroView.show with the activity
 * it should appear in.
 */
package com.mivero.ui.view.showcasecard;

import android.app.Activity;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.view.View;

import com.mivero.ui.view.showcasecard.position.ShowCasePosition;
import com.mivero.ui.view.showcasecard.radius.ShowCaseRadius;

import intro.IntroView;
import shape.Focus;
import shape.FocusGravity;
import shape.Shape;

// Spotlight card: the app's intro overlay with a circle of a given radius around a screen point
// and a content text; a tap removes it.
public class ShowCaseView extends IntroView {
    private final Activity activity;

    /**
     * The dot animation and the icon are turned off as soon as the view is built, so every
     * instance shows only the spotlight and the message.
     */
    ShowCaseView(Activity activity) {
        super(activity);
        this.activity = activity;
        setDotAnimation(this, false);
        setIconEnabled(this, false);
    }

    public void show(Activity activity) {
        IntroView.show(this, activity);
    }

    // Circle around the position, read in screen coordinates when drawn.
    static class SpotShape extends Shape {
        /**
         * position and radius are read on every call rather than cached, so both must be set by
         * the time the overlay first draws or hit-tests.
         */
        private final Activity activity;
        private final ShowCasePosition position;
        private final ShowCaseRadius radius;

        SpotShape(Activity activity, ShowCasePosition position, ShowCaseRadius radius) {
            // Only the focus mode and the gravity are passed to Shape; the drawn circle comes from
            // position and radius through the overrides below.
            super(null, Focus.ALL, FocusGravity.CENTER, 0);
            this.activity = activity;
            this.position = position;
            this.radius = radius;
        }

        /**
         * The position is in screen pixels, and the overlay's on-screen origin is subtracted from
         * it: a point at (500, 800) on an overlay whose origin is (0, 72) becomes (500, 728).
         */
        private PointF center(View overlay) {
            PointF point = position.getPosition(activity);
            int[] origin = new int[2];
            overlay.getLocationOnScreen(origin);
            return new PointF(point.x - origin[0], point.y - origin[1]);
        }

        @Override
        public RectF area(View overlay) {
            PointF center = center(overlay);
            float r = radius.getRadius();
            return new RectF(center.x - r, center.y - r, center.x + r, center.y + r);
        }

        @Override
        public void addTo(Path path, View overlay) {
            PointF center = center(overlay);
            path.addCircle(center.x, center.y, radius.getRadius(), Path.Direction.CW);
        }

        /**
         * The test is the Euclidean distance from the centre, and a point on the rim counts as
         * inside: with r = 50, a touch 30 right and 40 down is at distance 50 and returns true.
         */
        @Override
        public boolean contains(View overlay, float x, float y) {
            PointF center = center(overlay);
            return Math.hypot(x - center.x, y - center.y) <= radius.getRadius();
        }
    }

    public static class Builder {
        private final Activity activity;
        private ShowCasePosition position;
        private ShowCaseRadius radius;
        private String content;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder withTypedPosition(ShowCasePosition position) {
            this.position = position;
            return this;
        }

        public Builder withTypedRadius(ShowCaseRadius radius) {
            this.radius = radius;
            return this;
        }

        public Builder withContent(String content) {
            this.content = content;
            return this;
        }

        /**
         * The message is set only when content was given. Without content, infoEnabled stays as
         * IntroView leaves it and the overlay shows only the spotlight.
         */
        public ShowCaseView build() {
            ShowCaseView view = new ShowCaseView(activity);
            if (content != null) {
                view.infoEnabled = true;
                setInfoMessage(view, content);
            }
            // The shape keeps the builder's position and radius as they are at this call; calling
            // withTyped* afterwards does not change an already built view.
            setShape(view, new SpotShape(activity, position, radius));
            return view;
        }
    }
}
