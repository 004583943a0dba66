/*
 * The first page of adding a business collects a local name and a category, and shows nearby
 * businesses that look similar. onCreateView binds the views, registers the fragment with the
 * presenter and asks it for the full category tree, which comes back in onAllCatsReceived. Tapping
 * a leaf category records it and reruns the similarity lookup. Typing in the name and
 * category-search fields is debounced by 700 ms before the presenter is called. Next writes the
 * tags and the trimmed name into the activity's shared businessEntity and passes the check to the
 * presenter.
 */
package com.mivero.ui.add_business.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.mivero.R;
import com.mivero.domainv2.entities.common.CategoryEntity;
import com.mivero.domainv2.entities.response.BusinessesResponse;
import com.mivero.presenter.addBusiness.BusinessMainContract;
import com.mivero.presenter.addBusiness.BusinessMainPresenter;
import com.mivero.ui.add_business.AddBusinessActivity;
import com.mivero.ui.add_business.adapter.PlacesAdapter;
import com.mivero.ui.common.BaseFragment;
import com.mivero.views.CallToActionLayout;
import com.mivero.views.CustomToast;
import com.mivero.views.LoadingTextButton;

import java.util.ArrayList;
import java.util.Collections;
import java.util.ConcurrentModificationException;
import java.util.Locale;

import javax.inject.Inject;

import tellh.com.recyclertreeview_lib.TreeNode;
import tellh.com.recyclertreeview_lib.TreeViewAdapter;

public class FragmentBusinessMain extends BaseFragment implements BusinessMainContract.View {

    /**
     * The host activity, whose businessEntity is filled in page by page, and which moves between
     * pages or finishes.
     */
    @Inject
    AddBusinessActivity activity;
    @Inject
    BusinessMainPresenter presenter;

