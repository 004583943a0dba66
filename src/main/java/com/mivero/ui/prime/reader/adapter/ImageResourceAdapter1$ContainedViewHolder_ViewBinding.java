/*
 * Sets ImageResourceAdapter1.ContainedViewHolder's ivImage and tvName from the iv_image and
 * tv_name views of the row, and ButterKnife.bind in the holder's constructor finds this class by
 * name; findRequiredView throws if either id is absent.
 */
package com.mivero.ui.prime.reader.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.mivero.R;

import butterknife.internal.Utils;

public class ImageResourceAdapter1$ContainedViewHolder_ViewBinding implements Unbinder {
    public ImageResourceAdapter1$ContainedViewHolder_ViewBinding(ImageResourceAdapter1.ContainedViewHolder containedViewHolder, View view) {
        containedViewHolder.ivImage = Utils.findRequiredViewAsType(Utils.findRequiredView(view, R.id.iv_image, "field 'ivImage'"), R.id.iv_image, "field 'ivImage'", ImageView.class);
        containedViewHolder.tvName = Utils.findRequiredViewAsType(Utils.findRequiredView(view, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'", TextView.class);
    }
    @Override public void unbind() { }
}
