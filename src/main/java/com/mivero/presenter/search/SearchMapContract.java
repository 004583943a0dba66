/*
 * Contract for the category map search. The presenter loads categories, either flat or as a tree
 * under a parent, finds the device location and exposes the stored user id. The view receives
 * businesses, the location and the full category list.
 */
package com.mivero.presenter.search;

import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.entities.common.BusinessEntity;
import com.mivero.domainv2.entities.common.CategoryEntity;
import com.mivero.presenter.BasePresenter;
import com.mivero.presenter.BaseView;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

import tellh.com.recyclertreeview_lib.TreeNode;

public interface SearchMapContract {

    interface View extends BaseView<Presenter> {
        void onBusinessesReceived(ArrayList<BusinessEntity> businesses);

        void onMyLocationReceived(LatLng latLng);

        void onAllCatsReceived(List<CategoryEntity> categories);
    }

    interface Presenter extends BasePresenter<View> {
        List<CategoryEntity> getMyChildren(String id);

        /**
         * Fills rootNode asynchronously and calls onDone once loading is judged complete.
         */
        void getMyChildren(String parentId, TreeNode<SearchMapPresenter.Item> rootNode, Runnable onDone);

        void getMyLocation();

        String getMyUserId();

        SharedPrefsRepository getRepository();

        void retrieveAllCategories();
    }
}
