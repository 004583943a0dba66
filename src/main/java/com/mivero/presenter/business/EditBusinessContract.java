/*
 * Declares the contract for editing a business. The presenter saves or edits business data, picks
 * photos from camera or gallery, handles location on a Google map and relays activity results. The
 * view receives loaded details, a category, all categories as tree nodes, a chosen location, a
 * picked photo and an edit-done signal.
 */
package com.mivero.presenter.business;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.Nullable;

import com.mivero.domainv2.entities.common.BusinessDetailsEntity;
import com.mivero.domainv2.entities.common.CategoryEntity;
import com.mivero.domainv2.entities.common.OpenTimeEntity;
import com.mivero.presenter.BasePresenter;
import com.mivero.presenter.BaseView;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;

import tellh.com.recyclertreeview_lib.TreeNode;

public interface EditBusinessContract  {

    /**
     * Extends BaseView rather than UserInterActionView, unlike the other view contracts here.
     */
    interface View extends BaseView<Presenter> {
        void onBusinessDetailsReceived(BusinessDetailsEntity businessDetails);
        void onCategoryReceived(CategoryEntity categoryName);

        void onLocationSelected(LatLng location);

        void onEdited();

        void onPhotoPicked(Uri file);

        /**
         * Categories arrive already built into TreeNode objects for a tree-view list.
         */
        void onAllCatsReceived(ArrayList<TreeNode> treebuiled);

        void onPictureAdapterReady(Uri wallPictureUrl, String thumbnailUrl, boolean b);
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * Takes one more flag than editBusiness, hasDelivery, placed after active; the other
         * arguments match in order.
         */
        void save(String name, boolean active,
                  boolean hasDelivery, String note, boolean confidential, ArrayList<OpenTimeEntity> openTimeEntities, String phone,
                  String website, String mail, String address,
                  ArrayList<String> subCats, LatLng location,
                  String country, String countryId);

        void editBusiness(String name, boolean active,
                          String note, boolean confidential,ArrayList<OpenTimeEntity> openTimeEntities, String phone,
                          String website, String mail, String address,
                          ArrayList<String> subCats, LatLng location,
                          String country, String countryId);


        void openCamera();

        void openGallery();

        /**
         * The lint annotation silences the missing-permission warning for turning on the map's
         * my-location layer; it grants no location permission itself.
         */
        @SuppressLint("MissingPermission")
        void setMyLocationEnabled(GoogleMap googleMap);

        void editLocation(LatLng location);

        void showImage( Uri wallPictureUrl, String thumbnailUrl,boolean b);

        /**
         * The result Intent may be null, as Android allows for results that carry no data.
         */
        void onActivityResult(int requestCode, int resultCode, @Nullable Intent data);
    }
}
