/*
 * Drives the edit-profile screen: picking, cropping and uploading a profile photo, saving profile
 * edits, and loading or updating meta tags. Photo picking runs as a chain of activity results.
 * openCameraForProfile or openGalleryForProfile asks for permission and starts a camera or picker,
 * whose result reaches onActivityResult and goes to the UCrop cropper. The cropped file's URI is
 * kept in profileDestUri and decoded for the view. submitEditProfileToServer uploads that file, if
 * any, before sending the edit, and a successful edit is mirrored into the profile held by
 * SharedPrefsRepository. takeView must run before any call, and the activity field must be
 * injected before photo work.
 */
package com.mivero.presenter.editProfile;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;

import com.mivero.R;
import com.mivero.apiv2.ApiCallBack;
import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.entities.common.ProfileEntity;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.domainv2.entities.response.MetaTagsResponse;
import com.mivero.domainv2.entities.response.ProfileResponse;
import com.mivero.domainv2.entities.response.UploadResponse;
import com.mivero.domainv2.repositories.BusinessRepository;
import com.mivero.domainv2.repositories.MediaRepository;
import com.mivero.domainv2.repositories.ProfileRepository;
import app.model.types.Gender;
import com.mivero.ui.profile.EditProfileActivity;
import com.mivero.utils.AndroidUtils;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;

import javax.inject.Inject;

import org.jetbrains.annotations.Nullable;

public class EditProfilePresenter implements EditProfileContract.Presenter {

    private EditProfileContract.View view;
    private ProfileRepository profileRepository;
    private SharedPrefsRepository repository;
    private final MediaRepository mediaRepository;
    private AndroidUtils utils;
    private BusinessRepository businessRepository;

    /**
     * Request codes tag each started activity so onActivityResult can route its result. Camera and
     * gallery results both lead to a crop started with the profile crop code. The cover code is
     * only matched when a crop result comes back.
     */
    private static final int requestCameraForProfile = 52,  requestGalleryProfile = 53, requestCropProfile = 54, requestCropCover = 55;
    /**
     * profileUri holds the image to crop, taken from the camera file or the gallery pick.
     * profileDestUri is the profile crop output, and when it is non-null, submit uploads it.
     * coverDestUri holds the cover crop output.
     */
    private Uri profileUri, profileDestUri, coverDestUri;
    /**
     * Server-side picture name sent with the edit. Submit sets it from its argument and then
     * replaces it with the name in the upload response.
     */
    private String profileCloudName = null;
    /**
     * Not a constructor argument; it is assigned after construction. File directories, activity
     * launches, the cropper and uploads all depend on it.
     */
    @Inject
    EditProfileActivity activity;

    @Inject
    EditProfilePresenter(SharedPrefsRepository repository, AndroidUtils utils, ProfileRepository profileRepository, MediaRepository mediaRepository, BusinessRepository businessRepository) {
        this.repository = repository;
        this.profileRepository = profileRepository;
        this.mediaRepository = mediaRepository;
        this.utils = utils;
        this.businessRepository = businessRepository;
    }



    /**
     * Creates an empty, uniquely named file JPEG_<millis>_<random>.jpg in the app's external
     * Pictures directory for the camera to write into.
     */
    private File createImageFile() throws IOException {
        String timeStamp = new Date().getTime() + "";
        String imageFileName = "JPEG_" + timeStamp + "_";

        File storageDir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );

