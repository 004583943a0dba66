/*
 * Lets an admin attach businesses to the event whose id arrives in the "id" intent extra. A
 * business can be added directly by typing its tag. It can also be found by name in the chosen
 * city with SimilarPlacesSearcher, whose results are listed as rows with add and show buttons.
 * Every add, from either path, sends the event id and a business tag through EventBusinessAdder
 * and toasts the server's answer.
 */
package com.mivero.ui.admin.event_busuness;

import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import androidx.appcompat.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Toast;

import com.mivero.R;
import com.mivero.controller.MiveRoManager;
import com.mivero.controller.api.OnPostExecute;
import com.mivero.controller.api.StatesGetter;
import com.mivero.controller.api.admin.EventBusinessAdder;
import com.mivero.controller.api.search.SimilarPlacesSearcher;
import com.mivero.controller.utils.SettingsUtils;
import com.mivero.data.data_structures.BusinessAutoCompleteItem;
import com.mivero.data.data_structures.City;
import com.mivero.data.data_structures.StateItem;
import com.mivero.ui.add_business.OstansSpinnerAdopter;
import com.mivero.ui.detail.DetailActivity;
import com.mivero.ui.view.EventBusinessSearchView;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;

public class AddBusinessToEventActivity extends AppCompatActivity {

    private MiveRoManager miveRoManager;
    private ArrayList<City> cities = new ArrayList<>();
    private Spinner ostansSpinner;
    private AutoCompleteTextView nameTextView;
    private LinearLayout similarLayout;
    /**
     * Last encoded search name, kept in a field so the click handler can set it inside the try
     * block and use it after.
     */
    private String encodedName;
    /**
     * Event id from the launching intent; every EventBusinessAdder call sends it first, and it is
     * null if the extra is missing.
     */
    private String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        id = getIntent().getStringExtra("id");

        setContentView(R.layout.activity_add_business_to_event);
        similarLayout = (LinearLayout) findViewById(R.id.similarItemsParent_content_edit_profile);
        nameTextView = (AutoCompleteTextView) findViewById(R.id.name_first_add);

        miveRoManager = MiveRoManager.getInstance(AddBusinessToEventActivity.this);
        cities = miveRoManager.getCities();
        setUpOstansSpinner();
        setupSearchButton();


        final AutoCompleteTextView tagEt = (AutoCompleteTextView) findViewById(R.id.tagEditText);

        findViewById(R.id.addToEvent).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The result is shown as text; a null result appears as "null" because of the
                // string concatenation.
                new EventBusinessAdder(new OnPostExecute<String>() {
                    @Override
                    public void onPostExecute(String result) {
                        Log.d("tag22", "" + result);

                        Toast.makeText(AddBusinessToEventActivity.this,""+result,Toast.LENGTH_SHORT).show();
                    }
                }, AddBusinessToEventActivity.this).execute(new String[]{id, tagEt.getText().toString()});
            }
        });


    }

    private void setUpOstansSpinner() {

        // The states request runs only with a network, but the spinner is filled from the
        // manager's cities either way.
        if (SettingsUtils.isNetworkAvailable(AddBusinessToEventActivity.this)) {
            StatesGetter statesGetter = new StatesGetter(new OnPostExecute<ArrayList<StateItem>>() {
                @Override
                public void onPostExecute(ArrayList<StateItem> stateItems) {
                    miveRoManager.getCities().get(PreferenceManager.getDefaultSharedPreferences(AddBusinessToEventActivity.this).getInt("city", 0)).getId();
                }
            }, AddBusinessToEventActivity.this);

            statesGetter.execute(new String[]{miveRoManager.getCache("session")});
        }
        ostansSpinner = (Spinner) findViewById(R.id.ostansSpinner);
        // Spinner positions index the same cities list that the search uses to pick the city id.
        ostansSpinner.setAdapter(new OstansSpinnerAdopter(AddBusinessToEventActivity.this, R.layout.gray_city_item, cities));

    }


    private void setupSearchButton() {
        findViewById(R.id.search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {

                    encodedName = URLEncoder.encode(nameTextView.getText().toString(), "UTF-8");


                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }

                // The search runs as an AsyncTask, so the UI thread does not wait; its result is
                // shown in onPostExecute, on the UI thread.
                SimilarPlacesSearcher similarPlacesSearcher = new SimilarPlacesSearcher(AddBusinessToEventActivity.this) {
                    @Override
                    protected void onPostExecute(ArrayList<BusinessAutoCompleteItem> businessAutoCompleteItems) {
                        // A failed search (null) leaves the earlier results in place.
                        if (businessAutoCompleteItems == null) return;
                        setUpSimilarPlaces(businessAutoCompleteItems);

                        // An empty list still clears the old rows in setUpSimilarPlaces, but it
                        // does not change the layout's visibility.
                        if (!businessAutoCompleteItems.isEmpty()) {
                            similarLayout.setVisibility(View.VISIBLE);
                        }
                    }
                };

                // Parameters are the encoded name, an empty string, the selected city's id and the
                // cached session.
                similarPlacesSearcher.execute(new String[]{encodedName, "",
                        cities.get(ostansSpinner.getSelectedItemPosition()).getId(),
                        miveRoManager.getCache("session")});

            }
        });
    }

    private void setUpSimilarPlaces(final ArrayList<BusinessAutoCompleteItem> businessAutoCompleteItems) {
        // Removes rows from the end until one child is left, so the layout's first child survives
        // every refresh.
        while (similarLayout.getChildCount() > 1) {
            similarLayout.removeViewAt(similarLayout.getChildCount() - 1);
        }
        // At most five rows are added: with eight results only the first five appear, and with
        // three results all three do.
        for (int i = 0; i < 5 && i < businessAutoCompleteItems.size(); i++) {
            EventBusinessSearchView similarPlace = new EventBusinessSearchView(AddBusinessToEventActivity.this);
            // Each listener captures its own item, so a row's buttons act on that row's business.
            final BusinessAutoCompleteItem item = businessAutoCompleteItems.get(i);
            similarPlace.setName(item.getName());
            similarPlace.getAdd().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Adds this row's business to the event by its tag, the same call the manual
                    // add button makes.
                    new EventBusinessAdder(new OnPostExecute<String>() {
                        @Override
                        public void onPostExecute(String result) {
                            Log.d("tag22", "" + result);

                            Toast.makeText(AddBusinessToEventActivity.this,""+result,Toast.LENGTH_SHORT).show();

                        }
                    }, AddBusinessToEventActivity.this).execute(new String[]{id, item.getTag()});
                }
            });
            similarPlace.getShow().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the business's detail screen, passing its tag under "tag".
                    startActivity(new Intent(AddBusinessToEventActivity.this, DetailActivity.class).putExtra("tag", item.getTag()));
                }
            });
            similarLayout.addView(similarPlace);
        }
    }


}
