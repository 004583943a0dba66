/*
 * Lets the user edit one existing check-in: change its tip text, remove its current photo, or
 * attach a new one from the camera or gallery. onCreate loads the check-in from MiveRoManager, and
 * setUpViews inflates the content layout asynchronously; most view fields and click handlers exist
 * only after that inflate callback runs. A text watcher keeps newTip and encodedTip current, and
 * the photo pickers fill photoUri through onActivityResult. editCheckIN sends the tip edit and/or
 * uploads the photo, then passes the returned photo tag to attachPhoto. Each successful path ends
 * in finishActivity, which opens SingleUserActivity for this check-in.
 */
package com.mivero.ui.edit_checkin;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.asynclayoutinflater.view.AsyncLayoutInflater;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.appcompat.app.AppCompatActivity;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.mivero.R;
import com.mivero.controller.MiveRoManager;
import com.mivero.controller.api.OnPostExecute;
import com.mivero.controller.api.business.BusinessPhotoAdder;
import com.mivero.controller.api.business.CheckInPhotoSender;
import com.mivero.controller.api.user_activity.CheckInCommentEditter;
import com.mivero.controller.api.user_activity.CheckInPhotoDeleter;
import com.mivero.controller.utils.PhotoUtils;
import com.mivero.controller.utils.SettingsUtils;
import com.mivero.data.data_structures.CheckInItem;
import com.mivero.ui.BaseFragment;
import com.mivero.ui.CenterCropImageLoadingListener;
import com.mivero.ui.TypefaceSpan;
import com.mivero.ui.user_activity.SingleUserActivity;
import com.github.jksiezni.permissive.PermissionsGrantedListener;
import com.github.jksiezni.permissive.PermissionsRefusedListener;
import com.github.jksiezni.permissive.Permissive;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;

