/*
 * Submits a new business through BusinessRepository and routes the outcome to the attached view.
 * Unlike AddBusinessPresenter, it overrides the client, forbidden and server error callbacks
 * itself. Every handler first checks that a view is still attached, so responses that arrive after
 * dropView are ignored.
 */
package com.mivero.presenter.addBusiness;

import com.mivero.apiv2.ApiCallBack;
import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.entities.response.IdResponse;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.domainv2.repositories.BusinessRepository;
import com.mivero.utils.AndroidUtils;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;

import javax.inject.Inject;

import org.jetbrains.annotations.Nullable;

public class BusinessDescPresenter implements BusinessDescContract.Presenter {
    private final BusinessRepository businessRepository;
    /**
     * Null before takeView and after dropView; each callback reads it at the moment it fires.
     */
    private BusinessDescContract.View addBusinessView;

    @Inject
    public BusinessDescPresenter(SharedPrefsRepository repository, AndroidUtils androidUtils, BusinessRepository businessRepository) {
        this.businessRepository = businessRepository;
    }

    @Override
    public void takeView(BusinessDescContract.View view) {
        addBusinessView = view;
    }

    @Override
    public void dropView() {
        addBusinessView = null;
    }


    @Override
    public void submitAddBusiness(String Name, String Desc, String adress, LatLng location, String website, String parentId) {
        ArrayList<String> cats = new ArrayList<>();
        cats.add(parentId);
        businessRepository.addBusiness(adress, Desc, location.latitude, location.longitude, Name, "", website, cats, new ApiCallBack<IdResponse>(addBusinessView) {
            @Override
            public void onSuccess(IdResponse body) {
                if (addBusinessView == null) return;
                addBusinessView.onBusinessAdded(body.getId());
            }
            // Passes the HTTP code as both the code and the subCode of the view's callback; the
            // response body is not forwarded.
            @Override
            public void onClientError(int code, @Nullable BaseResponse baseResponse) {
                if (addBusinessView == null) return;
                addBusinessView.onClientError(code,code);
            }

            // Forwards the possibly null response body so the view can inspect it.
            @Override
            public void onForbiddenError(@Nullable BaseResponse baseResponse) {
                if (addBusinessView == null) return;
                addBusinessView.onForbiddenError(baseResponse);
            }

            // Drops both the code and the body; the view learns only that a server error happened.
            @Override
            public void onServerError(int code, @Nullable BaseResponse baseResponse) {
                if (addBusinessView == null) return;
                addBusinessView.onServerError();
            }


        });
    }
}
