/*
 * Drives a single-item quick "add business" form inside a check-in ViewPager: the user types a
 * name, picks a province and category, can move the map pin, and submits. The latest bound holder
 * is kept in viewHolder and nearly every helper reads it, so they work only after onBindViewHolder
 * has run. Typing keeps encodedName current, and a province choice triggers a similar-place search
 * whose rows jump to the check-in page. Submitting encodes the extra fields, validates, posts
 * through BusinessAdder and then hands the new place to the pager. Location comes from the
 * constructor and is replaced by picker results passed to setUpMapAfterChangingLocation.
 */
package com.mivero.ui.quick_checkin;

import android.app.Activity;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.mivero.R;
import com.mivero.controller.MiveRoManager;
import com.mivero.controller.api.BusinessAdder;
import com.mivero.controller.api.OnPostExecute;
import com.mivero.controller.api.search.SimilarPlacesSearcher;
import com.mivero.controller.utils.AnimationUtils;
import com.mivero.controller.utils.SettingsUtils;
import com.mivero.controller.utils.Util;
import com.mivero.data.data_structures.BusinessAutoCompleteItem;
import com.mivero.data.data_structures.City;
import com.mivero.data.data_structures.SearchBusinessItem;
import com.mivero.ui.DelayAutoCompleteTextView;
import com.mivero.ui.add_business.OstansSpinnerAdopter;
import com.mivero.ui.add_business.SelectCategoryDialog;
import com.mivero.ui.add_business.SimilarPlace;
import com.mivero.ui.detail.edit.place_picker.PlacePickerActivity;
import com.google.android.gms.maps.model.LatLng;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutionException;

import org.json.JSONException;
import org.json.JSONObject;

class AddBusinessInRecentAdopter extends RecyclerView.Adapter<AddBusinessInRecentAdopter.ViewHolder> {

    private final Activity activity;
    private final Fragment fragment;
    private final ViewPager viewPager;
    /**
     * The one bound holder; it is null until the first bind, so calling a helper that dereferences
     * it earlier throws.
     */
    private ViewHolder viewHolder;

    private String selectedCatId;
    private String selectedCategoryName;
    private LatLng location;
    /**
     * "-1" stands for no province chosen; it matches the spinner placeholder's id and blocks
     * submission in isValidNameAndCategory.
     */
    private String ostanID = "-1";
    /**
     * UTF-8 URL-encoded name, refreshed on every text change and again on a valid submit; both the
     * similar-place search and BusinessAdder receive it.
     */
    private String encodedName;
    /**
     * Kept URL-encoded; encodeMoreInfo falls back to this value when the address field is empty.
     */
    private String encodedAddress;
    private String geocoderAddress;
    private String encodedPhone;
    private String webAddress;

    public AddBusinessInRecentAdopter(LatLng loc, Activity activity, Fragment fragment, ViewPager viewPager) {
        this.activity = activity;
        this.fragment = fragment;
        this.viewPager = viewPager;
        location = loc;
    }

