/*
 * Sets the tvCount and tvDate fields of an AdminUserDateAdapter.UserAdapter holder by id and view
 * class. ButterKnife.bind finds this class by the holder's name, and binding fails at holder
 * creation if either TextView is missing.
 */
package com.mivero.ui.admin.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.mivero.R;

import butterknife.internal.Utils;

public class AdminUserDateAdapter$UserAdapter_ViewBinding implements Unbinder {
    public AdminUserDateAdapter$UserAdapter_ViewBinding(AdminUserDateAdapter.UserAdapter target , View source) {
        target.tvCount =
                Utils.castView(Utils.findRequiredView(source , R.id.tv_count , "field 'tvCount'") , R.id.tv_count , "field " +
                        "'tvCount'" , TextView.class);
        target.tvDate =
                Utils.castView(Utils.findRequiredView(source , R.id.tv_date , "field 'tvDate'") , R.id.tv_date , "field " +
                        "'tvDate'" , TextView.class);
    }
    
    @Override
    public void unbind() {
    }
}
