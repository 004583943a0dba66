/*
 * Fills the public view fields of a RightJourneyViewHolder from the row's view tree. It sets no
 * listener because the holder declares no click method. Each id goes through findRequiredView, and
 * typed fields also go through castView. A layout missing any of these ids, or holding the wrong
 * widget class at one, fails when the holder is built. unbind changes nothing.
 */
package com.mivero.ui.youtomail.conversation.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.mivero.R;
import com.mivero.views.socialTextView.SocialTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import butterknife.internal.Utils;

public class RightJourneyViewHolder_ViewBinding implements Unbinder {

    public RightJourneyViewHolder_ViewBinding(RightJourneyViewHolder holder, View source) {
        // The lookups here start at tv_message because there is no clickable view to wire first.
        View view = Utils.findRequiredView(source, R.id.tv_message, "field 'tvMessage'");
        holder.tvMessage = Utils.castView(view, R.id.tv_message, "field 'tvMessage'", TextView.class);
        View view0 = Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
        holder.tvTime = Utils.castView(view0, R.id.tv_time, "field 'tvTime'", TextView.class);
        // layout_journey is stored as plain View, so no cast check is done for it.
        View view1 = Utils.findRequiredView(source, R.id.layout_journey, "field 'layoutJourney'");
        holder.layoutJourney = view1;
        View view2 = Utils.findRequiredView(source, R.id.iv_status, "field 'ivStatus'");
        holder.ivStatus = Utils.castView(view2, R.id.iv_status, "field 'ivStatus'", ImageView.class);
        View view3 = Utils.findRequiredView(source, R.id.iv_cover, "field 'ivCover'");
        holder.ivCover = Utils.castView(view3, R.id.iv_cover, "field 'ivCover'", ImageView.class);
        View view4 = Utils.findRequiredView(source, R.id.iv_profile, "field 'ivProfile'");
        holder.ivProfile = Utils.castView(view4, R.id.iv_profile, "field 'ivProfile'", CircleImageView.class);
        View view5 = Utils.findRequiredView(source, R.id.iv_profile2, "field 'ivProfile2'");
        holder.ivProfile2 = Utils.castView(view5, R.id.iv_profile2, "field 'ivProfile2'", CircleImageView.class);
        View view6 = Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        holder.tvTitle = Utils.castView(view6, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // tv_react must be a SocialTextView, otherwise castView throws.
        View view7 = Utils.findRequiredView(source, R.id.tv_react, "field 'tvReact'");
        holder.tvReact = Utils.castView(view7, R.id.tv_react, "field 'tvReact'", SocialTextView.class);
        // rl_react is kept as plain View, so any widget type is accepted at this id.
        View view8 = Utils.findRequiredView(source, R.id.rl_react, "field 'rlReact'");
        holder.rlReact = view8;
    }

    /**
     * No-op. The holder keeps all of its view references.
     */
    @Override
    public void unbind() {
    }
}
