/*
 * Routes a tap on a list row to the screen-level action of whichever adapter built the listener,
 * chosen by kind. Kind 0 reports a place to its query callback. Kind 1 sets the tapped journey on
 * the check-in screen and closes the dialog. Kind 2 flips the user's vote on a feature and redraws
 * the row. Any other kind opens the check-in viewer from a profile grid. Target, data and position
 * are fixed at construction, so each click acts on the row as it was when bound.
 */
package app.ui.listeners4;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mivero.domainv2.entities.common.BusinessEntity;
import com.mivero.domainv2.entities.common.BusinessFeature;
import com.mivero.domainv2.entities.common.CheckinEntity;
import com.mivero.domainv2.entities.common.JourneyEntity;
import com.mivero.domainv2.entities.enums.EntityType;
import com.mivero.domainv2.entities.enums.QueryType;
import com.mivero.domainv2.entities.enums.SortType;
import com.mivero.ui.add_checkin.AddCheckinActivity;
import com.mivero.ui.admin.collection.adapter.AdminCollectionPlaceAdapter;
import com.mivero.ui.common.adapter.DialogJourneyAdapter;
import com.mivero.ui.common.dialog.JourneysDialog;
import com.mivero.ui.main.adapter.CheckinFeatureAdapter;
import com.mivero.ui.profile.ProfileActivity;

import app.callbacks.EntityQueryCallback;
import app.listeners3.AppCallbacks;
import app.navigation.ScreenNavigator;
import app.profile.feed.CheckinGridAdapter;
import app.ui.listener.AddCheckinUserSearchListener;
import admin.slider.ActionDispatcher;
import inputs.PostsImageFragment;

import java.util.ArrayList;
import java.util.Objects;

/**
 * One class serves four adapters, and target and data are cast per kind, so a kind paired with the
 * wrong adapter or item type fails with ClassCastException only when clicked.
 */
public final class DispatchClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object data;
    public final int position;

    /**
     * Target is the owning adapter, data the row's item and position the row index at bind time;
     * kind must match the branch that expects these types.
     */
    public DispatchClickListener(RecyclerView.Adapter target, Object data, int position, int kind) {
        this.kind = kind;
        this.target = target;
        this.data = data;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // kind selects which adapter this listener was created for
        switch (kind) {
            // Only the business id and the row position are reported, and nothing happens when the
            // adapter has no place listener.
            case 0: {
                AdminCollectionPlaceAdapter adapter = (AdminCollectionPlaceAdapter) target;
                BusinessEntity entity = (BusinessEntity) data;
                int position = this.position;
                EntityQueryCallback queryCallback = adapter.placeListener;
                if (queryCallback != null) {
                    queryCallback.onEntityQueried(EntityType.BUSINESS, entity.getId(), position);
                }
                return;
            }
            // The check-in screen is reached through the adapter's listener, the dialog it points
            // at and that dialog's callback; the journey is set before the dialog is dismissed.
            case 1: {
                DialogJourneyAdapter adapter = (DialogJourneyAdapter) target;
                JourneyEntity entity = (JourneyEntity) data;
                JourneysDialog dialog = (JourneysDialog) ((ActionDispatcher) adapter.journeyListener).target;
                AddCheckinActivity activity = ((AddCheckinUserSearchListener) dialog.callback).activity;
                int i = AddCheckinActivity.REQUEST_CODE;
                Objects.requireNonNull(activity);
                activity.setJourney(entity.id, entity.getTitle());
                dialog.dismiss();
                return;
            }
            case 2: {
                CheckinFeatureAdapter adapter = (CheckinFeatureAdapter) target;
                BusinessFeature feature = (BusinessFeature) data;
                int position = this.position;
                Objects.requireNonNull(adapter);
                // A vote of 1 is withdrawn and reported through the tap listener. Any other value
                // becomes 1 and is reported as a score change, so a feature at 0 moves to 1 and
                // onScoreChange receives 1.
                if (feature.getMyVote() == 1) {
                    feature.setMyVote(0);
                    adapter.tapListener.onFeatureTap(feature.getBusinessId(), feature.getFeatureId());
                } else {
                    feature.setMyVote(1);
                    adapter.scoreListener.onScoreChange(feature.getBusinessId(), feature.getFeatureId(), feature.getMyVote());
                }
                // The entity was changed in place, so redrawing just this row shows the new vote.
                adapter.notifyItemChanged(position);
                return;
            }
            // Any kind other than 0, 1 or 2 lands here and needs a CheckinGridAdapter whose
            // listener leads to the posts fragment.
            default: {
                CheckinGridAdapter adapter = (CheckinGridAdapter) target;
                int position = this.position;
                AppCallbacks listener = (AppCallbacks) adapter.listener;
                PostsImageFragment fragment = (PostsImageFragment) listener.target;
                int i = PostsImageFragment.INITIAL_PAGE;
                Objects.requireNonNull(fragment);
                try {
                    ScreenNavigator navigator = fragment.navigator;
                    ProfileActivity activity = fragment.activity;
                    QueryType queryType = QueryType.ALL;
                    SortType sortType = SortType.DATE;
                    String profileId = activity.profileId;
                    String businessId = activity.currentFilter;
                    CheckinGridAdapter gridAdapter = fragment.adapter;
                    Objects.requireNonNull(gridAdapter);
                    // only check-ins that still carry their user are passed on
                    ArrayList<CheckinEntity> entities = new ArrayList<>();
                    // Example: with checkins [A, no user, B, C] and position 2, the one dropped
                    // entry before B lowers filteredPosition to 1, and entities is [A, B, C], so
                    // index 1 is B.
                    int filteredPosition = position;
                    int index = 0;
                    for (CheckinEntity checkinEntity : gridAdapter.checkins) {
                        if (checkinEntity != null && checkinEntity.getUser() != null) {
                            entities.add(checkinEntity);
                        } else if (index < position) {
                            filteredPosition--;
                        }
                        index++;
                    }
                    // The position is that of the tapped cell in the full adapter list, so it is
                    // shifted down by the check-ins dropped before it to index into entities.
                    navigator.openCheckins(activity, queryType, sortType, profileId, businessId, "", entities, filteredPosition, true, "", 0, 0, 0.0d, 0.0d);
                } catch (Exception e) {
                    // Any exception while gathering the arguments or navigating is only printed,
                    // and the tap then does nothing.
                    e.printStackTrace();
                }
                return;
            }
        }
    }
}
