/*
 * Fills the admin collection editing screen from a CollectionResponse. onSuccess casts the
 * loader's view to AdminEditCollectionActivity, stores the returned collection on it, hides the
 * progress row and fills the header text and images. It then handles each content section in turn:
 * tours, journeys, places, users, posts, primes and immigration guides. For each one it reads the
 * matching count, hides the section when the count is zero or below, and otherwise empties the
 * section's adapter, adds the embedded first batch, and attaches item listeners and a paging
 * scroll listener. CollectionItemLoader appends later pages to these same adapters.
 */
package app.collection3;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.mivero.domainv2.entities.common.CollectionEntity;
import com.mivero.domainv2.entities.response.CollectionResponse;
import com.mivero.ui.admin.collection.AdminEditCollectionActivity;
import com.mivero.ui.admin.collection.adapter.AdminCollectionJourneysAdapter;
import com.mivero.ui.admin.collection.adapter.AdminCollectionMigrationsAdapter;
import com.mivero.ui.admin.collection.adapter.AdminCollectionPlaceAdapter;
import com.mivero.ui.admin.collection.adapter.AdminCollectionPostAdapter;
import com.mivero.ui.admin.collection.adapter.AdminCollectionPrimesAdapter;
import com.mivero.ui.admin.collection.adapter.AdminCollectionUserAdapter;
import com.mivero.ui.admin.collection.adapter.CollectionToursAdapter;

import app.api.ApiCallback;
import app.collection.CollectionUtils;
import app.dispatch2.NotificationCallbackListener;
import app.media2.ImageUtils;
import app.ui.listeners3.AdminEditBusinessListener;
import app.ui.listeners3.AdminEditBusinessScrollListener;
import app.ui.listeners3.AdminEditCheckinListener;
import app.ui.listeners3.AdminEditMigrationListener;
import app.ui.listeners3.AdminEditPostListener;
import app.ui.listeners3.AdminEditPostScrollListener;
import app.ui.listeners3.AdminEditPrimeScrollListener;
import app.ui.listeners3.AdminEditUserScrollListener;
import app.ui.listeners3.CollectionEditListener;
import app.ui.listeners3.CollectionJourneyListener;
import app.ui.listeners3.CollectionPostItemListener;
import app.ui.listeners3.EditCollectionImmigrationScrollListener;
import app.ui.listeners3.EditCollectionJourneyScrollListener;
import app.ui.listeners3.EditCollectionTourScrollListener;
import app.ui.listeners3.FollowUserListener;

import dates.DateFormatter;

/**
 * Handles the collection detail response. It relies on loader.view already being an
 * AdminEditCollectionActivity when the response arrives, because the cast below otherwise throws
 * ClassCastException.
 */
public class CollectionDetailCallback extends ApiCallback {

    /**
     * Supplies the screen through its view field, which is read when onSuccess runs, not when this
     * callback is built.
     */
    public final CollectionItemLoader loader;

