/*
 * Lets the user pick an image from the camera or the gallery and uploads it, either as a photo for
 * the business named by the tag argument or as the user's own profile picture. Clicking a source
 * button first asks for permissions, then launches an external activity whose result comes back
 * through onActivityResult. The image location is kept in photoUri, which every later step reads.
 * In tag mode the picture is sent as it is, while in profile mode it first goes through a square
 * crop activity and is sent from the crop result. Uploads run through UserPhotoSender or
 * BusinessPhotoAdder, and their callbacks update the target fragment and dismiss the dialog on
 * success.
 */
package com.mivero.ui.detail.dialogs;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.loader.content.CursorLoader;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.mivero.MiveroApplication;
import com.mivero.R;
import com.mivero.controller.MiveRoManager;
import com.mivero.controller.api.OnPostExecute;
import com.mivero.controller.api.UserPhotoSender;
import com.mivero.controller.api.business.BusinessPhotoAdder;
import com.mivero.ui.BaseSlideDialog;
import com.mivero.ui.detail.DetailFragment;
import com.github.jksiezni.permissive.PermissionsGrantedListener;
import com.github.jksiezni.permissive.PermissionsRefusedListener;
import com.github.jksiezni.permissive.Permissive;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.File;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

public class AddPhotoDialog extends BaseSlideDialog {

    private Tracker tracker;

    /**
     * Request codes that let onActivityResult tell a gallery pick from a camera capture; the crop
     * activity uses the library's own code.
     */
    private static final int requestCamera = 50;
    private static final int requestGallery = 51;

    /**
     * Location of the picture being handled, set by the camera, gallery and crop steps in turn and
     * read by both upload calls.
     */
    private Uri photoUri;
    private ProgressBar progressBar;
    /**
     * True when the dialog uploads a business photo, false for a profile photo; onCreate chooses
     * it from which argument key is present.
     */
    private boolean isTag;
    /**
     * Business identifier from the "tag" argument; it stays null in profile mode because that mode
     * stores its value under "id", which is never read back.
     */
    private String tag;
    private String sendPhotoParam;
    /**
     * Tint for the add-photo background; the default Color.WHITE equals -1 as an int, which
     * createView replaces with the app's primary color.
     */
    private int color = Color.WHITE;

