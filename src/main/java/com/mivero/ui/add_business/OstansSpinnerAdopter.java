/*
 * Fills a spinner from a list of City objects, showing each city's name. getView (the closed
 * spinner) and getDropDownView (the open list) both call bind, so the two look the same.
 */
package com.mivero.ui.add_business;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.mivero.data.data_structures.City;

import java.util.List;

/**
 * Province (ostan) spinner: one row per city, showing its name in the given row layout, whose
 * root (or android:id/text1) is a TextView.
 */
public class OstansSpinnerAdopter extends ArrayAdapter<City> {
    private final int resource;
    /**
     * The same list is given to the superclass; bind reads names from it by position.
     */
    private final List<City> cities;

    public OstansSpinnerAdopter(Context context, int resource, List<City> cities) {
        super(context, resource, cities);
        this.resource = resource;
        this.cities = cities;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return bind(position, convertView, parent);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return bind(position, convertView, parent);
    }

    private View bind(int position, View convertView, ViewGroup parent) {
        // Reuses a recycled row when one is given and inflates the row layout only when there is
        // none.
        View view = convertView != null ? convertView
                : LayoutInflater.from(getContext()).inflate(resource, parent, false);
        TextView text = view instanceof TextView ? (TextView) view : (TextView) view.findViewById(android.R.id.text1);
        // If the layout has neither a TextView root nor a text1 child, the row is returned without
        // a name.
        if (text != null) {
            text.setText(cities.get(position).getName());
        }
        return view;
    }
}
