/*
 * One object type implements many unrelated listener interfaces. Each callback casts target to the
 * single type it expects, so a target that does not match the method invoked fails with
 * ClassCastException at call time. Only attachCompleter, onImageAcquired, onCollectionItemSelected
 * and onEntityQueried read kind; every other method ignores it and uses target alone. Besides its
 * two final fields the object keeps no state: all effects land on the target, its presenter or the
 * screens it opens.
 */
package app.dispatch2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AlertDialog;
import androidx.camera.view.t_2;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.admin.presenter.FilterCheckInPresenter;
import app.callbacks.CollectionItemCallback;
import app.callbacks.EntityQueryCallback;
import app.callbacks.TagCountCallback;
import app.callbacks2.ClearSearchRunnable;
import app.callbacks2.SearchTourRunnable;
import app.checkin.CheckinPresenter;
import app.main.callbacks.MainCoordinator;
import app.main.callbacks.SilentBaseCallbackTwo;
import app.media2.LatLngListener;
import app.navigation.ScreenNavigator;
import app.notification.JourneyCallback;
import app.notification.NotificationPresenter;
import app.prime2.PrimeSearchPresenter;
import app.prime2.SearchPrimesErrorCallback;
import app.social.action.Utils;
import app.time.DateFormatHelper;
import app.tour.FilterAdapter;
import app.tour.detail.TourDetailsBinder;
import app.ui.adapter.ReviewAdapter;
import app.ui.listeners3.ConfirmStatusChangeListener;
import app.ui.listeners3.DismissDialogListener;
import com.google.common.util.concurrent.ListenableFuture;
import bundles.BundleFactory;
import camera.ImageSource;
import app.business.callbacks.CategoryTreeLoader.CategoryItem;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import items.ItemListener;
import storage.EditAvatarDialog;
import tellh.com.recyclertreeview_lib.TreeNode;

import com.mivero.MiveroApplication;
import com.mivero.R;
import com.mivero.domainv2.ConstRequest;
import com.mivero.domainv2.entities.common.BusinessEntity;
import com.mivero.domainv2.entities.common.CategoryEntity;
import com.mivero.domainv2.entities.common.CommentEntity;
import com.mivero.domainv2.entities.common.JourneyEntity;
import com.mivero.domainv2.entities.common.NotificationEntity;
import com.mivero.domainv2.entities.common.TourEntity;
import com.mivero.domainv2.entities.common.tour.FilterItemEntity;
import com.mivero.domainv2.entities.enums.CollectionItemType;
import com.mivero.domainv2.entities.enums.EntityType;
import com.mivero.domainv2.entities.enums.NotificationMode;
import com.mivero.ui.add_business.AddBusinessActivity;
import com.mivero.ui.add_business.adapter.CategoryAdapter;
import com.mivero.ui.admin.AdminJourneysActivity;
import com.mivero.ui.admin.collection.adapter.AdminCollectionPostAdapter;
import com.mivero.ui.admin.tour.SelectionTourActivity;
import com.mivero.ui.business.activity.BroadcastCheckinsActivity;
import com.mivero.ui.business.adapter.BusinessSuggestAdapter;
import com.mivero.ui.business.fragment.FragmentBusinessNearBy;
import com.mivero.ui.checkin.CheckinActivity;
import com.mivero.ui.checkin.adapter.RepliesAdapter;
import com.mivero.ui.common.adapter.DialogAnswerAdapter;
import com.mivero.ui.common.dialog.CheckinDescriptionDialog;
import com.mivero.ui.common.dialog.CollectionsDialog;
import com.mivero.ui.main.MainActivity;
import com.mivero.ui.main.adapter.CheckinFeatureAdapter;
import com.mivero.ui.migration.SearchMigrationsActivity;
import com.mivero.ui.notification.NotificationFragment;
import com.mivero.ui.notification.adapter.NotificationAdapter;
import com.mivero.ui.prime.OnlyBookPrimeActivity;
import com.mivero.ui.prime.PrimeActivity;
import com.mivero.ui.prime.SearchPrimesActivity;
import com.mivero.ui.prime.UserPrimeActivity;
import com.mivero.ui.prime.adapter.HomePrimeAdapter;
import com.mivero.ui.prime.reader.MediasPrimeActivity;
import com.mivero.ui.prime.reader.PrimePageFragment;
import com.mivero.ui.profile.ProfileActivity;
import com.mivero.ui.profile.adapter.ProfileJourneysAdapter;
import com.mivero.ui.profile.adapter.ProfilePictureAdapter;
import com.mivero.ui.tour.AllToursActivity;
import com.mivero.ui.tour.adapter.HomeTourAdapter;
import com.mivero.views.AddCommentBar;
import com.mivero.views.WorkaroundMapFragment;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Shared callback that forwards each event to the screen or component held in {@code target};
 * {@code kind} selects the behaviour where several targets share one callback method.
 */
