/*
 * Binds a list of CategoryEntity items as single-choice rows, each with a radio button and a
 * title. The selected entity is held in the adapter. A click on the row, its radio button or its
 * title sets the selection, rebinds every row so only matching rows stay checked, and passes the
 * entity to the OnSubCategoryFiltered listener if one is set.
 */
package com.mivero.ui.search_result;

import android.app.Activity;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import com.mivero.R;
import com.mivero.data.data_structures.CategoryEntity;

import java.util.ArrayList;

public class FilterSubCategoriesAdopter extends RecyclerView.Adapter<FilterSubCategoriesAdopter.ViewHolder> {
    private final Activity activity;
    private final ArrayList<CategoryEntity> categoryEntities;
    private OnSubCategoryFiltered onSubCategoryFiltered;
    /**
     * Null until the first click, so no row starts checked; rows are compared by equals, so all
     * equal entities show as checked.
     */
    private CategoryEntity selectedSubCat;

    public FilterSubCategoriesAdopter(ArrayList<CategoryEntity> categoryEntities, Activity activity) {
        this.activity = activity;
        this.categoryEntities = categoryEntities;
    }

    @Override
    public FilterSubCategoriesAdopter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with the activity's inflater and attachToRoot false, so RecyclerView attaches
        // the row itself.
        View view = activity.getLayoutInflater().inflate(R.layout.sub_category_filter_item, parent, false);
        return new FilterSubCategoriesAdopter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final FilterSubCategoriesAdopter.ViewHolder holder, int position) {
        final CategoryEntity categoryEntity = categoryEntities.get(position);
        // Each bind sets the checked state explicitly, because recycled holders keep the previous
        // row's state.
        if (selectedSubCat != null && categoryEntity.equals(selectedSubCat)) {
            holder.radioButton.setChecked(true);
        } else {
            holder.radioButton.setChecked(false);
        }
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedSubCat = categoryEntity;
                // A full refresh rather than a single-item change, so the previously checked row
                // is unchecked as well.
                notifyDataSetChanged();
                if (onSubCategoryFiltered != null) {
                    onSubCategoryFiltered.onFilter(selectedSubCat);
                }
            }
        };
        holder.rootView.setOnClickListener(onClickListener);
        holder.radioButton.setOnClickListener(onClickListener);
        holder.name.setText(categoryEntity.getTitle());
        holder.name.setOnClickListener(onClickListener);
    }

    public void setOnSubCategoryFiltered(OnSubCategoryFiltered onSubCategoryFiltered) {
        this.onSubCategoryFiltered = onSubCategoryFiltered;
    }

    @Override
    public int getItemCount() {
        return categoryEntities.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public RadioButton radioButton;
        public TextView name;
        public View rootView;
        public ViewHolder(View itemView) {
            super(itemView);
            radioButton = (RadioButton) itemView.findViewById(R.id.subCatRadioButton);
            name = (TextView) itemView.findViewById(R.id.subcategory_text);
            rootView = itemView.findViewById(R.id.subCat_item);
        }
    }
}