    /**
     * The key encodes the mode. newInstance("abc", true, c) stores "abc" under "tag", so onCreate
     * sets isTag to true and tag to "abc"; with false the value goes under "id" and onCreate
     * leaves isTag false.
     */
    public static AddPhotoDialog newInstance(String tag, boolean isTag, int color) {
        AddPhotoDialog addPhotoDialog = new AddPhotoDialog();
        Bundle bundle = new Bundle();
        bundle.putString(isTag ? "tag" : "id", tag);
        bundle.putInt("color", color);
        addPhotoDialog.setArguments(bundle);

        return addPhotoDialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the pending photo location, so a camera result that arrives after the fragment
        // was recreated can still find the file the camera wrote to.
        if (savedInstanceState != null)
            photoUri = savedInstanceState.getParcelable("photoUri");
        Bundle bundle = getArguments();
        if (bundle != null) {
            if (bundle.containsKey("tag")) {
                tag = bundle.getString("tag");
                isTag = true;
            } else
                isTag = false;

            // The fallback for a missing key is white, which createView treats as the primary
            // color.
            color = getArguments().getInt("color", Color.WHITE);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Pairs with the restore in onCreate; without it the camera output path would be lost
        // whenever the host activity is recreated while the camera app is in front.
        outState.putParcelable("photoUri", photoUri);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The gallery and camera branches run only on RESULT_OK, so a cancelled pick leaves
        // photoUri and the dialog untouched.
        if (resultCode == Activity.RESULT_OK && requestCode == requestGallery)
            onSelectFromGalleryResult(data);
        if (resultCode == Activity.RESULT_OK && requestCode == requestCamera) {
            onCaptureImageResult();
        }

        // Crop results are handled for every result code, but only success replaces photoUri with
        // the cropped image and starts the upload, so a cancelled crop sends nothing.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            if (resultCode == Activity.RESULT_OK) {
                photoUri = result.getUri();
                // The single space travels through sendPhoto to the upload task as its third
                // argument; the same literal is used on every send path.
                sendPhoto(" ");
            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                result.getError();
            }
        }
    }

    /**
     * Resolves a media content URI to a file path by reading the DATA column of the first row
     * through the activity's managed query; it is used for gallery URIs whose text contains
     * "external".
     */
    public String getRealPathFromURI(Uri contentUri) {
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = getActivity().managedQuery(contentUri, proj, null, null, null);
        int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        cursor.moveToFirst();
        return cursor.getString(column_index);
    }

    @Override
    protected View createView() {
        FragmentActivity activity = getActivity();
        MiveroApplication application = (MiveroApplication) activity.getApplication();
        tracker = application.getTracker();
        LayoutInflater layoutInflater = activity.getLayoutInflater();
        View v = layoutInflater.inflate(R.layout.add_photo_dialog, null);

        TextView addPhoto = (TextView) v.findViewById(R.id.add_photo);
        progressBar = (ProgressBar) v.findViewById(R.id.progressBar_add_photo_dialog);

        Drawable textWrapper = addPhoto.getBackground();
        // Tints the add-photo background with SRC_IN so that only its shape takes the color; a
        // color of -1, which is Color.WHITE, is replaced by colorPrimary.
        textWrapper.setColorFilter(color == -1 ? getResources().getColor(R.color.colorPrimary) : color, PorterDuff.Mode.SRC_IN);

        v.findViewById(R.id.cancel_add_photo_dialog).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissal is logged under a different analytics category depending on the host.
                // A DetailFragment target is also taken out of shuffling and refreshed, and any
                // other target is logged as a profile photo change.
                if (getTargetFragment() instanceof DetailFragment) {

                    DetailFragment recentPhotoDim = (DetailFragment) getTargetFragment();
                    if (recentPhotoDim != null) {
                        recentPhotoDim.setShuffling(false);
                        recentPhotoDim.refresh();
                    }

                    tracker.send(new HitBuilders.EventBuilder()
                            .setAction(getString(R.string.click))
                            .setCategory(getString(R.string.add_photo))
                            .setLabel(getString(R.string.add_photo_dismissed))
                            .build());
                } else
                    tracker.send(new HitBuilders.EventBuilder()
                            .setAction(getString(R.string.click))
                            .setCategory("change profile photo")
                            .setLabel(getString(R.string.add_photo_dismissed))
                            .build());
                // State loss is allowed so the dialog can close even after the host's state has
                // been saved.
                dismissAllowingStateLoss();
            }
        });

        v.findViewById(R.id.cameraButton_add_photo_dialog).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                new Permissive.Request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE).whenPermissionsGranted(new PermissionsGrantedListener() {
                    @Override
                    public void onPermissionsGranted(String[] permissions) {

                        // Opens the camera only when the callback's array holds two entries,
                        // matching the two permissions requested; write access is asked for
                        // because the camera saves its image to shared external storage.
                        if (permissions.length == 2) {
                            openCamera();
                            tracker.send(new HitBuilders.EventBuilder()
                                    .setAction(getString(R.string.click))
                                    .setCategory(getString(R.string.add_photo))
                                    .setLabel(getString(R.string.add_photo_from_camera))
                                    .build());
                        }
                    }
                }).whenPermissionsRefused(new PermissionsRefusedListener() {
                    @Override
                    public void onPermissionsRefused(String[] permissions) {
                        if (getContext() != null)
                            Toast.makeText(getContext(), "برای باز کردن دوربین، اجازه\u200cی دسترسی به دوربین نیاز است", Toast.LENGTH_LONG).show();
                    }
                }).execute(getActivity());

            }
        });
        v.findViewById(R.id.gallery_add_photo_dialog).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Gallery access needs only read permission; if it is refused, a long toast is
                // shown provided the dialog is still attached to a context.
                new Permissive.Request(Manifest.permission.READ_EXTERNAL_STORAGE).whenPermissionsGranted(new PermissionsGrantedListener() {
                    @Override
                    public void onPermissionsGranted(String[] permissions) {
                        selectFileFromGallery();
                        tracker.send(new HitBuilders.EventBuilder()
                                .setAction(getString(R.string.click))
                                .setCategory(getString(R.string.add_photo))
                                .setLabel(getString(R.string.add_photo_gallery))
                                .build());
                    }
                }).whenPermissionsRefused(new PermissionsRefusedListener() {
                    @Override
                    public void onPermissionsRefused(String[] permissions) {
                        if (getContext() != null)
                            Toast.makeText(getContext(), "اجازه دسترسی به گالری داده نشد.", Toast.LENGTH_LONG).show();
                    }
                }).execute(getActivity());

            }
        });

        return v;
    }

    private void selectFileFromGallery() {
        // ACTION_PICK on the external images collection, wrapped in a chooser, returns the chosen
        // image's URI to onActivityResult under requestGallery.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        startActivityForResult(Intent.createChooser(intent, "Select Picture"), requestGallery);
    }

    private void openCamera() {

        // Builds a random file name under Pictures/Mivero, for example "0.4821…jpg". The camera
        // app writes its output there through EXTRA_OUTPUT.
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES + "/Mivero");
        Random new_random = new Random();
        double random_fi = new_random.nextDouble();
        File imageFromMobile = new File(dir, random_fi + ".jpg");
        String pathImages = imageFromMobile.getAbsolutePath();

        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DATA, pathImages);
        values.put(MediaStore.Images.Media.TITLE, "New Picture");
        values.put(MediaStore.Images.Media.DESCRIPTION, "From your Camera");

        // Registers the target path in MediaStore before the capture; the returned row URI is not
        // kept, and photoUri is built from the plain file path instead.
        getActivity().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        photoUri = Uri.parse("file://" + pathImages);
        // Prepares the Pictures/Mivero directory after the path is chosen. It is created when
        // missing, and a writable entry of that name that is not a directory is deleted and
        // replaced with a directory. Any other case, including an existing directory, only writes
        // a debug log.
        if (!dir.exists()) {
            dir.mkdirs();
        } else if (!dir.isDirectory() && dir.canWrite()) {
            dir.delete();
            dir.mkdirs();
        } else {
            Log.d("tag550", "can't access");
        }

        Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The capture intent carries photoUri as EXTRA_OUTPUT, so the camera app writes the full
        // image to that file and the result intent itself is never read.
        camera.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        startActivityForResult(camera, requestCamera);

    }

    private void onCaptureImageResult() {

        String file = photoUri.getPath();
        // Business photos are uploaded straight from the captured file; profile photos are cropped
        // first and uploaded from the crop result.
        if (isTag)
            sendPhoto(" ");
        else
            openCropper();
    }

    private void onSelectFromGalleryResult(Intent data) {

        Uri uri = data.getData();
        if (!"file".equals(uri.getScheme())) {
            if (uri.toString().contains("external"))
                photoUri = Uri.parse("file://" + getRealPathFromURI(uri));
            else
                photoUri = Uri.parse("file://" + (Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN_MR2 ? getRealPathFromURI_API11to18(getActivity(), uri) : getRealPathFromURI_API19(getActivity(), uri)));
        } else
            photoUri = uri;

        if (isTag)
            sendPhoto(" ");
        else
            openCropper();
    }

    private void openCropper() {
        // Crops to a fixed 1:1 square with guidelines shown, auto zoom off and the crop window
        // filling the image; starting it with this fragment sends the result back to this dialog's
        // onActivityResult.
        CropImage.activity(photoUri).setAspectRatio(1, 1).setAutoZoomEnabled(false).setFixAspectRatio(true).setGuidelines(CropImageView.Guidelines.ON).setInitialCropWindowPaddingRatio(0)
                .start(getContext(), this);
    }

    /**
     * Shows the progress bar before dispatching; the upload callbacks hide it again once a
     * response arrives.
     */
    private void sendPhoto(String decode) {
        progressBar.setVisibility(View.VISIBLE);

        if (isTag)
            addPhotoToBusiness(decode);
        else
            changeUserProfilePhoto(decode);
    }

    private void changeUserProfilePhoto(String decode) {

        // Passes tag, the photo URI string and decode to the task in that order; in profile mode
        // tag is null.
        new UserPhotoSender(getActivity(), new OnPostExecute<String>() {
            @Override
            public void onPostExecute(String string) {
                if (getActivity() != null && string != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(string);
                        // A missing "user-pic" key throws JSONException and lands in the error
                        // branch below.
                        String imProfileID = jsonObject.getString("user-pic");

                        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(getActivity());
                        final SharedPreferences.Editor editPref = pref.edit();

                        // Stores the new picture's URL under the "image" preference, built from
                        // the returned id with the .medium.jpg suffix; commit writes it
                        // synchronously.
                        editPref.putString("image", "http://images.example/ImageContent?s=profile&name=" + imProfileID + ".medium.jpg").commit();
                        if (getContext() != null)
                            Toast.makeText(getContext(), "عکس شما با موفقیت تغییر کرد", Toast.LENGTH_SHORT).show();

                        MiveRoManager miveRoManager = MiveRoManager.getInstance(getActivity());
                        // Overwrites the cached profile entry for the current user with an empty
                        // string.
                        miveRoManager.putToCache("profile" + miveRoManager.getMyUserId(), "");

                        Intent intent = new Intent();
                        intent.putExtra("uri", photoUri.toString());
                        // Hands the new photo URI to the target fragment as a request-12 RESULT_OK
                        // result; the call has no null check, so a target fragment must be set in
                        // profile mode.
                        getTargetFragment().onActivityResult(12, Activity.RESULT_OK, intent);

                        dismissAllowingStateLoss();

                    } catch (JSONException e) {
                        e.printStackTrace();
                        if (getContext() != null) {
                            // A response that is not JSON but contains "html" gets a wait message
                            // instead of the generic send error.
                            if (string.toLowerCase().contains("html"))
                                Toast.makeText(getActivity(), "لطفا صبر کنید...", Toast.LENGTH_LONG).show();
                            else
                                Toast.makeText(getContext(), R.string.error_sending_photo, Toast.LENGTH_LONG).show();
                        }
                    }
                    // The progress bar is hidden only when the activity is still present and a
                    // response string arrived; otherwise the callback does nothing.
                    progressBar.setVisibility(View.GONE);
                }
            }


        }, progressBar).execute(tag, photoUri.toString(), decode);

    }

    private void addPhotoToBusiness(String decode) {
        // The three null arguments are passed as they stand, followed by the progress bar and the
        // callback; execute is called separately below with the same three values as the profile
        // upload.
        BusinessPhotoAdder businessPhotoAdder = new BusinessPhotoAdder(getActivity(), null, null, null, progressBar, new OnPostExecute<String>() {
            @Override
            public void onPostExecute(String string) {
                if (getActivity() != null && string != null) {
                    try {
                        final JSONObject jsonObject = new JSONObject(string);

                        // Success depends only on a "points" key, whose value is shown in the
                        // toast; a JSON reply without it shows the send error and leaves the
                        // dialog open.
                        if (jsonObject.has("points")) {
                            if (getContext() != null)
                                Toast.makeText(getContext(), getString(R.string.photo_sent) + "\n" + jsonObject.getString("points") + " امتیاز", Toast.LENGTH_LONG).show();

                            // This cast has no instanceof check, unlike the one in the cancel
                            // handler, so in tag mode the target fragment must be a DetailFragment
                            // or null.
                            DetailFragment recentPhotoDim = (DetailFragment) getTargetFragment();
                            if (recentPhotoDim != null) {
                                recentPhotoDim.setShuffling(false);
                                recentPhotoDim.refresh();
                            }
                            dismissAllowingStateLoss();
                        } else {
                            Toast.makeText(getContext(), R.string.error_sending_photo, Toast.LENGTH_LONG).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        if (string.toLowerCase().contains("html"))
                            Toast.makeText(getActivity(), "لطفا صبر کنید...", Toast.LENGTH_LONG).show();
                        else
                            Toast.makeText(getContext(), R.string.error_sending_photo, Toast.LENGTH_LONG).show();
                    }
                    progressBar.setVisibility(View.GONE);
                }
            }
        });
        businessPhotoAdder.execute(tag, photoUri.toString(), decode);

    }

    @SuppressLint("NewApi")
    private String getRealPathFromURI_API19(Context context, Uri uri) {
        String filePath = "";
        // Document URIs carry ids of the form "type:number"; any other URI falls back to the
        // CursorLoader lookup.
        if (!DocumentsContract.isDocumentUri(context, uri))
            return getRealPathFromURI_API11to18(context, uri);
        String wholeID = DocumentsContract.getDocumentId(uri);

// Split at colon, use the last item in the array
        String[] parts = wholeID.split(":");
        // For "image:42" the split gives ["image", "42"], and the last item, "42", is matched
        // against _ID in the external images table; an id with no colon is used whole.
        String id = parts[parts.length - 1];

        String[] column = {MediaStore.Images.Media.DATA};

        // where id is equal to
        String sel = MediaStore.Images.Media._ID + "=?";

        Cursor cursor = context.getContentResolver().
                query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        column, sel, new String[]{id}, null);

        if (cursor == null)
            return filePath;
        int columnIndex = cursor.getColumnIndex(column[0]);

        if (cursor.moveToFirst()) {
            filePath = cursor.getString(columnIndex);
        }
        cursor.close();
        return filePath;
    }

    @SuppressLint("NewApi")
    private String getRealPathFromURI_API11to18(Context context, Uri contentUri) {
        String[] proj = {MediaStore.Images.Media.DATA};
        String result = null;

        // loadInBackground runs the query synchronously on the calling thread, which is the main
        // thread when called from onActivityResult.
        CursorLoader cursorLoader = new CursorLoader(
                context,
                contentUri, proj, null, null, null);
        Cursor cursor = cursorLoader.loadInBackground();

        // A null cursor leaves the result null; otherwise the DATA column of the first row is
        // returned.
        if (cursor != null) {
            int column_index =
                    cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            result = cursor.getString(column_index);
        }
        return result;
    }
}
