/*
 * Pairs the view and presenter interfaces for a business-description step. The presenter only
 * submits the business, and the view receives the new id along with category and permission
 * callbacks.
 */
package com.mivero.presenter.addBusiness;

import com.mivero.presenter.BasePresenter;
import com.mivero.presenter.BaseView;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;

import tellh.com.recyclertreeview_lib.TreeNode;

public interface BusinessDescContract {
    interface View extends BaseView<BusinessDescContract.Presenter> {
        void onAllCatsReceived(ArrayList<TreeNode> catsTree);

        void onLocationPermissionDenied();


        void onBusinessAdded(String businessId);
    }

    interface Presenter extends BasePresenter<BusinessDescContract.View> {


        /**
         * parentId is a single category id; the implementation wraps it in a list before sending.
         */
        void submitAddBusiness(String Name, String Desc, String adress, LatLng location, String website, String parentId);
    }
}
