/*
 * Fills the public view fields of a LeftJourneyViewHolder from the row's view tree and attaches
 * the sender-image click handler. The constructor does all of the work in one pass. It looks up
 * each id with findRequiredView and, where the field type is narrower than View, checks it with
 * castView. A layout that lacks an id, or holds the wrong widget type at one, therefore fails as
 * soon as the holder is built. unbind changes nothing.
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
import butterknife.internal.DebouncingOnClickListener;

public class LeftJourneyViewHolder_ViewBinding implements Unbinder {
    /**
     * Keeps the iv_image view that carries the click listener, so that the binding object still
     * holds a reference to it.
     */
    public View profileClickView;

    public LeftJourneyViewHolder_ViewBinding(LeftJourneyViewHolder holder, View source) {
        // The description string only appears in the exception message when iv_image is absent. It
        // names both the field and the click method because this one view serves both.
        View view = Utils.findRequiredView(source, R.id.iv_image, "field 'ivImage' and method 'onProfileClick'");
        holder.ivImage = Utils.castView(view, R.id.iv_image, "field 'ivImage'", ImageView.class);
        profileClickView = view;
        // DebouncingOnClickListener ignores further clicks on the views it guards until the main
        // thread has run its re-enable step. A quick double tap therefore calls onProfileClick
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View _view) {
                // The listener captures this holder instance, so taps keep reaching the same
                // holder for as long as the view exists.
                holder.onProfileClick();
            }
        });
        View view0 = Utils.findRequiredView(source, R.id.tv_name, "field 'tvName'");
        holder.tvName = Utils.castView(view0, R.id.tv_name, "field 'tvName'", TextView.class);
        // layout_journey and rl_react are stored as plain View without a castView check, so any
        // widget type at these ids is accepted.
        View view1 = Utils.findRequiredView(source, R.id.layout_journey, "field 'layoutJourney'");
        holder.layoutJourney = view1;
        View view2 = Utils.findRequiredView(source, R.id.iv_cover, "field 'ivCover'");
        holder.ivCover = Utils.castView(view2, R.id.iv_cover, "field 'ivCover'", ImageView.class);
        View view3 = Utils.findRequiredView(source, R.id.iv_profile, "field 'ivProfile'");
        holder.ivProfile = Utils.castView(view3, R.id.iv_profile, "field 'ivProfile'", CircleImageView.class);
        View view4 = Utils.findRequiredView(source, R.id.iv_profile2, "field 'ivProfile2'");
        holder.ivProfile2 = Utils.castView(view4, R.id.iv_profile2, "field 'ivProfile2'", CircleImageView.class);
        View view5 = Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        holder.tvTitle = Utils.castView(view5, R.id.tv_title, "field 'tvTitle'", TextView.class);
        View view6 = Utils.findRequiredView(source, R.id.tv_message, "field 'tvMessage'");
        holder.tvMessage = Utils.castView(view6, R.id.tv_message, "field 'tvMessage'", TextView.class);
        View view7 = Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
        holder.tvTime = Utils.castView(view7, R.id.tv_time, "field 'tvTime'", TextView.class);
        View view8 = Utils.findRequiredView(source, R.id.tv_react, "field 'tvReact'");
        // tv_react must be a SocialTextView in the layout. A plain TextView at this id fails the
        // cast check and throws.
        holder.tvReact = Utils.castView(view8, R.id.tv_react, "field 'tvReact'", SocialTextView.class);
        View view9 = Utils.findRequiredView(source, R.id.rl_react, "field 'rlReact'");
        holder.rlReact = view9;
    }

    /**
     * Does nothing. The holder fields stay set, and iv_image keeps its click listener after this
     * call.
     */
    @Override
    public void unbind() {
    }
}
