/*
 * Routes callbacks from many UI, map, upload and future-adapter interfaces to one target object,
 * so a single class can serve as the listener for any of them. Each instance pairs a target with
 * an int kind. A callback casts target to the concrete screen, presenter, adapter or map type it
 * expects, then reads or writes that object's fields or calls its component, presenter or
 * repository. Callbacks that serve more than one screen switch on kind to pick the cast, and the
 * rest ignore kind. Each instance must therefore be built with a target whose type matches the
 * callbacks that will fire for it, or the cast throws ClassCastException.
 */
package app.dispatch2;

import android.os.Bundle;
import android.util.Log;
import android.util.Pair;
import android.widget.TextView;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.api.TusUploader;
import app.callbacks.CollectionItemCallback;
import app.callbacks.EntityQueryCallback;
import app.callbacks.TagCountCallback;
import app.callbacks2.CallbackDispatcher;
import app.checkin.CheckinPresenter;
import app.checkin2.BroadcastCheckinsPresenter;
import app.checkin2.BroadcastRefreshCallback;
import app.journey2.JourneyTitlePresenter;
import app.journey2.TitleSaveCallback;
import app.home.callbacks.HomeCallbackHolder;
import app.home.callbacks.JourneyFetchCallback;
import app.leader.BoardPresenter;
import app.leader.friends.FriendsBoardFragment;
import app.prime.migration.MigrationsJourneyCallback;
import app.prime.migration.MigrationsPresenter;
import app.prime.migration.SearchMigrationsPresenter;
import app.prime.migration.SearchMigrationsRefreshCallback;
import app.social.action.Utils;
import app.tour.ItineraryAdapter;
import app.tour.detail.DynamicToursFragment;
import app.tour.detail.TourDetailsBinder;
import app.ui.primesearch.MigrationSearchFragment;
import addbusiness.CategoryLoader;
import formatting.DurationFormatter;
import dates.DatePickerCalendar;
import calendar.BirthdayConverter;
import com.mohamadamin.persianmaterialdatetimepicker.date.DatePickerDialog;
import app.range.RangeListener;
import com.google.android.gms.maps.CameraUpdateFactory;
import admin.slider.ActionDispatcher;
import com.google.android.gms.maps.GoogleMap;
import app.media2.ImageUtils;
import app.media2.LatLngListener;

import com.mivero.MiveroApplication;
import com.mivero.domainv2.entities.common.MetaTagEntity;
import com.mivero.domainv2.entities.common.MinimalMediaEntity;
import com.mivero.domainv2.entities.common.UserEntity;
import com.mivero.domainv2.entities.enums.CollectionItemType;
import com.mivero.domainv2.entities.enums.EntityType;
import com.mivero.domainv2.entities.enums.tour.TourType;
import com.mivero.ui.add_business.AddBusinessActivity;
import com.mivero.ui.admin.AdminLikesActivity;
import com.mivero.ui.admin.AdminSequenceActivity;
import com.mivero.ui.admin.adapter.AdminToursAdapter;
import com.mivero.ui.business.activity.BroadcastCheckinsActivity;
import com.mivero.ui.common.dialog.CollectionsDialog;
import com.mivero.ui.findFriends.adapter.ListTopUserAdapter;
import com.mivero.ui.home.DynamicHomeFragment;
import com.mivero.ui.home.adapter.MainFeedAdapter;
import com.mivero.ui.journey.edit.JourneyEditTitleActivity;
import com.mivero.ui.main.MainActivity;
import com.mivero.ui.migration.AllMigrationActivity;
import com.mivero.ui.migration.MigrationsActivity;
import com.mivero.ui.migration.SearchMigrationsActivity;
import com.mivero.ui.notification.NotificationFragment;
import com.mivero.ui.notification.adapter.NotificationAdapter;
import com.mivero.ui.offline.AlreRioAdapter;
import com.mivero.ui.prime.TopicsActivity;
import com.mivero.ui.prime.reader.PrimePageAudioFragment;
import com.mivero.ui.prime.reader.ResourcePrimeActivity;
import com.mivero.ui.profile.ProfileFriendsActivity;
import com.mivero.ui.profile.adapter.FriendsAdapter;
import com.mivero.ui.search_map.SearchMapActivity;
import com.mivero.ui.search_map.adapter.MetaMapAdapter;
import com.mivero.ui.tour.filter.TourFilterActivity;
import com.mivero.views.expansionpanel.ExpansionLayout;
import com.mivero.views.socialTextView.SocialTextView;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterItem;
import com.google.maps.android.clustering.ClusterManager;

