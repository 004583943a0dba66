package app.pager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.a0_2;
import androidx.fragment.app.f0_2;

import java.util.List;

/**
 * Page count and page contents both come straight from the given list, so the list must not change
 * without notifying the pager.
 */
public class FragmentListPagerAdapter extends f0_2 {
    public List<Fragment> fragments;

    public FragmentListPagerAdapter(a0_2 fragmentManager, List<Fragment> fragments) {
        super(fragmentManager);
        this.fragments = fragments;
    }

    @Override
    public int c() {
        return fragments.size();
    }

    @Override
    public Fragment m(int position) {
        return fragments.get(position);
    }
}
