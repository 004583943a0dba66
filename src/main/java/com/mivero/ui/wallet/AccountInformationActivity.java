/*
 * Shows the user's profile and identity-verification details, and lets them pick or photograph a
 * national-card image, crop it and upload it. onCreate wires the click handlers and starts loading
 * the profile and the identity through the presenter; showProfile and showIdentity store what
 * arrives and each re-checks areDetailsVerified, so the two buttons enable only when both entities
 * are present and valid. showIdentity also switches cards, icons and buttons according to the
 * request state. onActivityResult chains a gallery or camera result into a crop, then shows the
 * cropped image and starts a resumable tus upload on a background thread.
 */
package com.mivero.ui.wallet;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.mivero.R;
import com.mivero.domainv2.ConstRequest;
import com.mivero.domainv2.entities.common.ProfileEntity;
import com.mivero.domainv2.entities.common.user.UserIdentityEntity;
import com.mivero.domainv2.entities.enums.user.RequestState;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.domainv2.entities.response.RegisterResponse;
import com.theartofdev.edmodo.cropper.CropImage;
import com.yalantis.ucrop.UCrop;

import app.account.AccountController;
import app.account.AccountView;
import app.account.ImageUploadTask;
import app.account.ProfileCallback;
import app.base.BaseActivity;
import app.base.ClickActionListener;
import app.callbacks2.DispatchRunnable;
import app.databinding.HomeBinding;
import dates.DateFormatter;
import app.listeners2.DispatchClickListener;
import app.listeners4.ActivityActionClickListener;
import app.media2.ImageUtils;
import app.media3.ImageOptions;
import app.media3.ImageDecoder;
import app.sheba.adapters.ShebaAccountInfoAdapter;
import util.Toasts;
import app.ui.listeners3.ActionClickListener;
import app.ui.listeners3.ActionClickListener2;
import app.ui.listeners3.ClickDispatcher;
import app.ui.listeners3.ClickDispatcher2;
import app.torderio.ButtonClickListener;
import app.torderio.EntityDialogClickListener;
import app.wallet.dialogs.AccountInformationDialog;
import app.wallet.dialogs.OtpDialogFragment;
import app.wallet.dialogs.ShebaEditDialog;

import io.tus.android.client.TusPreferencesURLStore;
import io.tus.java.client.TusClient;
import io.tus.java.client.TusUpload;

import java.io.File;
import java.io.FileNotFoundException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Objects;

public class AccountInformationActivity extends BaseActivity implements AccountView {

    /**
     * Holds the repositories, session helpers and the photo, capture and crop Uris that
     * onActivityResult reads and writes. onCreate dereferences it at once, so it must already be
     * set when the activity is created.
     */
    public AccountController presenter;
    public HomeBinding binding;

    public ShebaEditDialog shebaDialog;
    public AccountInformationDialog accountDialog;

    /**
     * Latest profile and identity from the loads; each stays null until its own callback has run,
     * which keeps areDetailsVerified false.
     */
    public ProfileEntity profile;
    public UserIdentityEntity identity;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = HomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Set before the loads below start, so their callbacks can reach this activity; onDestroy
        // clears it again.
        presenter.view = this;
        setFinishOnClick(binding.backButton);

        // Both buttons start disabled; only showProfile and showIdentity enable them, once
        // areDetailsVerified returns true.
        binding.tertiaryButton.setEnabled(false);
        binding.secondaryButton.setEnabled(false);

        binding.cardNine.setOnClickListener(new ActionClickListener2(this, 19));

        binding.cardOne.setOnClickListener(new ButtonClickListener(this, 0));

        binding.thirdTitle.setOnClickListener(new EntityDialogClickListener(this, 0));

        binding.tertiaryButton.setOnClickListener(new ClickDispatcher2(this, 16));

        binding.darkButton.setOnClickListener(new ClickDispatcher(this, 21));
        binding.cardSix.setOnClickListener(new ActionClickListener(this, 21));
        binding.avatarImage.setOnClickListener(new ClickActionListener(this, 20));

        findViewById(R.id.ll_choose_gallery).setOnClickListener(new app.ui.clicks.ClickDispatcher(this, 15));

        findViewById(R.id.ll_choose_camera).setOnClickListener(new app.listeners5.ClickDispatcher(this, 19));

