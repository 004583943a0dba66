/*
 * Builds the three pages of a quick check-in ViewPager: a nearby-business list with search, a
 * check-in form, and an add-business list. setUpLetsCheckInView starts searchNearBy, which stores
 * the location and fills the list. Choosing a place through setUpCheckedInItem sets checkinPlace,
 * and the camera or gallery sets photoUri. doCheckIn then either checks in directly, or uploads
 * the photo first and checks in only after the upload reply carries points and a photo tag. After
 * a check-in succeeds, the photo is linked to it and the activity finishes. Pages share their
 * widgets and the location, place, photo and tip through fields, so location and checkinPlace must
 * be set before a check-in is sent.
 */
package com.mivero.ui.quick_checkin;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.mivero.R;
import com.mivero.controller.MiveRoManager;
import com.mivero.controller.SessionHandler;
import com.mivero.controller.api.OnPostExecute;
import com.mivero.controller.api.ParentCategoryGetter;
import com.mivero.controller.api.business.BusinessPhotoAdder;
import com.mivero.controller.api.business.CheckInPhotoSender;
import com.mivero.controller.api.business.CheckInner;
import com.mivero.controller.api.search.CategoryFreeNearBySearcher;
import com.mivero.controller.utils.PhotoUtils;
import com.mivero.data.data_structures.CategoryEntity;
import com.mivero.data.data_structures.SearchBusinessItem;
import com.mivero.ui.CenterCropImageLoadingListener;
import com.mivero.ui.DelayAutoCompleteTextView;
import com.mivero.ui.ImprovedLinearLayoutManager;
import com.github.jksiezni.permissive.PermissionsGrantedListener;
import com.github.jksiezni.permissive.PermissionsRefusedListener;
import com.github.jksiezni.permissive.Permissive;
import com.google.android.gms.maps.model.LatLng;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each page's root view is its own key object. Most widget fields stay null until the page that
 * inflates them has been instantiated, and instantiating a page again replaces them.
 */
public class QuickCheckInPagerAdopter extends PagerAdapter {
    /**
     * JSON key read from both the photo upload reply and the check-in reply; its presence marks a
     * successful upload.
     */
    public static final String POINTS = "points";
    /**
     * Substring searched for in a gallery URI's text; a match means the URI is used as it is.
     */
    public static final String FILE = "file";
    private final AppCompatActivity activity;
    private final ViewPager viewPager;
    private final Fragment fragment;
    /**
     * Created only when a nearby search returns at least one item. It is kept so setUpRecyclerView
     * can attach it to a freshly inflated list page.
     */
    private QuickCheckInRecyclerAdopter checkInAdopter;
    private RecyclerView recyclerView;
    private DelayAutoCompleteTextView autoCompleteTextView;
    private TextView addBusinessTextView;
    private View gotoAddBusinessButton;
    /**
     * Running sum of the nearby list's vertical scroll deltas. It resets to zero whenever a new
     * adapter is attached or the add-business page is opened.
     */
    private int totalYScroll;
    /**
     * Add-business list adapter, created in setUpAddBusiness only when a location is known; the
     * delegating methods at the end use it.
     */
    private AddBusinessInRecentAdopter adapter;
    /**
     * Photo to upload with the check-in; null means a check-in without a photo. The camera and
     * gallery paths set it, and both "without photo" actions clear it.
     */
    private Uri photoUri;
    private TextView checkedInPlaceName;
    private SearchBusinessItem checkinPlace;
    private Button sendCheckinButton;
    /**
     * Tag from a successful photo upload reply; when non-null, sendCheckIn attaches the photo to
     * the new check-in before finishing.
     */
    private String photoTag;
    private CheckBox checkBox;
    /**
     * True for a camera photo and false for a gallery photo; doCheckIn picks the encode flag for
     * sendPhoto from it.
     */
    private boolean isCamera;
    private View photoAddedView;
    private View tryAgainLayout;
    private View cameraButton;
    private View galleryButton;
    private ProgressBar checkInProgressBar;
    private String checkInID;
    private ProgressBar photoProgressBar;
    /**
     * Set only by searchNearBy with a non-null location; sendCheckIn reads its coordinates, and
     * setUpAddBusiness finishes the activity when it is null.
     */
    private Location location;
    private View divider;
    /**
     * Trimmed comment text, URL-encoded as UTF-8 by doCheckIn and sent later by sendCheckIn; it
     * stays empty if encoding fails.
     */
    private String encodedTip;

