/*
 * Drives the add/edit collection screen. It builds a cover image by picking from the gallery or
 * camera and then cropping to 16:9, uploads it, and then creates a new collection or updates the
 * loaded one. Item lists are paged in six at a time, and picked tours, primes and immigration
 * guides come back as JSON in activity results. Server replies land in ApiCallback subclasses that
 * cast view to AdminAddCollectionActivity and work on its adapters and binding. croppedUri is
 * shared state: startCrop sets it, the crop result overwrites it, and the upload and update paths
 * read it for the media size.
 */
package app.collection3;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.mivero.R;
import com.mivero.domainv2.ConstRequest;
import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.entities.common.CollectionEntity;
import com.mivero.domainv2.entities.common.CollectionListItemEntity;
import com.mivero.domainv2.entities.common.MinimalMediaEntity;
import com.mivero.domainv2.entities.common.TourEntity;
import com.mivero.domainv2.entities.common.prime.PrimeEntity;
import com.mivero.domainv2.entities.enums.CollectionItemType;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.domainv2.entities.response.CollectionListResponse;
import com.mivero.domainv2.entities.response.UploadResponse;
import com.mivero.domainv2.repositories.CollectionRepository;
import com.mivero.domainv2.repositories.MediaRepository;
import com.mivero.ui.admin.collection.AdminAddCollectionActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import app.api.ApiCallback;
import app.media2.DeviceUtils;
import app.media2.ImageUtils;
import app.media2.MediaUtils;
import app.media3.ImageOptions;
import app.media3.ImageDecoder;
import app.text.TextInputUtils;
import util.Toasts;
import app.ui.listeners3.AddCollectionImmigrationFetchScrollListener;
import app.ui.listeners3.AddCollectionPrimeFetchScrollListener;
import app.ui.listeners3.AddCollectionTourFetchScrollListener;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;

public class CollectionEditor {

    /**
     * Every callback here casts this field to AdminAddCollectionActivity, so any other
     * CollectionView implementation makes them throw ClassCastException.
     */
    public CollectionView view;
    public final SharedPrefsRepository prefs;
    /**
     * Holds the output file of the current crop. startCrop sets a fresh cache path, the crop
     * result replaces it with the uri uCrop reports, and updateCollection and uploadImage measure
     * the cover from it.
     */
    public Uri croppedUri;
    /**
     * Must be non-null before uploadImage runs, because uploadImage calls decode on it first.
     */
    public ImageDecoder fileHelper;
    public final DeviceUtils uriConverter;
    public final MediaRepository mediaRepository;
    public final CollectionRepository collectionRepository;
    /**
     * Serves as the Context for the crop intent, the cache and pictures dirs, bitmap-to-uri
     * conversion and the media size, so it must be set before those paths run.
     */
    public AdminAddCollectionActivity activity;


    /**
     * Takes only the long-lived dependencies; view, activity and fileHelper stay null here and are
     * assigned later.
     */
    public CollectionEditor(SharedPrefsRepository prefs,
                            DeviceUtils uriConverter,
                            MediaRepository mediaRepository,
                            CollectionRepository collectionRepository
    ) {
        this.prefs = prefs;
        this.uriConverter = uriConverter;
        this.mediaRepository = mediaRepository;
        this.collectionRepository = collectionRepository;
    }

    /**
     * Sends each guide's id as a CollectionListItemEntity, with the IMMIGRATION weight as the item
     * type. CollectionSaveCallback then closes the screen with RESULT_OK, so this is the final add
     * request of a save. An empty list still sends a request with no items.
     */
    public void addImmigrationsToCollection(String id, ArrayList<PrimeEntity> immigrations) {

        ArrayList<CollectionListItemEntity> entities = new ArrayList<>();
        for (PrimeEntity prime : immigrations) {
            CollectionListItemEntity entity = new CollectionListItemEntity(prime.getId(), "");
            entities.add(entity);
        }
        collectionRepository.addItemToCollection(id,
                entities,
                CollectionItemType.IMMIGRATION.getWeight(),
                new CollectionSaveCallback(this));

    }

