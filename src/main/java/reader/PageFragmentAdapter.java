package reader;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.google.gson.Gson;
import com.mivero.domainv2.entities.common.prime.PageEntity;
import com.mivero.ui.prime.reader.PrimePageFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Pages of the book reader: one PrimePageFragment per page, built with the page as JSON ("page")
 * and the page count ("size"). The fragments made so far, or given back from the saved state after
 * the screen was made again, are kept by position.
 */
public class PageFragmentAdapter extends FragmentStatePagerAdapter {

    public final int size;
    public final ArrayList<PageEntity> pages;
    public final Map<Integer, Fragment> fragments = new HashMap<>();
    public int fontSize;

    public PageFragmentAdapter(FragmentManager fragmentManager, int size, ArrayList<PageEntity> pages) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.size = size;
        this.pages = pages;
    }

    @Override
    public Fragment getItem(int position) {
        PrimePageFragment fragment = new PrimePageFragment();
        Bundle args = new Bundle();
        args.putInt("size", size);
        args.putInt("fontSize", fontSize);
        args.putString("page", new Gson().toJson(pages.get(position)));
        fragment.setArguments(args);
        fragments.put(position, fragment);
        return fragment;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        fragments.put(position, fragment);
        return fragment;
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    /** The fragment shown at the position, or null when it was not made yet. */
    public PrimePageFragment getPageFragment(int position) {
        return (PrimePageFragment) fragments.get(position);
    }
}
