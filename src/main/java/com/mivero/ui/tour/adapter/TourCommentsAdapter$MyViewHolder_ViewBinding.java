/*
 * Binds a TourCommentsAdapter.MyViewHolder's avatar, user name, rating bar, comment and date views
 * from its row view, and wires both the avatar and the user name to the holder's onProfileClick.
 * ButterKnife.bind in the holder's constructor locates this class by its name. Each required
 * lookup fails if the row layout lacks that id.
 */
package com.mivero.ui.tour.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;

import com.mivero.R;

public class TourCommentsAdapter$MyViewHolder_ViewBinding implements Unbinder {

    /**
     * The two clickable views are kept here; unbind leaves these fields and their listeners in
     * place.
     */
    public View ivUserView;
    public View tvUserView;

    public TourCommentsAdapter$MyViewHolder_ViewBinding(final TourCommentsAdapter.MyViewHolder target, View source) {
        View view;
        view = butterknife.internal.Utils.findRequiredView(source, R.id.iv_user, "field 'ivUser' and method 'onProfileClick'");
        target.ivUser = butterknife.internal.Utils.castView(view, R.id.iv_user, "field 'ivUser'", ImageView.class);
        ivUserView = view;
        // Butter Knife's debouncing listener ignores clicks until its re-enable post runs on the
        // main thread, so a quick double tap calls onProfileClick once.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onProfileClick();
            }
        });
        // The name shares the avatar's handler, so a tap on either one selects the same user.
        view = butterknife.internal.Utils.findRequiredView(source, R.id.tv_user, "field 'tvUser' and method 'onProfileClick'");
        target.tvUser = butterknife.internal.Utils.castView(view, R.id.tv_user, "field 'tvUser'", TextView.class);
        tvUserView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onProfileClick();
            }
        });
        target.rbUser = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.rb_user, "field 'rbUser'"), R.id.rb_user, "field 'rbUser'", RatingBar.class);
        target.tvComment = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.tv_comment, "field 'tvComment'"), R.id.tv_comment, "field 'tvComment'", TextView.class);
        target.tvDate = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.tv_date, "field 'tvDate'"), R.id.tv_date, "field 'tvDate'", TextView.class);
    }


    @Override public void unbind() { }
}
