/*
 * Shows one-time tutorial bubbles with the BubbleShowCase library and records which ones were seen
 * in a private SharedPreferences file. Each tutorial has a boolean key, and a missing value reads
 * as true, meaning the tutorial is still to be shown. A show method runs only when both the global
 * help switch and its own key are true. It writes false once the user taps the target or the close
 * icon. showMain walks the three main-screen tutorials in a fixed order, and checkinFeedback waits
 * until all three are done.
 */
package com.mivero.utils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import androidx.annotation.NonNull;

import com.mivero.R;
import com.mivero.domainv2.entities.enums.OnOffMode;
import com.elconfidencial.bubbleshowcase.BubbleShowCase;
import com.elconfidencial.bubbleshowcase.BubbleShowCaseBuilder;
import com.elconfidencial.bubbleshowcase.BubbleShowCaseListener;

import org.jetbrains.annotations.NotNull;

/**
 * utility class for showing tutorials; each tutorial is shown once,
 * call {@link #deleteBubbleCache(Context)} to clear the cache and show them again
 */
public class BubbleUtils {
    /**
     * Name of the preferences file that holds every flag below, including the global help switch.
     */
    private String BUBBLE_CACHE = "bubbleCache";
    /**
     * The global switch is stored in the same file as the per-tutorial flags, so clearing the file
     * also resets it.
     */
    private String IS_SHOW_HELP = "isShowHelp";
    /**
     * Each remaining key names one tutorial's flag in the same file; true or absent means the
     * tutorial has not been dismissed.
     */
    private String HELP_MAIN_TABS = "helpMainTabs";
    private String HELP_MAIN_CHECKIN_FILTER = "helpMainCheckinFilter";
    private String HELP_MAIN_MEETUP_FILTER = "helpMainMeetupFilter";
    private String HELP_PROFILE_EDIT = "helpProfileEdit";
    private String HELP_PROFILE_SOCIAL_CREDIT = "helpProfileSocialCredit";
    private String ADD_CHECKIN_WITHOUT_PLACE = "addCheckinWithoutPlace";
    private String ADD_CHECKIN_MAIN = "addCheckinMain";
    private String HOME_TAB_MAIN = "homeTabMain";
    private String EXPLORER_TAB_MAIN = "explorerTabMain";
    private String CHECKIN_FEEDBACK = "checkinFeedback";
    private String HELP_PROFILE_MORE = "helpProfileMore";
    private String HELP_QUICK_CHECKIN = "helpQuickCheckin";
    private String HELP_QUICK_MEETUP = "helpQuickMeetup";
    private String HELP_RIGHT_MENU_SETTING = "helpRightMenuSetting";
    private String HELP_RIGHT_MENU_ADD_LOCATION = "helpRightMenuAddLocation";
    private String HELP_RIGHT_MENU_USER_MAP = "helpRightMenuUserMap";
    private String HELP_NOTIF_SETTING = "helpNotifSetting";
    private String HELP_SEARCH_TABS = "helpSearchTabs";
    private String HELP_SEARCH_SWITCH_LOCATION = "helpSearchSwitchLocation";

    /**
     * @param context the current Context
     */
    private boolean getBubbleCache(Context context, String cache) {

        // Reads the flag with a default of true, so on a fresh install every tutorial counts as
        // not yet seen.
        SharedPreferences prefs = context.getSharedPreferences(BUBBLE_CACHE, Context.MODE_PRIVATE);
        return prefs.getBoolean(cache, true);
    }

    private void putBubbleCache(Context context, String cache) {
        // A NullPointerException here, for example from a null context, is swallowed and leaves
        // the flag true, so the bubble will show again.
        try {
            SharedPreferences prefs = context.getSharedPreferences(BUBBLE_CACHE, Context.MODE_PRIVATE);
            // Storing false marks the tutorial as seen. apply updates the in-memory preferences at
            // once and writes to disk in the background, so a read right after this sees false.
            prefs.edit().putBoolean(cache, false).apply();
        } catch (NullPointerException ignored) {
        }
    }

