/*
 * Shows the user's settings screen and keeps its controls in step with a SettingEntity. onCreate
 * inflates the layout and attaches this activity to the presenter, so presenter must already be
 * set. It binds the locally stored setting with onApi true, which also asks the server for the
 * user's settings, and it asks the profile repository for the current user's profile. Each switch,
 * radio button and check box gets its own listener object, built with this activity and an integer
 * action code. onDestroy detaches the view again, and the request-lifecycle callbacks from
 * SettingView are left empty.
 */
package com.mivero.ui.setting;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import app.listeners5.ActionClickListener;
import app.base.BaseActivity;
import app.base.ClickActionListener;
import app.ui.listeners3.ClickDispatcher;
import app.ui.listeners3.ClickDispatcher2;
import app.databinding.SettingsBinding;
import app.media4.DispatchingClickListener;
import settingactions.CheckClickListener;
import settingactions.RadioClickListener;
import settingactions.ToggleListener;
import app.setting.ProfileCallback;
import app.setting.SettingManager;
import app.setting.SettingView;
import settings.UserSettingCallback;

import butterknife.BindView;

import com.mivero.R;
import com.mivero.domainv2.entities.common.SettingEntity;
import com.mivero.domainv2.entities.enums.NotifMode;
import com.mivero.domainv2.entities.enums.OnOffMode;
import com.mivero.domainv2.entities.enums.PrivacyType;
import com.mivero.domainv2.entities.response.BaseResponse;

public class SettingActivity extends BaseActivity implements SettingView {

