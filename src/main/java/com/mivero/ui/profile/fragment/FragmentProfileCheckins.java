/*
 * Shows a user's checkins in a paged list with sticky headers, under a row of place filters that
 * narrow the list to one business. onCreateView binds the views and registers with the presenter.
 * When setProfile has supplied a profile with an id, it also requests the first page and the place
 * filters. Results and errors come back through the ProfileCheckinsContract.View callbacks.
 * Scrolling, filter taps and checkin taps all read the business id in lastBusinessSelected, so
 * paging and navigation follow whichever filter is active, and an empty id means no filter.
 */
package com.mivero.ui.profile.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivero.R;
import com.mivero.domainv2.entities.common.BusinessEntity;
import com.mivero.domainv2.entities.common.BusinessFilterEntity;
import com.mivero.domainv2.entities.common.CheckinEntity;
import com.mivero.domainv2.entities.common.ProfileEntity;
import com.mivero.domainv2.entities.enums.QueryType;
import com.mivero.domainv2.entities.enums.SortType;
import com.mivero.presenter.profile.ProfileCheckinsContract;
import com.mivero.presenter.profile.ProfileCheckinsPresenter;
import app.scroll.EndlessScrollListener;
import com.mivero.ui.common.BaseFragment;
import com.mivero.ui.profile.ProfileActivity;
import com.mivero.ui.profile.adapter.ProfileCheckinAdapter;
import com.mivero.ui.profile.adapter.TopCheckinAdapter;
import com.mivero.views.CustomToast;
import com.mivero.views.ListPlaceHolderView;
import com.mivero.views.StickyHeaderDecoration;

import java.util.ArrayList;

import javax.inject.Inject;

public class FragmentProfileCheckins extends BaseFragment implements ProfileCheckinsContract.View {

    @Inject
    ProfileCheckinsPresenter presenter;

    /**
     * Set through setProfile before the view is created; while it is null, onCreateView starts no
     * request.
     */
    private ProfileEntity profile;

    @BindView(R.id.rv_checkins)
    RecyclerView rvCheckins;

    @BindView(R.id.rv_top_locations)
    RecyclerView rvTopLocation;

    /**
     * Created anew in each onCreateView, so it holds only checkins loaded since the current view
     * was built.
     */
    public ProfileCheckinAdapter adapter;

    private TopCheckinAdapter topCheckinAdapter = new TopCheckinAdapter();

    @BindView(R.id.placeholder)
    ListPlaceHolderView placeholder;

    /**
     * Spinner for paging and filter loads, while pbProgress covers the first load;
     * ContentLoadingProgressBar delays showing and keeps a minimum display time, so quick loads do
     * not flash it.
     */
    @BindView(R.id.progress)
    ContentLoadingProgressBar progress;

    @BindView(R.id.pb_progress)
    ProgressBar pbProgress;

    @Inject
    ProfileActivity activity;

    /**
     * When true, the next onCheckinsReceived clears the list before appending; every response
     * resets it to false.
     */
    private boolean reload = false;

    /**
     * Business id of the active place filter, or empty for all checkins; it is compared with
     * equals, so it has to stay non-null.
     */
    private String lastBusinessSelected = "";

