package com.mivero.ui.collection.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivero.R;

/**
 * ButterKnife binder for MyViewHolder. Its constructor looks up the required location image and
 * assigns it to the view holder.
 */
public class CollectionToursAdapter2$MyViewHolder_ViewBinding implements Unbinder {
    public CollectionToursAdapter2$MyViewHolder_ViewBinding(CollectionToursAdapter2.MyViewHolder myViewHolder, View view) {
        ImageView locationImage = Utils.castView(Utils.findRequiredView(view, R.id.iv_location, "field 'ivLocation'"),
                R.id.iv_location, "field 'ivLocation'", ImageView.class);
        // Assign the looked-up view to the holder's field.
        myViewHolder.ivLocation = locationImage;
    }
    @Override public void unbind() { }
}
