/*
 * Shows a form for editing one business and sends the edited details to the server. The host
 * activity's intent supplies a tag and a color; the tag is used to load the business from
 * MiveRoManager, and the color tints the toolbar and the status bar. The form, a read-only map
 * preview, a place picker (request 17) and a category dialog (request 16) all write into the
 * shared business object. Submitting URL-encodes the text fields and passes them with the session
 * to BusinessEditor. The activity finishes once the editor's callback runs while the fragment is
 * still attached.
 */
package com.mivero.ui.detail.edit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import android.text.Spannable;
import android.text.SpannableString;
import android.util.Log;
import android.view.InflateException;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.mivero.R;
import com.mivero.controller.MiveRoManager;
import com.mivero.controller.SessionHandler;
import com.mivero.controller.api.OnPostExecute;
import com.mivero.controller.api.ParentCategoryGetter;
import com.mivero.controller.api.business.BusinessEditor;
import com.mivero.controller.utils.Util;
import com.mivero.data.data_structures.BusinessEntity;
import com.mivero.data.data_structures.CategoryEntity;
import com.mivero.data.data_structures.PhoneEntity;
import com.mivero.ui.BaseFragment;
import com.mivero.ui.TypefaceSpan;
import com.mivero.ui.add_business.SelectCategoryDialog;
import com.mivero.ui.detail.edit.place_picker.PlacePickerActivity;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;

public class EditBusinessFragment extends BaseFragment implements OnMapReadyCallback {

