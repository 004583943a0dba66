/*
 * Binds a ProfileActivity to its layout's views and connects taps on them to its handler methods,
 * in the ButterKnife style. The constructor finds each required view by id, assigns the activity's
 * view fields, and attaches debounced click listeners that call the matching handlers. Views that
 * carry a listener are also kept in private fields so unbind can detach them. unbind clears the
 * activity's fields and all listeners, and throws if called a second time.
 */
package com.mivero.ui.profile;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivero.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public class ProfileActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; null afterwards marks the binding as used up.
     */
    private ProfileActivity target;

    /**
     * Kept only so unbind can remove the click listener set on each of these views. Views without
     * listeners, such as pager or tvName, are not stored here.
     */
    private View view7f0a01d0;

    private View view7f0a0354;

    private View view7f0a036f;

    private View view7f0a034d;

    private View view7f0a0279;

    private View view7f0a032f;

    private View view7f0a01fa;

    private View view7f0a01fb;

    private View view7f0a01f5;

    /**
     * Searches the window's decor view, so setContentView must have run first or the required
     * lookups throw.
     */
    @UiThread
    public ProfileActivity_ViewBinding(ProfileActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ProfileActivity_ViewBinding(final ProfileActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws IllegalStateException if the id is missing or the view is
        // not a ViewPager. The quoted field name is used in that message.
        target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
        // Stored as a plain View with no cast, so any view type with this id is accepted. The same
        // holds for map, llOffline, ivPrivateMap, clMain and toolbarLayout2.
        target.rlProgress = Utils.findRequiredView(source, R.id.rl_progress, "field 'rlProgress'");
        view = Utils.findRequiredView(source, R.id.iv_profile, "field 'ivProfile' and method 'onImageProfileClick'");
        target.ivProfile = Utils.castView(view, R.id.iv_profile, "field 'ivProfile'", ImageView.class);
        view7f0a01d0 = view;
        // The listener captures the activity through the final parameter. Debouncing is shared
        // across all such listeners, so a tap that comes too soon after any debounced click is
        // ignored.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Unlike the other handlers, onImageProfileClick takes no argument, so the clicked
                // view is discarded here.
                target.onImageProfileClick();
            }
        });
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
        target.tvBio = Utils.findRequiredViewAsType(source, R.id.tv_bio, "field 'tvBio'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_follow, "field 'tvFollow' and method 'onFollowClick'");
        target.tvFollow = Utils.castView(view, R.id.tv_follow, "field 'tvFollow'", TextView.class);
        view7f0a0354 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onFollowClick(p0);
            }
        });
        target.tvCountCheckin = Utils.findRequiredViewAsType(source, R.id.tv_count_checkin, "field 'tvCountCheckin'", TextView.class);
        target.tvCountFollower = Utils.findRequiredViewAsType(source, R.id.tv_count_follower, "field 'tvCountFollower'", TextView.class);
        target.tvCountFollowing = Utils.findRequiredViewAsType(source, R.id.tv_count_following, "field 'tvCountFollowing'", TextView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.materialup_tabs, "field 'tabLayout'", TabLayout.class);
        // tv_more is assigned to ivMore with no cast, so the field gets the plain View as found.
        view = Utils.findRequiredView(source, R.id.tv_more, "field 'ivMore' and method 'onMoreClick'");
        target.ivMore = view;
        view7f0a036f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMoreClick(p0);
            }
        });
        target.map = Utils.findRequiredView(source, R.id.map, "field 'map'");
        view = Utils.findRequiredView(source, R.id.tv_edit, "field 'tvEdit' and method 'onEditClick'");
        target.tvEdit = Utils.castView(view, R.id.tv_edit, "field 'tvEdit'", TextView.class);
        view7f0a034d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onEditClick(p0);
            }
        });
        target.appbarLayout = Utils.findRequiredViewAsType(source, R.id.materialup_appbar, "field 'appbarLayout'", AppBarLayout.class);
        target.llOffline = Utils.findRequiredView(source, R.id.ll_offline, "field 'llOffline'");
        target.ivPrivateMap = Utils.findRequiredView(source, R.id.iv_private_map, "field 'ivPrivateMap'");
        target.clMain = Utils.findRequiredView(source, R.id.cl_main, "field 'clMain'");
        target.toolbarLayout2 = Utils.findRequiredView(source, R.id.toolbar_layout2, "field 'toolbarLayout2'");
        // From here on, views are bound only for clicks. The activity holds no fields for rl_map,
        // tv_back, ll_followers, ll_following or ll_checkins.
        view = Utils.findRequiredView(source, R.id.rl_map, "method 'onMapClick'");
        view7f0a0279 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMapClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_back, "method 'onBackClick'");
        view7f0a032f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_followers, "method 'onFollowersClick'");
        view7f0a01fa = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onFollowersClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_following, "method 'onFollowingClick'");
        view7f0a01fb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onFollowingClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_checkins, "method 'onCheckinsClick'");
        view7f0a01f5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCheckinsClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ProfileActivity target = this.target;
        // The first call cleared target, so a repeated call fails here.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // After unbind, every one of these activity fields reads null, and code that touches them
        // later must expect that.
        target.pager = null;
        target.rlProgress = null;
        target.ivProfile = null;
        target.tvName = null;
        target.tvUsername = null;
        target.tvBio = null;
        target.tvFollow = null;
        target.tvCountCheckin = null;
        target.tvCountFollower = null;
        target.tvCountFollowing = null;
        target.swipeRefreshLayout = null;
        target.tabLayout = null;
        target.ivMore = null;
        target.map = null;
        target.tvEdit = null;
        target.appbarLayout = null;
        target.llOffline = null;
        target.ivPrivateMap = null;
        target.clMain = null;
        target.toolbarLayout2 = null;
        // Removing each click listener drops the view's reference to an anonymous class holding
        // the activity. Each stored view is then nulled.
        view7f0a01d0.setOnClickListener(null);
        view7f0a01d0 = null;
        view7f0a0354.setOnClickListener(null);
        view7f0a0354 = null;
        view7f0a036f.setOnClickListener(null);
        view7f0a036f = null;
        view7f0a034d.setOnClickListener(null);
        view7f0a034d = null;
        view7f0a0279.setOnClickListener(null);
        view7f0a0279 = null;
        view7f0a032f.setOnClickListener(null);
        view7f0a032f = null;
        view7f0a01fa.setOnClickListener(null);
        view7f0a01fa = null;
        view7f0a01fb.setOnClickListener(null);
        view7f0a01fb = null;
        view7f0a01f5.setOnClickListener(null);
        view7f0a01f5 = null;
    }
}
