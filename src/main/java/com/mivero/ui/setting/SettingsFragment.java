/*
 * Builds the settings screen: the toolbar and drawer, local notification toggles, a
 * private-account switch, a server-backed direct-message switch, a cache-clearing action, a
 * blocked-users entry and a logout action. Two preference stores are used: the default shared
 * preferences for profile and account data, and a separate "notification settong" file for
 * notification toggles. setUpViews wires everything from the inflated root view and must run
 * before onResume's server callback, which shows directMessage and writes to notifPreferences.
 * Private and direct-message changes are saved locally only after the server call's callback runs.
 * Clearing the cache wipes the database, image caches and manager cache, then rewrites a chosen
 * set of preference keys.
 */
package com.mivero.ui.setting;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.preference.PreferenceManager;
import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import android.text.Spannable;
import android.text.SpannableString;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.Toast;

import com.mivero.R;
import com.mivero.controller.MiveRoDatabaseHelper;
import com.mivero.controller.MiveRoManager;
import com.mivero.controller.api.IsMessageEnable;
import com.mivero.controller.api.OnPostExecute;
import com.mivero.controller.api.profile.DirectMessageStatusChanger;
import com.mivero.controller.api.profile.PrivateStatusChanger;
import com.mivero.controller.utils.SettingsUtils;
import com.mivero.ui.BaseFragment;
import com.mivero.ui.TypefaceSpan;
import com.mivero.ui.signup.SignUpActivity;
import com.mivero.ui.setting.blocked_users.BlockedUsersActivity;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessaging;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Settings fragment on top of BaseFragment; it also handles Google API connection failures by
 * showing a short network-error toast.
 */
public class SettingsFragment extends BaseFragment implements GoogleApiClient.OnConnectionFailedListener {

