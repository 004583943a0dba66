/*
 * Looks up the required iv_prime view of a NewestPrimeAdapter$MyViewHolder and casts it to
 * ImageView, failing with an exception naming ivPrime when the view is absent or of another type.
 */
package com.mivero.ui.prime.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.mivero.R;

import butterknife.internal.Utils;

public class NewestPrimeAdapter$MyViewHolder_ViewBinding implements Unbinder {
    public NewestPrimeAdapter$MyViewHolder_ViewBinding(NewestPrimeAdapter$MyViewHolder myViewHolder, View view) {
        ImageView ivPrime = Utils.castView(Utils.findRequiredView(view, R.id.iv_prime, "field 'ivPrime'"), R.id.iv_prime, "field 'ivPrime'", ImageView.class);
        throw null;
    }
    @Override public void unbind() { }
}