    /**
     * Does the same conversion as addImmigrationsToCollection but with the PRIME weight.
     * CollectionSubmitCallback then sends the pending guides for the same id, or closes the screen
     * if there are none.
     */
    public void addPrimesToCollection(String id, ArrayList<PrimeEntity> primes) {

        ArrayList<CollectionListItemEntity> entities = new ArrayList<>();
        for (PrimeEntity prime : primes) {
            CollectionListItemEntity entity = new CollectionListItemEntity(prime.getId(), "");
            entities.add(entity);
        }
        collectionRepository.addItemToCollection(id,
                entities,
                CollectionItemType.PRIME.getWeight(),
                new CollectionSubmitCallback(this, id));

    }

    /**
     * On success, shows a toast and sets RESULT_OK without finishing, so the screen stays open and
     * reports a change only when it later closes.
     */
    public void deleteCollectionItem(String collectionId, String itemId, int position) {
        collectionRepository.deleteItemFromCollection(collectionId,
                itemId,
                position,
                new ApiCallback() {
                    @Override
                    public void onSuccess(Object o) {
                        BaseResponse response = (BaseResponse) o;
                        AdminAddCollectionActivity addCollectionActivity = (AdminAddCollectionActivity) CollectionEditor.this.view;
                        Toasts.showMessage(
                                addCollectionActivity,
                                addCollectionActivity.getString(R.string.success_do));
                        addCollectionActivity.setResult(Activity.RESULT_OK);
                    }
                });
    }

    /**
     * Parameters are positional. uploadImage passes the uploaded file name as title and the title
     * field as tl. It passes the tour, user, prime and immigration descriptions as toplist,
     * topprime, topimmigrant and topicon. title is not sent on its own; it only becomes the
     * cover's media name.
     */
    public void updateCollection(String id,
                                 String biz,
                                 String title,
                                 String desc,
                                 String jrns,
                                 String stops,
                                 String tl,
                                 String toplist,
                                 String topprime,
                                 String topimmigrant,
                                 String topicon) {
        MinimalMediaEntity photo = new MinimalMediaEntity();
        photo.setMediaName(title);
        photo.setMediaType(MinimalMediaEntity.MediaType.PHOTO);
        // If no crop happened since startCrop last ran, croppedUri is null and the media size
        // stays unset.
        if (croppedUri != null)
            photo.setMediaSize(MediaUtils.getMediaSize(activity, true, croppedUri));
        // CollectionUpdatedCallback then hands id to onCollectionCreated, the same step the create
        // path ends with.
        collectionRepository.updateCollection(id,
                biz,
                photo,
                desc,
                jrns,
                stops,
                tl,
                toplist,
                topprime,
                topimmigrant,
                topicon,
                new CollectionUpdatedCallback(this, id));
    }

    /**
     * Loads one page of 6 items of the given type from offset and appends them to the matching
     * list. Each call puts one fresh scroll listener in place of that list's earlier ones, so a
     * page is asked for once.
     */
    public void loadCollectionItems(CollectionItemType type, String collectionId, int offset) {
        // 6 is the page length, and offset is passed through unchanged, so the caller decides
        // where the page starts.
        collectionRepository.getCollectionItems(
                type,
                collectionId,
                offset,
                6,
                new ApiCallback() {
                    @Override
                    public void onSuccess(Object o) {
                        CollectionListResponse response = (CollectionListResponse) o;

                        // Any other item type matches no case, and its response is ignored.
                        switch (type) {
                            case IMMIGRATION:
                                AdminAddCollectionActivity migrationActivity = (AdminAddCollectionActivity) CollectionEditor.this.view;
                                migrationActivity.migrationsAdapter.addMigrations(response.getMigrations());
                                // Clearing also removes the initial scroll listener that
                                // CollectionLoadedCallback attached, so after the first page only
                                // the fetch listener is left.
                                migrationActivity.binding.rvMigrations.clearOnScrollListeners();
                                // The cast assumes the list uses a LinearLayoutManager; any other
                                // manager throws ClassCastException.
                                migrationActivity.binding.rvMigrations.addOnScrollListener(
                                        new AddCollectionImmigrationFetchScrollListener(
                                                migrationActivity,
                                                (LinearLayoutManager) migrationActivity.binding.rvMigrations.getLayoutManager()
                                        ));
                                break;
                            case PRIME:
                                AdminAddCollectionActivity addCollectionActivity = (AdminAddCollectionActivity) CollectionEditor.this.view;
                                addCollectionActivity.primesAdapter.addPrimes(response.getPrimes());
                                // Replaces the listener on the primes list the same way as in the
                                // immigration case.
                                addCollectionActivity.binding.rvPrimes.clearOnScrollListeners();
                                addCollectionActivity.binding.rvPrimes.addOnScrollListener(
                                        new AddCollectionPrimeFetchScrollListener(
                                                addCollectionActivity,
                                                (LinearLayoutManager) addCollectionActivity.binding.rvPrimes.getLayoutManager()
                                        ));
                                break;
                            case TOUR:
                                AdminAddCollectionActivity tourActivity = (AdminAddCollectionActivity) CollectionEditor.this.view;
                                tourActivity.toursAdapter.addTours(response.getTours());
                                // Follows the same pattern for tours, through a local reference to
                                // the list.
                                RecyclerView recyclerView = tourActivity.binding.rvTours;
                                recyclerView.clearOnScrollListeners();
                                recyclerView.addOnScrollListener(
                                        new AddCollectionTourFetchScrollListener(
                                                tourActivity,
                                                (LinearLayoutManager) recyclerView.getLayoutManager()
                                        ));
                                break;
                        }
                    }
                });
    }

