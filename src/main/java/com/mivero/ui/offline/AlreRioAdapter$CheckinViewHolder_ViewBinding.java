/*
 * Binds a CheckinViewHolder to its inflated item view. The constructor looks up each required
 * child by id, casts it to the type of the matching holder field, and attaches debounced click
 * listeners that call the holder's OnTextClick, OnRemoveClick and OnConfirmClick. It keeps the
 * three clickable views so that unbind can detach their listeners later. Only one unbind call is
 * allowed, because the first call sets target to null and a second call then throws.
 */
package com.mivero.ui.offline;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivero.R;
import com.mivero.views.socialTextView.SocialTextView;
import com.vanniktech.emoji.EmojiTextView;

import me.relex.circleindicator.CircleIndicator;

/**
 * Implements ButterKnife's Unbinder so the owner can drop the holder's view references when it is
 * done with them.
 */
public class AlreRioAdapter$CheckinViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder that receives the views. unbind sets it to null, and that null also marks the binding
     * as already cleared.
     */
    private AlreRioAdapter.CheckinViewHolder target;
    /**
     * The clickable views are kept only so that unbind can clear their listeners. bt_add has no
     * holder field, so confirmClickView is the only reference to it here.
     */
    public View removeClickView;
    public View textClickView;
    public View confirmClickView;

    public AlreRioAdapter$CheckinViewHolder_ViewBinding(final AlreRioAdapter.CheckinViewHolder target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if source has no view with this id, and it names the field in
        // the message. castView throws if the view is not of the requested class. Either way, a
        // layout mismatch fails while the holder is being built, not later at first use.
        target.ivProfile = Utils.castView(Utils.findRequiredView(source, R.id.iv_profile, "field 'ivProfile'"), R.id.iv_profile, "field 'ivProfile'", ImageView.class);
        target.nameHolder = Utils.findRequiredView(source, R.id.name_holder, "field 'nameHolder'");
        target.tvName = Utils.castView(Utils.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvPlace = Utils.castView(Utils.findRequiredView(source, R.id.tv_place, "field 'tvPlace'"), R.id.tv_place, "field 'tvPlace'", TextView.class);
        target.tvTime = Utils.castView(Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime'"), R.id.tv_time, "field 'tvTime'", TextView.class);
        // tv_text is both a field and a click target, so one lookup feeds the cast, the kept
        // reference and the listener.
        view = Utils.findRequiredView(source, R.id.tv_text, "field 'tvText' and method 'OnTextClick'");
        target.tvText = Utils.castView(view, R.id.tv_text, "field 'tvText'", SocialTextView.class);
        textClickView = view;
        // DebouncingOnClickListener ignores further clicks until the main thread has run the reset
        // it posts after each click, so a double tap calls OnTextClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.OnTextClick();
            }
        });
        target.tvPrivacy = Utils.castView(Utils.findRequiredView(source, R.id.tv_privacy, "field 'tvPrivacy'"), R.id.tv_privacy, "field 'tvPrivacy'", TextView.class);
        target.etvFeeling = Utils.castView(Utils.findRequiredView(source, R.id.etv_feeling, "field 'etvFeeling'"), R.id.etv_feeling, "field 'etvFeeling'", EmojiTextView.class);
        target.ivLocationIcon = Utils.castView(Utils.findRequiredView(source, R.id.iv_location_icon, "field 'ivLocationIcon'"), R.id.iv_location_icon, "field 'ivLocationIcon'", ImageView.class);
        target.llLocation = Utils.findRequiredView(source, R.id.ll_location, "field 'llLocation'");
        target.tvPeople = Utils.castView(Utils.findRequiredView(source, R.id.tv_people, "field 'tvPeople'"), R.id.tv_people, "field 'tvPeople'", TextView.class);
        target.rlShared = Utils.findRequiredView(source, R.id.rl_shared, "field 'rlShared'");
        target.mediaHolder = Utils.castView(Utils.findRequiredView(source, R.id.vp_switcher, "field 'mediaHolder'"), R.id.vp_switcher, "field 'mediaHolder'", ViewPager.class);
        target.indicator = Utils.castView(Utils.findRequiredView(source, R.id.indicator, "field 'indicator'"), R.id.indicator, "field 'indicator'", CircleIndicator.class);
        target.cvImage = Utils.castView(Utils.findRequiredView(source, R.id.cv_image, "field 'cvImage'"), R.id.cv_image, "field 'cvImage'", RelativeLayout.class);
        target.ivSharedUser = Utils.castView(Utils.findRequiredView(source, R.id.iv_shared_user, "field 'ivSharedUser'"), R.id.iv_shared_user, "field 'ivSharedUser'", ImageView.class);
        target.tvSharedCount = Utils.castView(Utils.findRequiredView(source, R.id.tv_shared_count, "field 'tvSharedCount'"), R.id.tv_shared_count, "field 'tvSharedCount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_remove, "field 'tvRemove' and method 'OnRemoveClick'");
        target.tvRemove = Utils.castView(view, R.id.tv_remove, "field 'tvRemove'", TextView.class);
        removeClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.OnRemoveClick();
            }
        });
        // bt_add is looked up only for its click handler, and no holder field stores it.
        view = Utils.findRequiredView(source, R.id.bt_add, "method 'OnConfirmClick'");
        confirmClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.OnConfirmClick();
            }
        });
    }

    @Override
    public void unbind() {
        // Reading target into a local first lets unbind clear the field and still reach the holder
        // to null its views.
        AlreRioAdapter.CheckinViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before the fields makes a repeated call fail at the check above rather
        // than run the cleanup twice.
        this.target = null;

        target.ivProfile = null;
        target.nameHolder = null;
        target.tvName = null;
        target.tvPlace = null;
        target.tvTime = null;
        target.tvText = null;
        target.tvPrivacy = null;
        target.etvFeeling = null;
        target.ivLocationIcon = null;
        target.llLocation = null;
        target.tvPeople = null;
        target.rlShared = null;
        target.mediaHolder = null;
        target.indicator = null;
        target.cvImage = null;
        target.ivSharedUser = null;
        target.tvSharedCount = null;
        target.tvRemove = null;

        // Removing the listeners before dropping the references means these views can no longer
        // call into the holder after unbind.
        textClickView.setOnClickListener(null);
        textClickView = null;
        removeClickView.setOnClickListener(null);
        removeClickView = null;
        confirmClickView.setOnClickListener(null);
        confirmClickView = null;
    }
}