    /**
     * Reverse-geocodes one result with a Persian locale and stores its first address line. ostanID
     * becomes the id of the last city whose name appears in the admin area, because the loop never
     * breaks. An empty result list, a null area or a geocoder error is caught, and any value not
     * yet assigned keeps its earlier value.
     */
    private void findOstanAndAddress() {
        Geocoder geocoder = new Geocoder(activity, new Locale("fa"));
        try {
            List<Address> addressList = geocoder.getFromLocation(location.latitude, location.longitude, 1);
            geocoderAddress = addressList.get(0).getAddressLine(0).replace("، ایران", "");
            String state = addressList.get(0).getAdminArea();
            ArrayList<City> cities = MiveRoManager.getInstance(activity).getCities();
            for (City city : cities) {
                if (state.contains(city.getName())) {
                    ostanID = city.getId();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = activity.getLayoutInflater().inflate(R.layout.quick_add_business, parent, false);
        return new ViewHolder(itemView);
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Stored first because every helper called below reads viewHolder rather than the holder
        // parameter.
        viewHolder = holder;

        setUpMap();

        holder.moreInfoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.moreInfoLayout.setVisibility(View.VISIBLE);
                AnimationUtils.expand(holder.moreInfoLayout);
                holder.moreInfoButton.setVisibility(View.GONE);
            }
        });

        setUpNameTextView();
        // setUpNameTextView attaches the watcher and then copies the search box text, which fires
        // the watcher and refreshes encodedName. Decoding it here therefore writes that same text
        // back into the field.
        if (encodedName != null) {
            try {
                holder.nameTextView.setText(URLDecoder.decode(encodedName, "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        // selectedCategoryName is saved during validation, so a rebind restores the category the
        // user last submitted with.
        if (selectedCategoryName != null) {

            holder.categoryTextView.setText(selectedCategoryName);
        }
        setUpCategoryTextView();
        setUpSubmitAddedBusinessButton();

        holder.nameTextView.clearFocus();

        MiveRoManager miveRoManager = MiveRoManager.getInstance(activity);
        final ArrayList<City> cities = miveRoManager.getCities();
        // Placeholder entry shown first in the spinner; id "-1" means no province chosen
        City emptyCity = new City("استان کسب\u200cو\u200cکار را انتخاب کنید","-1");
        // Putting the placeholder at index 0 keeps spinner positions equal to list indices, so
        // onItemSelected can index cities directly.
        cities.add(0,emptyCity);
        holder.ostansSpinner.setAdapter(new OstansSpinnerAdopter(activity, R.layout.gray_city_item, cities));
        holder.ostansSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                String ostanId = cities.get(position).getId();
                String ostanName = cities.get(position).getName();
                Log.d("tag", ostanId + " " + ostanName);
                ostanID = ostanId;
                // Every selection, the placeholder included, reruns the similar-place search with
                // the new ostanID whenever a name is present.
                tryFindSimilarPlaces();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * Copies the pager's search-box text into the name field and puts the cursor at its end; the
     * pager adapter must be a QuickCheckInPagerAdopter or the cast throws.
     */
    public void initNameTextView() {
        QuickCheckInPagerAdopter adapter = (QuickCheckInPagerAdopter) viewPager.getAdapter();
        DelayAutoCompleteTextView autoComplete = adapter.getAutoCompleteTextView();
        String name = autoComplete.getText().toString();
        viewHolder.nameTextView.setText(name);
        viewHolder.nameTextView.setSelection(viewHolder.nameTextView.getText().length());
    }

    /**
     * Checks run in a fixed order and only the first failure is reported: province, empty name,
     * name longer than 50 characters after trimming, then empty category. For example, with a
     * province chosen, a 51-character name gets the length error and the category is never
     * checked.
     */
    public boolean isValidNameAndCategory() {

        String name = viewHolder.nameTextView.getText().toString().trim();
        if (ostanID.equals("-1")) {
            Toast.makeText(activity, "انتخاب استان الزامی است", Toast.LENGTH_SHORT).show();
        } else if ("".equals(name)) {
            viewHolder.nameTextView.setError(activity.getString(R.string.name_is_necessary));
            viewHolder.nameTextView.requestFocus();

        } else if (name.length() > 50) {
            viewHolder.nameTextView.setError(activity.getString(R.string.name_should_be_less));
            viewHolder.nameTextView.requestFocus();

        } else {
            selectedCategoryName = viewHolder.categoryTextView.getText().toString();
            if ("".equals(selectedCategoryName.trim())) {
                if (activity != null)
                    Toast.makeText(activity, R.string.cat_is_nes, Toast.LENGTH_SHORT).show();
            } else {
                try {
                    // encodedName is refreshed from the field at submit time; if encoding fails,
                    // control falls through to return false.
                    encodedName = URLEncoder.encode(viewHolder.nameTextView.getText().toString(), "UTF-8");
                    return true;
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
        }
        return false;
    }


    private void setUpCategoryTextView() {
        viewHolder.categoryTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Util.hideInputMethod(viewHolder.nameTextView);
                SelectCategoryDialog selectCategoryDialog = new SelectCategoryDialog();
                // Code 16 sends the dialog result to the fragment; setSelectedCatId and
                // getCategoryTextView are the entry points it can use to store the id and show the
                // name.
                selectCategoryDialog.setTargetFragment(fragment, 16);
                selectCategoryDialog.show((((AppCompatActivity) activity)).getSupportFragmentManager(), "category");
            }
        });
    }

    /**
     * Posted to the UI thread because it touches views. Tapping the map opens the place picker
     * with the current coordinates under request code 17. startActivityForResult returns at once,
     * so the progress bar is shown and hidden within the same click.
     */
    public void setUpMap() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                viewHolder.mapPreview.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewHolder.progressBar.setVisibility(View.VISIBLE);
                        Intent intent = new Intent(activity, PlacePickerActivity.class);
                        intent.putExtra("lat", location.latitude);
                        intent.putExtra("long", location.longitude);
                        activity.startActivityForResult(intent, 17);
                        viewHolder.progressBar.setVisibility(View.GONE);
                        tryFindSimilarPlaces();
                    }
                });

                ImageLoader imageLoader = ImageLoader.getInstance();

                // Static map request centred on the current location at zoom 17, 1000x500, with
                // Persian labels; for a location of 35.7, 51.4 the centre parameter reads
                // "35.7,51.4".
                imageLoader.displayImage("http://maps.google.com/maps/api/staticmap" +
                                "?center=" + location.latitude + "," + location.longitude +
                                "&zoom=17&size=1000x500&sensor=false&language=fa",
                        viewHolder.mapPreview);

            }
        });
    }

    /**
     * On click, encodeMoreInfo runs first so that phone, web and address reflect the fields.
     * Nothing further happens when validation fails or no network is available, and this code
     * shows no message in the offline case.
     */
    public void setUpSubmitAddedBusinessButton() {

        viewHolder.doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                encodeMoreInfo();
                if (isValidNameAndCategory()) {
                    if (SettingsUtils.isNetworkAvailable(activity)) {
                        viewHolder.progressBar.setVisibility(View.VISIBLE);
                        MiveRoManager manager = MiveRoManager.getInstance(activity);

                        BusinessAdder businessAdder = new BusinessAdder(new OnPostExecute<String>() {
                            @Override
                            public void onPostExecute(String result) {
                                viewHolder.progressBar.setVisibility(View.GONE);
                                // A null result only hides the progress bar. Otherwise the
                                // "business-tag" from the response, together with the typed name,
                                // becomes the item the pager checks in to.
                                if (result != null) {
                                    try {
                                        JSONObject response = new JSONObject(result);
                                        String place = response.getString("business-tag");
                                        if (activity != null) {
                                            String message = activity.getResources().getString(R.string.business_added);
                                            Toast.makeText(activity, message,
                                                    Toast.LENGTH_LONG).show();
                                        }
                                        SearchBusinessItem searchBusinessItem = new SearchBusinessItem();
                                        searchBusinessItem.setName(viewHolder.nameTextView.getText().toString());
                                        searchBusinessItem.setTag(place);
                                        viewPager.setCurrentItem(QuickCheckInFragment.CHECKIN_PAGE);
                                        ((QuickCheckInPagerAdopter) viewPager.getAdapter()).setUpCheckedInItem(searchBusinessItem);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                        if (activity != null) {
                                            Toast.makeText(activity, "خطا در ثبت مکان", Toast.LENGTH_LONG).show();
                                        }
                                    }
                                }
                            }
                        }, activity);
                        // Positional order is name, address, province id, an empty string, web,
                        // phone, category id, latitude, longitude, user id and session;
                        // BusinessAdder reads the arguments by position, so keep this order.
                        businessAdder.execute(encodedName, encodedAddress, ostanID,
                                "", webAddress, encodedPhone,
                                selectedCatId, String.valueOf(location.latitude),
                                String.valueOf(location.longitude), manager.getMyUserId(), manager.getCache("session"));
                    }
                }
            }
        });
    }

    public void setUpMapAfterChangingLocation(Intent data) {
        Log.d("tag", "change");
        // A missing extra defaults to 0.0, so a result without coordinates moves the pin to 0,0.
        location = new LatLng(data.getDoubleExtra("lat", 0), data.getDoubleExtra("long", 0));

        //static android map
        ImageLoader imageLoader = ImageLoader.getInstance();

        imageLoader.displayImage("http://maps.google.com/maps/api/staticmap" +
                        "?center=" + location.latitude + "," + location.longitude +
                        "&zoom=17&size=1000x500&sensor=false&language=fa",
                viewHolder.mapPreview);
    }

    public void tryFindSimilarPlaces() {
        try {
            // The search is skipped while the name is empty, since there is nothing to match.
            if (!viewHolder.nameTextView.getText().toString().isEmpty())
                findSimilarPlaces();
        } catch (InterruptedException e) {
            e.printStackTrace();
        } catch (ExecutionException e) {
            e.printStackTrace();
        }
    }

    /**
     * The search runs as an AsyncTask, so the UI thread does not wait; its result is shown in
     * onPostExecute, on the UI thread.
     */
    public void findSimilarPlaces() throws InterruptedException, ExecutionException {
        MiveRoManager manager = MiveRoManager.getInstance(activity);
        new SimilarPlacesSearcher(activity) {
            @Override
            protected void onPostExecute(ArrayList<BusinessAutoCompleteItem> autoCompleteItemList) {
                // Rows are rebuilt first; the expand animation plays only when at least one result
                // exists.
                setUpSimilarPlaces(autoCompleteItemList);

                if (!autoCompleteItemList.isEmpty()) {
                    viewHolder.similarLayout.setVisibility(View.VISIBLE);
                    AnimationUtils.expand(viewHolder.similarLayout);
                }
            }
        }.execute(encodedName, "", ostanID, manager.getCache("session"));
    }

    private void setUpSimilarPlaces(List<BusinessAutoCompleteItem> autoCompleteItemList) {

        // Removes rows from the end until only the first child remains, which is not a result row,
        // so repeated searches do not pile up rows.
        while (viewHolder.similarLayout.getChildCount() > 1)
            viewHolder.similarLayout.removeViewAt(viewHolder.similarLayout.getChildCount() - 1);

        // Shows at most five results; eight results produce five rows and two produce two.
        for (int i = 0; i < 5 && i < autoCompleteItemList.size(); i++) {

            SimilarPlace similarPlace = new SimilarPlace(activity);
            final BusinessAutoCompleteItem item = autoCompleteItemList.get(i);
            similarPlace.setName(item.getName());
            similarPlace.setAddress(item.getAddress());
            similarPlace.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Picking a similar place skips adding a business and checks in to the
                    // existing one by its tag.
                    SearchBusinessItem searchItem = new SearchBusinessItem();
                    searchItem.setName(item.getName());
                    searchItem.setTag(item.getTag());
                    viewPager.setCurrentItem(QuickCheckInFragment.CHECKIN_PAGE);
                    ((QuickCheckInPagerAdopter) viewPager.getAdapter()).setUpCheckedInItem(searchItem);
                }
            });
            viewHolder.similarLayout.addView(similarPlace);
        }
        // The layout becomes visible even with zero results, showing only the first child.
        viewHolder.similarLayout.setVisibility(View.VISIBLE);

    }

    /**
     * The phone is URL-encoded, while the web address is passed as typed. An empty address field
     * reuses the previous encodedAddress, or "" on first use, and that value is passed through
     * encode again.
     */
    public void encodeMoreInfo() {
        try {
            encodedPhone = URLEncoder.encode(viewHolder.phone.getText().toString(), "UTF-8");
            webAddress = viewHolder.webTextView.getText().toString();

            String tempAddress = viewHolder.addressTextView.getText().toString().trim();
            if (encodedAddress == null)
                encodedAddress = "";
            if (tempAddress.isEmpty())
                tempAddress = encodedAddress;
            encodedAddress = URLEncoder.encode(tempAddress, "UTF-8");

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    public void setSelectedCatId(String selectedCatId) {
        this.selectedCatId = selectedCatId;
    }

    public TextView getCategoryTextView() {
        return viewHolder.categoryTextView;
    }


    public void setUpNameTextView() {
        viewHolder.nameTextView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    encodedName = URLEncoder.encode(s.toString(), "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
        });

        initNameTextView();

    }

    @Override
    public int getItemCount() {
        // The form is always exactly one item.
        return 1;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView mapPreview;
        public final View moreInfoButton;
        public final View moreInfoLayout;
        public final TextView webTextView;
        public final TextView phone;
        public final TextView addressTextView, categoryTextView;
        public final EditText nameTextView;
        public final LinearLayout similarLayout;
        public final ProgressBar progressBar;
        public final View doneButton;
        /**
         * Private, yet the outer adapter sets its adapter and listener in onBindViewHolder, which
         * Java allows for members of a nested class.
         */
        private Spinner ostansSpinner;

        public ViewHolder(View itemView) {
            super(itemView);
            mapPreview = (ImageView) itemView.findViewById(R.id.mapPre);
            moreInfoButton = itemView.findViewById(R.id.more_info_button);
            moreInfoLayout = itemView.findViewById(R.id.more_info_layout);
            webTextView = (TextView) itemView.findViewById(R.id.web_fourth_add);
            phone = (TextView) itemView.findViewById(R.id.phone_fourth_add);
            addressTextView = (TextView) itemView.findViewById(R.id.address_forth_add);
            categoryTextView = (TextView) itemView.findViewById(R.id.categoryTextView_first_add);
            nameTextView = (EditText) itemView.findViewById(R.id.name_first_add);
            similarLayout = (LinearLayout) itemView.findViewById(R.id.similarItemsParent_content_edit_profile);
            progressBar = (ProgressBar) itemView.findViewById(R.id.progressBar);
            doneButton = itemView.findViewById(R.id.done_button);
            ostansSpinner = (Spinner) itemView.findViewById(R.id.ostansSpinner);
        }
    }

}
