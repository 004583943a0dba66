/*
 * Binds the top-user holder's name, description, picture and follow button views from the row
 * view. Taps on ll_main go to the holder's onProfileClick through a debouncing listener.
 */
package com.mivero.ui.findFriends.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.mivero.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ListTopUserAdapter$MyViewHolder_ViewBinding implements Unbinder {

    public View mainLayout;

    public ListTopUserAdapter$MyViewHolder_ViewBinding(ListTopUserAdapter.MyViewHolder target, View view) {
        // A missing id, or a view of the wrong type, makes the lookup fail with an error that
        // names the field.
        target.tvName = Utils.castView(Utils.findRequiredView(view, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvDescription = Utils.castView(Utils.findRequiredView(view, R.id.tv_description, "field 'tvDescription'"), R.id.tv_description, "field 'tvDescription'", TextView.class);
        target.ivProfile = Utils.castView(Utils.findRequiredView(view, R.id.iv_profile, "field 'ivProfile'"), R.id.iv_profile, "field 'ivProfile'", ImageView.class);
        target.btnFollow = Utils.castView(Utils.findRequiredView(view, R.id.btn_follow, "field 'btnFollow'"), R.id.btn_follow, "field 'btnFollow'", Button.class);

        mainLayout = Utils.findRequiredView(view, R.id.ll_main, "method 'onProfileClick'");
        // Rapid repeated taps are collapsed, so the profile handler runs once per burst.
        mainLayout.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View viewClick) {
                target.onProfileClick();
            }
        });
    }

    /**
     * Does nothing, so the holder fields and the click listener remain.
     */
    @Override public void unbind() { }
}