    public QuickCheckInPagerAdopter(AppCompatActivity activity, ViewPager viewPager, Fragment fragment) {
        this.activity = activity;
        this.viewPager = viewPager;
        this.fragment = fragment;
    }

    @Override
    public int getCount() {
        // The count is fixed, and instantiateItem maps the three page constants of
        // QuickCheckInFragment to their setup methods.
        return 3;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the inflated root view itself, so a key matches only its own
        // view.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup collection, int position, Object view) {
        // A position outside the three constants produced a null view, so there is nothing to
        // remove.
        if (view != null)
            collection.removeView((View) view);
    }

    public DelayAutoCompleteTextView getAutoCompleteTextView() {
        return autoCompleteTextView;
    }

    /**
     * Gets the inflater from the activity, builds the page for the position, and adds it to the
     * container; the same view is returned as the page key.
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        LayoutInflater inflater = (LayoutInflater) activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = null;
        switch (position) {
            case QuickCheckInFragment.CHECKIN_PAGE:
                view = setUpCheckInItem(container, inflater);
                break;
            case QuickCheckInFragment.LETS_CHECKIN_PAGE:
                view = setUpLetsCheckInView(container, inflater);
                break;
            case QuickCheckInFragment.ADD_BUSINESS_PAGE:
                view = setUpAddBusiness(container, inflater);
                break;
            default:
                break;
        }
        // Any other position leaves the view null.
        container.addView(view);
        return view;
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    public void onCaptureImageResult() {
        Log.d("tag25", "captured");
        // The camera writes to the URI prepared by takePhotoByCamera, so photoUri must already be
        // set when this result arrives. A screen recreated meanwhile has lost it, and adds no photo.
        if (photoUri == null)
            return;
        photoUri.getPath();
        // A camera photo later makes doCheckIn pass a single space as the encode flag.
        isCamera = true;
        showPhotoAddedView();
    }

    /**
     * A null location does nothing: no progress is shown and neither the location field nor the
     * list changes. Otherwise the coordinates, three fixed arguments and the cached session are
     * sent, and the reply builds the list adapter.
     */
    public void searchNearBy(final Location location, final Activity activity, final ProgressBar progressBar) {
        if (location != null) {
            this.location = location;
            MiveRoManager miveRoManager = MiveRoManager.getInstance(activity);
            progressBar.setVisibility(View.VISIBLE);
            CategoryFreeNearBySearcher getter = new CategoryFreeNearBySearcher(new OnPostExecute<ArrayList<SearchBusinessItem>>() {
                @Override
                public void onPostExecute(ArrayList<SearchBusinessItem> checkInBusinessItems) {
                    // An empty result only hides the progress bar, leaving any earlier list in
                    // place.
                    if (activity != null) {
                        progressBar.setVisibility(View.GONE);
                        if (!checkInBusinessItems.isEmpty()) {
                            // The list adapter gets this pager so the list can reach it; the
                            // auto-complete adapter gets the same list adapter, the same
                            // coordinates and this pager.
                            checkInAdopter = new QuickCheckInRecyclerAdopter(activity, checkInBusinessItems, new LatLng(location.getLatitude(), location.getLongitude()), progressBar, QuickCheckInPagerAdopter.this);
                            LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
                            autoCompleteTextView.setAdapter(new NearbySearchAutoCompleteAdopter(activity, latLng, checkInAdopter, QuickCheckInPagerAdopter.this));
                            autoCompleteTextView.setLoadingIndicator(progressBar);
                            // The list page may not exist yet; setUpRecyclerView attaches
                            // checkInAdopter once it is inflated.
                            if (recyclerView != null) {
                                recyclerView.setAdapter(checkInAdopter);
                                totalYScroll = 0;
                                progressBar.setVisibility(View.GONE);
                            }
                        }
                    }
                }
            }, activity);
            getter.execute(String.valueOf(location.getLatitude()), String.valueOf(location.getLongitude()), "500", "20", "0", miveRoManager.getCache("session"));
        }
    }