    /**
     * @param context use for detect user want to show bubble
     * @param view    origin point of bubble show
     */
    private void addCheckinMain(Activity context, View view) {

        // Both the global switch and this tutorial's own flag must be on; otherwise nothing is
        // shown.
        if (isShowTutorial(context).bool() && getBubbleCache(context, ADD_CHECKIN_MAIN)) {
            new BubbleShowCaseBuilder(context).title(context.getString(R.string.ADD_CHECKIN_MAIN))

                    .targetView(view)
                    .listener(new BubbleShowCaseListener() {
                        @Override
                        public void onTargetClick(@NonNull BubbleShowCase bubbleShowCase) {
                            // A tap on the target view, or on the close icon below, marks this
                            // tutorial as seen.
                            putBubbleCache(context, ADD_CHECKIN_MAIN);
                        }

                        @Override
                        public void onCloseActionImageClick(@NonNull BubbleShowCase bubbleShowCase) {
                            putBubbleCache(context, ADD_CHECKIN_MAIN);
                        }

                        // Dim and bubble taps leave the flag unchanged, so the bubble can appear
                        // again on a later call.
                        @Override
                        public void onBackgroundDimClick(@NotNull BubbleShowCase bubbleShowCase) {

                        }

                        @Override
                        public void onBubbleClick(@NotNull BubbleShowCase bubbleShowCase) {

                        }
                    }).show();
        }
    }

    private void homeTabMain(Activity context, View view) {
        // Uses the same switch-and-flag rule and the same dismissal handling as addCheckinMain,
        // keyed by HOME_TAB_MAIN.
        if (isShowTutorial(context).bool() && getBubbleCache(context, HOME_TAB_MAIN)) {
            new BubbleShowCaseBuilder(context).title(context.getString(R.string.HOME_TAB_MAIN))
                    .targetView(view)
                    .listener(new BubbleShowCaseListener() {
                        @Override
                        public void onTargetClick(@NonNull BubbleShowCase bubbleShowCase) {
                            putBubbleCache(context, HOME_TAB_MAIN);
                        }

                        @Override
                        public void onCloseActionImageClick(@NonNull BubbleShowCase bubbleShowCase) {
                            putBubbleCache(context, HOME_TAB_MAIN);
                        }

                        @Override
                        public void onBackgroundDimClick(@NotNull BubbleShowCase bubbleShowCase) {

                        }

                        @Override
                        public void onBubbleClick(@NotNull BubbleShowCase bubbleShowCase) {

                        }
                    })
                    .show();
        }
    }

    private void explorerTabMain(Activity context, View view) {
        // Same rule again, keyed by EXPLORER_TAB_MAIN.
        if (isShowTutorial(context).bool() && getBubbleCache(context, EXPLORER_TAB_MAIN)) {

            new BubbleShowCaseBuilder(context).title(context.getString(R.string.EXPLORER_TAB_MAIN))
                    .targetView(view)
                    .listener(new BubbleShowCaseListener() {
                        @Override
                        public void onTargetClick(@NonNull BubbleShowCase bubbleShowCase) {
                            putBubbleCache(context, EXPLORER_TAB_MAIN);
                        }

                        @Override
                        public void onCloseActionImageClick(@NonNull BubbleShowCase bubbleShowCase) {
                            putBubbleCache(context, EXPLORER_TAB_MAIN);
                        }

                        @Override
                        public void onBackgroundDimClick(@NotNull BubbleShowCase bubbleShowCase) {

                        }

                        @Override
                        public void onBubbleClick(@NotNull BubbleShowCase bubbleShowCase) {

                        }
                    })
                    .show();
        }
    }


    public void showMain(Activity context, View addCheckinView, View homeTabView, View exploreTabView) {
        if (isShowTutorial(context).bool()) {
            // The else-if chain shows at most one bubble per call: the first unseen one in the
            // order add check-in, home tab, explore tab. For example, if add check-in was
            // dismissed and home tab was not, only the home tab bubble appears. The explore bubble
            // then waits for a later call after the home tab bubble is dismissed.
            if (getBubbleCache(context, ADD_CHECKIN_MAIN)) addCheckinMain(context, addCheckinView);
            else if (getBubbleCache(context, HOME_TAB_MAIN)) homeTabMain(context, homeTabView);
            else if (getBubbleCache(context, EXPLORER_TAB_MAIN))
                explorerTabMain(context, exploreTabView);
        }
    }