    private MiveRoManager miveRoManager;
    private BusinessEntity business;
    private AutoCompleteTextView nameTextView, webTextView, phone, descriptionEditText, instagramEditText;
    private AutoCompleteTextView telegramEditText, addressTextView;
    private ProgressBar progressBar;
    private TextView categoryTextView;
    /**
     * Key read from the intent in onCreate; it selects the business in setUpViews and is the first
     * value sent on submit.
     */
    private String tag;
    private GoogleMap map;
    private int color;
    private FrameLayout mapLayout;
    /**
     * Keeps setUpMap from adding a second map fragment when setUpViews runs again on the same
     * instance.
     */
    private boolean first = true;
    /**
     * Pin currently on the map; it is swapped out when a new location comes back from the place
     * picker.
     */
    private Marker marker;
    private CheckBox isMoved, isClosed, isDuplicate;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_edit;
    }

    @Override
    protected void setUpViews(View view) {

        // The manager must be set before the lookup below. The business is only fetched when null,
        // so edits already copied into it survive a rebuild of the views.
        miveRoManager = MiveRoManager.getInstance(getContext());
        if (business == null) {
            business = miveRoManager.getBusinessByTag(tag);
        }


        mapLayout = (FrameLayout) view.findViewById(R.id.mapFragment);
        isMoved = (CheckBox) view.findViewById(R.id.isMoved);
        isClosed = (CheckBox) view.findViewById(R.id.isClosed);
        isDuplicate = (CheckBox) view.findViewById(R.id.isDuplicate);
        progressBar = (ProgressBar) view.findViewById(R.id.progressBar);


        // The map, checkboxes and progress bar are bound first. Every setUp call reads business,
        // so it must be non-null by this point.
        setUpMap();
        setUpDescriptionEditText(view);
        setUpInstagramEditText(view);
        setUpTelegramEditText(view);
        setUpToolBar(view);
        setUpNameTextview(view);
        setUpSite(view);
        setUpPhoneTextview(view);
        setUpAddressTextview(view);
        setUpCategoryTextView(view);
        setUpSubmitButton(view);

        view.findViewById(R.id.move_pin_edit_buisiness).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Copies the typed text into business before leaving, so the setUp methods can
                // refill these fields from it if the views are rebuilt.
                business.setName(nameTextView.getText().toString());
                business.setDescription(descriptionEditText.getText().toString());
                business.setAddress(addressTextView.getText().toString());
                business.setSite(webTextView.getText().toString());

                Intent intent = new Intent(getActivity(), PlacePickerActivity.class);
                intent.putExtra("lat", business.getLatLng().latitude);
                intent.putExtra("long", business.getLatLng().longitude);
                // The result arrives in onActivityResult under request code 17, with the picked
                // position in the "lat" and "long" extras.
                startActivityForResult(intent, 17);

            }
        });
    }

    private void setUpCategoryTextView(View view) {
        categoryTextView = (TextView) view.findViewById(R.id.categoryTextView_first_add);
        // The title comes from the business's own category. It is replaced when the dialog returns
        // a choice.
        categoryTextView.setText(business.getCategory().getTitle());

        categoryTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                /*hide keyboard if its not hided*/
                Util.hideInputMethod(nameTextView);

                SelectCategoryDialog dialog = new SelectCategoryDialog();
                // Setting the target fragment with code 16 routes the dialog's result to
                // onActivityResult, where the id and title are stored.
                dialog.setTargetFragment(EditBusinessFragment.this, 16);
                dialog.show(getActivity().getSupportFragmentManager(), "category");
            }
        });
    }

    private void setUpToolBar(View view) {
        toolbar = (Toolbar) view.findViewById(R.id.toolbar_activity_more_images);
        Drawable dr = getResources().getDrawable(R.drawable.ic_arrow_back);
        toolbar.setNavigationIcon(dr);
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        SpannableString s = new SpannableString("\u0627\u0635\u0644\u0627\u062d \u0627\u0637\u0644\u0627\u0639\u0627\u062a \u06a9\u0633\u0628\u200c\u0648\u200c\u06a9\u0627\u0631");
        // The span covers the whole title, from 0 to length, so every character uses the bundled
        // typeface.
        s.setSpan(new TypefaceSpan(getActivity(), "IRANSansMobile.ttf"), 0, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        toolbar.setTitle(s);
        // The color comes from the intent, or from colorPrimary by default.
        toolbar.setBackgroundColor(color);
    }

    private void setUpSubmitButton(View view) {
        final Button button = (Button) view.findViewById(R.id.next_first_add);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button is disabled until the callback runs, so repeated taps cannot send the
                // same edit twice.
                button.setEnabled(false);

                // The text fields are copied into business first, because the arguments below read
                // name, address, site and description from it.
                business.setSite(webTextView.getText().toString());
                business.setName(nameTextView.getText().toString());
                business.setDescription(descriptionEditText.getText().toString());
                business.setAddress(addressTextView.getText().toString());

                progressBar.setVisibility(View.VISIBLE);
                try {
                    new BusinessEditor(new OnPostExecute<String>() {
                        @Override
                        public void onPostExecute(String message) {
                            // Nothing is updated unless the fragment is still attached, since a
                            // detached fragment has no context for the toast or activity to
                            // finish.
                            Log.d("tag22", "" + message);
                            Context context = getContext();


                            if (context != null) {
                                if (getContext() != null)
                                    Toast.makeText(context, "ممنون. اطلاعات شما بررسی و تا 72 ساعت آینده اعمال خواهد شد.", Toast.LENGTH_SHORT).show();
                                progressBar.setVisibility(View.GONE);
                                button.setEnabled(true);

                                // Finishing the host activity returns the user to the previous
                                // screen after a successful send.
                                getActivity().finish();
                            }
                        }

                    }
                            , getContext()).execute(
                            tag,
                            getEncode(business.getName()),
                            getEncode(business.getAddress()),
                            getEncode(business.getSite()),
                            getEncode(phone.getText().toString()),
                            business.getCategory().getId(),
                            String.valueOf(business.getLatLng().latitude),
                            String.valueOf(business.getLatLng().longitude),
                            getEncode(business.getDescription()),
                            getEncode(instagramEditText.getText().toString()),
                            getEncode(telegramEditText.getText().toString()),
                            (isMoved.isChecked()) ? "1" : "0",
                            (isDuplicate.isChecked()) ? "1" : "0",
                            (isClosed.isChecked()) ? "1" : "0",
                            miveRoManager.getSession()
                    );

                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * Form-encodes the text as UTF-8. For example, "a b&c" becomes "a+b%26c", so spaces and
     * separators cannot split the request.
     */
    public String getEncode(String string) throws UnsupportedEncodingException {
        return URLEncoder.encode(string, "UTF-8");
    }

    private void setUpMap() {
        if (first) {
            try {
                FrameLayout view = mapLayout;
                // A new container needs an id so the child transaction below can place the map
                // fragment inside it.
                FrameLayout frame = new FrameLayout(getActivity());
                frame.setId(R.id.titleId);//give some id
                view.addView(frame);
                GoogleMapOptions options = new GoogleMapOptions();
                SupportMapFragment mapFrag = SupportMapFragment.newInstance(options);
                // The map loads asynchronously, and onMapReady receives it once it is available.
                mapFrag.getMapAsync(this);
                FragmentManager fm = getChildFragmentManager();
                fm.beginTransaction().add(frame.getId(), mapFrag).commit();
            } catch (InflateException e) {
                e.printStackTrace();
            }
            first = false;
        }
    }

    private void setUpDescriptionEditText(View view) {
        descriptionEditText = (AutoCompleteTextView) view.findViewById(R.id.description_edit);
        descriptionEditText.setText(business.getDescription());
    }

    private void setUpInstagramEditText(View view) {
        instagramEditText = (AutoCompleteTextView) view.findViewById(R.id.instagram);
        instagramEditText.setText(business.getInstagram());

    }

    private void setUpTelegramEditText(View view) {
        telegramEditText = (AutoCompleteTextView) view.findViewById(R.id.telegram);
        telegramEditText.setText(business.getTelegram());
    }


    private void setUpSite(View view) {
        webTextView = (AutoCompleteTextView) view.findViewById(R.id.web_fourth_add);
        webTextView.setText(business.getSite());
    }

    private void setUpAddressTextview(View view) {
        addressTextView = (AutoCompleteTextView) view.findViewById(R.id.address_forth_add);
        addressTextView.setText(business.getAddress());
    }

    private void setUpPhoneTextview(View view) {
        ArrayList<PhoneEntity> phoneEntities = business.getPhoneEntities();
        phone = (AutoCompleteTextView) view.findViewById(R.id.phone_fourth_add);
        // Only the first phone number is shown. A null or empty list leaves the field blank.
        if (phoneEntities != null && !phoneEntities.isEmpty()) {
            phone.setText(phoneEntities.get(0).getNumber());
        }
    }

    private void setUpNameTextview(View view) {
        nameTextView = (AutoCompleteTextView) view.findViewById(R.id.name_first_add);
        nameTextView.setText(business.getName());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getActivity().getIntent();
        // Both extras come from the host activity's intent, so the fragment depends on whatever
        // launched EditBusinessActivity.
        tag = intent.getStringExtra("tag");
        color = intent.getIntExtra("color", getResources().getColor(R.color.colorPrimary));

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getActivity().getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);


            // The status bar uses a darker shade of the toolbar color, so the two stay visually
            // paired.
            window.setStatusBarColor(darker(color));

        }
    }

    /**
     * Scales the HSV value by 0.8 and keeps hue and saturation. For example, pure red (255,0,0)
     * has value 1.0, which becomes 0.8, giving (204,0,0).
     */
    private int darker(int color) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        hsv[2] *= .8f; // value component
        color = Color.HSVToColor(hsv);
        return color;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The parent categories are fetched again every time the fragment resumes.
        getParentCategoriesFromApi();
    }

    public void getParentCategoriesFromApi() {
        ParentCategoryGetter parentCategoryGetter = new ParentCategoryGetter(
                new OnPostExecute<ArrayList<CategoryEntity>>() {
                    @Override
                    public void onPostExecute(ArrayList<CategoryEntity> parentCategories) {
                        // A non-null list is stored in the manager. A null result with the
                        // fragment still attached triggers SessionHandler, and this method runs
                        // again once the session is received.
                        if (parentCategories != null) {
                            miveRoManager.setParentCategoryEntities(parentCategories);
                        } else if (getContext() != null) {
                            new SessionHandler(new SessionHandler.SessionListener() {
                                @Override
                                public void OnReceived() {
                                    getParentCategoriesFromApi();
                                }
                            }, getContext()
                            ).handle();
                        }
                    }
                }
        );
        // The request uses the session cached under "session".
        parentCategoryGetter.execute(MiveRoManager.getInstance(getContext()).getCache("session"));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Picked coordinates default to 0 if an extra is absent. If the map is not ready yet, only
        // business is updated, and onMapReady later places the pin at this new position.
        if (requestCode == 17 && resultCode == Activity.RESULT_OK) {
            business.setLatLng(
                    new LatLng(
                            data.getDoubleExtra("lat", 0),
                            data.getDoubleExtra("long", 0)
                    )
            );
            if (map != null) {
                BitmapDrawable bitmapdraw = (BitmapDrawable) getResources().getDrawable(R.drawable.map_marker);
                // The marker bitmap is scaled to a 40dp square, the same size used in onMapReady.
                int height = Util.dpToPx(40);
                Bitmap smallMarker = Bitmap.createScaledBitmap(bitmapdraw.getBitmap(), height, height, false);
                Marker newMarker = map.addMarker(new MarkerOptions()
                        .icon(BitmapDescriptorFactory.fromBitmap(smallMarker))
                        .position(business.getLatLng()));
                // The new marker is added before the old one is removed, so exactly one pin stays
                // in place.
                if (marker != null) marker.remove();
                marker = newMarker;

                CameraPosition cameraPosition = new CameraPosition.Builder()
                        .target(business.getLatLng())
                        .zoom(15)
                        .build();                   // Creates a CameraPosition from the builder
                map.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
            }

        }
        if (requestCode == 16 && resultCode == Activity.RESULT_OK) {
            // The dialog returns the chosen category in the "cat id" and "cat name" extras. They
            // update both the label and the category that submit sends.
            business.getCategory().setId(data.getStringExtra("cat id"));
            String name = data.getStringExtra("cat name");
            categoryTextView.setText(name);
            business.getCategory().setTitle(name);
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // The map is kept in a field so onActivityResult can move the pin later. Until this runs,
        // map is null.
        map = googleMap;

        map.setOnCameraChangeListener(new GoogleMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
            }
        });

        int height = Util.dpToPx(40);
        BitmapDrawable bitmapdraw = (BitmapDrawable) getResources().getDrawable(R.drawable.map_marker);

        Bitmap b = bitmapdraw.getBitmap();
        Bitmap smallMarker = Bitmap.createScaledBitmap(b, height, height, false);

        marker = map.addMarker(new MarkerOptions()
                .icon(BitmapDescriptorFactory.fromBitmap(smallMarker))
                .position(business.getLatLng()));

        UiSettings uiSettings = map.getUiSettings();
        // Turning off every gesture makes the map a fixed preview. The location changes only
        // through the place picker.
        uiSettings.setScrollGesturesEnabled(false);
        uiSettings.setAllGesturesEnabled(false);

        // The map toolbar stays enabled even though all gestures are off.
        uiSettings.setMapToolbarEnabled(true);

        // The camera is centred on the business at zoom 15, and onActivityResult uses the same
        // zoom after a move.
        CameraPosition cameraPosition = new CameraPosition.Builder()
                .target(business.getLatLng())
                .zoom(15)
                .build();                   // Creates a CameraPosition from the builder
        map.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
    }

}