public final class NotificationCallbackListener implements CallbackToFutureAdapter.Resolver, LatLngListener, ItemListener, CategoryAdapter.CategoryClickListener, CollectionItemCallback, AdminCollectionPostAdapter.PlaceClickListener, AddCommentBar.StateListener, ProfilePictureAdapter.PictureClickListener, BusinessSuggestAdapter.OnEntityClickListener, RepliesAdapter.ReplyClickListener, DialogAnswerAdapter.OnAnswerClickListener, CheckinDescriptionDialog.CheckinCallback, CheckinFeatureAdapter.OnScoreChangeListener, EntityQueryCallback, NotificationAdapter.TextClickListener, ReviewAdapter.ReviewActionListener, HomePrimeAdapter.ViewListener, TagCountCallback, ProfileJourneysAdapter.OnItemClickListener, EditAvatarDialog.AvatarPickListener, FilterAdapter.FilterListener, WorkaroundMapFragment.OnTouchActionListener, HomeTourAdapter.TourAdapterListener, ImageSource.Listener {
    public final Object target;
    public final int kind;

    public NotificationCallbackListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The chosen category is handed to the AddBusinessActivity to show.
     */
    @Override
    public void onCategorySelected(CategoryEntity category) {
        ((AddBusinessActivity) target).showCategory(category);
    }

    @Override
    public void onFilterClick(FilterItemEntity item) {
        // Clearing a filter: the item's type picks which criterion is reset to its empty value,
        // and priceLabel resets both price bounds. An unrecognised type resets nothing, but the
        // list is still reloaded below with the current criteria.
        AllToursActivity activity = (AllToursActivity) target;
        if (item.getType().equals("priceLabel")) {
            activity.minPrice = 0L;
            activity.maxPrice = 0L;
        } else if (item.getType().equals("minPrice")) {
            activity.minPrice = 0L;
        } else if (item.getType().equals("maxPrice")) {
            activity.maxPrice = 0L;
        } else if (item.getType().equals("beginDate")) {
            activity.beginDate = 0L;
        } else if (item.getType().equals("leaderId")) {
            activity.leaderId = "";
        } else if (item.getType().equals("terms")) {
            activity.terms.clear();
        }
        // Every other criterion, including category and sort order, is passed back unchanged, so
        // only the cleared one differs from the previous query.
        activity.applyFilters(activity.minPrice, activity.maxPrice, activity.filterCategory, activity.terms, activity.beginDate, activity.leaderId, activity.sortOrder, true);
    }

    @Override
    public void onItemClick(JourneyEntity journey, final int position) {
        final ProfileActivity activity = (ProfileActivity) target;
        // Ending a journey needs confirmation: No only dismisses, while Yes runs
        // ConfirmStatusChangeListener with the journey, its list position and the value 2.
        new AlertDialog.Builder(activity)
                .setTitle(R.string.end_journey)
                .setMessage(R.string.are_you_sure)
                .setNegativeButton(R.string.no, DismissDialogListener.DISMISS_PROFILE_ALT)
                .setPositiveButton(R.string.yes, new ConfirmStatusChangeListener(activity, journey, position, 2))
                .create()
                .show();
    }

    @Override
    public void onImageAcquired(ImageSource image) {
        // kind 0 completes a future with one image; any other kind hands the source to an
        // ImageQueueReader.
        switch (this.kind) {
            case 0:
                CallbackToFutureAdapter.Completer completer = (CallbackToFutureAdapter.Completer) target;
                try {
                    ImageFrame proxy = image.acquireImage();
                    if (proxy != null) {
                        // set returns false when the future is already completed or cancelled; the
                        // frame is then closed here, because no consumer will receive it.
                        if (!completer.set(proxy)) {
                            proxy.close();
                        }
                    } else {
                        // A null frame and an IllegalStateException from acquireImage both fail
                        // the future instead of escaping from this callback.
                        completer.setException(new IllegalStateException("Unable to acquire image"));
                    }
                } catch (IllegalStateException e) {
                    completer.setException(e);
                }
                return;
            default:
                ImageQueueReader reader = (ImageQueueReader) target;
                // Handling happens under the reader's lock, so it does not interleave with other
                // code holding that lock.
                synchronized (reader.lock) {
                    reader.handleImage(image);
                    return;
                }
        }
    }

