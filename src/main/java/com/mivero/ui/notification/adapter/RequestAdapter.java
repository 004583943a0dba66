/*
 * Lists follow requests in a RecyclerView, one row per FollowEntity in follows, all using the same
 * layout. Binding loads the requester's avatar, chooses between the accept and reject buttons and
 * a status label according to the request's status, and fills in the name and time. It then
 * attaches new listeners that receive this adapter together with the entry, and, for accept and
 * reject, the position at bind time. The holder reads profileClickListener when the avatar is
 * tapped, so the host sets it before taps arrive.
 */
package com.mivero.ui.notification.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.n_2;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.mivero.R;
import com.mivero.domainv2.entities.common.FollowEntity;
import com.mivero.domainv2.entities.common.MinimalUserEntity;

import app.ui.click.RequestAcceptListener;
import app.ui.click.RequestClickListener;

import app.ui.listeners4.ItemActionClickListener;

import app.media2.ImageUtils;

import app.dispatch2.ActivityDismissListener;

import dates.DateFormatHelper;

import java.util.ArrayList;

public class RequestAdapter extends RecyclerView.Adapter {
    public RequestItemListener itemListener = null;
    public AcceptRejectListener acceptRejectListener = null;
    public ProfileClickListener profileClickListener = null;
    public TeacherAdapterListener teacherAdapterListener = null;
    public ActionListener actionListener = null;
    public ClickListener clickListener = null;
    public ArrayList<FollowEntity> follows = new ArrayList<>();

    public interface RequestItemListener {

    }

    public interface AcceptRejectListener {

    }

    /**
     * Declares no methods. onProfileClick casts whatever is assigned here to
     * ActivityDismissListener, so the assigned value must be of that type.
     */
    public interface ProfileClickListener {

    }

    /** Set by RequestActivity for a handled request. */
    public interface TeacherAdapterListener {
        void onRequestHandled(FollowEntity follower);
    }

    /** Set by RequestActivity; takes a status and a row. */
    public interface ActionListener {
        void onAction(int status, int position);
    }

    /** Closes the list screen. */
    public interface ClickListener {
        void onClick();
    }

    /**
     * Holds one request row. Note that tvText shows the tv_name view and ivImage shows the
     * iv_profile view.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        public TextView tvText;
        @BindView(R.id.tv_time)
        public TextView tvTime;
        @BindView(R.id.tv_status)
        public TextView tvStatus;
        @BindView(R.id.iv_profile)
        public ImageView ivImage;
        @BindView(R.id.tv_accept)
        public TextView tvAccept;
        @BindView(R.id.tv_reject)
        public TextView tvReject;

        public MyViewHolder(final View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.iv_profile)
        public void onProfileClick() {
            // The position is taken when the tap happens. Nothing is sent when
            // profileClickListener is null, but the entry's user is still read first.
            final int position = getAdapterPosition();
            MinimalUserEntity user = follows.get(position).getUser();
            if (profileClickListener != null) {
                ((ActivityDismissListener) profileClickListener)
                        .onProfileClick(user.getId());
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        view = n_2.inflate(parent, R.layout.item_list_requests, parent, false);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast always holds, because onCreateViewHolder only ever creates MyViewHolder.
        MyViewHolder thisHolder = (MyViewHolder) holder;
        FollowEntity follow = follows.get(position);
        // getUser must not be null here or in the name line below. The picture is loaded with the
        // avatar options.
        Glide.with(thisHolder.itemView)
                .load(follow.getUser().getPicture())
                .apply(ImageUtils.avatarOptions())
                .into(thisHolder.ivImage);

        // Status 1 is accepted, -1 rejected and 0 pending; any other value changes no visibility
        // and keeps the recycled row's state.
        if (follow.getStatus() == 1) {//accepted

            // Once accepted, both buttons are hidden and only the status label is shown. The
            // rejected branch looks the same except for its label text.
            thisHolder.tvAccept.setVisibility(View.GONE);
            thisHolder.tvReject.setVisibility(View.GONE);
            thisHolder.tvStatus.setVisibility(View.VISIBLE);

            thisHolder.tvStatus.setText(R.string.accepted);
        } else if (follow.getStatus() == -1) { //rejected

            thisHolder.tvAccept.setVisibility(View.GONE);
            thisHolder.tvReject.setVisibility(View.GONE);
            thisHolder.tvStatus.setVisibility(View.VISIBLE);
            thisHolder.tvStatus.setText(R.string.rejected);
        } else if (follow.getStatus() == 0) {  // the follower wants to follow you

            // A pending request shows both buttons and hides the label, the reverse of the two
            // decided states.
            thisHolder.tvReject.setVisibility(View.VISIBLE);
            thisHolder.tvAccept.setVisibility(View.VISIBLE);
            thisHolder.tvStatus.setVisibility(View.GONE);


        }

        thisHolder.tvText.setText(follow.getUser().getFullName());
        // A null date leaves the time text unchanged. Otherwise the string must parse as a long,
        // or Long.parseLong throws NumberFormatException.
        if (follow.getDate() != null) {
            thisHolder.tvTime.setText(
                    DateFormatHelper.formatDate(thisHolder.tvTime.getContext(), Long.parseLong(
                            follow.getDate())));
        }
        // The listeners are rebuilt on every bind, so each one holds the entry and position of the
        // row now shown rather than those of a recycled row.
        thisHolder.ivImage.setOnClickListener(new ItemActionClickListener(
                this, follow, 6));
        thisHolder.tvAccept.setOnClickListener(new RequestAcceptListener(
                this, follow, position));
        thisHolder.tvReject.setOnClickListener(new RequestClickListener(
                this, follow, position, 0));


    }


    @Override
    public int getItemCount() {
        return follows.size();
    }
}
