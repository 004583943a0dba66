/*
 * Turns a tap on a cover row into an entity query on the outer adapter's entityClickListener. The
 * type and id stored in the cover itself are used, with the row's layout position at click time.
 */
package com.mivero.ui.migration.adapter;

import android.view.View;

import com.mivero.domainv2.entities.common.prime.CoverEntity;

public final class CoverClickListener implements View.OnClickListener {

    public final HomeMigrationAdapter.CoverHolder holder;
    public final CoverEntity cover;

    @Override
    public final void onClick(View it) {
        holder.owner.entityClickListener
                .onEntityQueried(cover.getEntityType(), cover.getEntityId(), holder.getLayoutPosition());
    }

    public CoverClickListener(HomeMigrationAdapter.CoverHolder holder, CoverEntity cover) {
            this.holder = holder;
            this.cover = cover;
    }
}
