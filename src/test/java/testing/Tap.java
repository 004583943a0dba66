package testing;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;

import org.robolectric.RuntimeEnvironment;

/**
 * Taps a view as a person does: a view that is not shown, has no size, or lies outside its window
 * once its scrolling parents have scrolled to it can't be tapped, and the test fails there.
 */
public final class Tap {
    private Tap() {}

    public static void on(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        if (!view.isShown()) throw new AssertionError(name(view) + " is not shown");
        if (view.getWidth() == 0 || view.getHeight() == 0) throw new AssertionError(name(view) + " has no size");
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        Rect seen = new Rect();
        if (!view.getGlobalVisibleRect(seen) || seen.isEmpty()) throw new AssertionError(name(view) + " lies outside the window");
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle(); // as the looper runs after a person's tap; ButterKnife's click debouncer re-arms there
    }

    /** Taps the entry with the title in the popup menu that is showing. */
    public static void menuEntry(int title) {
        ListView list = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        for (int i = 0; i < list.getAdapter().getCount(); i++)
            if (RuntimeEnvironment.getApplication().getString(title).contentEquals(((MenuItem) list.getAdapter().getItem(i)).getTitle()))
                list.performItemClick(null, i, i);
    }

    private static String name(View view) {
        return view.getId() == View.NO_ID ? view.toString() : view.getResources().getResourceEntryName(view.getId());
    }
}
