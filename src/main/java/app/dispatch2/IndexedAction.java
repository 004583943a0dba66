/*
 * Picks the screen from the target's type and shows an error toast through it. Every other kind,
 * and every other target, returns without any effect.
 */
package app.dispatch2;

import android.app.Activity;

import com.mivero.R;
import com.mivero.ui.search_map.SearchMapActivity;
import com.mivero.ui.map.MapActivity;

import app.location.LocationUpdater;
import app.searchmap.SearchMapPresenter;
import util.Toasts;

/**
 * Runs when a permission asked for by a screen is refused (kind 4). The map screens say that they
 * need the location; other screens simply go on without the feature.
 */
public final class IndexedAction implements Runnable {
    public final Object target;
    public final int kind;

    public IndexedAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 4) {
            return;
        }
        Activity activity = null;
        if (target instanceof LocationUpdater) {
            // The view is cast to MapActivity, so a LocationUpdater whose view is of another type
            // throws ClassCastException.
            activity = (MapActivity) ((LocationUpdater) target).view;
        } else if (target instanceof SearchMapPresenter) {
            activity = (SearchMapActivity) ((SearchMapPresenter) target).view;
        }
        // Any other target leaves activity null, so no toast is shown.
        if (activity != null) {
            Toasts.error(activity, activity.getString(R.string.location_permission_error));
        }
    }
}
