/*
 * Admin screen that loads one collection by its "id" intent extra and shows it in per-type lists:
 * tours, journeys, places, users, primes, migrations and posts. From it the admin can delete the
 * collection, edit it, or add tours, primes and migrations through picker screens. Click handlers
 * either show a confirmation dialog or open a picker through appComponent. Picker results come
 * back in onActivityResult, which reloads the collection and sends the newly picked items to
 * presenter.repository.addItemToCollection. All requests go through the shared presenter, whose
 * view is pointed at this activity in onCreate. The collection field gates the add and edit
 * buttons, which do nothing while it is null.
 */
package com.mivero.ui.admin.collection;

import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mivero.R;
import com.mivero.domainv2.ConstRequest;
import com.mivero.domainv2.entities.common.CheckinEntity;
import com.mivero.domainv2.entities.common.CollectionEntity;
import com.mivero.domainv2.entities.common.CollectionListItemEntity;
import com.mivero.domainv2.entities.common.JourneyEntity;
import com.mivero.domainv2.entities.common.TourEntity;
import com.mivero.domainv2.entities.common.prime.PrimeEntity;
import com.mivero.domainv2.entities.enums.CollectionItemType;
import com.mivero.domainv2.entities.enums.EntityType;
import com.mivero.domainv2.entities.enums.OnOffMode;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.ui.admin.collection.adapter.AdminCollectionJourneysAdapter;
import com.mivero.ui.admin.collection.adapter.AdminCollectionMigrationsAdapter;
import com.mivero.ui.admin.collection.adapter.AdminCollectionPlaceAdapter;
import com.mivero.ui.admin.collection.adapter.AdminCollectionPostAdapter;
import com.mivero.ui.admin.collection.adapter.AdminCollectionPrimesAdapter;
import com.mivero.ui.admin.collection.adapter.AdminCollectionUserAdapter;
import com.mivero.ui.admin.collection.adapter.CollectionToursAdapter;
import com.mivero.ui.profile.adapter.FriendsAdapter;
import com.mivero.views.CallToActionLayout;
import com.mivero.views.PlayableRecyclerView;
import com.google.gson.Gson;

import app.base.BaseActivity;

import app.callbacks.CheckinToggleCallback;

import app.media.pager.MediaPagerAdapter;

import java.util.ArrayList;
import java.util.Iterator;

import app.ui.listener.DismissMessageListener;
import app.ui.listener.ActionDialogClickListener;

import app.collection3.ClientErrorCallback;
import app.collection3.SilentResponseCallback;
import app.collection3.EditCollectionTourCallback;
import app.collection3.PrimeCollectionAddCallback;
import app.collection3.CollectionEditView;
import app.collection3.AddPrimesToCollectionCallback;
import app.collection3.AddJourneyToCollectionCallback;
import app.collection3.CollectionItemLoader;
import app.collection3.CollectionDetailCallback;

import app.ui.listeners3.DismissDialogListener;
import app.ui.listeners3.DeleteCollectionItemListener;

import util.Toasts;

import com.google.gson.reflect.TypeToken;

/**
 * Implements CollectionEditView so the presenter and the callbacks built from it can report back
 * to this screen.
 */
public class AdminEditCollectionActivity extends BaseActivity implements CollectionEditView {

    /**
     * Null until the collection is loaded. The add and edit handlers check it, but
     * showSuccessAndReload and onActivityResult read its id directly.
     */
    public CollectionEntity collection;

    /**
     * Passed as the index argument of presenter.loadItems when showSuccessAndReload reloads the
     * primes.
     */
    public static final int DEFAULT_INDEX = 0;

    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    @BindView(R.id.iv_cover)
    public ImageView ivCover;

    /**
     * Each of these eight containers is assigned from its own layout id by
     * AdminEditCollectionActivity_ViewBinding, for example llProgress from ll_progress. llProgress
     * is made visible before every collection request.
     */
    @BindView(R.id.ll_posts)
    public View llProgress, llTours, llPrimes, llUsers, llPlaces, llJourneys, llMigrations, llPosts;

