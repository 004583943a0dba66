/*
 * Handles a tap on a cover row by reporting the cover's entity type and entity id, with the row's
 * layout position, to the item callback of the holder's tour adapter.
 */
package com.mivero.ui.tour.adapter;

import android.view.View;

import com.mivero.domainv2.entities.common.prime.CoverEntity;

import app.media2.ImageUtils;

public final class CoverClickListener implements View.OnClickListener {

    public final HomeTourAdapter.CoverHolder holder;
    public final CoverEntity cover;

    public CoverClickListener(HomeTourAdapter.CoverHolder holder, CoverEntity cover) {
        this.holder = holder;
        this.cover = cover;
    }

    @Override
    public final void onClick(View view) {
        final HomeTourAdapter.CoverHolder holder = this.holder;
        final CoverEntity cover = this.cover;

        // The position is read when the tap happens, not when the listener was built.
        holder.tourAdapter.itemCallback.onEntityQueried(cover.getEntityType(), cover.getEntityId(), holder.getLayoutPosition());
        cover.getEntityId();
        ImageUtils.getMediaUrl(cover.getMedia().getMediaName());
    }
}