    /**
     * Notification preference file, opened in setUpNotificationSetting and later written by the
     * direct-message callback in onResume, so it must be assigned before that callback runs.
     */
    private SharedPreferences notifPreferences;
    /**
     * Kept as a field because onResume re-binds it after the server reply; it stays hidden until
     * then.
     */
    private Switch directMessage;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_settings;
    }

    @Override
    protected void setUpViews(View rootView) {
        setUpDrawerLayout(rootView);
        setUpLogOutButton(rootView);
        setUpClearCacheButton(rootView);
        setUpBlockedUsersList(rootView);
        Drawable drawable = getResources().getDrawable(R.drawable.ic_arrow_back_primery);
        // Set after the drawer toggle's syncState, so this back arrow is the icon left on the
        // toolbar.
        toolbar.setNavigationIcon(drawable);
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        SpannableString s = new SpannableString("تنظیمات");
        // The span covers the whole title, from 0 to length, so every character is drawn with the
        // custom font.
        s.setSpan(new TypefaceSpan(getActivity(), "IRANSansMobile.ttf"), 0, s.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        toolbar.setTitle(s);
        setUpNotificationSetting(rootView);
        Switch privateStatus = (Switch) rootView.findViewById(R.id.privateSetting);
        final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getContext());
        // A missing key reads as false, so a new install shows the account as not private.
        privateStatus.setChecked(preferences.getBoolean("private-status", false));
        // The switch moves at once, but the preference is written only when the server call's
        // callback runs. Offline, no request is made, nothing is saved and the switch is moved
        // back to its previous state.
        privateStatus.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (SettingsUtils.isNetworkAvailable(getContext())) {
                new PrivateStatusChanger(getContext(), response -> preferences.edit().putBoolean("private-status",
                        isChecked).commit()).execute();
            } else {
                // CompoundButton does not call the listener again while it is already inside it,
                // so this revert does not loop back into this code.
                buttonView.setChecked(!isChecked);
            }
        });
    }

    /**
     * Each switch reads its key with a default of true, so on first use every notification toggle
     * is on, and each toggle commits its own key synchronously. The direct-message switch is given
     * only its stored value and no listener here; onResume attaches its listener.
     */
    private void setUpNotificationSetting(View rootView) {
        notifPreferences = getActivity().getSharedPreferences("notification settong", Context.MODE_PRIVATE);
        Switch likeNotif = (Switch) rootView.findViewById(R.id.likeNotif);
        Switch replyNotif = (Switch) rootView.findViewById(R.id.replyNotif);
        Switch mentionNotif = (Switch) rootView.findViewById(R.id.mentionNotif);
        Switch notifSound = (Switch) rootView.findViewById(R.id.likeSound);
        Switch notifVibre = (Switch) rootView.findViewById(R.id.likeVibre);
        directMessage = (Switch) rootView.findViewById(R.id.directMessage);
        directMessage.setVisibility(View.GONE);
        likeNotif.setChecked(notifPreferences.getBoolean("like", true));
        // Only a starting value; onResume replaces it with the server's value before the switch
        // becomes visible.
        directMessage.setChecked(notifPreferences.getBoolean("message", true));
        replyNotif.setChecked(notifPreferences.getBoolean("reply", true));
        mentionNotif.setChecked(notifPreferences.getBoolean("mention", true));
        notifSound.setChecked(notifPreferences.getBoolean("sound", true));
        notifVibre.setChecked(notifPreferences.getBoolean("vibre", true));
        likeNotif.setOnCheckedChangeListener((buttonView, isChecked) ->
                notifPreferences.edit().putBoolean("like", isChecked).commit());
        replyNotif.setOnCheckedChangeListener((buttonView, isChecked) ->
                notifPreferences.edit().putBoolean("reply", isChecked).commit());
        mentionNotif.setOnCheckedChangeListener((buttonView, isChecked) ->
                notifPreferences.edit().putBoolean("mention", isChecked).commit());
        notifSound.setOnCheckedChangeListener((buttonView, isChecked) ->
                notifPreferences.edit().putBoolean("sound", isChecked).commit());
        notifVibre.setOnCheckedChangeListener((buttonView, isChecked) ->
                notifPreferences.edit().putBoolean("vibre", isChecked).commit());
    }

    private void setUpBlockedUsersList(View rootView) {
        View view = rootView.findViewById(R.id.blockedUsersList);
        // The entry is shown only when the manager reports a non-empty user id, for example after
        // sign-in; otherwise it is removed from the layout.
        if (MiveRoManager.getInstance(getContext()).getMyUserId().isEmpty()) view.setVisibility(View.GONE);
        else {
            view.setVisibility(View.VISIBLE);
            view.setOnClickListener(v -> startActivity(new Intent(getActivity(), BlockedUsersActivity.class)));
        }

    }

    /**
     * The order is database, image caches, then preferences. "show referal" is read before any
     * clearing, with a default of true, so its value survives either path.
     */
    private void setUpClearCacheButton(View rootView) {
        rootView.findViewById(R.id.clearCache_content_settings).setOnClickListener(view -> {
            clearDatabase();
            clearImagesCache();
            final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getContext());
            final boolean shouldShowReferral = preferences.getBoolean("show referal", true);
            // A stored "gender" key selects the path that keeps profile data; without it, only the
            // fixed flags are rewritten.
            if (preferences.contains("gender")) {
                ClearCacheExeptUserInfo(preferences, shouldShowReferral);
            } else
                clearCache(preferences, shouldShowReferral);
            // The toast is shown only while the fragment is still attached to a context.
            if (getContext() != null)
                Toast.makeText(getContext(), R.string.chache_clearded, Toast.LENGTH_LONG).show();
        });
    }

    /**
     * Shared with the profile-keeping path: both write "is first time" as false and "lastUpdate"
     * as 52, so the flags after clearing are the same on either path. Example: if "show referal"
     * was false, it is written back as false.
     */
    public void clearCache(SharedPreferences preferences, boolean shouldShowReferral) {
        MiveRoManager.getInstance(getActivity()).clearCache();
        preferences.edit().putInt("lastUpdate", 52)
                .putBoolean("is first time", false)
                .putBoolean("show referal", shouldShowReferral)
                .commit();
    }

    @Override
    public void onResume() {
        super.onResume();
        // With no network, no request is made and the direct-message switch stays hidden.
        if (SettingsUtils.isNetworkAvailable(getContext())) {
            new IsMessageEnable(getContext(), s -> {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    // getBoolean throws when "message" is missing or not a boolean, and the catch
                    // then skips the visibility change, so a bad reply leaves the switch hidden.
                    boolean isItEnable = jsonObject.getBoolean("message");
                    directMessage.setVisibility(View.VISIBLE);
                    // The old listener is removed and setChecked is called before the listener is
                    // (re)attached, so showing the server state does not send a change back to the
                    // server.
                    directMessage.setOnCheckedChangeListener(null);
                    directMessage.setChecked(isItEnable);
                    // Unlike the private switch, no network check is done here, and the "message"
                    // key is written only when the server call's callback runs.
                    directMessage.setOnCheckedChangeListener((buttonView, isChecked) -> new DirectMessageStatusChanger
                            (getActivity(), response -> notifPreferences.edit().putBoolean("message", isChecked).commit())
                            .execute());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The raw reply is logged whether or not parsing succeeded.
                Log.d("tag", "" + s);
            }).execute();
        }
    }


    /**
     * Rebuilds the default preferences after MiveRoManager.clearCache(), keeping only the
     * profile keys read above. Every value is read before the clear so it survives. Any profile
     * key not listed here is lost when the cache is cleared.
     */
    public void ClearCacheExeptUserInfo(SharedPreferences preferences, boolean shouldShowReferral) {
        final boolean gender = preferences.getBoolean("gender", false);
        final String nickName = preferences.getString("nickname", "");
        final String userId = preferences.getString("id", "");
        final String firstName = preferences.getString("first-name", "");
        final String lastName = preferences.getString("last-name", "");
        final String email = preferences.getString("email", "");
        final String image = preferences.getString("image", "");
        final String bio = preferences.getString("bio", "");
        final String userName = preferences.getString("username", "");
        final String instagram = preferences.getString("instagram", "");
        final String telegram = preferences.getString("telegram", "");
        final String twitter = preferences.getString("twitter", "");
        final boolean isAdmin = preferences.getBoolean("is-admin", false);
        MiveRoManager.getInstance(getActivity()).clearCache();
        // "gender" is written back, so the next clear again finds it and takes this
        // profile-keeping path.
        preferences.edit().putBoolean("gender", gender)
                .putString("nickname", nickName)
                .putString("id", userId)
                .putString("first-name", firstName)
                .putString("last-name", lastName)
                .putString("email", email)
                .putString("image", image)
                .putBoolean("is first time", false)
                .putBoolean("show referal", shouldShowReferral)
                .putBoolean("is-admin", isAdmin)
                .putString("bio", bio)
                .putString("instagram", instagram)
                .putString("telegram", telegram)
                .putString("twitter", twitter)
                .putString("username", userName)
                .putInt("lastUpdate", 52)
                .commit();
    }

    /**
     * A new helper instance is created on each call, and the work is delegated to its
     * clearDatabase.
     */
    public void clearDatabase() {
        new MiveRoDatabaseHelper(getContext()).clearDatabase();
    }

    /**
     * Clears both the disk and memory caches of the shared ImageLoader instance, so images are
     * fetched again when next shown.
     */
    public void clearImagesCache() {
        ImageLoader imageLoader = ImageLoader.getInstance();
        imageLoader.clearDiskCache();
        imageLoader.clearMemoryCache();
    }

    /**
     * The "id" key defaults to an empty string, so a missing or empty id hides the logout row and
     * no click listener is attached.
     */
    private void setUpLogOutButton(View rootView) {
        View view = rootView.findViewById(R.id.logOut_content_settings);
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(getContext());
        if ("".equals(pref.getString("id", ""))) {
            view.setVisibility(View.GONE);
        } else view.setOnClickListener(v -> createAndShowAlertDialog());

    }

    /**
     * Confirming unsubscribes from both messaging topics, deletes the instance id, removes the
     * profile keys, shows a toast and then opens the sign-up screen before finishing the host
     * activity. Declining only dismisses the dialog.
     */
    private void createAndShowAlertDialog() {
        final Activity activity = getActivity();
        AlertDialog.Builder builder;
        builder = new AlertDialog.Builder(activity);
        builder.setPositiveButton(activity.getString(R.string.yes),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        FirebaseMessaging fcm = FirebaseMessaging.getInstance();
                        fcm.unsubscribeFromTopic("news");
                        fcm.unsubscribeFromTopic("test");
                        // An IOException is only printed, so the logout still goes on to clear
                        // preferences and leave the screen.
                        try {
                            FirebaseInstanceId.getInstance().deleteInstanceId();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences
                                (getContext());

                        // apply writes in the background, unlike the commit calls elsewhere in
                        // this class, and removes only the seven keys listed.
                        sharedPreferences.edit()
                                .remove("gender")
                                .remove("nickname")
                                .remove("id")
                                .remove("first-name")
                                .remove("last-name")
                                .remove("is-admin")
                                .remove("email")
                                .apply();

                        if (getContext() != null)
                            Toast.makeText(getContext(), R.string.logged_out, Toast.LENGTH_LONG).show();
                        // Uses the activity captured when the dialog was built, so the launch does
                        // not depend on the fragment still being attached.
                        activity.startActivity(new Intent(activity, SignUpActivity.class));
                        getActivity().finish();
                    }
                });
        builder.setNegativeButton(activity.getString(R.string.no),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });
        builder.setMessage(activity.getString(R.string.are_you_exiting));
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    private void setUpDrawerLayout(View rootView) {
        drawerLayout = (DrawerLayout) rootView.findViewById(R.id.drawer_layout_activity_recent);
        // The toggle is tied to the toolbar inherited from BaseFragment and is registered as a
        // drawer listener, so the indicator tracks drawer opening and closing. syncState matches
        // the indicator to the drawer's current state.
        ActionBarDrawerToggle drawerToggle = new ActionBarDrawerToggle(getActivity(),
                drawerLayout, toolbar, R.string.drawer_close, R.string.drawer_close);
        drawerLayout.addDrawerListener(drawerToggle);
        drawerToggle.syncState();
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        // Returns early when the fragment is detached, because a toast needs a context.
        if (getContext() == null) return;
        Toast.makeText(this.getContext(), R.string.network_error, Toast.LENGTH_SHORT).show();
    }
}