    @BindView(R.id.btn_next_step_page)
    LoadingTextButton btnNext;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.rv_distinct_busness)
    RecyclerView rvDistinctBusiness;
    @BindView(R.id.cta_layout)
    public CallToActionLayout ctaLayout;
    @BindView(R.id.treeview)
    RecyclerView treeView;
    @BindView(R.id.tv_category)
    TextView tvCategory;
    @BindView(R.id.et_search_category)
    TextView etSearchCategory;
    @BindView(R.id.ll_similarity)
    LinearLayout llSimilarity;

    /**
     * Rebuilt each time a category list arrives, so it always holds the latest tree.
     */
    private TreeViewAdapter treeViewAdapter;
    /**
     * The last debounced category query that reached the presenter; it is an empty string after
     * the field is cleared.
     */
    private String searchQuery;

    /**
     * Created with the fragment rather than with its view, and it holds the similar-place results
     * shown under the name field.
     */
    private PlacesAdapter placesAdapter = new PlacesAdapter();
    /**
     * Null until a leaf category is tapped; it is passed to the presenter both for the Next check
     * and for filtering similar places.
     */
    CategoryEntity selectedCategory = null;
    /**
     * After a pick it holds exactly one entry, the selected category's id, and each new pick
     * replaces it.
     */
    ArrayList<String> tags = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_business_main, container, false);
        ButterKnife.bind(this, rootView);
        // The presenter must have this view before the category request below, so that its answer
        // has somewhere to go.
        presenter.takeView(this);
        rvDistinctBusiness.setAdapter(placesAdapter);
        placesAdapter.setOnItemClickListener(this::onItemClick);


        initCta();
        return rootView;
    }

    private void initCta() {
        // Loads the unfiltered category tree; the result arrives in onAllCatsReceived.
        presenter.retrieveAllCategories();
    }

    @OnClick(R.id.tv_back)
    public void onBackClick() {
        activity.previousPage();
    }

    @Override
    public void onNameError() {
        // The number is formatted with the device locale so that its digits match the UI, and the
        // button's loading state is stopped so the user can try again.
        etName.setError(getString(R.string.text_size_error, String.format(Locale.getDefault(), "%d", 7)));
        etName.requestFocus();
        btnNext.setLoading(false);
    }

    @OnClick(R.id.btn_next_step_page)
    public void onNextPageClick() {
        // The tags and name are stored before the presenter runs its check, so the entity holds
        // them even when the check fails.
        activity.businessEntity.setTags(tags);
        activity.businessEntity.setLocalName(etName.getText().toString().trim());


        presenter.gotoNextPage(etName, selectedCategory);
    }

    @Override
    public void onTagError() {
        CustomToast.danger(getActivity(), R.string.choose_category);
        // Stops the spinner so that Next can be pressed again after a category is chosen.
        btnNext.setLoading(false);
    }

    @Override
    public void onLocationPermissionDenied() {

    }

    @OnTextChanged(value = R.id.et_name, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void onNameChange(Editable et) {
        // The text is copied as a String now, while et stays the live Editable. Typing "cafe"
        // quickly posts four checks, and only the one holding "cafe" matches once the delay is
        // over.
        String query = et.toString();
        // Only search once the text has stayed unchanged for the delay
        new Handler().postDelayed(() -> {
            if (query.equals(et.toString())) {
                // Three or more characters start a search, so "abc" searches and "ab" hides the
                // panel; selectedCategory may still be null here.
                if (et.toString().length() > 2)
                    presenter.findSimilarPlaces(et.toString(), activity.businessEntity.getLatLng(), selectedCategory);
                else llSimilarity.setVisibility(View.GONE);
            }
        }, 700);
    }

    @OnClick(R.id.tv_category)
    void onChooseCategoryClick() {
        ctaLayout.show();
    }


    @OnTextChanged(value = R.id.et_search_category, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void onSearchTextChanged(Editable et) {
        // More than two characters search the categories and an empty field reloads the whole
        // tree; one or two characters do nothing, so the current tree stays.
        if (et.toString().length() > 2) {
            final String query = et.toString();
            new Handler().postDelayed(() -> {
                // The check compares against the field's current text, so only the last keystroke
                // within 700 ms reaches the presenter.
                if (query.equals(etSearchCategory.getText().toString())) {
                    searchQuery = query;
                    presenter.searchCategories(searchQuery);
                }
            }, 700);
        } else if (et.toString().length() == 0) {
            final String query = et.toString();
            new Handler().postDelayed(() -> {
                if (query.equals(etSearchCategory.getText().toString())) {
                    searchQuery = query;
                    // Clearing the field, including the setText("") after a pick, brings the full
                    // tree back once the delay has passed.
                    presenter.retrieveAllCategories();
                }
            }, 700);
        }

    }

    @Override
    public void onAllCatsReceived(ArrayList<TreeNode> cats) {

        try {
            // runOnUiThread runs the block at once on the main thread and posts it otherwise, so
            // this callback may arrive on any thread.
            activity.runOnUiThread(() -> {
                Log.d("SearchCat", "received all cats");
                // Each row is bound by the presenter's NodeBinder.
                treeViewAdapter = new TreeViewAdapter(
                        cats,
                        Collections.singletonList(new BusinessMainPresenter.NodeBinder())
                );
                treeView.setAdapter(treeViewAdapter);
                treeViewAdapter.setOnTreeNodeListener(new TreeViewAdapter.OnTreeNodeListener() {
                    @Override
                    public boolean onClick(TreeNode node, RecyclerView.ViewHolder holder) {
                        // Only leaves can be selected; a tap on a parent node does nothing here.
                        if (node.isLeaf()) {
                            selectedCategory = ((BusinessMainPresenter.Item) node.getContent()).entity;
                            tvCategory.setText(selectedCategory.getLocalName());
                            // Replaces the list, so exactly one category id is kept.
                            tags = new ArrayList<>();
                            tags.clear();
                            tags.add(selectedCategory.getId());
                            ctaLayout.hide();
                            // Clearing the search field sets off onSearchTextChanged with empty
                            // text, so the full tree is reloaded 700 ms later.
                            etSearchCategory.setText("");
                            // Unlike onNameChange there is no length check here, so even an empty
                            // name is sent with the newly chosen category.
                            presenter.findSimilarPlaces(etName.getText().toString().trim(), activity.businessEntity.getLatLng(), selectedCategory);
                        }
                        return false;
                    }

                    @Override
                    public void onToggle(boolean isExpand, RecyclerView.ViewHolder holder) {
                    }
                });
            });
        } catch (ConcurrentModificationException ignored) {
        }
    }

    @Override
    public void onBusinessAdded(String businessId) {

    }

    private void onItemClick(int position) {

        // When the caller asked for a check-in target, the tapped business is returned under the
        // extra "business" with RESULT_OK. Otherwise the business's own page opens, and in both
        // cases the host activity finishes.
        if (activity.isRequestAddCheckin) {
            Intent intent = new Intent();
            intent.putExtra("business", placesAdapter.getItem(position));
            activity.setResult(Activity.RESULT_OK, intent);
        } else {
            navigator.toBusiness(getActivity(), placesAdapter.getItem(position).getId());
        }
        getActivity().finish();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onSimilarPlacesResponse(BusinessesResponse response) {
        // A null or empty list hides the panel; otherwise the adapter's contents are replaced and
        // not appended.
        if (response.getResults() != null && response.getResults().size() > 0) {
            llSimilarity.setVisibility(View.VISIBLE);
            placesAdapter.clear();
            placesAdapter.addItems(response.getResults());
        } else llSimilarity.setVisibility(View.GONE);
    }
}
