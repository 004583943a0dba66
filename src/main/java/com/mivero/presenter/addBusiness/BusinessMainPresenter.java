/*
 * Runs the add-business form screen. It validates the title and category, builds category trees
 * for a picker, searches for nearby places with a similar name, centres the map on the device and
 * submits the new business. Category rows from BusinessRepository are wrapped in Item objects
 * inside TreeNode trees. The trees go to the view through onAllCatsReceived once a counter shows
 * they are complete. Background callbacks share the counters, and several of them synchronize on
 * this presenter while changing them. takeView has to run before retrieveAllCategories, because it
 * sets totalCatsCount, the target that the remote tree build compares against.
 */
package com.mivero.presenter.addBusiness;

import android.annotation.SuppressLint;
import android.util.Log;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.mivero.R;
import com.mivero.apiv2.ApiCallBack;
import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.entities.common.CategoryEntity;
import com.mivero.domainv2.entities.response.IdResponse;
import com.mivero.domainv2.entities.response.BusinessesResponse;
import com.mivero.domainv2.repositories.BusinessRepository;
import com.mivero.ui.add_business.AddBusinessActivity;
import com.mivero.utils.AndroidUtils;
import com.mivero.utils.LocationResult;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashSet;

import javax.inject.Inject;

import org.jetbrains.annotations.Nullable;

import tellh.com.recyclertreeview_lib.LayoutItemType;
import tellh.com.recyclertreeview_lib.TreeNode;
import tellh.com.recyclertreeview_lib.TreeViewBinder;

public class BusinessMainPresenter implements BusinessMainContract.Presenter {
    /**
     * Set by field injection after the constructor returns (see the members injector), so it is
     * still null inside the constructor.
     */
    @Inject
    AddBusinessActivity activity;
    AndroidUtils utils;
    private BusinessMainContract.View addBusinessView;
    private final BusinessRepository businessRepository;
    /**
     * searchCount counts nodes placed by the local search build. catsCount counts categories
     * fetched by the remote build. totalCatsCount is the size of the local category table, read in
     * takeView.
     */
    private int searchCount = 0, catsCount = 0, totalCatsCount = 0;

    @Inject
    public BusinessMainPresenter(SharedPrefsRepository repository, AndroidUtils utils,
                          BusinessRepository businessRepository) {
        this.utils = utils;
        this.businessRepository = businessRepository;
    }

    /**
     * Wraps a CategoryEntity so the tree library can pick its row layout.
     */
    public class Item implements LayoutItemType {
        public CategoryEntity entity;

        public Item(CategoryEntity entity) {
            this.entity = entity;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_category;
        }

    }

    /**
     * Binds a category node to a row, showing its localized name and loading its icon with Glide.
     */
    public static class NodeBinder extends TreeViewBinder<NodeBinder.ViewHolder> {

        @Override
        public void bindView(ViewHolder holder, int position, TreeNode node) {
            // The cast works because every tree built in this presenter holds Item content.
            Item item = (Item) node.getContent();
            holder.tvName.setText(item.entity.getLocalName());
            Glide.with(holder.ivImage).load(item.entity.getIcon()).into(holder.ivImage);
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_category;
        }

        @Override
        public ViewHolder provideViewHolder(android.view.View itemView) {
            return new ViewHolder(itemView);
        }


        public class ViewHolder extends TreeViewBinder.ViewHolder {
            public TextView tvName;
            public ImageView ivImage;


            public ViewHolder(android.view.View rootView) {
                super(rootView);
                this.tvName = (TextView) rootView.findViewById(R.id.tv_text);
                this.ivImage = rootView.findViewById(R.id.iv_image);

            }
        }
    }


    /**
     * Builds a subtree from categories already in memory by scanning the whole set for entries
     * whose parent id matches the given category. It then recurses into each match and counts
     * every placed node in searchCount. Example: a set holds root A (level 0), B whose parent is
     * A, and C whose parent is B. The root loop counts A (1), this call places B (2), and the
     * recursion places C (3). The size is 3, so the check below runs the runnable.
     */
    @SuppressLint("CheckResult")
    private void getMyChildren(CategoryEntity categoryEntity, TreeNode<Item>
            node, Runnable runnable, HashSet<CategoryEntity> categoryEntities) {
        for (CategoryEntity entity : categoryEntities) {
            if (entity.getLevel() != 0) {
                if (entity.getParentId().equals(categoryEntity.getId())) {
                    searchCount++;
                    TreeNode<Item> node1 = new TreeNode<>(new Item(entity));
                    node.addChild(node1);
                    getMyChildren(entity, node1, runnable, categoryEntities);
                }
            }
        }
        // every found category has been placed in the tree
        if (categoryEntities.size() == (searchCount)) {
            runnable.run();
        }
    }

