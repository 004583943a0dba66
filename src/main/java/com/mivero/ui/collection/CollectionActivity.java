/*
 * Shows one collection. onCreate finds every view, gives the lists vertical layout managers, adds
 * paging to the posts list, links the presenter back to this activity, shows the progress view and
 * asks the repository for the collection by its "id" extra. CollectionLoadCallback takes the
 * result from there. The static helpers take the activity as a parameter so that listeners and
 * callbacks can delete items, open items or open journeys. Later post pages use the count of posts
 * already shown as their offset.
 */
package com.mivero.ui.collection;

// A curated collection (ScreenNavigator.openCollection: extra "id"): header, then either one list
// of its single item type or, for mixed collections, the sectioned post adapter.

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivero.R;
import com.mivero.domainv2.entities.common.CollectionEntity;
import com.mivero.domainv2.entities.common.JourneyEntity;
import com.mivero.domainv2.entities.enums.CollectionItemType;
import com.mivero.domainv2.entities.enums.EntityType;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.ui.collection.adapter.CollectionJourneysAdapter2;
import com.mivero.ui.collection.adapter.CollectionMigrationsAdapter2;
import com.mivero.ui.collection.adapter.CollectionPlaceAdapter2;
import com.mivero.ui.collection.adapter.CollectionPostAdapter;
import com.mivero.ui.collection.adapter.CollectionPrimesAdapter2;
import com.mivero.ui.collection.adapter.CollectionToursAdapter2;
import com.mivero.ui.collection.adapter.CollectionUsersAdapter2;
import com.mivero.ui.profile.adapter.FriendsAdapter;
import com.mivero.views.AddCommentBar;
import com.mivero.views.CallToActionLayout;
import com.mivero.views.PlayableRecyclerView;

import app.base.BaseActivity;
import app.collection.CollectionLoadCallback;
import app.collection.CollectionPresenter;
import app.collection.CollectionView;
import app.collection.JourneyLoadCallback;
import app.collection2.DeleteItemClickListener;
import app.scroll.EndlessScrollListener;
import util.Toasts;

public class CollectionActivity extends BaseActivity implements CollectionView {
    public CollectionPresenter presenter;
    public CollectionEntity collection;
    /**
     * Together with typeCount, this decides whether scrolling loads more posts.
     */
    public CollectionItemType itemType;
    // number of item types in the collection; more than one shows the sectioned list
    public int typeCount = 0;
    public int page = 1;

    public Toolbar toolbar;
    public View llProgress;
    public View nsvCollection;
    public ImageView ivCover;
    public ImageView ivUserCollection;
    public TextView tvName;
    public TextView tvUser;
    public TextView tvDate;
    public TextView tvDesc;
    public View llPosts;
    public PlayableRecyclerView rvPosts;
    public View llJustPlaces, llJustTours, llJustJourneys, llJustUsers, llJustPrimes, llJustMigrations;
    public RecyclerView rvJustPlaces, rvJustTours, rvJustJourneys, rvJustUsers, rvJustPrimes, rvJustMigrations;
    public TextView tvDescJustPlace, tvDescJustTour, tvDescJustJourney, tvDescJustUser, tvDescJustPrime, tvDescJustMigration;
    public RecyclerView rvParties;
    public CallToActionLayout ctaParties;
    public AddCommentBar taAddComment;

