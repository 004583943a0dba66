/*
 * Drives the admin form for creating or editing a collection of tours, primes and migration items.
 * onCreate inflates the layout, points the presenter back at this activity, and attaches three
 * adapters to three lists along with their listeners and click handlers. When the intent carries
 * an "id", onCreate also loads that collection through the presenter's repository. The addXxxItems
 * methods merge picked entities into their adapter; onCollectionCreated later sends the adapters'
 * contents to the new collection, or finishes when there is nothing to send. The presenter must
 * already be set when onCreate runs, because onCreate writes its view and reads its repository and
 * prefs.
 */
package com.mivero.ui.admin.collection;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import app.base.BaseActivity;
import app.callbacks2.CallbackRouter;
import app.callbacks2.DelegatingListener;
import app.callbacks2.MultiCallback;
import app.collection3.CollectionAddItemsCallback;
import app.collection3.CollectionEditor;
import app.collection3.CollectionLoadedCallback;
import app.collection3.CollectionView;
import app.collection3.UiEventRouter;
import app.databinding.RegistrationFormBinding;
import app.media4.DispatchingClickListener;
import app.listeners3.AppCallbacks;
import app.ui.listeners3.ActionClickListener;
import app.ui.listeners3.AddCollectionClickListener;
import app.ui.listeners3.AddCollectionPostClickListener;
import app.ui.listeners3.AddCollectionUserClickListener;
import app.ui.listeners3.AdminAddCollectionClickListener;
import app.ui.listeners3.AdminAddMigrationRemoveListener;
import app.ui.listeners3.AdminAddPrimeRemoveListener;
import app.ui.listeners3.ClickDispatcher;
import app.ui.listeners3.DialogDismissListener;
import app.ui.listeners3.DialogDismissTargetListener;
import listeners.LabelClickListener;
import app.ui.listeners3.RemoveCollectionItemDialogListener;
import app.ui.listeners3.SaveCollectionClickListener;
import listeners.SectionClickListener;
import app.dispatch2.ActivityDismissListener;

import listeners.DialogNoopListener;

import util.Toasts;

import com.mivero.R;
import com.mivero.domainv2.entities.common.CollectionEntity;
import com.mivero.domainv2.entities.common.CollectionListItemEntity;
import com.mivero.domainv2.entities.common.CollectionMigrationEntity;
import com.mivero.domainv2.entities.common.CollectionPrimeEntity;
import com.mivero.domainv2.entities.common.CollectionTourEntity;
import com.mivero.domainv2.entities.common.TourEntity;
import com.mivero.domainv2.entities.common.prime.PrimeEntity;
import com.mivero.domainv2.entities.enums.CollectionItemType;
import com.mivero.domainv2.entities.enums.EntityType;
import com.mivero.domainv2.entities.enums.tour.TourType;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.ui.admin.collection.adapter.AdminCollectionMigrationsAdapter;
import com.mivero.ui.admin.collection.adapter.AdminCollectionPrimesAdapter;
import com.mivero.ui.admin.collection.adapter.CollectionToursAdapter;

import java.util.ArrayList;

public class AdminAddCollectionActivity extends BaseActivity implements CollectionView {
    public static final int initMarker = 0;
    public static final int DEFAULT_VALUE = 0;
    /**
     * Created in onCreate, and every method that touches a view goes through it, so none of them
     * may run before onCreate.
     */
    public RegistrationFormBinding binding;
    public CollectionEntity collection;
    public CollectionEditor presenter;


    /**
     * Each adapter holds one item kind: tours for listThree, primes for listTwo and migrations for
     * listOne. They exist from construction so that onCreate can attach them and their listeners,
     * and onCollectionCreated reads the user's picks from them.
     */
    public CollectionToursAdapter toursAdapter = new CollectionToursAdapter();
    public AdminCollectionPrimesAdapter primesAdapter = new AdminCollectionPrimesAdapter();
    public AdminCollectionMigrationsAdapter migrationsAdapter = new AdminCollectionMigrationsAdapter();