public class EditCheckInFragment extends BaseFragment {
    private MiveRoManager miveRoManager;
    private TextView checkedInPlaceName;
    private EditText tipEditText;
    private View cameraButton;
    private View galleryButton;
    private View doneButton;
    /**
     * Path of the newly picked photo; a non-null value makes editCheckIN upload it. The camera
     * handler sets it before the camera opens, the gallery result sets it afterwards, and the
     * cancel and without-photo actions clear it.
     */
    private Uri photoUri;
    private View photoAddedView;
    private View tryAgainLayout;
    private View divider;
    private ProgressBar checkInProgressBar;
    private ProgressBar photoProgressBar;
    private TextView addPhotoTextView;
    private Button submitButton;
    private CheckInItem checkInItem;
    /**
     * Filled from the "photo-tag" field of a successful upload response; attachPhoto finishes
     * without a second request while it is null.
     */
    private String photoTag;
    /**
     * Chooses sendPhoto's third argument: a single space for a camera photo, null for a gallery
     * photo.
     */
    private boolean isCamera;
    /**
     * URL-encoded, trimmed tip sent by editComment. It stays empty until the user edits the text,
     * because the watcher is attached after the initial text is set.
     */
    private String encodedTip = "";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // checkInItem must be loaded here, before setUpViews, because the async inflate callback
        // reads it right away.
        miveRoManager = MiveRoManager.getInstance(getContext());
        checkInItem = (CheckInItem) miveRoManager.getCheckInForEdit();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_edit_check_in;
    }

    private void setUpToolbar() {
        Drawable drawable = getResources().getDrawable(R.drawable.ic_arrow_back_primery);
        toolbar.setNavigationIcon(drawable);
        // The span covers the whole title, from 0 to length, so the custom typeface applies to
        // every character.
        SpannableString title = new SpannableString("ویرایش حاضری");
        title.setSpan(new TypefaceSpan(getActivity(), "IRANSansMobile.ttf"), 0, title.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        toolbar.setTitle(title);
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
    }

    @Override
    protected void setUpViews(View view) {
        setUpToolbar();
        doneButton = view.findViewById(R.id.done_app_bar_write_review);
        drawerLayout = (DrawerLayout) view.findViewById(R.id.drawer_layout_activity_recent);
        // The content is inflated off the main thread and handed back in the callback. Until then
        // only doneButton and drawerLayout are set, so nothing may touch the other view fields
        // earlier.
        AsyncLayoutInflater asyncLayoutInflater = new AsyncLayoutInflater(getContext());
        asyncLayoutInflater.inflate(R.layout.content_edit_checkin, drawerLayout,
                new AsyncLayoutInflater.OnInflateFinishedListener() {
                    @Override
                    public void onInflateFinished(View view, int resid, ViewGroup parent) {
                        miveRoManager = MiveRoManager.getInstance(getContext());
                        addPhotoTextView = (TextView) view.findViewById(R.id.addPhotoText);
                        tipEditText = (EditText) view.findViewById(R.id.comment_text_comment_dialog);
                        submitButton = (Button) view.findViewById(R.id.checkInButton);
                        photoAddedView = view.findViewById(R.id.photoAddedlayout);
                        divider = view.findViewById(R.id.divider);
                        photoProgressBar = (ProgressBar) view.findViewById(R.id.photoProgressBar);
                        checkInProgressBar = (ProgressBar) view.findViewById(R.id.checkinProgressBar);
                        checkedInPlaceName = (TextView) view.findViewById(R.id.checkInTimeText);
                        checkedInPlaceName.setText(checkInItem.getBusinessEntity().getName());
                        setUpTipEditText();
                        setUpTryAgainLaout(view);
                        setUpCheckInPhoto(view);
                        setUpTryAgainButton(view);
                        setUpChangePhotoButton(view);
                        setUpName(view);
                        setUpUserImage(view);
                        setUpCancelImageButton(view);
                        // Needs doneButton, found before inflation, and submitButton, found at the
                        // top of this callback.
                        setUpSubmitButton();
                        view.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                getActivity().finish();
                            }
                        });
                        // galleryButton and cameraButton are assigned only here, so handlers that
                        // toggle them work only once this callback has finished.
                        setUpCameraButton(view);
                        setUpGalleryButton(view);
                        // The inflated view was not attached during inflation, so it is added here
                        // as the drawer's first child.
                        drawerLayout.addView(view, 0);
                    }
                });

    }

    /**
     * Holds the tip as currently typed. editCheckIN compares it with the stored tip to decide
     * whether a comment edit is needed.
     */
    private String newTip = "";

    public void setUpTipEditText() {
        // The text is filled before the watcher is attached, so loading the stored tip does not
        // count as an edit.
        tipEditText.setText(checkInItem.getTip());
        newTip = checkInItem.getTip();
        tipEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                newTip = editable.toString();
                // Reset first so that a failed encoding leaves an empty string rather than the
                // previous value. For example, "nice place" encodes to "nice+place".
                encodedTip = "";
                try {
                    encodedTip = URLEncoder.encode(tipEditText.getText().toString().trim(), "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public void setUpSubmitButton() {
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // editCheckIN disables the button while requests run, so extra taps on either
                // button are ignored until the upload failure path enables it again.
                if (!submitButton.isEnabled())
                    return;
                // The upload failure path sets a label that contains this word. Pressing the
                // button in that state drops the photo and retries with only the tip.
                if (submitButton.getText().toString().contains("عکس")) {
                    photoUri = null;
                }
                editCheckIN();


            }
        };
        // The app-bar done button and the form's submit button share one listener, so both go
        // through the same enabled check.
        doneButton.setOnClickListener(onClickListener);
        submitButton.setOnClickListener(onClickListener);
    }

    public void setUpCancelImageButton(View view) {
        view.findViewById(R.id.cancelImage).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                removeImageFromChaekIn();
            }
        });
    }

    public void setUpChangePhotoButton(View view) {
        // Abandons the photo: clears progress, restores the default labels and color, then resets
        // the picker views through removeImageFromChaekIn.
        View changePhoto = view.findViewById(R.id.checkInWithoutPhoto);
        changePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                photoUri = null;
                checkInProgressBar.setVisibility(View.GONE);
                photoProgressBar.setVisibility(View.GONE);
                submitButton.setText("ثبت حاضری");
                addPhotoTextView.setText("افزودن عکس");
                addPhotoTextView.setTextColor(getResources().getColor(R.color.text_color));
                removeImageFromChaekIn();
            }
        });
    }

    public void setUpTryAgainButton(View view) {
        View tryAgainButton = view.findViewById(R.id.tryAgain);
        tryAgainButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reruns the whole edit with the current photoUri and tip, so a tip that still
                // differs from the stored one is sent again.
                editCheckIN();
            }
        });
    }

    public void setUpCheckInPhoto(View view) {
        ImageView checkInPhoto = (ImageView) view.findViewById(R.id.checkInImage);
        View imageLayout = view.findViewById(R.id.imageLayout);
        View addPhotoLayout = view.findViewById(R.id.photo_comment_dialog);
        // An empty image URL means the check-in has no photo, so its image block stays hidden and
        // the add-photo controls keep their layout default.
        if (checkInItem.getImageUrl().isEmpty()) {
            checkInPhoto.setVisibility(View.GONE);
            imageLayout.setVisibility(View.GONE);
        } else {
            imageLayout.setVisibility(View.VISIBLE);
            view.findViewById(R.id.deleteImage).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no network the tap does nothing; the image stays in place.
                    if (SettingsUtils.isNetworkAvailable(getContext())) {
                        // The image is hidden before the request returns. The failure branch below
                        // shows it again.
                        imageLayout.setVisibility(View.GONE);
                        checkInProgressBar.setVisibility(View.VISIBLE);
                        new CheckInPhotoDeleter(getContext(), new OnPostExecute<String>() {
                            @Override
                            public void onPostExecute(String result) {
                                // Success is detected by a case-insensitive "success" substring.
                                // On any other result, the image block is shown again.
                                if (getActivity() == null)
                                    return;
                                checkInProgressBar.setVisibility(View.GONE);
                                if (result != null
                                        && result.toLowerCase().contains("Success".toLowerCase())) {
                                    Toast.makeText(getContext(), "عکس از حاضری حذف شد", Toast.LENGTH_SHORT).show();
                                    addPhotoLayout.setVisibility(View.VISIBLE);
                                    // When the current user is an admin, a message goes to the
                                    // check-in's owner about the removal.
                                    if (miveRoManager.ImAdmin())
                                        miveRoManager.sendAdminMessage(checkInItem.getUserEntity().getId(), getActivity());
                                } else {
                                    imageLayout.setVisibility(View.VISIBLE);
                                }
                            }
                        }).execute(checkInItem.getId());
                    }
                }
            });
            // Add-photo controls stay hidden while an existing photo is shown; only a successful
            // delete brings them back.
            addPhotoLayout.setVisibility(View.GONE);
            checkInPhoto.setVisibility(View.VISIBLE);
            ImageLoader imageLoader = ImageLoader.getInstance();
            imageLoader.displayImage(checkInItem.getImageUrl(), checkInPhoto,
                    new CenterCropImageLoadingListener(checkInPhoto, 4));
        }
    }

    public void setUpTryAgainLaout(View view) {
        tryAgainLayout = view.findViewById(R.id.tryAgainLayout);

        // The tag holds the last seen visibility so changes can be detected on layout
        tryAgainLayout.setTag(tryAgainLayout.getVisibility());
        // This listener runs on every layout pass. Comparing against the tag limits the work to
        // real visibility changes, and only a change to VISIBLE switches the form into its
        // failed-upload state.
        tryAgainLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int newVis = tryAgainLayout.getVisibility();
                // The tag holds a boxed Integer, which is unboxed here for the comparison with the
                // int visibility.
                if ((Integer) tryAgainLayout.getTag() != newVis) {
                    tryAgainLayout.setTag(tryAgainLayout.getVisibility());
                    if (tryAgainLayout.getVisibility() == View.VISIBLE) {
                        galleryButton.setVisibility(View.GONE);
                        cameraButton.setVisibility(View.GONE);
                        photoAddedView.setVisibility(View.GONE);
                        addPhotoTextView.setText("ارسال عکس ناموفق");
                        checkInProgressBar.setVisibility(View.GONE);
                        addPhotoTextView.setTextColor(getResources().getColor(R.color.color3));
                    }
                }
            }
        });
    }


    public void editCheckIN() {
        // Any difference counts, including whitespace only. For example, stored "hi" and typed "hi
        // " is a change, yet encodedTip sends the trimmed "hi".
        boolean hasNewTip = !newTip.equals(checkInItem.getTip());
        // Connectivity is checked only for a tip change; a photo-only edit continues offline and
        // leaves failure handling to the upload.
        if (hasNewTip && !SettingsUtils.isNetworkAvailable(getContext())) {
            Toast.makeText(getContext(), "اتصال به اینترنت برقرار نیست", Toast.LENGTH_SHORT).show();
            return;
        }
        // The comment edit and the photo upload run at the same time. editComment finishes only
        // when there is no photo; otherwise the photo chain finishes.
        if (hasNewTip)
            editComment();
        boolean hasPhoto = photoUri != null;
        if (hasPhoto) {
            photoProgressBar.setVisibility(View.VISIBLE);
            if (isCamera) sendPhoto(" ");
            else {
                sendPhoto(null);
            }
        }
        // The button is disabled while the requests run.
        submitButton.setEnabled(false);
        // Nothing changed, so the flow goes straight to the check-in screen without any request.
        if (!hasNewTip && !hasPhoto)
            finishActivity();
    }

    private void editComment() {
        if (SettingsUtils.isNetworkAvailable(getContext())) {
            // Before the edit, the cached entry for "profile" plus the user's id is overwritten
            // with an empty string.
            miveRoManager.putToCache("profile" + miveRoManager.getMyUserId(), "");
            checkInProgressBar.setVisibility(View.VISIBLE);
            new CheckInCommentEditter(getContext(), new OnPostExecute<String>() {
                @Override
                public void onPostExecute(String result) {
                    // The result is only logged; the success toast and navigation follow whenever
                    // the fragment is still attached.
                    Log.d("tag", "" + result);
                    if (getActivity() != null) {
                        Toast.makeText(getContext(), "متن حاضری با موفقیت تغییر کرد", Toast.LENGTH_SHORT).show();
                        // While a photo is pending, the upload callback closes the spinner and
                        // navigates instead.
                        if (photoUri == null) {
                            checkInProgressBar.setVisibility(View.GONE);
                            finishActivity();
                        }

                    }
                }
            }).execute(checkInItem.getId(), encodedTip);
        }

    }

    /**
     * Second step of a photo upload: links the uploaded photo's tag to this check-in. Its result
     * is not inspected, and both branches end in finishActivity.
     */
    public void attachPhoto() {
        if (photoTag != null) {
            new CheckInPhotoSender(getActivity(), new OnPostExecute<String>() {
                @Override
                public void onPostExecute(String result) {
                    if (getActivity() != null) {
                        photoProgressBar.setVisibility(View.GONE);
                        checkInProgressBar.setVisibility(View.GONE);
                        finishActivity();
                    }
                }
            }).execute(checkInItem.getId(), photoTag);
        } else {
            finishActivity();
        }
    }

    /**
     * Returns the photo section to its picking state and forgets the chosen photo. isCamera is
     * left as it is, but it is read only when photoUri is non-null.
     */
    public void removeImageFromChaekIn() {
        tryAgainLayout.setVisibility(View.GONE);
        galleryButton.setVisibility(View.VISIBLE);
        cameraButton.setVisibility(View.VISIBLE);
        divider.setVisibility(View.VISIBLE);
        photoAddedView.setVisibility(View.GONE);
        photoUri = null;
    }

    public void setUpGalleryButton(View view) {
        galleryButton = view.findViewById(R.id.gallery_add_photo_dialog);
        galleryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // READ_EXTERNAL_STORAGE exists only from API 16 (JELLY_BEAN), so older devices
                // request WRITE_EXTERNAL_STORAGE instead.
                Permissive.Request permissionRequest = new Permissive.Request(
                        android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.JELLY_BEAN ?
                                Manifest.permission.WRITE_EXTERNAL_STORAGE :
                                Manifest.permission.READ_EXTERNAL_STORAGE);
                permissionRequest
                        .whenPermissionsGranted(new PermissionsGrantedListener() {
                            @Override
                            public void onPermissionsGranted(String[] permissions) {
                                // The chosen image comes back through onActivityResult, which
                                // fills photoUri.
                                PhotoUtils.selectPhotoFromGallery(getActivity());
                            }
                        })
                        .whenPermissionsRefused(new PermissionsRefusedListener() {
                            @Override
                            public void onPermissionsRefused(String[] permissions) {
                                if (getActivity() != null)
                                    Toast.makeText(getActivity(), "اجازه دسترسی به گالری داده نشد.", Toast.LENGTH_LONG)
                                            .show();
                            }
                        })
                        .execute(getActivity());
            }
        });
    }

    public void setUpCameraButton(View view) {
        cameraButton = view.findViewById(R.id.cameraButton_add_photo_dialog);
        cameraButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Permissive.Request permissionRequest = new Permissive.Request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                permissionRequest
                        .whenPermissionsGranted(new PermissionsGrantedListener() {
                            @Override
                            public void onPermissionsGranted(String[] permissions) {
                                // photoUri is set only when both requested permissions are in the
                                // granted array. The capture result is then handled by
                                // onCaptureImageResult.
                                if (permissions.length == 2) {
                                    photoUri = PhotoUtils.takePhotoByCamera(getActivity());
                                }
                            }
                        })
                        .whenPermissionsRefused(new PermissionsRefusedListener() {
                            @Override
                            public void onPermissionsRefused(String[] permissions) {
                                if (getActivity() != null)
                                    Toast.makeText(getActivity(), "برای باز کردن دوربین، اجازه\u200cی دسترسی به دوربین نیاز است", Toast.LENGTH_LONG)
                                            .show();
                            }
                        })
                        .execute(getActivity());
            }
        });
    }

    private void sendPhoto(String s) {
        // Uploads the photo for the check-in's business and passes the progress bars, submit
        // button and try-again layout to the adder. The callback decides between success, a wait
        // message and the failure state.
        new BusinessPhotoAdder(getActivity(), tryAgainLayout, submitButton, checkInProgressBar, photoProgressBar, new OnPostExecute<String>() {
            @Override
            public void onPostExecute(String result) {
                if (getActivity() != null) {
                    // A null result returns early, leaving the progress bars and disabled button
                    // as they are unless the adder changed them.
                    if (result == null) {
                        return;
                    }
                    try {
                        JSONObject jsonResponse = new JSONObject(result);
                        // A "points" field marks success: the toast shows the photo-sent text,
                        // then the points and the word for points. A missing "photo-tag" then
                        // throws and falls through to the catch branch.
                        if (jsonResponse.has("points")) {
                            Toast.makeText(getActivity(), getActivity().getString(R.string.photo_sent) +
                                    "\n" + jsonResponse.getString("points") + " امتیاز", Toast.LENGTH_LONG)
                                    .show();
                            photoTag = jsonResponse.getString("photo-tag");
                            attachPhoto();
                        } else {
                            // A response containing "html" only shows a wait message and resets
                            // nothing.
                            if (result.toLowerCase().contains("html")) {
                                Toast.makeText(getActivity(), "لطفا صبر کنید...", Toast.LENGTH_LONG).show();
                            } else {
                                // Showing tryAgainLayout triggers the layout listener's failed
                                // state. The relabelled, re-enabled button then lets the user
                                // submit without the photo.
                                if (tryAgainLayout != null)
                                    tryAgainLayout.setVisibility(View.VISIBLE);
                                if (photoProgressBar != null)
                                    photoProgressBar.setVisibility(View.GONE);
                                if (submitButton != null) {
                                    submitButton.setEnabled(true);
                                    submitButton.setText("ارسال حاضری بدون عکس");
                                }
                                Toast.makeText(getActivity(), R.string.error_sending_photo, Toast.LENGTH_LONG).show();
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        if (result.toLowerCase().contains("html")) {
                            Toast.makeText(getActivity(), "لطفا صبر کنید...", Toast.LENGTH_LONG).show();
                        } else {
                            if (tryAgainLayout != null)
                                tryAgainLayout.setVisibility(View.VISIBLE);
                            if (photoProgressBar != null)
                                photoProgressBar.setVisibility(View.GONE);
                            if (submitButton != null) {
                                submitButton.setEnabled(true);
                                submitButton.setText("ارسال حاضری بدون عکس");
                            }
                            Toast.makeText(getActivity(), R.string.error_sending_photo, Toast.LENGTH_LONG).show();
                        }
                    }

                }
            }
        }).execute(checkInItem.getBusinessEntity().getTag(), photoUri.toString(), s);
    }

    public void setUpUserImage(View view) {
        ImageView imageView = (ImageView) view.findViewById(R.id.image_recent_item);
        ImageLoader imageLoader = ImageLoader.getInstance();
        CenterCropImageLoadingListener centerCropImageLoadingListener =
                new CenterCropImageLoadingListener(imageView, 0);
        // The avatar URL comes from the cached "image" entry.
        imageLoader.displayImage(miveRoManager.getCache("image"), imageView,
                centerCropImageLoadingListener);
    }


    public void setUpName(View view) {
        TextView imageView = (TextView) view.findViewById(R.id.userNameTextView);

        String userName = miveRoManager.getCache("first-name") + " " +
                miveRoManager.getCache("last-name");
        // When both cached names are empty, the joined string is a single space, so the nick-name
        // is used instead.
        if (" ".equals(userName))
            userName = miveRoManager.getCache("nick-name");

        imageView.setText(userName);
    }

    public void finishActivity() {
        // Opens the user's activity screen on this check-in, passing the check-in id and the
        // current user's id. Nothing here finishes the host activity.
        startActivity(new Intent(getActivity(), SingleUserActivity.class)
                .putExtra("checkin-id", checkInItem.getId())
                .putExtra("user id", miveRoManager.getMyUserId()));
    }


    public void onCaptureImageResult() {
        Log.d("tag25", "captured");
        photoUri.getPath();
        // Marks the photo as a camera capture so sendPhoto receives a single space. The photoUri
        // used is the one set when the camera was opened.
        isCamera = true;
        showPhotoAddedView();
    }

    /**
     * Swaps the camera and gallery pickers for the photo-added preview.
     */
    public void showPhotoAddedView() {
        galleryButton.setVisibility(View.GONE);
        cameraButton.setVisibility(View.GONE);
        divider.setVisibility(View.GONE);
        photoAddedView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 51 is handled only on RESULT_OK; code 50 runs the capture handler whatever the
        // result code.
        switch (requestCode) {
            case 51:
                if (resultCode == Activity.RESULT_OK)
                    onSelectFromGalleryResult(data);
                break;
            case 50:
                onCaptureImageResult();
                break;
        }
    }

    public void onSelectFromGalleryResult(Intent data) {
        try {
            // Any exception while reading the result is caught and printed, so photoUri and the
            // views stay unchanged and no preview appears.
            Uri uri = data.getData();
            // URIs containing "file" are used by their path. Content URIs are resolved to a file
            // path, with a separate helper for API 18 and below.
            if (!uri.toString().contains("file")) {
                // For example, a content URI with "external" in its path goes through
                // getRealPathFromURI. Every branch stores a plain file path, which sendPhoto later
                // sends through toString.
                if (uri.toString().contains("external")) {
                    photoUri = Uri.parse(PhotoUtils.getRealPathFromURI(uri, getActivity()));
                } else {
                    photoUri = Uri.parse(Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN_MR2 ?
                            PhotoUtils.getRealPathFromURI_API11to18(getContext(), uri) :
                            PhotoUtils.getRealPathFromURI_API19(getContext(), uri));
                }
            } else {
                photoUri = Uri.parse(uri.getPath());
            }
            // Marks the photo as a gallery pick so sendPhoto receives null as its third argument.
            isCamera = false;
            showPhotoAddedView();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