    @Override
    public void onLoaded(Object caps) {
        FilterCheckInPresenter presenter = (FilterCheckInPresenter) target;
        List<CategoryEntity> categories = (List<CategoryEntity>) caps;
        // pageIndex is reset and then advanced by the batch size, so it ends equal to the number
        // of top-level categories, e.g. 0 + 5 = 5 for five. An empty list leaves it at 0 and
        // requests no children.
        presenter.pageIndex = 0;
        List<TreeNode> dataSet = new ArrayList<>();
        presenter.pageIndex += categories.size();
        Iterator<CategoryEntity> itemItems = categories.iterator();
        while (itemItems.hasNext()) {
            CategoryEntity category = itemItems.next();
            CategoryItem categoryItem = new CategoryItem(category);
            TreeNode node = new TreeNode(categoryItem);
            // Each node joins dataSet before its children are requested, and every
            // SearchTourRunnable receives the same list instance.
            dataSet.add(node);
            presenter.loadChildren(category.getId(), node, new SearchTourRunnable(presenter, dataSet, 4));
        }
    }

    @Override
    public void onScoreChange(String jsonArray, String s, int score) {
        MainCoordinator presenter = ((MainActivity) target).presenter;
        // The vote goes through the main presenter's business repository, with
        // SilentBaseCallbackTwo as the reply callback.
        presenter.businessRepository.voteForFeature(jsonArray, s, score, new SilentBaseCallbackTwo(presenter));
    }


    @Override
    public void onTouchAction(int action) {
        TourDetailsBinder activity = (TourDetailsBinder) target;
        // For any action other than 1 the scroll view stops intercepting touches, leaving them to
        // the view that reported them; action 1 lets the scroll view intercept again.
        activity.bottomBarBinding.scrollView.requestDisallowInterceptTouchEvent(action != 1);
    }

    @Override
    public void onTagCounted(String primeDate, int hotRate) {
        PrimeSearchPresenter presenter = ((SearchPrimesActivity) target).presenter;
        // Only the date is used and hotRate is ignored; SearchPrimesErrorCallback is the callback
        // for the change.
        presenter.primeRepository.changePrimeDate(primeDate, new SearchPrimesErrorCallback(presenter));
    }

