/*
 * Sets the ivImage and tvText fields of an AdminUserAdapter.UserAdapter holder by resource id and
 * view class, throwing if either view is absent or of another type.
 */
package com.mivero.ui.admin.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.mivero.R;

import butterknife.internal.Utils;

public class AdminUserAdapter$UserAdapter_ViewBinding implements Unbinder {
    public AdminUserAdapter$UserAdapter_ViewBinding(AdminUserAdapter.UserAdapter target , View source) {
        target.ivImage = Utils
                .castView(Utils.findRequiredView(source , R.id.iv_image , "field 'ivImage'") , R.id.iv_image , "field 'ivImage'" ,
                        ImageView.class);
        // The split string joins into the same "field 'tvText'" description used in the lookup's
        // error messages.
        target.tvText =
                Utils.castView(Utils.findRequiredView(source , R.id.tv_text , "field 'tvText'") , R.id.tv_text , "field " +
                        "'tvText'" , TextView.class);
    }
    
    @Override
    public void unbind() {
    }
}
