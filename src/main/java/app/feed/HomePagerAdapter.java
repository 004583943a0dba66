/*
 * Supplies the home screen pager with five fragments, created once in the constructor in page
 * order: notification, top, tours, explorer and home.
 */
package app.feed;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.tour.detail.DynamicToursFragment;

import com.mivero.ui.explorer.ExplorerFragment;
import com.mivero.ui.home.DynamicHomeFragment;
import com.mivero.ui.notification.NotificationFragment;
import com.mivero.ui.top.TopFragment;

import java.util.ArrayList;
import java.util.List;

public class HomePagerAdapter extends FragmentPagerAdapter {

    /**
     * This list is public and mutable; getCount follows its size, so changing the list changes the
     * page count.
     */
    public List<Fragment> fragments;

    public HomePagerAdapter(@NonNull FragmentManager fm) {
        super(fm);
        // getItem and getFragmentAt return these same instances, so positions 0 to 4 are valid and
        // any other position throws IndexOutOfBoundsException.
        fragments = new ArrayList<>();
        fragments.add(new NotificationFragment());
        fragments.add(new TopFragment());
        fragments.add(new DynamicToursFragment());
        fragments.add(new ExplorerFragment());
        fragments.add(new DynamicHomeFragment());
    }

    @Override
    public int getCount() {
        return fragments.size();

    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    public Fragment getFragmentAt(int position) {
        return fragments.get(position);
    }
}
