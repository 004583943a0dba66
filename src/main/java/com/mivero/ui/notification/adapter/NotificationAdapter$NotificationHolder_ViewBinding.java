/*
 * Connects a NotificationHolder to the four views of a plain notification row and releases them
 * again. Each id is looked up under the row and cast to the field's type, and findRequiredView
 * throws when one is missing. The tv_text view also gets a debounced click listener that calls the
 * holder's onTextClick. unbind clears the fields and removes that listener.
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

public class NotificationAdapter$NotificationHolder_ViewBinding implements Unbinder {
    private NotificationAdapter.NotificationHolder target;

    /**
     * Remembered so that unbind can remove the click listener from the tv_text view.
     */
    public View textView;

    public NotificationAdapter$NotificationHolder_ViewBinding(final NotificationAdapter.NotificationHolder target, View source) {
        this.target = target;


        View view;
        view = Utils.findRequiredView(source, R.id.tv_text, "field 'tvText' and method 'onTextClick'");
        target.tvText = Utils.castView(view, R.id.tv_text, "field 'tvText'", SocialTextView.class);
        textView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onTextClick();
            }
        });
        target.tvDescription = Utils.castView(Utils.findRequiredView(source, R.id.tv_description, "field 'tvDescription'"), R.id.tv_description, "field 'tvDescription'", TextView.class);
        target.ivImage = Utils.castView(Utils.findRequiredView(source, R.id.iv_image, "field 'ivImage'"), R.id.iv_image, "field 'ivImage'", ImageView.class);
        target.ivNotif = Utils.castView(Utils.findRequiredView(source, R.id.iv_notif, "field 'ivNotif'"), R.id.iv_notif, "field 'ivNotif'", ImageView.class);
    }

    @Override
    public void unbind() {
        NotificationAdapter.NotificationHolder target = this.target;
        // A second unbind call throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.tvText = null;
        target.tvDescription = null;
        target.ivImage = null;
        target.ivNotif = null;


        // Removing the listener drops its reference to the holder, which the view would otherwise
        // keep alive.
        textView.setOnClickListener(null);
        textView = null;
    }
}