    /**
     * Checks run in a fixed order and the first match wins: warning mode, comment mode, a check-in
     * parent, a LINK type, mention, and finally broadcast; any other notification does nothing. A
     * comment notification, for example, opens through the comment branch even when its parent
     * type is CHECK_IN, because the comment test comes first.
     */
    public void onNotificationClick(NotificationEntity entity) {
        NotificationFragment activity = (NotificationFragment) target;
        final ScreenNavigator util = activity.navigator;
        final NotificationPresenter binder = activity.presenter;
        entity.getNotificationType();
        NotificationMode model = NotificationMode.BROADCAST;
        if (entity.getNotificationType() == NotificationMode.WARNING) {
            util.openCheckin(activity.getActivity(), entity.getCheckin());
            return;
        } else if (entity.getNotificationType() == NotificationMode.COMMENT) {
            Activity hostActivity = activity.getActivity();
            String parentEntityId = entity.getParentEntityId();
            String commentId = entity.getExtra().getEntityId();
            // The check-in screen opens on the parent entity, with the comment id and showMedia
            // set to true.
            hostActivity.startActivity(new Intent(hostActivity, CheckinActivity.class).putExtra("id", parentEntityId)
                    .putExtra("commentId", commentId).putExtra("showMedia", true));
            return;
        } else if (entity.getParentEntityType() == EntityType.CHECK_IN) {
            util.openCheckinById(activity.getActivity(), entity.getParentEntityId(), true);
            return;
        } else if (entity.getType() == NotificationMode.LINK) {
            util.openWebLink(activity.getActivity(), entity.getLink());
            return;
        } else if (entity.getNotificationType() == NotificationMode.MENTION) {
            util.openCheckinById(activity.getActivity(), entity.getExtra().getEntityId(), false);
            return;
        } else if (entity.getNotificationType() == model) {
            entity.getExtra().getBroadcastId();
            // A broadcast with a non-empty link opens that URL; only a null or empty link falls
            // through to routing by the extra's entity type.
            if (entity.getLink() == null || entity.getLink().equals("")) {
                if (entity.getExtra().getEntityType() == EntityType.TOUR) {
                    // A tour broadcast without an id calls onTourClick on the host MainActivity.
                    // Otherwise the id must parse as an integer, since Integer.parseInt throws
                    // NumberFormatException for anything else.
                    if (entity.getExtra().getEntityId() == null || entity.getExtra().getEntityId().equals("")) {
                        ((MainActivity) activity.getActivity()).onTourClick();
                        return;
                    } else {
                        TourEntity sendToDetail = new TourEntity();
                        sendToDetail.setWpPostId(Integer.parseInt(entity.getExtra().getEntityId()));
                        util.openNewTour(activity.getActivity(), sendToDetail);
                        return;
                    }
                } else if (entity.getExtra().getEntityType() == EntityType.CHECK_IN) {
                    Activity activity2 = activity.getActivity();
                    String id = entity.getExtra().getEntityId();
                    // Broadcast check-ins open for a result under the DELETE_CHECKIN_ACTIVITY
                    // request code, so the result comes back to the host activity when that screen
                    // finishes.
                    activity2.startActivityForResult(new Intent(activity2, BroadcastCheckinsActivity.class).putExtra("checkinId", id), ConstRequest.DELETE_CHECKIN_ACTIVITY);
                    return;
                } else if (entity.getExtra().getEntityType() == EntityType.BUSINESS) {
                    util.openBusiness(activity.getActivity(), entity.getExtra().getEntityId());
                    return;
                } else if (entity.getExtra().getEntityType() == EntityType.USER) {
                    util.openUserProfile(activity.getActivity(), entity.getExtra().getEntityId());
                    return;
                } else if (entity.getExtra().getEntityType() == EntityType.JOURNEY) {
                    String journeyId = entity.getExtra().getEntityId();
                    // A journey is fetched by id first, and JourneyCallback receives the result;
                    // no screen is opened here directly.
                    binder.journeyRepository.getJourney(journeyId, new JourneyCallback(binder));
                    return;
                } else if (entity.getExtra().getEntityType() == EntityType.COMPETITION) {
                    util.openCompetitionInfo(activity.getActivity());
                    return;
                } else if (entity.getExtra().getEntityType() == EntityType.COLLECTION) {
                    util.openCollection(activity.getActivity(), entity.getExtra().getEntityId());
                    return;
                } else if (entity.getExtra().getEntityType() == EntityType.PRIME) {
                    // A prime broadcast with an id opens that single prime, and with a null id it
                    // opens the prime list; an empty-string id still counts as present here.
                    if (entity.getExtra().getEntityId() != null) {
                        util.openSinglePrime(activity.getActivity(), entity.getExtra().getEntityId());
                        return;
                    } else {
                        util.openPrimes(activity.getActivity());
                        return;
                    }
                } else if (entity.getExtra().getEntityType() == EntityType.APP_PAGE) {
                    String extra = entity.getExtra().getEntityId();
                    // Each known page key maps to one screen or main-screen method; unknown keys
                    // do nothing, and a null id throws NullPointerException from the string
                    // switch.
                    switch (extra) {
                        case "page_youtomail":
                            util.openConversationList(activity.getActivity());
                            return;
                        case "page_prime_plans":
                            util.openBuyPrime(activity.getActivity(), "", "", false);
                            return;
                        case "page_prime_home":
                            util.openPrimes(activity.getActivity());
                            return;
                        case "page_leader_board":
                            util.openLeader(activity.getActivity(), true);
                            return;
                        case "page_immigration_home":
                            util.openMigrations(activity.getActivity());
                            return;
                        case "page_friends_feed":
                            ((MainActivity) activity.getActivity()).goToExplorer();
                            return;
                        case "page_home":
                            ((MainActivity) activity.getActivity()).goToHome();
                            return;
                        case "explore_page":
                            ((MainActivity) activity.getActivity()).goToTop();
                            return;
                        case "resort_list_page":
                            util.openCategoryList(activity.getActivity(), 31);
                            return;
                        case "tour_list_page":
                            ((MainActivity) activity.getActivity()).onTourClick();
                            return;
                    }
                    return;
                } else {
                    return;
                }
            } else {
                util.openUrl(activity.getActivity(), entity.getLink());
                return;
            }
        } else {
            return;
        }
    }

