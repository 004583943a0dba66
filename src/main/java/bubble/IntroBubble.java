/*
 * Wraps IntroView in a fluent builder. The constructor creates the IntroView for the activity,
 * each setter hands one option to a static IntroView setter and returns the builder for chaining,
 * and show displays the view on that same activity. As a SignalHub.Receiver, a builder can wait
 * behind another bubble and show itself when it is signalled. HighlightShape and HighlightType are
 * turned into ShapeType and Focus by matching constant names.
 */
package bubble;

import android.app.Activity;

import app.events.StringEventListener;
import app.signal.SignalHub;
import highlight.HighlightType;
import intro.IntroView;
import introshape.HighlightShape;
import shape.Focus;
import shape.ShapeType;
import target.ViewTarget;

// The home screen's tutorial bubbles: the intro overlay under the names DynamicHomeFragment uses.
public class IntroBubble {

    public static class Builder implements SignalHub.Receiver {
        private final Activity activity;
        private final IntroView view;

        public Builder(Activity activity) {
            this.activity = activity;
            this.view = new IntroView(activity);
        }

        /**
         * A single flag drives both the dot and the fade animations, so this builder cannot set
         * them apart.
         */
        public Builder setAnimated(boolean animated) {
            IntroView.setDotAnimation(view, animated);
            IntroView.setFadeAnimation(view, animated);
            return this;
        }

        public Builder setDismissOnTouch(boolean dismissOnTouch) {
            IntroView.setDismissOnTouch(view, dismissOnTouch);
            return this;
        }

        public Builder setText(String text) {
            // Giving text also switches infoEnabled on, and no other setter here touches that
            // flag.
            view.infoEnabled = true;
            IntroView.setInfoMessage(view, text);
            return this;
        }

        public Builder setTextColor(int color) {
            IntroView.setTextColor(view, color);
            return this;
        }

        public Builder setTarget(ViewTarget target) {
            IntroView.setTarget(view, target);
            return this;
        }

        public Builder setTargetClickable(boolean clickable) {
            IntroView.setPerformClick(view, clickable);
            return this;
        }

        public Builder setShowOnceKey(String key) {
            IntroView.setUsageId(view, key);
            return this;
        }

        public Builder setShape(HighlightShape shape) {
            // valueOf by name needs a ShapeType constant with the same name as every
            // HighlightShape constant. If one is missing, this throws an IllegalArgumentException.
            IntroView.setShapeType(view, ShapeType.valueOf(shape.name()));
            return this;
        }

        public Builder setHighlightType(HighlightType type) {
            // The same name match applies here: a HighlightType with no Focus constant of the same
            // name throws an IllegalArgumentException.
            IntroView.setFocusType(view, Focus.valueOf(type.name()));
            return this;
        }

        public Builder setListener(StringEventListener listener) {
            IntroView.setListener(view, listener);
            return this;
        }

        public void show() {
            IntroView.show(view, activity);
        }

        /** The previous bubble was dismissed: this one shows. */
        @Override
        public void onSignal() {
            show();
        }
    }
}
