/*
 * Routes many unrelated UI and camera callbacks through one class. Each instance holds a target
 * object and an integer kind. Every interface method casts the target to the one class it expects
 * and works on that object's fields. Methods that serve more than one screen switch on the kind to
 * pick the target's class. Whoever creates an instance must pair the target's class and kind with
 * the callback it is registered for; a mismatch fails with ClassCastException when the callback
 * fires.
 */
package app.dispatch2;

import android.content.Intent;
import android.os.Bundle;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.business.callbacks.BusinessPresenter;
import app.business.callbacks.FeatureScoreCallback;
import app.callbacks.CollectionItemCallback;
import app.callbacks.EntityQueryCallback;
import app.callbacks.EntitySelectCallback;
import app.callbacks.ItemCountCallback;
import app.callbacks.TourSelectCallback;
import app.callbacks.UserSelectCallback;
import app.checkin.callback.CheckinDependencies;
import app.checkin.callback.FeedbackCheckinCallback;
import app.checkin2.CheckinBaseCallback;
import app.checkin2.CheckinPresenter;
import app.collection.CollectionUtils;
import app.journey3.JourneyFragment;
import app.social.action.Utils;
import app.ui.clicks.YesNoSheetDialog;
import app.ui.listeners2.SearchPrimeLabelsListener;
import app.ui.primesearch.PrimeSearchFragment;
import app.ui.support.ModeCallbacks;
import formatting.DurationFormatter;
import calendar.BirthdayConverter;
import camera.impl.SurfaceConfig;
import com.mohamadamin.persianmaterialdatetimepicker.date.DatePickerDialog;
import dates.DatePickerCalendar;
import androidx.arch.core.util.Function;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import app.keyboard.CommentVisibilityListener;
import storage.EditAvatarDialog;

import com.mivero.R;
import com.mivero.domainv2.entities.common.BusinessEntity;
import com.mivero.domainv2.entities.common.CommentEntity;
import com.mivero.domainv2.entities.common.TourEntity;
import com.mivero.domainv2.entities.common.UserEntity;
import com.mivero.domainv2.entities.enums.CollectionItemType;
import com.mivero.domainv2.entities.enums.EntityType;
import com.mivero.ui.add_business.adapter.PlacesAdapter;
import com.mivero.ui.admin.AdminFilterCheckInActivity;
import com.mivero.ui.admin.AdminPostsActivity;
import com.mivero.ui.admin.adapter.AdminJourneysAdapter;
import com.mivero.ui.admin.broadcast.AdminBroadcastActivity;
import com.mivero.ui.admin.collection.AdminAddCollectionActivity;
import com.mivero.ui.business.BusinessActivity;
import com.mivero.ui.business.activity.BroadcastCheckinsActivity;
import com.mivero.ui.checkin.CheckinActivity;
import com.mivero.ui.checkin.adapter.RepliesAdapter;
import com.mivero.ui.common.dialog.CollectionsDialog;
import com.mivero.ui.common.dialog.JourneyPostDialog;
import com.mivero.ui.common.dialog.LabelsDialog;
import com.mivero.ui.explorer.adapter.ExplorerCheckinsAdapter2;
import com.mivero.ui.journey.JourneysActivity;
import com.mivero.ui.journey.add_journey.fragment.FragmentJourneySubmitCheckin;
import com.mivero.ui.leader.fragment.FragmentCompetitionLeader;
import com.mivero.ui.main.adapter.CheckinFeatureAdapter;
import com.mivero.ui.migration.MigrationTopicsActivity;
import com.mivero.ui.migration.SingleMigrationActivity;
import com.mivero.ui.notification.NotificationFragment;
import com.mivero.ui.notification.RequestActivity;
import com.mivero.ui.notification.adapter.NotificationAdapter;
import com.mivero.ui.notification.adapter.RequestAdapter;
import com.mivero.ui.offline.OfflineCheckinsActivity;
import com.mivero.ui.prime.OnlyBookPrimeActivity;
import com.mivero.ui.prime.PrimeActivity;
import com.mivero.ui.prime.SearchPrimesActivity;
import com.mivero.ui.prime.reader.PrimePageFragment;
import com.mivero.ui.profile.ProfileActivity;
import com.mivero.ui.profile.adapter.ProfileJourneysAdapter;
import com.mivero.ui.search.adapter.SearchBusinessAdapter;
import com.mivero.views.CallToActionLayout;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Which method runs depends on the interface the instance was registered under. The fields are
 * final, so one instance always drives the same target.
 */