    /**
     * Dispatches results by request code: 53 gallery, 52 camera, 54 crop, and SELECT_TOUR,
     * SELECT_PRIME and SELECT_MIGRATION the picked tours, primes and immigration guides. Both pick
     * paths store the file uri in pickedUri and then open the crop screen with request 54.
     */
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        // image picked from the gallery
        if (requestCode == 53 && resultCode == Activity.RESULT_OK) {
            // A gallery pick carries its uri in the intent data, and uriConverter turns it into a
            // file uri before cropping.
            Uri pickedPhotoURI = data.getData();
            Log.d("BitMap:Unformed", pickedPhotoURI.getEncodedPath());
            if (requestCode == 53) {
                Uri selectedImage = pickedUri = uriConverter.toFileUri(pickedPhotoURI);
                startCrop(selectedImage, 54);
            }
        }

        // photo taken with the camera
        if (requestCode == 52 && resultCode == Activity.RESULT_OK) {
            // The camera result is read as a Bitmap under the extras key "data" and written out
            // through ImageUtils.bitmapToUri, so the crop screen gets a uri to read.
            Bitmap confirmedBitmap = (Bitmap) data.getExtras().get("data");
            Uri rawImage = ImageUtils.bitmapToUri(activity, confirmedBitmap);
            // pickedUri keeps the source file, while startCrop replaces croppedUri with a new
            // output path.
            Uri selectedImage = pickedUri = uriConverter.toFileUri(rawImage);
            if (requestCode == 52) {
                startCrop(selectedImage, 54);
            }
        }


        // result of the crop screen
        if (requestCode == 54) {
            if (resultCode == Activity.RESULT_OK) {
                // croppedUri now holds the uri uCrop reports as its output.
                Uri croppedPhotoURI = croppedUri = data.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
                Log.d("BitMap:OkProf", croppedPhotoURI.getEncodedPath());
                if (requestCode == 54) {
                    // Glide shows the decoded bitmap, and the uri itself is stored on the activity
                    // as photoUri.
                    Bitmap pickedPhotoBitmap = android.support.v4.media.a_2.decodeBitmap(croppedUri, "BitMap");
                    AdminAddCollectionActivity addCollectionActivity = (AdminAddCollectionActivity) view;
                    Glide.with(addCollectionActivity)
                            .load(pickedPhotoBitmap)
                            .apply(ImageUtils.coverOptions())
                            .into(addCollectionActivity.binding.ivCover);
                    addCollectionActivity.photoUri = croppedPhotoURI;
                    // Hiding the placeholder icon and text and showing the edit view marks the
                    // cover as set.
                    addCollectionActivity.binding.coverPlaceholderIcon.setVisibility(View.GONE);
                    addCollectionActivity.binding.coverPlaceholderText.setVisibility(View.GONE);
                    addCollectionActivity.binding.coverEditView.setVisibility(View.VISIBLE);
                }
            } else if (resultCode == UCrop.RESULT_ERROR) {
                // On a uCrop error the cause is only logged, and croppedUri keeps the path
                // startCrop chose.
                final Throwable cropError = (Throwable) data.getSerializableExtra(UCrop.EXTRA_ERROR);
                Log.d("BitMap", cropError.toString());
            }
        }