    /**
     * Page size of every checkin request, and also the count below which onLoadMore stops asking
     * for more.
     */
    private int limit = 20;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_profile_checkins, container, false);
        ButterKnife.bind(this, view);
        // Registering with the presenter comes before any request, so responses have a view to
        // reach.
        presenter.takeView(this);

        adapter = new ProfileCheckinAdapter(activity);

        rvCheckins.setAdapter(adapter);
        // The decoration takes its header data from the same adapter instance that fills the list.
        rvCheckins.addItemDecoration(new StickyHeaderDecoration(adapter));
        // The listener passes the current item count, which is used as the next offset. Example:
        // with 40 checkins loaded and limit 20, the next request asks for 20 items from offset 40;
        // with 15 loaded the guard returns, because the first page already came back short.
        rvCheckins.addOnScrollListener(new EndlessScrollListener((LinearLayoutManager) rvCheckins.getLayoutManager()) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // Fewer items than one page means there is nothing more to load
                if (totalItemsCount < limit) {
                    return;
                }
                progress.show();
                // The next page uses the same business id the current list was loaded with, so
                // pages of different filters are not mixed.
                if (lastBusinessSelected.equals("")) {
                    presenter.retrieveUserCheckIns(profile.getId(), totalItemsCount, limit);
                } else {
                    presenter.retrieveUserCheckInsOfBusiness(profile.getId(), lastBusinessSelected, totalItemsCount, limit);
                }
            }
        });


        // Opens the checkin viewer with the whole loaded list and the tapped position, passing the
        // active business id so it queries the same filtered set.
        adapter.setOnCheckinClickListener((checkinEntity, position) ->
                navigator.toCheckins(getActivity(), QueryType.USER, SortType.DATE,
                        profile.getId(), lastBusinessSelected, "", adapter.getEntities(), position,
                        false, "", 0, 0, 0.0, 0.0));

        // First-load spinner; each response and error callback hides it.
        pbProgress.setVisibility(View.VISIBLE);

        // Both the first page, at offset 0, and the filter row need the profile id.
        if (profile != null && profile.getId() != null) {
            presenter.retrieveUserCheckIns(profile.getId(), 0, limit);
            presenter.retrievePlaceFilters(profile.getId());
        }

        rvTopLocation.setAdapter(topCheckinAdapter);
        topCheckinAdapter.setOnItemClickListener((businessFilterEntity, position) -> onFilterPlaceClick(businessFilterEntity, position));
        return view;
    }

    /**
     * Marks the tapped filter as selected, empties the list and reloads from offset 0. The leading
     * all-checkins entry carries an empty id, so tapping it goes back to the unfiltered request.
     * Clearing first means the response appends onto an empty list.
     */
    private void onFilterPlaceClick(BusinessFilterEntity entity, int pos) {
        topCheckinAdapter.setSlectedItem(pos);
        adapter.clear();
        lastBusinessSelected = entity.getBusiness().getId();
        progress.show();
        if (lastBusinessSelected.equals(""))
            presenter.retrieveUserCheckIns(profile.getId(), 0, limit);
        else
            presenter.retrieveUserCheckInsOfBusiness(profile.getId(), lastBusinessSelected, 0, limit);
    }

    /**
     * Stores the profile whose checkins are shown and returns this fragment, so creation and setup
     * can be chained.
     */
    public BaseFragment setProfile(ProfileEntity profile) {
        this.profile = profile;
        return this;
    }


    @Override
    public void onCheckinsReceived(ArrayList<CheckinEntity> checkins, ArrayList<CheckinEntity> filtered) {
        // Both spinners are hidden, because this callback answers the first load, paging and
        // filter requests alike.
        pbProgress.setVisibility(View.GONE);
        progress.hide();

        // Removes a placeholder left by an earlier empty result before new items arrive.
        if (adapter.getItemCount() == 0)
            placeholder.hide();

        if (reload) adapter.clear();
        reload = false;
        adapter.addNewItems(filtered);

        // A list that is still empty after appending means nothing exists for this filter, so the
        // no-content placeholder is shown.
        if (adapter.getItemCount() == 0) {
            placeholder.setNoContent();
            placeholder.show();
        }
    }

    @Override
    public void onServerError() {
        pbProgress.setVisibility(View.GONE);
        progress.hide();
        // A server error drops the loaded checkins and replaces them with the no-access
        // placeholder.
        adapter.clear();
        placeholder.setNoAccess();
        placeholder.show();
    }

    @Override
    public void onNoInternetError() {
        pbProgress.setVisibility(View.GONE);
        progress.hide();
        // A network error keeps the loaded list and only shows a toast; a timeout does the same,
        // with the same message.
        CustomToast.danger(getActivity(), getString(R.string.check_your_internet));
    }

    @Override
    public void onTimeOutError() {
        pbProgress.setVisibility(View.GONE);
        progress.hide();
        CustomToast.danger(getActivity(), getString(R.string.check_your_internet));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Ignore becoming visible until the profile and presenter are available
        if (isVisibleToUser) {
            // Becoming visible without a profile, or before injection has set the presenter,
            // returns without calling super, so the visible hint is not recorded; hiding is always
            // passed on.
            if (profile == null)
                return;
            if (presenter == null)
                return;
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onPlaceFilterReceived(ArrayList<BusinessFilterEntity> places) {

        // Rebuilds the filter row. The first entry is an all-checkins item: it is selected, has an
        // empty business id, uses the checkins string for both names and shows the profile's total
        // checkin count. The received places follow it.
        topCheckinAdapter.clear();

        if (topCheckinAdapter.getItemCount() == 0) {
            BusinessFilterEntity entity = new BusinessFilterEntity();
            entity.setSelected(true);
            BusinessEntity business = new BusinessEntity();
            business.setId("");
            business.setLocalName(getString(R.string.checkins));
            business.setEnName(getString(R.string.checkins));
            entity.setBusiness(business);
            entity.setCount(profile.getCheckinsCount());
            topCheckinAdapter.addNewItem(entity);
        }
        topCheckinAdapter.addNewItems(places);
        // The activity also receives the places list.
        activity.onPlacesReceived(places);
    }
}
