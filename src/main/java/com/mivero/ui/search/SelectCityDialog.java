/*
 * Shows the city list from MiveRoManager in a RecyclerView inside a fixed-size AlertDialog.
 * onCreateDialog loads the list through setUpCities before passing it to the CitiesAdopter. When a
 * row is tapped and the target fragment exists and is not a DetailFragment, the list position is
 * saved under "city", the manager's current city id and name are updated, and an analytics click
 * event is sent. Every tap then passes the city name and id to the target through onActivityResult
 * with request code 16, and the dialog is dismissed.
 */
package com.mivero.ui.search;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.os.Bundle;
import android.preference.PreferenceManager;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.mivero.MiveroApplication;
import com.mivero.R;
import com.mivero.controller.MiveRoManager;
import com.mivero.controller.utils.Util;
import com.mivero.data.data_structures.City;
import com.mivero.ui.DelayAutoCompleteTextView;
import com.mivero.ui.ImprovedDialogFragment;
import com.mivero.ui.ImprovedLinearLayoutManager;
import com.mivero.ui.add_business.SelectSubCategoryDialog;
import com.mivero.ui.detail.DetailFragment;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.util.ArrayList;

/**
 * A fragment representing the dialog City Selector of the app.
 */
public class SelectCityDialog extends ImprovedDialogFragment {
    /**
     * Loaded from MiveRoManager when the dialog is created; the adapter holds the same list.
     */
    private ArrayList<City> cities;

    /**
     * Creates a SelectSubCategoryDialog and puts id and name in its arguments bundle.
     */
    public static SelectSubCategoryDialog newInstance(String id, String name) {
        final SelectSubCategoryDialog f = new SelectSubCategoryDialog();
        Bundle bdl = new Bundle();
        bdl.putString("id", id);
        bdl.putString("name", name);
        f.setArguments(bdl);
        return f;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final Window window = getDialog().getWindow();
        // Centers the dialog window on screen.
        window.setGravity(Gravity.CENTER);
        final WindowManager.LayoutParams windowParams = window.getAttributes();
        final Display display = getActivity().getWindowManager().getDefaultDisplay();
        final Point size = new Point();
        display.getSize(size);
        window.setAttributes(windowParams);

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        // Fixed at 300×500 dp converted to pixels, and applied in onStart once the dialog's window
        // exists.
        window.setLayout(Util.dpToPx(300), Util.dpToPx(500));
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        super.onCreateDialog(savedInstanceState);

        ///////custom layout
        View v = getActivity().
                getLayoutInflater().inflate(R.layout.categories_dialog, null);
        // Must run before the adapter is created, because the adapter captures the cities
        // reference it is given.
        setUpCities();
        RecyclerView recyclerView = (RecyclerView) v.findViewById(R.id.recyclerView_activity_add_default);
        final ImprovedLinearLayoutManager mImprovedLinearLayoutManager =
                new ImprovedLinearLayoutManager(getActivity(),
                        LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(mImprovedLinearLayoutManager);
        recyclerView.setAdapter(new CitiesAdopter(cities));

        ((DelayAutoCompleteTextView) v.findViewById(R.id.name_content_edit_text)).setVisibility(View.GONE);
        // Called here by hand because v goes into the AlertDialog instead of being returned from
        // onCreateView.
        onViewCreated(v, savedInstanceState);
        FragmentActivity activity = getActivity();
        android.app.AlertDialog.Builder AlertBox = new android.app.AlertDialog.Builder(activity);
        AlertBox.setView(v);
        android.app.AlertDialog alertDialog = AlertBox.create();
        // Tapping outside the dialog closes it without sending a result.
        alertDialog.setCanceledOnTouchOutside(true);
        return alertDialog;
    }

    private void setUpCities() {
        MiveRoManager miveRoManager = MiveRoManager.getInstance(getActivity());
        cities = miveRoManager.getCities();
    }

    /**
     * Returns the chosen city by calling the target's onActivityResult directly with request code
     * 16. With no target, the dialog is dismissed without a result; dismissAllowingStateLoss also
     * works after the state has been saved.
     */
    private void sendOkResult(City city) {
        Intent i = new Intent();
        i.putExtra("name", city.getName());
        i.putExtra("id", city.getId());

        Fragment target = getTargetFragment();
        if (target != null) {
            target.onActivityResult(16, Activity.RESULT_OK, i);
        }
        dismissAllowingStateLoss();
    }

    /**
     * Shares the dialog's city list and binds each city name to a row's text view.
     */
    private class CitiesAdopter extends RecyclerView.Adapter<CitiesAdopter.ViewHolder> {
        private final ArrayList<City> cities;

        public CitiesAdopter(ArrayList<City> cities) {
            this.cities = cities;
        }

        @Override
        public int getItemCount() {
            return cities.size();
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View v = getActivity()
                    .getLayoutInflater().inflate(R.layout.city_item_dialog, viewGroup, false);
            return new ViewHolder(v);
        }

        @Override
        public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
            viewHolder.textView.setText(cities.get(position).getName());
            viewHolder.textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // With a DetailFragment target, or with no target, the app-wide current city
                    // is left unchanged and only the result path below runs.
                    if (getTargetFragment() != null && !(getTargetFragment() instanceof DetailFragment)) {
                        MiveRoManager miveRoManager = MiveRoManager.getInstance(getContext());
                        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getContext());
                        // Saves the list index rather than the id, so it relies on getCities
                        // returning the same order later. commit writes synchronously.
                        prefs.edit().putInt("city", position).commit();
                        miveRoManager.setCurrentCityId(cities.get(position).getId());
                        miveRoManager.setCurrentCityName(cities.get(position).getName());
                        Tracker t = ((MiveroApplication) getActivity().getApplication()).getTracker();
                        t.send(new HitBuilders.EventBuilder()
                                .setAction(getString(R.string.click))
                                .setCategory(getString(R.string.city))
                                .setLabel(cities.get(position).getName())
                                .build());
                    }
                    // Runs for every tap, whichever target the dialog has.
                    sendOkResult(cities.get(position));
                }
            });
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            public final TextView textView;

            public ViewHolder(View itemView) {
                super(itemView);
                // The row layout's text view receives both the city name and the click listener.
                textView = (TextView) itemView.findViewById(R.id.textView_auto_complete_category_item);
            }
        }
    }
}