    public void replyToComment(CommentEntity comment) {
        CheckinActivity activity = (CheckinActivity) target;
        // The field is cleared before it is read, so the new text is always just the mention, e.g.
        // "@alice " with a trailing space; any earlier draft is discarded.
        activity.etText.setText("");
        activity.etText.setText(String.format("@%s %s", comment.getUser().getUsername(), activity.etText.getText().toString()));
        ((InputMethodManager) activity.getSystemService("input_method")).showSoftInput(activity.etText, 1);
        // The keyboard is requested for the input field, and the reply banner is shown with the
        // replied-to user's name. The comment is then kept on the activity as the reply target.
        activity.rlReply.setVisibility(View.VISIBLE);
        activity.tvReply.setText(activity.getString(R.string.replying_to, comment.getUser().getUsername()));
        activity.replyingTo = comment;
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // The returned string only labels the future for debugging; what differs by kind is which
        // party resolves the completer.
        switch (this.kind) {
            case 0:
                CameraRuntime cameraRuntime = (CameraRuntime) target;
                // Under INSTANCE_LOCK the completer is tied to the current shutdownFuture:
                // ClearSearchRunnable runs on the background executor once that future completes.
                synchronized (CameraRuntime.INSTANCE_LOCK) {
                    CameraRuntime.shutdownFuture.addListener(new ClearSearchRunnable(cameraRuntime, completer, 2), DateFormatHelper.backgroundExecutor());
                    return "CameraX shutdown";
                }
            case 2:
                ListenableFuture pendingResult = (ListenableFuture) target;
                // Futures.propagate copies the outcome of pendingResult into the completer; the
                // tag names this link as non-cancellation-propagating.
                Futures.propagate(false, pendingResult, completer);
                return "nonCancellationPropagating[" + pendingResult + "]";
            default:
                ((t_2) target).j.set(completer);
                return "textureViewImpl_waitForNextFrame";
        }
    }

    @Override
    public void onLatLng(LatLng location) {
        CheckinPresenter presenter = (CheckinPresenter) target;
        // The location argument is not used: the application's current location is copied to the
        // presenter and then to its activity, so both hold the same value.
        presenter.lastLocation = MiveroApplication.currentLocation;
        presenter.activity.location = presenter.lastLocation;
    }


    public void reloadPrimes(String title, String query, String category, Map filterMap, int tab, int lastId, int completeCount) {
        PrimeActivity activity = (PrimeActivity) target;
        // A caller's map is changed in place: offset and limit are overwritten with 0 and 10, so
        // the reload always starts at the first page of ten. A null map is replaced by a new one.
        Map filterMapTest = filterMap != null ? filterMap : new HashMap<>();
        filterMapTest.put("offset", "0");
        filterMapTest.put("limit", "10");
        activity.appComponent.openAllPrimes(activity, title, query, category, filterMapTest, tab, completeCount);
    }

