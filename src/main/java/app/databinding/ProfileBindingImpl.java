/*
 * Binds the profile screen layout, which declares no variables, across a 64-slot array.
 * mapBindings fills slots 10 to 63 from the id table and slots 5 to 9 from two include
 * declarations. The private constructor hands the cast views and included bindings to the
 * superclass, links each included binding that exists as a child, and requires four children under
 * the view at slot 4 when that slot is filled. It then clears the tags mapBindings relied on.
 * invalidateAll, hasPendingBindings and executeBindings act on this binding's dirty flag first and
 * on the five child bindings after it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.mivero.R;
import com.mivero.views.AddCommentBar;
import com.mivero.views.CallToActionLayout;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

public class ProfileBindingImpl extends PlaceDetailBinding  {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIds;

    public long dirtyFlags = -1;

    static {
        // Sized to 64 so it matches the slot count passed to mapBindings.
        includes = new ViewDataBinding.IncludedLayouts(64);
        // The RelativeLayout in slot 1 hosts content_fab_home; its binding lands in slot 9 and is
        // cast to MediaCardBindingBase.
        includes.setIncludes(
                1,
                new String[]{"content_fab_home"},
                new int[]{9},
                new int[]{R.layout.content_fab_home});

        // The LinearLayout in slot 2 hosts four layouts. The three arrays are read by position,
        // which gives LoadingListBinding at slot 5, ShimmerListBinding2 at 6, TitleBinding at 7
        // and ListBinding at 8.
        includes.setIncludes(
                2,
                new String[]{"profile_journeys_view", "profile_business_view", "profile_checkin_empty_view2", "item_user_profile_list"},
                new int[]{5, 6, 7, 8},
                new int[]{R.layout.profile_journeys_view, R.layout.profile_business_view, R.layout.profile_checkin_empty_view2, R.layout.item_user_profile_list});

        // Slots 0 to 9 go to the root, tagged views and include bindings, so the numbering in this
        // table starts at 10 and ends at 63, just under the size of 64.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.coordinator, 10);
        viewIds.put(R.id.appBarLayout, 11);
        viewIds.put(R.id.collapsing_toolbar_layout, 12);
        viewIds.put(R.id.rl_map, 13);
        viewIds.put(R.id.private_bg, 14);
        viewIds.put(R.id.cl_private, 15);
        viewIds.put(R.id.tv_lock, 16);
        viewIds.put(R.id.iv_lock, 17);
        viewIds.put(R.id.ll_empty, 18);
        viewIds.put(R.id.cl_header, 19);
        viewIds.put(R.id.cl_profile_image, 20);
        viewIds.put(R.id.iv_profile, 21);
        viewIds.put(R.id.iv_subscription_type, 22);
        viewIds.put(R.id.ll_username, 23);
        viewIds.put(R.id.tv_name, 24);
        viewIds.put(R.id.tv_username, 25);
        viewIds.put(R.id.cl_follow, 26);
        viewIds.put(R.id.rl_follow, 27);
        viewIds.put(R.id.tv_follow, 28);
        viewIds.put(R.id.iv_follow, 29);
        viewIds.put(R.id.rl_followed, 30);
        viewIds.put(R.id.tv_followed, 31);
        viewIds.put(R.id.iv_followed, 32);
        viewIds.put(R.id.rl_request, 33);
        viewIds.put(R.id.tv_request, 34);
        viewIds.put(R.id.ll_owner_level, 35);
        viewIds.put(R.id.iv_owner_level, 36);
        viewIds.put(R.id.tv_bio, 37);
        viewIds.put(R.id.cl_owner_counts, 38);
        viewIds.put(R.id.cl_owner_posts_count, 39);
        viewIds.put(R.id.tv_owner_posts_count, 40);
        viewIds.put(R.id.cl_owner_followings_count, 41);
        viewIds.put(R.id.tv_owner_followings_count, 42);
        viewIds.put(R.id.cl_owner_followers_count, 43);
        viewIds.put(R.id.tv_owner_followers_count, 44);
        viewIds.put(R.id.cl_other_counts, 45);
        viewIds.put(R.id.cl_followings_count, 46);
        viewIds.put(R.id.tv_followings_count, 47);
        viewIds.put(R.id.cl_followers_count, 48);
        viewIds.put(R.id.tv_followers_count, 49);
        viewIds.put(R.id.cl_level, 50);
        viewIds.put(R.id.iv_level, 51);
        viewIds.put(R.id.divider, 52);
        viewIds.put(R.id.divider_private, 53);
        viewIds.put(R.id.ll_checkins, 54);
        viewIds.put(R.id.tv_title_checkins, 55);
        viewIds.put(R.id.collapsing_toolbar, 56);
        viewIds.put(R.id.iv_back, 57);
        viewIds.put(R.id.iv_edit, 58);
        viewIds.put(R.id.iv_more, 59);
        viewIds.put(R.id.tabs, 60);
        viewIds.put(R.id.viewpager, 61);
        viewIds.put(R.id.cta_parties, 62);
        viewIds.put(R.id.ta_add_comment, 63);
    }


    public ProfileBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 64, includes, viewIds));
    }

    private ProfileBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 5 counts the observed local fields, one for each child binding linked below.
        // Arguments follow the superclass order, so slot 11 (appBarLayout) comes first, and slot
        // 0, the root SwipeRefreshLayout, is passed near the end.
        super(bindingComponent, view, 5
                , ((AppBarLayout) bindings[11])
                , ((ConstraintLayout) bindings[26])
                , ((ConstraintLayout) bindings[48])
                , ((ConstraintLayout) bindings[46])
                , ((ConstraintLayout) bindings[19])
                , ((ConstraintLayout) bindings[50])
                , ((ConstraintLayout) bindings[45])
                , ((ConstraintLayout) bindings[38])
                , ((ConstraintLayout) bindings[43])
                , ((ConstraintLayout) bindings[41])
                , ((ConstraintLayout) bindings[39])
                , ((ConstraintLayout) bindings[15])
                , ((ConstraintLayout) bindings[20])
                , ((Toolbar) bindings[56])
                , ((CollapsingToolbarLayout) bindings[12])
                , ((MediaCardBindingBase) bindings[9])
                , ((CoordinatorLayout) bindings[10])
                , ((CallToActionLayout) bindings[62])
                , ((View) bindings[52])
                , ((View) bindings[53])
                , ((ListBinding) bindings[8])
                , ((ImageView) bindings[57])
                , ((ImageView) bindings[58])
                , ((ImageView) bindings[29])
                , ((ImageView) bindings[32])
                , ((ImageView) bindings[51])
                , ((ImageView) bindings[17])
                , ((ImageView) bindings[59])
                , ((ImageView) bindings[36])
                , ((ImageView) bindings[21])
                , ((ImageView) bindings[22])
                , ((ConstraintLayout) bindings[54])
                , ((ConstraintLayout) bindings[18])
                , ((LinearLayout) bindings[2])
                , ((LinearLayout) bindings[35])
                , ((LinearLayout) bindings[23])
                , ((View) bindings[14])
                , ((ShimmerListBinding2) bindings[6])
                , ((TitleBinding) bindings[7])
                , ((LoadingListBinding) bindings[5])
                , ((ConstraintLayout) bindings[27])
                , ((ConstraintLayout) bindings[30])
                , ((RelativeLayout) bindings[13])
                , ((ConstraintLayout) bindings[33])
                , ((ShimmerFrameLayout) bindings[3])
                , ((SwipeRefreshLayout) bindings[0])
                , ((AddCommentBar) bindings[63])
                , ((TabLayout) bindings[60])
                , ((TextView) bindings[37])
                , ((TextView) bindings[28])
                , ((TextView) bindings[31])
                , ((TextView) bindings[49])
                , ((TextView) bindings[47])
                , ((TextView) bindings[16])
                , ((TextView) bindings[24])
                , ((TextView) bindings[44])
                , ((TextView) bindings[42])
                , ((TextView) bindings[40])
                , ((TextView) bindings[34])
                , ((TextView) bindings[55])
                , ((TextView) bindings[25])
                , ((ViewPager) bindings[61])
        );

        // Each child is linked only when its field is non-null, so an include absent from the
        // inflated layout is skipped rather than linked.
        if (toolbarBinding != null)
            setContainedBinding(toolbarBinding);

        if (profileHeaderBinding != null)
            setContainedBinding(profileHeaderBinding);

        tagsLayout.setTag(null);
        ((RelativeLayout) bindings[1]).setTag(null);

        // Slot 4 may be empty. When it holds a view, that view must contain all four children
        // checked below.
        if (bindings[4] != null) {
            View root = (View) bindings[4];
            int id;

            // The && chain stops at the first missing child, and id then holds that child's
            // resource id. For example, if ll_followers is absent, id is R.id.ll_followers when
            // the exception is built, and the message names it.
            if ((TextView) ViewBindings.findChildViewById(root, id = R.id.iv_private_map) != null &&
                    (LinearLayout) ViewBindings.findChildViewById(root, id = R.id.ll_followers) != null &&
                    (RelativeLayout) ViewBindings.findChildViewById(root, id = R.id.rl_map) != null &&
                    ViewBindings.findChildViewById(root, id = R.id.tv_bio) != null) {

                // the included layout's root must be a RelativeLayout
                RelativeLayout layout = (RelativeLayout) root;
            } else {
                // The id is resolved to its resource name through the root's Resources, so the
                // message shows a readable name rather than a number.
                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
            }
        }

        if (photoBinding != null)
            setContainedBinding(photoBinding);

        if (commentBinding != null)
            setContainedBinding(commentBinding);

        if (galleryBinding != null)
            setContainedBinding(galleryBinding);

        // mapBindings found these views through their tags. Once the array is built, the tags are
        // no longer needed and are cleared.
        shimmerLayout.setTag(null);
        swipeRefresh.setTag(null);
        // Storing this under R.id.dataBinding lets a binding lookup on the root view return this
        // object.
        view.setTag(R.id.dataBinding, this);
        // Runs last, after every child is linked, because invalidateAll calls into all five child
        // bindings.
        invalidateAll();
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }

        // Children are run after this binding's flag is cleared, in a fixed order from
        // galleryBinding to toolbarBinding.
        executeBindingsOn(galleryBinding);
        executeBindingsOn(photoBinding);
        executeBindingsOn(commentBinding);
        executeBindingsOn(profileHeaderBinding);
        executeBindingsOn(toolbarBinding);
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        // This binding's own flag is read under the lock. The children are asked outside it, and
        // the || chain returns true at the first child with pending work.
        return galleryBinding.hasPendingBindings()
                || photoBinding.hasPendingBindings()
                || commentBinding.hasPendingBindings()
                || profileHeaderBinding.hasPendingBindings()
                || toolbarBinding.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is 1 << 5, the bit just past the five local fields. It only needs to be
            // non-zero for hasPendingBindings to report work.
            dirtyFlags = 0x20L;
        }

        // Every child is marked dirty before this binding requests its rebind, so the following
        // executeBindings finds work in each of them.
        galleryBinding.invalidateAll();
        photoBinding.invalidateAll();
        commentBinding.invalidateAll();
        profileHeaderBinding.invalidateAll();
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
