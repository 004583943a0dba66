/*
 * A FrameLayout that keeps a reference to an AppBarLayout and can be hidden with hide, which sets
 * its visibility to GONE.
 */
package reaction;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.material.appbar.AppBarLayout;

/** Panel of reactions shown over a screen whose header (bottomSheet) collapses while it is open. */
public class ReactionPanel extends FrameLayout {
    public static final int DEFAULT_VALUE = 0;
    public AppBarLayout bottomSheet;

    public ReactionPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void hide() {
        // GONE also gives up the panel's layout space, unlike INVISIBLE.
        setVisibility(GONE);
    }
}
