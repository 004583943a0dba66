/*
 * Searches businesses by text and page, sets each result's icon from its category, and hands the
 * list and a has-more flag to the attached view. A network check runs first and sends offline
 * calls to the view's no-internet callback. Otherwise the repository replies asynchronously, and
 * its success callback changes the results in place before delivering them.
 */
package com.mivero.presenter.search;

import com.mivero.apiv2.ApiCallBack;
import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.entities.common.CategoryEntity;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.domainv2.entities.response.BusinessesResponse;
import com.mivero.domainv2.repositories.BusinessRepository;
import com.mivero.ui.search.SearchActivity;
import com.mivero.utils.AndroidUtils;

import javax.inject.Inject;

import org.jetbrains.annotations.Nullable;

public class SearchPlacesPresenter implements SearchPlacesContract.Presenter  {

    private final BusinessRepository businessRepository;
    /**
     * Set by takeView and cleared by dropView; searchPlaces relies on takeView having run first,
     * since the offline branch calls the view directly.
     */
    SearchPlacesContract.View view;

    @Inject
    SearchActivity activity;
    AndroidUtils utils;
    @Inject
    public SearchPlacesPresenter(SharedPrefsRepository repository, BusinessRepository businessRepository, AndroidUtils utils) {
        this.utils = utils;
        this.businessRepository = businessRepository;
    }

    @Override
    public void takeView(SearchPlacesContract.View view) {
        this.view = view;
    }

    @Override
    public void dropView() {
        this.view = null;
    }

    @Override
    public void searchPlaces(String query, int page, boolean isSearching) {
        if (!utils.isNetworkAvailable()) {
            view.onNoInternetError();
            return;
        }

        // Both coordinates are passed as 0.0, the third argument as an empty string, and the
        // callback-adjacent argument as null; only the page, the searching flag and the query
        // change per call.
        businessRepository.searchBusinesses(0.0, 0.0,  "", page,isSearching, query,
                null, new ApiCallBack<BusinessesResponse>(view) {
                    @Override
                    public void onServerError(int code, @Nullable BaseResponse response) {
                        if (view != null) view.onServerError();
                    }

                    @Override
                    public void onSuccess(@Nullable BusinessesResponse response) {
                        // Attach the category icon matching each result's primary tag
                        for (int i = 0; i < response.getResults().size(); i++) {
                            String primaryTag = response.getResults().get(i).getPrimaryTag();
                            // Results with no primary tag, or whose tag has no category, keep
                            // whatever icon they already had. For three results tagged food, null
                            // and an unknown tag, only the first is changed, and the lookup runs
                            // twice.
                            if (primaryTag != null) {
                                CategoryEntity category = businessRepository.getCategory(primaryTag);
                                if (category != null) {
                                    response.getResults().get(i).setIcon(category.getIcon());
                                }
                            }
                        }
                        // The view may have been dropped before the asynchronous reply.
                        if (view != null) {
                            view.onPlacesReceived(response.getResults(), response.getHasMore());
                        }
                    }
                });
    }

}
