/*
 * Dialog for choosing a business category, with a search field that suggests categories and a list
 * of parent categories. Picking a suggestion sends its id and title to the target fragment through
 * onActivityResult with request code 16, then closes. Tapping a parent category opens
 * SelectSubCategoryDialog for it, passes on the same target and request code, and closes this
 * dialog. onCreateDialog builds the view and keeps the RecyclerView. onResume then fills that list
 * from the MiveRoManager cache or through getParentCategoriesFromApi.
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
import com.mivero.controller.SessionHandler;
import com.mivero.controller.api.OnPostExecute;
import com.mivero.controller.api.ParentCategoryGetter;
import com.mivero.controller.utils.Util;
import com.mivero.data.data_structures.CategoryEntity;
import com.mivero.ui.DelayAutoCompleteTextView;
import com.mivero.ui.ImprovedDialogFragment;
import com.mivero.ui.ImprovedLinearLayoutManager;
import com.mivero.ui.view.AutoCompleteAdopter;

import java.util.ArrayList;

public class SelectCategoryDialog extends ImprovedDialogFragment {

    /**
     * Set in onCreateDialog and filled later in onResume or in the fetch callback, so
     * onCreateDialog has to run before either of them.
     */
    private RecyclerView recyclerView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Pins the dialog window to the top centre; with TOP gravity, wlp.y is a 50px offset down
        // from the top edge.
        Window window = getDialog().getWindow();
        window.setGravity(Gravity.TOP|Gravity.CENTER_HORIZONTAL);
        WindowManager.LayoutParams wlp = window.getAttributes();
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        wlp.y = 50;
        window.setAttributes(wlp);
        return super.onCreateView(inflater, container, savedInstanceState);
    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        super.onCreateDialog(savedInstanceState);
        LayoutInflater inflater = getActivity().getLayoutInflater();
        // Inflated without a parent because the AlertDialog built below hosts the view.
        View autoView = inflater.inflate(R.layout.categories_dialog, null);

        recyclerView = (RecyclerView) autoView.findViewById(R.id.recyclerView_activity_add_default);
        final DelayAutoCompleteTextView categoryTextView = (DelayAutoCompleteTextView) autoView.findViewById(R.id.name_content_edit_text);
        final AutoCompleteAdopter adapter = new AutoCompleteAdopter(getActivity());
        categoryTextView.setAdapter(adapter);
        // A threshold of 1 makes suggestions appear after the first typed character.
        categoryTextView.setThreshold(1);
        categoryTextView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Each suggestion is cast to CategoryEntity. The extra keys and request code 16
                // are the same ones SelectSubCategoryDialog uses, so the target gets the same
                // result shape from either dialog.
                CategoryEntity categoryEntity = (CategoryEntity) adapterView.getItemAtPosition(position);
                Intent intent = new Intent();
                intent.putExtra("cat id", categoryEntity.getId());
                intent.putExtra("cat name", categoryEntity.getTitle());
                // The result is delivered by calling the target's onActivityResult directly,
                // before this dialog closes.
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
        // A tap outside dismisses the dialog. The transparent window background lets the layout's
        // own background show.
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return dialog;
    }

    @Override
    public void onResume() {
        super.onResume();
        final MiveRoManager miveRoManager = MiveRoManager.getInstance(getContext());
        // Parent categories cached in MiveRoManager are used when present. Otherwise they are
        // fetched.
        if(miveRoManager.getParentCategoryEntities() != null){
            ImprovedLinearLayoutManager layoutManager = new ImprovedLinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(new CategoriesAdopter(miveRoManager.getParentCategoryEntities()));
        }
        else{
            getParentCategoriesFromApi(miveRoManager);
        }

    }

    /**
     * Fetches parent categories with the cached session token. A null result renews the session
     * through SessionHandler and calls this method again, so every null result leads to another
     * renewal and fetch.
     */
    public void getParentCategoriesFromApi(final MiveRoManager miveRoManager) {
        new ParentCategoryGetter(new OnPostExecute<ArrayList<CategoryEntity>>() {
            @Override
            public void onPostExecute(ArrayList<CategoryEntity> categoryEntities) {
                // If the fragment has lost its activity while the request ran, the result is
                // dropped and nothing is touched.
                if(getActivity() != null){
                    if(categoryEntities != null){
                        ImprovedLinearLayoutManager layoutManager = new ImprovedLinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
                        recyclerView.setLayoutManager(layoutManager);
                        recyclerView.setAdapter(new CategoriesAdopter(categoryEntities));
                    }
                    else{
                        // renew the session, then retry
                        new SessionHandler(new SessionHandler.SessionListener() {
                            @Override
                            public void OnReceived() {
                                getParentCategoriesFromApi(miveRoManager);
                            }
                        }, getContext()).handle();
                    }
                }
            }
        }).execute(miveRoManager.getCache("session"));
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        // Fixes the window at 320x500 dp, converted to pixels so the size scales with screen
        // density.
        window.setLayout(Util.dpToPx(320), Util.dpToPx(500));
    }

    /**
     * Adapter with one row per parent category; it keeps the list it is given.
     */
    private class CategoriesAdopter extends RecyclerView.Adapter<CategoriesAdopter.ViewHolder>{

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
                    // Opens the next level for the tapped category and forwards this dialog's
                    // target and request code 16. That way the final choice reaches the fragment
                    // that opened this dialog, and this dialog then closes.
                    CategoryEntity categoryEntity = categoryEntities.get(position);
                    SelectSubCategoryDialog dialog = SelectSubCategoryDialog.newInstance(categoryEntity.getId(), categoryEntity.getTitle());
                    dialog.show(getActivity().getSupportFragmentManager(), "sub cat");
                    dialog.setTargetFragment(getTargetFragment(), 16);
                    dismissAllowingStateLoss();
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
