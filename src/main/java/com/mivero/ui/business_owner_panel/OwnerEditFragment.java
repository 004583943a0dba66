/*
 * Lets a business owner view and edit a business's details one field at a time. onCreateView
 * stores the layout and reads the business tag from OwnerPanelActivity. onResume either fetches
 * the business through BusinessDetailsGetter or, once it is loaded, calls setUpUI, which fills the
 * fields, rebuilds the map and wires one apply button per field. Each button sends its field,
 * keyed by tag, through its own updater and toasts on reply. SelectCategoryDialog (request 16) and
 * PlacePickerActivity (request 17) report through onActivityResult, changing the category id and
 * selectedLocation that the category and location updaters send.
 */
package com.mivero.ui.business_owner_panel;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import android.util.Log;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.baoyz.widget.PullRefreshLayout;
import com.mivero.R;
import com.mivero.controller.MiveRoManager;
import com.mivero.controller.JsonParser;
import com.mivero.controller.SessionHandler;
import com.mivero.controller.api.OnPostExecute;
import com.mivero.controller.api.ParentCategoryGetter;
import com.mivero.controller.api.admin.BusinessAddressUpdater;
import com.mivero.controller.api.admin.BusinessCatUpdater;
import com.mivero.controller.api.admin.BusinessDescriptionUpdater;
import com.mivero.controller.api.admin.BusinessInstagramUpdater;
import com.mivero.controller.api.admin.BusinessLocationUpdater;
import com.mivero.controller.api.admin.BusinessNameUpdater;
import com.mivero.controller.api.admin.BusinessPhoneUpdater;
import com.mivero.controller.api.admin.BusinessTelegramUpdater;
import com.mivero.controller.api.admin.BusinessWebUpdater;
import com.mivero.controller.api.business.BusinessDetailsGetter;
import com.mivero.controller.utils.SettingsUtils;
import com.mivero.controller.utils.Util;
import com.mivero.data.data_structures.BusinessEntity;
import com.mivero.data.data_structures.CategoryEntity;
import com.mivero.data.data_structures.PhoneEntity;
import com.mivero.ui.add_business.SelectCategoryDialog;
import com.mivero.ui.detail.edit.place_picker.PlacePickerActivity;
import com.mivero.ui.map.MapsActivity;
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

/**
 * Implements OnMapReadyCallback, but setUpMap hands the map fragment its own callback, which calls
 * onMapReady and then recentres on selectedLocation.
 */
public class OwnerEditFragment extends Fragment implements OnMapReadyCallback {
    /**
     * Business identifier sent with every getter and updater request; onCreateView replaces this
     * initial value with the one from OwnerPanelActivity before onResume can start any request.
     */
    private String tag = "hb7i3coh";
    /**
     * Null until the first BusinessDetailsGetter reply is parsed; onResume uses that null to
     * choose between fetching and only rebuilding the UI. onActivityResult changes its category id
     * in place.
     */
    private BusinessEntity business;
    private MiveRoManager miveRoManager;
    private AutoCompleteTextView descriptionEditText;
    private AutoCompleteTextView nameTextView;
    private AutoCompleteTextView addressTextView;
    private AutoCompleteTextView phone;
    private TextView categoryTextView;
    private AutoCompleteTextView instagramEditText;
    private AutoCompleteTextView telegramEditText;
    private AutoCompleteTextView webTextView;
    /**
     * Null until the map fragment delivers its GoogleMap; onActivityResult only draws a newly
     * picked pin when this is set.
     */
    private GoogleMap map;
    /**
     * Location that the apply_map button sends. Each fetch sets it from the loaded business and a
     * pick from PlacePickerActivity overwrites it, so it can differ from business.getLatLng()
     * until the next fetch.
     */
    private LatLng selectedLocation;
    /**
     * Pin currently on the map, kept so that a newly picked location can remove the old one.
     */
    private Marker marker;
    /**
     * Root layout stored by onCreateView; every setUp method looks its widgets up here, so setUpUI
     * must not run before onCreateView.
     */
    private View view;
    private PullRefreshLayout refreshLayout;

