/*
 * Binds the text, background, image and send-button views of a user row to the holder. Clicks on
 * btn_send go to the holder's onSendClick through a debouncing listener, which drops repeat clicks
 * that arrive before the previous one has been handled.
 */
package com.mivero.ui.common.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.mivero.R;
import com.mivero.views.LoadingTextButton;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ShareUsersAdapter$MyViewHolder_ViewBinding implements Unbinder {
    public View btnSendView;

    public ShareUsersAdapter$MyViewHolder_ViewBinding(ShareUsersAdapter.MyViewHolder target, View source) {
        target.tvText = Utils.castView(Utils.findRequiredView(source, R.id.tv_text, "field 'tvText'"), R.id.tv_text, "field 'tvText'", TextView.class);
        target.back = Utils.castView(Utils.findRequiredView(source, R.id.back, "field 'back'"), R.id.back, "field 'back'", RelativeLayout.class);
        target.ivImage = Utils.castView(Utils.findRequiredView(source, R.id.iv_image, "field 'ivImage'"), R.id.iv_image, "field 'ivImage'", ImageView.class);
        // This one lookup serves both the btnSend field, cast to LoadingTextButton, and the click
        // binding.
        View view = Utils.findRequiredView(source, R.id.btn_send, "field 'btnSend' and method 'onSendClick'");
        target.btnSend = Utils.castView(view, R.id.btn_send, "field 'btnSend'", LoadingTextButton.class);
        // Kept so the view on which the listener was installed stays reachable from this binding.
        this.btnSendView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSendClick();
            }
        });
    }

    public void unbind() {
    }
}