    @BindView(R.id.tv_name)
    public TextView tvName;

    @BindView(R.id.tv_desc)
    public TextView tvDesc;

    @BindView(R.id.tv_user)
    public TextView tvUser;

    @BindView(R.id.tv_date)
    public TextView tvDate;

    @BindView(R.id.iv_user)
    public ImageView ivUser;

    /**
     * AdminEditCollectionActivity_ViewBinding assigns each of these from its matching rv_ id.
     * onCreate attaches adapters to the first six.
     */
    @BindView(R.id.rv_parties)
    public RecyclerView rvTours, rvPlaces, rvUsers, rvPrimes, rvJourneys, rvMigrations, rvParties;

    /**
     * Needs this activity set on it before postAdapter is attached in onCreate.
     */
    @BindView(R.id.rv_posts)
    public PlayableRecyclerView rvPosts;

    @BindView(R.id.cta_parties)
    public CallToActionLayout ctaParties;

    /**
     * These list adapters are created with the activity, so they exist before onCreate. The
     * pickers receive their current lists, and onActivityResult filters picks against them.
     */
    public CollectionToursAdapter toursAdapter = new CollectionToursAdapter();

    public AdminCollectionJourneysAdapter journeysAdapter = new AdminCollectionJourneysAdapter();

    public AdminCollectionPlaceAdapter placesAdapter = new AdminCollectionPlaceAdapter();

    public AdminCollectionUserAdapter usersAdapter = new AdminCollectionUserAdapter();

    public AdminCollectionPrimesAdapter primesAdapter = new AdminCollectionPrimesAdapter();

    public AdminCollectionMigrationsAdapter migrationsAdapter = new AdminCollectionMigrationsAdapter();

    public FriendsAdapter friendsAdapter;

    /**
     * Built in onCreate because it needs the screen size and prefs. onPause and onDestroy read its
     * mediaAdapters map, so it must be set before either of them runs.
     */
    public AdminCollectionPostAdapter postAdapter;

    /**
     * Holds the repositories, prefs and view used by every request and callback here.
     */
    public CollectionItemLoader presenter;

    /**
     * Check-in like toggles go to socialRepository.like, with errors routed through
     * ClientErrorCallback. Removals go to unlike with a SilentResponseCallback. Both use
     * EntityType.CHECK_IN and the presenter's current view.
     */
    public CheckinToggleCallback likeListener = new CheckinToggleCallback()
    {
        @Override
        public void onCheckinToggled(CheckinEntity checkin, boolean liked)
        {
            CollectionItemLoader presenter = AdminEditCollectionActivity.this.presenter;
            presenter.socialRepository.like(checkin.getId(), EntityType.CHECK_IN, new ClientErrorCallback(presenter, presenter.view));
        }

        @Override
        public void onCheckinRemoved(CheckinEntity checkin)
        {
            CollectionItemLoader presenter2 = presenter;
            presenter2.socialRepository.unlike(checkin.getId(), EntityType.CHECK_IN, new SilentResponseCallback(presenter2, presenter2.view));
        }
    };

