/*
 * Shows a centered slide dialog where the user toggles a traffic checkbox and picks a city from a
 * spinner. The initial checkbox state comes through the fragment arguments set in newInstance and
 * read in onCreate, before createView builds the layout. Choosing a new city saves its spinner
 * position under "city" in the default shared preferences, updates the current city in
 * MiveRoManager and sends an analytics event. The button with id cancel_add_photo_dialog hands the
 * checkbox state and selected position back to the target fragment and closes the dialog.
 */
package com.mivero.ui.map;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.Spinner;

import com.mivero.MiveroApplication;
import com.mivero.R;
import com.mivero.controller.MiveRoManager;
import com.mivero.data.data_structures.City;
import com.mivero.ui.BaseSlideDialog;
import com.mivero.ui.add_business.OstansSpinnerAdopter;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.util.ArrayList;

public class MapsMoreOptionDialog extends BaseSlideDialog {

    /**
     * Filled in createView from MiveRoManager; spinner positions index straight into this list, so
     * position pos maps to cities.get(pos).
     */
    protected ArrayList<City> cities;
    private boolean isChecked;

    /**
     * Puts the flag in the arguments bundle rather than a field, so it is still there when the
     * system recreates the fragment.
     */
    public static MapsMoreOptionDialog newInstance(boolean checked) {
        MapsMoreOptionDialog mapsMoreOptionDialog = new MapsMoreOptionDialog();
        Bundle args = new Bundle();
        args.putBoolean("checked", checked);
        mapsMoreOptionDialog.setArguments(args);


        return mapsMoreOptionDialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is only set when the dialog is built through newInstance, so any other
        // construction fails here.
        isChecked = getArguments().getBoolean("checked");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Centers the window once the base class has built the view.
        getDialog().getWindow().setGravity(Gravity.CENTER);

        return view;
    }

    @Override
    protected View createView() {


        final FragmentActivity activity = getActivity();

        final View v = activity.getLayoutInflater().inflate(R.layout.maps_more_option_dialog, null);


        final CheckBox checkBox = (CheckBox) v.findViewById(R.id.traffic_check_box_maps_mor_option_dialog);
        checkBox.setChecked(isChecked);
        // Tapping anywhere on the traffic row toggles the box, not just tapping the checkbox
        // itself.
        v.findViewById(R.id.traffic_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkBox.setChecked(!checkBox.isChecked());
            }
        });
        final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });


        final MiveRoManager miveRoManager = MiveRoManager.getInstance(getActivity());
        cities = miveRoManager.getCities();
        final Spinner citiesSpinner = (Spinner) v.findViewById(R.id.citiesSpinner_content_main);
        if (citiesSpinner != null) {
            citiesSpinner.setAdapter(new OstansSpinnerAdopter(getActivity(),
                            R.layout.city_item,
                            cities
                    )
            );
            // Defaults to position 0, the first city, when nothing has been saved yet; the stored
            // index must still fall inside the current cities list.
            final int savedCity = preferences.getInt("city", 0);

            citiesSpinner.setSelection(savedCity);

            citiesSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                public void onItemSelected(AdapterView<?> parent,
                                           View view, int pos, long id) {

                    // Compares against the currently stored position, so the call the
                    // spinner makes on first layout with the saved selection is ignored and no
                    // preference write or analytics hit is sent for it.
                    if (preferences.getInt("city", 0) != pos) {
                        miveRoManager.setCurrentCityId(String.valueOf(pos));

                        // commit writes synchronously, so the comparison above already sees the
                        // new position on the next selection.
                        preferences.edit().putInt("city", pos).commit();
                        // The position picks the City whose id and name become the manager's
                        // current city.
                        miveRoManager.setCurrentCityId(cities.get(pos).getId());
                        miveRoManager.setCurrentCityName(cities.get(pos).getName());
                        Tracker t = ((MiveroApplication) getActivity().getApplication()).getTracker();
                        t.send(new HitBuilders.EventBuilder()
                                .setAction(getString(R.string.click))
                                .setCategory(getString(R.string.city))
                                .setLabel(cities.get(pos).getName())
                                .build());

                    }
                }

                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
            // Attached only when the spinner exists, since the result it sends reads the spinner's
            // selected position.
            v.findViewById(R.id.cancel_add_photo_dialog).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The caller reads the "checked" and "city" extras from this intent; "city" is
                    // the spinner position, not a city id.
                    Intent intent = new Intent().putExtra("checked", checkBox.isChecked());
                    intent.putExtra("city", citiesSpinner.getSelectedItemPosition());
                    // Delivered directly with request code 21, so the caller must have set a
                    // target fragment, otherwise getTargetFragment() returns null.
                    getTargetFragment().onActivityResult(21, Activity.RESULT_OK, intent);
                    // Allows state loss, so dismissing after the activity has saved its state does
                    // not throw.
                    dismissAllowingStateLoss();
                }
            });
        }

        return v;
    }
}
