/*
 * Handles a tap on a cover in the home list. It first reports the cover's entity type, entity id
 * and the holder's layout position to the adapter's clickListener. Then, if the cover carries
 * media, it passes that media's name to ImageUtils.resolveMediaName. Holder and cover are fixed at
 * construction, so one instance serves one bound cover.
 */
package com.mivero.ui.home.adapter;

import android.view.View;

import com.mivero.domainv2.entities.common.prime.CoverEntity;

import app.media2.ImageUtils;

public final class CoverClickListener implements View.OnClickListener
{
    public final HomeDynamicAdapter.CoverHolder holder;

    public final CoverEntity cover;

    @Override
    public final void onClick(View view)
    {
        HomeDynamicAdapter.CoverHolder holder = this.holder;
        CoverEntity cover = this.cover;
        holder.adapter.clickListener.onEntityQueried(cover.getEntityType(), cover.getEntityId(), holder.getLayoutPosition());

        if(cover.getEntityId() != null && cover.getEntityId().equals("page_prime_home"))
        {

        }
        else if(cover.getEntityId() != null && cover.getEntityId().equals("page_immigration_home"))
        {

        }
        else {


        }
        cover.getEntityId();



        // Resolves the media name only when the cover has media, after the click has been reported.
        if(cover.getMedia() != null)
        {
            String uri = cover.getMedia().getMediaName();
            ImageUtils.resolveMediaName(uri);
        }
    }

    public CoverClickListener(HomeDynamicAdapter.CoverHolder holder, CoverEntity cover)
    {
        this.holder = holder;
        this.cover = cover;
    }
}
