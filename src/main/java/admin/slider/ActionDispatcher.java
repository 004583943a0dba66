/*
 * Routes callbacks from many list adapters, dialogs, repository callbacks and one Rx stream to a
 * single screen, fragment or presenter held in target. Each callback casts target to the concrete
 * class it needs. The type code picks a variant only in onItemSelected (2 or other),
 * onTourSelected (11 or other) and onEntityQueried (6, 15, 16, 20 or other). The other callbacks
 * ignore type and assume one target class, so the code that builds a dispatcher must pair target
 * and type with the interface it registers it for; a mismatch throws ClassCastException only when
 * the callback fires. The two final fields are the only state.
 */
package admin.slider;

import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.api.TusUploader;
import app.base.BaseActivity;
import app.callbacks.EntityQueryCallback;
import app.callbacks.EntitySelectCallback;
import app.keyboard.CommentVisibilityListener;
import app.callbacks.TourSelectCallback;
import app.checkin2.CheckinPresenter;
import app.checkin2.CommentsLoadCallback;
import app.collection.CollectionUtils;
import app.evterio.SearchLabelsListener;
import app.leader.friends.FriendsBoardFragment;
import app.main.callbacks.MainCoordinator;
import app.main.callbacks.SilentBaseCallbackFour;
import app.media2.ImageUtils;
import app.media4.MediaAddedAdapter;
import app.prime2.PrimeRefreshCallback;
import app.prime2.PrimeScreenDependencies;
import app.tour.AllToursAdapter;
import app.tour.detail.DynamicToursFragment;
import app.journey3.AddJourneyVisibilityListener;
import app.journey3.JourneyFragment;
import storage.ChangePasswordDialog;
import dialog.DeleteClickListener;
import dialog.DismissClickListener;

import com.mivero.R;
import com.mivero.domainv2.entities.common.BoardEntity;
import com.mivero.domainv2.entities.common.BusinessEntity;
import com.mivero.domainv2.entities.common.CategoryEntity;
import com.mivero.domainv2.entities.common.ClipboardEntity;
import com.mivero.domainv2.entities.common.CollectionEntity;
import com.mivero.domainv2.entities.common.CommentEntity;
import com.mivero.domainv2.entities.common.JourneyEntity;
import com.mivero.domainv2.entities.common.TourEntity;
import com.mivero.domainv2.entities.enums.CollectionStatus;
import com.mivero.domainv2.entities.enums.EntityType;
import com.mivero.domainv2.entities.enums.QueryType;
import com.mivero.domainv2.entities.enums.SortType;
import com.mivero.domainv2.entities.enums.tour.TourType;
import com.mivero.ui.add_business.adapter.CategoryAdapter;
import com.mivero.ui.add_checkin.AddCheckinActivity;
import com.mivero.ui.admin.AdminFilterCheckInActivity;
import com.mivero.ui.admin.adapter.ClipboardAdapter;
import com.mivero.ui.admin.broadcast.AdminBroadcastActivity;
import com.mivero.ui.admin.slider.fragments.CollectionDialogDraftFragment;
import com.mivero.ui.admin.slider.fragments.CollectionDialogPublishFragment;
import com.mivero.ui.business.activity.ResidenceBusinessesActivity;
import com.mivero.ui.checkin.CheckinActivity;
import com.mivero.ui.checkin.EditCheckinActivity;
import com.mivero.ui.checkin.adapter.RepliesAdapter;
import com.mivero.ui.common.adapter.DialogCollectionsAdapter;
import com.mivero.ui.common.adapter.DialogJourneyAdapter;
import com.mivero.ui.common.dialog.CollectionsDialog;
import com.mivero.ui.common.dialog.LabelsDialog;
import com.mivero.ui.findFriends.adapter.ListTopUserAdapter;
import com.mivero.ui.home.DynamicHomeFragment;
import com.mivero.ui.leader.adapter.FriendsBoardAdapter;
import com.mivero.ui.main.MainActivity;
import com.mivero.ui.main.adapter.CheckinFeatureAdapter;
import com.mivero.ui.migration.AllMigrationActivity;
import com.mivero.ui.migration.MigrationsActivity;
import com.mivero.ui.migration.SearchMigrationsActivity;
import com.mivero.ui.notification.NotificationFragment;
import com.mivero.ui.notification.adapter.NotificationAdapter;
import com.mivero.ui.prime.PrimeActivity;
import com.mivero.ui.prime.TopicsActivity;
import com.mivero.ui.prime.reader.PrimePageAudioFragment;
import com.mivero.ui.prime.suggest.adapter.QuestionsAdapter;
import com.mivero.ui.profile.ProfileActivity;
import com.mivero.ui.profile.adapter.ProfileJourneysAdapter;
import com.mivero.ui.search.adapter.SearchBusinessAdapter;
import com.mivero.ui.search_map.MapsFragment;
import com.mivero.ui.search_map.SearchMapActivity;
import com.mivero.ui.search_map.adapter.MapSuggestAdapter;
import com.mivero.ui.search_map.adapter.SearchMapAdapter;
import com.mivero.views.AddJourneyReact;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