public final class ActivityDismissListener implements Function<Object, Object>, CallbackToFutureAdapter.Resolver, PlacesAdapter.PlaceClickListener, DatePickerDialog.OnDateSetListener, AdminJourneysAdapter.TopJourneyListener, CommentVisibilityListener, CallToActionLayout.StateListener, EntityQueryCallback, TourSelectCallback, CheckinFeatureAdapter.OnFeatureTapListener, RepliesAdapter.MoreListener, ExplorerCheckinsAdapter2.CheckinClickListener, SearchBusinessAdapter.BusinessClickListener, JourneyPostDialog.JourneyPostCallback, NestedScrollView.OnScrollChangeListener, ItemCountCallback, NotificationAdapter.DeleteListener, RequestAdapter.ProfileClickListener, CheckinFeatureAdapter.OnVoteListener, UserSelectCallback, CollectionItemCallback, EntitySelectCallback, ProfileJourneysAdapter.OnSeeAllListener, EditAvatarDialog.EditAvatarListener {
    /**
     * Only apply, onCommentVisibilityChanged, onEntityQueried and onProfileClick read this; every
     * other method ignores it.
     */
    public final int kind;
    /**
     * Cast to a different class in each method, so it must match the callback this instance is
     * registered for.
     */
    public final Object target;

    public ActivityDismissListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object apply(Object obj) {
        // Kind 0 ignores the input and returns the target unchanged. Any other kind passes the
        // STREAMING value to the target's a method and returns null.
        switch (this.kind) {
            case 0:
                Object journeyCallback = this.target;
                // The cast accepts null, but any non-null input that is not a Void throws
                // ClassCastException.
                Void ignored = (Void) obj;
                return journeyCallback;
            default:
                androidx.camera.view.g_2 streamStateObserver = (androidx.camera.view.g_2) this.target;
                Void unused = (Void) obj;
                Objects.requireNonNull(streamStateObserver);
                streamStateObserver.a(androidx.camera.view.j_2.e.STREAMING);
                return null;
        }
    }