    /**
     * Stays null until it is assigned outside onCreate; onPause checks for null, but loadPosts
     * does not.
     */
    public CollectionPostAdapter postAdapter;
    public CollectionPlaceAdapter2 placesAdapter = new CollectionPlaceAdapter2();
    /**
     * toursAdapter and friendsAdapter are not created here, unlike the other list adapters.
     */
    public CollectionToursAdapter2 toursAdapter;
    public CollectionJourneysAdapter2 journeysAdapter = new CollectionJourneysAdapter2();
    public CollectionUsersAdapter2 usersAdapter = new CollectionUsersAdapter2();
    public CollectionPrimesAdapter2 primesAdapter = new CollectionPrimesAdapter2();
    public CollectionMigrationsAdapter2 migrationsAdapter = new CollectionMigrationsAdapter2();
    public FriendsAdapter friendsAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collection);
        toolbar = findViewById(R.id.toolbar);
        llProgress = findViewById(R.id.ll_progress);
        nsvCollection = findViewById(R.id.nsv_collection);
        ivCover = findViewById(R.id.iv_cover);
        ivUserCollection = findViewById(R.id.iv_user_collection);
        tvName = findViewById(R.id.tv_name);
        tvUser = findViewById(R.id.tv_user);
        tvDate = findViewById(R.id.tv_date);
        tvDesc = findViewById(R.id.tv_desc);
        llPosts = findViewById(R.id.ll_posts);
        rvPosts = findViewById(R.id.rv_posts);
        llJustPlaces = findViewById(R.id.ll_just_places);
        llJustTours = findViewById(R.id.ll_just_tours);
        llJustJourneys = findViewById(R.id.ll_just_journeys);
        llJustUsers = findViewById(R.id.ll_just_users);
        llJustPrimes = findViewById(R.id.ll_just_primes);
        llJustMigrations = findViewById(R.id.ll_just_migrations);
        rvJustPlaces = list(R.id.rv_just_places);
        // Unlike the other single-type lists, this one is found directly and gets no layout
        // manager here.
        rvJustTours = findViewById(R.id.rv_just_tours);
        rvJustJourneys = list(R.id.rv_just_journeys);
        rvJustUsers = list(R.id.rv_just_users);
        rvJustPrimes = list(R.id.rv_just_primes);
        rvJustMigrations = list(R.id.rv_just_migrations);
        tvDescJustPlace = findViewById(R.id.tv_desc_just_place);
        tvDescJustTour = findViewById(R.id.tv_desc_just_tour);
        tvDescJustJourney = findViewById(R.id.tv_desc_just_journey);
        tvDescJustUser = findViewById(R.id.tv_desc_just_user);
        tvDescJustPrime = findViewById(R.id.tv_desc_just_prime);
        tvDescJustMigration = findViewById(R.id.tv_desc_just_migration);
        rvParties = list(R.id.rv_parties);
        ctaParties = findViewById(R.id.cta_parties);
        taAddComment = findViewById(R.id.ta_add_comment);
        rvPosts.setLayoutManager(new LinearLayoutManager(this));
        // The cast relies on the LinearLayoutManager set on the line above.
        rvPosts.addOnScrollListener(new EndlessScrollListener((LinearLayoutManager) rvPosts.getLayoutManager()) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // only a collection of posts pages its posts here
                if (typeCount == 1 && itemType == CollectionItemType.POST) loadPosts();
            }
        });
        setupToolbar(toolbar);

        presenter.view = this;
        presenter.activity = this;
        llProgress.setVisibility(View.VISIBLE);
        presenter.collectionRepository.getCollection(getIntent().getStringExtra("id"), new CollectionLoadCallback(presenter, this));
    }

    /**
     * Finds a RecyclerView and gives it a vertical LinearLayoutManager.
     */
    private RecyclerView list(int id) {
        RecyclerView list = findViewById(id);
        list.setLayoutManager(new LinearLayoutManager(this));
        return list;
    }

    /** The next page of the collection's posts, after those already shown. */
    public void loadPosts() {
        // The number of posts already shown is used as the offset: with 20 posts on screen, the
        // next request starts at 20. Both collection and postAdapter must be set before this runs.
        presenter.loadItems(CollectionItemType.POST, collection.getId(), postAdapter.posts.size());
    }

    /** Asks before an item is removed from the collection (admins). */
    public static void confirmDelete(CollectionActivity activity, String itemId, int position, CollectionItemType type) {
        // The negative button has no listener, so choosing it only closes the dialog; the positive
        // button hands the item id, its position and its type to DeleteItemClickListener.
        new AlertDialog.Builder(activity)
                .setTitle(R.string.delete)
                .setMessage(R.string.are_you_sure)
                .setNegativeButton(R.string.no, null)
                .setPositiveButton(R.string.yes, new DeleteItemClickListener(activity, position, type, itemId))
                .create()
                .show();
    }

    /** Opens an item of the collection by its entity type. */
    public static void openByType(CollectionActivity activity, EntityType type, String id, int position) {
        // PRIME and PRIME_ONLY_BOOK open the same screen, and every type not listed falls to
        // openCheckin, the only case that uses position; a null type throws when the switch runs.
        switch (type) {
            case USER:
                activity.navigator.openProfile(activity, id);
                break;
            case BUSINESS:
                activity.navigator.openBusiness(activity, id);
                break;
            case PRIME:
            case PRIME_ONLY_BOOK:
                activity.navigator.openSinglePrime(activity, id);
                break;
            case IMMIGRATION:
                activity.navigator.openSingleMigration(activity, id);
                break;
            case COLLECTION:
                activity.navigator.openCollection(activity, id);
                break;
            default:
                activity.navigator.openCheckin(activity, id, true, position);
                break;
        }
    }

    /** Loads the journey and opens it in the story viewer. */
    public static void openJourney(CollectionActivity activity, JourneyEntity journey, int position) {
        // position is not used; the loaded journey is handled by JourneyLoadCallback.
        activity.presenter.journeyRepository.getJourney(journey.getId(), new JourneyLoadCallback(activity.presenter));
    }

    public void onCommentBarHidden() {
        hideCurrentKeyboard();
    }

    @Override
    public void onBackPressed() {
        // Back first closes a visible parties panel, and leaves the screen only when the panel is
        // already hidden.
        if (ctaParties.isVisible()) {
            ctaParties.hide();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onPause() {
        // Media playback is released before the activity pauses.
        if (postAdapter != null) postAdapter.releaseMedia();
        super.onPause();
    }

    @Override
    public void onRequestStart() {
        llProgress.setVisibility(View.GONE);
        Toasts.showErrorToast(this, getString(R.string.check_your_internet));
    }

    @Override
    public void onProgress() {
    }

    @Override
    public void onSuccess2(BaseResponse response) {
    }

    @Override
    public void onFailure(int code, BaseResponse response) {
    }

    /** An item was removed or a comment posted. */
    @Override
    public void onRequestFinish() {
        // A single success toast covers both an item removal and a posted comment.
        Toasts.showToast(this, getString(R.string.success_do));
    }

    @Override
    public void onCancel() {
        // Hides the progress view and shows a server error.
        llProgress.setVisibility(View.GONE);
        Toasts.showErrorToast(this, getString(R.string.error_server));
    }

    @Override
    public void onEmpty(BaseResponse response) {
        // An empty response hides the progress view without any message.
        llProgress.setVisibility(View.GONE);
    }

    @Override
    public void onResponseCode(int code, BaseResponse response) {
    }

    @Override
    public void onRetry() {
    }
}
