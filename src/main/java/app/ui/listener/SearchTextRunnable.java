/*
 * Deferred task whose kind picks one of three jobs: kind 0 runs the check-in place search, kind 1
 * runs the admin broadcast search, and any other kind adds a polyline to a map. For the searches
 * it compares the query captured at creation with the current search box text and searches only
 * when they still match, so outdated text never reaches the presenter.
 */
package app.ui.listener;

import android.text.Editable;

import com.mivero.ui.add_checkin.AddCheckinActivity;
import com.mivero.ui.admin.broadcast.AdminBroadcastActivity;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import kotlin.jvm.internal.Ref;

public final class SearchTextRunnable implements Runnable {

    public final int kind;
    public final Object owner;
    /**
     * What owner, query and text hold depends on kind, and the casts in run throw if they don't
     * match.
     */
    public final Object query;
    public final Object text;

    public SearchTextRunnable(Object owner, Object query, Object text, int kind) {

        this.kind = kind;
        this.owner = owner;
        this.query = query;
        this.text = text;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void run() {
        switch (kind) {
            case 0: {
                AddCheckinActivity activity = (AddCheckinActivity) this.owner;
                // Example: a task made for "caf" that runs when the box reads "cafe" does nothing,
                // and the later task made for "cafe" searches.
                String query = (String) this.query;
                Editable text = (Editable) this.text;
                // search only if the input has not changed since this was posted
                if (query.equals(activity.etSearch.getText().toString())) {
                    // placesScrollListener is reset before the new search starts, and then the
                    // place progress indicator is shown.
                    activity.placesScrollListener.reset();
                    activity.progressPlace.show();
                    activity.presenter.searchPlaces(text.toString(), 0);
                }
                return;
            }
            case 1: {
                AdminBroadcastActivity activity = (AdminBroadcastActivity) this.owner;
                String query = (String) this.query;
                Editable text = (Editable) this.text;
                // search only if the input has not changed since this was posted
                if (query.equals(activity.etSearch.getText().toString())) {
                    activity.progress.show();
                    activity.presenter.search(text.toString(), activity.entityType, 0, 0);
                }
                return;
            }
            default: {
                Ref.ObjectRef<Polyline> polyline = (Ref.ObjectRef<Polyline>) this.owner;
                GoogleMap googleMap = (GoogleMap) this.query;
                PolylineOptions options = (PolylineOptions) this.text;
                // The new Polyline is stored in the shared Ref holder, so code holding the same
                // ObjectRef can read it afterwards.
                polyline.element = googleMap.addPolyline(options);
                return;
            }
        }
    }
}
