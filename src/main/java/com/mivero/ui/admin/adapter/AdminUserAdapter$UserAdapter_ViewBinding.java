package com.mivero.ui.admin.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.mivero.R;

import binding.ViewBindingUtils;

/**
 * Binds the image and text views by id; the strings are error labels only.
 */
public class AdminUserAdapter$UserAdapter_ViewBinding implements Unbinder {
    public AdminUserAdapter$UserAdapter_ViewBinding(AdminUserAdapter.UserAdapter target , View source) {
        target.ivImage = ViewBindingUtils
                .castView(ViewBindingUtils.findView(source , R.id.iv_image , "field 'ivImage'") , R.id.iv_image , "field 'ivImage'" ,
                        ImageView.class);
        target.tvText =
                ViewBindingUtils.castView(ViewBindingUtils.findView(source , R.id.tv_text , "field 'tvText'") , R.id.tv_text , "field " +
                        "'tvText'" , TextView.class);
    }
    
    /**
     * Nothing to release here.
     */
    @Override
    public void unbind() {
    }
}
