/*
 * Backs the first sign-up step: it validates the name and gender, formats the chosen birthday for
 * the view, and gets a profile photo from the camera or the gallery. A photo request first asks
 * for permission through AndroidUtils, then starts the camera or picker from the fragment. The
 * result comes back through onActivityResult, is cropped with UCrop, and the cropped Uri goes to
 * the view. photoUri and destUri carry the image between these steps, so the same presenter must
 * live from the request until the crop result.
 */
package com.mivero.presenter.authenticate;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;

import com.mivero.R;
import com.mivero.domainv2.SharedPrefsRepository;
import app.model.types.Gender;
import com.mivero.ui.signup.SignUpActivity;
import com.mivero.ui.signup.fragment.FragmentSignUpFirst;
import com.mivero.utils.AndroidUtils;
import com.mivero.utils.ValidationUtils;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public class SignupFirstPresenter implements SignupFisrtContract.Presenter {

    /**
     * Request codes let onActivityResult tell the flows apart; requestCrop is 52 and must differ
     * from both.
     */
    private static final int requestCamera = 50, requestGallery = 51;
    @Inject
    FragmentSignUpFirst fragment;
    @Inject
    SignUpActivity activity;
    private int requestCrop = 52;
    private Uri photoUri;
    private Uri destUri;
    private SignupFisrtContract.View view;
    private final SharedPrefsRepository repository;
    private final AndroidUtils utils;

    @Inject
    public SignupFirstPresenter(SharedPrefsRepository repository, AndroidUtils utils) {
        this.repository = repository;
        this.utils = utils;
    }

    /**
     * Needs the fragment attached to an activity, because the folder comes from
     * fragment.getActivity(). createTempFile puts random characters between the prefix and the
     * suffix, so each call gives a new empty file.
     */
    private File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = fragment.getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        return File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );
    }

    @SuppressLint("IntentReset")
    private void dispatchGalleryIntent() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        fragment.startActivityForResult(Intent.createChooser(intent, "Select Picture"), requestGallery);
    }

    private void dispatchTakePictureIntent() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        File photoFile = null;
        // If the file cannot be created, the exception is swallowed and no camera is started.
        try {
            photoFile = createImageFile();
        } catch (IOException ex) {
            // Error occurred while creating the File

        }
        // Continue only if the File was successfully created
        if (photoFile != null) {
            photoUri = Uri.fromFile(photoFile);
            // EXTRA_OUTPUT makes the camera write the image into that file, which is why the
            // camera result is read from photoUri and not from the returned Intent.
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
            fragment.startActivityForResult(takePictureIntent, requestCamera);
        }
    }



    private void onCaptureImageResult() {
        openCropper(photoUri);
    }

    private void onSelectFromGalleryResult(Intent data) {
        Uri selectedImage = data.getData();
        // utils.getRealPath turns the picked content Uri into another Uri before cropping.
        photoUri = utils.getRealPath(selectedImage);

        openCropper(photoUri);
    }

    private void openCropper(Uri fullPhotoUri) {
        // The target name is fixed, so each crop overwrites the previous cropProfile.jpg in the
        // cache dir.
        destUri = Uri.fromFile(new File(activity.getCacheDir(), "cropProfile.jpg"));
        UCrop.Options options = new UCrop.Options();
        options.setToolbarColor(activity.getResources().getColor(R.color.blue));
        options.setStatusBarColor(activity.getResources().getColor(R.color.blue));
        // Square crop capped at 600 by 600 pixels. It is started from the activity, not the
        // fragment, so the crop result goes to the activity with code 52.
        UCrop.of(fullPhotoUri, destUri)
                .withAspectRatio(1, 1)
                .withMaxResultSize(600, 600)
                .withOptions(options)
                .start(activity, requestCrop);
    }

    @Override
    public void clearUser() {
        repository.clearUser();
    }

    @Override
    public void dropView() {
        view = null;
    }

    @Override
    public void handleDateText(int day, int month, int year) {
        // The day is not padded, while month and year get a leading zero below 10: day 5, month 3,
        // year 1990 gives 5/03/1990.
        String birthday = day + "/";
        if (month >= 10)
            birthday += month + "/";
        else
            birthday += "0" + month + "/";
        if (year >= 10)
            birthday += year;
        else
            birthday += "0" + year;
        view.showBirthdayDate(birthday);

    }

    @Override
    public void nextPage() {
        activity.nextPage();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.d("s1Presenter", "requestCode:" + requestCode);
        // The three checks are separate ifs, so each request code is tested on its own.
        if (requestCode == requestGallery && resultCode == Activity.RESULT_OK) {
            onSelectFromGalleryResult(data);
        }
        if (requestCode == requestCamera && resultCode == Activity.RESULT_OK) {
            onCaptureImageResult();
        }
        // A crop result is used only for RESULT_OK and is logged for UCrop.RESULT_ERROR; any other
        // result code, such as a cancel, is ignored.
        if (requestCode == requestCrop) {
            if (resultCode == Activity.RESULT_OK) {
                destUri = UCrop.getOutput(data);
                view.onPhotoPicked(destUri);
            } else if (resultCode == UCrop.RESULT_ERROR) {
                Log.d("tag", UCrop.getError(data).toString());
            }
        }
    }

    @Override
    public void openCamera() {
        utils.requestCameraPermission(this::dispatchTakePictureIntent,
                () -> {
                    view.onCameraPermissionDenied();
                });
    }

    @Override
    public void openGallery() {
        utils.requestGalleryPermission(this::dispatchGalleryIntent,
                () -> {
                    view.onGalleryPermissionDenied();
                });
    }

    @Override
    public void takeView(@NotNull SignupFisrtContract.View view) {
        this.view = view;
    }

    @Override
    public void validateForm(String fullname, Gender gender) {
        // Gender is checked before the name, so only the first failure is shown;
        // onValidationSuccess fires only when both pass.
        if (!ValidationUtils.isNonNullGender(gender)) {
            view.showNullGenderError();
        } else if (!ValidationUtils.isNonZeroLength(fullname)) {
            view.showUsernameError(R.string.error_fulname);
        }else
            this.view.onValidationSuccess();


    }
}
