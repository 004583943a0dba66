/*
 * Finds the iv_prime view in an inflated item and stores it as an ImageView in the holder's
 * ivPrime; a missing or wrongly typed view fails with the quoted field name.
 */
package com.mivero.ui.intro.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.mivero.R;

import butterknife.internal.Utils;

public class IntroBookAdapter$MyViewHolder_ViewBinding implements Unbinder{
    public IntroBookAdapter$MyViewHolder_ViewBinding(IntroBookAdapter.MyViewHolder target, View source) {
        target.ivPrime = Utils.castView(
                Utils.findRequiredView(source, R.id.iv_prime,
                        "field 'ivPrime'"), R.id.iv_prime, "field 'ivPrime'", ImageView.class);
    }
    @Override public void unbind() { }
}
