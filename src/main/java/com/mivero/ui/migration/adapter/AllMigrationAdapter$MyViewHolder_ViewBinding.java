/*
 * Fills the view holder's fields from its item view and sends clicks on the image to onPrimeClick.
 * The click goes through a debouncing listener, which drops clicks that come too close together.
 * Here source is the holder and target is the item view. The image view is also kept in
 * ivPrimeView, and each required lookup throws when its id is missing from the layout.
 */
package com.mivero.ui.migration.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivero.R;

public class AllMigrationAdapter$MyViewHolder_ViewBinding implements Unbinder {
    public View ivPrimeView;

    public AllMigrationAdapter$MyViewHolder_ViewBinding(AllMigrationAdapter.MyViewHolder source, View target) {
        View view;
        view = Utils.findRequiredView(target, R.id.iv_prime, "field 'ivPrime' and method 'onPrimeClick'");
        source.ivPrime = Utils.castView(view, R.id.iv_prime, "field 'ivPrime'", ImageView.class);
        this.ivPrimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                source.onPrimeClick();
            }
        });
        source.tvName = Utils.castView(Utils.findRequiredView(target, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'", TextView.class);
        source.tvType = Utils.castView(Utils.findRequiredView(target, R.id.tv_type, "field 'tvType'"), R.id.tv_type, "field 'tvType'", TextView.class);
        source.rlMain = Utils.findRequiredView(target, R.id.rl_main, "field 'rlMain'");
    }

    @Override
    public void unbind() {
        // Nothing is released here.
    }
}
