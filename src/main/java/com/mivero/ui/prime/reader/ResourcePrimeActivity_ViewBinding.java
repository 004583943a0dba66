/*
 * Connects the resource activity to its layout. It binds the toolbar and list, then for each of
 * the five tabs finds the view once, stores it both in the activity's TextView field and in this
 * binding's own field, and attaches a click listener that calls the matching tab handler. The
 * description passed with each lookup appears in the exception thrown when an id is missing.
 * unbind is empty, so the listeners stay attached and the tab fields keep their views.
 */
package com.mivero.ui.prime.reader;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.mivero.R;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class ResourcePrimeActivity_ViewBinding implements Unbinder {
    /**
     * Tab views held by the binding itself; nothing in this class reads them after the
     * constructor.
     */
    public View mediasTab;
    public View toursTab;
    public View placesTab;
    public View usersTab;
    public View mapsTab;

    public ResourcePrimeActivity_ViewBinding(ResourcePrimeActivity target, View source) {
        target.toolbar = Utils.findRequiredViewAsType(Utils.findRequiredView(source,  R.id.toolbar, "field \'toolbar'"), R.id.toolbar, "field \'toolbar'", Toolbar.class);
        target.rvList = Utils.findRequiredViewAsType(Utils.findRequiredView(source,  R.id.rv_list, "field \'rvList'"), R.id.rv_list, "field \'rvList'", RecyclerView.class);

        View mediasView = Utils.findRequiredView(source,  R.id.tv_medias, "field \'tvMedias' and method \'onMediasClick'");
        target.tvMedias = Utils.findRequiredViewAsType(mediasView, R.id.tv_medias, "field \'tvMedias'", TextView.class);
        mediasTab = mediasView;
        // DebouncingOnClickListener passes only the first of several rapid clicks on to doClick,
        // so a quick double tap starts a single load.
        mediasView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMediasClick();
            }
        });
        // The tours tab is wired to onPostsClick, the activity handler that loads tours.
        View toursView = Utils.findRequiredView(source,  R.id.tv_tours, "field \'tvTours' and method \'onPostsClick'");
        target.tvTours = Utils.findRequiredViewAsType(toursView, R.id.tv_tours, "field \'tvTours'", TextView.class);
        toursTab = toursView;
        toursView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPostsClick();
            }
        });
        View placeView = Utils.findRequiredView(source,  R.id.tv_places, "field \'tvPlaces' and method \'onPlacesClick'");
        target.tvPlaces = Utils.findRequiredViewAsType(placeView, R.id.tv_places, "field \'tvPlaces'", TextView.class);
        placesTab = placeView;
        placeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPlacesClick();
            }
        });
        View usersView = Utils.findRequiredView(source,  R.id.tv_users, "field \'tvUsers' and method \'onUsersClick'");
        target.tvUsers = Utils.findRequiredViewAsType(usersView, R.id.tv_users, "field \'tvUsers'", TextView.class);
        usersTab = usersView;
        usersView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onUsersClick();
            }
        });
        View mapsView = Utils.findRequiredView(source,  R.id.tv_maps, "field \'tvMaps' and method \'onMapsClick'");
        target.tvMaps = Utils.findRequiredViewAsType(mapsView, R.id.tv_maps, "field \'tvMaps'", TextView.class);
        mapsTab = mapsView;
        mapsView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMapsClick();
            }
        });

    }


    @Override public void unbind() { }
}