    /**
     * The order matters: the content view, then the binding, then presenter.view, and only after
     * that the collection request and the adapters.
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_admin_edit_collection);

        // ButterKnife searches the decor view, so this must follow setContentView. Otherwise
        // required views are missing and the binding throws.
        ButterKnife.bind(this, getWindow().getDecorView());

        // Set before any request, so callbacks built from the presenter reach this activity.
        presenter.view = this;
        setupToolbar(toolbar);

        llProgress.setVisibility(View.VISIBLE);

        CollectionItemLoader presenter = this.presenter;
        // Same extra key that onEditClick passes to AdminAddCollectionActivity.
        String collectionId = getIntent().getStringExtra("id");
        presenter.repository.getCollection(collectionId, new CollectionDetailCallback(presenter));

         rvTours.setAdapter(toursAdapter);
         rvJourneys.setAdapter(journeysAdapter);
         rvPlaces.setAdapter(placesAdapter);
         rvUsers.setAdapter(usersAdapter);
         rvPrimes.setAdapter(primesAdapter);
         rvMigrations.setAdapter(migrationsAdapter);
         rvPosts.setActivity(AdminEditCollectionActivity.this);
        // Point is filled with the display width and height in pixels. A 1080 by 2340 display
        // gives point.x = 1080 and point.y = 2340, which are passed to the post adapter.
        Point point = new Point();
        getWindowManager().getDefaultDisplay().getSize(point);
        // Autoplay is true only when the saved setting equals OnOffMode.ON. Any other value turns
        // it off.
        postAdapter = new AdminCollectionPostAdapter(presenter.prefs.getMyUserId(), AdminEditCollectionActivity.this, point.x, point.y, presenter.prefs.getSetting().getAutoPlay() == OnOffMode.ON, presenter.prefs);
        rvPosts.setAdapter( postAdapter);
    }

    /**
     * Releases every media pager the post adapter has created. A null map is skipped.
     */
    @Override
    public void onDestroy()
    {
        super.onDestroy();
        AdminCollectionPostAdapter adapter = postAdapter;
        if (adapter.mediaAdapters != null)
        {
            Iterator<MediaPagerAdapter> it = adapter.mediaAdapters.values().iterator();
            while (it.hasNext())
            {
                it.next().releaseAll();
            }
        }
    }

    /**
     * Only builds and shows the confirmation. What happens on Yes lies with
     * ActionDialogClickListener. No uses the shared DISMISS_EDIT_COLLECTION listener.
     */
    @OnClick
    public void onDeleteCollection() {

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        dialogBuilder.setTitle(R.string.delete);
        dialogBuilder.setMessage(R.string.are_you_sure);
        dialogBuilder.setNegativeButton(R.string.no, DismissDialogListener.DISMISS_EDIT_COLLECTION);
        dialogBuilder.setPositiveButton(R.string.yes, new ActionDialogClickListener(this, 1));
        dialogBuilder.create().show();

    }

    /**
     * Pauses every media pager of the post adapter while the screen is not in front. A null map is
     * skipped.
     */
    @Override
    public void onPause()
    {
        super.onPause();
        AdminCollectionPostAdapter adapter = postAdapter;
        if (adapter.mediaAdapters != null)
        {
            Iterator<MediaPagerAdapter> it = adapter.mediaAdapters.values().iterator();
            while (it.hasNext())
            {
                it.next().pauseAll();
            }
        }
    }


    /**
     * This and the other CollectionEditView callbacks below have empty bodies, so request start,
     * finish, failure, empty, retry and progress events change nothing on this screen.
     */
    @Override
    public void onRequestStart() {

    }

    @OnClick
    public void onEditClick() {
        if (collection != null) {
            // EDIT_COLLECTION has no branch of its own in onActivityResult. An OK result from it
            // still triggers the full reload.
            startActivityForResult(new Intent(this, AdminAddCollectionActivity.class).putExtra("id", collection.getId()), ConstRequest.EDIT_COLLECTION);
        }
    }

    /**
     * Passes the tours currently in the adapter to the picker. A result arriving with request code
     * SELECT_TOUR is handled in onActivityResult.
     */
    @OnClick
    public void onTourAddClick() {

        if (collection != null) {
            appComponent.openTourPicker(this, toursAdapter.getTours());
        }

    }


    /**
     * Same pattern as onTourAddClick, using the primes currently in primesAdapter.
     */
    @OnClick
    public void onPrimeAddClick() {
        if (collection != null) {
            appComponent.openPrimePicker(this, primesAdapter.getPrimes());
        }
    }


