/*
 * Routes callbacks from many widgets, adapters and dialogs to the screens that own them. One
 * router holds a target object and a kind. Each listener method casts target to the one screen,
 * presenter or view-holder type it serves, so the creator must pass a target that matches the
 * interface the router is registered under, or a ClassCastException follows. Only onDateSet,
 * onEntityQueried and onActionSelected read kind, using it to choose between several target types.
 * The methods do little work themselves: they hand it to the target's presenter, repository, app
 * component or fragment manager.
 */
package app.collection3;

import calendar.BirthdayConverter;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.animation.AnimatorUpdateHandler;
import app.base.BaseActivity;
import app.callbacks.CollectionItemCallback;
import app.callbacks.CollectionItemChangeCallback;
import app.callbacks.EntityQueryCallback;
import app.callbacks.TourSelectCallback;
import app.checkin.callback.CancelCheckinCallback;
import app.checkin.callback.CheckinDependencies;
import app.checkin2.CheckinSubmitter;
import app.checkin2.MentionSearchCallback;
import app.collection.CollectionUtils;
import app.data.profile.ProfileController;
import app.data.profile.ProfileRefreshCallback2;
import app.listeners3.AdminLabelsListener;
import app.location.LocationUpdater;
import app.media2.LatLngListener;
import app.prime2.PrimeJourneyCallback;
import app.prime2.PrimeScreenDependencies;
import app.social.action.Utils;
import app.ui.adapter.ReviewAdapter;
import app.ui.clicks.TextButtonDialog;
import bundles.BundleFactory;
import business.actions.BusinessCheckinListener;
import business.actions.BusinessPartiesListener;
import business.actions.JourneyShareListener;
import com.mivero.domainv2.entities.common.BoardEntity;
import com.mivero.domainv2.entities.common.CollectionEntity;
import com.mivero.domainv2.entities.common.JourneyEntity;
import com.mivero.domainv2.entities.common.TourEntity;
import com.mivero.domainv2.entities.enums.CollectionItemType;
import com.mivero.domainv2.entities.enums.CollectionStatus;
import com.mivero.ui.admin.collection.AdminCollectionsPublishFragment;
import com.mivero.domainv2.entities.enums.EntityType;
import com.mivero.domainv2.entities.enums.QueryType;
import com.mivero.domainv2.entities.enums.SortType;
import com.mivero.domainv2.entities.enums.tour.TourType;
import com.mivero.ui.admin.AdminFilterCheckInActivity;
import com.mivero.ui.admin.AdminJourneysActivity;
import com.mivero.ui.admin.AdminPostSequenceActivity;
import com.mivero.ui.admin.adapter.AdminJourneysAdapter;
import com.mivero.ui.admin.adapter.AdminUserDateAdapter;
import com.mivero.ui.admin.broadcast.AdminBroadcastActivity;
import com.mivero.ui.admin.collection.AdminAddCollectionActivity;
import com.mivero.ui.admin.collection.AdminCollectionsDraftFragment;
import com.mivero.ui.admin.collection.adapter.CollectionsAdapter;
import com.mivero.ui.business.BusinessActivity;
import com.mivero.ui.business.adapter.BusinessFeedAdapter;
import com.mivero.ui.checkin.CheckinActivity;
import com.mivero.ui.checkin.EditCheckinActivity;
import com.mivero.ui.common.dialog.CollectionsDialog;
import com.mivero.ui.common.dialog.LabelsDialog;
import com.mivero.ui.explorer.adapter.ExplorerCheckinsAdapter2;
import com.mivero.ui.leader.adapter.FriendsBoardAdapter;
import com.mivero.ui.leader.fragment.FragmentCompetitionLeader;
import com.mivero.ui.main.adapter.CheckinFeatureAdapter;
import com.mivero.ui.map.MapActivity;
import com.mivero.ui.migration.MigrationTopicsActivity;
import com.mivero.ui.migration.SingleMigrationActivity;
import com.mivero.ui.notification.adapter.RequestAdapter;
import com.mivero.ui.offline.OfflineCheckinsActivity;
import com.mivero.ui.prime.AllPrimeActivity;
import com.mivero.ui.prime.OnlyBookPrimeActivity;
import com.mivero.ui.prime.PrimeActivity;
import com.mivero.ui.prime.SearchPrimesActivity;
import com.mivero.ui.prime.reader.PrimePageFragment;
import com.mivero.ui.profile.ProfileActivity;
import com.mivero.ui.profile.adapter.ProfileJourneysAdapter;
import com.mivero.ui.search_map.MapsFragment;
import com.mivero.ui.tour.AllToursActivity;
import com.mivero.ui.tour.TourNewActivity;
import com.mivero.views.socialTextView.SocialTextView;
import com.google.android.gms.maps.model.LatLng;

