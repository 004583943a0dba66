/*
 * Supplies category suggestions to an auto-complete field by filtering one cached category list.
 * Each getFilter call builds a Filter whose performFiltering, on the filter's worker thread, loads
 * the full list through loadCategories and keeps the titles that contain the trimmed text.
 * publishResults then swaps resultList and notifies the view. getCount, getItem and getView all
 * read resultList, so only the published matches are ever visible. allCategories is filled on the
 * first successful fetch and reused afterwards.
 */
package com.mivero.ui.view;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.mivero.R;
import com.mivero.controller.JsonParser;
import com.mivero.controller.api.CategoryGetter;
import com.mivero.controller.api.OnPostExecute;
import com.mivero.data.data_structures.CategoryEntity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

/**
 * Category suggestions for a search or category field: the categories are fetched once (on the
 * filter's worker thread) and the ones whose title contains the typed text are offered. Items are
 * CategoryEntity objects.
 */
public class AutoCompleteAdopter extends BaseAdapter implements Filterable {
    private final Activity activity;
    private List<CategoryEntity> allCategories;
    /**
     * Starts empty so getCount is 0 before the first filter result; publishResults replaces the
     * whole list rather than editing it.
     */
    private List<CategoryEntity> resultList = new ArrayList<>();

    public AutoCompleteAdopter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return resultList.size();
    }

    @Override
    public CategoryEntity getItem(int index) {
        return resultList.get(index);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            // Inflated only when there is no recycled row to reuse; the title view is looked up
            // again on every bind.
            view = activity.getLayoutInflater().inflate(R.layout.category_dialog_item, parent, false);
        }
        TextView textView = view.findViewById(R.id.textView_auto_complete_category_item);
        textView.setText(getItem(position).getTitle());
        return view;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults filterResults = new FilterResults();
                // A null constraint leaves the result with count 0, which publishResults turns
                // into a cleared list.
                if (constraint != null) {
                    List<CategoryEntity> categories = loadCategories();
                    ArrayList<CategoryEntity> matches = new ArrayList<>();
                    String query = constraint.toString().trim();
                    for (CategoryEntity category : categories) {
                        // The test is case-sensitive and uses the trimmed query: "caf" matches
                        // "Decaf" but not "Cafe", and an empty query matches every category that
                        // has a title.
                        if (category.getTitle() != null && category.getTitle().contains(query)) {
                            matches.add(category);
                        }
                    }
                    filterResults.values = matches;
                    filterResults.count = matches.size();
                }
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Zero matches invalidate the data set rather than just change it, and leave an
                // empty list behind it.
                if (results != null && results.count > 0) {
                    resultList = (List<CategoryEntity>) results.values;
                    notifyDataSetChanged();
                } else {
                    resultList = new ArrayList<>();
                    notifyDataSetInvalidated();
                }
            }

            @Override
            public CharSequence convertResultToString(Object resultValue) {
                // The title is the text the field shows once a suggestion is picked.
                return ((CategoryEntity) resultValue).getTitle();
            }
        };
    }

    /** Blocks on the category request the first time; runs on the filter thread, never the main one. */
    private synchronized List<CategoryEntity> loadCategories() {
        // synchronized makes concurrent filters (each getFilter call yields a new one) wait for
        // the first fetch, so they share its result instead of each starting a request.
        if (allCategories != null) {
            return allCategories;
        }
        ArrayList<CategoryEntity> categories = new ArrayList<>();
        try {
            // The callback is left empty; the response is taken from get, which blocks this worker
            // thread until the request finishes.
            String response = new CategoryGetter(new OnPostExecute<String>() {
                @Override
                public void onPostExecute(String s) {
                }
            }, activity).execute().get();
            if (response != null) {
                // The response must be a JSON object with a "category-entities" array; each
                // element is turned into an entity by JsonParser.parseCategoryEntity.
                JSONArray categoriesArray = new JSONObject(response).getJSONArray("category-entities");
                for (int i = 0; i < categoriesArray.length(); i++) {
                    categories.add(JsonParser.parseCategoryEntity(categoriesArray.getJSONObject(i)));
                }
                // Cached only after a full parse. A null response or a caught exception leaves
                // allCategories null, so the next filtering fetches again, and the list returned
                // in the meantime holds whatever was parsed before the failure.
                allCategories = categories;
            }
        } catch (InterruptedException | ExecutionException | JSONException e) {
            e.printStackTrace();
        }
        return categories;
    }
}