    public void checkinWithoutPlace(Activity context, View view) {
        // Independent of the main sequence: it needs only the global switch and its own flag.
        if (isShowTutorial(context).bool() && getBubbleCache(context, ADD_CHECKIN_WITHOUT_PLACE)) {

            new BubbleShowCaseBuilder(context).title(context.getString(R.string.ADD_CHECKIN_WITHOUT_PLACE))
                    .targetView(view)
                    .listener(new BubbleShowCaseListener() {
                        @Override
                        public void onTargetClick(@NonNull BubbleShowCase bubbleShowCase) {
                            putBubbleCache(context, ADD_CHECKIN_WITHOUT_PLACE);
                        }

                        @Override
                        public void onCloseActionImageClick(@NonNull BubbleShowCase bubbleShowCase) {
                            putBubbleCache(context, ADD_CHECKIN_WITHOUT_PLACE);
                        }

                        @Override
                        public void onBackgroundDimClick(@NotNull BubbleShowCase bubbleShowCase) {

                        }

                        @Override
                        public void onBubbleClick(@NotNull BubbleShowCase bubbleShowCase) {

                        }
                    }).show();

        }
    }

    public void deleteBubbleCache(Context context) {
        // clear removes every key, including the help switch, so isShowTutorial returns ON again
        // even after deActiveBubbleShow.
        context.getSharedPreferences(BUBBLE_CACHE, Context.MODE_PRIVATE).edit().clear().apply();
    }

    /**
     * @param context use for deActive show bubble
     */
    public void deActiveBubbleShow(Context context) {
        // Only the switch is written, and the per-tutorial flags keep their values. In this class
        // only deleteBubbleCache brings the switch back to its default.
        context.getSharedPreferences(BUBBLE_CACHE, Context.MODE_PRIVATE).edit().
                putBoolean(IS_SHOW_HELP, false).apply();
    }

    /**
     * @param context Which context for check cache
     * @return whether tutorials are enabled
     */
    public OnOffMode isShowTutorial(Context context) {
        // A missing key counts as ON, so tutorials stay enabled until deActiveBubbleShow stores
        // false.
        return context.getSharedPreferences(BUBBLE_CACHE, Context.MODE_PRIVATE)
                .getBoolean(IS_SHOW_HELP, true) ? OnOffMode.ON : OnOffMode.OFF;
    }

    public void checkinFeedback(Activity context, View view) {
        // Shown only after all three main-screen tutorials have been dismissed and this one has
        // not. For example, while the explore tab is still unseen the call does nothing; after its
        // target or close tap, the next call shows this bubble.
        if (isShowTutorial(context).bool() && !getBubbleCache(context, ADD_CHECKIN_MAIN) && !getBubbleCache(context, HOME_TAB_MAIN)
                && !getBubbleCache(context, EXPLORER_TAB_MAIN) && getBubbleCache(context, CHECKIN_FEEDBACK)) {
            new BubbleShowCaseBuilder(context).title(context.getString(R.string.CHECKIN_FEEDBACK))
                    .targetView(view)
                    .listener(new BubbleShowCaseListener() {
                        @Override
                        public void onTargetClick(@NonNull BubbleShowCase bubbleShowCase) {
                            // Same dismissal handling as the other bubbles: target and close taps
                            // mark it as seen, dim and bubble taps do not.
                            putBubbleCache(context, CHECKIN_FEEDBACK);
                        }

                        @Override
                        public void onCloseActionImageClick(@NonNull BubbleShowCase bubbleShowCase) {
                            putBubbleCache(context, CHECKIN_FEEDBACK);
                        }

                        @Override
                        public void onBackgroundDimClick(@NotNull BubbleShowCase bubbleShowCase) {

                        }

                        @Override
                        public void onBubbleClick(@NotNull BubbleShowCase bubbleShowCase) {

                        }
                    })
                    .show();
        }
    }

}
