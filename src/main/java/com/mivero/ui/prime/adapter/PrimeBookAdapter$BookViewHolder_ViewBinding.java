/*
 * Wires PrimeBookAdapter.BookViewHolder to its row layout: it assigns ivPrime, tvName, tvType and
 * rbRate from required views and routes clicks on both iv_prime and rl_prime to the holder's
 * onPrimeCLike. The two clicked views are kept in fields, and unbind leaves them, the holder
 * fields and the listeners in place.
 */
package com.mivero.ui.prime.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;

import com.mivero.R;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class PrimeBookAdapter$BookViewHolder_ViewBinding implements Unbinder {
    public View ivPrimeView;
    public View rlPrimeView;

    public PrimeBookAdapter$BookViewHolder_ViewBinding(final PrimeBookAdapter.BookViewHolder bookViewHolder, View view) {
        // One lookup serves both the ivPrime field and the click listener, so the same view
        // instance gets both.
        View findRequiredView = Utils.findRequiredView(view, R.id.iv_prime, "field 'ivPrime' and method 'onPrimeCLike'");
        bookViewHolder.ivPrime = Utils.castView(findRequiredView, R.id.iv_prime, "field 'ivPrime'", ImageView.class);
        this.ivPrimeView = findRequiredView;
        // DebouncingOnClickListener ignores clicks that arrive before the main thread has run the
        // re-enable posted by the previous click.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                bookViewHolder.onPrimeCLike();
            }
        });
        bookViewHolder.tvName = Utils.castView(Utils.findRequiredView(view, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'", TextView.class);
        bookViewHolder.tvType = Utils.castView(Utils.findRequiredView(view, R.id.tv_type, "field 'tvType'"), R.id.tv_type, "field 'tvType'", TextView.class);
        bookViewHolder.rbRate = Utils.castView(Utils.findRequiredView(view, R.id.rb_rate, "field 'rbRate'"), R.id.rb_rate, "field 'rbRate'", RatingBar.class);
        // rl_prime is looked up only for its click handler and is not stored on the holder.
        View findRequiredView2 = Utils.findRequiredView(view, R.id.rl_prime, "method 'onPrimeCLike'");
        this.rlPrimeView = findRequiredView2;
        findRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                bookViewHolder.onPrimeCLike();
            }
        });
    }
    @Override public void unbind() { }
}
