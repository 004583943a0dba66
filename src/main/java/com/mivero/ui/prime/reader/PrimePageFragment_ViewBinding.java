/*
 * Fills the fragment's view fields from the inflated layout by resource id. Each lookup throws an
 * exception naming the field when its id is absent. unbind does nothing, so the fields keep their
 * views.
 */
package com.mivero.ui.prime.reader;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.tiagohm.markdownview.MarkdownView;

import butterknife.Unbinder;

import com.mivero.R;

import butterknife.internal.Utils;

public class PrimePageFragment_ViewBinding implements Unbinder {
    public PrimePageFragment_ViewBinding(PrimePageFragment target, View source) {
        // The five section containers are stored as plain Views, so they need no type check.
        target.llMedia = Utils.findRequiredView(source,  R.id.ll_media, "field \'llMedia'");
        target.llMap = Utils.findRequiredView(source,  R.id.ll_map, "field \'llMap'");
        target.llUser = Utils.findRequiredView(source,  R.id.ll_user, "field \'llUser'");
        target.llTour = Utils.findRequiredView(source,  R.id.ll_tour, "field \'llTour'");
        target.llPlace = Utils.findRequiredView(source,  R.id.ll_place, "field \'llPlace'");

        // The second call searches starting from the view just found; findViewById matches a
        // view's own id, so it returns that same view and only checks that it is a RecyclerView.
        target.rvMaps = Utils.findRequiredViewAsType(Utils.findRequiredView(source,  R.id.rv_maps, "field \'rvMaps'"), R.id.rv_maps, "field \'rvMaps'", RecyclerView.class);
        target.rvMedias = Utils.findRequiredViewAsType(Utils.findRequiredView(source,  R.id.rv_medias, "field \'rvMedias'"), R.id.rv_medias, "field \'rvMedias'", RecyclerView.class);
        target.rvPlaces = Utils.findRequiredViewAsType(Utils.findRequiredView(source,  R.id.rv_places, "field \'rvPlaces'"), R.id.rv_places, "field \'rvPlaces'", RecyclerView.class);
        target.rvUsers = Utils.findRequiredViewAsType(Utils.findRequiredView(source,  R.id.rv_users, "field \'rvUsers'"), R.id.rv_users, "field \'rvUsers'", RecyclerView.class);
        target.rvTours = Utils.findRequiredViewAsType(Utils.findRequiredView(source,  R.id.rv_tours, "field \'rvTours'"), R.id.rv_tours, "field \'rvTours'", RecyclerView.class);

        target.tvTopic = Utils.findRequiredViewAsType(Utils.findRequiredView(source,  R.id.tv_topic, "field \'tvTopic'"), R.id.tv_topic, "field \'tvTopic'", TextView.class);
        target.mvText = Utils.findRequiredViewAsType(Utils.findRequiredView(source,  R.id.mv_text, "field \'mvText'"), R.id.mv_text, "field \'mvText'", MarkdownView.class);

    }

    @Override public void unbind() { }
}