    /**
     * Shows the current category title and opens SelectCategoryDialog on tap. The dialog's target
     * is this fragment with request code 16, which is how the pick reaches onActivityResult.
     */
    private void setUpCategoryTextView(View view) {
        categoryTextView = (TextView) view.findViewById(R.id.categoryTextView_first_add);
        categoryTextView.setText(business.getCategory().getTitle());
        categoryTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hides the keyboard by way of nameTextView, which setUpUI assigns in the same
                // pass that wires this listener, before any tap can happen.
                Util.hideInputMethod(nameTextView);
                SelectCategoryDialog dialog = new SelectCategoryDialog();
                dialog.setTargetFragment(OwnerEditFragment.this, 16);
                dialog.show(getActivity().getSupportFragmentManager(), "category");
            }
        });
    }

    private void setUpDescriptionEditText(View view) {
        descriptionEditText = (AutoCompleteTextView) view.findViewById(R.id.description_edit);
        descriptionEditText.setText(business.getDescription());
    }

    private void setUpInstagramEditText(View view) {
        instagramEditText = (AutoCompleteTextView) view.findViewById(R.id.instagram);
        // Made visible on every setUpUI call, whatever visibility the layout starts with.
        instagramEditText.setVisibility(View.VISIBLE);
        instagramEditText.setText(business.getInstagram());

    }

    private void setUpTelegramEditText(View view) {
        telegramEditText = (AutoCompleteTextView) view.findViewById(R.id.telegram);
        telegramEditText.setVisibility(View.VISIBLE);
        telegramEditText.setText(business.getTelegram());
    }

    private void setUpSite(View view) {
        webTextView = (AutoCompleteTextView) view.findViewById(R.id.web_fourth_add);
        webTextView.setVisibility(View.VISIBLE);
        webTextView.setText(business.getSite());
    }

    private void setUpAddressTextview(View view) {
        addressTextView = (AutoCompleteTextView) view.findViewById(R.id.address_forth_add);
        addressTextView.setText(business.getAddress());
    }

    /**
     * Shows only the first phone number; if the list is null or empty the field is left untouched,
     * so text from an earlier call stays.
     */
    private void setUpPhoneTextview(View view) {
        ArrayList<PhoneEntity> phoneEntities = business.getPhoneEntities();
        phone = (AutoCompleteTextView) view.findViewById(R.id.phone_fourth_add);
        if (phoneEntities != null && !phoneEntities.isEmpty()) {
            phone.setText(phoneEntities.get(0).getNumber());
        }
    }

    private void setUpNameTextview(View view) {
        nameTextView = (AutoCompleteTextView) view.findViewById(R.id.name_first_add);
        nameTextView.setText(business.getName());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to container; the fragment manager attaches the returned
        // view.
        View view = inflater.inflate(R.layout.owner_edit_business, container, false);
        miveRoManager = MiveRoManager.getInstance(getContext());
        refreshLayout = (PullRefreshLayout) view.findViewById(R.id.swipeRefreshLayout);
        refreshLayout.setColor(getResources().getColor(R.color.colorAccent));
        // A pull to refresh fetches the business again; the reply's callback stops the spinner.
        refreshLayout.setOnRefreshListener(new PullRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadBusinessFromApi();
            }
        });

        // Casts the host to OwnerPanelActivity, so hosting this fragment in any other activity
        // throws ClassCastException here.
        tag = ((OwnerPanelActivity) getActivity()).getTag();
        this.view = view;
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first resume fetches; later resumes rebuild from the cached business without a
        // request, so setText puts the loaded values back over any unsaved edits.
        if (business == null) {
            loadBusinessFromApi();
        } else {
            setUpUI();
        }
    }


    /**
     * Also starts a parent category fetch on every call, whether or not a network is available.
     * When no network is available, no business request is sent.
     */
    public void loadBusinessFromApi() {
        getParentCategoriesFromApi();
        if (SettingsUtils.isNetworkAvailable(getContext())) {
            BusinessDetailsGetter getter = new BusinessDetailsGetter(new OnPostExecute<String>() {
                @Override
                public void onPostExecute(String businessEntity) {
                    // The reply is parsed before the activity check, so business and
                    // selectedLocation are kept even after the fragment is detached; setUpUI runs
                    // only while attached.
                    OwnerEditFragment.this.business = JsonParser.parseBusiness(businessEntity);
                    selectedLocation = business.getLatLng();
                    if (getActivity() == null) {
                        return;
                    }
                    setUpUI();
                    refreshLayout.setRefreshing(false);
                }
            }, getContext());
            // tag is the only argument; the getter's reply comes back to the callback above.
            getter.execute(tag);
        }

    }

    /**
     * Each call replaces the SupportMapFragment and sets the click listeners again. Every resume
     * with a loaded business and every refresh runs this.
     */
    public void setUpUI() {

        setUpMap();
        setUpDescriptionEditText(view);
        setUpInstagramEditText(view);
        setUpTelegramEditText(view);
        setUpNameTextview(view);
        setUpSite(view);
        setUpPhoneTextview(view);
        setUpAddressTextview(view);
        setUpCategoryTextView(view);
        setUpMovePinListener();

        // The updater listeners read their widgets at click time, not now, so edits made after
        // this call are what get sent.
        setUpNameUpdater();
        setUpBusinessAddressUpdater();
        setUpCatUpdater();
        setUpDescriptionUpdater();
        setUpLocationUpdater();
        setUpPhoneUpdater();
        setUpWebUpdater();
        setUpTelegramUpdater();
        setUpInstagramUpdater();
    }

    /**
     * Opens PlacePickerActivity at the business's saved coordinates rather than at
     * selectedLocation, so a second pick starts from the saved position. The result returns with
     * request code 17.
     */
    public void setUpMovePinListener() {
        view.findViewById(R.id.move_pin_edit_buisiness).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), PlacePickerActivity.class);
                intent.putExtra("lat", business.getLatLng().latitude);
                intent.putExtra("long", business.getLatLng().longitude);
                startActivityForResult(intent, 17);
            }
        });
    }

    /**
     * Sends the whole phone field as one value, URL-encoded as UTF-8; for example "021 555"
     * becomes "021+555".
     */
    public void setUpPhoneUpdater() {
        view.findViewById(R.id.apply_phone).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    BusinessPhoneUpdater updater = new BusinessPhoneUpdater(new OnPostExecute<String>() {
                        @Override
                        public void onPostExecute(String s) {
                            // Like the other updaters, this callback checks getActivity()
                            // before showing the toast.
                            if (getActivity() != null) {
                                Log.d("tag", "" + s);
                                Toast.makeText(getActivity(), "انجام شد", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }, getContext() );
                    // UTF-8 is a charset every Java platform must support, so
                    // UnsupportedEncodingException does not arise here and the catch only prints.
                    updater.execute(tag, URLEncoder.encode(phone.getText().toString(), "UTF-8"));

                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Same pattern as the phone updater, for the site field; a value such as "a.com/x?y=1" goes
     * out as "a.com%2Fx%3Fy%3D1".
     */
    public void setUpWebUpdater() {
        view.findViewById(R.id.apply_web).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    BusinessWebUpdater updater = new BusinessWebUpdater(new OnPostExecute<String>() {
                        @Override
                        public void onPostExecute(String s) {
                            if (getActivity() != null) {

                                Log.d("tag", "" + s);
                                Toast.makeText(getActivity(), "انجام شد", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }, getContext());
                    updater.execute(tag, URLEncoder.encode(webTextView.getText().toString(), "UTF-8"));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Sends the Instagram field in the same URL-encoded form; an empty field is sent as an empty
     * string.
     */
    public void setUpInstagramUpdater() {
        view.findViewById(R.id.apply_instagram).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                try {
                    BusinessInstagramUpdater updater = new BusinessInstagramUpdater(new OnPostExecute<String>() {
                        @Override
                        public void onPostExecute(String s) {
                            if (getActivity() != null) {

                                Log.d("tag", "" + s);
                                Toast.makeText(getActivity(), "انجام شد", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }, getContext());
                    updater.execute(tag, URLEncoder.encode(instagramEditText.getText().toString(), "UTF-8"));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public void setUpTelegramUpdater() {
        view.findViewById(R.id.apply_telegram).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                try {
                    BusinessTelegramUpdater updater = new BusinessTelegramUpdater(new OnPostExecute<String>() {
                        @Override
                        public void onPostExecute(String s) {
                            if (getActivity() != null) {

                                Log.d("tag", "" + s);
                                Toast.makeText(getActivity(), "انجام شد", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }, getContext());
                    updater.execute(tag, URLEncoder.encode(telegramEditText.getText().toString(), "UTF-8"));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Sends selectedLocation as two decimal strings with no URL encoding; a location of 35.7, 51.4
     * is sent as "35.7" and "51.4".
     */
    public void setUpLocationUpdater() {

        view.findViewById(R.id.apply_map).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BusinessLocationUpdater updater = new BusinessLocationUpdater(new OnPostExecute<String>() {
                    @Override
                    public void onPostExecute(String s) {
                        if (getActivity() != null) {

                            Log.d("tag", "" + s);
                            Toast.makeText(getActivity(), "انجام شد", Toast.LENGTH_SHORT).show();
                        }
                    }
                }, getContext());
                // Reads selectedLocation at click time, so a place picked after setUpUI is what
                // gets saved.
                updater.execute(tag, String.valueOf(selectedLocation.latitude),
                        String.valueOf(selectedLocation.longitude));
            }
        });
    }

    /**
     * Sends the description URL-encoded; line breaks are encoded as well, each newline becoming
     * "%0A".
     */
    public void setUpDescriptionUpdater() {
        view.findViewById(R.id.apply_desc).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    BusinessDescriptionUpdater updater = new BusinessDescriptionUpdater(new OnPostExecute<String>() {
                        @Override
                        public void onPostExecute(String s) {
                            if (getActivity() != null) {
                                Log.d("tag", "" + s);
                                Toast.makeText(getActivity(), "انجام شد", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }, getContext());
                    updater.execute(tag, URLEncoder.encode(descriptionEditText.getText().toString(), "UTF-8"));

                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Sends the category id held in business, not text from a widget. onActivityResult changes
     * that id when a category is picked, and the server is only told once apply_cat is tapped.
     */
    public void setUpCatUpdater() {
        view.findViewById(R.id.apply_cat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BusinessCatUpdater updater = new BusinessCatUpdater(new OnPostExecute<String>() {
                    @Override
                    public void onPostExecute(String s) {
                        if (getActivity() != null) {
                            Log.d("tag", "" + s);
                            Toast.makeText(getActivity(), "انجام شد", Toast.LENGTH_SHORT).show();
                        }
                    }
                }, getContext());
                updater.execute(tag, business.getCategory().getId());
            }
        });
    }

    /**
     * Sends the address URL-encoded; each non-ASCII letter goes out as its UTF-8 bytes, one %XX
     * group per byte.
     */
    public void setUpBusinessAddressUpdater() {
        view.findViewById(R.id.apply_address).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    BusinessAddressUpdater updater = new BusinessAddressUpdater(new OnPostExecute<String>() {
                        @Override
                        public void onPostExecute(String s) {
                            if (getActivity() != null) {

                                Log.d("tag", "" + s);
                                Toast.makeText(getActivity(), "انجام شد", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }, getContext());
                    updater.execute(tag, URLEncoder.encode(addressTextView.getText().toString(), "UTF-8"));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Unlike the other text updaters, this one encodes the name before the updater is built, so an
     * encoding failure skips creating the updater.
     */
    public void setUpNameUpdater() {
        view.findViewById(R.id.apply_name).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                try {
                    String encodedName = URLEncoder.encode(nameTextView.getText().toString(), "UTF-8");
                    BusinessNameUpdater updater = new BusinessNameUpdater(new OnPostExecute<String>() {
                        @Override
                        public void onPostExecute(String s) {
                            if (getActivity() != null) {

                                Log.d("tag", "" + s);
                                Toast.makeText(getActivity(), "انجام شد", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }, getContext());
                    updater.execute(tag, encodedName);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Fetches parent categories with the cached session and stores them in MiveRoManager. A null
     * result leads to a session refresh and another call to this method, repeating while results
     * stay null and a context is available.
     */
    public void getParentCategoriesFromApi() {

        ParentCategoryGetter cat = new ParentCategoryGetter(new OnPostExecute<ArrayList<CategoryEntity>>() {
            @Override
            public void onPostExecute(ArrayList<CategoryEntity> categoryEntities) {
                if (categoryEntities != null) {
                    miveRoManager.setParentCategoryEntities(categoryEntities);
                } else {
                    // Refresh the session, then retry
                    if (getContext() != null) {
                        new SessionHandler(new SessionHandler.SessionListener() {
                            @Override
                            public void OnReceived() {
                                getParentCategoriesFromApi();

                            }
                        }, getContext()).handle();
                    }
                }
            }
        });
        // The session is read from the cache on each call rather than held, so each retry uses
        // whatever value is cached at that moment.
        cat.execute(MiveRoManager.getInstance(getContext()).getCache("session"));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 17: location picked in PlacePickerActivity
        if (requestCode == 17 && resultCode == Activity.RESULT_OK) {
            // Missing extras fall back to 0.0, which puts the pin at latitude 0, longitude 0.
            selectedLocation = new LatLng(data.getDoubleExtra("lat", 0.0d), data.getDoubleExtra("long", 0.0d));
            if (map != null) {
                // The marker icon is the drawable scaled to a square 40 dp wide, converted to
                // pixels by Util.dpToPx; its aspect ratio is not kept.
                int height = Util.dpToPx(40);
                BitmapDrawable bitmapdraw = (BitmapDrawable) getResources().getDrawable(R.drawable.map_marker);
                Bitmap b = bitmapdraw.getBitmap();
                Bitmap smallMarker = Bitmap.createScaledBitmap(b, height, height, false);
                // The new pin is added before the old one is removed, and marker then refers to
                // it, so one pin stays on the map.
                Marker newMarker = map.addMarker(new MarkerOptions().icon(BitmapDescriptorFactory.fromBitmap(smallMarker)).position(selectedLocation));
                if (marker != null) {
                    marker.remove();
                }
                marker = newMarker;
                // Zoom 15 is the same level that onMapReady and the setUpMap callback use.
                CameraPosition cameraPosition = new CameraPosition.Builder().target(selectedLocation).zoom(15.0f).build();
                map.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
            }
        }

        // 16: category chosen in SelectCategoryDialog
        if (requestCode == 16 && resultCode == Activity.RESULT_OK) {
            // Only the category id is written into business; the shown title comes from the
            // dialog's extra.
            categoryTextView.setText(data.getStringExtra("cat name"));
            business.getCategory().setId(data.getStringExtra("cat id"));
        }
    }

    /**
     * This callback is run from the callback that setUpMap passes to getMapAsync, which then
     * moves its marker and camera to selectedLocation.
     */
    @Override
    public void onMapReady(final GoogleMap googleMap) {
        // Stored so that onActivityResult can draw later picks on this map.
        map = googleMap;
        int height = Util.dpToPx(40);
        BitmapDrawable bitmapdraw = (BitmapDrawable) getResources().getDrawable(R.drawable.map_marker);
        Bitmap b = bitmapdraw.getBitmap();
        Bitmap smallMarker = Bitmap.createScaledBitmap(b, height, height, false);
        marker = map.addMarker(new MarkerOptions().icon(BitmapDescriptorFactory.fromBitmap(smallMarker)).position(business.getLatLng()));
        UiSettings uiSettings = map.getUiSettings();
        // With all gestures off the map is a fixed preview; taps on the map or pin open
        // MapsActivity instead.
        uiSettings.setScrollGesturesEnabled(false);
        uiSettings.setAllGesturesEnabled(false);
        uiSettings.setMapToolbarEnabled(true);
        map.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                // This marker handler checks the phone entities and sends selectedLocation, while
                // the map click handler below checks getLatLng and sends the business's saved
                // coordinates.
                if (business != null && business.getPhoneEntities() != null) {
                    // The business is handed to MiveRoManager before launch, and its tag travels
                    // in the "id" extra.
                    miveRoManager.addBusiness(business);
                    Intent intent = new Intent(getActivity(), MapsActivity.class);
                    intent.putExtra("is single post", true)
                            .putExtra("lat", selectedLocation.latitude)
                            .putExtra("long", selectedLocation.longitude)
                            .putExtra("id", business.getTag());
                    startActivity(intent);
                } else {
                    if (getContext() != null) {

                        Toast.makeText(getContext(), R.string.wait_for_load, Toast.LENGTH_SHORT).show();
                    }
                }
                // Returning true consumes the tap, so the default info window and camera move on
                // marker click do not happen.
                return true;
            }
        });
        // The camera starts on the saved coordinates; the setUpMap callback then moves it to
        // selectedLocation.
        CameraPosition cameraPosition = new CameraPosition.Builder().target(business.getLatLng()).zoom(15.0f).build();
        map.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
        map.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                if (business != null && business.getLatLng() != null) {
                    miveRoManager.addBusiness(business);
                    Intent intent = new Intent(getActivity(), MapsActivity.class);
                    intent.putExtra("is single post", true)
                            .putExtra("lat", business.getLatLng().latitude)
                            .putExtra("long", business.getLatLng().longitude)
                            .putExtra("id", business.getTag());
                    startActivity(intent);
                } else {
                    if (getContext() != null) {
                        Toast.makeText(getContext(), R.string.wait_for_load, Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    private void setUpMap() {

        try {
            // This frame's id is the container the new map fragment is placed into.
            FrameLayout frame = (FrameLayout) view.findViewById(R.id.mapFragment);

            GoogleMapOptions options = new GoogleMapOptions();
            // Built with default options, as a new instance on every call.
            SupportMapFragment mapFrag = SupportMapFragment.newInstance(options);

            OnMapReadyCallback callback = new OnMapReadyCallback() {
                @Override
                public void onMapReady(GoogleMap googleMap) {
                    // Runs onMapReady for the marker, settings and click listeners, then moves the
                    // marker and camera to selectedLocation, so a location picked before the map
                    // was ready is shown.
                    OwnerEditFragment.this.onMapReady(googleMap);
                    marker.setPosition(selectedLocation);
                    CameraPosition cameraPosition = new CameraPosition.Builder().target(selectedLocation).zoom(15.0f).build();
                    map.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
                }
            };

            // getMapAsync hands the map to the callback above once it is ready.
            mapFrag.getMapAsync(callback);

            FragmentManager fm = getChildFragmentManager();
            // Uses commitAllowingStateLoss because setUpUI can run from an asynchronous response
            // after state has been saved. Each call replaces the map fragment in the frame.
            fm.beginTransaction().replace(frame.getId(), mapFrag).commitAllowingStateLoss();

        } catch (InflateException e) {
            // An InflateException while building the map is only printed; setUpUI still goes on to
            // fill the fields and wire the buttons after setUpMap.
            e.printStackTrace();
        }

    }
}