    public void onSelectFromGalleryResult(Intent data) {
        try {
            Uri dataFromGallery = data.getData();
            String photoPath;
            if (dataFromGallery.toString().contains(FILE)) {
                photoUri = dataFromGallery;
            } else if (dataFromGallery.toString().contains("external")) {
                photoPath = PhotoUtils.getRealPathFromURI(dataFromGallery, activity);
                photoUri = Uri.parse(photoPath);
            } else {
                photoPath = (Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN_MR2)
                        ?
                        PhotoUtils
                                .getRealPathFromURI_API11to18(activity, dataFromGallery)
                        : PhotoUtils
                        .getRealPathFromURI_API19(activity, dataFromGallery);

                photoUri = Uri.parse(photoPath);
            }
            isCamera = false;
            showPhotoAddedView();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Swaps the camera and gallery pickers for the added-photo layout; removeImageFromChaekIn
     * reverses this.
     */
    public void showPhotoAddedView() {
        galleryButton.setVisibility(View.GONE);
        cameraButton.setVisibility(View.GONE);
        divider.setVisibility(View.GONE);
        photoAddedView.setVisibility(View.VISIBLE);
    }

    /**
     * Uploads photoUri for the chosen place, and BusinessPhotoAdder also receives the form's
     * progress bars, button and retry layout. A reply with points stores the photo tag and only
     * then calls sendCheckIn, so the check-in waits for the upload. A reply containing "html"
     * shows a wait toast and changes nothing else. Any other reply, parsed or not, switches the
     * form to its failure state.
     */
    private void sendPhoto(String encodeFlag) {
        BusinessPhotoAdder getter = new BusinessPhotoAdder(activity, tryAgainLayout, sendCheckinButton, checkInProgressBar, photoProgressBar, new OnPostExecute<String>() {

            @Override
            public void onPostExecute(String s) {
                // No reply or no activity means no UI change at all.
                if (activity == null || s == null)
                    return;
                try {
                    JSONObject jsonObject = new JSONObject(s);

                    if (jsonObject.has(POINTS)) {
                        Toast.makeText(activity, activity.getString(R.string.photo_sent) + "\n" + jsonObject.getString(POINTS) + " امتیاز", Toast.LENGTH_LONG).show();
                        photoProgressBar.setVisibility(View.GONE);
                        // Needs a "photo-tag" entry beside the points; if it is absent, the
                        // JSONException branch below handles the reply.
                        photoTag = jsonObject.getString("photo-tag");
                        sendCheckIn(MiveRoManager.getInstance(activity));
                    } else if (s.toLowerCase().contains("html")) {
                        Toast.makeText(activity, "لطفا صبر کنید...", Toast.LENGTH_LONG).show();

                    } else {
                        // Showing tryAgainLayout triggers the layout listener from
                        // setUpCheckInItem, which hides the pickers and the photo view. The new
                        // button text contains the word the button's click handler looks for, so
                        // the next press checks in without the photo.
                        if (tryAgainLayout != null)
                            tryAgainLayout.setVisibility(View.VISIBLE);
                        if (photoProgressBar != null)
                            photoProgressBar.setVisibility(View.GONE);
                        if (sendCheckinButton != null) {
                            sendCheckinButton.setEnabled(true);
                            sendCheckinButton.setText("ارسال حاضری بدون عکس");
                        }
                        Toast.makeText(activity, R.string.error_sending_photo, Toast.LENGTH_LONG).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    if (s.toLowerCase().contains("html")) {
                        Toast.makeText(activity, "لطفا صبر کنید...", Toast.LENGTH_LONG).show();

                    } else {
                        if (tryAgainLayout != null)
                            tryAgainLayout.setVisibility(View.VISIBLE);
                        if (photoProgressBar != null)
                            photoProgressBar.setVisibility(View.GONE);
                        if (sendCheckinButton != null) {
                            sendCheckinButton.setEnabled(true);
                            sendCheckinButton.setText("ارسال حاضری بدون عکس");
                        }
                        Toast.makeText(activity, R.string.error_sending_photo, Toast.LENGTH_LONG).show();
                    }
                }
            }
        });
        // Requires checkinPlace and photoUri to be set; doCheckIn calls this only when photoUri is
        // non-null.
        getter.execute(checkinPlace.getTag(), photoUri.toString(), encodeFlag);
    }

    public void finishActivity() {
        // Reports result code 23 to the caller before closing.
        activity.setResult(23);
        activity.finish();
    }

    public View getGotoAddBusinessButton() {
        return gotoAddBusinessButton;
    }

    @NonNull
    public View setUpCheckInItem(ViewGroup container, LayoutInflater inflater) {
        View view;
        view = inflater.inflate(R.layout.quick_checkin, container, false);
        final MiveRoManager miveRoManager = MiveRoManager.getInstance(activity);
        checkedInPlaceName = ((TextView) view.findViewById(R.id.checkInTimeText));
        final TextView addPhotoTextView = (TextView) view.findViewById(R.id.addPhotoText);
        tryAgainLayout = view.findViewById(R.id.tryAgainLayout);
        // The tag holds the last seen visibility, so the listener below reacts only to real
        // changes and not to every layout pass.
        tryAgainLayout.setTag(tryAgainLayout.getVisibility());
        tryAgainLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int currentVisibility = tryAgainLayout.getVisibility();
                int previousVisibility = (int) tryAgainLayout.getTag();

                if (previousVisibility != currentVisibility) {
                    tryAgainLayout.setTag(tryAgainLayout.getVisibility());
                    // Only the change to VISIBLE needs handling here; removeImageFromChaekIn hides
                    // the layout and restores the other views itself.
                    if (tryAgainLayout.getVisibility() == View.VISIBLE) {
                        galleryButton.setVisibility(View.GONE);
                        cameraButton.setVisibility(View.GONE);
                        photoAddedView.setVisibility(View.GONE);
                        addPhotoTextView.setText("ارسال عکس ناموفق");

                        checkInProgressBar.setVisibility(View.GONE);
                        addPhotoTextView.setTextColor(activity.getResources().getColor(R.color.color3));
                    }
                }
            }
        });
        final EditText editText = (EditText) view.findViewById(R.id.comment_text_comment_dialog);

        sendCheckinButton = ((Button) view.findViewById(R.id.checkInButton));
        final View tryAgainButton = view.findViewById(R.id.tryAgain);
        // Retrying repeats the whole doCheckIn with the current photoUri, so the photo upload is
        // tried again if one is still set.
        tryAgainButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doCheckIn(editText, miveRoManager, sendCheckinButton);
            }
        });

        final View changePhoto = view.findViewById(R.id.checkInWithoutPhoto);
        // Drops the photo and resets both progress bars and both texts to their initial state
        // before restoring the pickers.
        changePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                photoUri = null;
                checkInProgressBar.setVisibility(View.GONE);
                photoProgressBar.setVisibility(View.GONE);
                sendCheckinButton.setText("ثبت حاضری");
                addPhotoTextView.setText("افزودن عکس");
                addPhotoTextView.setTextColor(activity.getResources().getColor(R.color.text_color));
                removeImageFromChaekIn();
            }
        });
        photoAddedView = view.findViewById(R.id.photoAddedlayout);
        divider = view.findViewById(R.id.divider);
        photoProgressBar = (ProgressBar) view.findViewById(R.id.photoProgressBar);
        checkInProgressBar = (ProgressBar) view.findViewById(R.id.checkinProgressBar);

        // Its state is sent as "1" or "0" with the check-in, and it decides whether the check-in
        // is saved to shared preferences.
        checkBox = (CheckBox) view.findViewById(R.id.checkBox);
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (!isChecked) {
                    Toast.makeText(activity, "در صورتی که اجازه نمایش حاضری خود را روی نقشه ندهید قادر به مشاهده‌ی حاضری‌های بقیه کاربران نخواهید بود", Toast.LENGTH_LONG).show();
                }
            }
        });

        TextView userName = (TextView) view.findViewById(R.id.userNameTextView);

        String name = miveRoManager.getCache("first-name") + " " + miveRoManager.getCache("last-name");
        // With both cached names empty the concatenation is exactly one space, so the nickname is
        // shown instead.
        if (" ".equals(name))
            name = miveRoManager.getCache("nick-name");
        userName.setText(name);
        final ImageView profImage = (ImageView) view.findViewById(R.id.image_recent_item);

        ImageLoader imageLoader = ImageLoader.getInstance();
        CenterCropImageLoadingListener l = new CenterCropImageLoadingListener(profImage, 0);
        // The profile picture URL comes from the cache and loads asynchronously into profImage
        // through the center-crop listener.
        imageLoader.displayImage(miveRoManager.getCache("image"), profImage, l);
        view.findViewById(R.id.cancelImage).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                removeImageFromChaekIn();
            }
        });
        sendCheckinButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // After a failed photo upload the button offers a check-in without the photo
                if (sendCheckinButton.getText().toString().contains("عکس"))
                    photoUri = null;
                doCheckIn(editText, miveRoManager, sendCheckinButton);
            }
        });

        cameraButton = view.findViewById(R.id.cameraButton_add_photo_dialog);
        cameraButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both permissions are requested together, and the camera opens only when both
                // arrive granted. The returned URI is kept so onCaptureImageResult can show the
                // photo.
                Permissive.Request request = new Permissive.Request(
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .whenPermissionsGranted(new PermissionsGrantedListener() {
                            @Override
                            public void onPermissionsGranted(String[] permissions) {
                                if (permissions.length == 2) {
                                    photoUri = PhotoUtils.takePhotoByCamera(activity);
                                }
                            }
                        })
                        .whenPermissionsRefused(new PermissionsRefusedListener() {
                            @Override
                            public void onPermissionsRefused(String[] permissions) {
                                if (activity != null)
                                    Toast.makeText(activity, "برای باز کردن دوربین، اجازه‌ی دسترسی به دوربین نیاز است", Toast.LENGTH_LONG).show();
                            }
                        });
                request.execute(activity);
            }
        });

        galleryButton = view.findViewById(R.id.gallery_add_photo_dialog);
        galleryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Below API 16, WRITE_EXTERNAL_STORAGE is requested; from API 16 on,
                // READ_EXTERNAL_STORAGE is enough to read the gallery.
                String storage = (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) ? Manifest.permission.WRITE_EXTERNAL_STORAGE : Manifest.permission.READ_EXTERNAL_STORAGE;
                Permissive.Request request = new Permissive.Request(
                        storage)
                        .whenPermissionsGranted(new PermissionsGrantedListener() {
                            @Override
                            public void onPermissionsGranted(String[] permissions) {
                                // Only launches the picker; the chosen image comes back as an
                                // activity result and is not handled here.
                                PhotoUtils.selectPhotoFromGallery(activity);
                            }
                        })
                        .whenPermissionsRefused(new PermissionsRefusedListener() {
                            @Override
                            public void onPermissionsRefused(String[] permissions) {
                                if (activity != null)
                                    Toast.makeText(activity, "اجازه دسترسی به گالری داده نشد.", Toast.LENGTH_LONG).show();
                            }
                        });
                request.execute(activity);
            }
        });
        return view;
    }

    /**
     * Returns the form to its no-photo state. Hiding tryAgainLayout also lets the layout listener
     * record GONE, so a later failure is detected again.
     */
    public void removeImageFromChaekIn() {
        tryAgainLayout.setVisibility(View.GONE);
        galleryButton.setVisibility(View.VISIBLE);
        cameraButton.setVisibility(View.VISIBLE);
        divider.setVisibility(View.VISIBLE);
        photoAddedView.setVisibility(View.GONE);
        photoUri = null;
    }

    /**
     * Encodes the trimmed comment, for example "nice place " becomes "nice+place", and shows the
     * check-in progress. It then checks in directly or uploads the photo first. The pressed button
     * stays disabled until a failure path enables it again or the activity finishes.
     */
    public void doCheckIn(EditText editText, MiveRoManager miveRoManager, View btn) {

        encodedTip = "";
        try {
            encodedTip = URLEncoder.encode(editText.getText().toString().trim(), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        checkInProgressBar.setVisibility(View.VISIBLE);
        if (photoUri == null) {
            sendCheckIn(miveRoManager);
        } else {
            photoProgressBar.setVisibility(View.VISIBLE);
            // The flag is passed unchanged to BusinessPhotoAdder: a single space for camera photos
            // and null for gallery photos.
            if (isCamera) {
                sendPhoto(" ");
            } else {
                sendPhoto(null);
            }
        }
        // The button is disabled for every path; the photo failure branch in sendPhoto and an
        // unreadable check-in reply in sendCheckIn enable it again.
        btn.setEnabled(false);

    }

    /**
     * Sends the place tag, user id, coordinates, encoded tip and the map-visibility flag, so
     * checkinPlace, location and checkBox must be set. Success finishes the activity, linking the
     * uploaded photo first when one exists.
     */
    public void sendCheckIn(final MiveRoManager miveRoManager) {
        CheckInner checkInner = new CheckInner(activity, new OnPostExecute<String>() {
            @Override
            public void onPostExecute(String result) {
                if (activity != null && result != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        // This exact server message means the user is outside the business area;
                        // every other parsed response is treated as success and must carry points
                        // and checkin-id, otherwise the check-in button is enabled again for a retry.
                        if (jsonObject.has("message") && "user location is not business area".equals(jsonObject.getString("message"))) {
                            Toast.makeText(activity, R.string.fail_checkin, Toast.LENGTH_LONG).show();
                        } else {
                            Toast.makeText(activity, "حاضری شما ثبت شد." + jsonObject.getString(POINTS) + " امتیاز", Toast.LENGTH_LONG).show();
                            checkInID = jsonObject.getString("checkin-id");
                            // photoTag is set only by a successful upload in sendPhoto, so a
                            // photo-less check-in goes straight to finishActivity.
                            if (photoTag != null) {
                                checkInProgressBar.setVisibility(View.VISIBLE);
                                new CheckInPhotoSender(activity, new OnPostExecute<String>() {
                                    @Override
                                    public void onPostExecute(String s) {
                                        checkInProgressBar.setVisibility(View.GONE);
                                        finishActivity();
                                    }
                                }).execute(checkInID, photoTag);
                            } else {
                                finishActivity();
                            }
                            // Runs right after the photo link request starts, so the progress bar
                            // is hidden before that request returns.
                            checkInProgressBar.setVisibility(View.GONE);


                            // Only visible check-ins are saved: place name, current time in
                            // milliseconds, user id and check-in id under "checkin", written
                            // synchronously with commit.
                            if (checkBox.isChecked()) {
                                SharedPreferences sharedPreferences = activity.getSharedPreferences("checkin", Context.MODE_PRIVATE);
                                sharedPreferences.edit()
                                        .putString("name", checkinPlace.getName())
                                        .putLong("time", System.currentTimeMillis())
                                        .putString("id", miveRoManager.getMyUserId())
                                        .putString("checkin-id", checkInID).commit();

                            }
                        }

                    } catch (JSONException e) {
                        // Also reached when a reply lacks points or checkin-id, so the button is
                        // enabled again for a retry.
                        e.printStackTrace();
                        checkInProgressBar.setVisibility(View.GONE);
                        sendCheckinButton.setEnabled(true);
                    }
                }
            }
        });
        checkInner.execute(checkinPlace.getTag(), miveRoManager.getMyUserId(), String.valueOf(location.getLatitude()), String.valueOf(location.getLongitude()), encodedTip, checkBox.isChecked() ? "1" : "0");

    }

    @NonNull
    public View setUpAddBusiness(ViewGroup container, LayoutInflater inflater) {
        if (location == null) {
            finishActivity();
        }
        View view = inflater.inflate(R.layout.content_recycler, container, false);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView_activity_add_default);
        ImprovedLinearLayoutManager linearLayoutManager = new ImprovedLinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        if (location != null) {
            adapter = new AddBusinessInRecentAdopter
                    (new LatLng(location.getLatitude(), location.getLongitude()),
                            activity, fragment, viewPager);
        } else {
            activity.finish();
        }
        recyclerView.setAdapter(adapter);
        getParentCategoriesFromApi();

        return view;
    }

    /**
     * Stores the fetched parent categories in the shared manager. A null result goes to
     * SessionHandler, and this method calls itself again when that handler's listener fires. This
     * repeats once per callback for as long as the result stays null.
     */
    public void getParentCategoriesFromApi() {
        ParentCategoryGetter getter = new ParentCategoryGetter(new OnPostExecute<ArrayList<CategoryEntity>>() {
            @Override
            public void onPostExecute(ArrayList<CategoryEntity> s) {
                if (activity != null) {
                    if (s != null) {
                        MiveRoManager.getInstance(activity).setParentCategoryEntities(s);
                    } else {
                        new SessionHandler(new SessionHandler.SessionListener() {
                            @Override
                            public void OnReceived() {
                                getParentCategoriesFromApi();
                            }
                        }, activity).handle();
                    }
                }
            }
        });
        getter.execute(MiveRoManager.getInstance(activity).getCache("session"));
    }

    @NonNull
    public View setUpLetsCheckInView(ViewGroup container, LayoutInflater inflater) {
        final View view = inflater.inflate(R.layout.quick_checkin_recycler, container, false);
        setUpRecyclerView(view);
        setUpGoToAddBusinessButton(view);
        setUpSearchView(view);
        return view;
    }

    public void setUpSearchView(final View view) {
        autoCompleteTextView = (DelayAutoCompleteTextView) view.findViewById(R.id.checkInSearch);
    }

    public TextView getAddBusinessTextView() {
        return addBusinessTextView;
    }

    /**
     * The button starts hidden and the scroll listener reveals it. A click opens the add-business
     * page, hides the button again, zeroes the scroll sum of the pager's current adapter and
     * resets the add-business name field.
     */
    public void setUpGoToAddBusinessButton(final View view) {
        gotoAddBusinessButton = view.findViewById(R.id.add_business);
        addBusinessTextView = (TextView) view.findViewById(R.id.addBussinessText);
        gotoAddBusinessButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewPager.setCurrentItem(QuickCheckInFragment.ADD_BUSINESS_PAGE);
                gotoAddBusinessButton.setVisibility(View.GONE);
                ((QuickCheckInPagerAdopter) viewPager.getAdapter()).totalYScroll = 0;
                adapter.initNameTextView();
            }
        });
        gotoAddBusinessButton.setVisibility(View.GONE);
    }

    public void setUpRecyclerView(final View view) {
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView_activity_add_default);
        ImprovedLinearLayoutManager linearLayoutManager = new ImprovedLinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        // A list found by an earlier search is attached at once and its progress bar hidden; the
        // search below still runs again.
        if (checkInAdopter != null) {
            recyclerView.setAdapter(checkInAdopter);
            totalYScroll = 0;
            view.findViewById(R.id.progressBar_add_photo_dialog).setVisibility(View.GONE);
        }
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Downward scrolls add and upward scrolls subtract. For example, deltas of 200,
                // 200 and 150 reach 550, which passes 500 and shows the button. Scrolling back up
                // never hides it.
                totalYScroll = totalYScroll + dy;
                if (totalYScroll > 500 && gotoAddBusinessButton.getVisibility() != View.VISIBLE) {
                    gotoAddBusinessButton.setVisibility(View.VISIBLE);
                }
            }
        });
        // Uses the manager's stored location; if it is null, searchNearBy does nothing, so the
        // location field stays unset.
        searchNearBy(MiveRoManager.getInstance(activity).getMyLocation(), activity, (ProgressBar) view.findViewById(R.id.progressBar_add_photo_dialog));

    }

    /**
     * Records the place that sendPhoto and sendCheckIn use and shows its name; the check-in page
     * must already be instantiated.
     */
    public void setUpCheckedInItem(SearchBusinessItem place){
        checkinPlace = place;

        checkedInPlaceName.setText(place.getName());
    }

    /**
     * These three methods forward to the add-business adapter, which exists only after
     * setUpAddBusiness ran with a known location.
     */
    public void setSelectedCatId(String catId) {
        adapter.setSelectedCatId(catId);
    }

    public TextView getCategoryTextView() {
        return adapter.getCategoryTextView();
    }

    public void setUpMapAfterChangingLocation(Intent data) {
        adapter.setUpMapAfterChangingLocation(data);
    }
}
