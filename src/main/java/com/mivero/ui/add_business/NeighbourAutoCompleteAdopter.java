/*
 * Suggests neighbourhood names as the user types, working as the adapter behind an auto-complete
 * field. Typing runs the Filter's performFiltering on a worker thread, which calls findNeighbours.
 * On its first successful run, findNeighbours fetches the whole neighbourhood list for cityId and
 * caches it in cityNeighbours, then keeps the names that contain the typed text. publishResults
 * runs on the UI thread, swaps resultList and notifies the view, and getView then draws one name
 * per row. cityNeighbours is written only from the worker side, and resultList only from
 * publishResults.
 */
package com.mivero.ui.add_business;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.mivero.controller.MiveRoManager;
import com.mivero.controller.api.NeighbourGetter;
import com.mivero.controller.api.OnPostExecute;
import com.mivero.data.data_structures.Neighbour;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

/**
 * Suggests the neighbourhoods of one city whose names contain the typed text. The city's list is
 * fetched once, on the filter's worker thread, and then filtered locally.
 */
public class NeighbourAutoCompleteAdopter extends BaseAdapter implements Filterable {

    private final Context context;
    private final String cityId;
    /**
     * Stays null until a fetch succeeds; a failed fetch leaves it null, so the next keystroke
     * tries again.
     */
    private ArrayList<Neighbour> cityNeighbours;
    /**
     * Starts empty, so getCount is 0 before the first match; publishResults replaces the whole
     * list instead of changing it in place.
     */
    private List<Neighbour> resultList = new ArrayList<>();

    public NeighbourAutoCompleteAdopter(Context context, String cityId) {
        this.context = context;
        this.cityId = cityId;
    }

    @Override
    public int getCount() {
        return resultList.size();
    }

    @Override
    public Neighbour getItem(int index) {
        return resultList.get(index);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // The platform one-line dropdown row has a TextView as its root, which the cast on the
            // next line relies on.
            convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_dropdown_item_1line, parent, false);
        }
        ((TextView) convertView).setText(getItem(position).getName());
        return convertView;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults filterResults = new FilterResults();
                // A null constraint leaves the results with no values and a count of 0, which
                // publishResults handles as "no matches".
                if (constraint != null) {
                    List<Neighbour> found = findNeighbours(constraint.toString());
                    filterResults.values = found;
                    filterResults.count = found.size();
                }
                return filterResults;
            }

            @Override
            @SuppressWarnings("unchecked")
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // When there are no matches, resultList keeps its previous contents and the view
                // is only told the data is invalidated.
                if (results != null && results.count > 0) {
                    resultList = (List<Neighbour>) results.values;
                    notifyDataSetChanged();
                } else {
                    notifyDataSetInvalidated();
                }
            }

            @Override
            public CharSequence convertResultToString(Object resultValue) {
                // Puts the neighbour's name, not the object's toString, into the text field when a
                // suggestion is picked.
                return ((Neighbour) resultValue).getName();
            }
        };
    }

    /** Blocks on the neighbourhood request: runs on the filter's worker thread only. */
    private List<Neighbour> findNeighbours(String text) {
        List<Neighbour> found = new ArrayList<>();
        if (cityNeighbours == null) {
            try {
                // get() blocks the filter thread until the request ends and returns its list, so
                // the callback is left empty. The session value read from the manager's cache goes
                // in as the second argument.
                cityNeighbours = new NeighbourGetter(new OnPostExecute<ArrayList<Neighbour>>() {
                    @Override
                    public void onPostExecute(ArrayList<Neighbour> neighbours) {
                    }
                }, context).execute(cityId, MiveRoManager.getInstance(context).getCache("session")).get();
            } catch (InterruptedException | ExecutionException e) {
                // The failure is only logged; the method then returns an empty list.
                e.printStackTrace();
            }
        }
        if (cityNeighbours != null) {
            for (Neighbour neighbour : cityNeighbours) {
                // The match is a case-sensitive substring test: "ar" matches "Shariati" but not
                // "ARAK", and empty text matches every neighbour that has a name.
                if (neighbour.getName() != null && neighbour.getName().contains(text)) {
                    found.add(neighbour);
                }
            }
        }
        return found;
    }
}