        // The profile and identity loads are started independently. showProfile and showIdentity
        // each re-evaluate the buttons, so whichever of them runs last decides their state.
        presenter.profileRepository.getProfileById(presenter.prefs.getMyUserId(), new ProfileCallback(presenter));
        presenter.loadUserIdentity();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the presenter's reference, so callbacks that arrive after destruction no longer
        // reach this activity.
        presenter.view = null;
    }

    /**
     * True only when both entities have loaded and each reports a valid verification. For example,
     * a verified profile with the identity still loading gives false.
     */
    public final boolean areDetailsVerified() {
        return profile != null &&
                identity != null &&
                profile.isValidVerification() &&
                identity.isValidVerification();
    }


    public void showProfile(ProfileEntity profile) {
        this.profile = profile;
        binding.seventhTitle.setText(profile.getName());
        binding.secondTitle.setText(profile.getNationalCode());
        // A null or empty birthday skips the date entirely and leaves firstTitle as it was.
        if (profile.getBirthday() != null && !profile.getBirthday().equals("")) {
            // only show the birthday when it parses as a timestamp
            String birthday = profile.getBirthday();
            boolean validBirthday = false;
            try {
                // The formatted result is thrown away; this call only proves the string parses as
                // a long. Text such as "1990-01-01" throws, so firstTitle is not set.
                new DateFormatter().format(Long.parseLong(birthday));
                validBirthday = true;
            } catch (NumberFormatException e) {
            }
            if (validBirthday) {
                binding.firstTitle.setText(new DateFormatter().format(Long.parseLong(profile.getBirthday())));
            }
        }

        // Unlike the birthday, the gender is not null-checked, so a profile must always carry one.
        binding.fifthTitle.setText(profile.getGender().getFaValue());
        binding.tertiaryButton.setEnabled(areDetailsVerified());
        binding.secondaryButton.setEnabled(areDetailsVerified());
    }

    public void showIdentity(UserIdentityEntity identity) {
        this.identity = identity;
        // Three cases: a null or empty list shows the placeholder "IR -" in eighthTitle; exactly
        // one number is shown in eighthTitle; two or more hide the title and list every number
        // through the adapter.
        if (identity.getShabaAccountNumber() != null && identity.getShabaAccountNumber().size() != 0 ){
            if (identity.getShabaAccountNumber().size() > 1 ){
                binding.eighthTitle.setVisibility(View.GONE);
                binding.recyclerList.setVisibility(View.VISIBLE);

                ShebaAccountInfoAdapter shebaAccountInfoAdapter = new ShebaAccountInfoAdapter(identity.getShabaAccountNumber());
                binding.recyclerList.setAdapter(shebaAccountInfoAdapter);

            }else if(identity.getShabaAccountNumber().size() == 1 ) {
                binding.eighthTitle.setVisibility(View.VISIBLE);
                binding.recyclerList.setVisibility(View.GONE);
                binding.eighthTitle.setText(identity.getShabaAccountNumber().get(0));

            }

        }else {
            binding.eighthTitle.setVisibility(View.VISIBLE);
            binding.recyclerList.setVisibility(View.GONE);
            binding.eighthTitle.setText("IR -");
        }

        // Replaced on every call, so the listener always captures the identity passed most
        // recently.
        binding.fourthTitle.setOnClickListener(new ActivityActionClickListener(this, identity, 10));

        // A non-empty card picture switches cardTwo to cardThree and loads the image URL from
        // ImageUtils into avatarImage. Otherwise cardTwo shows and cardThree hides.
        if(identity.getNationalCardPicture() != null && !identity.getNationalCardPicture().equals("")){
            binding.cardTwo.setVisibility(View.GONE);
            binding.sixthTitle.setVisibility(View.GONE);
            binding.cardThree.setVisibility(View.VISIBLE);
            Glide.
                    with(this)
                    .load(ImageUtils.getImageUrl(identity.getNationalCardPicture()))
                    .into(binding.avatarImage);
        }else {
            binding.cardTwo.setVisibility(View.VISIBLE);
            binding.cardThree.setVisibility(View.GONE);
        }

        // Re-checked here as well as in showProfile, because this identity may be the last of the
        // two entities to arrive.
        binding.tertiaryButton.setEnabled(areDetailsVerified());
        binding.secondaryButton.setEnabled(areDetailsVerified());

        // Each state branch sets most of the same views explicitly, so reloading into a new state
        // does not leave views from the previous one visible. A state that matches no branch
        // leaves all of these views untouched.
        if (identity.getRequestState()== RequestState.NOT_REQUESTED) {

            binding.tertiaryButton.setVisibility(View.VISIBLE);
            binding.darkButton.setVisibility(View.GONE);
            binding.cardSeven.setVisibility(View.GONE);
            binding.cardSix.setVisibility(View.GONE);
            binding.thirdTitle.setVisibility(View.VISIBLE);
            binding.cardOne.setVisibility(View.VISIBLE);
            binding.listContainer.setVisibility(View.GONE);
            binding.seventhIcon.setVisibility(View.GONE);
            binding.cardEight.setVisibility(View.GONE);
            binding.sixthIcon.setVisibility(View.GONE);
            binding.cardFour.setVisibility(View.GONE);
            binding.secondIcon.setVisibility(View.GONE);
            binding.fifthIcon.setVisibility(View.GONE);
            binding.thirdIcon.setVisibility(View.GONE);
            binding.fourthIcon.setVisibility(View.GONE);

        } else if(identity.getRequestState()== RequestState.PENDING){
            binding.tertiaryButton.setVisibility(View.GONE);
            binding.cardSeven.setVisibility(View.GONE);
            binding.cardSix.setVisibility(View.VISIBLE);
            binding.darkButton.setVisibility(View.VISIBLE);
            binding.thirdTitle.setVisibility(View.GONE);
            binding.cardOne.setVisibility(View.GONE);
            binding.seventhIcon.setVisibility(View.GONE);
            binding.cardEight.setVisibility(View.GONE);
            binding.listContainer.setVisibility(View.VISIBLE);
            binding.cardFour.setVisibility(View.VISIBLE);
            binding.secondIcon.setVisibility(View.VISIBLE);
            binding.fifthIcon.setVisibility(View.VISIBLE);
            binding.thirdIcon.setVisibility(View.VISIBLE);
            binding.fourthIcon.setVisibility(View.VISIBLE);

            binding.sixthIcon.setVisibility(View.GONE);
            // In the pending state the four status icons show the pending drawable, tinted
            // second_color.
            binding.secondIcon.setImageResource(R.drawable.pending_wallet);
            binding.fifthIcon.setImageResource(R.drawable.pending_wallet);
            binding.thirdIcon.setImageResource(R.drawable.pending_wallet);
            binding.fourthIcon.setImageResource(R.drawable.pending_wallet);
            binding.secondIcon.setColorFilter(getResources().getColor(R.color.second_color));
            binding.fifthIcon.setColorFilter(getResources().getColor(R.color.second_color));
            binding.thirdIcon.setColorFilter(getResources().getColor(R.color.second_color));
            binding.fourthIcon.setColorFilter(getResources().getColor(R.color.second_color));

        }else if (identity.getRequestState()== RequestState.ACCEPTED){
            binding.tertiaryButton.setVisibility(View.GONE);
            binding.cardSix.setVisibility(View.GONE);
            binding.darkButton.setVisibility(View.GONE);
            binding.cardSeven.setVisibility(View.GONE);
            binding.thirdTitle.setVisibility(View.GONE);
            binding.cardOne.setVisibility(View.GONE);
            // Only the accepted state also hides cardTwo, overriding the picture check above.
            binding.cardTwo.setVisibility(View.GONE);
            binding.listContainer.setVisibility(View.GONE);
            binding.seventhIcon.setVisibility(View.VISIBLE);
            binding.cardEight.setVisibility(View.GONE);
            binding.cardFour.setVisibility(View.GONE);
            binding.sixthIcon.setVisibility(View.VISIBLE);
            binding.secondIcon.setVisibility(View.VISIBLE);
            binding.fifthIcon.setVisibility(View.VISIBLE);
            binding.thirdIcon.setVisibility(View.VISIBLE);
            binding.fourthIcon.setVisibility(View.VISIBLE);
            // In the accepted state the same four icons show a green tick, tinted green_light.
            binding.secondIcon.setImageResource(R.drawable.ic_tick_green_light);
            binding.fifthIcon.setImageResource(R.drawable.ic_tick_green_light);
            binding.thirdIcon.setImageResource(R.drawable.ic_tick_green_light);
            binding.fourthIcon.setImageResource(R.drawable.ic_tick_green_light);
            binding.secondIcon.setColorFilter(getResources().getColor(R.color.green_light));
            binding.fifthIcon.setColorFilter(getResources().getColor(R.color.green_light));
            binding.thirdIcon.setColorFilter(getResources().getColor(R.color.green_light));
            binding.fourthIcon.setColorFilter(getResources().getColor(R.color.green_light));

        }else if (identity.getRequestState()== RequestState.REJECTED){
            binding.tertiaryButton.setVisibility(View.GONE);
            binding.cardSix.setVisibility(View.GONE);
            binding.darkButton.setVisibility(View.GONE);
            binding.cardSeven.setVisibility(View.VISIBLE);
            binding.thirdTitle.setVisibility(View.VISIBLE);
            binding.cardOne.setVisibility(View.VISIBLE);
            binding.listContainer.setVisibility(View.GONE);
            binding.cardEight.setVisibility(View.VISIBLE);
            binding.seventhIcon.setVisibility(View.GONE);
            binding.cardFour.setVisibility(View.GONE);
            binding.sixthIcon.setVisibility(View.GONE);
            binding.secondIcon.setVisibility(View.GONE);
            binding.fifthIcon.setVisibility(View.GONE);
            binding.thirdIcon.setVisibility(View.GONE);
            binding.fourthIcon.setVisibility(View.GONE);
            // These three listeners are attached only in the rejected state. secondaryButton still
            // follows the enabling set by areDetailsVerified above.
            binding.cardFive.setOnClickListener(new DispatchClickListener(this, identity, 13));
            binding.primaryButton.setOnClickListener(new ButtonClickListener(this, 1));

            binding.secondaryButton.setOnClickListener(new EntityDialogClickListener(this, 1));
        }
    }

    /**
     * Handles three results in sequence: the gallery pick, the camera capture (both lead into
     * cropping), and the crop result, which triggers the upload.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The gallery returns the picked image in the Intent's data. It is converted to a file Uri
        // and stored in presenter.photoUri before cropping starts.
        if (requestCode == ConstRequest.GALLERY && resultCode == RESULT_OK) {
            Uri imageUri = data.getData();
            Log.d("BitMap:Unformed", imageUri.getEncodedPath());
            if (requestCode == ConstRequest.GALLERY) {
                presenter.photoUri = presenter.userSession.toFileUri(imageUri);
                presenter.startCrop(presenter.photoUri);
            }
        }
        if (requestCode == ConstRequest.CAMERA && resultCode == RESULT_OK) {
            try {
                // The camera writes to presenter.captureUri rather than returning it in the
                // Intent, so that stored Uri is resolved instead.
                presenter.photoUri = presenter.userSession.toFileUri(presenter.captureUri);
                Uri imageUri = presenter.photoUri;
                if (requestCode == ConstRequest.CAMERA) {
                    presenter.startCrop(imageUri);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // result of the crop screen
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                ImageDecoder.DecodeResult compressed = null;
                // Without result data, cropResult is null.
                CropImage.ActivityResult cropResult = data != null
                        ? data.getParcelableExtra("CROP_IMAGE_EXTRA_RESULT")
                        : null;
                // tempUri holds the cropped file; the upload block below reads it back through
                // controller, which is this same presenter.
                presenter.tempUri = cropResult.getUri();
                Log.d("BitMap:OkProf", presenter.tempUri.getEncodedPath());
                if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
                    // presenter.view was set to this activity in onCreate, so activity and
                    // controller normally refer to this activity and its presenter.
                    AccountInformationActivity activity = (AccountInformationActivity) presenter.view;
                    Glide.with(activity).load(presenter.tempUri).into(activity.binding.avatarImage);
                    activity.binding.cardTwo.setVisibility(View.GONE);
                    activity.binding.cardThree.setVisibility(View.VISIBLE);
                    AccountController controller = activity.presenter;
                    // The labelled block lets a failed compression leave with break upload,
                    // skipping the upload but still reaching the sixthTitle line after the block.
                    upload:
                    {
                        // Without a network the user only gets a toast, and nothing is uploaded.
                        if (!controller.userSession.isNetworkAvailable()) {
                            ((AccountInformationActivity) controller.view).showInternetRequired();
                        } else if (controller.tempUri != null) {
                            // images over 400 KB are compressed before the upload
                            if (new File(controller.tempUri.getPath()).length() > 409600L) {
                                try {
                                    // Only an IllegalArgumentException from decoding becomes
                                    // onCancel and aborts the upload.
                                    compressed = controller.imageHelper.decode(controller.activity,
                                            controller.tempUri, ImageOptions.Defaults.DEFAULT);
                                    Objects.requireNonNull(compressed);
                                } catch (IllegalArgumentException e) {
                                    ((AccountInformationActivity) controller.view).onCancel();
                                    break upload;
                                }
                            }
                            TusClient client = new TusClient();
                            // The "tus" preferences store upload URLs, which lets the client
                            // resume an interrupted upload of the same file.
                            SharedPreferences preferences = controller.activity.getSharedPreferences("tus", MODE_PRIVATE);
                            TusPreferencesURLStore urlStore = new TusPreferencesURLStore(preferences);
                            client.enableResuming(urlStore);
                            try {
                                client.setUploadCreationURL(new URL(network.ServerUrl.of("https://api.app.example/media/v1/tus/upload/pathType/identification/image")));
                                // The size test is repeated here. The compressed file is used only
                                // when the original exceeds 409600 bytes and decoding returned a
                                // result; otherwise the cropped file itself is sent.
                                TusUpload tusUpload = new File(controller.tempUri.getPath()).length() > 409600L && compressed != null
                                        ? new TusUpload(new File(controller.userSession.getFilePathFromUri(compressed.uri)))
                                        : new TusUpload(new File(controller.userSession.getFilePathFromUri(controller.tempUri)));
                                ImageUploadTask task = new ImageUploadTask(controller, client, tusUpload);
                                // The upload runs on a new thread, so its network I/O stays off
                                // the main thread.
                                new Thread(new DispatchRunnable(task, 8)).start();
                            } catch (MalformedURLException | FileNotFoundException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    // Runs whether the upload started, was skipped for lack of network, or was
                    // aborted by the compression failure.
                    activity.binding.sixthTitle.setVisibility(View.GONE);
                }
            } else if (resultCode == UCrop.RESULT_ERROR) {
                // the crop screen failed
                Log.d("BitMap", ((Throwable) data.getSerializableExtra("com.yalantis.ucrop.Error")).toString());
            }
        }
    }

    public void showInternetRequired() {
        Toast.makeText(this, "اینترنت را بررسی کنید", Toast.LENGTH_SHORT).show();

    }


    @Override
    public void onBackPressed() {
        // Back first closes callToAction if it is open; only a second press leaves the screen.
        if (binding.callToAction.isOpen()) {
            binding.callToAction.close();
        } else
            super.onBackPressed();
    }

    /**
     * Stops both button spinners, stores the profile's phone number as the response identity, and
     * opens the OTP dialog. profile must already be loaded here.
     */
    public void showRegisterResult(RegisterResponse result) {
        binding.tertiaryButton.setLoading(false);
        binding.secondaryButton.setLoading(false);
        result.setIdentity(profile.getPhoneNumber());
        OtpDialogFragment dialog = new OtpDialogFragment(result, "AccountInformation", null, null);
        dialog.show(getSupportFragmentManager(), dialog.getTag());
        dialog.otpCallback = new OtpDialogFragment.OtpCallback() {
            @Override
            public void onOtpEntered(String token) {
                // A confirmed code reloads the identity, so showIdentity redraws the screen for
                // the new request state.
                presenter.loadUserIdentity();
            }

            @Override
            public void onOtpResent(String identity, String preToken) {

            }
        };
    }

    @Override
    public void onRequestStart() {

    }

    @Override
    public void onCancel() {
        // Also reached from the crop upload when compression fails, so the user sees the generic
        // server error in that case too.
        binding.tertiaryButton.setLoading(false);
        binding.secondaryButton.setLoading(false);
        Toasts.showError(this, getString(R.string.error_server));
    }

    @Override
    public void onRequestFinish() {

    }

    @Override
    public void onResponseCode(int statusCode, BaseResponse result) {

    }

    @Override
    public void onSuccess2(BaseResponse result) {

    }

    @Override
    public void onFailure(int statusCode, BaseResponse result) {
        binding.tertiaryButton.setLoading(false);
        binding.secondaryButton.setLoading(false);
        // Unlike onCancel, this shows the server's own message from the response.
        Toasts.showError(this, result.getMessage());
    }

    @Override
    public void onEmpty(BaseResponse result) {

    }

    @Override
    public void onRetry() {

    }

    @Override
    public void onProgress() {

    }


}
