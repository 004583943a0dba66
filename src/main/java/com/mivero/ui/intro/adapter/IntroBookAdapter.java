/*
 * Shows a list of cover images, one item per PrimeEntity in primes. Each item is inflated from
 * item_prime_intro, ButterKnife binds its ImageView in the holder constructor, and
 * onBindViewHolder loads that position's cover through Glide into it.
 */
package com.mivero.ui.intro.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.n_2;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.mivero.R;
import com.mivero.domainv2.entities.common.prime.PrimeEntity;

import app.media2.ImageUtils;

import java.util.ArrayList;

public class IntroBookAdapter  extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Public and changed by callers directly; getItemCount reads its size, so changing it without
     * a notify call leaves the shown rows stale.
     */
    public ArrayList<PrimeEntity> primes = new ArrayList<>();


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder_, int position) {
        MyViewHolder holder = (MyViewHolder)holder_;

        // Glide is tied to the item view's context, so the load follows that context's lifecycle.
        RequestManager glide = Glide.with(holder.itemView.getContext());
        n_2.loadPrimeCover(primes.get(position), glide)
                .apply(ImageUtils.getRequestOptions())
                .into(holder.ivPrime)
        ;

    }


    @Override
    public int getItemCount() {
        return primes.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return new MyViewHolder(n_2
                .inflate(parent, R.layout.item_prime_intro, parent, false));
    }




    public static class MyViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.iv_prime)
        public ImageView ivPrime;


        public MyViewHolder(@NonNull View itemView){
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

}
