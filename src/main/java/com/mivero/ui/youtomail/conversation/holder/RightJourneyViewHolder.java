/*
 * Holds the views of one journey-message row that also shows a status icon. It has no click
 * handler, so the binding attaches no listener to any view. Construction passes the row to
 * ButterKnife, which fills every public view field from the layout.
 */
package com.mivero.ui.youtomail.conversation.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivero.R;
import com.mivero.views.socialTextView.SocialTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public class RightJourneyViewHolder extends RecyclerView.ViewHolder {

    public static final int TYPE_RIGHT_JOURNEY = 0;

    @BindView(R.id.tv_message)
    public TextView tvMessage;
    @BindView(R.id.tv_time)
    public TextView tvTime;
    @BindView(R.id.layout_journey)
    public View layoutJourney;
    /**
     * The status icon is present here but absent from LeftJourneyViewHolder, so the two row types
     * need different layouts.
     */
    @BindView(R.id.iv_status)
    public ImageView ivStatus;
    @BindView(R.id.iv_cover)
    public ImageView ivCover;
    @BindView(R.id.iv_profile)
    public CircleImageView ivProfile;
    @BindView(R.id.iv_profile2)
    public CircleImageView ivProfile2;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_react)
    public SocialTextView tvReact;
    @BindView(R.id.rl_react)
    public View rlReact;

    public RightJourneyViewHolder(View itemView) {
        super(itemView);
        // Runs RightJourneyViewHolder_ViewBinding on itemView. A missing id or wrong widget class
        // throws here.
        ButterKnife.bind(this, itemView);
    }


}
