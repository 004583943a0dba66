/*
 * Abstract base that adds a collapsible search bar to a BaseFragment screen. On each resume the
 * base class calls setUpViews, which stores the view here; only then are the search layout and the
 * subclass's setUpSpecificViews set up with that view. The search bar is built once. A finished
 * search, when online, records the query and address, sends an analytics event, shows both as a
 * two-colour collapsed hint and then calls onSearchListener.
 */
package com.mivero.ui;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.core.content.ContextCompat;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import com.mivero.MiveroApplication;
import com.mivero.R;
import com.mivero.controller.utils.SettingsUtils;
import com.mivero.ui.map.MapAfterSearchFragment;
import com.mivero.ui.view.SearchViewLayout;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

public abstract class SearchFragment extends BaseFragment {
    protected String searchString;
    protected String searchAddress;
    protected SearchViewLayout searchViewLayout;
    protected View Layout;
    /**
     * Separate from BaseFragment's private view; only setUpViews fills it, so it is null before
     * the first onResume.
     */
    private View view;
    public MapAfterSearchFragment afterSearchFragment;

    public SearchViewLayout getSearchViewLayout() {
        return searchViewLayout;
    }

    @Override
    protected void setUpViews(View view) {
        this.view = view;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        Layout = view.findViewById(R.id.results_layout);
        return view;
    }

    @Override
    public void onResume() {
        // Must run first: it sets the toolbar and calls setUpViews, which fills the view field
        // used below.
        super.onResume();
        setUpSearchLayout(view);
        setUpSpecificViews(view);
    }

    protected abstract void setUpSpecificViews(View view);

    private void setUpSearchLayout(View view) {
        // The null guard builds the search bar only on the first resume; later resumes reuse it.
        if (searchViewLayout == null) {
            searchViewLayout = (SearchViewLayout) view.findViewById(R.id.search_view_container);
            afterSearchFragment = new MapAfterSearchFragment();
            // Request code 12 ties the map-after-search fragment back to this fragment as its
            // target.
            afterSearchFragment.setTargetFragment(this, 12);
            searchViewLayout.setExpandedContentSupportFragment(getActivity(), afterSearchFragment);
            // Relies on toolbar having already been set by BaseFragment.onResume.
            searchViewLayout.handleToolbarAnimation(toolbar);
            searchViewLayout.setExpandedHint("اینجا بنویس");
            searchViewLayout.getSearchEditText().setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean b) {
                    // The expanded box turns white while the field has focus and takes a light
                    // tint otherwise.
                    searchViewLayout.getSearchExpandedBox().setBackgroundColor(b ? Color.WHITE : Color.parseColor("#e1e1fb"));
                }
            });
            ColorDrawable colorDrawable1 = new ColorDrawable(ContextCompat.getColor(getActivity(), R.color.colorPrimaryDark));
            ColorDrawable colorDrawable2 = new ColorDrawable(ContextCompat.getColor(getActivity(), R.color.default_color_expanded));
            searchViewLayout.setTransitionDrawables(colorDrawable1, colorDrawable2);
            searchViewLayout.setSearchListener(new SearchViewLayout.SearchListener() {
                @Override
                public void onFinished(String searchKeyword) {
                    // When offline, a finished search is ignored with no feedback.
                    boolean b = SettingsUtils.isNetworkAvailable(getActivity());
                    if (b) {
                        search();
                        onSearchListener();
                    }
                }
            });
        }
    }

    protected abstract void onSearchListener();

    public void search() {
        String query = searchViewLayout.searchState();
        setUpSearchHintAfterSearch(query);
    }

    protected void setUpSearchHintAfterSearch(String query) {
        searchString = query;
        FragmentActivity activity = getActivity();
        String searchText = getColoredSpanned(query, "black");
        AutoCompleteTextView placeEditText = afterSearchFragment.getPlaceEditText();

        // A search started from a tag means near me, and the flag is cleared so the next search
        // does not inherit it. Otherwise the address is the place field's text, or empty when that
        // field is absent.
        if (searchViewLayout.isFromTag()) {
            searchAddress = getString(R.string.near_me);
            searchViewLayout.setFromTag(false);
        } else if (placeEditText != null) {
            searchAddress = placeEditText.getText().toString();
        } else {
            searchAddress = "";
        }

        // An empty address with a place hint equal to the near me text also counts as near me, as
        // with a blank place field showing that hint.
        if ("".equals(searchAddress) && placeEditText != null && placeEditText.getHint().equals(getString(R.string.near_me))) {
            searchAddress = getString(R.string.near_me);
        }
        Tracker tracker = ((MiveroApplication) activity.getApplication()).getTracker();
        // The event label joins query and address with a colon, for example pizza, then a colon,
        // then the address.
        tracker.send(new HitBuilders.EventBuilder()
                .setAction("Click")
                .setCategory("Search")
                .setLabel(searchString + ":" + searchAddress)
                .build());
        String place = getColoredSpanned(searchAddress, "gray");
        // The black query and the gray address become one styled hint through Html.fromHtml.
        searchViewLayout.setCollapsedHint(Html.fromHtml(searchText + " " + place));
        searchViewLayout.setCollapsedIcon(R.drawable.ic_arrow_back);
    }

    private String getColoredSpanned(String text, String color) {
        // Builds a font tag around the text; for example, pizza with black gives <font
        // color=black>pizza</font>.
        return "<font color=" + color + ">" + text + "</font>";
    }


}
