/*
 * Binds the fragment's fields to views found by id in the inflated layout and attaches the listen
 * click. Every lookup runs in the constructor, so the fields are set as soon as binding is
 * created. Views bound as RecyclerView, TextView or MarkdownView are also cast to that type, and
 * the listen row forwards its clicks to onListenClick.
 */
package com.mivero.ui.prime.reader;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.tiagohm.markdownview.MarkdownView;

import butterknife.Unbinder;

import com.mivero.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds every annotated view of the fragment to the inflated layout; findRequiredView fails when an id
 * is absent, so the layout must hold all of them.
 */
public class PrimePageAudioFragment_ViewBinding implements Unbinder {
    /**
     * Keeps the listen row that received the click listener.
     */
    public View listenView;

    public PrimePageAudioFragment_ViewBinding(final PrimePageAudioFragment fragment, View source) {
        fragment.llMedia = Utils.findRequiredView(source, R.id.ll_media, "field 'llMedia'");
        fragment.llMap = Utils.findRequiredView(source, R.id.ll_map, "field 'llMap'");
        fragment.llUser = Utils.findRequiredView(source, R.id.ll_user, "field 'llUser'");
        fragment.llTour = Utils.findRequiredView(source, R.id.ll_tour, "field 'llTour'");
        fragment.llPlace = Utils.findRequiredView(source, R.id.ll_place, "field 'llPlace'");
        // castView checks the found view against the field's type, so a view of another class
        // under the same id fails here.
        fragment.rvMaps = Utils.castView(Utils.findRequiredView(source, R.id.rv_maps, "field 'rvMaps'"), R.id.rv_maps, "field 'rvMaps'", RecyclerView.class);
        fragment.rvMedias = Utils.castView(Utils.findRequiredView(source, R.id.rv_medias, "field 'rvMedias'"), R.id.rv_medias, "field 'rvMedias'", RecyclerView.class);
        fragment.rvPlaces = Utils.castView(Utils.findRequiredView(source, R.id.rv_places, "field 'rvPlaces'"), R.id.rv_places, "field 'rvPlaces'", RecyclerView.class);
        fragment.rvUsers = Utils.castView(Utils.findRequiredView(source, R.id.rv_users, "field 'rvUsers'"), R.id.rv_users, "field 'rvUsers'", RecyclerView.class);
        fragment.rvTours = Utils.castView(Utils.findRequiredView(source, R.id.rv_tours, "field 'rvTours'"), R.id.rv_tours, "field 'rvTours'", RecyclerView.class);
        fragment.tvTopic = Utils.castView(Utils.findRequiredView(source, R.id.tv_topic, "field 'tvTopic'"), R.id.tv_topic, "field 'tvTopic'", TextView.class);
        fragment.mvText = Utils.castView(Utils.findRequiredView(source, R.id.mv_text, "field 'mvText'"), R.id.mv_text, "field 'mvText'", MarkdownView.class);
        fragment.llActions = Utils.findRequiredView(source, R.id.ll_actions, "field 'llActions'");
        View view;
        view = Utils.findRequiredView(source, R.id.ll_listen, "method 'onListenClick'");
        listenView = view;
        // A debouncing listener passes a click on to doClick only when no other click is already
        // being handled, which keeps quick double taps from opening the player twice.
        DebouncingOnClickListener mViewClickListener = new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                fragment.onListenClick();
            }
        };
        view.setOnClickListener(mViewClickListener);
    }
    @Override public void unbind() { }
}