    /**
     * The completer is stored under the surface config's own lock, so other code that reads it
     * under that lock sees the new value. The returned string only labels the future in its
     * toString.
     */
    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        SurfaceConfig surfaceConfig = (SurfaceConfig) this.target;
        synchronized (surfaceConfig.lock) {
            surfaceConfig.completer = completer;
        }
        return "DeferrableSurface-termination(" + surfaceConfig + ")";
    }

    @Override
    public void onCommentVisibilityChanged(boolean hasFocus) {
        // Kind 6 targets AdminPostsActivity and every other kind targets
        // BroadcastCheckinsActivity. In both, the comment bar is emptied only when focus is lost;
        // gaining focus changes nothing.
        switch (this.kind) {
            case 6:
                AdminPostsActivity adminPostsActivity = (AdminPostsActivity) this.target;
                Objects.requireNonNull(adminPostsActivity);
                if (!hasFocus) {
                    adminPostsActivity.taAddComment.clear();
                    adminPostsActivity.taAddComment.setText("");
                    return;
                }
                return;
            default:
                BroadcastCheckinsActivity broadcastCheckinsActivity = (BroadcastCheckinsActivity) this.target;
                Objects.requireNonNull(broadcastCheckinsActivity);
                if (!hasFocus) {
                    broadcastCheckinsActivity.taAddComment.clear();
                    broadcastCheckinsActivity.taAddComment.setText("");
                    return;
                }
                return;
        }
    }

    @Override
    public void onSeeAllClick() {
        // The journeys screen opens for the profile being shown, with its id and username passed
        // as the "userId" and "username" extras.
        ProfileActivity profileActivity = (ProfileActivity) this.target;
        String id = profileActivity.profile.getId();
        String username = profileActivity.profile.getUsername();
        Objects.requireNonNull(profileActivity.navigator);
        profileActivity.startActivity(new Intent(profileActivity, JourneysActivity.class).putExtra("userId", id).putExtra("username", username));
    }

    @Override
    public void onCollectionItemSelected(CollectionItemType type, String id) {
        PrimeActivity primeActivity = (PrimeActivity) this.target;
        Objects.requireNonNull(primeActivity);
        CollectionsDialog collectionsDialog = new CollectionsDialog();
        Bundle createBundle = DurationFormatter.createBundle("id", id);
        // The same bundle is passed twice, together with the item type and the "entity-type" key.
        Utils.showCollectionsDialog(type, createBundle, "entity-type", collectionsDialog, createBundle);
        FragmentManager supportFragmentManager = primeActivity.getSupportFragmentManager();
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        Fragment previous = primeActivity.getSupportFragmentManager().findFragmentByTag("dialog");
        if (previous != null) {
            transaction.remove(previous);
        }
        transaction.addToBackStack(null);
        collectionsDialog.show(transaction, "dialog");
        // The callback is attached after show() and routes the dialog's clicks through a
        // ClickRouter with kind 17.
        collectionsDialog.callback = new ClickRouter(collectionsDialog, 17);
    }

    @Override
    public void onEntitySelected(EntityType entityType, String id, ArrayList list, int position) {
        SearchPrimesActivity searchPrimesActivity = (SearchPrimesActivity) this.target;
        Objects.requireNonNull(searchPrimesActivity);
        LabelsDialog labelsDialog = new LabelsDialog();
        Bundle newBundle = CollectionUtils.newBundle("id", id, "entity-type", entityType);
        // The raw list is stored as an integer list, so its elements must be Integers; anything
        // else fails with ClassCastException when it is read back.
        newBundle.putIntegerArrayList("labels", list);
        labelsDialog.setArguments(newBundle);
        FragmentManager supportFragmentManager = searchPrimesActivity.getSupportFragmentManager();
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        Fragment previous = searchPrimesActivity.getSupportFragmentManager().findFragmentByTag("dialog");
        if (previous != null) {
            transaction.remove(previous);
        }
        transaction.addToBackStack(null);
        labelsDialog.show(transaction, "dialog");
        labelsDialog.listener = new SearchPrimeLabelsListener(searchPrimesActivity, position);
    }

    @Override
    public void onBusinessClick(BusinessEntity businessEntity) {
        ((FragmentJourneySubmitCheckin) this.target).setSelectedBusiness(businessEntity);
    }

    @Override
    public void onEntityQueried(EntityType entityType, String id, int type) {
        switch (this.kind) {
            case 8:
                AdminAddCollectionActivity.openEntity((AdminAddCollectionActivity) this.target, entityType, id, type);
                return;
            case 18:
                MigrationTopicsActivity migrationTopicsActivity = (MigrationTopicsActivity) this.target;
                migrationTopicsActivity.navigator.openBookReader(migrationTopicsActivity, migrationTopicsActivity.migrationId, id);
                return;
            default:
                PrimePageFragment.openEntity((PrimePageFragment) this.target, entityType, id, type);
                return;
        }
    }

    public void likeComment(CommentEntity comment) {
        // The like is sent with type REVIEW, and its result goes to a callback bound to the
        // check-in presenter and its view.
        CheckinPresenter checkinPresenter = ((CheckinActivity) this.target).presenter;
        String id = comment.getId();
        checkinPresenter.socialRepository.like(id, EntityType.REVIEW, new CheckinBaseCallback(checkinPresenter, checkinPresenter.view));
    }

    @Override
    public void onItemCounted(String notificationId, int type) {
        SingleMigrationActivity singleMigrationActivity = (SingleMigrationActivity) this.target;
        Objects.requireNonNull(singleMigrationActivity);
        YesNoSheetDialog yesNoSheetDialog = new YesNoSheetDialog(singleMigrationActivity.getString(R.string.are_you_sure), singleMigrationActivity.getString(R.string.delete), singleMigrationActivity.getString(R.string.no));
        yesNoSheetDialog.setArguments(new Bundle());
        yesNoSheetDialog.show(singleMigrationActivity.getSupportFragmentManager(), yesNoSheetDialog.getTag());
        yesNoSheetDialog.listener = ModeCallbacks.NO_OP_LISTENER;
    }

    public void onProfileClick(String userId) {
        // Kind 20 opens the profile through the notification fragment's navigator, using its host
        // activity. Any other kind opens it through RequestActivity's appComponent.
        switch (this.kind) {
            case 20:
                NotificationFragment notificationFragment = (NotificationFragment) this.target;
                // getActivity() returns null once the fragment is detached, so this relies on the
                // fragment still being attached.
                notificationFragment.navigator.openById(notificationFragment.getActivity(), userId);
                return;
            default:
                RequestActivity requestActivity = (RequestActivity) this.target;
                requestActivity.appComponent.openById(requestActivity, userId);
                return;
        }
    }

    @Override
    public void onTourSelected(TourEntity tourEntity) {
        // Opens the selected tour through the search fragment's navigator, using its host
        // activity.
        PrimeSearchFragment primeSearchFragment = (PrimeSearchFragment) this.target;
        primeSearchFragment.navigator.openNewTour(primeSearchFragment.getActivity(), tourEntity);
    }

    @Override
    public void onDateSet(DatePickerDialog calendarDialog, int year, int month, int day) {
        AdminFilterCheckInActivity adminFilterCheckInActivity = (AdminFilterCheckInActivity) this.target;
        Objects.requireNonNull(adminFilterCheckInActivity);
        BirthdayConverter birthdayConverter = new BirthdayConverter();
        birthdayConverter.year = year;
        androidx.fragment.app.n_2.setPickedYearAndMonth(birthdayConverter, year, birthdayConverter.month, birthdayConverter.day, month, 1);
        birthdayConverter.day = day;
        birthdayConverter.update(birthdayConverter.year, birthdayConverter.month, day);
        adminFilterCheckInActivity.toDate = birthdayConverter.date;
        // The label is built from the raw year and day plus the calendar-formatted toDate.
        adminFilterCheckInActivity.tvTo.setText(adminFilterCheckInActivity.formatDayLabel(year, new DatePickerCalendar(adminFilterCheckInActivity.toDate).format(), day));
    }

    @Override
    public void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        FragmentCompetitionLeader fragmentCompetitionLeader = (FragmentCompetitionLeader) this.target;
        Objects.requireNonNull(fragmentCompetitionLeader);
        // Load the next page once the list is scrolled to the very bottom
        if (scrollY == nestedScrollView.getChildAt(0).getMeasuredHeight() - nestedScrollView.getMeasuredHeight() && !fragmentCompetitionLeader.isLoading && !fragmentCompetitionLeader.hasLoadedData) {
            // Set before the request, so further bottom events are ignored while it is in flight.
            // Nothing here clears it, so paging resumes only once other code resets it.
            fragmentCompetitionLeader.isLoading = true;
            // The offset is the item count once there are more than 17 items, and the count plus 3
            // otherwise. For example, 10 items request from offset 13 and 40 items request from
            // offset 40, always with a page size of 20.
            if (fragmentCompetitionLeader.boardAdapter.getItemCount() > 17) {
                fragmentCompetitionLeader.presenter.loadCompetitionBoard(fragmentCompetitionLeader.competition.getId(), fragmentCompetitionLeader.boardAdapter.getItemCount(), 20);
            } else {
                fragmentCompetitionLeader.presenter.loadCompetitionBoard(fragmentCompetitionLeader.competition.getId(), fragmentCompetitionLeader.boardAdapter.getItemCount() + 3, 20);
            }
        }
    }

    public void onVoteChanged(String id, boolean checked) {
        // A checked vote posts UI update 13 and then opens the check-in with the flag true. An
        // unchecked vote only posts story action 12.
        JourneyFragment journeyFragment = (JourneyFragment) this.target;
        if (checked) {
            journeyFragment.postUiUpdate(13);
            journeyFragment.activity.navigator.openCheckin(journeyFragment.activity, id, true);
            return;
        }
        journeyFragment.postStoryAction(12);
    }

    public void updateTypeLabel(CallToActionLayout.State state) {
        // The type label turns into the entity type's full text in main_blue only when the bar is
        // HIDDEN. The entity must also be a COMPETITION, or a TOUR with no selected clipboard.
        // Every other case leaves the label unchanged.
        AdminBroadcastActivity adminBroadcastActivity = (AdminBroadcastActivity) this.target;
        Objects.requireNonNull(adminBroadcastActivity);
        if (state == CallToActionLayout.State.HIDDEN && (adminBroadcastActivity.entityType == EntityType.COMPETITION || (adminBroadcastActivity.entityType == EntityType.TOUR && adminBroadcastActivity.selectedClipboard == null))) {
            adminBroadcastActivity.tvType.setText(adminBroadcastActivity.entityType.getFullText());
            adminBroadcastActivity.tvType.setTextColor(adminBroadcastActivity.getResources().getColor(R.color.main_blue));
        }
    }

    @Override
    public void onFeatureTap(String commentId, String category) {
        BusinessPresenter businessPresenter = ((BusinessActivity) this.target).presenter;
        businessPresenter.businessRepository.removeVoteForFeature(commentId, category, new FeatureScoreCallback(businessPresenter));
    }

    @Override
    public void onVote(String id, String category, int type) {
        CheckinDependencies checkinDependencies = ((OfflineCheckinsActivity) this.target).presenter;
        checkinDependencies.businessRepository.scoreForFeature(id, category, type, new FeedbackCheckinCallback(checkinDependencies));
    }

    @Override
    public void onUserSelected(UserEntity userEntity) {
        OnlyBookPrimeActivity onlyBookPrimeActivity = (OnlyBookPrimeActivity) this.target;
        onlyBookPrimeActivity.appComponent.openById(onlyBookPrimeActivity, userEntity.getId());
    }
}