import java.util.ArrayList;
import java.util.Locale;
import java.util.concurrent.Executor;

public final class ClickRouter
        implements
        CallbackToFutureAdapter.Resolver<Pair<SurfaceProvider.Surface, Executor>>,
        LatLngListener,
        TusUploader.UploadListener,
        CategoryLoader.CategoryAdapter2.CategorySelectListener,
        DatePickerDialog.OnDateSetListener,
        AdminToursAdapter.OnTourClickListener,
        MainFeedAdapter.MediaActionListener,
        EntityQueryCallback,
        NestedScrollView.OnScrollChangeListener,
        CollectionItemCallback,
        TagCountCallback,
        NotificationAdapter.ShareListener,
        SocialTextView.TextActionListener,
        CollectionsDialog.CollectionsCallback,
        FriendsAdapter.OnUserClickListener,
        ClusterManager.OnClusterClickListener<ClusterItem>,
        MetaMapAdapter.OnMetaTagSelectListener,
        ExpansionLayout.ExpansionListener,
        RangeListener
{
    /**
     * Picks the branch in the callbacks that switch on it: 11 in onCollectionItemSelected; 9, 12,
     * 18, 19, 20 and 22 in onEntityQueried; 15 in onNotificationAction; 4 in onDateSet. Any other
     * value takes each of those methods' default branch, and every other callback ignores kind.
     */
    public final int kind;
    /**
     * The object every callback casts and acts on. It is never null-checked, and its runtime type
     * must be the one the firing callback expects for this kind.
     */
    public final Object target;

    /**
     * Stores the pair without validation, so a mismatched target shows up only later, as a
     * ClassCastException inside the first callback that fires.
     */
    public ClickRouter(Object target, int kind)
    {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Opens a fresh CollectionsDialog for the given entity. For kind 11 the AllMigrationActivity
     * hosts it, and for every other kind the DynamicToursFragment's fragment manager does. The
     * arguments bundle carries the entity id under key "id" and is handed to
     * Utils.showCollectionsDialog with the entity type and the "entity-type" key before the dialog
     * is shown.
     */
    @Override
    public void onCollectionItemSelected(CollectionItemType entityType, String entityId)
    {
        switch (kind)
        {
            case 11:
                AllMigrationActivity allMigrationActivity = (AllMigrationActivity) target;
                CollectionsDialog dialog = new CollectionsDialog();
                Bundle bundle = DurationFormatter.bundleOf("id", entityId);
                Utils.showCollectionsDialog(entityType, bundle, "entity-type", dialog, bundle);
                FragmentTransaction ft = allMigrationActivity.getSupportFragmentManager().beginTransaction();
                Fragment prev = allMigrationActivity.getSupportFragmentManager().findFragmentByTag("dialog");
                // Any fragment already tagged "dialog" is removed in the same transaction that
                // shows the new one, so a second tap does not stack two dialogs under that tag.
                // Adding to the back stack lets the back button undo the whole transaction.
                if (prev != null) {
                    ft.remove(prev);
                }
                ft.addToBackStack(null);
                dialog.show(ft, "dialog");
                break;

            default:
                DynamicToursFragment dynamicToursFragment = (DynamicToursFragment) target;
                CollectionsDialog dialog1 = new CollectionsDialog();
                Bundle bundle1 = DurationFormatter.bundleOf("id", entityId);
                Utils.showCollectionsDialog(entityType, bundle1, "entity-type", dialog1, bundle1);
                // Same steps as kind 11, but through the fragment's getFragmentManager rather than
                // an activity's support fragment manager.
                FragmentTransaction fragmentTransaction = dynamicToursFragment.getFragmentManager().beginTransaction();
                Fragment prev1 = dynamicToursFragment.getFragmentManager().findFragmentByTag("dialog");
                if (prev1 != null) {
                    fragmentTransaction.remove(prev1);
                }
                fragmentTransaction.addToBackStack(null);
                dialog1.show(fragmentTransaction, "dialog");
                break;

        }

    }

    /**
     * Passes only the user's id, with the activity as context, to the app component; the rest of
     * the UserEntity is not read.
     */
    @Override
    public void onUserClick(UserEntity user)
    {
        ProfileFriendsActivity profileFriendsActivity = (ProfileFriendsActivity) target;
        profileFriendsActivity.appComponent.onUserClick(profileFriendsActivity, user.getId());
    }

    /**
     * Only dismisses the dialog; the submitted items list is not read here.
     */
    @Override
    public void submitItems(ArrayList<com.mivero.domainv2.entities.common.CollectionListItemEntity> itemIds)
    {
        CollectionsDialog collectionsDialog = (CollectionsDialog) target;
        collectionsDialog.dismiss();
    }

    /**
     * Ignores count and asks the prime repository to run changeGuidDate for the tag title. A
     * SearchMigrationsRefreshCallback bound to the activity's presenter receives the outcome.
     */
    @Override
    public void onTagCounted(String title, int count)
    {
        SearchMigrationsActivity searchMigrationsActivity = (SearchMigrationsActivity) target;
        SearchMigrationsPresenter searchMigrationsPresenter = searchMigrationsActivity.presenter;
        searchMigrationsPresenter.primeRepository.changeGuidDate(title, new SearchMigrationsRefreshCallback(searchMigrationsPresenter));
    }

    /**
     * Animates the map to the smallest box that holds every item of the clicked cluster, with 100
     * pixels of padding. Latitude uses a plain min/max. Longitude grows one edge at a time so that
     * a box crossing the ±180 meridian stays narrow. Both paths return true, so the click counts
     * as handled even when an exception stops the camera move.
     */
    @Override
    public boolean onClusterClick(Cluster<ClusterItem> clusterItemCluster)
    {
        GoogleMap mapController = (GoogleMap) target;
        try
        {
            // Infinite starting values let the first item's latitude become both south and north
            // through min and max.
            double south = Double.POSITIVE_INFINITY;
            double north = Double.NEGATIVE_INFINITY;
            // NaN marks that no longitude has been seen yet; the first item then sets both west
            // and east to its own longitude.
            double west = Double.NaN;
            double east = Double.NaN;
            for (ClusterItem clusterItem : clusterItemCluster.getItems())
            {
                LatLng clusterItemPosition = clusterItem.getPosition();
                south = Math.min(south, clusterItemPosition.latitude);
                north = Math.max(north, clusterItemPosition.latitude);
                double longitude = clusterItemPosition.longitude;
                if (Double.isNaN(west))
                {
                    west = longitude;
                    east = longitude;
                } else
                {
                    // the longitude span may wrap around the antimeridian
                    boolean contains;
                    // When west > east the box wraps across the antimeridian, so a longitude is
                    // inside if it is at or east of west, or at or west of east. For example, with
                    // west 170 and east -170, longitude 175 is inside and 0 is not.
                    if (west <= east)
                    {
                        contains = west <= longitude && longitude <= east;
                    } else
                    {
                        contains = west <= longitude || longitude <= east;
                    }
                    if (!contains)
                    {
                        // An outside longitude moves exactly one edge. West moves when
                        // Utils.wrapOffset(west, longitude, ...) is smaller than
                        // Utils.wrapOffset(longitude, east, ...); otherwise east moves.
                        if (Utils.wrapOffset(west, longitude, 360.0, 360.0) < Utils.wrapOffset(longitude, east, 360.0, 360.0))
                        {
                            west = longitude;
                        } else
                        {
                            east = longitude;
                        }
                    }
                }
            }
            // An empty cluster leaves west as NaN, so checkState throws IllegalStateException
            // here. The catch below turns that into a handled click with no camera move.
            Preconditions.checkState(!Double.isNaN(west), "no included points");
            LatLngBounds latLngBounds = new LatLngBounds(new LatLng(south, west), new LatLng(north, east));

            // The 100 is padding in pixels kept between the box and the map edges.
            mapController.animateCamera(CameraUpdateFactory.newLatLngBounds(latLngBounds, 100));
            return true;
        }
        catch (Exception e)
        {
            // Any failure, from the bounds check or the map call, is swallowed, and the click is
            // still reported as handled.
            return true;
        }

    }

    /**
     * Runs a new search only when the tapped tag differs from the activity's current query, so
     * tapping the active tag again does nothing. It stores the tag id as the query and the camera
     * target as the map centre. It then either loads top businesses (for a null tag id) or
     * restarts a nearby search. A null current query always counts as different, even when the tag
     * id is null too.
     */
    @Override
    public void onTagSelected(MetaTagEntity metaTag)
    {
        SearchMapActivity searchMapActivity = (SearchMapActivity) target;
        // A NullPointerException in this block is caught and ignored, and any fields assigned
        // before it keep their new values.
        try
        {
            String selectedTagId = searchMapActivity.query;
            if (selectedTagId == null || !selectedTagId.equals(metaTag.getId()))
            {
                searchMapActivity.query = metaTag.getId();
                searchMapActivity.mapCenter = searchMapActivity.mapPresenter.getCameraPosition().target;
                // A null tag id loads top businesses around the camera target with arguments 0 and
                // 15 and the null query; pageNumber is left unchanged on this path.
                if (metaTag.getId() == null)
                {
                    searchMapActivity.searchController.loadTopBusinesses(searchMapActivity.mapPresenter.getCameraPosition().target, 0, 15,
                            searchMapActivity.query, false);
                } else
                {
                    // pageNumber is reset before it is passed, so every new tag starts
                    // searchNearby from page 0, with an empty string as the last argument.
                    searchMapActivity.pageNumber = 0;
                    searchMapActivity.searchController.searchNearby(searchMapActivity.mapPresenter.getCameraPosition().target.latitude,
                            searchMapActivity.mapPresenter.getCameraPosition().target.longitude, metaTag.getId(),
                            searchMapActivity.pageNumber, "");
                }
            }
        }
        catch (NullPointerException e)
        {
        }
    }

    /**
     * Only sets hasPendingRequest on the activity; this callback carries no category data.
     */
    @Override
    public void onCategorySelected()
    {
        AddBusinessActivity addBusinessActivity = (AddBusinessActivity) target;
        addBusinessActivity.hasPendingRequest = true;
    }

    /**
     * Forwards the action string and media unchanged to the business repository, with a
     * BroadcastRefreshCallback bound to the activity's presenter to handle the result.
     */
    @Override
    public void onMediaAction(String action, MinimalMediaEntity mediaEntity)
    {
        BroadcastCheckinsActivity broadcastActivity = (BroadcastCheckinsActivity) target;
        BroadcastCheckinsPresenter broadcastCheckinsPresenter = broadcastActivity.presenter;
        broadcastCheckinsPresenter.businessRepository.addTopMediaToBusiness(action, mediaEntity, new BroadcastRefreshCallback(broadcastCheckinsPresenter));
    }

    /**
     * Opens an entity chosen in a list, with the screen picked by kind. Kinds 9, 12 and 20 map
     * entity types to app-component openers, each branch with its own subset. Kind 18 ignores the
     * type, and kind 19 hands type, id and position to PrimePageAudioFragment.openEntity. Kind 22
     * opens a prime book or else a prime. Any other kind only moves a tour's day picker. Entity
     * types a branch does not test are ignored.
     */
    @Override
    public void onEntityQueried(EntityType entityType, String entityId, int position)
    {
        switch (kind)
        {

            // Although written first, default is taken only when kind matches none of the case
            // labels below. It animates the day picker to position and records that position as
            // startIndex; entityType and entityId are unused.
            default:
                TourDetailsBinder tourDetailsBinder = (TourDetailsBinder) target;
                tourDetailsBinder.binding.dayPicker.setCurrentPosition(position, true);
                tourDetailsBinder.startIndex = position;
                break;

            case 9:
                DynamicHomeFragment dynamicHomeFragment = (DynamicHomeFragment) target;
                // Each recognised type opens its screen with the fragment's activity as context.
                // CHECK_IN passes true, and TOUR always passes TourType.DOMESTIC_PACKAGE.
                if (entityType == EntityType.BUSINESS)
                {
                    dynamicHomeFragment.appComponent.openBusiness(dynamicHomeFragment.getActivity(), entityId);
                }
                else if (entityType == EntityType.COLLECTION)
                {
                    dynamicHomeFragment.appComponent.openCollection(dynamicHomeFragment.getActivity(), entityId);
                }
                else if (entityType == EntityType.CHECK_IN)
                {
                    dynamicHomeFragment.appComponent.openCheckin(dynamicHomeFragment.getActivity(), entityId, true);
                }
                else if (entityType == EntityType.JOURNEY)
                {
                    // A journey is not opened directly. The presenter's journey repository fetches
                    // it, and JourneyFetchCallback acts on the result later.
                    HomeCallbackHolder homeCallbackHolder = dynamicHomeFragment.presenter;
                    homeCallbackHolder.journeyRepository.getJourney(entityId, new JourneyFetchCallback(homeCallbackHolder));
                }
                else if (entityType == EntityType.TOUR)
                {
                    dynamicHomeFragment.appComponent.openTour(dynamicHomeFragment.getActivity(), entityId, TourType.DOMESTIC_PACKAGE);
                }
                else if (entityType == EntityType.USER)
                {
                    dynamicHomeFragment.appComponent.onUserClick(dynamicHomeFragment.getActivity(), entityId);
                }
                else if (entityType == EntityType.PRIME)
                {
                    dynamicHomeFragment.appComponent.openPrime(dynamicHomeFragment.getActivity(), entityId);
                }
                else if (entityType == EntityType.PRIME_ONLY_BOOK)
                {
                    dynamicHomeFragment.appComponent.openPrimeBook(dynamicHomeFragment.getActivity(), entityId);
                }
                else if (entityType == EntityType.IMMIGRATION)
                {
                    dynamicHomeFragment.appComponent.openImmigration(dynamicHomeFragment.getActivity(), entityId);
                }
                else if (entityType == EntityType.COMPETITION)
                {
                    dynamicHomeFragment.appComponent.openCompetition(dynamicHomeFragment.getActivity());
                }
                else if (entityType == EntityType.LINK)
                {
                    dynamicHomeFragment.appComponent.openLink(dynamicHomeFragment.getActivity(), entityId);
                }
                else if (entityType == EntityType.APP_PAGE)
                {
                    // Switching on a String throws NullPointerException when entityId is null. Ids
                    // not listed reach default and do nothing. Cases that cast getActivity() to
                    // MainActivity require the fragment to be hosted by a MainActivity.
                    switch (entityId)
                    {
                        case "explore_page":
                            ((MainActivity) dynamicHomeFragment.getActivity()).goToTop();
                            break;
                        case "page_friends_feed":
                            ((MainActivity) dynamicHomeFragment.getActivity()).goToExplorer();
                            break;
                        case "page_immigration_home":
                            dynamicHomeFragment.appComponent.openImmigrationHome(dynamicHomeFragment.getActivity());
                            break;
                        case "page_youtomail":
                            dynamicHomeFragment.appComponent.openYoutomail(dynamicHomeFragment.getActivity());
                            break;
                        case "page_prime_home":
                            dynamicHomeFragment.appComponent.openPrimeHome(dynamicHomeFragment.getActivity());
                            break;
                        case "tour_list_page":
                            ((MainActivity) dynamicHomeFragment.getActivity()).onTourClick();
                            break;
                        case "resort_list_page":
                            dynamicHomeFragment.appComponent.openCategoryList(dynamicHomeFragment.getActivity(), 31);
                            break;
                        case "page_prime_plans":
                            dynamicHomeFragment.appComponent.openPrimePlans(dynamicHomeFragment.getActivity(), "", "", false);
                            break;
                        case "page_leader_board":
                            dynamicHomeFragment.appComponent.openLeaderBoard(dynamicHomeFragment.getActivity(), true);
                            break;
                        case "page_home":
                            ((MainActivity) dynamicHomeFragment.getActivity()).goToHome();
                            break;
                        default:
                            break;
                    }
                }
                break;

            case 18:
                // The topic screen's own topicId is sent along with the entity id; entityType and
                // position are ignored.
                TopicsActivity topicsActivity = (TopicsActivity) target;
                topicsActivity.appComponent.openTopicEntity(topicsActivity, topicsActivity.topicId, entityId);
                break;

            // This branch differs from kind 9. PRIME opens an immigration page here, APP_PAGE
            // recognises only "page_trip_advisor", and types such as PRIME_ONLY_BOOK or
            // IMMIGRATION are ignored.
            case 12:
                MigrationsActivity migrationsActivity = (MigrationsActivity) target;
                if (entityType == EntityType.USER)
                {
                    migrationsActivity.appComponent.onUserClick(migrationsActivity, entityId);
                }
                else if (entityType == EntityType.BUSINESS)
                {
                    migrationsActivity.appComponent.openBusiness(migrationsActivity, entityId);
                }
                else if (entityType == EntityType.COLLECTION)
                {
                    migrationsActivity.appComponent.openCollection(migrationsActivity, entityId);
                }
                else if (entityType == EntityType.CHECK_IN)
                {
                    migrationsActivity.appComponent.openCheckin(migrationsActivity, entityId, true);
                }
                else if (entityType == EntityType.TOUR)
                {
                    migrationsActivity.appComponent.openTour(migrationsActivity, entityId, TourType.DOMESTIC_PACKAGE);
                }
                else if (entityType == EntityType.PRIME)
                {
                    migrationsActivity.appComponent.openImmigration(migrationsActivity, entityId);
                }
                else if (entityType == EntityType.LINK)
                {
                    migrationsActivity.appComponent.openLink(migrationsActivity, entityId);
                }
                else if (entityType == EntityType.APP_PAGE)
                {
                    // equals is called on entityId, so a null id combined with APP_PAGE throws
                    // NullPointerException.
                    if (entityId.equals("page_trip_advisor"))
                    {
                        migrationsActivity.appComponent.openTripAdvisor(migrationsActivity);
                    }
                }
                else if (entityType == EntityType.JOURNEY)
                {
                    MigrationsPresenter migrationsPresenter = migrationsActivity.presenter;
                    migrationsPresenter.journeyRepository.getJourney(entityId, new MigrationsJourneyCallback(migrationsPresenter));
                }
                break;

            case 19:
                PrimePageAudioFragment primePageAudioFragment = (PrimePageAudioFragment) target;
                PrimePageAudioFragment.openEntity(primePageAudioFragment, entityType, entityId, position);
                break;

            case 20:
                ResourcePrimeActivity resourcePrimeActivity = (ResourcePrimeActivity) target;
                // Only MEDIA, BUSINESS, USER and TOUR are handled; MEDIA calls onImageClick with
                // true as the last argument.
                if (entityType == EntityType.MEDIA)
                {
                    resourcePrimeActivity.appComponent.onImageClick(resourcePrimeActivity, entityId, true);
                }
                else if (entityType == EntityType.BUSINESS)
                {
                    resourcePrimeActivity.appComponent.openBusiness(resourcePrimeActivity, entityId);
                }
                else if (entityType == EntityType.USER)
                {
                    resourcePrimeActivity.appComponent.onUserClick(resourcePrimeActivity, entityId);
                }
                else if (entityType == EntityType.TOUR)
                {
                    resourcePrimeActivity.appComponent.openTour(resourcePrimeActivity, entityId, TourType.DOMESTIC_PACKAGE);
                }
                break;

            case 22:
                MigrationSearchFragment migrationSearchFragment = (MigrationSearchFragment) target;
                // Every type other than PRIME_ONLY_BOOK, unrelated ones included, is opened as a
                // prime.
                if (entityType == EntityType.PRIME_ONLY_BOOK)
                {
                    migrationSearchFragment.appComponent.openPrimeBook(migrationSearchFragment.getActivity(), entityId);
                }
                else
                {
                    migrationSearchFragment.appComponent.openPrime(migrationSearchFragment.getActivity(), entityId);
                }
                break;

        }

    }

    /**
     * Reports the start of an expansion to the adapter's own expansion listener as an expansion
     * change, so both events lead to the same handling there.
     */
    @Override
    public void onExpansionStart()
    {
        ItineraryAdapter transportAdapter = (ItineraryAdapter) target;
        transportAdapter.expansionListener.onExpansionChanged();
    }

    /**
     * Truncates both bounds to long, so 1250.9 becomes 1250. It logs them under the "rsbTours" tag
     * and shows each, formatted by ImageUtils.formatPrice, in the min and max price labels.
     */
    @Override
    public void onRangeChanged(Number rangeMinValue, Number rangeMaxValue)
    {
        TourFilterActivity tourFilterActivity = (TourFilterActivity) target;
        Log.d("rsbTours", "minValue:" + rangeMinValue.longValue());
        Log.d("rsbTours", "maxValue:" + rangeMaxValue.longValue());
        tourFilterActivity.tvMinPrice.setText(ImageUtils.formatPrice(rangeMinValue.longValue()));
        tourFilterActivity.tvMaxPrice.setText(ImageUtils.formatPrice(rangeMaxValue.longValue()));
    }

    /**
     * Kind 15 turns a tapped notification span into navigation by action code. Code 1 passes the
     * id to the comment listener's onHashtagClick, 2 opens a mention and 8 opens a link, the last
     * two through a NotificationFragment reached via the adapter's listener. Other codes, and null
     * listeners, are ignored.
     */
    @Override
    public void onNotificationAction(int action, String id)
    {
        switch (kind)
        {
            // The cast still executes, so a target that is not a CheckinViewHolder throws
            // ClassCastException even though nothing else happens.
            default:
                // actions on offline check-ins are not handled
                AlreRioAdapter.CheckinViewHolder checkinViewHolder = (AlreRioAdapter.CheckinViewHolder) target;
                break;

            case 15:
                NotificationAdapter notificationAdapter = (NotificationAdapter) target;
                if (action == 1)
                {
                    // The null check only guards against absence; the cast that follows requires
                    // commentListener to be an ActionDispatcher.
                    if (notificationAdapter.commentListener != null)
                    {
                        ((ActionDispatcher) notificationAdapter.commentListener).onHashtagClick(id);
                    }

                }
                else if (action == 2)
                {
                    if (notificationAdapter.itemClickListener != null)
                    {
                        // The item listener must be a CallbackDispatcher whose target is the
                        // NotificationFragment.
                        NotificationFragment notificationFragment =
                                (NotificationFragment) ((CallbackDispatcher) notificationAdapter.itemClickListener).target;
                        notificationFragment.appComponent.openMention(notificationFragment.getActivity(), id);
                    }

                }
                else if (action == 8)
                {
                    if (notificationAdapter.shareListener != null)
                    {
                        // Here shareListener must itself be a ClickRouter built around a
                        // NotificationFragment, the same shape that route expects.
                        NotificationFragment notificationFragment =
                                (NotificationFragment) ((ClickRouter) notificationAdapter.shareListener).target;
                        notificationFragment.appComponent.openLink(notificationFragment.getActivity(), id);
                    }
                }
                break;
        }

    }

    /**
     * Converts the picked date with a BirthdayConverter and stores the converted result. Kind 4
     * sets the likes screen's fromDate and labels it through formatDateLabel. Any other kind sets
     * the sequence screen's startDate and builds the label itself.
     */
    @Override
    public void onDateSet(DatePickerDialog dialog, int year, int monthOfYear, int dayOfMonth)
    {
        switch (this.kind)
        {
            case 4:
                AdminLikesActivity adminLikesActivity = (AdminLikesActivity) this.target;
                BirthdayConverter likesConverter = new BirthdayConverter();
                // year must be on the converter before the n_2.setPickedYearAndMonth call, which
                // receives the converter's month and day before this method assigns either. day is
                // set only afterwards, and convert then reads the converter's year and month.
                likesConverter.year = year;
                androidx.fragment.app.n_2.setPickedYearAndMonth(likesConverter, year, likesConverter.month, likesConverter.day, monthOfYear, 1);
                likesConverter.day = dayOfMonth;
                likesConverter.convert(likesConverter.year, likesConverter.month, dayOfMonth);
                adminLikesActivity.fromDate = likesConverter.result;
                // The month name is read back from the converted date, while year and day come
                // straight from the picker.
                adminLikesActivity.tvFrom.setText(adminLikesActivity.formatDateLabel(year,
                        new DatePickerCalendar(adminLikesActivity.fromDate).getMonthName(), dayOfMonth));
                break;

            default:
                AdminSequenceActivity adminSequenceActivity = (AdminSequenceActivity) this.target;
                BirthdayConverter sequenceConverter = new BirthdayConverter();
                sequenceConverter.year = year;
                androidx.fragment.app.n_2.setPickedYearAndMonth(sequenceConverter, year, sequenceConverter.month, sequenceConverter.day, monthOfYear, 1);
                sequenceConverter.day = dayOfMonth;
                sequenceConverter.convert(sequenceConverter.year, sequenceConverter.month, dayOfMonth);
                adminSequenceActivity.startDate = sequenceConverter.result;
                TextView tvDate = adminSequenceActivity.tvDate;
                String monthName = new DatePickerCalendar(adminSequenceActivity.startDate).getMonthName();
                // Keeps the year from its third character onward, so 1402 prints as 02. Both
                // numbers are formatted in the default locale, whose digits may not be ASCII. For
                // example, day 5 of year 1402 gives "5 <month name> 02".
                String shortYear = String.format(Locale.getDefault(), "%d", Integer.valueOf(year)).substring(2);
                tvDate.setText(String.format(Locale.getDefault(), "%d", Integer.valueOf(dayOfMonth)) + " " + monthName + " " + shortYear);
                break;
        }

    }

    /**
     * Supplies the future of a (surface, executor) pair for the SurfaceProvider target. Only the
     * newest request is kept, because an earlier pending completer is cancelled before this one
     * replaces it. If a surface already exists, the pair is delivered at once; otherwise the
     * completer stays in pendingCompleter. The returned string only labels the future.
     */
    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer<Pair<SurfaceProvider.Surface,
            Executor>> holder)
    {
        SurfaceProvider surfaceProvider = (SurfaceProvider) this.target;
        if (surfaceProvider.pendingCompleter != null)
        {
            surfaceProvider.pendingCompleter.setCancelled();
        }
        surfaceProvider.pendingCompleter = holder;
        if (surfaceProvider.surface != null)
        {
            Pair<SurfaceProvider.Surface, Executor> pair =
                    new Pair<>(surfaceProvider.surface, surfaceProvider.surfaceExecutor);
            surfaceProvider.pendingCompleter.set(pair);
            // Clearing the slot after set keeps a later request from cancelling a future that has
            // already completed.
            surfaceProvider.pendingCompleter = null;
        }
        return "surface provider and executor future";
    }

    /**
     * The LatLng passed in is ignored. Presenter and activity both receive the application-wide
     * MiveroApplication.currentLocation, and so end up holding the same reference, null included.
     */
    @Override
    public void onLatLng(LatLng givenLatLng)
    {
        CheckinPresenter checkinPresenter = (CheckinPresenter) this.target;
        LatLng latLng = MiveroApplication.currentLocation;
        checkinPresenter.lastLocation = latLng;
        checkinPresenter.activity.location = latLng;
    }

    /**
     * When the cover upload finishes, the uploaded path becomes the journey's cover. It is then
     * sent with the journey id and the activity's current title to UpdateTitleJourney. A
     * TitleSaveCallback bound to the activity's presenter receives the save result. The target
     * presenter's view must be a JourneyEditTitleActivity.
     */
    @Override
    public void onUploadFinished(String filePath)
    {

        // The cover is set on the local journey object before the save request is issued, so the
        // activity's journey already holds the new path while the request runs.
        JourneyTitlePresenter journeyEditTitleActivity = (JourneyTitlePresenter) this.target;

        ((JourneyEditTitleActivity) journeyEditTitleActivity.view).journey.setCover(filePath);
        JourneyTitlePresenter journeyEditTitlePresenter = ((JourneyEditTitleActivity) journeyEditTitleActivity.view).presenter;
        String journeyId = ((JourneyEditTitleActivity) journeyEditTitleActivity.view).journey.getId();
        String title = ((JourneyEditTitleActivity) journeyEditTitleActivity.view).title;
        journeyEditTitlePresenter.repository.UpdateTitleJourney(
                journeyId,
                title,
                filePath,
                new TitleSaveCallback(journeyEditTitlePresenter));
    }

    /**
     * Requests the next page of the friends board when the scroll reaches the very bottom. The
     * bottom test is an exact match against the maximum scrollY, which is the content child's
     * height minus the view's height (2400 − 800 = 1600). isLoadingMore is set before the request
     * so further scroll events cannot send a second one. isLastPage stops paging entirely.
     */
    @Override
    public void onScrollChange(NestedScrollView scrollView, int newScrollX, int newScrollY, int oldScrollX,
                               int oldScrollY)
    {
        FriendsBoardFragment friendsBoardFragment = (FriendsBoardFragment) this.target;
        // load the next page once the bottom of the list is reached
        if (newScrollY == scrollView.getChildAt(0).getMeasuredHeight() - scrollView.getMeasuredHeight()
                && !friendsBoardFragment.isLoadingMore && !friendsBoardFragment.isLastPage)
        {
            friendsBoardFragment.isLoadingMore = true;
            BoardPresenter boardPresenter;
            int itemCount;
            // With more than 17 items the current count is passed; with 17 or fewer it is raised
            // by 3, so 10 items pass 13. The second argument is always 20.
            if (friendsBoardFragment.friendsAdapter.getItemCount() > 17)
            {
                boardPresenter = friendsBoardFragment.presenter;
                itemCount = friendsBoardFragment.friendsAdapter.getItemCount();
            } else
            {
                boardPresenter = friendsBoardFragment.presenter;
                itemCount = friendsBoardFragment.friendsAdapter.getItemCount() + 3;
            }
            boardPresenter.loadBoard(itemCount, 20);
        }
    }

    /**
     * No action; this class reacts to onExpansionStart instead.
     */
    @Override
    public void onExpansionChanged()
    {
    }

    /**
     * Ignores the notification; sharing has no effect through this router.
     */
    @Override
    public void onShare(com.mivero.domainv2.entities.common.NotificationEntity data) {
    }

    /** A hashtag tapped in a notification's text: the notification screen opens the tag's page. */
    public void route(String tag) {
        // Unlike the interface callbacks, route ignores kind. target must be a
        // NotificationFragment, the same shape onNotificationAction relies on for the share
        // listener.
        NotificationFragment notificationFragment = (NotificationFragment) target;
        notificationFragment.appComponent.openTag(notificationFragment.getActivity(), tag);
    }
}
