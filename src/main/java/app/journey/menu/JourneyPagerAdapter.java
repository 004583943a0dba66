package app.journey.menu;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.mivero.domainv2.entities.common.JourneyEntity;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;

import app.journey3.JourneyFragment;

/**
 * A pager adapter that represents journeys objects, in sequence.
 */
public class JourneyPagerAdapter extends FragmentPagerAdapter {

    /**
     * Bounds the pages offered; it must not exceed journeys.size() or getItem() will call get() past the
     * end of the list.
     */
    public int journeyCount;

    /**
     * Remembers each fragment by page position; an entry is overwritten whenever that position is
     * rebuilt.
     */
    public HashMap<Integer, JourneyFragment> fragmentsByPosition = new HashMap<>();

    public ArrayList<JourneyEntity> journeys;

    public Fragment currentFragment = null;

    public JourneyPagerAdapter(FragmentManager fm, int journeyCount, ArrayList<JourneyEntity> journeys) {
        super(fm);
        this.journeyCount = journeyCount;
        this.journeys = journeys;
    }

    @Override
    public Fragment getItem(int i) {

        for(int x = 0; x < journeyCount; x++) {

            if(x != i) continue;

            Fragment journeyFragment;
            // This bundle is filled but never attached to a fragment; only args below reaches the
            // fragment.
            Bundle b = new Bundle();
            b.putInt("parentIndex", (x));
            b.putString("journeyEntity", new Gson().toJson(journeys.get(x)));
            JourneyEntity journeyEntity = journeys.get(x);
            journeyFragment = new JourneyFragment();
            Bundle args = new Bundle();
            args.putInt("parentIndex", x);
            args.putString("journeyEntity", new Gson().toJson(journeyEntity));
            journeyFragment.setArguments(args);
            // currentFragment holds the most recently created page; if i falls outside
            // 0..journeyCount-1, the previous page is returned again, or null the first time.
            currentFragment = journeyFragment;
            fragmentsByPosition.put(i, (JourneyFragment) currentFragment);
            break;
        }

        return currentFragment;
    }

    @Override
    public int getCount() {
        return journeyCount;
    }

    /** The page fragment made for this position, or null while the pager has not asked for it. */
    public Fragment fragmentAt(int position) {
        return fragmentsByPosition.get(position);
    }

}