    public CollectionDetailCallback(CollectionItemLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onSuccess(Object response) {
        // The cast assumes the request was for collection details, so any other response type
        // throws ClassCastException here.
        CollectionResponse collectionResponse = (CollectionResponse) response;

        CollectionEntity collection = collectionResponse.getCollection();
        AdminEditCollectionActivity adminEditCollectionActivity = (AdminEditCollectionActivity) this.loader.view;
        // Stored first because every later step reads the collection back through this activity
        // field rather than through the local variable.
        adminEditCollectionActivity.collection = collection;
        adminEditCollectionActivity.llProgress.setVisibility(View.GONE);
        adminEditCollectionActivity.tvName.setText(adminEditCollectionActivity.collection.getTitle());
        // Expects the collection to carry a creator; a null creator would throw
        // NullPointerException here and again on the avatar line below.
        adminEditCollectionActivity.tvUser.setText(adminEditCollectionActivity.collection.getCreator().getUsername());
        adminEditCollectionActivity.tvDate.setText(new DateFormatter().formatDate(adminEditCollectionActivity,
                adminEditCollectionActivity.collection.getCreationDate()));
        // Glide.with(activity) ties both image loads to the activity's lifecycle. The cover
        // request is built by CollectionUtils.loadCover and finished with the shared cover
        // options.
        CollectionUtils.loadCover(adminEditCollectionActivity.collection, Glide.with(adminEditCollectionActivity)).apply(ImageUtils.coverOptions()).into(adminEditCollectionActivity.ivCover);
        Glide.with(adminEditCollectionActivity).load(ImageUtils.imageUrl(adminEditCollectionActivity.collection.getCreator().getProfilePicture())).apply(ImageUtils.avatarOptions()).into(adminEditCollectionActivity.ivUser);
        adminEditCollectionActivity.tvDesc.setText(adminEditCollectionActivity.collection.getDescription());
        // Visibility follows the count from the server, not the size of the embedded list. For
        // example, a tour count of 3 shows the section and loads whatever tours came with the
        // response, while 0 or a negative count hides it and leaves the adapter as it was.
        if (adminEditCollectionActivity.collection.getTourCount() <= 0) {
            adminEditCollectionActivity.llTours.setVisibility(View.GONE);
        } else {
            adminEditCollectionActivity.llTours.setVisibility(View.VISIBLE);
            // Clearing first keeps a repeated response from appending the same tours a second
            // time.
            adminEditCollectionActivity.toursAdapter.clearTours();
            adminEditCollectionActivity.toursAdapter.addTours(adminEditCollectionActivity.collection.getTours());
            CollectionToursAdapter toursAdapter = adminEditCollectionActivity.toursAdapter;
            toursAdapter.removeListener = new AdminEditBusinessListener(adminEditCollectionActivity);
            toursAdapter.tourListener = new AdminEditCheckinListener(adminEditCollectionActivity);
            // addOnScrollListener adds to the RecyclerView's list of listeners rather than
            // replacing it, so each call to onSuccess registers one more paging listener; the same
            // holds for every section below.
            adminEditCollectionActivity.rvTours.addOnScrollListener(new EditCollectionTourScrollListener(adminEditCollectionActivity,
                    (LinearLayoutManager) adminEditCollectionActivity.rvTours.getLayoutManager()));
        }
        if (adminEditCollectionActivity.collection.getJourneyCount() <= 0) {
            adminEditCollectionActivity.llJourneys.setVisibility(View.GONE);
        } else {
            adminEditCollectionActivity.llJourneys.setVisibility(View.VISIBLE);
            AdminCollectionJourneysAdapter journeysAdapter = adminEditCollectionActivity.journeysAdapter;
            // The clear and the notification run only when the list already has items, so a first
            // load skips the extra refresh. The places and posts sections below clear
            // unconditionally.
            if (journeysAdapter.journeys.size() != 0) {
                journeysAdapter.journeys.clear();
                // notifyDataSetChanged tells the RecyclerView that the backing list shrank before
                // the new journeys are added, so it does not keep binding positions that no longer
                // exist.
                journeysAdapter.notifyDataSetChanged();
            }
            adminEditCollectionActivity.journeysAdapter.addJourneys(adminEditCollectionActivity.collection.getJourneys());
            adminEditCollectionActivity.journeysAdapter.presenter = new AdminEditMigrationListener(adminEditCollectionActivity);
            adminEditCollectionActivity.rvJourneys.addOnScrollListener(new EditCollectionJourneyScrollListener(adminEditCollectionActivity,
                    (LinearLayoutManager) adminEditCollectionActivity.rvJourneys.getLayoutManager()));
        }
        if (adminEditCollectionActivity.collection.getBusinessCount() <= 0) {
            adminEditCollectionActivity.llPlaces.setVisibility(View.GONE);
        } else {
            adminEditCollectionActivity.llPlaces.setVisibility(View.VISIBLE);
            AdminCollectionPlaceAdapter placesAdapter = adminEditCollectionActivity.placesAdapter;
            // The list is emptied directly and the adapter is notified before addPlaces runs, so
            // the section shows only the places from this response.
            placesAdapter.places.clear();
            placesAdapter.notifyDataSetChanged();
            adminEditCollectionActivity.placesAdapter.addPlaces(adminEditCollectionActivity.collection.getBusinesses());
            AdminCollectionPlaceAdapter placesAdapter2 = adminEditCollectionActivity.placesAdapter;
            placesAdapter2.placeActions = new AdminEditPostListener(adminEditCollectionActivity);
            placesAdapter2.placeListener = new AdminEditMigrationListener(adminEditCollectionActivity);
            adminEditCollectionActivity.rvPlaces.addOnScrollListener(new AdminEditBusinessScrollListener(adminEditCollectionActivity,
                    (LinearLayoutManager) adminEditCollectionActivity.rvPlaces.getLayoutManager()));
        }
        if (adminEditCollectionActivity.collection.getUserCount() <= 0) {
            adminEditCollectionActivity.llUsers.setVisibility(View.GONE);
        } else {
            adminEditCollectionActivity.llUsers.setVisibility(View.VISIBLE);
            AdminCollectionUserAdapter usersAdapter = adminEditCollectionActivity.usersAdapter;
            if (usersAdapter.users.size() != 0) {
                usersAdapter.users.clear();
                usersAdapter.notifyDataSetChanged();
            }
            adminEditCollectionActivity.usersAdapter.addUsers(adminEditCollectionActivity.collection.getUsers());
            AdminCollectionUserAdapter usersAdapter2 = adminEditCollectionActivity.usersAdapter;
            usersAdapter2.removeListener = usersAdapter2.removeListener;
            usersAdapter2.userListener = new AdminEditPostListener(adminEditCollectionActivity);
            adminEditCollectionActivity.rvUsers.addOnScrollListener(new AdminEditUserScrollListener(adminEditCollectionActivity,
                    (LinearLayoutManager) adminEditCollectionActivity.rvUsers.getLayoutManager()));
        }
        if (adminEditCollectionActivity.collection.getPostCount() <= 0) {
            adminEditCollectionActivity.llPosts.setVisibility(View.GONE);
        } else {
            adminEditCollectionActivity.llPosts.setVisibility(View.VISIBLE);
            AdminCollectionPostAdapter postAdapter = adminEditCollectionActivity.postAdapter;
            // Same reset as places, so the posts from this response replace any posts shown
            // before.
            postAdapter.posts.clear();
            postAdapter.notifyDataSetChanged();
            adminEditCollectionActivity.postAdapter.addPosts(adminEditCollectionActivity.collection.getPosts());
            AdminCollectionPostAdapter postAdapter2 = adminEditCollectionActivity.postAdapter;
            postAdapter2.itemChangeCallback = new AdminEditCheckinListener(adminEditCollectionActivity);
            postAdapter2.profileClickListener = new FollowUserListener(adminEditCollectionActivity, 0);
            postAdapter2.placeClickListener = new NotificationCallbackListener(adminEditCollectionActivity, 8);
            // Every other post callback slot gets a fresh listener bound to the activity, but the
            // like handler reuses the activity's existing likeListener instance.
            postAdapter2.likeHandler = adminEditCollectionActivity.likeListener;
            postAdapter2.commentClickListener = new AdminEditPostListener(adminEditCollectionActivity);
            postAdapter2.textLayoutListener = new AdminEditMigrationListener(adminEditCollectionActivity);
            postAdapter2.mediaClickListener = new CollectionJourneyListener(adminEditCollectionActivity);
            postAdapter2.menuListener = new AdminEditBusinessListener(adminEditCollectionActivity);
            postAdapter2.likesClickListener = new AdminEditCheckinListener(adminEditCollectionActivity);
            postAdapter2.shareClickListener = new CollectionEditListener(adminEditCollectionActivity);
            postAdapter2.itemClickListener = new CollectionEditListener(adminEditCollectionActivity);
            postAdapter2.itemRemoveListener = new CollectionPostItemListener(adminEditCollectionActivity);
            postAdapter2.journeyClickListener = new CollectionEditListener(adminEditCollectionActivity);
            adminEditCollectionActivity.rvPosts.addOnScrollListener(new AdminEditPostScrollListener(adminEditCollectionActivity,
                    (LinearLayoutManager) adminEditCollectionActivity.rvPosts.getLayoutManager()));
        }
        // Primes and immigration guides follow a different order. Their listeners, shared
        // preferences and scroll listener are attached before the count check, so they are set
        // even when the section ends up hidden.
        AdminCollectionPrimesAdapter primesAdapter = adminEditCollectionActivity.primesAdapter;
        primesAdapter.listener = new CollectionPostItemListener(adminEditCollectionActivity);
        primesAdapter.primeListener = new CollectionEditListener(adminEditCollectionActivity);
        // The adapter shares the preferences repository held by the activity's presenter rather
        // than receiving its own.
        primesAdapter.prefsRepository = adminEditCollectionActivity.presenter.prefs;
        adminEditCollectionActivity.rvPrimes.addOnScrollListener(new AdminEditPrimeScrollListener(adminEditCollectionActivity,
                (LinearLayoutManager) adminEditCollectionActivity.rvPrimes.getLayoutManager()));
        if (adminEditCollectionActivity.collection.getPrimeCount() <= 0) {
            adminEditCollectionActivity.llPrimes.setVisibility(View.GONE);
        } else {
            adminEditCollectionActivity.llPrimes.setVisibility(View.VISIBLE);
            // clearPrimes runs before addPrimes, so a repeated response replaces the primes
            // instead of doubling them.
            adminEditCollectionActivity.primesAdapter.clearPrimes();
            adminEditCollectionActivity.primesAdapter.addPrimes(adminEditCollectionActivity.collection.getPrimes());
        }
        AdminCollectionMigrationsAdapter migrationsAdapter = adminEditCollectionActivity.migrationsAdapter;
        migrationsAdapter.collectionActions = new CollectionJourneyListener(adminEditCollectionActivity);
        migrationsAdapter.migrationActions = new AdminEditBusinessListener(adminEditCollectionActivity);
        // Uses the same presenter preferences as the primes adapter above.
        migrationsAdapter.prefs = adminEditCollectionActivity.presenter.prefs;
        adminEditCollectionActivity.rvMigrations.addOnScrollListener(new EditCollectionImmigrationScrollListener(adminEditCollectionActivity,
                (LinearLayoutManager) adminEditCollectionActivity.rvMigrations.getLayoutManager()));
        // Only this count decides visibility here; the wiring above has already happened whatever
        // the result.
        if (adminEditCollectionActivity.collection.getImmigrationGuideCount() <= 0) {
            adminEditCollectionActivity.llMigrations.setVisibility(View.GONE);
        } else {
            adminEditCollectionActivity.llMigrations.setVisibility(View.VISIBLE);
            adminEditCollectionActivity.migrationsAdapter.clearMigrations();
            // The first batch goes into an adapter that was just cleared, so at this point it is
            // the whole list.
            adminEditCollectionActivity.migrationsAdapter.addMigrations(adminEditCollectionActivity.collection.getImmigrationGuides());
        }

    }
}
