/*
 * Wraps IntroView so that callers set the text and focus and show the overlay through static
 * helpers or the Builder. textEnabled decides at show time whether the info text appears, and only
 * Builder.setText turns it on.
 */
package app.hint;

import android.app.Activity;

import app.hint.shape.FocusType;
import intro.IntroView;
import shape.Focus;
import shape.FocusGravity;

// The leaderboard's hints: the intro overlay under the names LeaderActivity uses.
public class HintOverlay extends IntroView {
    public boolean textEnabled;
    public Focus focusType = Focus.ALL;
    public FocusGravity focusGravity = FocusGravity.CENTER;

    public HintOverlay(Activity activity) {
        super(activity);
    }

    public static void setText(HintOverlay overlay, String text) {
        IntroView.setInfoMessage(overlay, text);
    }

    public static void setFocusType(HintOverlay overlay, FocusType focusType) {
        // Converts by constant name, so each FocusType needs a Focus constant with the same name,
        // or valueOf throws IllegalArgumentException.
        overlay.focusType = Focus.valueOf(focusType.name());
        IntroView.setFocusType(overlay, overlay.focusType);
    }

    public static void show(HintOverlay overlay, Activity activity) {
        // This is copied just before showing, so calling the static setText on its own leaves the
        // message hidden.
        overlay.infoEnabled = overlay.textEnabled;
        IntroView.show(overlay, activity);
    }

    public static class Builder {
        public final HintOverlay overlay;
        private final Activity activity;

        public Builder(Activity activity) {
            this.activity = activity;
            this.overlay = new HintOverlay(activity);
        }

        public Builder setText(String text) {
            overlay.textEnabled = true;
            HintOverlay.setText(overlay, text);
            return this;
        }

        public void show() {
            HintOverlay.show(overlay, activity);
        }
    }
}
