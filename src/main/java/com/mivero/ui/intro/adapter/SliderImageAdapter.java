/*
 * Serves a fixed run of four pages, each an ImageView inflated from layoutId, which shows the one
 * shared drawable once it is set.
 */
package com.mivero.ui.intro.adapter;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivero.R;

public class SliderImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Drawable drawable;
    /**
     * Read each time a holder is created, so a new value only affects holders created after the
     * change; it defaults to item_intro_back.
     */
    public int layoutId;

    public SliderImageAdapter(){
        layoutId = R.layout.item_intro_back;
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {


        return new  MyViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // While drawable is null the image is left as it is, which for a recycled holder is the
        // image it last showed.
        if(drawable != null)
            ((MyViewHolder)holder).imageView.setImageDrawable(drawable);
    }

    @Override
    public int getItemCount() {
        // Four pages regardless of whether drawable is set.
        return 4;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder  {
        @BindView(R.id.iv_image)
        public ImageView imageView;


        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }
}
