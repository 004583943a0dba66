/*
 * Runs the edit-business screen. It loads a business's details and lets the user pick a photo from
 * the camera or gallery, or a location on a map. It builds category trees for display and saves
 * edits through the business repository. Camera, gallery and map results come back through
 * onActivityResult, told apart by three request codes, and are handed to the view. Saving first
 * uploads any picture that showImage stored, then calls save with the uploaded name. Category
 * trees are built on background threads by recursive lookups that share counters, and those
 * lookups depend on takeView having set the view and the total category count.
 */
package com.mivero.presenter.business;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.mivero.R;
import com.mivero.apiv2.ApiCallBack;
import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.entities.common.CategoryEntity;
import com.mivero.domainv2.entities.common.OpenTimeEntity;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.domainv2.entities.response.BusinessDetailsResponse;
import com.mivero.domainv2.entities.response.UploadResponse;
import com.mivero.domainv2.repositories.BusinessRepository;
import com.mivero.domainv2.repositories.MediaRepository;
import com.mivero.presenter.PresenterDefaults;
import com.mivero.ui.business.edit.EditBusinessActivity;
import com.mivero.ui.map.MapActivity;
import com.mivero.utils.Analytics;
import com.mivero.utils.AndroidUtils;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;

import javax.inject.Inject;

import org.jetbrains.annotations.Nullable;

import tellh.com.recyclertreeview_lib.LayoutItemType;
import tellh.com.recyclertreeview_lib.TreeNode;
import tellh.com.recyclertreeview_lib.TreeViewBinder;

public class EditBusinessPresenter implements EditBusinessContract.Presenter {

    /**
     * Set by takeView and cleared by dropView; the category-tree callbacks check it for null
     * before delivering results.
     */
    private EditBusinessContract.View view;
    private Context context;
    private final BusinessRepository businessRepository;
    private MediaRepository mediaRepository;
    private final SharedPrefsRepository repository;
    private AndroidUtils utils;
    @Inject
    EditBusinessActivity activity;
    /**
     * Picture chosen through showImage; when non-null, editBusiness uploads it before saving.
     */
    private Uri picture;
    /**
     * Request codes 50 (camera), 51 (gallery) and 52 (map) let onActivityResult tell the three
     * results apart.
     */
    private static final int requestCamera = 50;
    private static final int requestGallery = 51;
    /**
     * Holds either the camera's output file, set before launch, or the path resolved from a
     * gallery pick; both result handlers pass it to the view.
     */
    private Uri photoUri;
    /**
     * Running total of categories fetched by the recursive repository lookup; when it equals
     * totalCatsCount, the tree is treated as complete.
     */
    private int catsCount = 0;
    /**
     * Number of rows in the local category table, read in takeView.
     */
    private int totalCatsCount = 0;
    /**
     * Number of search results placed in the tree so far; when it equals the size of the result
     * set, the search tree is complete.
     */
    private int searchCount = 0;
    private static final int editLocation = 52;
    /**
     * Server name of the last uploaded picture; empty until an upload succeeds, and once set it
     * replaces the image name that save receives.
     */
    private String uploadedImage = "";


    @Inject
    EditBusinessPresenter(Context context, BusinessRepository businessRepository, MediaRepository mediaRepository, SharedPrefsRepository repository, AndroidUtils utils) {
        this.context = context;
        this.mediaRepository = mediaRepository;
        this.utils = utils;
        this.businessRepository = businessRepository;
        this.repository = repository;
    }


