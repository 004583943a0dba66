package com.mivero.presenter.businessDetails;

import com.mivero.apiv2.ApiCallBack;
import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.entities.response.MediasResponse;
import com.mivero.domainv2.repositories.BusinessRepository;
import com.mivero.utils.AndroidUtils;

import javax.inject.Inject;

import org.jetbrains.annotations.Nullable;

/**
 * Fetches business photos page by page for an attached view.
 */
public class BusinessPicturesPresenter implements BusinessPicturesContract.Presenter {

    BusinessPicturesContract.View view;
    AndroidUtils utils;
    private final BusinessRepository businessRepository;

    @Inject
    BusinessPicturesPresenter(SharedPrefsRepository repository, AndroidUtils utils, BusinessRepository businessRepository) {
        this.businessRepository = businessRepository;
        this.utils = utils;
    }

    /**
     * Loads a page of the business's photos from the server and passes them to the view.
     *
     * @param businessId ``String`` : the id of the business
     * @param offset     ``int``: server offset used to load more photos
     **/

    private void loadBusinessPhotosFromApi(String businessId, int offset) {

        // Page size is fixed at 20 here.
        businessRepository.getBusinessMedias(businessId, offset, 20, 1L, new ApiCallBack<MediasResponse>() {
            @Override
            public void onSuccess(@Nullable MediasResponse response) {

                // Results are dropped if the view detached or the response is null.
                if (view != null && response != null) {
                    view.onPhotosReceivedFromServer(response.getMedias());
                }

            }
        });
    }


    @Override
    public void sendBusinessPhotosRequestToServer(String businessId, int offset) {
        // Offline calls do nothing and tell the view nothing.
        if (utils.isNetworkAvailable()) {

            loadBusinessPhotosFromApi(businessId, offset);
        }
    }

    @Override
    public void disposeAll() {
        BusinessPicturesContract.Presenter.super.disposeAll();
    }

    @Override
    public void dropView() {
        view = null;
    }

    @Override
    public void takeView(BusinessPicturesContract.View view) {
        this.view = view;
    }
}
