/*
 * Routes callbacks from many adapters, dialogs, presenters and futures into the object held in
 * target, casting it to the single owner type that each method serves. Most methods reach into the
 * owner's public fields, such as a presenter, repository, pagination or view binding. They then
 * either update the UI directly or start a repository call with a callback built from the owner's
 * presenter. Methods shared by several owners switch on kind: 2 in onLoaded, 0 in attachCompleter,
 * 4 in onSuccess, and 17, 22 and 23 in onEntityQueried, with default taking the remaining owner. A
 * dispatcher built with the wrong target for a method fails with ClassCastException at the cast.
 */
package app.callbacks2;

import android.content.Intent;
import android.location.Location;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.mivero.R;
import com.mivero.domainv2.entities.common.BusinessEntity;
import com.mivero.domainv2.entities.common.ClipboardEntity;
import com.mivero.domainv2.entities.common.CommentEntity;
import com.mivero.domainv2.entities.common.JourneyEntity;
import com.mivero.domainv2.entities.common.ProfileEntity;
import com.mivero.domainv2.entities.common.RegionEntity;
import com.mivero.domainv2.entities.enums.CollectionItemType;
import com.mivero.domainv2.entities.enums.EntityType;
import com.mivero.domainv2.entities.enums.tour.TourType;
import com.mivero.domainv2.entities.request.ProfileEditRequest;
import com.mivero.ui.add_checkin.AddCheckinActivity;
import com.mivero.ui.admin.AdminFilterCheckInActivity;
import com.mivero.ui.admin.adapter.ClipboardAdapter;
import com.mivero.ui.admin.broadcast.AdminBroadcastActivity;
import com.mivero.ui.admin.collection.AdminCollectionsPublishFragment;
import com.mivero.ui.admin.slider.fragments.CollectionDialogDraftFragment;
import com.mivero.ui.business.adapter.BusinessSuggestAdapter;
import com.mivero.ui.business.fragment.FragmentBusinessNearBy;
import com.mivero.ui.checkin.CheckinActivity;
import com.mivero.ui.checkin.adapter.RepliesAdapter;
import com.mivero.ui.common.dialog.CollectionsDialog;
import com.mivero.ui.home.DynamicHomeFragment;
import com.mivero.ui.home.adapter.RegionsAdapter;
import com.mivero.ui.main.MainActivity;
import com.mivero.ui.main.adapter.CheckinFeatureAdapter;
import com.mivero.ui.migration.MigrationsActivity;
import com.mivero.ui.migration.SearchMigrationsActivity;
import com.mivero.ui.migration.adapter.HomeMigrationAdapter;
import com.mivero.ui.notification.adapter.NotificationAdapter;
import com.mivero.ui.prime.OnlyBookPrimeActivity;
import com.mivero.ui.prime.adapter.HomePrimeAdapter;
import com.mivero.ui.prime.reader.PrimePageFragment;
import com.mivero.ui.profile.ProfileActivity;
import com.mivero.ui.profile.adapter.ProfileJourneysAdapter;
import com.mivero.ui.tour.PhotoPreviewActivity;
import com.mivero.ui.tour.TourNewActivity;
import com.mivero.ui.wallet.WalletRequestsActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import accommodation.AccommodationDetailsFragment;
import app.social.action.Utils;
import bundles.BundleFactory;
import app.callbacks.CollectionItemCallback;
import app.callbacks.EntityQueryCallback;
import app.callbacks.ItemCountCallback;
import app.callbacks.TourDataCallback;
import app.checkin2.CheckinPresenter;
import app.checkin2.ReplyDeleteCallback;
import androidx.core.util.Preconditions;
import app.collection3.CollectionsPublishView;
import app.collection3.PublishedCollectionsPresenter;
import app.tour.detail.DynamicToursFragment;
import app.ui.clicks.StandardPlusDialog;
import app.ui.clicks.YesNoSheetDialog;
import com.google.firebase.iid.InstanceIdResult;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import items.ItemListener;
import app.listeners5.DismissDialogListener;
import app.listeners5.ItemDeleteDialogListener;
import locationtracker.LocationProvider;
import app.main.callbacks.FirebaseTokenCallback;
import app.main.callbacks.MainCoordinator;
import app.main.callbacks.SilentBaseCallbackThree;
import app.media4.MediaAddedAdapter;
import app.prime.migration.MigrationSectionCallback;
import app.prime.migration.MigrationsPresenter;
import app.media2.ImageUtils;
import app.data.profile.MediaViewModel;
import profile.ProfileEditCallback;
import app.tour.details.JourneyCallback;
import app.tour.details.TourSearchPresenter;
import admin.slider.CollectionDraftPresenter;
import admin.slider.CollectionDraftView;
import storage.EditAvatarDialog;
import app.tour.AllToursAdapter;
import com.google.android.gms.tasks.OnSuccessListener;

