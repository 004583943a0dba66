/*
 * Recolors tab icons as the profile screen's tabs change and records which page is visible: the
 * selected icon gets the main body color, the unselected one gets the details text color, and a
 * global tag names the shown fragment.
 */
package inputs;

import android.graphics.PorterDuff;

import com.mivero.MiveroApplication;
import com.mivero.R;
import com.mivero.ui.profile.ProfileActivity;
import com.google.android.material.tabs.TabLayout;

import java.util.Objects;

public class ProfileTabSelectedListener implements TabLayout.OnTabSelectedListener {

    /**
     * The profile screen whose tab icons and current tag this listener updates.
     */
    public final ProfileActivity activity;

    public ProfileTabSelectedListener(ProfileActivity profileActivity) {
        this.activity = profileActivity;
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // requireNonNull throws if a tab has no icon, so every tab handled here must have one.
        Objects.requireNonNull(tab.getIcon()).setColorFilter(activity.getResources().getColor(R.color.main_body), PorterDuff.Mode.SRC_IN);
        // The tag is taken from the view pager's current item, not from the tab argument: page 1
        // maps to PostsImageFragment and every other page maps to PostsFragment.
        MiveroApplication.currentTag = activity.binding.viewPager.getCurrentItem() == 1 ? "PostsImageFragment" : "PostsFragment";
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        Objects.requireNonNull(tab.getIcon()).setColorFilter(activity.getResources().getColor(R.color.text_details), PorterDuff.Mode.SRC_IN);


    }
}