    /**
     * Same pattern, passing the prime migrations currently in migrationsAdapter.
     */
    @OnClick
    public void onMigrationAddClick() {
        if (collection != null) {
            appComponent.openMigrationPicker(this, migrationsAdapter.getPrimeMigrations());
        }
    }

    @Override
    public void onResponseCode(int code, BaseResponse response) {

    }

    @Override
    public void onSuccess2(BaseResponse response) {

    }


    @Override
    public void onRequestFinish() {

    }

    @Override
    public void onFailure(int code, BaseResponse response) {

    }

    @Override
    public void onCancel() {

    }

    /*
    Empty Retry Progress
     */

    @Override
    public void onEmpty(BaseResponse response) {

    }

    @Override
    public void onRetry() {

    }

    @Override
    public void onProgress() {

    }


    /**
     * Every RESULT_OK result reloads the whole collection, whatever the request code. SELECT_TOUR,
     * SELECT_PRIME and SELECT_MIGRATION also send the newly picked tours, primes or
     * migrations. This reload uses collection.getId() without a null check, so the collection must
     * already be loaded here.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK)
        {
            // Progress is shown and the full reload is requested before any add request below is
            // sent.
            llProgress.setVisibility(View.VISIBLE);
            CollectionItemLoader presenter = this.presenter;
            presenter.repository.getCollection(collection.getId(), new CollectionDetailCallback(presenter));
        }
        if ((requestCode == ConstRequest.SELECT_TOUR || requestCode == ConstRequest.SELECT_TOUR) && resultCode == RESULT_OK)
        {
            // The "entities" extra holds a JSON array. The TypeToken keeps the element type so
            // Gson builds TourEntity objects rather than maps.
            ArrayList<TourEntity> selectedTours = (ArrayList) new Gson().fromJson(data.getStringExtra("entities"), new TypeToken<ArrayList<TourEntity>>()
            {
            }.getType());
            // Keeps only picks the adapter does not already hold, comparing with TourEntity
            // equality. With A and B shown and A, B, C picked, addedTours is [C]. If every pick is
            // already shown, an empty list is still sent.
            ArrayList<TourEntity> addedTours = new ArrayList<>();
            for (TourEntity entity : selectedTours)
            {
                if (!this.toursAdapter.getTours().contains(entity))
                {
                    addedTours.add(entity);
                }
            }
            CollectionItemLoader presenter = this.presenter;
            String collectionId = collection.getId();
            ArrayList<CollectionListItemEntity> items = new ArrayList<>();
            for (TourEntity tour : addedTours)
            {
                // Tours are identified by their getStrWpPostId value, while primes and migrations
                // below use getId. The second argument is always empty here.
                items.add(new CollectionListItemEntity(tour.getStrWpPostId(), ""));
            }
            // The item type is sent as the weight of CollectionItemType.TOUR.
            presenter.repository.addItemToCollection(collectionId, items, CollectionItemType.TOUR.getWeight(), new EditCollectionTourCallback(presenter));
        }
        if ((requestCode == ConstRequest.SELECT_PRIME || requestCode == ConstRequest.SELECT_PRIME) && resultCode == RESULT_OK)
        {
            // Same parse and filter as the tour branch, comparing against
            // primesAdapter.getPrimes().
            ArrayList<PrimeEntity> selectedPrimes = (ArrayList) new Gson().fromJson(data.getStringExtra("entities"), new TypeToken<ArrayList<PrimeEntity>>()
            {
            }.getType());
            ArrayList<PrimeEntity> addedPrimes = new ArrayList<>();
            for (PrimeEntity entity : selectedPrimes)
            {
                if (!this.primesAdapter.getPrimes().contains(entity))
                {
                    addedPrimes.add(entity);
                }
            }
            CollectionItemLoader presenter = this.presenter;
            String collectionId = collection.getId();
            ArrayList<CollectionListItemEntity> newCollectionItems = new ArrayList<>();
            for (PrimeEntity prime : addedPrimes)
            {
                newCollectionItems.add(new CollectionListItemEntity(prime.getId(), ""));
            }
            // PrimeCollectionAddCallback also receives the filtered primes and the collection id.
            presenter.repository.addItemToCollection(collectionId, newCollectionItems, CollectionItemType.PRIME.getWeight(), new PrimeCollectionAddCallback(presenter, addedPrimes, collectionId));
        }
        if ((requestCode == ConstRequest.SELECT_MIGRATION || requestCode == ConstRequest.SELECT_MIGRATION) && resultCode == RESULT_OK)
        {
            // Migrations arrive as PrimeEntity JSON and are filtered against
            // migrationsAdapter.getPrimeMigrations().
            ArrayList<PrimeEntity> selectedMigrations = (ArrayList) new Gson().fromJson(data.getStringExtra("entities"), new TypeToken<ArrayList<PrimeEntity>>()
            {
            }.getType());
            ArrayList<PrimeEntity> addedMigrations = new ArrayList<>();
            for (PrimeEntity entity : selectedMigrations)
            {
                if (!this.migrationsAdapter.getPrimeMigrations().contains(entity))
                {
                    addedMigrations.add(entity);
                }
            }
            CollectionItemLoader presenter = this.presenter;
            String collectionId = collection.getId();
            ArrayList<CollectionListItemEntity> newCollectionItems = new ArrayList<>();
            for (PrimeEntity migration : addedMigrations)
            {
                newCollectionItems.add(new CollectionListItemEntity(migration.getId(), ""));
            }
            // Sent with the IMMIGRATION weight. AddPrimesToCollectionCallback receives the added
            // migrations and the collection id.
            presenter.repository.addItemToCollection(collectionId, newCollectionItems, CollectionItemType.IMMIGRATION.getWeight(), new AddPrimesToCollectionCallback(presenter, addedMigrations, collectionId));
        }
    }

    /**
     * Shows a toast, then reloads only the prime items of the collection, at DEFAULT_INDEX. The
     * collection must already be loaded.
     */
    public void showSuccessAndReload()
    {
        Toasts.showMessage(this, getString(R.string.success_do));
        presenter.loadItems(CollectionItemType.PRIME, collection.getId(), DEFAULT_INDEX);
    }

