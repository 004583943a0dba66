/*
 * Abstract FragmentPagerAdapter that only passes the fragment manager to the super constructor;
 * getItem and getCount stay abstract for subclasses.
 */
package pager;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * Base of the tour screens' accommodation pagers: a FragmentPagerAdapter that keeps the pages it
 * has shown; subclasses give the pages, titles and count.
 */
public abstract class BaseFragmentPagerAdapter extends FragmentPagerAdapter {

    public BaseFragmentPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }
}
