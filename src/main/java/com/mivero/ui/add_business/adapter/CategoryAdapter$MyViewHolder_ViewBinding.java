/*
 * Fills a CategoryAdapter row holder's name text, image and child text from the inflated row,
 * looking each one up by id and casting it to its widget type.
 */
package com.mivero.ui.add_business.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.mivero.R;

import butterknife.internal.Utils;

public class CategoryAdapter$MyViewHolder_ViewBinding implements Unbinder {

    public CategoryAdapter$MyViewHolder_ViewBinding(CategoryAdapter.MyViewHolder target, View view) {
       // Utils throws IllegalStateException naming the field when an id is missing or its view has
       // another type.
       target.tvName = Utils.castView(Utils.findRequiredView(view, R.id.tv_text,"field 'tvName'"), R.id.tv_text, "field 'tvName'", TextView.class);
       target.ivImage = Utils.castView(Utils.findRequiredView(view, R.id.iv_image,"field 'ivImage'"), R.id.iv_image, "field 'ivImage'", ImageView.class);
       target.tvChild = Utils.castView(Utils.findRequiredView(view, R.id.tv_child,"field 'tvChild'"), R.id.tv_child, "field 'tvChild'", TextView.class);
    }

    @Override
    public void unbind() {
        // The bound views are not released.
    }

}