/**
 * One callback object shared by many screens: {@code target} is the owning object and
 * {@code kind} picks the branch where a callback serves more than one owner. (The picture
 * selector's own album-loaded callback and a player library's state listener, merged in here, are
 * left to their libraries.)
 */
public final class CallbackDispatcher
        implements
        CallbackToFutureAdapter.Resolver
        , ItemListener
        , OnSuccessListener
        , MediaAddedAdapter.OnMediaDeleteListener
        , RegionsAdapter.RegionSelectListener
        , ClipboardAdapter.PostIdClickListener
        , BusinessSuggestAdapter.OnEntityClickListener
        , RepliesAdapter.DeleteListener
        , TourDataCallback
        , CheckinFeatureAdapter.OnFeatureTapListener
        , HomeMigrationAdapter.ApiLoader
        , CollectionItemCallback
        , NotificationAdapter.ItemClickListener
        , app.sheba.adapters.ShebaAdapter.ShebaItemListener
        , ItemCountCallback
        , HomePrimeAdapter.ApiListener
        , EntityQueryCallback
        , ProfileJourneysAdapter.OnJourneyRemoveListener
        , YesNoSheetDialog.YesNoListener
        , AllToursAdapter.TourClickListener
        , SwipeRefreshLayout.OnRefreshListener {
    /**
     * The owner whose state each callback reads and changes; no method checks its type before
     * casting, so it must match the cast in whichever method will be invoked.
     */
    public final Object target;
    /**
     * Selects the branch in methods serving several owners: onLoaded, attachCompleter, onSuccess and
     * onEntityQueried. Methods with one owner ignore it.
     */
    public final int kind;

    /**
     * Nothing is validated here; a mismatched target or kind only shows up when a callback runs.
     */
    public CallbackDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onJourneyRemove(JourneyEntity journey, int position) {
        // The removal runs only from the Yes button's ItemDeleteDialogListener, which receives the
        // journey and its adapter position; No uses the shared profile dismiss listener.
        ProfileActivity owner = (ProfileActivity) this.target;
        Objects.requireNonNull(owner);
        AlertDialog.Builder builder = new AlertDialog.Builder(owner);
        builder.setTitle(R.string.delete_journey);
        builder.setMessage(R.string.are_you_sure);
        builder.setNegativeButton(R.string.no, DismissDialogListener.PROFILE_DISMISS);
        builder.setPositiveButton(R.string.yes, new ItemDeleteDialogListener(owner, journey, position, 1));
        builder.create().show();
    }

    @Override
    public void showDialog() {
        // The dialog goes through the fragment's child fragment manager, so it belongs to that
        // fragment rather than to the hosting activity.
        Fragment fragment = (DynamicHomeFragment) this.target;
        Objects.requireNonNull(fragment);
        DialogFragment dialog = new StandardPlusDialog();
        FragmentManager childFragmentManager = fragment.getChildFragmentManager();
        dialog.show(childFragmentManager.beginTransaction(), "dialog");
    }

    @Override
    public void onLoaded(Object result) {
        // Only kind 2 reaches the publish screen; every other value is treated as the draft
        // dialog, so a new owner needs its own case before default.
        switch (kind) {
            case 2: {
                PublishedCollectionsPresenter owner = (PublishedCollectionsPresenter) this.target;
                List list = (List) result;
                CollectionsPublishView view = owner.view;
                // The result must actually be an ArrayList; any other List implementation fails
                // this cast before the view is updated.
                ArrayList collections = (ArrayList) list;
                ((AdminCollectionsPublishFragment) view).showCollections(collections);
                return;
            }
            default: {
                CollectionDraftPresenter owner = (CollectionDraftPresenter) this.target;
                List list = (List) result;
                CollectionDraftView view = owner.view;
                ArrayList collections = (ArrayList) list;
                ((CollectionDialogDraftFragment) view).showCollections(collections);
                return;
            }
        }
    }

    @Override
    public void onRegionSelected(RegionEntity region, int position) {
        AdminFilterCheckInActivity activity = (AdminFilterCheckInActivity) this.target;
        // The picker collapses first, then the button shows the region's local name while
        // stateName keeps the region code rather than the display text.
        activity.ctaRegions.collapse();
        activity.btnRegions.setText(region.getLocalName());
        activity.stateName = region.getCode();
    }

    public void loadApi(String api, Map params, int index, int viewType, int sectionIndex) {
        MigrationsActivity activity = (MigrationsActivity) this.target;
        Objects.requireNonNull(activity);
        // A null map is replaced so the paging keys can still be added; a caller's map is changed
        // in place, and any limit or offset it held becomes the first page of ten.
        if (params == null) {
            params = new HashMap<>();
        }
        params.put("limit", "10");
        params.put("offset", "0");
        MigrationsPresenter presenter = activity.presenter;
        // The section index travels inside MigrationSectionCallback together with the presenter,
        // so the response is handed back along with the section that requested it.
        presenter.primeRepository.callApi(api, params, new MigrationSectionCallback(presenter, sectionIndex));
    }

    @Override
    public void onFeatureTap(String featureId, String voteId) {
        MainCoordinator coordinator = ((MainActivity) this.target).presenter;
        // Removes the given vote on the feature through the business repository; the outcome goes
        // to SilentBaseCallbackThree built on the coordinator, and this method does nothing
        // further.
        coordinator.businessRepository.removeVoteForFeature(featureId, voteId, new SilentBaseCallbackThree(coordinator));
    }

    @Override
    public void onConfirm() {
        EditAvatarDialog owner = (EditAvatarDialog) this.target;
        // The current picture is copied into pendingImage before it is cleared, so the old value
        // is still held after the edit request goes out.
        owner.pendingImage = owner.profile.getProfilePicture();
        owner.profile.setProfilePicture("");
        MediaViewModel viewModel = owner.presenter;
        ProfileEntity profile = owner.profile;
        Objects.requireNonNull(viewModel);
        // The request is built from the profile after the picture was cleared, so only the picture
        // field differs from the current profile values.
        ProfileEditRequest request = new ProfileEditRequest(profile.getName(), profile.getBio(), profile.getUsername(),
                profile.getProfilePicture(), profile.getBirthday(), profile.getNationalCode(), profile.getEmail(),
                profile.getGender().getValue());
        viewModel.repository.editProfile(request, new ProfileEditCallback(viewModel));
    }

    @Override
    public void onMediaDelete(int position) {
        AddCheckinActivity owner = (AddCheckinActivity) this.target;
        MediaAddedAdapter adapter = owner.photosAdapter;
        // The same position is removed from the adapter's items and from the presenter's
        // selectedMedia, so the two lists must stay index-aligned or a later delete drops the
        // wrong selection; the list changes before notifyItemRemoved so the RecyclerView sees
        // consistent data.
        adapter.items.remove(position);
        adapter.notifyItemRemoved(position);
        owner.presenter.selectedMedia.remove(position);
    }

    @Override
    public void onItemCounted(String id, int position) {
        OnlyBookPrimeActivity owner = (OnlyBookPrimeActivity) this.target;
        Objects.requireNonNull(owner);
        // Shows a confirmation sheet with the question, delete and no labels; id and position are
        // not read, and the listener is assigned after show as ModeCallbacks.NO_OP_LISTENER.
        YesNoSheetDialog dialog = new YesNoSheetDialog(owner.getString(R.string.are_you_sure),
                owner.getString(R.string.delete), owner.getString(R.string.no));
        dialog.setArguments(new Bundle());
        dialog.show(owner.getSupportFragmentManager(), dialog.getTag());
        dialog.listener = app.ui.support.ModeCallbacks.NO_OP_LISTENER;
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer holder) {
        // The returned object only labels the future for debugging. kind 0 hands the completer to
        // a CompleterTask on the agent's executor, and any other kind stores it on the camera
        // agent.
        switch (kind) {
            case 0: {
                LikesCallback agent = (LikesCallback) this.target;
                agent.executor.execute(new CompleterTask(agent, holder, 0));
                return "triggerAf";
            }
            default: {
                CameraScannerAgent camera = (CameraScannerAgent) this.target;
                // A second attach on the same camera throws IllegalStateException here instead of
                // overwriting the stored completer.
                Preconditions.checkState(camera.mCameraControlTaskCompleter == null,
                        "Camera can only be released once, so release completer should be null on creation.");
                camera.mCameraControlTaskCompleter = holder;
                return "Release[camera=" + camera + "]";
            }
        }
    }

    public void deleteComment(int position, CommentEntity comment) {
        CheckinActivity activity = (CheckinActivity) this.target;
        CheckinPresenter presenter = activity.presenter;
        String id = comment.getId();
        String checkinId = activity.checkin.getId();
        // When the network is unavailable the removal is skipped without any callback, so the
        // comment stays listed; otherwise the comment id and position go into ReplyDeleteCallback.
        if (presenter.connectivity.isNetworkAvailable()) {
            presenter.socialRepository.removeComment(id, checkinId, new ReplyDeleteCallback(presenter, id, position));
        }
    }

    @Override
    public void onSuccess(Object result) {
        // kind 4 registers the Firebase instance-id token with the auth repository; every other
        // kind treats the result as a Location for the provider.
        switch (kind) {
            case 4: {
                MainCoordinator coordinator = (MainCoordinator) this.target;
                InstanceIdResult token = (InstanceIdResult) result;
                coordinator.authRepository.addFirebaseToken(token.getToken(),
                        new FirebaseTokenCallback(coordinator, coordinator.host));
                return;
            }
            default: {
                LocationProvider provider = (LocationProvider) this.target;
                Location location = (Location) result;
                // A null location triggers provider.requestLocation() instead of passing null on
                // to the provider's callback.
                if (location != null) {
                    provider.getCallback().onLocation(location);
                } else {
                    provider.requestLocation();
                }
                return;
            }
        }
    }

    @Override
    public void onCollectionItemSelected(CollectionItemType type, String id) {
        FragmentActivity activity = (SearchMigrationsActivity) this.target;
        Objects.requireNonNull(activity);

        CollectionsDialog dialog = new CollectionsDialog();
        Bundle bundle = BundleFactory.create("id", id);
        Utils.showCollectionsDialog(type, bundle, "entity-type", dialog, bundle);
        FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        // Any fragment already attached under the tag "dialog" is removed in the same transaction,
        // so a repeated tap replaces the previous dialog instead of stacking a second one;
        // addToBackStack lets Back undo it.
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag("dialog");
        if (fragment != null) {
            transaction.remove(fragment);
        }
        transaction.addToBackStack(null);
        dialog.show(transaction, "dialog");
    }

    @Override
    public void onEntityQueried(EntityType type, String id, int position) {
        // Cases 17, 22 and 23 pick the prime page, tours and photo preview owners; every other
        // kind is treated as the accommodation details fragment.
        switch (kind) {
            case 17:
                PrimePageFragment.openEntity((PrimePageFragment) this.target, type, id, position);
                return;
            case 22: {
                DynamicToursFragment owner = (DynamicToursFragment) this.target;
                Objects.requireNonNull(owner);
                // A journey is first fetched through the presenter, while the other types open
                // straight through the navigator; tours always open as DOMESTIC_PACKAGE.
                switch (type) {
                    case JOURNEY: {
                        TourSearchPresenter presenter = owner.presenter;
                        presenter.journeyRepository.getJourney(id, new JourneyCallback(presenter));
                        break;
                    }
                    case TOUR:
                        owner.navigator.openTour(owner.getActivity(), id, TourType.DOMESTIC_PACKAGE);
                        break;
                    case USER:
                        owner.navigator.openProfile(owner.getActivity(), id);
                        break;
                    case BUSINESS:
                        owner.navigator.openBusiness(owner.getActivity(), id);
                        break;
                    case COLLECTION:
                        owner.navigator.openCollection(owner.getActivity(), id);
                        break;
                    case CHECK_IN:
                        owner.navigator.openCheckin(owner.getActivity(), id, true);
                        break;
                    case PRIME:
                        owner.navigator.openPrime(owner.getActivity(), id);
                        break;
                    case LINK:
                        owner.navigator.openLink(owner.getActivity(), id);
                        break;
                    case APP_PAGE:
                        // Only the page_trip_advisor id opens a screen; other APP_PAGE ids and
                        // unlisted types fall through and do nothing.
                        if (id.equals("page_trip_advisor")) {
                            owner.navigator.openTripAdvisor(owner.getActivity());
                        }
                        break;
                    default:
                        break;
                }
                return;
            }
            case 23: {
                PhotoPreviewActivity owner = (PhotoPreviewActivity) this.target;
                // The thumbnail strip starts at the tapped index and that photo is loaded into the
                // large view; position must be within owner.photos or get throws.
                owner.binding.photosList.setInitPosition(position);
                Glide.with(owner).load(owner.photos.get(position)).apply(ImageUtils.defaultOptions())
                        .into(owner.binding.ivPhoto);
                return;
            }
            default: {
                AccommodationDetailsFragment owner = (AccommodationDetailsFragment) this.target;
                // Opens the photo preview with a fixed title, the image list of the selected
                // accommodation and the tapped index; the host must be a TourNewActivity and both
                // stored indexes must be in range, or the cast or a get throws.
                owner.getActivity().startActivity(new Intent(owner.getActivity(), PhotoPreviewActivity.class)
                        .putExtra("title"
                        , "تصاویر هتل").putExtra("photos"
                        , ((TourNewActivity) owner.getActivity())
                                .foreignTourEntity
                                .getTourDetails()
                                .getDestinationLocations()
                                .get(owner.destinationIndex)
                                .getAccommodations()
                                .get(owner.accommodationIndex)
                                .getAccommodationAllImages())
                        .putExtra("position", position));
                return;
            }
        }
    }

    @Override
    public void onPostIdClick(ClipboardEntity entity, String postId) {
        AdminBroadcastActivity owner = (AdminBroadcastActivity) this.target;
        // Collapses the search panel, fills the type and name labels from the chosen entity, keeps
        // it as selectedClipboard and colours both labels main_blue; postId is not read.
        owner.ctaSearch.collapse();
        owner.tvType.setText(entity.getEntityType().getFullText());
        owner.tvId.setText(entity.getName());
        owner.selectedClipboard = entity;
        owner.tvType.setTextColor(owner.getResources().getColor(R.color.main_blue));
        owner.tvId.setTextColor(owner.getResources().getColor(R.color.main_blue));
    }

    @Override
    public void onRefresh() {
        WalletRequestsActivity activity = (WalletRequestsActivity) this.target;
        // Paging is reset before reloading, so the request starts again at offset 0 with page size
        // 10 while keeping the current date range and status filters.
        activity.pagination.reset();
        activity.binding.swipeRefresh.setRefreshing(true);
        activity.presenter.loadWithdrawRequests(0, 10, activity.fromDate, activity.toDate, activity.status, false);
    }

    @Override
    public void onEntityClick(BusinessEntity entity) {
        // Delegates to the fragment's static openBusiness with the tapped business.
        FragmentBusinessNearBy.openBusiness((FragmentBusinessNearBy) this.target, entity);
    }
}
