/*
 * Fills the add/edit screen with a collection fetched from the server. It keeps the collection on
 * the activity, copies its title and description texts into the form, shows the cover and changes
 * the submit button text. It then loads each embedded list of tours, primes and immigration guides
 * into its adapter and attaches a first scroll listener to each list. Once collection is set,
 * CollectionEditor.uploadImage takes the update path instead of creating a new collection.
 */
package app.collection3;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.api.ApiCallback;
import app.collection.CollectionUtils;
import app.media2.ImageUtils;
import app.ui.listeners3.AddCollectionImmigrationScrollListener;
import app.ui.listeners3.AddCollectionPrimeScrollListener;
import app.ui.listeners3.AddCollectionTourScrollListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.mivero.R;
import com.mivero.domainv2.entities.response.CollectionResponse;
import com.mivero.ui.admin.collection.AdminAddCollectionActivity;

public class CollectionLoadedCallback extends ApiCallback {
    public final CollectionEditor editor;

    public CollectionLoadedCallback(CollectionEditor editor) {
        this.editor = editor;
    }

    @Override
    public void onSuccess(Object o) {
        CollectionResponse response = (CollectionResponse) o;
        AdminAddCollectionActivity editCollectionActivity = (AdminAddCollectionActivity) editor.view;
        // Stored first, because every line below reads it back from the activity.
        editCollectionActivity.collection = response.getCollection();
        editCollectionActivity.binding.progressLayout.setVisibility(View.GONE);
        editCollectionActivity.binding.toolbar.setTitle(R.string.edit_collection);
        editCollectionActivity.binding.etTitle.setText(editCollectionActivity.collection.getTitle());
        editCollectionActivity.binding.etDescription.setText(editCollectionActivity.collection.getDescription());
        editCollectionActivity.binding.etJourneyListDescription.setText(editCollectionActivity.collection.getJourneyListDescription());
        editCollectionActivity.binding.etPostListDescription.setText(editCollectionActivity.collection.getPostListDescription());
        editCollectionActivity.binding.etUserListDescription.setText(editCollectionActivity.collection.getUserListDescription());
        editCollectionActivity.binding.etBusinessListDescription.setText(editCollectionActivity.collection.getBusinessListDescription());
        editCollectionActivity.binding.etTourListDescription.setText(editCollectionActivity.collection.getTourListDescription());
        editCollectionActivity.binding.etPrimeListDescription.setText(editCollectionActivity.collection.getPrimeListDescription());
        editCollectionActivity.binding.etImmigrationListDescription.setText(editCollectionActivity.collection.getImmigrationGuideListDescription());

        RequestManager requestBuilder = Glide.with(editCollectionActivity);
        // CollectionUtils.loadCover builds the Glide request from the collection, and coverOptions
        // applies the same options the crop result uses in CollectionEditor.
        CollectionUtils.loadCover(editCollectionActivity.collection, requestBuilder)
                .apply(ImageUtils.coverOptions())
                .into(editCollectionActivity.binding.ivCover);
        // Hides the placeholder the same way as after a crop, so an existing cover appears as
        // already set.
        editCollectionActivity.binding.coverPlaceholderIcon.setVisibility(View.GONE);
        editCollectionActivity.binding.coverPlaceholderText.setVisibility(View.GONE);
        editCollectionActivity.binding.coverEditView.setVisibility(View.VISIBLE);
        editCollectionActivity.binding.btnSubmit.setText(R.string.submit);
        //init tours adapter
        editCollectionActivity.addTourItems(editCollectionActivity.collection.getJustTours(), true);
        // This initial listener is removed once CollectionEditor.loadCollectionItems loads a tour
        // page and installs its fetch listener. The cast assumes a LinearLayoutManager.
        editCollectionActivity.binding.rvTours.addOnScrollListener(
                new AddCollectionTourScrollListener(
                        editCollectionActivity,
                        (LinearLayoutManager) editCollectionActivity.binding.rvTours.getLayoutManager()
                )
        );
        //init primes adapter
        editCollectionActivity.addPrimeItems(editCollectionActivity.collection.getJustPrimes(), true);
        // Pairs the primes list with its own initial listener the same way, which a primes page
        // load later replaces.
        editCollectionActivity.binding.rvPrimes.addOnScrollListener(
                new AddCollectionPrimeScrollListener(
                        editCollectionActivity,
                        (LinearLayoutManager) editCollectionActivity.binding.rvPrimes.getLayoutManager()
                )
        );
        //init migrations adapter
        editCollectionActivity.addMigrationItems(editCollectionActivity.collection.getJustMigrations(), true);
        // Does the same for immigration guides, filled from getJustMigrations.
        editCollectionActivity.binding.rvMigrations.addOnScrollListener(
                new AddCollectionImmigrationScrollListener(
                        editCollectionActivity,
                        (LinearLayoutManager) editCollectionActivity.binding.rvMigrations.getLayoutManager()
                )
        );
    }
}