import storage.ProgressAvatarDialog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public final class UiEventRouter implements io.reactivex.functions.Consumer, LatLngListener, com.mohamadamin.persianmaterialdatetimepicker.date.DatePickerDialog.OnDateSetListener, AdminJourneysAdapter.OnTagAddListener,
        AdminUserDateAdapter.OnUserDateClickListener, app.range.RangeListener, CollectionItemChangeCallback, CollectionsAdapter.DraftActionListener,
        CollectionsAdapter.PublishedActionListener, SocialTextView.OnActionSelectedListener, com.hendraanggrian.appcompat.widget.SocialView.OnChangedListener,
        ExplorerCheckinsAdapter2.CheckinPhotoListener, FriendsBoardAdapter.BoardClickListener, EntityQueryCallback,
        ReviewAdapter.ReviewActionListener, RequestAdapter.AcceptRejectListener, CheckinFeatureAdapter.OnFeatureTapListener,
        CollectionsDialog.CollectionsCallback, CollectionItemCallback, ProfileJourneysAdapter.OnItemActionListener,
        ProgressAvatarDialog.ProgressAvatarListener, TourSelectCallback, TextButtonDialog.Listener,
        SwipeRefreshLayout.OnRefreshListener, suggestions.SuggestionListener {

    /**
     * Its real type depends on the listener role this router was created for, and every method
     * reads it again on each call.
     */
    public final Object target;
    /**
     * Chooses the branch in onDateSet (2), onEntityQueried (15, 20, 21) and onActionSelected (10).
     * Any other value falls to each switch's default branch.
     */
    public final int kind;

    public UiEventRouter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onChanged(com.hendraanggrian.appcompat.widget.SocialView mentionEditText, CharSequence query) {
        EditCheckinActivity activity = (EditCheckinActivity) this.target;
        int i = EditCheckinActivity.NO_FLAGS;
        Objects.requireNonNull(activity);
        String queryString = query.toString();
        // Text of two characters or fewer starts no search. For example, "ab" is ignored and "abc"
        // searches.
        if (queryString.length() > 2) {
            CheckinSubmitter presenter = activity.presenter;
            io.reactivex.disposables.Disposable disposable = presenter.subscription;
            // Disposing the previous search first means results for an older, shorter query are
            // not delivered after the newer one starts.
            if (disposable != null) {
                disposable.dispose();
            }

            // The new disposable is stored in the presenter, so the next qualifying keystroke can
            // dispose it in turn. Results go to a MentionSearchCallback bound to the presenter and
            // its view.
            presenter.subscription = presenter.socialRepository.searchUsers(queryString, 10, 20,
                    new MentionSearchCallback(presenter, presenter.view));
        }
    }

    @Override
    public void submitItems(ArrayList collections) {
        // The submitted collections are not read here; submitting only closes the dialog.
        CollectionsDialog dialog = (CollectionsDialog) this.target;
        int i = AllPrimeActivity.DEFAULT_POSITION;
        dialog.dismiss();
    }


    @Override
    public void accept(Object object) {
        // Consumer for the draft search stream. The emitted value must be an ArrayList of
        // CollectionEntity: another List implementation fails the ArrayList cast.
        DraftCollectionsPresenter presenter = (DraftCollectionsPresenter) this.target;
        final List<CollectionEntity> list = (List<CollectionEntity>) object;
        ArrayList<CollectionEntity> collections = (ArrayList<CollectionEntity>) list;
        CollectionsDraftView view = presenter.view;
        AdminCollectionsDraftFragment fragment = (AdminCollectionsDraftFragment) view;
        fragment.showCollections(collections);
    }

    @Override
    public void onAddTag(EntityType type, String id, ArrayList intArrayListExtra, int position) {
        AdminJourneysActivity activity = (AdminJourneysActivity) this.target;
        final ArrayList<Integer> selectedLabels = (ArrayList<Integer>) intArrayListExtra;
        int i = AdminJourneysActivity.DEFAULT_VALUE;
        Objects.requireNonNull(activity);

        // The dialog's arguments carry the entity id, its type under "entity-type", and the
        // currently selected label ids under "labels".
        LabelsDialog labelsDialog = new LabelsDialog();
        Bundle bundle = CollectionUtils.newBundle("id", id, "entity-type", type);
        bundle.putIntegerArrayList("labels", selectedLabels);

        labelsDialog.setArguments(bundle);
        androidx.fragment.app.FragmentManager fm = activity.getSupportFragmentManager();
        androidx.fragment.app.FragmentTransaction ft = fm.beginTransaction();
        // A fragment already shown under the "dialog" tag is removed in the same transaction, so
        // this dialog replaces it rather than stacking on it.
        Fragment prev = activity.getSupportFragmentManager().findFragmentByTag("dialog");
        if (prev != null) {
            ft.remove(prev);
        }

        // With the transaction on the back stack, Back reverses it: the labels dialog goes, and
        // any fragment removed above comes back.
        ft.addToBackStack(null);
        // Show the dialog.
        labelsDialog.show(ft, "dialog");

        // The listener is given the activity and the row position that came with this call.
        labelsDialog.listener = new AdminLabelsListener(activity, position);
    }

    @Override
    public void onItemAction(JourneyEntity journeyEntity) {
        ProfileActivity activity = (ProfileActivity) this.target;
        ProfileController profileController = activity.presenter;
        String journeyId = journeyEntity.getId();
        // Marks the journey as a top journey through the profile presenter's repository.
        // ProfileRefreshCallback2, built with the same presenter, receives the result.
        profileController.journeyRepository.addTopJourney(journeyId, new ProfileRefreshCallback2(profileController));
    }

    @Override
    public void onFeatureTap(String businessId, String featureId) {
        OfflineCheckinsActivity activity = (OfflineCheckinsActivity) this.target;
        CheckinDependencies dependencies = activity.presenter;
        // Removes the vote for this feature of the business. CancelCheckinCallback, built with the
        // same dependencies object, receives the result.
        dependencies.businessRepository.removeVoteForFeature(businessId, featureId, new CancelCheckinCallback(dependencies));
    }

    @Override
    public void onTourSelected(TourEntity tour) {
        AllToursActivity activity = (AllToursActivity) this.target;
        int i = AllToursActivity.DEFAULT_VALUE;
        // Opens the tour using its post id as a string, together with its tour type.
        activity.appComponent.openTour(activity, tour.getStrWpPostId(), tour.getTourType());
    }

    @Override
    public void onLatLng(LatLng latLng) {
        LocationUpdater updater = (LocationUpdater) this.target;
        // updater.view must be the map activity. The position is stored on it before the camera
        // moves there at zoom 15.
        MapActivity view = (MapActivity) updater.view;
        view.currentLatLng = latLng;
        view.map.moveCamera(com.google.android.gms.maps.CameraUpdateFactory.newLatLngZoom(latLng, 15.0f));
    }


    @Override
    public void onDateSet(com.mohamadamin.persianmaterialdatetimepicker.date.DatePickerDialog dialog, int y, int m, int d) {
        // kind 2 fills the check-in filter's from date; any other kind fills the post sequence's
        // start date. Both branches build the date with the same steps.
        switch (kind) {
            default:
                AdminPostSequenceActivity sequenceActivity = (AdminPostSequenceActivity) this.target;
                int i = AdminPostSequenceActivity.NO_REQUEST;
                Objects.requireNonNull(sequenceActivity);
                // The year is stored on the converter before the helper call that also receives
                // the picked month m. The day is then set, update receives the converter's current
                // year and month with day d, and the result is read from its date field.
                BirthdayConverter birthdayConverter = new BirthdayConverter();
                birthdayConverter.year = y;
                androidx.fragment.app.n_2.setPickedYearAndMonth(birthdayConverter, y, birthdayConverter.month, birthdayConverter.day, m, 1);
                birthdayConverter.day = d;
                birthdayConverter.update(birthdayConverter.year, birthdayConverter.month, d);
                sequenceActivity.startDate = birthdayConverter.date;
                // The label is the day, the month name taken from the stored date, and the year
                // with its first two characters cut. A four-digit year keeps its last two digits;
                // a one-digit year makes substring(2) throw.
                sequenceActivity.tvDate.setText(String.format(Locale.getDefault(), "%d", d) + " " + new dates.PersianDate(sequenceActivity.startDate).getMonthName() + " " + String.format(Locale.getDefault(), "%d", y).substring(2));
                break;
            case 2:
                AdminFilterCheckInActivity activity = (AdminFilterCheckInActivity) this.target;
                int defaultValue = AdminFilterCheckInActivity.DEFAULT_VALUE;
                Objects.requireNonNull(activity);
                BirthdayConverter birthdayConverter2 = new BirthdayConverter();
                birthdayConverter2.year = y;
                androidx.fragment.app.n_2.setPickedYearAndMonth(birthdayConverter2, y, birthdayConverter2.month, birthdayConverter2.day, m, 1);
                birthdayConverter2.day = d;
                birthdayConverter2.update(birthdayConverter2.year, birthdayConverter2.month, d);
                activity.fromDate = birthdayConverter2.date;
                // The filter screen builds its own label from the year, the month name and the
                // day.
                activity.tvFrom.setText(activity.formatDayLabel(y, new dates.PersianDate(activity.fromDate).getMonthName(), d));
                break;
        }
    }

    @Override
    public void onSuggestionSelected(int position) {
        MapsFragment fragment = (MapsFragment) this.target;
        // Choosing the suggestion that is already selected does nothing. A new position is stored
        // even when the camera does not move.
        if (fragment.selectedIndex != position) {
            fragment.selectedIndex = position;
            // The bound allows position to equal the item count, one past the last index, so the
            // list get is not range-checked by this test.
            if (position <= fragment.suggestAdapter.getItemCount() && fragment.suggestAdapter.getItemCount() > 0) {
                // Move the camera to the selected item
                fragment.mapPresenter.moveCamera(com.google.android.gms.maps.CameraUpdateFactory.newLatLngZoom(fragment.suggestAdapter.entities.get(fragment.selectedIndex).getLatLng(), 15.0f));
            }
        }
    }


    @Override
    public void onCollectionItemSelected(CollectionItemType type, String id) {
        SearchPrimesActivity activity = (SearchPrimesActivity) this.target;
        Objects.requireNonNull(activity);
        CollectionsDialog collectionsDialog = new CollectionsDialog();

        // The bundle starts with the item id. The helper receives the type, the "entity-type" key,
        // the dialog and the same bundle.
        Bundle bundle = BundleFactory.create("id", id);
        Utils.showCollectionsDialog(type, bundle, "entity-type", collectionsDialog, bundle);
        androidx.fragment.app.FragmentManager fm = activity.getSupportFragmentManager();
        androidx.fragment.app.FragmentTransaction ft = fm.beginTransaction();
        // As in onAddTag, a fragment already under the "dialog" tag is removed and the transaction
        // goes on the back stack before the dialog is shown.
        Fragment prev = activity.getSupportFragmentManager().findFragmentByTag("dialog");
        if (prev != null) {
            ft.remove(prev);
        }

        ft.addToBackStack(null);
        // Show the dialog.
        collectionsDialog.show(ft, "dialog");
    }

    @Override
    public void onEntityQueried(EntityType type, String id, int position) {
        // kind 15 serves the migration topics screen, 20 the only-book prime screen and 21 the
        // prime screen. Any other kind passes the call to PrimePageFragment.openEntity.
        switch (kind) {
            default:
                PrimePageFragment.openEntity((PrimePageFragment) this.target, type, id, position);
                break;
            case 15:
                MigrationTopicsActivity topicsActivity = (MigrationTopicsActivity) this.target;
                int i = MigrationTopicsActivity.NO_FLAG;
                Objects.requireNonNull(topicsActivity);
                // Only media, business, user and tour entities open anything here, and tours
                // always open as DOMESTIC_PACKAGE. Other types do nothing.
                if (type == EntityType.MEDIA) {
                    topicsActivity.appComponent.openMedia(topicsActivity, id, true);
                } else if (type == EntityType.BUSINESS) {
                    topicsActivity.appComponent.openBusiness(topicsActivity, id);
                } else if (type == EntityType.USER) {
                    topicsActivity.appComponent.openUser(topicsActivity, id);
                } else if (type == EntityType.TOUR) {
                    topicsActivity.appComponent.openTour(topicsActivity, id, TourType.DOMESTIC_PACKAGE);
                }
                break;
            case 20:
                OnlyBookPrimeActivity onlyBookActivity = (OnlyBookPrimeActivity) this.target;
                int onlyBookDefault = OnlyBookPrimeActivity.ZERO;
                // Every entity opens as media on this screen, whatever its type.
                onlyBookActivity.appComponent.openMedia(onlyBookActivity, id, true);
                break;
            case 21:
                PrimeActivity primeActivity = (PrimeActivity) this.target;
                int zero = PrimeActivity.ZERO;
                Objects.requireNonNull(primeActivity);
                switch (type) {
                    // A journey is fetched first and handed to PrimeJourneyCallback, built with
                    // the screen's dependencies. Every other listed type opens directly through
                    // the app component.
                    case JOURNEY:
                        PrimeScreenDependencies dependencies = primeActivity.presenter;
                        dependencies.journeyRepository.getJourney(id, new PrimeJourneyCallback(dependencies));
                        break;
                    case TOUR:
                        primeActivity.appComponent.openTour(primeActivity, id, TourType.DOMESTIC_PACKAGE);
                        break;
                    case USER:
                        primeActivity.appComponent.openUser(primeActivity, id);
                        break;
                    case BUSINESS:
                        primeActivity.appComponent.openBusiness(primeActivity, id);
                        break;
                    case COLLECTION:
                        primeActivity.appComponent.openCollection(primeActivity, id);
                        break;
                    case CHECK_IN:
                        primeActivity.appComponent.openCheckin(primeActivity, id, true);
                        break;
                    case PRIME:
                        primeActivity.appComponent.openPrime(primeActivity, id);
                        break;
                    case PRIME_ONLY_BOOK:
                        primeActivity.appComponent.openPrimeOnlyBook(primeActivity, id);
                        break;
                    case LINK:
                        primeActivity.appComponent.openLink(primeActivity, id);
                        break;
                    case APP_PAGE:
                        // Only the "page_trip_advisor" id opens anything for an app page; other
                        // ids are ignored.
                        if (id.equals("page_trip_advisor")) {
                            primeActivity.appComponent.openTripAdvisor(primeActivity);
                        }
                        break;
                    default:
                        break;
                }
                break;
        }
    }

    @Override
    public void onRangeChanged(Number min, Number max) {
        AdminBroadcastActivity activity = (AdminBroadcastActivity) this.target;
        // Both bounds are formatted with %d, so min and max must be integral Number types such as
        // Integer or Long. A Float or Double throws IllegalFormatConversionException.
        activity.tvMin.setText(String.format(Locale.getDefault(), "%d", min));
        activity.tvMax.setText(String.format(Locale.getDefault(), "%d", max));
    }

    @Override
    public void onRefresh() {
        TourNewActivity activity = (TourNewActivity) this.target;
        SwipeRefreshLayout swipeRefreshLayout = activity.binding.swipeRefresh;
        // The spinner is turned on, and the markers and the map are cleared before the tour is
        // reloaded. Otherwise markers from the previous load would stay alongside the new ones.
        swipeRefreshLayout.setRefreshing(true);
        // every element of the marker list must be non-null; the list is cleared below
        Iterator<AnimatorUpdateHandler> iterator = activity.markers.iterator();
        while (iterator.hasNext()) {
            Objects.requireNonNull(iterator.next());
        }
        activity.markers.clear();
        com.google.android.gms.maps.GoogleMap map = activity.subscription;
        // The map can still be null here; then only the marker list is cleared before reloading.
        if (map != null) {
            map.clear();
        }
        // The screen's stored tour id and type are requested again, and the loading state is shown
        // while that request runs.
        activity.presenter.loadTour(activity.tourId, activity.tourType);
        activity.showLoading();
    }

    @Override
    public void onActionSelected(int actionType, String param) {
        // kind 10 serves a business feed row; any other kind serves the check-in screen. In both,
        // actionType 1 is a hashtag, 2 a mention and 8 a link; any other value does nothing.
        switch (kind) {
            default:
                CheckinActivity checkinActivity = (CheckinActivity) this.target;
                int i = CheckinActivity.DEFAULT_REQUEST_CODE;
                Objects.requireNonNull(checkinActivity);
                switch (actionType) {
                    case 1:
                        checkinActivity.openHashtagSearch(param);
                        break;
                    case 2:
                        checkinActivity.appComponent.openMention(checkinActivity, param);
                        break;
                    case 8:
                        checkinActivity.appComponent.openLink(checkinActivity, param);
                        break;
                }
                break;
            case 10:
                BusinessFeedAdapter.CheckinViewHolder holder = (BusinessFeedAdapter.CheckinViewHolder) this.target;
                int initialPosition = BusinessFeedAdapter.CheckinViewHolder.initialPosition;
                Objects.requireNonNull(holder);
                switch (actionType) {
                    case 1: {
                        // Each action type reads a different listener from the row's adapter and
                        // casts it to the concrete class that holds the business activity. A null
                        // listener skips the action.
                        BusinessFeedAdapter.OnDeleteListener hashtagListener = holder.adapter.actionListener;
                        if (hashtagListener != null) {
                            BaseActivity businessActivity = ((JourneyShareListener) hashtagListener).activity;
                            int defaultValue = BusinessActivity.defaultValue;
                            // The hashtag becomes a HASHTAG query sorted by date. The remaining
                            // filters are empty strings, an empty list, false, zeros and zero
                            // coordinates.
                            businessActivity.appComponent.searchJourneys(businessActivity, QueryType.HASHTAG, SortType.DATE, "", "", param, new ArrayList(), 0, false, "", 0, 0, 0.0d, 0.0d);
                            break;
                        }
                        break;
                    }
                    case 2: {
                        BusinessFeedAdapter.OnLikesClickListener mentionListener = holder.adapter.likesListener;
                        if (mentionListener != null) {
                            BaseActivity businessActivity = ((BusinessCheckinListener) mentionListener).activity;
                            int defaultValue = BusinessActivity.defaultValue;
                            businessActivity.appComponent.openMention(businessActivity, param);
                            break;
                        }
                        break;
                    }
                    case 8: {
                        BusinessFeedAdapter.OnUserClickListener linkListener = holder.adapter.userClickListener;
                        if (linkListener != null) {
                            BaseActivity businessActivity = ((BusinessPartiesListener) linkListener).activity;
                            int defaultValue = BusinessActivity.defaultValue;
                            businessActivity.appComponent.openLink(businessActivity, param);
                            break;
                        }
                        break;
                    }
                }
        }
    }


    /**
     * The publish toggle of a draft collection (kind 8): the collection is made public and, once
     * the server agrees, leaves the draft list.
     */
    @Override
    public void onPublishClick(CollectionEntity collection, int position) {
        AdminCollectionsDraftFragment fragment = (AdminCollectionsDraftFragment) this.target;
        moveCollection(fragment.presenter.repository, fragment.adapter, collection, CollectionStatus.PUBLISHED);
    }

    /**
     * The toggle of a published collection (kind 9): the collection goes back to the drafts and,
     * once the server agrees, leaves the published list.
     */
    @Override
    public void onDeleteClick(CollectionEntity collection, int position) {
        AdminCollectionsPublishFragment fragment = (AdminCollectionsPublishFragment) this.target;
        moveCollection(fragment.presenter.repository, fragment.adapter, collection, CollectionStatus.DRAFT);
    }

    /**
     * Both toggles use this: it asks the server for the new status and removes the collection from
     * the adapter only on success. The index is looked up again with indexOf when the response
     * arrives, because the list may have changed while the request was pending. A collection that
     * is no longer present (index -1) is left alone.
     */
    private static void moveCollection(com.mivero.domainv2.repositories.CollectionRepository repository,
                                       final CollectionsAdapter adapter, final CollectionEntity collection,
                                       CollectionStatus status) {
        repository.updateStatus(collection.getId(), status.getWeight(), new app.api.ApiCallback<com.mivero.domainv2.entities.response.BaseResponse>() {
            @Override
            public void onSuccess(com.mivero.domainv2.entities.response.BaseResponse response) {
                int index = adapter.collections.indexOf(collection);
                if (index >= 0) {
                    adapter.collections.remove(index);
                    // notifyItemRemoved with the same index updates just that row, so the rest of
                    // the list is not rebound.
                    adapter.notifyItemRemoved(index);
                }
            }
        });
    }

    @Override
    public void onUserAction(String userId, int action) {
        SingleMigrationActivity activity = (SingleMigrationActivity) this.target;
        int i = SingleMigrationActivity.DEFAULT_VALUE;
        Objects.requireNonNull(activity);
    }

    @Override
    public void onCollectionItemChanged(String id, int collectionIndex, CollectionItemType type) {
        // Passes the id, index and type to the add-collection activity's static helper that shows
        // the delete dialog.
        AdminAddCollectionActivity.showDeleteDialog((AdminAddCollectionActivity) this.target, id, collectionIndex, type);
    }

    @Override
    public void onEntryClick(BoardEntity entry) {
        FragmentCompetitionLeader fragment = (FragmentCompetitionLeader) this.target;
        int i = FragmentCompetitionLeader.FIRST_PAGE_INDEX;
        // The board entry is passed whole to the leaderboard fragment, which opens that user's
        // profile.
        fragment.openUserProfile(entry);
    }
}