// Shared listener that forwards callbacks to the target object; type selects the variant.
public final class ActionDispatcher implements io.reactivex.functions.Consumer, TusUploader.UploadListener,
        SearchBusinessAdapter.BusinessClickListener, CategoryAdapter.CategoryClickListener,
        ClipboardAdapter.LongClickListener, DialogCollectionsAdapter.OnCollectionClickListener,
        EntityQueryCallback, RepliesAdapter.SubReplyListener, MediaAddedAdapter.OnMediaDeleteListener,
        DialogJourneyAdapter.OnJourneyClickListener, ListTopUserAdapter.TopUserProfileListener,
        TourSelectCallback, com.mivero.ui.explorer.adapter.ExplorerCheckinsAdapter.HashtagClickListener, FriendsBoardAdapter.BoardClickListener,
        CheckinFeatureAdapter.OnVoteListener, EntitySelectCallback, NotificationAdapter.CommentListener,
        CommentVisibilityListener, QuestionsAdapter.QuestionListener, ProfileJourneysAdapter.OnJourneyRemoveListener,
        ChangePasswordDialog.ChangePasswordListener, com.google.maps.android.clustering.ClusterManager.OnClusterItemClickListener,
        SearchMapAdapter.OnItemSelectListener, AllToursAdapter.TourClickListener, app.callbacks.TagCountCallback {
    /**
     * Variant code; only 2, 11, 6, 15, 16 and 20 are tested, and any other value, such as the 0
     * passed by CollectionPresenter, takes the default branch of each switch.
     */
    public final int type;
    /**
     * The object every callback acts on, cast per method; the dispatcher holds it for as long as
     * the dispatcher itself is registered.
     */
    public final Object target;

    /**
     * Arguments come target first, then type, as in new ActionDispatcher(this, 0).
     */
    public ActionDispatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    /** A user tapped in a top-users list: opens that user's profile from the hosting screen. */
    @Override
    public void onTopUserSelected(com.mivero.domainv2.entities.common.UserEntity user) {
        // A Fragment target is replaced by its host activity; any other target must itself be a
        // BaseActivity.
        BaseActivity activity = (BaseActivity) (target instanceof Fragment ? ((Fragment) target).getActivity() : target);
        activity.appComponent.openUserProfile(activity, user.getId());
    }

    /** A business picked from a search list: handled as a selection (type 2: the add-checkin screen). */
    @Override
    public void onBusinessClick(BusinessEntity entity) {
        onItemSelected(entity);
    }

    /**
     * Type 2 hands the business to the add-checkin screen; every other type treats target as the
     * map search screen and shows this one business there.
     */
    @Override
    public void onItemSelected(BusinessEntity entity) {
        switch (type) {
            case 2:
                ((AddCheckinActivity) target).setSelectedBusiness(entity);
                return;
            default:
                {
                    SearchMapActivity searchMapActivity = (SearchMapActivity) target;
                    int index = SearchMapActivity.defaultIndex;
                    Objects.requireNonNull(searchMapActivity);
                    try {
                        searchMapActivity.hideLoading();
                        searchMapActivity.suggestAdapter.clearEntities();
                        searchMapActivity.searchAdapter.clearItems();
                        searchMapActivity.hideCurrentKeyboard();
                        // Centres the camera on the business at zoom level 15 before its marker is
                        // added.
                        searchMapActivity.mapPresenter.moveCamera(com.google.android.gms.maps.CameraUpdateFactory.newLatLngZoom(entity.getLatLng(), 15.0F));
                        com.google.android.gms.maps.GoogleMap mapController = searchMapActivity.mapPresenter;
                        com.google.android.gms.maps.model.MarkerOptions markerOptions = new com.google.android.gms.maps.model.MarkerOptions();
                        markerOptions.position(entity.getLatLng());
                        // addMarker returns the new marker, and the null check on it runs before
                        // the tag is set.
                        com.google.android.gms.maps.model.Marker marker = mapController.addMarker(markerOptions);
                        String id = entity.getId();
                        Objects.requireNonNull(marker);
                        // The marker tag is the business id.
                        marker.setTag(id);
                        // Styles the marker for this business, passing the screen's pendingLatLng.
                        ImageUtils.setBusinessMarker(searchMapActivity, marker, entity, searchMapActivity.pendingLatLng, true);
                        // The screen's business list is reset to exactly this entity, so it
                        // matches the single marker just placed.
                        searchMapActivity.businessEntities.clear();
                        searchMapActivity.businessEntities.add(entity);
                        MapSuggestAdapter suggestAdapter = searchMapActivity.suggestAdapter;
                        Objects.requireNonNull(suggestAdapter);
                        // The entity is appended to the adapter's list directly, so the insert is
                        // reported at index size - 1; with an empty list that is position 0.
                        suggestAdapter.entities.add(entity);
                        suggestAdapter.notifyItemInserted(suggestAdapter.entities.size() - 1);
                        searchMapActivity.rvPlace.setVisibility(View.VISIBLE);
                        searchMapActivity.searchEnabled = false;
                    } catch (IllegalArgumentException e) {}
                    return;
                }
        }
    }

    @Override
    public void onJourneyRemove(JourneyEntity entity, int position) {
        // Only asks for confirmation; the journey is deleted by DeleteClickListener (code 2) when
        // the user taps yes, and no just dismisses the dialog.
        ProfileActivity profileActivity = (ProfileActivity) target;
        Objects.requireNonNull(profileActivity);
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(profileActivity);
        builder.setTitle(R.string.delete);
        builder.setMessage(R.string.are_you_sure);
        builder.setNegativeButton(R.string.no, DismissClickListener.profile);
        builder.setPositiveButton(R.string.yes, new DeleteClickListener(profileActivity, entity, position, 2));
        builder.create().show();
    }

    /**
     * Target must be a NotificationFragment; opens hashtag search results sorted by date, with
     * empty text filters, an empty list, zero counts and 0.0 coordinates.
     */
    public void onHashtagClick(String hashtag) {
        NotificationFragment notificationFragment = (NotificationFragment) target;
        notificationFragment.appComponent.openSearchResults(notificationFragment.getActivity(), QueryType.HASHTAG, SortType.DATE, "", "", hashtag, new ArrayList<>(), 0, false, "", 0, 0,
                0.0, 0.0);
    }

    @Override
    public void onVote(String featureId, String entityId, int score) {
        // Sends the score through the main screen's business repository; the result goes to
        // SilentBaseCallbackFour built on the same coordinator.
        MainCoordinator coordinator = ((MainActivity) target).presenter;
        coordinator.businessRepository.scoreForFeature(featureId, entityId, score, new SilentBaseCallbackFour(coordinator));
    }

    @Override
    public void accept(Object data) {
        CollectionPresenter presenter = (CollectionPresenter) target;
        List list = (List) data;
        SearchView2 view = presenter.view;
        ArrayList collections = (ArrayList) list;
        ((CollectionDialogPublishFragment) view).showCollections(collections);
    }

    @Override
    public void onEntitySelected(EntityType type, String entityId, ArrayList labels, int position) {
        SearchMigrationsActivity searchMigrationsActivity = (SearchMigrationsActivity) target;
        int flag = SearchMigrationsActivity.INIT_MARKER;
        Objects.requireNonNull(searchMigrationsActivity);
        LabelsDialog dialog = new LabelsDialog();
        Bundle bundle = CollectionUtils.newBundle("id", entityId, "entity-type", type);
        // labels must hold Integers, since it is stored with putIntegerArrayList.
        bundle.putIntegerArrayList("labels", labels);
        dialog.setArguments(bundle);
        FragmentManager supportFragmentManager = searchMigrationsActivity.getSupportFragmentManager();
        androidx.fragment.app.FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        // Any fragment already tagged "dialog" is removed in the same transaction, so only one
        // dialog with that tag is shown at a time.
        Fragment fragment = searchMigrationsActivity.getSupportFragmentManager().findFragmentByTag("dialog");
        if (fragment != null) {
            transaction.remove(fragment);
        }
        // Adding to the back stack lets the back button pop the labels dialog.
        transaction.addToBackStack(null);
        dialog.show(transaction, "dialog");
        // The listener is set after show and carries the list position of the selected row.
        dialog.listener = new SearchLabelsListener(searchMigrationsActivity, position);
    }

    @Override
    public void onLongClick(ClipboardEntity entity, int position) {
        AdminBroadcastActivity adminBroadcastActivity = (AdminBroadcastActivity) target;
        Objects.requireNonNull(adminBroadcastActivity);
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(adminBroadcastActivity);
        builder.setTitle(R.string.delete);
        builder.setMessage(R.string.are_you_sure);
        builder.setNegativeButton(R.string.no, listeners.DialogNoopListener.dismissBroadcast);
        builder.setPositiveButton(R.string.yes, new listeners.ClipboardDeleteListener(adminBroadcastActivity, entity, position, 0));
        builder.create().show();
    }

    @Override
    public void onTagCounted(String tag, int count) {
        // Passes the tag to the prime repository's changePrimeDate and lets PrimeRefreshCallback
        // handle the result.
        PrimeScreenDependencies dependencies = ((PrimeActivity) target).presenter;
        dependencies.primeRepository.changePrimeDate(tag, new PrimeRefreshCallback(dependencies));
    }

    @Override
    public void onTourSelected(TourEntity entity) {
        // Type 11 opens the tour from the home fragment's mainActivity field; other types use the
        // tours fragment's getActivity. Both pass the tour's string post id and tour type.
        switch (type) {
            case 11:
                {
                    DynamicHomeFragment dynamicHomeFragment = (DynamicHomeFragment) target;
                    int defaultCode = DynamicHomeFragment.defaultCode;
                    dynamicHomeFragment.appComponent.openTour(dynamicHomeFragment.mainActivity, entity.getStrWpPostId(), entity.getTourType());
                    return;
                }
            default:
                {
                    DynamicToursFragment dynamicToursFragment = (DynamicToursFragment) target;
                    int startIndex = DynamicToursFragment.START_INDEX;
                    dynamicToursFragment.appComponent.openTour(dynamicToursFragment.getActivity(), entity.getStrWpPostId(), entity.getTourType());
                    return;
                }
        }
    }

    @Override
    public void onMediaDelete(int position) {
        EditCheckinActivity editCheckinActivity = (EditCheckinActivity) target;
        MediaAddedAdapter replyAdapter = editCheckinActivity.replyAdapter;
        // The same index is removed from the adapter list and from the presenter's media list,
        // keeping the two aligned; a position out of range for either throws
        // IndexOutOfBoundsException.
        replyAdapter.items.remove(position);
        replyAdapter.notifyItemRemoved(position);
        editCheckinActivity.presenter.mediaItems.remove(position);
    }

    /**
     * Requests the first page (offset 0, size 10) of replies to this comment under the open
     * checkin; CommentsLoadCallback keeps position so the replies can be tied to that row.
     */
    public void loadReplies(CommentEntity entity, int position) {
        CheckinActivity checkinActivity = (CheckinActivity) target;
        CheckinPresenter presenter = checkinActivity.presenter;
        String checkinId = checkinActivity.checkin.getId();
        String commentId = entity.getId();
        presenter.socialRepository.getReplies(0, 10, checkinId, commentId, EntityType.CHECK_IN, new CommentsLoadCallback(presenter, position));
    }

    @Override
    public void onCommentVisibilityChanged(boolean visible) {
        JourneyFragment journeyFragment = (JourneyFragment) target;
        int index = JourneyFragment.defaultIndex;
        // When shown: posts UI update 7, sets the header icon, notifies the bar's listener, slides
        // the add-journey bar up and sets its send handler. When hidden: posts story action 7's
        // counterpart 10, hides the bar and resets the icon.
        if (visible) {
            journeyFragment.postUiUpdate(7);
            TextView label;
            int labelRes;
            // Compares language codes only, so any English default locale (en-US, en-GB) gets the
            // forward arrow and every other language gets the right-facing back icon.
            if (Locale.ENGLISH.getLanguage().equals(Locale.getDefault().getLanguage())) {
                label = journeyFragment.binding.header.iconText;
                labelRes = R.string.fa_arrow_forward;
            } else {
                label = journeyFragment.binding.header.iconText;
                labelRes = R.string.fa_back_right;
            }
            label.setText(labelRes);
            AddJourneyReact addJourney = journeyFragment.binding.addJourneyReact;
            AddJourneyReact.VisibilityListener listener = addJourney.visibilityListener;
            if (listener != null) {
                AddJourneyReact.Visibility visibility = AddJourneyReact.Visibility.VISIBLE;
                ((AddJourneyVisibilityListener) listener).onVisibilityChanged(visibility);
            }
            // The view is made visible before the animation starts so the slide-up can be seen;
            // the animation runs on the inner container, not the whole view.
            addJourney.setVisibility(View.VISIBLE);
            Animation animation = AnimationUtils.loadAnimation(addJourney.getContext(), R.anim.slide_up);
            animation.setAnimationListener(new effects.ViewAnimationListener(addJourney));
            addJourney.container.startAnimation(animation);
            // A new send handler replaces the previous one each time the bar is shown.
            journeyFragment.binding.addJourneyReact.setOnSendClickListener(new AddJourneyVisibilityListener(journeyFragment));
        } else {
            journeyFragment.postStoryAction(10);
            journeyFragment.binding.addJourneyReact.hide();
            journeyFragment.binding.header.iconText.setText(R.string.fa_youtomail);
        }
    }

    @Override
    public void onCollectionClick(CollectionEntity entity, int position) {
        // The draft fragment's parent must be a CollectionsDialog; the click is forwarded there
        // with DRAFT status.
        Fragment fragment = (CollectionDialogDraftFragment) target;
        int startPage = CollectionDialogDraftFragment.START_PAGE;
        ((CollectionsDialog) fragment.getParentFragment()).selectEntity(entity, position, CollectionStatus.DRAFT);
    }

    @Override
    public void onEntityQueried(EntityType entityType, String entityId, int position) {
        switch (this.type) {
            case 6:
                {
                    BaseActivity activity = (ResidenceBusinessesActivity) target;
                    int defaultOffset = ResidenceBusinessesActivity.DEFAULT_OFFSET;
                    activity.appComponent.openBusiness(activity, entityId);
                    return;
                }
            case 15:
                AllMigrationActivity.openEntity((AllMigrationActivity) target, entityType, entityId, position);
                return;
            case 16:
                {
                    BaseActivity activity = (MigrationsActivity) target;
                    int flag = MigrationsActivity.INIT_MARKER;
                    activity.appComponent.openMigration(activity, entityId);
                    return;
                }
            case 20:
                {
                    BaseActivity activity = (TopicsActivity) target;
                    Objects.requireNonNull(activity);
                    // Under type 20, MEDIA, BUSINESS, USER and TOUR each open their own screen, a
                    // tour always as DOMESTIC_PACKAGE; any other entity type, such as CHECK_IN,
                    // does nothing.
                    if (entityType == EntityType.MEDIA) {
                        activity.appComponent.openMedia(activity, entityId, true);
                    } else if (entityType == EntityType.BUSINESS) {
                        activity.appComponent.openBusiness(activity, entityId);
                    } else if (entityType == EntityType.USER) {
                        activity.appComponent.openUser(activity, entityId);
                    } else if (entityType == EntityType.TOUR) {
                        activity.appComponent.openTour(activity, entityId, TourType.DOMESTIC_PACKAGE);
                    }
                    return;
                }
            default:
                PrimePageAudioFragment.openEntity((PrimePageAudioFragment) target, entityType, entityId, position);
                return;
        }
    }

    @Override
    public void onUploadFinished(String title) {
        // Target is an ActionWrapper whose listener must be a JourneyStartFragment; a new journey
        // is started with the activity's journeyId, an empty second argument and the uploaded
        // title.
        journey.JourneyStartFragment holder = (journey.JourneyStartFragment) ((app.checkin3.ActionWrapper) target).listener;
        Objects.requireNonNull(holder.activity);
        app.checkin3.ActionWrapper wrapper = holder.actionWrapper;
        String journeyId = holder.activity.journeyId;
        wrapper.journeyRepository.startNewJourney(journeyId, "", title, new app.checkin3.JourneyCallback(wrapper, journeyId));
    }

    @Override
    public boolean onClusterItemClick(com.google.maps.android.clustering.ClusterItem item) {
        return MapsFragment.selectEntity((MapsFragment) target, (mapitems.MapItemData) item);
    }

    @Override
    public void onEntryClick(BoardEntity entity) {
        // Target must be a FriendsBoardFragment, which opens the board entry's user profile
        // itself.
        FriendsBoardFragment friendsBoardFragment = (FriendsBoardFragment) target;
        int initialPage = FriendsBoardFragment.INITIAL_PAGE;
        friendsBoardFragment.openUserProfile(entity);
    }

    @Override
    public void onCategorySelected(CategoryEntity entity) {
        ((AdminFilterCheckInActivity) target).setCategory(entity);
    }

    @Override
    public void onComment(com.mivero.domainv2.entities.common.NotificationEntity data) {
    }
}
