/*
 * Routes map-touch, entity-query and user-selection events to the object it was built with,
 * casting that object to the type each event needs. The map touch drives a
 * ForeignTourDetailsBinder's scroll view, and a user selection opens that user's profile from a
 * TourCommentsActivity. An entity query either moves a photo preview or opens one for an
 * accommodation, chosen by kind.
 */
package app.tour.detail;

import android.content.Intent;

import com.mivero.domainv2.entities.common.UserEntity;
import com.mivero.domainv2.entities.enums.EntityType;
import com.mivero.ui.tour.PhotoPreviewActivity;
import com.mivero.ui.tour.TourCommentsActivity;
import com.mivero.ui.tour.TourNewActivity;
import com.mivero.views.WorkaroundMapFragment;

import accommodation.IndependentAccommodationFragment;

import app.base.BaseActivity;
import app.callbacks.EntityQueryCallback;
import app.callbacks.UserSelectCallback;


/**
 * One class serves several callback interfaces. The source is cast to a different type per
 * callback, so each callback works only for the source it was built with. (Two library callbacks
 * merged in here are left to their libraries.)
 */
public final class ActivityCallbacks implements WorkaroundMapFragment.OnTouchActionListener, EntityQueryCallback, UserSelectCallback {
    public final Object source;
    /**
     * Read only by onEntityQueried: 1 selects the photo-preview branch, and any other value the
     * accommodation branch.
     */
    public final int kind;

    public ActivityCallbacks(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    /**
     * Any action code except 1 asks the scroll view not to intercept touches, so the map keeps
     * them; code 1 lets the scroll view intercept again.
     */
    @Override
    public void onTouchAction(int i) {
        ((ForeignTourDetailsBinder) source).layoutBinding.scrollView.requestDisallowInterceptTouchEvent(i != 1);
    }

    @Override
    public void onEntityQueried(EntityType entityType, String str, int i) {
        switch (this.kind) {
            case 1: {
                // The banner moves with animation, and the index is stored on the activity so both
                // stay in step.
                PhotoPreviewActivity activity = (PhotoPreviewActivity) source;
                activity.binding.bannerView.setCurrentPosition(i, true);
                activity.position = i;
                return;
            }
            default: {
                // The fragment's activity must be a TourNewActivity; photos come from the
                // accommodation at the fragment's destination and accommodation indexes, and the
                // queried index becomes the start position.
                IndependentAccommodationFragment fragment = (IndependentAccommodationFragment) source;
                fragment.getActivity()
                        .startActivity(new Intent(fragment.getActivity(), PhotoPreviewActivity.class)
                        .putExtra("title", "\u062a\u0635\u0627\u0648\u06cc\u0631 \u0647\u062a\u0644")
                        .putExtra("photos",
                        ((TourNewActivity) fragment.getActivity()).foreignIndependentEntity
                        .getTourDetails().getDestinationLocations().get(fragment.destinationIndex).getAccommodations()
                        .get(fragment.accommodationIndex).getAccommodationAllImages()).putExtra("position", i));
                return;
            }
        }
    }

    @Override
    public void onUserSelected(UserEntity userEntity) {
        // The source must be a TourCommentsActivity; only the user's id is passed to the profile
        // screen.
        BaseActivity baseActivity = (TourCommentsActivity) source;
        baseActivity.navigator.showUserProfile(baseActivity, userEntity.getId());
    }
}