    public Uri photoUri;

    // Opens the screen of a tapped collection item.
    public static void openEntity(AdminAddCollectionActivity activity, EntityType entityType, String entityId,
                                  int collectionId) {
        // Tours always open as DOMESTIC_PACKAGE, and any entity type other than TOUR or PRIME is
        // ignored.
        if (entityType == EntityType.TOUR) {
            activity.appComponent.openTour(activity, entityId,
                    TourType.DOMESTIC_PACKAGE);
        } else if (entityType == EntityType.PRIME) {
            activity.appComponent.openPrime(activity, entityId);
        }
    }

    // Asks for confirmation before an item is removed from the collection.
    public static void showDeleteDialog(AdminAddCollectionActivity activity, String collectionId, int position,
                                        CollectionItemType type) {
        // All three cases build the same yes/no dialog and differ only in their listeners; the
        // positive listener receives the collection id, item type and adapter position to remove.
        // A type not listed here shows no dialog.
        switch (type) {
            case TOUR:
                AlertDialog.Builder builderT = new AlertDialog.Builder(activity);
                builderT.setTitle(R.string.delete);
                builderT.setMessage(R.string.are_you_sure);
                builderT.setNegativeButton(R.string.no, DialogDismissListener.DISMISS_ADMIN_ADD);
                builderT.setPositiveButton(R.string.yes,
                        new RemoveCollectionItemDialogListener(activity,
                                collectionId, type, position));
                AlertDialog alertT = builderT.create();
                alertT.show();
                break;
            case PRIME:
                AlertDialog.Builder builderP = new AlertDialog.Builder(activity);
                builderP.setTitle(R.string.delete);
                builderP.setMessage(R.string.are_you_sure);
                builderP.setNegativeButton(R.string.no, DialogDismissTargetListener.DISMISS_ADMIN_ADD);
                builderP.setPositiveButton(R.string.yes,
                        new AdminAddPrimeRemoveListener(activity,
                                collectionId, type, position));
                AlertDialog alertP = builderP.create();
                alertP.show();
                break;
            case IMMIGRATION:
                AlertDialog.Builder builderM = new AlertDialog.Builder(activity);
                builderM.setTitle(R.string.delete);
                builderM.setMessage(R.string.are_you_sure);
                builderM.setNegativeButton(R.string.no, DialogNoopListener.dismissAddCollection);
                builderM.setPositiveButton(R.string.yes,
                        new AdminAddMigrationRemoveListener(activity,
                                collectionId, type, position));
                AlertDialog alertM = builderM.create();
                alertM.show();
                break;
        }
    }

    /**
     * Ends the loading state: it hides sectionThirteen, which onCreate shows while an existing
     * collection loads, tells the user to check the connection, and takes the submit button out of
     * its loading state so it can be pressed again.
     */
    @Override
    public void onRequestStart() {
        binding.sectionThirteen.setVisibility(View.GONE);
        Toasts.showMessage(AdminAddCollectionActivity.this, getString(R.string.no_internet_and_try_again));
        binding.submitButton.setLoading(false);
    }

    /**
     * With refresh, the list is cleared first. Otherwise, entries already in the adapter are
     * skipped. The membership check builds a CollectionPrimeEntity while the list holds
     * CollectionMigrationEntity items, so the outcome depends on those classes' equals(). New
     * items go after the existing ones.
     */
    public void addMigrationItems(ArrayList<PrimeEntity> entities, boolean refresh) {
        if (refresh) {
            migrationsAdapter.clearMigrations();
        }
        ArrayList<CollectionMigrationEntity> items = new ArrayList<>();
        for (PrimeEntity migrationEntity : entities) {
            if (!migrationsAdapter.migrations.contains(
                    new CollectionPrimeEntity("", migrationEntity))) {
                items.add(new CollectionMigrationEntity("", migrationEntity));
            }
        }
        migrationsAdapter.addMigrations(items);
    }

