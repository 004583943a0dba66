/*
 * Routes UI, camera, database and reactive callbacks to the fields and methods of a single host
 * object stored as target, so one class can stand in for many listener types. Most handlers cast
 * target to one fixed screen, fragment, view holder or presenter and act on it directly. Only
 * attachCompleter, onLinkClick and onEntityQueried switch on kind first. Handlers write into the
 * host's own state, such as paging flags, picked dates, locations and load counters, so those
 * fields must exist before the callback fires. Navigation goes through the host's navigator, with
 * the host passed as the context.
 */
package app.callbacks2;

import calendar.BirthdayConverter;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import app.base.BaseActivity;
import app.callbacks.EntityQueryCallback;
import app.callbacks.UserSelectCallback;
import app.business.callbacks.DeferredAction;
import app.business.callbacks.CategoryTreeLoader;
import app.dispatch2.NotificationCallbackListener;
import app.checkin2.CheckinSubmitter;
import app.checkin2.HashtagSearchCallback2;
import app.leader.MonthlyBoardPresenter;
import io.reactivex.functions.Consumer;
import app.media2.LatLngListener;
import mapitems.MapItemData;
import app.listeners4.BroadcastMediaAdapter.OnMediaRemoveListener;
import app.checkin.callback.FeedbackCheckinCallback;
import app.checkin.callback.CheckinDependencies;
import app.checkin3.LocationPresenter;
import app.ui.primesearch.PrimeSearchFragment;

import com.mivero.MiveroApplication;
import com.mivero.domainv2.entities.common.CategoryEntity;
import com.mivero.domainv2.entities.common.CollectionEntity;
import com.mivero.domainv2.entities.common.JourneyEntity;
import com.mivero.domainv2.entities.common.UserEntity;
import com.mivero.domainv2.entities.enums.CollectionStatus;
import com.mivero.domainv2.entities.enums.EntityType;
import com.mivero.domainv2.entities.enums.QueryType;
import com.mivero.domainv2.entities.enums.SortType;
import com.mivero.domainv2.entities.enums.tour.TourType;
import com.mivero.ui.admin.AdminUsersDateActivity;
import com.mivero.ui.admin.adapter.AdminJourneysAdapter;
import com.mivero.ui.admin.collection.AdminAddCollectionActivity;
import com.mivero.ui.admin.collection.adapter.AdminCollectionPostAdapter;
import com.mivero.ui.admin.collection.adapter.CollectionsAdapter;
import com.mivero.ui.admin.slider.fragments.CollectionDialogPublishFragment;
import com.mivero.ui.checkin.CheckinActivity;
import com.mivero.ui.checkin.EditCheckinActivity;
import com.mivero.ui.common.adapter.DialogCollectionsAdapter;
import com.mivero.ui.common.dialog.CollectionsDialog;
import com.mivero.ui.leader.fragment.FragmentMonthlyLeader;
import com.mivero.ui.main.adapter.CheckinFeatureAdapter;
import com.mivero.ui.map.MapActivity;
import com.mivero.ui.migration.SingleMigrationActivity;
import com.mivero.ui.migration.reader.MediasMigrationActivity;
import com.mivero.ui.notification.adapter.RequestAdapter;
import com.mivero.ui.offline.OfflineCheckinsActivity;
import com.mivero.ui.prime.AllPrimeActivity;
import com.mivero.ui.prime.PrimeActivity;
import com.mivero.ui.prime.SearchPrimesActivity;
import com.mivero.ui.prime.TopicsAudioActivity;
import com.mivero.ui.prime.reader.PrimePageFragment;
import com.mivero.ui.profile.ProfileActivity;
import com.mivero.ui.profile.adapter.ProfileJourneysAdapter;
import com.mivero.views.socialTextView.SocialTextView;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * One router object implements many callback interfaces; kind selects the branch in methods that
 * serve several targets, and target is cast to the type that branch expects, so a kind paired with
 * the wrong target type fails with ClassCastException at call time. The font-size role of the
 * audio reader is not here: that screen is not in this tree and nothing hands this router to a
 * FontSizePopupView.
 */
