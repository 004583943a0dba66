/*
 * Opens the photo preview screen when an accommodation image is tapped, passing all of the
 * accommodation's images and the tapped index so the preview starts there. The entity type and
 * query handed to the callback are ignored; only the position matters.
 */
package app.dispatch2;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import app.callbacks.EntityQueryCallback;
import com.mivero.domainv2.entities.common.tour.AccommodationEntity;
import com.mivero.domainv2.entities.enums.EntityType;
import com.mivero.ui.tour.PhotoPreviewActivity;

/**
 * A tapped image of an accommodation's gallery: all its images open in the photo preview, at the
 * tapped one.
 */
public final class AccommodationImageClickListener implements EntityQueryCallback {
    public final Fragment fragment;
    public final AccommodationEntity accommodation;

    public AccommodationImageClickListener(Fragment fragment, AccommodationEntity accommodation) {
        this.fragment = fragment;
        this.accommodation = accommodation;
    }

    @Override
    public void onEntityQueried(EntityType entity, String query, int position) {
        // A fragment not attached to an activity returns null here; without this check the Intent
        // could not be built, so the tap is simply dropped.
        if (fragment.getActivity() == null) {
            return;
        }
        // The title extra is a fixed string, and "position" is the tapped index: for example, 2
        // opens the preview on the third photo.
        fragment.startActivity(new Intent(fragment.getActivity(), PhotoPreviewActivity.class)
                .putExtra("title", "\u062a\u0635\u0627\u0648\u06cc\u0631 \u0627\u0642\u0627\u0645\u062a\u06af\u0627\u0647")
                .putExtra("photos", accommodation.getAccommodationAllImages())
                .putExtra("position", position));
    }
}
