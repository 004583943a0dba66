/*
 * Lists tour ratings, each row showing the rater's name, formatted time, comment, star rating and
 * avatar. rates starts empty and is read by position both when binding and when the avatar or name
 * is tapped; callers that fill or replace it must notify the adapter themselves. A tap on either
 * view goes through the binding class to onProfileClick, which hands that rating's user to
 * profileListener.
 */
package com.mivero.ui.tour.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.n_2;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mivero.R;
import com.mivero.domainv2.entities.common.TourRateEntity;

import app.callbacks.UserSelectCallback;

import app.media2.ImageUtils;

import dates.DateFormatter;

import java.util.ArrayList;

public class TourCommentsAdapter extends RecyclerView.Adapter {

    public ArrayList<TourRateEntity> rates = new ArrayList<>();

    /**
     * Must be set before any profile tap, because onProfileClick calls it without a null check.
     */
    public UserSelectCallback profileListener;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = n_2.inflate(parent, R.layout.tour_comment_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder hldr, int position) {
        MyViewHolder holder = (MyViewHolder) hldr;

        TourRateEntity rate = rates.get(position);

        holder.tvUser.setText(rate.getUser().getUsername());
        // The time is formatted with the row's context, then passed through
        // ImageUtils.toDisplayText before display.
        holder.tvDate.setText(ImageUtils.toDisplayText(new DateFormatter().format(holder.itemView.getContext(), rate.getTime())));
        holder.tvComment.setText(rate.getComment());
        holder.rbUser.setRating((float) rate.getRate());

        // Glide clears any earlier request on ivUser before loading, so a recycled row does not
        // end up with the previous user's avatar.
        com.bumptech.glide.Glide.with(holder.itemView.getContext())
                .load(ImageUtils.getMediaUrl(rate.getUser().getPicture()))
                .apply(ImageUtils.getAvatarOptions())
                .into(holder.ivUser);

    }

    @Override
    public int getItemCount() {
        return rates.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_user)
        public ImageView ivUser;

        @BindView(R.id.tv_user)
        public TextView tvUser;

        @BindView(R.id.rb_user)
        public RatingBar rbUser;

        @BindView(R.id.tv_comment)
        public TextView tvComment;

        @BindView(R.id.tv_date)
        public TextView tvDate;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick({R.id.iv_user, R.id.tv_user})
        public void onProfileClick() {
            // getAdapterPosition() is -1 while a change is pending. In that case the tap is
            // ignored.
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            // The position is looked up at tap time, so a row moved since binding still yields its
            // current rating's user.
            profileListener.onUserSelected(rates.get(position).getUser());
        }

    }
}
