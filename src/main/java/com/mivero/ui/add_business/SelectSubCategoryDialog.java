/*
 * Dialog for one level of the category tree, built from a category id and title passed in its
 * arguments. onResume fetches that category's children with SubCategoryGetter and lists them,
 * adding a final row that stands for the category itself. Tapping a child opens a new instance of
 * this dialog for that child. Tapping the last row, or getting back an empty child list, sends the
 * current id and title to the target through sendOkResult. A suggestion picked in the search field
 * is returned directly. Every result goes to the target's onActivityResult with request code 16
 * under the keys "cat id" and "cat name".
 */
package com.mivero.ui.add_business;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.TextView;

import com.mivero.R;
import com.mivero.controller.MiveRoManager;
import com.mivero.controller.api.OnPostExecute;
import com.mivero.controller.api.SubCategoryGetter;
import com.mivero.controller.utils.Util;
import com.mivero.data.data_structures.CategoryEntity;
import com.mivero.ui.DelayAutoCompleteTextView;
import com.mivero.ui.ImprovedDialogFragment;
import com.mivero.ui.ImprovedLinearLayoutManager;
import com.mivero.ui.view.AutoCompleteAdopter;

import java.util.ArrayList;

public class SelectSubCategoryDialog extends ImprovedDialogFragment {

    private RecyclerView recyclerView;
    /**
     * Id and title of the category this dialog shows, read from the arguments in onCreate; each is
     * an empty string when absent.
     */
    private String selectedSubCatId;
    private String selectedSubCatName;

    /**
     * The values go into the arguments Bundle, so they survive the fragment being recreated and
     * are read back in onCreate.
     */
    public static SelectSubCategoryDialog newInstance(String catId, String catName){
        SelectSubCategoryDialog selectSubCategoryDialog = new SelectSubCategoryDialog();
        Bundle args = new Bundle();
        args.putString("id",catId);
        args.putString("name",catName);
        selectSubCategoryDialog.setArguments(args);
        return selectSubCategoryDialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Window window = getDialog().getWindow();
        window.setGravity(Gravity.TOP|Gravity.CENTER_HORIZONTAL);
        WindowManager.LayoutParams wlp = window.getAttributes();
        // Same top-centre placement as SelectCategoryDialog, 50px below the top edge.
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        wlp.y = 50;
        window.setAttributes(wlp);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        selectedSubCatId = getArguments().getString("id", "");
        selectedSubCatName = getArguments().getString("name", "");
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        super.onCreateDialog(savedInstanceState);
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View autoView = inflater.inflate(R.layout.categories_dialog, null);
        recyclerView = (RecyclerView) autoView.findViewById(R.id.recyclerView_activity_add_default);
        final AutoCompleteAdopter adapter = new AutoCompleteAdopter(getActivity());
        // Suggestions behave as in SelectCategoryDialog: a pick returns that category at once,
        // skipping the list levels.
        final DelayAutoCompleteTextView categoryTextView = (DelayAutoCompleteTextView) autoView.findViewById(R.id.name_content_edit_text);
        categoryTextView.setAdapter(adapter);
        categoryTextView.setThreshold(1);
        categoryTextView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                CategoryEntity categoryEntity = (CategoryEntity) adapterView.getItemAtPosition(position);
                Intent intent = new Intent();
                intent.putExtra("cat id", categoryEntity.getId());
                intent.putExtra("cat name", categoryEntity.getTitle());
                getTargetFragment().onActivityResult(16, Activity.RESULT_OK, intent);
                dismissAllowingStateLoss();
            }
        });
        categoryTextView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        onViewCreated(autoView, savedInstanceState);
        FragmentActivity activity = getActivity();

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);
        alertDialogBuilder.setView(autoView);
        AlertDialog dialog = alertDialogBuilder.create();
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        window.setLayout(Util.dpToPx(320), Util.dpToPx(500));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so each return to the foreground fetches the children again and
        // rebuilds the adapter.
        SubCategoryGetter subCategoryGetter = new SubCategoryGetter(new OnPostExecute<ArrayList<CategoryEntity>>() {
            @Override
            public void onPostExecute(ArrayList<CategoryEntity> categoryEntities) {
                if(getActivity() != null){
                    // An empty child list means this category has no children, so it is returned
                    // at once and the dialog closes.
                    if(!categoryEntities.isEmpty()){
                        // last entry selects the current category itself
                        CategoryEntity categoryEntity = new CategoryEntity(selectedSubCatId, "\u0633\u0627\u06cc\u0631");
                        // Appends a row with a fixed label and the current category's id, placing
                        // it at index size-1, which onBindViewHolder relies on. With 3 children
                        // the list grows to 4 and index 3 is this row.
                        categoryEntities.add(categoryEntities.size(), categoryEntity);
                        ImprovedLinearLayoutManager layoutManager = new ImprovedLinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
                        recyclerView.setLayoutManager(layoutManager);
                        recyclerView.setAdapter(new CategoriesAdopter(categoryEntities));
                    }
                    else{
                        sendOkResult();
                    }
                }
            }
        }, getContext());
        // The parameters are the category id, then the session token from the MiveRoManager cache.
        subCategoryGetter.execute(selectedSubCatId, MiveRoManager.getInstance(getContext()).getCache("session"));
    }

    /**
     * Returns the current category. The result is skipped when no target fragment is set, but the
     * dialog still closes.
     */
    private void sendOkResult() {
        Intent intent = new Intent();
        intent.putExtra("cat id", selectedSubCatId);
        intent.putExtra("cat name", selectedSubCatName);
        Fragment targetFragment = getTargetFragment();
        if(targetFragment != null)
            targetFragment.onActivityResult(16, Activity.RESULT_OK, intent);
        dismissAllowingStateLoss();
    }

    /**
     * Adapter over the list built in onResume, including the appended last row.
     */
    public class CategoriesAdopter extends RecyclerView.Adapter<CategoriesAdopter.ViewHolder>{

        private final ArrayList<CategoryEntity> categoryEntities;

        public CategoriesAdopter(ArrayList<CategoryEntity> categoryEntities) {
            this.categoryEntities = categoryEntities;
        }

        @Override
        public int getItemCount() {
            return categoryEntities.size();
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater layoutInflater = getActivity().getLayoutInflater();
            View view = layoutInflater.inflate(R.layout.category_dialog_item, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            holder.textView.setText(categoryEntities.get(position).getTitle());
            holder.textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // With 4 rows, positions 0 to 2 open a deeper dialog for that child, and
                    // position 3 returns the current category.
                    if (position != categoryEntities.size()-1) {
                        CategoryEntity categoryEntity = categoryEntities.get(position);
                        SelectSubCategoryDialog dialog = SelectSubCategoryDialog.newInstance(categoryEntity.getId(), categoryEntity.getTitle());
                        dialog.show(getActivity().getSupportFragmentManager(), "sub cat");
                        // Passing on the target and request code lets a chain of any depth report
                        // to the fragment that opened the first dialog.
                        dialog.setTargetFragment(getTargetFragment(), 16);
                        dismissAllowingStateLoss();
                    }
                    else{
                        sendOkResult();
                    }
                }
            });
        }

        public class ViewHolder extends RecyclerView.ViewHolder{

            public TextView textView;

            public ViewHolder(View itemView) {
                super(itemView);
                textView = (TextView) itemView.findViewById(R.id.textView_auto_complete_category_item);
            }
        }
    }
}
