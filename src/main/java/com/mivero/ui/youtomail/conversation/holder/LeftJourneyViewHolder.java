/*
 * Holds the views of one journey-message row in a RecyclerView list. The constructor hands the row
 * to ButterKnife, which fills every @BindView field from the row layout and routes taps on
 * iv_image to onProfileClick. All view fields are public so that the adapter can write content
 * into them directly.
 */
package com.mivero.ui.youtomail.conversation.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mivero.R;
import com.mivero.views.socialTextView.SocialTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public class LeftJourneyViewHolder extends RecyclerView.ViewHolder {

    public static final int TYPE_LEFT_JOURNEY = 0;

    @BindView(R.id.iv_image)
    public ImageView ivImage;

    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.layout_journey)
    public View layoutJourney;
    @BindView(R.id.iv_cover)
    public ImageView ivCover;
    @BindView(R.id.iv_profile)
    public CircleImageView ivProfile;
    @BindView(R.id.iv_profile2)
    public CircleImageView ivProfile2;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_message)
    public TextView tvMessage;
    @BindView(R.id.tv_time)
    public TextView tvTime;
    /**
     * The binding casts tv_react to SocialTextView, so the layout must declare that class at this
     * id.
     */
    @BindView(R.id.tv_react)
    public SocialTextView tvReact;
    @BindView(R.id.rl_react)
    public View rlReact;

    public LeftJourneyViewHolder(View itemView) {
        super(itemView);
        // Finds LeftJourneyViewHolder_ViewBinding for this class and runs it on itemView. The
        // fields stay null until this call returns, and a missing id or a wrong widget class makes
        // it throw here, at construction, rather than at first use.
        ButterKnife.bind(this, itemView);
    }

    @OnClick(R.id.iv_image)
    public void onProfileClick(){
        // Profile clicks on journey messages do nothing.
    }
}
