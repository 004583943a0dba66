/*
 * Presenter for a category map search. It loads the category list, builds a category tree by
 * loading each level's children recursively on io threads, and finds the device location once,
 * caching it for later calls. retrieveAllCategories resets a loaded-category counter that the tree
 * loader adds to and compares with the stored category count to decide when the tree is done. Item
 * wraps each category as a tree row.
 */
package com.mivero.presenter.search;

import android.annotation.SuppressLint;
import android.util.Log;

import com.mivero.R;
import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.entities.common.CategoryEntity;
import com.mivero.domainv2.repositories.BusinessRepository;
import com.mivero.utils.AndroidUtils;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import tellh.com.recyclertreeview_lib.LayoutItemType;
import tellh.com.recyclertreeview_lib.TreeNode;

public class SearchMapPresenter implements SearchMapContract.Presenter {

    private SearchMapContract.View view;
    private final AndroidUtils utils;
    private BusinessRepository businessRepository;
    private LatLng latLng;
    private SharedPrefsRepository repository;

    @Inject
    public SearchMapPresenter(AndroidUtils utils, BusinessRepository businessRepository, SharedPrefsRepository repository) {
        this.utils = utils;
        this.businessRepository = businessRepository;
        this.repository = repository;
    }

    @Override
    public void dropView() {
    }


    @Override
    public List<CategoryEntity> getMyChildren(String id) {
        // blockingFirst waits on the calling thread for the first emitted list, so this call
        // blocks until the repository emits.
        return businessRepository.getCategories(id).blockingFirst();
    }

    // number of categories loaded so far, compared with the total to detect completion
    int loadedCount = 0;

    @SuppressLint("CheckResult")
    @Override
    public void getMyChildren(String id, TreeNode<Item> rootNode, Runnable onDone) {
        // Each batch is added under rootNode and every child is then loaded recursively, all on io
        // threads. The counter is raised under the lock and compared with the DAO's category
        // count, and the batch that reaches it runs onDone. For example, with a count of 10 and 3
        // loaded at the top, batches of 4 and 3 give totals of 7 and 10, so onDone runs after the
        // second. Empty batches return before counting.
        businessRepository.getCategories(id).subscribeOn(Schedulers.io()).
                observeOn(Schedulers.io()).subscribe(categoryData -> {
                    if (categoryData.isEmpty())
                        return;

                    final int total;
                    synchronized (this) {
                        loadedCount += categoryData.size();
                        total = loadedCount;
                    }

                    for (CategoryEntity category : categoryData) {
                        TreeNode<Item> childItem = new TreeNode<>(new Item(category));
                        rootNode.addChild(childItem);

                        getMyChildren(category.getId(), childItem, onDone);
                    }
                    if(businessRepository.getCategoryDao().getCategoriesCount() == total)
                        onDone.run();

                });

    }


    @Override
    public void getMyLocation() {
        // Without Google Play services nothing is reported. After the first location arrives,
        // later calls answer from the cached value without asking again.
        if (utils.isGoogleApiAvailable()) {
            LatLng latlng = latLng;
            if (latlng == null) {
                utils.getLocation((LatLng latLng) -> {
                    this.latLng = latLng;
                    if(view != null) {
                        view.onMyLocationReceived(latLng);
                    }
                });
            } else {
                if(view != null) {
                    view.onMyLocationReceived(latlng);
                }
            }
        }

    }

    @Override
    public String getMyUserId() {
        return repository.getMyUserId();
    }

    @Override
    public SharedPrefsRepository getRepository() {
        return repository;
    }

    @SuppressLint("CheckResult")
    @Override
    public void retrieveAllCategories() {
        if(!utils.isNetworkAvailable()){
            return;
        }
        Log.d("SearchCat", "retrieving all categories");
        businessRepository.getCategories("").subscribeOn(Schedulers.io()).
                observeOn(Schedulers.io()).subscribe(categoryData -> {
                    // The counter restarts at the size of the top-level list, which tree loading
                    // then adds to.
                    loadedCount = 0;
                    loadedCount += categoryData.size();
                    view.onAllCatsReceived(categoryData);
                });

    }

    @SuppressLint("MissingPermission")
    public void setMyLocationEnabled(GoogleMap googleMap) {
        // The first callback runs when permission is granted and turns on the map's location
        // layer; the second, for refusal, does nothing.
        utils.requestLocationPermission(() -> {
            googleMap.setMyLocationEnabled(true);
        }, () -> {
        });
    }

    @Override
    public void takeView(SearchMapContract.View view) {
        this.view = view;
    }


    /**
     * Row model for the category tree; every row uses the item_category layout.
     */
    public class Item implements LayoutItemType {
        public CategoryEntity entity;

        public Item(CategoryEntity data) {
            this.entity = data;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_category;
        }
    }

}
