/*
 * Hosts the app's bottom navigation bar inside a LinearLayout, sending taps to profile,
 * notifications, recent activity, the check-ins map and home, and showing badge views for
 * notifications and events. Every constructor runs initialize, which inflates the layout, turns
 * off item shifting by reflection, installs the tap listener, finds the badge views, highlights
 * the recent item and decides whether to show the event dot. Tabs that need a signed-in user open
 * a login dialog instead, and that needs setUpProfileClickListener to have been called first with
 * the host activity and fragment. Event visibility is kept in the "event" preferences file, which
 * both initialize and setEventDisable read.
 */
package com.mivero.ui.view;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import androidx.annotation.NonNull;
import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import androidx.fragment.app.Fragment;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.menu.MenuItemImpl;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.LinearLayout;

import com.mivero.R;
import com.mivero.controller.MiveRoManager;
import com.mivero.ui.Navigate;
import com.mivero.ui.NavigateImp;
import com.mivero.ui.checkins_on_map.CheckInsOnMapsActivity;
import com.mivero.ui.login.LoginDialog;
import com.mivero.ui.notification.NotificationActivity;

import java.lang.reflect.Field;

/**
 * Deal with all main menu drawer logic
 */
public class MainMenuView  extends LinearLayout {
    /**
     * Kept from the constructor and used to inflate the layout, read preferences and start
     * activities from the tap listener.
     */
    private final Context context;
    private View notifDot;
    private View notifHeart;
    /**
     * Set only through setUpProfileClickListener; until then both this and activity are null, and
     * showLoginDialog cannot run.
     */
    private Fragment fragment;
    private AppCompatActivity activity;
    private View eventPoint;
    private final Navigate navigateImp = new NavigateImp();
    /**
     * The private "event" preferences file, whose "event-id" entry setEventDisable negates to
     * record the current event as seen.
     */
    private SharedPreferences preferences;
    private BottomNavigationView bottomNavigationView;

    public MainMenuView(Context context) {
        super(context);
        this.context = context;
        initialize();
    }