public final class CallbackRouter implements androidx.concurrent.futures.CallbackToFutureAdapter.Resolver,
        androidx.arch.core.util.Function,
        Consumer,
        LatLngListener,
        AdminJourneysAdapter.JourneySelectionListener,
        com.mohamadamin.persianmaterialdatetimepicker.date.DatePickerDialog.OnDateSetListener,
        OnMediaRemoveListener,
        EntityQueryCallback,
        CollectionsAdapter.EditListener,
        SocialTextView.OnLinkClickListener,
        DialogCollectionsAdapter.OnCollectionClickListener,
        com.hendraanggrian.appcompat.widget.SocialView.OnChangedListener,
        NestedScrollView.OnScrollChangeListener,
        com.google.maps.android.clustering.ClusterManager.OnClusterItemClickListener,
        CollectionsDialog.CollectionsCallback,
        UserSelectCallback,
        RequestAdapter.RequestItemListener,
        CheckinFeatureAdapter.OnScoreChangeListener,
        ProfileJourneysAdapter.OnItemLongClickListener {
    /**
     * Branch selector read only by attachCompleter, onLinkClick and onEntityQueried; every other
     * handler ignores it.
     */
    public final int kind;
    /**
     * The host that handlers cast and act on; being final, one router serves one host for its
     * whole lifetime.
     */
    public final Object target;

    public CallbackRouter(Object target, int kind) { this.kind = kind; this.target = target; }

    /**
     * Function role: starts a transaction on the Room database held as target, ignores the input
     * value and always returns null.
     */
    @Override public Object apply(Object m0) { ((androidx.room.RoomDatabase) this.target).beginTransaction(); return null; }

    @Override
    public void onScrollChange(NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // The bottom is detected by exact equality: scrollY must equal content height minus
        // viewport height, so content 2400 with viewport 1800 triggers only at scrollY 600.
        FragmentMonthlyLeader fragment = (FragmentMonthlyLeader) this.target;
        // load the next page once the bottom of the list is reached
        if (scrollY == view.getChildAt(0).getMeasuredHeight() - view.getMeasuredHeight() && !fragment.isRequesting && fragment.hasMoreItems) {
            // Set before the request so further scroll events at the bottom start no second load;
            // until it is cleared, no more pages load from here.
            fragment.isRequesting = true;
            MonthlyBoardPresenter presenter;
            int itemCount;
            // Offset for the presenter: above 17 items the current count is used, otherwise three
            // are added, so 15 items pass 18 while 20 items pass 20; both branches use the same
            // presenter.
            if (fragment.boardAdapter.getItemCount() > 17) {
                presenter = fragment.presenter;
                itemCount = fragment.boardAdapter.getItemCount();
            } else {
                presenter = fragment.presenter;
                itemCount = fragment.boardAdapter.getItemCount() + 3;
            }
            // The second argument is 20 whichever branch ran.
            presenter.loadMonthlyBoard(itemCount, 20);
        }
    }

    @Override
    public void onScoreChange(String id, String value, int score) {
        // The vote goes through the presenter's business repository, and its reply goes to a
        // FeedbackCheckinCallback built on the same presenter, not to the activity.
        CheckinDependencies presenter = ((OfflineCheckinsActivity) this.target).presenter;
        presenter.businessRepository.voteForFeature(id, value, score, new FeedbackCheckinCallback(presenter));
    }

    @Override
    public Object attachCompleter(androidx.concurrent.futures.CallbackToFutureAdapter.Completer completer) {
        // Kind 0 expects a CameraScannerAgent and any other kind a CaptureSession; the returned
        // string only labels the future for debugging.
        switch (this.kind) {
            case 0: {
                CameraScannerAgent camera = (CameraScannerAgent) this.target;
                // The completer is handed to a CompleterTask run on the agent's executor, so the
                // future is completed from that executor, not from this call.
                camera.executor.execute(new CompleterTask(camera, completer, 2));
                // getAndIncrement numbers each release request in turn: the first label carries 0,
                // the next 1.
                return "Release[request=" + camera.releaseRequestCounter.getAndIncrement() + "]";
            }
            default: {
                CaptureSession session = (CaptureSession) this.target;
                // Keeping the completer lets the session complete the future later; a second call
                // on the same session replaces the earlier completer.
                session.closeCompleter = completer;
                return "ClosingDeferrableSurfaceFuture[session=" + session + "]";
            }
        }
    }

    @Override
    public void onLinkClick(int linkType, String text) {
        // Kind 11 serves a collection post holder and any other kind serves CheckinActivity. In
        // both, type 1 opens a hashtag, 2 a mention and 8 a link; other types do nothing.
        switch (this.kind) {
            case 11: {
                AdminCollectionPostAdapter.CheckinViewHolder holder = (AdminCollectionPostAdapter.CheckinViewHolder) this.target;
                if (linkType != 1) {
                    if (linkType != 2) {
                        if (linkType == 8) {
                            AdminCollectionPostAdapter.PlaceClickListener urlListener = holder.adapter.placeClickListener;
                            // With no listener set on the adapter, the click is dropped.
                            if (urlListener != null) {
                                // The listener must be a NotificationCallbackListener whose target
                                // is a BaseActivity; any other class fails the cast.
                                BaseActivity activity = (BaseActivity) ((NotificationCallbackListener) urlListener).target;
                                activity.navigator.openLink(activity, text);
                            }
                        }
                    } else {
                        AdminCollectionPostAdapter.PlaceClickListener mentionListener = holder.adapter.placeClickListener;
                        if (mentionListener != null) {
                            BaseActivity activity = (BaseActivity) ((NotificationCallbackListener) mentionListener).target;
                            activity.navigator.openMention(activity, text);
                        }
                    }
                } else {
                    AdminCollectionPostAdapter.PlaceClickListener hashtagListener = holder.adapter.placeClickListener;
                    if (hashtagListener != null) {
                        BaseActivity activity = (BaseActivity) ((NotificationCallbackListener) hashtagListener).target;
                        // A hashtag opens a date-sorted query with the tag text and every other
                        // filter empty, zero or false.
                        activity.navigator.openQuery(activity, QueryType.HASHTAG, SortType.DATE, "", "", text, new ArrayList<>(), 0, false, "", 0,
                                0, 0.0, 0.0);
                    }
                }
                return;
            }
            default: {
                CheckinActivity activity = (CheckinActivity) this.target;
                if (linkType != 1) {
                    if (linkType != 2) {
                        if (linkType == 8) {
                            activity.navigator.openLink(activity, text);
                        }
                    } else {
                        activity.navigator.openMention(activity, text);
                    }
                } else {
                    // In the check-in screen, hashtags use the activity's own search rather than
                    // the navigator.
                    activity.openHashtagSearch(text);
                }
                return;
            }
        }
    }

    /** Kinds 9 and 10: the edit button of a draft or published collection opens it in the admin editor. */
    @Override
    public void onEditClick(CollectionEntity collection, int position) {
        Fragment fragment = (Fragment) this.target;
        // Only the collection id travels in the intent, under the key id; position is not used.
        fragment.startActivity(new android.content.Intent(fragment.getActivity(), com.mivero.ui.admin.collection.AdminEditCollectionActivity.class)
                .putExtra("id", collection.getId()));
    }

    @Override
    public void onCollectionClick(CollectionEntity collection, int position) {
        // The fragment must be a child of a CollectionsDialog; the pick is reported to that parent
        // as PUBLISHED, whatever status the collection itself has.
        Fragment fragment = (CollectionDialogPublishFragment) this.target;
        ((CollectionsDialog) fragment.getParentFragment()).selectEntity(collection, position, CollectionStatus.PUBLISHED);
    }

    /**
     * Kinds 8, 22 and 27 hand type, id and position to a static openEntity helper on the host; the
     * other kinds open screens through the navigator using only type and id.
     */
    @Override public void onEntityQueried(EntityType type, String id, int position) { switch(this.kind) {
        case 8: AdminAddCollectionActivity.openEntity((AdminAddCollectionActivity) this.target, type, id, position); return;
        case 19: {
            BaseActivity activity = (MediasMigrationActivity) this.target;
            // Kind 19 opens any queried id as media, whatever its type.
            activity.navigator.openMedia(activity, id, true);
            return;
        }
        case 22: AllPrimeActivity.openEntity((AllPrimeActivity) this.target, type, id, position); return;
        case 23: {
            BaseActivity activity = (PrimeActivity) this.target;
            activity.navigator.openEntity(activity, id);
            return;
        }
        case 24: {
            BaseActivity activity = (SearchPrimesActivity) this.target;
            // Book-only primes open in the book reader; every other type opens as a plain prime.
            if (type == EntityType.PRIME_ONLY_BOOK) {
                activity.navigator.openPrimeBook(activity, id);
            } else {
                activity.navigator.openPrime(activity, id);
            }
            return;
        }
        case 25: {
            BaseActivity activity = (TopicsAudioActivity) this.target;
            // Only media, business, user and tour types navigate; any other type returns without
            // action, and tours always open as domestic packages.
            if (type == EntityType.MEDIA) {
                activity.navigator.openMedia(activity, id, true);
            } else if (type == EntityType.BUSINESS) {
                activity.navigator.openBusiness(activity, id);
            } else if (type == EntityType.USER) {
                activity.navigator.openUser(activity, id);
            } else if (type == EntityType.TOUR) {
                activity.navigator.openTour(activity, id, TourType.DOMESTIC_PACKAGE);
            }
            return;
        }
        case 27: PrimePageFragment.openEntity((PrimePageFragment) this.target, type, id, position); return;
        // Every kind not listed above lands here, so the target must then be a
        // PrimeSearchFragment.
        default: {
            PrimeSearchFragment fragment = (PrimeSearchFragment) this.target;
            if (type == EntityType.PRIME_ONLY_BOOK) {
                fragment.navigator.openPrimeBook(fragment.getActivity(), id);
            } else {
                fragment.navigator.openPrime(fragment.getActivity(), id);
            }
            return;
        }
    } }

    @Override
    public void onLatLng(LatLng latLng) {
        LocationPresenter presenter = (LocationPresenter) this.target;
        // the application's last known location is used instead of the passed one
        LatLng location = presenter.lastLocation = MiveroApplication.currentLocation;
        // The same value is written to the presenter and to its activity, keeping the two in step.
        presenter.activity.location = location;
    }

    @Override
    public void accept(Object result) {
        CategoryTreeLoader loader = (CategoryTreeLoader) this.target;
        List list = (List) result;
        // Reset before adding, so a repeated emission counts only the new list instead of
        // accumulating: 5 root categories give loadedCount 5.
        loader.loadedCount = 0;
        // One list is shared by every DeferredAction created below, so each subtree load sees the
        // same root nodes.
        ArrayList listItems = new ArrayList<>();

        loader.loadedCount += list.size();
        // Each root node is added before its children are requested; an empty list leaves
        // loadedCount at 0 and starts no loads.
        for (CategoryEntity category : (List<CategoryEntity>) list) {
            tellh.com.recyclertreeview_lib.TreeNode rootItem = new tellh.com.recyclertreeview_lib.TreeNode<>(new CategoryTreeLoader.CategoryItem(category));
            listItems.add(rootItem);
            loader.loadCategories(category.getId(), rootItem, new DeferredAction(loader, listItems, 0));
        }
    }

    @Override
    public void onDateSet(com.mohamadamin.persianmaterialdatetimepicker.date.DatePickerDialog dialog, int year, int month, int day) {
        AdminUsersDateActivity activity = (AdminUsersDateActivity) this.target;
        // The date is built in steps: the year is set, n_2.setPickedYearAndMonth receives the
        // picker month and 1 alongside the current month and day, then the day is set and update
        // recomputes date from the three fields.
        BirthdayConverter calendar = new BirthdayConverter();
        calendar.year = year;
        androidx.fragment.app.n_2.setPickedYearAndMonth(calendar, year, calendar.month, calendar.day, month, 1);
        calendar.day = day;
        calendar.update(calendar.year, calendar.month, day);
        // Only the end of the range is set here; the label shows the picked year and day with the
        // month name read back from the stored date.
        activity.toDate = calendar.date;
        activity.tvTo.setText(activity.formatCountLabel(year, new dates.DatePickerCalendar(activity.toDate).getMonthName(), day));
    }

    @Override
    public void onChanged(com.hendraanggrian.appcompat.widget.SocialView view, CharSequence text) {
        EditCheckinActivity activity = (EditCheckinActivity) this.target;
        String query = text.toString();
        // hashtags are searched only from the third character on
        if (query.length() > 2) {
            CheckinSubmitter presenter = activity.presenter;
            // Each search passes 0 and 20 to the repository, and results go to a
            // HashtagSearchCallback2 bound to both the presenter and its view.
            presenter.socialRepository.searchHashtag(query, 0, 20, new HashtagSearchCallback2(presenter, presenter.view));
        }
    }

    @Override
    public void submitItems(ArrayList<com.mivero.domainv2.entities.common.CollectionListItemEntity> collections) {
        // The submitted collections are not read here; submitting only dismisses the dialog.
        DialogFragment dialog = (CollectionsDialog) this.target;
        dialog.dismiss();
    }

    /**
     * The item must be a MapItemData; the boolean from selectBusinessEntity tells the cluster
     * manager whether the click was consumed.
     */
    @Override public boolean onClusterItemClick(com.google.maps.android.clustering.ClusterItem item) { return MapActivity.selectBusinessEntity((MapActivity) this.target, (MapItemData) item); }

    @Override
    public void onUserSelected(UserEntity user) {
        BaseActivity activity = (SingleMigrationActivity) this.target;
        // Only the user's id is passed on, opening that user's screen from the migration activity.
        activity.navigator.openUser(activity, user.getId());
    }

    /**
     * A long press shows the journey's stories in the profile activity, passing the list position
     * along.
     */
    @Override public void onItemLongClick(JourneyEntity journey, int position) { ((ProfileActivity) this.target).showJourneyStories(journey, position); }
}