        return image;
    }

    /**
     * Adds nothing to the interface's default disposal.
     */
    @Override
    public void disposeAll() {
        EditProfileContract.Presenter.super.disposeAll();
    }

    /**
     * Starts a chooser over an image pick from external storage. The chosen content URI arrives in
     * onActivityResult under the given request code.
     */
    private void dispatchGalleryIntent(int requestCode) {
        Intent intent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        activity.startActivityForResult(Intent.createChooser(intent, "Select Picture"), requestCode);
    }

    private void dispatchTakePictureIntent(int requestCode) {
        Intent callCameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        File photo = null;
        // If the file cannot be created, the exception is dropped and photo stays null. No camera
        // starts and the view is not told.
        try {
            photo = createImageFile();
        }
        catch (IOException ignored) {

        }

        if (photo != null) {
            // Kept in a field because a camera given EXTRA_OUTPUT writes into this file.
            // onCaptureImageResult reads it from here to start the crop.
            profileUri = Uri.fromFile(photo);
            callCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, profileUri);
            activity.startActivityForResult(callCameraIntent, requestCode);

        }
    }

    @Override
    public void dropView() {
        // Every view call in this class reads this field at the moment it runs, so takeView must
        // run before any request method.
        view = null;

    }

    @Override
    public void getMetaTags() {
        final ApiCallBack<MetaTagsResponse> callBack = new ApiCallBack<MetaTagsResponse>() {

            @Override
            public void onSuccess(@Nullable MetaTagsResponse response) {
                view.initMeta(response.getResults());

            }
        };
        businessRepository.getMetaTags(true, callBack);


    }

    @Override
    public void handleDateText(int year, int month, int day) {
        StringBuilder dateBuilder = new StringBuilder();

        //appending year to date builder
        dateBuilder.append(year);
        dateBuilder.append('/');

        //appending month to date builder
        if (month >= 10)
            dateBuilder.append(month);
        else {
            dateBuilder.append('0');
            dateBuilder.append(month);
        }

        dateBuilder.append('/');

        //appending day to date builder
        if (day >= 10)
            dateBuilder.append(day);
        else {
            dateBuilder.append('0');
            dateBuilder.append(day);
        }

        view.showBirthdayDate(dateBuilder.toString());

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (requestCode == requestGalleryProfile && resultCode == Activity.RESULT_OK)
            onSelectFromGalleryResult(data, requestCode);

        if (requestCode == requestCameraForProfile && resultCode == Activity.RESULT_OK) {
            onCaptureImageResult(requestCode);
        }

        if (requestCode == requestCropProfile) {
            if (resultCode == Activity.RESULT_OK) {
                // Storing the crop output here is what later makes submitEditProfileToServer
                // upload a new picture.
                profileDestUri = UCrop.getOutput(data);
                Log.d("BitMap:OkProf", profileDestUri.getEncodedPath());
                onImageCropped(requestCode);
            } else if (resultCode == UCrop.RESULT_ERROR) {
                Log.d("BitMap", UCrop.getError(data).toString());
            }
        }

        if (requestCode == requestCropCover) {
            if (resultCode == Activity.RESULT_OK) {
                // The cover output is only recorded and logged; onImageCropped does nothing
                // further for the cover code.
                coverDestUri = UCrop.getOutput(data);
                Log.d("BitMap:OkCover", coverDestUri.getEncodedPath());
                onImageCropped(requestCode);
            } else if (resultCode == UCrop.RESULT_ERROR) {
                Log.d("BitMap", UCrop.getError(data).toString());
            }
        }
    }

    @Override
    public void openCameraForProfile() {
        openCamera(requestCameraForProfile);

    }

    @Override
    public void openGalleryForProfile() {
        openGallery(requestGalleryProfile);
    }

    @Override
    public void retrieveUserInfo() {
        if (!utils.isNetworkAvailable()) {
            view.onNoInternetError();
            return;
        }
        final ApiCallBack<ProfileResponse> callBack = new ApiCallBack<ProfileResponse>(view) {
            @Override
            public void onSuccess(@Nullable ProfileResponse response) {
                view.onProfileInfoResponse(response.getProfile());
            }
        };

        profileRepository.getProfileById(repository.getMyUserId(), callBack);
    }

    @Override
    public void retrieveUserMeta() {
        final ApiCallBack<MetaTagsResponse> callBack = new ApiCallBack<MetaTagsResponse>() {
            @Override
            public void onSuccess(@Nullable MetaTagsResponse response) {
                view.onReceivedMetaTags(response.getResults());

            }
        };

        businessRepository.getProfiledMetaTags(callBack);
    }

    @Override
    public void submitEditProfileToServer(String pf, String un, String nm, String bi, String bd, Gender gt) {
        String name = nm; String username = un; String bio = bi; String birthday = bd; Gender gender = gt;
        this.profileCloudName = pf;

        // Without a network nothing is sent, though profileCloudName has already taken pf.
        if (!utils.isNetworkAvailable()) {
            view.onNoInternetError();
            return;
        }

        if (profileDestUri != null) {
            ApiCallBack<UploadResponse> callBack = new ApiCallBack<UploadResponse>(view) {
                @Override
                public void onSuccess(@Nullable UploadResponse response) {
                    profileCloudName = response.getName();
                    updateProfile(name, bio, username, profileCloudName, birthday, gender);

                }
            };

            mediaRepository.uploadFile(activity, profileDestUri, callBack);
        } else updateProfile(nm, bi, un, profileCloudName, bd, gt);
    }


    private void onCaptureImageResult(int requestCode) {
        // A camera photo is cropped from the file that dispatchTakePictureIntent created.
        if (requestCode == requestCameraForProfile)
            showCropper(profileUri, requestCropProfile);

    }


    /**
     * Decodes the bitmap straight from the URI's path at full size, which suits file URIs such as
     * the crop output in the cache directory.
     */
    private Bitmap minify(Uri path, int fac) {
        String overrideUri = path.getEncodedPath();

        Log.d("BitMap", overrideUri);
        return BitmapFactory.decodeFile(overrideUri);


    }

    private void onImageCropped(int requestCode) {
        // Only the profile crop yields a bitmap for the view. If decoding fails, BitmapFactory
        // returns null and the view receives that null.
        if (requestCode == requestCropProfile) {
            view.onProfileChosen(minify(profileDestUri, 5));
        }


    }

    private void onSelectFromGalleryResult(Intent data, int requestCode) {
        // The picked content URI is turned through utils.getRealPath into the URI kept in
        // profileUri, then cropped to the profile shape.
        Uri contentURI = data.getData();

        Log.d("BitMap:Unformed", contentURI.getEncodedPath());

        if (requestCode == requestGalleryProfile) {
            profileUri = utils.getRealPath(contentURI);
            showCropper(profileUri, requestCropProfile);
        }


    }

    private void openCamera(int requestCode) {
        // Asks for camera permission through utils, dispatching the capture on grant and telling
        // the view on denial.
        utils.requestCameraPermission(() -> dispatchTakePictureIntent(requestCode), () -> view.onCameraPermissionDenied());

    }

    private void openGallery(int requestCode) {
        // Same permission pattern as openCamera, for gallery access.
        utils.requestGalleryPermission(() -> dispatchGalleryIntent(requestCode), () -> view.onGalleryPermissionDenied());

    }
    @SuppressLint("ResourceAsColor")
    private void showCropper(Uri source, int cropReq) {
        UCrop.Options options = new UCrop.Options();

        options.setToolbarColor(R.color.blue);
        options.setStatusBarColor(R.color.blue);

        UCrop crop;


        if (cropReq == requestCropProfile) {
            Uri profileCropUri = Uri.fromFile(new File(activity.getCacheDir(), "cropProfile.jpg"));
            crop = UCrop.of(source, profileCropUri).withAspectRatio(1, 1);
        }
        else {
            coverDestUri = Uri.fromFile(new File(activity.getCacheDir(), "cropCover.jpg"));
            crop = UCrop.of(source, coverDestUri).withAspectRatio(3, 4);
        }

        crop.withMaxResultSize(1000, 1000)
                .withOptions(options)
                    .start(activity, cropReq);
    }
    private void updateProfile(String name, String bio, String username, String profilePicture, String birthday, Gender gender) {
        // Sends the edit. Only on success does it copy the same six values into the profile cached
        // in shared preferences, save it, and tell the view onEditDone.
        ApiCallBack<BaseResponse> updateInfo = new ApiCallBack<BaseResponse>(view) {
            @Override
            public void onSuccess(@Nullable BaseResponse response) {
                ProfileEntity userProfile = repository.getProfile();

                userProfile.setBirthday(birthday);
                userProfile.setName(name);
                userProfile.setGender(gender);
                userProfile.setBio(bio);
                userProfile.setUsername(username);
                userProfile.setProfilePicture(profilePicture);

                repository.putProfile(userProfile);

                view.onEditDone();
            }
        };
        profileRepository.editProfile(name, bio, username, profilePicture, birthday, gender, updateInfo);
    }

    @Override
    public void takeView(EditProfileContract.View view) {
        this.view = view;

    }

    @Override
    public void updateProfiledMetaTags(ArrayList<String> metaTagEntities) {

        final ArrayList<String> tags = metaTagEntities;
        final ApiCallBack<BaseResponse> callBack = new ApiCallBack<BaseResponse>() {


            @Override
            public void onClientError(int code, @Nullable BaseResponse error) {
                super.onClientError(code, error);
                // A null error body is replaced by an empty BaseResponse, so the view still
                // receives the status code with that response's code string.
                view.onClientError(code, (error != null ? error : new BaseResponse()).getCodeString());
            }

            @Override
            public void onSuccess(@Nullable BaseResponse response) {
                view.onSuccessMetaTags(tags);

            }


        };

        businessRepository.updateProfiledMetaTags(tags, callBack);

    }
}