    /**
     * The file prefix is the current time in milliseconds, and createTempFile adds its own unique
     * suffix, so repeated captures don't overwrite each other.
     */
    private File createImageFile() throws IOException {
        String imageFileName = new Date().getTime() + "";
        File imageFile = File.createTempFile(imageFileName, ".jpg",
                activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES));
        return imageFile;
    }

    @SuppressLint("IntentReset")
    private void dispatchGalleryIntent() {
        Intent pickPhoto = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        pickPhoto.setType("image/*");
        // The picked image comes back under the requestGallery code.
        activity.startActivityForResult(Intent.createChooser(pickPhoto, "Select Picture"), requestGallery);
    }

    /**
     * EXTRA_OUTPUT makes the camera write the full photo into the temp file, so photoUri already
     * names the result when it returns. If the file can't be created, the camera is not launched.
     */
    private void dispatchTakePictureIntent() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        File photoFile = null;
        try {
            photoFile = createImageFile();
        } catch (IOException ex) {
        }
        if (photoFile != null) {
            photoUri = Uri.fromFile(photoFile);
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
            activity.startActivityForResult(takePictureIntent, requestCamera);
        }
    }


    @SuppressLint("CheckResult")
    private void getMyChildren(CategoryEntity myEntity, TreeNode<Item> mNode, Runnable onDone, HashSet<CategoryEntity> categories) {
        for (CategoryEntity entity : categories) {
            if (entity.getLevel() != 0 && entity.getParentId().equals(myEntity.getId())) {
                searchCount++;
                TreeNode<Item> subNode = new TreeNode<>(new Item(entity));
                mNode.addChild(subNode);
                getMyChildren(entity, subNode, onDone, categories);
            }

        }
        if (categories.size() == searchCount)
            onDone.run();
    }

    @SuppressLint("CheckResult")
    private void getMyChildren(String parentId, TreeNode<Item> mNode, Runnable onDone) {
        businessRepository.getCategories(parentId)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(categories -> {
                    // Callbacks from the recursion arrive on several io threads; the lock keeps
                    // the counter updates and child insertions from interleaving.
                    synchronized (this) {
                    if (categories.isEmpty())
                        return;

                    catsCount += categories.size();

                    for (CategoryEntity entity : categories) {
                        TreeNode<Item> subNode = new TreeNode<>(new Item(entity));
                        mNode.addChild(subNode);
                        getMyChildren(entity.getId(), subNode, onDone);
                    }
                    if (totalCatsCount == catsCount)
                        onDone.run();
                    }

                });
    }

    /**
     * The camera wrote to the file chosen before launch, so photoUri already points at the new
     * photo.
     */
    private void onCaptureImageResult() {
        view.onPhotoPicked(photoUri);
    }

    private void onSelectFromGalleryResult() {
        view.onPhotoPicked(photoUri);
    }

    /**
     * Uploads the picture, stores the returned name in uploadedImage, then saves with the same
     * arguments; save substitutes that name for imageName.
     */
    private void uploadMe(Uri picture, String businessId, boolean businessStatus, String insUsername, boolean hasOpenTimes, ArrayList<OpenTimeEntity> openTimes, String phone, String email, String website, String address, ArrayList<String> catIds, LatLng latLng, String imageName, String insText) {
        mediaRepository.uploadFile(context, picture, new ApiCallBack<UploadResponse>(view) {
            @Override
            public void onSuccess(@Nullable UploadResponse result) {
                uploadedImage = result.getName();
                save(businessId, businessStatus, businessStatus, insUsername, hasOpenTimes, openTimes, phone, email, website, address, catIds, latLng, imageName, insText);

            }
        });
    }

    @Override
    public void dropView() {
        view = null;
    }

    @Override
    public void disposeAll(){
        PresenterDefaults.$default$disposeAll(this);
    }

    @Override
    public void editBusiness(String businessId, boolean businessStatus, String insUsername, boolean hasOpenTimes, ArrayList<OpenTimeEntity> openTimes, String phone, String email, String website, String address, ArrayList<String> catIds, LatLng latLng, String imageName, String insText) {
        if (utils.isNetworkAvailable()) {
            if (picture != null) {
                uploadMe(picture, businessId, businessStatus, insUsername, hasOpenTimes, openTimes, phone, email, website, address, catIds, latLng, imageName, insText);
            } else {
                save(businessId, businessStatus, businessStatus, insUsername, hasOpenTimes, openTimes, phone, email, website, address, catIds, latLng, imageName, insText);
            }
        } else
            view.onNoInternetError();
    }

    @Override
    public void editLocation(LatLng latLng) {
        // The map screen's answer returns under the editLocation code, with "lat" and "long"
        // extras that onActivityResult reads.
        Intent intent = new Intent(activity, MapActivity.class);
        activity.startActivityForResult(intent, editLocation);
    }

    public void getBusinessDetails(String businessId) {
        // The details arrive asynchronously and are passed to the view.
        businessRepository.getBusinessDetails2(businessId, new ApiCallBack<BusinessDetailsResponse>() {

            @Override
            public void onSuccess(@Nullable BusinessDetailsResponse result) {
                view.onBusinessDetailsReceived(result.getBusinessDetails());
            }
        });
    }

    public void getCategory(String catId) {
        // A null id is ignored; otherwise the category is read synchronously from the repository
        // and sent to the view.
        if (catId == null)
            return;
        CategoryEntity entity = businessRepository.getCategory(catId);
        view.onCategoryReceived(entity);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == requestGallery && resultCode == Activity.RESULT_OK) {
            // The picked content Uri is converted by utils into a path Uri before it is stored in
            // photoUri.
            Uri picUri = data.getData();
            photoUri = utils.getRealPath(picUri);
            onSelectFromGalleryResult();
        }
        if (requestCode == requestCamera && resultCode == Activity.RESULT_OK) {
            onCaptureImageResult();
        }
        if (requestCode == editLocation && resultCode == Activity.RESULT_OK) {
            // Missing extras default to 0, so an answer without them yields the point (0, 0).
            double latitude = data.getDoubleExtra("lat", 0);
            double longitude = data.getDoubleExtra("long", 0);
            view.onLocationSelected(new LatLng(latitude, longitude));
        }
    }

    @Override
    public void openCamera() {
        // The camera opens only after the permission is granted; a denial is reported to the view.
        utils.requestCameraPermission(this::dispatchTakePictureIntent, () -> view.onCameraPermissionDenied());
    }

    @Override
    public void openGallery() {
        utils.requestGalleryPermission(this::dispatchGalleryIntent, () -> view.onGalleryPermissionDenied());
    }

    @SuppressLint("CheckResult")
    public void retrieveAllCategories() {
        if (!utils.isNetworkAvailable())
            return;
        businessRepository.getCategories("")
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(categories -> {
                    catsCount = 0;
                    ArrayList<TreeNode<Item>> allNodes = new ArrayList<>();
                    catsCount += categories.size();
                    for (CategoryEntity entity : categories) {
                        TreeNode<Item> node = new TreeNode<>(new Item(entity));
                        allNodes.add(node);
                        getMyChildren(entity.getId(), node, () -> {
                            if (view != null)
                                view.onAllCatsReceived(allNodes);
                        });
                    }


                });
    }

    @Override
    public void save(String businessId, boolean businessStatus, boolean businessOpenTimes, String insUsername, boolean hasOpenTimes, ArrayList<OpenTimeEntity> openTimes, String phone, String email, String website, String address, ArrayList<String> catIds, LatLng latLng, String imageName, String insText) {

        // A freshly uploaded picture replaces the existing image name
        if (!uploadedImage.equals(""))
            imageName = uploadedImage;

        // On success, records the edit in analytics with the current user's id and then tells the
        // view.
        businessRepository.editBusinessDetails(businessId, businessStatus, businessOpenTimes, insUsername, hasOpenTimes, openTimes, phone, email, website, address, catIds, latLng, imageName, insText, new ApiCallBack<BaseResponse>() {
            @Override
            public void onSuccess(@Nullable BaseResponse result) {
                Analytics.editPlaceRequest(businessId, repository.getMyUserId());

                view.onEdited();
            }
        });
    }

    public void searchCategories(String query) {
        // Runs the search on a new thread and builds a tree from the results. Each level-0 result
        // becomes a root, and its descendants are drawn from the same result set by the in-memory
        // getMyChildren. searchCount is reset, then counts roots here and children during
        // recursion, so it reaches the set size once every result is in the tree.
        new Thread() {
            @Override
            public void run() {
                businessRepository.searchCategories(query, categories -> {
                    searchCount = 0;
                    if (view != null) {

                        ArrayList<TreeNode<Item>> nodes = new ArrayList<>();
                        for (CategoryEntity entity : categories) {

                            if (entity.getLevel() == 0) {
                                searchCount++;
                                TreeNode<Item> node = new TreeNode<>(new Item(entity));
                                nodes.add(node);
                                getMyChildren(entity, node, () -> view.onAllCatsReceived(nodes), categories);
                            }
                        }
                    }
                });
            }
        }.start();
    }


    @SuppressLint("MissingPermission")
    @Override
    public void setMyLocationEnabled(GoogleMap mGoogleMap) {
        // Once location permission is granted, it shows the my-location layer and moves the camera
        // to the device's position at zoom 16. A denial does nothing.
        utils.requestLocationPermission(() -> {
            mGoogleMap.setMyLocationEnabled(true);
            utils.getLocation(latLng -> mGoogleMap.animateCamera(CameraUpdateFactory
                    .newLatLngZoom(new LatLng(latLng.latitude, latLng.longitude), 16)));
        }, () -> {
        });
    }

    @Override
    public void showImage(Uri uri, String insusername, boolean added) {
        // Keeps the picture for the next editBusiness call and lets the view display it.
        picture = uri;
        view.onPictureAdapterReady(picture, insusername, added);
    }

    @Override
    public void takeView(EditBusinessContract.View view) {
        this.view = view;
        // Read here so that the recursive category load knows how many categories make up the full
        // tree.
        totalCatsCount = businessRepository.getCategoryDao().getCategoriesCount();
    }

    /**
     * Tree-node content wrapping one category; its layout id matches the one NodeBinder declares,
     * so the tree adapter renders it with that binder.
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
     * Renders Item nodes with the item_category layout, showing the category's local name and its
     * icon loaded with Glide.
     */
    public static class NodeBinder extends TreeViewBinder<NodeBinder.ViewHolder> {

        public class ViewHolder extends TreeViewBinder.ViewHolder {
            public TextView tvName;
            public ImageView ivImage;

            public ViewHolder(View rootView) {
                super(rootView);
                this.tvName = rootView.findViewById(R.id.tv_text);
                this.ivImage = rootView.findViewById(R.id.iv_image);
            }
        }

        @Override
        public void bindView(ViewHolder holder, int position, TreeNode node) {
            // The cast holds only for nodes whose content is an Item, which is true of the trees
            // this presenter builds.
            Item item = (Item) node.getContent();
            holder.tvName.setText(item.entity.getLocalName());
            Glide
                    .with(holder.ivImage)
                    .load(item.entity.getIcon())
                    .into(holder.ivImage);
        }

        @Override
        public ViewHolder provideViewHolder(View itemView) {
            return new ViewHolder(itemView);
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_category;
        }
    }
}