    @SuppressLint("CheckResult")
    private void getMyChildren(String id, TreeNode<Item> node, Runnable runnable) {
        businessRepository.getCategories(id)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io()).subscribe(categoryEntities -> {
            // Several io callbacks can run at once, and they share catsCount and the node lists.
            synchronized (BusinessMainPresenter.this) {
                // A leaf returns here without checking the total. Completion is detected by the
                // callback whose batch brings catsCount up to totalCatsCount.
                if (categoryEntities.isEmpty())
                    return;
                catsCount += categoryEntities.size();
                for (CategoryEntity entity : categoryEntities) {
                    TreeNode<Item> node1 = new TreeNode<>(new Item(entity));
                    node.addChild(node1);
                    getMyChildren(entity.getId(), node1, runnable);
                }
                Log.d("totalCatsCount", totalCatsCount + "<>" + catsCount);
                if (totalCatsCount == catsCount)
                    runnable.run();
            }

        });
    }

    @Override
    public void dropView() {
        addBusinessView = null;
    }

    @Override
    public void findSimilarPlaces(String name, LatLng latLngNow, CategoryEntity selectedEntity) {
        // Names shorter than two characters are ignored: "A" returns here, while "Ab" searches.
        if (name == null || name.length() < 2) return;
        // Searches around the given coordinates by name. The view is handed to ApiCallBack, and
        // only the success case is handled here.
        businessRepository.searchBusinesses(latLngNow.latitude, latLngNow.longitude, "", 0,
                true, name, null,
                new ApiCallBack<BusinessesResponse>(addBusinessView) {
                    @Override
                    public void onSuccess(@Nullable BusinessesResponse response) {
                        addBusinessView.onSimilarPlacesResponse(response);
                    }
                });
    }

    @Override
    public void gotoNextPage(EditText editTextTitle, CategoryEntity selectedEntity) {
        // The title is checked first, after trimming. "  Cafe " becomes "Cafe", length 4, so it
        // gives a name error even when a category is chosen.
        if (editTextTitle.getText().toString().trim().length() < 5) {
            addBusinessView.onNameError();
        } else if (selectedEntity == null) {
            addBusinessView.onTagError();
        } else {
            activity.nextPage();
        }
    }

    @SuppressLint("CheckResult")
    @Override
    public void retrieveAllCategories() {
        // Without a network nothing is requested, and the view gets no callback.
        if (!utils.isNetworkAvailable())
            return;
        Log.d("SearchCat", "retrieving all categories");
        businessRepository.getCategories("").subscribeOn(Schedulers.io()).
                observeOn(Schedulers.io()).subscribe(categoryEntities -> {
            // Resets the fetch counter so the count for this load starts at the number of
            // categories returned by the call with the empty id.
            catsCount = 0;
            ArrayList<tellh.com.recyclertreeview_lib.TreeNode> nodes = new ArrayList<>();
            catsCount += categoryEntities.size();
            for (CategoryEntity entity : categoryEntities) {
                TreeNode<Item> node = new TreeNode<>
                        (new Item(entity));
                nodes.add(node);
                // Every root gets its own runnable, but all of them deliver the same nodes list.
                // Whichever subtree completes the count therefore hands over every root.
                Runnable runnable = () -> addBusinessView.onAllCatsReceived(nodes);
                getMyChildren(entity.getId(), node, runnable);
            }
        }, throwable -> Log.e("SearchCat", "retrieving all categories failed", throwable));
    }

    @Override
    public void searchCategories(String text) {
        // Runs the repository search off the calling thread.
        new Thread() {
            @Override
            public void run() {
                businessRepository.searchCategories(text, categoryEntities -> {
                    synchronized (BusinessMainPresenter.this) {
                        // Each search result starts a fresh count that the recursive builder
                        // compares against the result size.
                        searchCount = 0;
                        // Skips building when the view was dropped while the search ran.
                        if (null != addBusinessView) {
                            ArrayList<tellh.com.recyclertreeview_lib.TreeNode> nodes = new ArrayList<>();

                            for (CategoryEntity entity : categoryEntities) {
                                // Only level-0 categories start a tree. Deeper ones are attached
                                // under their parents by the recursive builder.
                                if (entity.getLevel() != 0) continue;
                                searchCount++;
                                TreeNode<Item> node = new TreeNode<>
                                        (new Item(entity));
                                nodes.add(node);
                                Runnable runnable = () -> addBusinessView.onAllCatsReceived(nodes);
                                getMyChildren(entity, node, runnable, categoryEntities);
                            }
                        }
                    }
                });
            }
        }.start();
    }

    @SuppressLint({"MissingPermission", "CheckResult"})
    @Override
    public void setMyLocationEnabled(GoogleMap mGoogleMap) {
        // On grant it shows the my-location layer, then animates the camera to the current
        // position at zoom 16. On denial it only shows a toast.
        utils.requestLocationPermission(() -> {
            Toast.makeText(activity, "onGranted", Toast.LENGTH_SHORT)
                    .show();
            mGoogleMap.setMyLocationEnabled(true);
            utils.getLocation(lng -> mGoogleMap.animateCamera(CameraUpdateFactory
                    .newLatLngZoom(new LatLng(lng.latitude, lng.longitude), 16)));
        }, () -> Toast.makeText(activity, "onDenied", Toast.LENGTH_SHORT)
                .show());

    }

    @Override
    public void startLocationFinding(LocationResult locationResult) {
        // The location goes straight to the caller's callback. A denial is reported to the view.
        utils.requestLocationPermission(() -> utils.getLocation(locationResult), () -> {
            addBusinessView.onLocationPermissionDenied();
        });
    }

    @Override
    public void submitAddBusiness(String name, String address, String phoneNumber,
                                  LatLng latLngNow, String webSite, String categoryId) {
        // The repository takes a list of category ids, so the single chosen id is wrapped.
        ArrayList<String> list = new ArrayList<>();
        list.add(categoryId);
        businessRepository.addBusiness(phoneNumber, address, latLngNow.latitude, latLngNow.longitude,
                name, "", webSite, list,
                new ApiCallBack<IdResponse>(addBusinessView) {
                    @Override
                    public void onSuccess(IdResponse response) {
                        // The view receives the id the server returned for the new business.
                        addBusinessView.onBusinessAdded(response.getId());
                    }
                });
    }

    @Override
    public void takeView(BusinessMainContract.View addBusinessView) {
        this.addBusinessView = addBusinessView;
        // Reads the category count from the category DAO. retrieveAllCategories uses it as the
        // target for catsCount.
        totalCatsCount = businessRepository.getCategoryDao().getCategoriesCount();
    }
}