    /**
     * Static so that callers holding only the activity can ask before removing an item. Yes passes
     * the entity id, type and list position to DeleteCollectionItemListener. No closes through
     * DismissMessageListener.INSTANCE.
     */
    public static void confirmDeleteItem(final AdminEditCollectionActivity activity, final String entityId, final int position, final CollectionItemType entityType)
    {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);
        dialogBuilder.setTitle(R.string.delete);
        dialogBuilder.setMessage(R.string.are_you_sure);
        dialogBuilder.setNegativeButton(R.string.no, DismissMessageListener.INSTANCE);
        dialogBuilder.setPositiveButton(R.string.yes, new DeleteCollectionItemListener(activity, entityId, entityType, position));
        dialogBuilder.create().show();

    }

    /**
     * A journey without an owner is first fetched in full through journeyRepository, and
     * AddJourneyToCollectionCallback takes over. Nothing is opened here in that case.
     */
    public static void openJourney(AdminEditCollectionActivity activity, JourneyEntity journey, int position)
    {
        if (journey.getOwner() == null)
        {
            CollectionItemLoader presenter = activity.presenter;
            presenter.journeyRepository.getJourney(journey.getId(), new AddJourneyToCollectionCallback(presenter));
            return;
        }
        // An owned journey is wrapped in a one-element list, because appComponent.openJourneys
        // takes a list.
        ArrayList<JourneyEntity> journeys = androidx.activity.result.d_2.listOf(journey);
        activity.appComponent.openJourneys(activity, journeys);
    }
}
