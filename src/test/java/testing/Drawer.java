/*
 * Opens a screen the way a user reaches it from RecentActivity's right drawer. It builds
 * RecentActivity, waits for its tabs and opens the drawer through the toolbar's button. It then
 * taps the requested entry and builds the requested activity class from the intent that tap
 * started.
 */
package testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;

import com.mivero.R;
import com.mivero.ui.recent_activity.RecentActivity;

import org.robolectric.Robolectric;

/** The legacy drawer of RecentActivity, tapped as a person does: an entry's screen, set up from the intent the drawer starts. */
public final class Drawer {
    private Drawer() {}

    public static <T extends Activity> T open(int entry, Class<T> screen) throws InterruptedException {
        RecentActivity recent = Session.polling(Robolectric.buildActivity(RecentActivity.class).setup().get());
        Session.waitFor(() -> recent.tabLayout != null);
        while (shadowOf(recent).getNextStartedActivity() != null) ;
        show(recent);
        Tap.on(recent.findViewById(R.id.rightDrawer_activity_recent).findViewById(entry));
        return Robolectric.buildActivity(screen, shadowOf(recent).getNextStartedActivity()).setup().get();
    }

    /** Opens the drawer with the toolbar's menu button. */
    public static void show(RecentActivity recent) {
        Toolbar toolbar = recent.findViewById(R.id.toolbar);
        // Taps every ImageButton among the toolbar's direct children, which include its navigation
        // button.
        for (int i = 0; i < toolbar.getChildCount(); i++)
            if (toolbar.getChildAt(i) instanceof ImageButton) Tap.on(toolbar.getChildAt(i));
        Session.drawn(recent, 1000);
    }
}