    /**
     * Merges picked primes into the primes adapter, wrapping each one in a CollectionPrimeEntity
     * for both the check and the stored item. Only items already in the adapter are filtered, not
     * repeats inside entities. For example, if the adapter holds A, entities is [A, B, B] and
     * equals matches wrappers of the same entity, then B is added twice. With refresh, clearPrimes
     * runs before the check, so the check is made against whatever remains after clearing.
     */
    public void addPrimeItems(ArrayList<PrimeEntity> entities, boolean refresh) {
        if (refresh) {
            primesAdapter.clearPrimes();
        }
        ArrayList<CollectionPrimeEntity> items = new ArrayList<>();
        for (PrimeEntity primeEntity : entities) {
            if (!primesAdapter.primes.contains(
                    new CollectionPrimeEntity("", primeEntity))) {
                items.add(new CollectionPrimeEntity("", primeEntity));
            }
        }
        primesAdapter.addPrimes(items);
    }

    /**
     * Same merge as addPrimeItems, for tours. Each TourEntity is wrapped in a CollectionTourEntity
     * for both the membership check and the stored item, and the new items reach the adapter in
     * one addTours call.
     */
    public void addTourItems(ArrayList<TourEntity> entities, boolean refresh) {
        if (refresh) {
            toursAdapter.clearTours();
        }
        ArrayList<CollectionTourEntity> items = new ArrayList<>();
        for (TourEntity tourEntity : entities) {
            if (!toursAdapter.tours.contains(
                    new CollectionTourEntity("", tourEntity))) {
                items.add(new CollectionTourEntity("", tourEntity));
            }
        }
        toursAdapter.addTours(items);
    }