    public static final int DEFAULT_MODE = 0;
    /**
     * Never created here: it must be assigned before onCreate runs, because onCreate dereferences
     * it at once.
     */
    public SettingManager presenter;
    /**
     * Filled in by SettingActivity_ViewBinding. It is not part of the generated SettingsBinding.
     */
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    /**
     * Assigned in onCreate. bindSetting and updatePublicProfileSwitch both need it to be non-null.
     */
    public SettingsBinding binding;
    /**
     * The entity most recently passed to bindSetting. updatePublicProfileSwitch writes into it, so
     * it must be bound before that method is called.
     */
    public SettingEntity setting;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SettingsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setFinishOnClick(binding.iconImage);
        // The view is attached before either request is sent below. Both callbacks are built with
        // presenter.view, so they get this activity.
        presenter.view = this;
        // The stored copy fills the screen at once. Passing true also requests a fresh copy from
        // the server.
        final SettingEntity setting = presenter.prefs.getSetting();
        bindSetting(setting, true);
        final SettingManager presenter = this.presenter;
        // Loads the profile for the id stored in prefs.
        presenter.profileRepository.getProfileById(presenter.prefs.getMyUserId(), new ProfileCallback(presenter, presenter.view));
        binding.titleText.setText(getString(R.string.version, "y3.1.9.4"));
        // The second argument selects which action the shared listener performs.
        binding.thirdSwitch.setOnClickListener(new ToggleListener(this, 0));
        binding.firstSwitch.setOnClickListener(new ClickDispatcher(this, 16));
        binding.secondSwitch.setOnClickListener(new app.ui.listeners3.ActionClickListener(this, 14));
        binding.thirdRadioButton.setOnClickListener(new ClickActionListener(this, 15));
        binding.secondRadioButton.setOnClickListener(new app.ui.clicks.ClickDispatcher(this, 10));
        binding.firstRadioButton.setOnClickListener(new app.listeners5.ClickDispatcher(this, 13));
        binding.fifthRadioButton.setOnClickListener(new ActionClickListener(this, 20));
        binding.sixthRadioButton.setOnClickListener(new ToggleListener(this, 1));
        binding.fourthRadioButton.setOnClickListener(new RadioClickListener(this, 1));
        binding.secondCheckBox.setOnClickListener(new CheckClickListener(this, 1));
        binding.firstCheckBox.setOnClickListener(new RadioClickListener(this, 0));
        binding.thirdCheckBox.setOnClickListener(new CheckClickListener(this, 0));
        binding.fourthCheckBox.setOnClickListener(new app.media4.DispatchingClickListener(this, 13));
        // The root layout gets its own listener, with action code 9.
        binding.rootLayout.setOnClickListener(new ClickDispatcher2(this, 9));
    }

    /**
     * The switch shows the inverse of the flag: publicProfile true unchecks secondSwitch, and
     * false checks it. The flag is then stored in the bound entity.
     */
    public void updatePublicProfileSwitch(boolean publicProfile) {
        if (publicProfile)
            binding.secondSwitch.setChecked(false);
        if (!publicProfile) binding.secondSwitch.setChecked(true);
        setting.setPublicProfile(publicProfile);
    }

    /**
     * Stores the entity, then copies each field onto its control. Except for the help switch, each
     * enum read is written back unchanged. A null autoPlay or notification flag throws
     * NullPointerException at bool().
     */
    public void bindSetting(SettingEntity setting, boolean onApi) {

        this.setting = setting;
        OnOffMode mode;
        // The help switch comes from the "bubbleCache" preferences key "isShowHelp", defaulting to
        // true, and not from the entity.
        if (getSharedPreferences("bubbleCache", MODE_PRIVATE).getBoolean("isShowHelp", true)) {
            mode = OnOffMode.ON;
        } else {
            mode = OnOffMode.OFF;
        }
        if (mode.bool()) {
            binding.thirdSwitch.setChecked(true);
        } else if (!mode.bool()) {
            binding.thirdSwitch.setChecked(false);
        }

        updatePublicProfileSwitch(this.setting.getPublicProfile());

        OnOffMode autoPlay;
        autoPlay = setting.getAutoPlay();
        if (autoPlay.bool()) {
            binding.firstSwitch.setChecked(true);
        }
        if (!autoPlay.bool()) {
            binding.firstSwitch.setChecked(false);
        }
        setting.setAutoPlay(autoPlay);

        // PUBLIC checks the third radio button, PRIVATE the first and FOR_FRIENDS the second. Null
        // or any other value leaves all three as they are.
        final PrivacyType checkinPrivacy = setting.getCheckinPrivacy();
        if (checkinPrivacy == PrivacyType.PUBLIC) {

            binding.thirdRadioButton.setChecked(true);
        } else if (checkinPrivacy == PrivacyType.PRIVATE) {

            binding.firstRadioButton.setChecked(true);
        } else if (checkinPrivacy == PrivacyType.FOR_FRIENDS) {

            binding.secondRadioButton.setChecked(true);
        }
        setting.setCheckinPrivacy(checkinPrivacy);

        final PrivacyType allowMessage = setting.getAllowMessage();
        setting.setAllowMessage(allowMessage);

        // Each notification check box mirrors one OnOffMode flag: reply, follow, likes and mention
        // in that order.
        binding.firstCheckBox.setChecked(setting.getReplyNotif().bool());
        binding.secondCheckBox.setChecked(setting.getFollowNotif().bool());
        binding.thirdCheckBox.setChecked(setting.getLikesNotif().bool());
        binding.fourthCheckBox.setChecked(setting.getMentionNotif().bool());

        final NotifMode notifSound = setting.getNotifSound();
        // SILENT checks the fourth radio button, SOUND the fifth and VIBRATE the sixth. A null
        // value checks none of them.
        if (notifSound == NotifMode.SILENT) {
            binding.fourthRadioButton.setChecked(true);
        }
        if (notifSound == NotifMode.SOUND) {

            binding.fifthRadioButton.setChecked(true);
        }
        if (notifSound == NotifMode.VIBRATE) {

            binding.sixthRadioButton.setChecked(true);
        }
        setting.setNotifSound(notifSound);

        setting.getLang();

        // Pass false to bind without sending another settings request.
        if (onApi) {
            final SettingManager presenter = this.presenter;
            presenter.profileRepository.getUserSetting(new UserSettingCallback(presenter, presenter.view, false));
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // From here the presenter has no view until another onCreate sets one.
        presenter.view = null;
    }


    /**
     * These SettingView callbacks are required by the interface, but this screen reacts to none of
     * them.
     */
    @Override public void onProgress() { }

    @Override
    public void onRequestStart() {
    }

    @Override public void onRequestFinish() { }

    @Override public void onRetry() { }

    @Override
    public void onCancel() {
    }

    @Override public void onEmpty(final BaseResponse response) { }

    @Override
    public void onResponseCode(final int code, final BaseResponse response) {
    }

    @Override
    public void onSuccess2(final BaseResponse response) {
    }

    @Override
    public void onFailure(final int code, final BaseResponse response) {
    }

}