    public MainMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initialize();
    }

    public MainMenuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initialize();
    }

    /**
     * The four-argument LinearLayout constructor exists only from API 21, hence the target
     * annotation.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public MainMenuView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
        initialize();
    }

    /**
     * Order matters: the layout must be inflated before any findViewById, and bottomNavigationView
     * must be found before removeShiftMode, the listener setup and updateNavigationBarState use
     * it.
     */
    private void initialize() {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.main_menu_layout, this, true);
        bottomNavigationView = (BottomNavigationView) findViewById(R.id.navigation);
        removeShiftMode();

        setUpNavigationDrawer();
        notifDot = findViewById(R.id.notifDot);
        notifHeart = findViewById(R.id.notifHeart);
        eventPoint = findViewById(R.id.searchDot);

        preferences = context.getSharedPreferences("event", Context.MODE_PRIVATE);

        updateNavigationBarState(R.id.recent_main_menu);

        // a negated stored id marks the current event as already seen
        int id = MiveRoManager.getInstance(context).getCurrentEventID();
        // An id of 0 means there is no current event, so the dot stays hidden. Otherwise the dot
        // shows unless the stored value is exactly the negated id: with current id 5, a stored -5
        // keeps it hidden, while a stored 0, 5 or -3 shows it.
        if (id != 0) {
            if (preferences.getInt("event-id", 0) != -id) {
                setEventEnable();
            }
        }
    }


    /**
     * fade the notification heart in and out, then show the notification dot
     */
    public void animateNotif() {
        // Timeline: the heart fades in over 1 s, holds for 2 s (the fade-out's start offset) and
        // fades out over 1 s. It is then hidden, and 1 s later the dot appears, about 5 s in all.
        AlphaAnimation fadeIn = new AlphaAnimation(0.f, 1.0f);
        fadeIn.setDuration(1000);
        fadeIn.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                AlphaAnimation fadeOut = new AlphaAnimation(1.0f, 0f);
                fadeOut.setDuration(1000);
                fadeOut.setStartOffset(2000);
                notifHeart.startAnimation(fadeOut);
                fadeOut.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // Hiding the heart after the fade-out stops it from jumping back to full
                        // opacity, because the animation does not keep its end alpha.
                        notifHeart.setVisibility(GONE);
                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                notifDot.setVisibility(VISIBLE);
                            }
                        }, 1000);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        notifHeart.startAnimation(fadeIn);
        // Making the heart visible lets the fade-in be seen, since the animation changes only the
        // drawing alpha, not the visibility.
        notifHeart.setVisibility(VISIBLE);
    }

    private void setUpNavigationDrawer() {
        BottomNavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener
                = new BottomNavigationView.OnNavigationItemSelectedListener() {

            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                // An empty stored user id, which is the default when no "id" is saved, means
                // nobody is signed in. Profile, notification and map then open the login dialog,
                // while recent and home always navigate.
                String id = PreferenceManager.getDefaultSharedPreferences(context).getString("id", "");
                switch (item.getItemId()) {
                    case R.id.profile_main_menu:
                        if (id.isEmpty()) {
                            showLoginDialog();
                        } else {
                            // to profile page
                            navigateImp.toProfile(context);
                        }
                        break;
                    case R.id.notification:
                        if (id.isEmpty()) {
                            showLoginDialog();
                        } else {
                            // to notification page
                            context.startActivity(new Intent(context, NotificationActivity.class));
                        }
                        break;

                    case R.id.recent_main_menu:
                        // to recent and currently enable page
                        navigateImp.toRecentActivity(context);
                        break;
                    case R.id.map_main_menu:
                        // to check-ins on map page
                        if (id.isEmpty()) {
                            showLoginDialog();
                        } else {
                            context.startActivity(new Intent(context, CheckInsOnMapsActivity.class));
                        }
                        break;

                    case R.id.home_main_menu:
                        // to home page
                        navigateImp.toHomePage(context);
                        break;
                }
                // Returning false tells BottomNavigationView not to mark the tapped item as
                // selected, so the highlight changes only through updateNavigationBarState.
                return false;
            }
        };
        bottomNavigationView.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener);
    }

    /**
     * Needs setUpProfileClickListener to have run first. The fragment receives the dialog's result
     * under request code 12 through setTargetFragment.
     */
    private void showLoginDialog() {
        LoginDialog loginDialog = new LoginDialog();
        loginDialog.setTargetFragment(fragment, 12);
        loginDialog.show(activity.getSupportFragmentManager(), "login");
    }

    /**
     * Turns off the label-shifting behaviour by setting the menu view's private mShiftingMode
     * field to false through reflection, then marks each item as non-shifting. If the field is
     * missing or cannot be accessed, the error is logged and the bar keeps its default behaviour.
     * The cast expects the navigation view's first child to be its menu view.
     */
    @SuppressLint("RestrictedApi")
    private void removeShiftMode() {
        BottomNavigationMenuView menuView = (BottomNavigationMenuView) bottomNavigationView.getChildAt(0);
        try {
            Field shiftingMode = menuView.getClass().getDeclaredField("mShiftingMode");
            shiftingMode.setAccessible(true);
            shiftingMode.setBoolean(menuView, false);
            // Access is switched back off once the value is written.
            shiftingMode.setAccessible(false);
            for (int i = 0; i < menuView.getChildCount(); i++) {
                BottomNavigationItemView item = (BottomNavigationItemView) menuView.getChildAt(i);
                item.setShifting(false);
                // set once again checked value, so view will be updated
                item.setChecked(item.getItemData().isChecked());
            }
        } catch (NoSuchFieldException e) {
            Log.e("ERROR NO SUCH FIELD", "Unable to get shift mode field");
        } catch (IllegalAccessException e) {
            Log.e("ERROR ILLEGAL ALG", "Unable to change value of shift mode");
        }
    }

    /**
     * set the activity and fragment used to show the login dialog
     *
     * @param activity   where the main menu will stay
     * @param attachedTo fragment which contains the menu
     */
    public void setUpProfileClickListener(AppCompatActivity activity, Fragment attachedTo) {
        // Both values are only stored here; they are read when a signed-out user taps a protected
        // item.
        this.activity = activity;
        this.fragment = attachedTo;
    }

    /**
     * set another navigation bar highlighted
     *
     * @param currentId view id
     */
    public void updateNavigationBarState(int currentId) {
        // Only the item whose id equals currentId ends up checked and all others unchecked; an id
        // that matches no item leaves every item unchecked.
        Menu menu = bottomNavigationView.getMenu();
        for (int i = 0, size = menu.size(); i < size; i++) {
            MenuItem menuItem = menu.getItem(i);
            // temporary disable exclusive checkable, if will not -> when setting checked true -> another one will be checked false
            ((MenuItemImpl) menuItem).setExclusiveCheckable(false);
            menuItem.setChecked(menuItem.getItemId() == currentId);
            ((MenuItemImpl) menuItem).setExclusiveCheckable(true);
        }
    }

    /**
     * show event dot in the main menu (bottom nav)
     */
    public void setEventEnable() {
        // Only shows the dot; nothing is written to preferences here.
        eventPoint.setVisibility(VISIBLE);
    }

    /**
     * disable current event in the main menu's panel
     */
    public void setEventDisable() {
        // A positive stored id is negated and written at once with commit, so 7 becomes -7; a
        // stored 0 or negative value is left as it is. The dot is hidden either way, and on the
        // next initialize it stays hidden if the negated value matches the current event id.
        int id = preferences.getInt("event-id", 0);
        if (id > 0) {
            preferences.edit().putInt("event-id", -1 * id).commit();
        }
        eventPoint.setVisibility(GONE);
    }
}
