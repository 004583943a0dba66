/*
 * Abstract base for screens that inflate a layout chosen by the subclass and, on every resume,
 * wire up the shared right drawer, toolbar, drawer layout and main menu before handing the view to
 * setUpViews. The inflated view is kept in a private field that onResume and onActivityResult
 * read, so both need onCreateView to have succeeded first. Subclasses supply getLayoutId and
 * setUpViews; setUpViews runs last, so toolbar and drawerLayout are already set by then.
 */
package com.mivero.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import android.util.Log;
import android.view.Gravity;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mivero.R;
import com.mivero.controller.MiveRoManager;
import com.mivero.controller.utils.Util;
import com.mivero.data.data_structures.City;
import com.mivero.ui.view.MainMenuView;
import com.mivero.ui.view.RightDrawer;

import java.util.ArrayList;

public abstract class BaseFragment extends Fragment {
    private View view;

    /**
     * Set in onResume and null until the first resume, which is why onPause checks it.
     */
    public DrawerLayout drawerLayout;
    protected Toolbar toolbar;

    @Override
    public void onPause() {
        super.onPause();
        if (drawerLayout != null) {
            // Closing the drawers on pause means the screen comes back with its drawers shut.
            drawerLayout.closeDrawers();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            view = inflater.inflate(getLayoutId(), container, false);
        } catch (InflateException e) {
            Log.e("BaseFragment inflation", e.toString());
            // On an inflate failure the host activity is finished, and on a first attempt the
            // returned view stays null.
            getActivity().finish();
        }
        return view;
    }


    /**
     * Called at the end of every onResume, so subclass setup repeats each time the fragment comes
     * back.
     */
    protected abstract void setUpViews(View view);

    protected abstract int getLayoutId();

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean res;
        // The toolbar home button finishes the whole host activity rather than just this fragment.
        if (item.getItemId() == android.R.id.home) {
            getActivity().finish();
            res = true;
        } else {
            res = super.onOptionsItemSelected(item);
        }
        return res;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Refreshes the right drawer after any returned result, whatever the request or result
        // code.
        RightDrawer rightDrawer = (RightDrawer) view.findViewById(R.id.rightDrawer_activity_recent);
        if (rightDrawer != null) {
            rightDrawer.initialize();
            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this.getContext());
            ArrayList<City> cities = MiveRoManager.getInstance(this.getContext()).getCities();
            TextView citiesTextView = rightDrawer.getCityTextView();
            if (citiesTextView != null) {
                // The saved city index defaults to 0 and must be a valid position in the manager's
                // city list; for example, a stored 2 shows the third city's name after the fixed
                // prefix.
                int cityPosition = sharedPreferences.getInt("city", 0);
                City theCity = cities.get(cityPosition);
                citiesTextView.setText("استان : " + theCity.getName());
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        RightDrawer rightDrawer = (RightDrawer) view.findViewById(R.id.rightDrawer_activity_recent);
        if (rightDrawer != null) {
            Log.d("tag55", "initialize");
            rightDrawer.initialize();
            rightDrawer.setUpCitiesText((AppCompatActivity) getActivity(), this);
        }
        // The toolbar is looked up by one shared id and installed as the action bar before the
        // drawer is set up.
        toolbar = (Toolbar) view.findViewById(R.id.toolbar_activity_more_images);
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        setUpDrawerLayout(view);
        drawerLayout = (DrawerLayout) view.findViewById(R.id.drawer_layout_activity_recent);
        // Referral setup needs the drawer layout, so it runs only after drawerLayout is assigned.
        if (rightDrawer != null) rightDrawer.setUpReferral((AppCompatActivity) getActivity(), drawerLayout);
        MainMenuView mainMenu = (MainMenuView) view.findViewById(R.id.mainMenu_appbar_main);
        // Hands this screen's main menu to the shared manager on each resume.
        MiveRoManager.getInstance(getActivity().getApplicationContext()).setMainMenu(mainMenu);
        setUpViews(view);
    }

    private void setUpDrawerLayout(View view) {
        drawerLayout = (DrawerLayout) view.findViewById(R.id.drawer_layout_activity_recent);
        final View viewById = view.findViewById(R.id.menu_content_main);
        if (viewById != null) {
            viewById.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // On API 17 and above the drawer opens from START, on older versions from END;
                    // the keyboard is then hidden.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                        drawerLayout.openDrawer(Gravity.START);
                    } else {
                        drawerLayout.openDrawer(Gravity.END);
                    }
                    Util.hideInputMethod(viewById);
                }
            });
        }
    }
}
