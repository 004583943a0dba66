/*
 * Connects a BroadcastViewHolder to the views of an inflated row and releases them again. The
 * constructor looks up each id under the row, casts it to the field's type and stores it in the
 * holder. findRequiredView throws when an id is absent, so every layout handed to a
 * BroadcastViewHolder must contain all seven ids. unbind nulls the fields and detaches the click
 * listener from the text view.
 */
package com.mivero.ui.notification.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.mivero.R;
import com.mivero.views.socialTextView.SocialTextView;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class NotificationAdapter$BroadcastViewHolder_ViewBinding implements Unbinder {
    private NotificationAdapter.BroadcastViewHolder target;
    /**
     * Kept so that unbind can remove the click listener it set on the tv_text view.
     */
    public View textView;

    public NotificationAdapter$BroadcastViewHolder_ViewBinding(final NotificationAdapter.BroadcastViewHolder target, View source) {
        this.target = target;


        View view;
        view = Utils.findRequiredView(source, R.id.tv_text, "field 'tvText' and method 'onTextClick'");
        target.tvText = Utils.castView(view, R.id.tv_text, "field 'tvText'", SocialTextView.class);
        textView = view;
        // Taps on the text go to the holder's onTextClick. The debouncing listener filters out
        // rapid repeated taps first.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onTextClick();
            }
        });
        target.tvDescription = Utils.castView(Utils.findRequiredView(source, R.id.tv_description, "field 'tvDescription'"), R.id.tv_description, "field 'tvDescription'", TextView.class);
        target.ivImage = Utils.castView(Utils.findRequiredView(source, R.id.iv_image, "field 'ivImage'"), R.id.iv_image, "field 'ivImage'", ImageView.class);
        target.ivNotif = Utils.castView(Utils.findRequiredView(source, R.id.iv_notif, "field 'ivNotif'"), R.id.iv_notif, "field 'ivNotif'", ImageView.class);
        target.rlActions = Utils.findRequiredView(source, R.id.rl_actions, "field 'rlActions'");
        target.tvLike = Utils.castView(Utils.findRequiredView(source, R.id.tv_like, "field 'tvLike'"), R.id.tv_like, "field 'tvLike'", TextView.class);
        target.tvComment = Utils.castView(Utils.findRequiredView(source, R.id.tv_comment, "field 'tvComment'"), R.id.tv_comment, "field 'tvComment'", TextView.class);
    }

    @Override
    public void unbind() {
        NotificationAdapter.BroadcastViewHolder target = this.target;
        // unbind works only once: a second call fails here because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;



        target.tvText = null;
        target.tvDescription = null;
        target.ivImage = null;
        target.ivNotif = null;
        target.rlActions = null;
        target.tvLike = null;
        target.tvComment = null;

        // Removing the listener from the view drops the listener's reference to the holder.
        textView.setOnClickListener(null);
        textView = null;
    }
}