    @Override
    public void onCollectionItemSelected(CollectionItemType itemType, String pdfLink) {
        // kind 7 targets AdminJourneysActivity and any other kind targets SelectionTourActivity;
        // both branches build and show the same collections dialog.
        switch (this.kind) {
            case 7:
                AdminJourneysActivity journeysActivity = (AdminJourneysActivity) target;
                CollectionsDialog collectionsDialog = new CollectionsDialog();
                // The selected item's pdfLink goes into the dialog's bundle under the key id.
                Bundle entityEmptyBundle = BundleFactory.create("id", pdfLink);
                Utils.showCollectionsDialog(itemType, entityEmptyBundle, "entity-type", collectionsDialog, entityEmptyBundle);
                FragmentManager fragmentManager = journeysActivity.getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                // Any fragment already tagged dialog is removed in the same transaction that shows
                // the new one, so no second dialog with that tag stays attached; addToBackStack
                // lets Back undo the whole step.
                Fragment prev = journeysActivity.getSupportFragmentManager().findFragmentByTag("dialog");
                if (prev != null) {
                    fragmentTransaction.remove(prev);
                }
                fragmentTransaction.addToBackStack(null);
                collectionsDialog.show(fragmentTransaction, "dialog");
                return;
            default:
                SelectionTourActivity selectionActivity = (SelectionTourActivity) target;
                CollectionsDialog collectionsDialog1 = new CollectionsDialog();
                Bundle entityEmptyBundle1 = BundleFactory.create("id", pdfLink);
                Utils.showCollectionsDialog(itemType, entityEmptyBundle1, "entity-type", collectionsDialog1, entityEmptyBundle1);
                FragmentManager fragmentManager1 = selectionActivity.getSupportFragmentManager();
                FragmentTransaction fragmentTransaction1 = fragmentManager1.beginTransaction();
                Fragment prev1 = selectionActivity.getSupportFragmentManager().findFragmentByTag("dialog");
                if (prev1 != null) {
                    fragmentTransaction1.remove(prev1);
                }
                fragmentTransaction1.addToBackStack(null);
                collectionsDialog1.show(fragmentTransaction1, "dialog");
                return;
        }
    }

    @Override
    public void onEntityQueried(EntityType entityType, String pdfLink, int matchedCount) {
        // kinds 17, 22 and 23 open a single migration, a prime or a full-screen image. Any other
        // kind passes all three values to PrimePageFragment.openEntity, the only branch that uses
        // matchedCount.
        switch (this.kind) {
            case 17:
                SearchMigrationsActivity migrationsActivity = (SearchMigrationsActivity) target;
                migrationsActivity.appComponent.openSingleMigration(migrationsActivity, pdfLink);
                return;
            case 22:
                UserPrimeActivity primeActivity = (UserPrimeActivity) target;
                // PRIME_ONLY_BOOK entities open the book-only screen; every other type, including
                // null, opens the standard single prime.
                if (entityType == EntityType.PRIME_ONLY_BOOK) {
                    primeActivity.appComponent.openOnlyBookPrime(primeActivity, pdfLink);
                    return;
                } else {
                    primeActivity.appComponent.openSinglePrime(primeActivity, pdfLink);
                    return;
                }
            case 23:
                MediasPrimeActivity mediasActivity = (MediasPrimeActivity) target;
                mediasActivity.appComponent.openFullScreenImage(mediasActivity, pdfLink, true);
                return;
            default:
                PrimePageFragment.openEntity((PrimePageFragment) target, entityType, pdfLink, matchedCount);
                return;
        }
    }

    @Override
    public void onCommentBarState(AddCommentBar.State state) {
        BroadcastCheckinsActivity activity = (BroadcastCheckinsActivity) target;
        if (state == AddCommentBar.State.HIDDEN) {
            // Hiding the bar also hides the keyboard and switches the window's soft-input mode to
            // pan instead of resize.
            activity.hideCurrentKeyboard();
            // States other than HIDDEN leave the keyboard and window alone.
            activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        }
    }

    @Override
    public void onEntityClick(BusinessEntity entity) {
        FragmentBusinessNearBy.openBusiness((FragmentBusinessNearBy) target, entity);
    }

    @Override
    public void onUserAction(String category, int success) {
        // No action is taken for this screen.
    }

    /** Text tap on a notification row of NotificationFragment: the main screen opens it as it opens a pushed one. */
    public void openNotification(NotificationEntity notification) {
        Fragment fragment = (NotificationFragment) target;
        // Only a MainActivity host reacts: it is handed an intent as a new one, carrying page 4
        // and the notification serialised to JSON by Gson. Other hosts do nothing.
        if (fragment.getActivity() instanceof MainActivity) {
            ((MainActivity) fragment.getActivity()).onNewIntent(new Intent().putExtra("page", 4)
                    .putExtra("notificationEntity", new com.google.gson.Gson().toJson(notification)));
        }
    }

    /** A picture of a media grid was tapped: its check-in opens in the media viewer. */
    @Override
    public void onPictureClick(com.mivero.domainv2.entities.enums.NotificationAction action, int position, String value) {
        app.base.BaseActivity activity = (app.base.BaseActivity) target;
        // The action is ignored; value, position and the flag true are passed to the app
        // component's media handler.
        activity.appComponent.onMediaClick(activity, value, true, position);
    }
}