        // tours selected for the collection
        if ((requestCode == ConstRequest.SELECT_TOUR
                || requestCode == ConstRequest.SELECT_TOUR)
                && resultCode == Activity.RESULT_OK) {
            // TypeToken keeps the generic element type, so Gson builds TourEntity objects rather
            // than generic maps.
            Type resultType = new TypeToken<ArrayList<TourEntity>>() {
            }.getType();
            // The picker returns its selection as a JSON string under the extra "entities".
            ArrayList<TourEntity> entities = new Gson()
                    .fromJson(data.getStringExtra("entities"), resultType);
            ((AdminAddCollectionActivity)view).addTourItems(entities, true);
        }

        // primes selected for the collection
        if ((requestCode == ConstRequest.SELECT_PRIME
                || requestCode == ConstRequest.SELECT_PRIME)
                && resultCode == Activity.RESULT_OK) {
            // Decodes primes the same way as tours, with PrimeEntity elements.
            Type resultType = new TypeToken<ArrayList<PrimeEntity>>() {
            }.getType();
            ArrayList<PrimeEntity> entities = new Gson()
                    .fromJson(data.getStringExtra("entities"), resultType);
            ((AdminAddCollectionActivity)view).addPrimeItems(entities, true);
        }

        // immigration guides selected for the collection
        if ((requestCode == ConstRequest.SELECT_MIGRATION
                || requestCode == ConstRequest.SELECT_MIGRATION)
                && resultCode == Activity.RESULT_OK) {
            // Decodes guides as PrimeEntity too, the same type addImmigrationsToCollection takes.
            Type resultType = new TypeToken<ArrayList<PrimeEntity>>() {
            }.getType();
            ArrayList<PrimeEntity> entities = new Gson()
                    .fromJson(data.getStringExtra("entities"), resultType);
            ((AdminAddCollectionActivity)view).addMigrationItems(entities, true);
        }
    }

    /**
     * Launches UCropActivity on uri and delivers the result under requestType; both pick paths
     * pass 54, which handleActivityResult reads as the crop result. Before launch, croppedUri is
     * set to a new file in the cache dir, so each crop writes to its own file: a currentTimeMillis
     * of 12345 gives cropProfile12345.jpg.
     */
    @SuppressLint({"SdCardPath", "IntentReset", "ResourceAsColor"})
    public final void startCrop(Uri uri, int requestType) {
        Bundle options = new Bundle();
        options.putInt(UCrop.Options.EXTRA_TOOL_BAR_COLOR, R.color.blue);
        options.putInt(UCrop.Options.EXTRA_STATUS_BAR_COLOR, R.color.blue);
        croppedUri = Uri.fromFile(new File(activity.getCacheDir(), "cropProfile" + System.currentTimeMillis() + ".jpg"));
        Intent uCropIntent = new Intent();
        Bundle cropExtras = new Bundle();
        cropExtras.putParcelable(UCrop.EXTRA_INPUT_URI, uri);
        cropExtras.putParcelable(UCrop.EXTRA_OUTPUT_URI, croppedUri);
        // Uses a 16:9 crop frame, and the max-size extras cap the output at 1000 px per side.
        cropExtras.putFloat(UCrop.EXTRA_ASPECT_RATIO_X, 16.0F);
        cropExtras.putFloat(UCrop.EXTRA_ASPECT_RATIO_Y, 9.0F);
        cropExtras.putInt(UCrop.EXTRA_MAX_SIZE_X, 1000);
        cropExtras.putInt(UCrop.EXTRA_MAX_SIZE_Y, 1000);
        // Merges the toolbar and status-bar entries in, so a single Bundle carries every option.
        cropExtras.putAll(options);
        uCropIntent.setClass(activity, UCropActivity.class);
        uCropIntent.putExtras(cropExtras);
        activity.startActivityForResult(uCropIntent, requestType);
    }

    /**
     * Holds the source file uri of the last gallery or camera pick, set just before cropping
     * starts.
     */
    public Uri pickedUri;

    /**
     * Creates an empty file in the app's external Pictures dir. createTempFile inserts a generated
     * part between prefix and suffix, giving names like JPEG_<millis>_<generated>.jpg. It throws
     * IOException if the file cannot be created.
     */
    public final File createImageFile() throws IOException {
        @SuppressLint("SimpleDateFormat")
        String imageFileName = "JPEG_" + new Date().getTime() + "_";
        return File.createTempFile(
                imageFileName,
                ".jpg",
                activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        );
    }

    /*
     * uploads the cover image, then creates the collection or updates the loaded one
     */
    public void uploadImage(final Uri uri) {
        // Decodes the image with the UPLOAD preset; the upload sends result.uri, not uri itself.
        final ImageDecoder.DecodeResult result = fileHelper.decode(activity, uri, ImageOptions.Preset.UPLOAD);

        mediaRepository.uploadFile(activity,
                result.uri,
                new ApiCallback() {
                    @Override
                    public void onSuccess(Object o) {
                        UploadResponse response = (UploadResponse) o;
                        // After the upload, both the input file and result.file are deleted, so
                        // uri must not be needed afterwards.
                        new File(uri.getPath()).delete();
                        result.file.delete();
                        AdminAddCollectionActivity addCollectionActivity = (AdminAddCollectionActivity) CollectionEditor.this.view;
                        // The loading state stays on while the create or update request runs.
                        addCollectionActivity.binding.btnSubmit.setLoading(true);
                        addCollectionActivity.binding.progressLayout.setVisibility(View.VISIBLE);

                        CollectionEntity collection = addCollectionActivity.collection;
                        // collection stays null until CollectionLoadedCallback fills it, so a new
                        // screen takes the create branch and a loaded one takes the update branch.
                        if (collection == null) {
                            CollectionEditor presenter = addCollectionActivity.presenter;
                            MinimalMediaEntity photo = new MinimalMediaEntity();
                            photo.setMediaName(response.getName());
                            photo.setMediaType(MinimalMediaEntity.MediaType.PHOTO);
                            // The size comes from the crop output, while the name is the server's
                            // name for the uploaded file.
                            photo.setMediaSize(MediaUtils.getMediaSize(presenter.activity, true, presenter.croppedUri));
                            // The argument order is business, photo, description, journey, post,
                            // title, tour, user, prime and immigration texts.
                            // CollectionCreatedCallback then passes the new id to
                            // onCollectionCreated.
                            presenter.collectionRepository.addCollection(
                                    TextInputUtils.getTrimmedText(addCollectionActivity.binding.etBusinessListDescription),
                                    photo,
                                    TextInputUtils.getTrimmedText(addCollectionActivity.binding.etDescription),
                                    TextInputUtils.getTrimmedText(addCollectionActivity.binding.etJourneyListDescription),
                                    TextInputUtils.getTrimmedText(addCollectionActivity.binding.etPostListDescription),
                                    TextInputUtils.getTrimmedText(addCollectionActivity.binding.etTitle),
                                    TextInputUtils.getTrimmedText(addCollectionActivity.binding.etTourListDescription),
                                    TextInputUtils.getTrimmedText(addCollectionActivity.binding.etUserListDescription),
                                    TextInputUtils.getTrimmedText(addCollectionActivity.binding.etPrimeListDescription),
                                    addCollectionActivity.binding.etImmigrationListDescription.getText().toString().trim(),
                                    new CollectionCreatedCallback(presenter)
                            );
                        } else {
                            // Routes through updateCollection so the uploaded name becomes the
                            // cover's media name there.
                            addCollectionActivity.presenter.updateCollection(
                                    collection.getId(),
                                    TextInputUtils.getTrimmedText(addCollectionActivity.binding.etBusinessListDescription),
                                    response.getName(),
                                    TextInputUtils.getTrimmedText(addCollectionActivity.binding.etDescription),
                                    TextInputUtils.getTrimmedText(addCollectionActivity.binding.etJourneyListDescription),
                                    TextInputUtils.getTrimmedText(addCollectionActivity.binding.etPostListDescription),
                                    TextInputUtils.getTrimmedText(addCollectionActivity.binding.etTitle),
                                    TextInputUtils.getTrimmedText(addCollectionActivity.binding.etTourListDescription),
                                    TextInputUtils.getTrimmedText(addCollectionActivity.binding.etUserListDescription),
                                    TextInputUtils.getTrimmedText(addCollectionActivity.binding.etPrimeListDescription),
                                    TextInputUtils.getTrimmedText(addCollectionActivity.binding.etImmigrationListDescription)
                            );
                        }
                    }
                });
    }
}