    /**
     * Called with the new collection's id. Only the first non-empty adapter, in the order tours,
     * primes, migrations, is sent here. For example, with 0 tours, 2 primes and 3 migrations, only
     * the primes go through addPrimesToCollection. When all three adapters are empty, the screen
     * finishes with RESULT_OK at once.
     */
    public void onCollectionCreated(String id) {
        binding.sectionThirteen.setVisibility(View.GONE);
        Toasts.showMessage(AdminAddCollectionActivity.this,
                getString(R.string.success_create_collection));
        if (toursAdapter.getItemCount() > 0) {
            Toasts.showMessage(AdminAddCollectionActivity.this,
                    getString(R.string.waiting_for_add_tours_to_collection));
            // Tours are sent as list items keyed by each tour's post id string, with an empty
            // second value. The request goes straight to the repository with the TOUR weight as
            // the item type, and CollectionAddItemsCallback receives the presenter and the
            // collection id for the reply.
            ArrayList<CollectionListItemEntity> listItems = new ArrayList<>();
            for (TourEntity tourEntity : toursAdapter.getTours()) {
                listItems.add(new CollectionListItemEntity(tourEntity.getStrWpPostId(), ""));
            }
            presenter.collectionRepository.addItemToCollection(id, listItems, CollectionItemType.TOUR.getWeight(),
                    new CollectionAddItemsCallback(presenter, id));
        } else if (primesAdapter.getItemCount() > 0) {
            Toasts.showMessage(AdminAddCollectionActivity.this,
                    getString(R.string.waiting_for_add_items_to_collection));
            presenter.addPrimesToCollection(id, primesAdapter.getPrimes());
        } else if (migrationsAdapter.getItemCount() > 0) {
            Toasts.showMessage(AdminAddCollectionActivity.this,
                    getString(R.string.waiting_for_add_items_to_collection));
            presenter.addImmigrationsToCollection(id, migrationsAdapter.getPrimeMigrations());
        } else {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflated with no parent and then set as the content, so the binding's views are the
        // activity's views.
        binding = DataBindingUtil.inflate(getLayoutInflater(),
                R.layout.activity_admin_add_collection, null, false);
        setContentView(binding.getRoot());
        // Set before the load below is requested, so the presenter already holds this activity
        // when it is used.
        presenter.view = this;

        setupToolbar(binding.toolbar);
        // Each toggle runs once here, flipping its section away from the layout's initial
        // visibility and setting its arrow to match.
        onJourneyClick();
        onPostClick();
        onTourClick();
        toggleContentSection();
        onUserClick();
        toggleExtraSection();
        toggleCoverSection();
        // An "id" extra means an existing collection is being edited, so sectionThirteen is shown
        // and the collection is fetched. onRequestStart, onCancel and onProgress hide that section
        // again.
        if (getIntent().hasExtra("id")) {
            binding.sectionThirteen.setVisibility(View.VISIBLE);
            presenter.collectionRepository.getCollection(getIntent().getStringExtra("id"),
                    new CollectionLoadedCallback(presenter));
        }
        binding.listThree.setAdapter(toursAdapter);
        toursAdapter.removeListener = new UiEventRouter(this, 7);
        toursAdapter.tourListener = new MultiCallback(this, 8);
        binding.listTwo.setAdapter(primesAdapter);
        primesAdapter.listener = new UiEventRouter(this, 7);
        primesAdapter.primeListener = new ActivityDismissListener(this, 8);
        // Both item adapters read the presenter's prefs, so they are handed the same instance.
        primesAdapter.prefsRepository = presenter.prefs;

        binding.listOne.setAdapter(migrationsAdapter);
        migrationsAdapter.collectionActions = new AppCallbacks(this, 2);
        migrationsAdapter.migrationActions = new DelegatingListener(this, 4);
        migrationsAdapter.prefs = presenter.prefs;

        binding.submitButton.setOnClickListener(new ClickDispatcher(this, 0));

        binding.iconSix.setOnClickListener(new DispatchingClickListener(this, 1));
        binding.labelOne.setOnClickListener(new LabelClickListener(this, 0));
        binding.iconLabel.setOnClickListener(new ActionClickListener(this, 0));

        // These two views are looked up by id rather than through the binding. The camera view and
        // iconLabel share ActionClickListener with code 0.
        findViewById(R.id.ll_choose_gallery).setOnClickListener(new SaveCollectionClickListener(this, 1));
        findViewById(R.id.ll_choose_camera).setOnClickListener(new ActionClickListener(this, 0));
        binding.sectionFourteen.setOnClickListener(new AddCollectionClickListener(this, 1));
        binding.labelFour.setOnClickListener(new AdminAddCollectionClickListener(this, 1));
        binding.labelThree.setOnClickListener(new AddCollectionUserClickListener(this, 1));
        binding.labelTwo.setOnClickListener(new AddCollectionPostClickListener(this, 1));
        // AddCollectionClickListener, AdminAddCollectionClickListener,
        // AddCollectionUserClickListener and AddCollectionPostClickListener each appear twice,
        // with code 1 above and code 0 here. Each class therefore serves two views that differ
        // only in that code.
        binding.sectionEight.setOnClickListener(new AddCollectionClickListener(this, 0));
        binding.sectionTen.setOnClickListener(new AdminAddCollectionClickListener(this, 0));
        binding.sectionFifteen.setOnClickListener(new AddCollectionUserClickListener(this, 0));
        binding.sectionEleven.setOnClickListener(new AddCollectionPostClickListener(this, 0));
        binding.sectionTwelve.setOnClickListener(new SaveCollectionClickListener(this, 0));
        binding.sectionNine.setOnClickListener(new SectionClickListener(this, 0));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result, whatever its request code, to the presenter after the base class
        // has seen it.
        presenter.handleActivityResult(requestCode, resultCode, data);
    }

    /**
     * Shows or hides sectionOne, pointing iconOne up when it is shown and down when it is hidden.
     * Only GONE counts as hidden, so an INVISIBLE section is treated as shown and becomes GONE.
     * The other toggles below follow the same pattern for their own section and icon.
     */
    public void onJourneyClick() {
        if (binding.sectionOne.getVisibility() == View.GONE) {
            binding.iconOne.setText(getString(R.string.fa_arrow_up));
            binding.sectionOne.setVisibility(View.VISIBLE);
        } else {
            binding.iconOne.setText(getString(R.string.fa_arrow_down));
            binding.sectionOne.setVisibility(View.GONE);
        }
    }

    public void onPostClick() {
        if (binding.sectionFour.getVisibility() == View.GONE) {
            binding.iconFour.setText(getString(R.string.fa_arrow_up));
            binding.sectionFour.setVisibility(View.VISIBLE);
        } else {
            binding.iconFour.setText(getString(R.string.fa_arrow_down));
            binding.sectionFour.setVisibility(View.GONE);
        }
    }

    /**
     * Pairs sectionSix with iconSeven, so the icon number here does not match the section number.
     */
    public void onTourClick() {
        if (binding.sectionSix.getVisibility() == View.GONE) {
            binding.iconSeven.setText(getString(R.string.fa_arrow_up));
            binding.sectionSix.setVisibility(View.VISIBLE);
        } else {
            binding.iconSeven.setText(getString(R.string.fa_arrow_down));
            binding.sectionSix.setVisibility(View.GONE);
        }
    }

    /**
     * Pairs sectionSeven with iconEight.
     */
    public void onUserClick() {
        if (binding.sectionSeven.getVisibility() == View.GONE) {
            binding.iconEight.setText(getString(R.string.fa_arrow_up));
            binding.sectionSeven.setVisibility(View.VISIBLE);
        } else {
            binding.iconEight.setText(getString(R.string.fa_arrow_down));
            binding.sectionSeven.setVisibility(View.GONE);
        }
    }

    public void toggleCoverSection() {
        if (binding.sectionTwo.getVisibility() == View.GONE) {
            binding.iconTwo.setText(getString(R.string.fa_arrow_up));
            binding.sectionTwo.setVisibility(View.VISIBLE);
        } else {
            binding.iconTwo.setText(getString(R.string.fa_arrow_down));
            binding.sectionTwo.setVisibility(View.GONE);
        }
    }

    public void toggleContentSection() {
        if (binding.sectionThree.getVisibility() == View.GONE) {
            binding.iconThree.setText(getString(R.string.fa_arrow_up));
            binding.sectionThree.setVisibility(View.VISIBLE);
        } else {
            binding.iconThree.setText(getString(R.string.fa_arrow_down));
            binding.sectionThree.setVisibility(View.GONE);
        }
    }

    public void toggleExtraSection() {
        if (binding.sectionFive.getVisibility() == View.GONE) {
            binding.iconFive.setText(getString(R.string.fa_arrow_up));
            binding.sectionFive.setVisibility(View.VISIBLE);
        } else {
            binding.iconFive.setText(getString(R.string.fa_arrow_down));
            binding.sectionFive.setVisibility(View.GONE);
        }
    }

    /**
     * Same cleanup as onRequestStart, but with a server error message.
     */
    @Override
    public void onCancel() {
        binding.sectionThirteen.setVisibility(View.GONE);
        Toasts.showMessage(AdminAddCollectionActivity.this,
                getString(R.string.error_server));
        binding.submitButton.setLoading(false);
    }

    /**
     * Same cleanup again, with a page-not-found message.
     */
    @Override
    public void onProgress() {
        binding.sectionThirteen.setVisibility(View.GONE);
        Toasts.showMessage(AdminAddCollectionActivity.this,
                getString(R.string.page_not_found));
        binding.submitButton.setLoading(false);
    }

    @Override
    public void onFailure(int statusCode, BaseResponse error) {

    }

    @Override
    public void onSuccess2(BaseResponse baseResponse) {

    }

    @Override
    public void onResponseCode(int statusCode, BaseResponse baseResponse) {

    }

    @Override
    public void onEmpty(BaseResponse baseResponse) {

    }

    @Override
    public void onRetry() {

    }
}
