/*
 * Routes a single tap to one of many screen-specific behaviours, picked by an integer action id
 * fixed at construction. onClick switches on that id, casts the stored target to the type that
 * branch expects, and then reads and writes that object's fields and views directly. Each branch
 * therefore depends on the target's public state. Most branches forward to a method on the target,
 * a presenter it holds, or a dialog it opens; the two profile form branches validate input first
 * and call a repository only when it passes. Any id without its own case treats the target as a
 * check-in and posts a share event.
 */
package app.ui.listeners3;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;

import com.mivero.R;
import com.mivero.domainv2.entities.common.CheckinEntity;
import com.mivero.domainv2.entities.common.ClipboardEntity;
import com.mivero.domainv2.entities.common.ProfileEntity;
import com.mivero.domainv2.entities.common.prime.PrimeEntity;
import com.mivero.domainv2.entities.enums.AttachmentType;
import com.mivero.domainv2.entities.enums.EntityType;
import com.mivero.domainv2.entities.enums.user.RequestState;
import com.mivero.domainv2.entities.enums.wallet.TransactionType;
import com.mivero.domainv2.entities.enums.wallet.WalletRequestStatusType;
import com.mivero.domainv2.entities.request.user.UserWalletRequest;
import com.mivero.domainv2.events.common.ShareEntityEvent;
import com.mivero.ui.admin.collection.AdminAddCollectionActivity;
import com.mivero.ui.checkin.EditCheckinActivity;
import com.mivero.ui.common.FragmentNav;
import com.mivero.ui.explorer.ExplorerFragment;
import com.mivero.ui.intro.IntroActivity;
import com.mivero.ui.login.LoginWithGoogleActivity;
import com.mivero.ui.prime.OnlyBookPrimeActivity;
import com.mivero.ui.prime.TopicsAudioActivity;
import com.mivero.ui.profile.EditProfileActivity;
import com.mivero.ui.profile.ProfileActivity;
import com.mivero.ui.profile.ShowProfileActivity;
import com.mivero.ui.tour.filter.TourFilterActivity;
import com.mivero.ui.wallet.AccountInformationActivity;
import com.mivero.ui.wallet.WalletActivity;
import com.mivero.ui.wallet.WalletTransactionsActivity;
import com.mivero.views.AddCommentBar;
import com.mivero.views.AddJourneyReact;
import com.mivero.views.DynamicPostLikeBar;
import com.mivero.views.storyView.StoriesProgressView;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;

import app.databinding.LoginFormBinding;
import app.databinding.FormBinding2;
import app.model.types.Gender;
import app.forgotpass.ResetCodeFragment;
import app.feed.CheckinFeedAdapter;
import app.base.BasePersianActivity;
import app.prime2.OnlyBookPrimePresenter;
import app.booklet.BookletFragment;
import app.journey3.JourneyFragment;
import app.account.ProfilePresenter;
import app.account.UpdateProfileCallback;
import app.account.RedirectionCallback;
import app.account.PaymentPresenter;
import app.torderio.WalletRequestFilterListener;
import app.torderio.WalletTransactionFilterListener;
import app.wallet.dialogs.AccountInformationDialog;
import app.wallet.dialogs.RechargeDialogFragment;
import app.wallet.dialogs.RequestFilterDialogFragment;
import app.wallet.dialogs.TransactionFilterDialog;
import app.wallet.dialogs.AmountInputFragment;
import app.tour.detail.TourActivity;
import app.tour.detail.DialogCallbacks;
import app.data.profile.ProfileEditor;
import app.data.profile.EditProfileSubmitCallback;
import app.business.menu.MultiTypeClickListener;
import app.listeners.ActionClickListener;
import app.listeners2.DispatchClickListener;
import app.listeners4.ProfileActionClickListener;
import app.listeners4.ListItemClickListener;
import app.listeners4.ActivityActionClickListener;
import addbusiness.DispatchingClickListener;
import storage.EditAvatarDialog;
import storage.GenderDialog;
import app.dispatch2.ActivityDismissListener;
import app.dispatch2.NotificationCallbackListener;
import app.media2.ImageUtils;
import dates.DateFormatter;
import util.Toasts;
import app.story.StoryProgressBar;
import pickeroptions.PickerOptions;
import datepicker.DatePickerBuilder;
import app.calendar.SelectedDate;
import org.greenrobot.eventbus.EventBus;
import ui.signupcode.AuthView;

import java.util.GregorianCalendar;
import java.util.regex.Pattern;

/**
 * One instance binds one target object to one action id. The pairing must match: a target of the
 * wrong type for the id fails with a ClassCastException when clicked, not at construction.
 */
public final class ActionClickListener2 implements View.OnClickListener {
    /**
     * Chooses the switch branch in onClick; 0 through 28 have dedicated branches and any other
     * value falls to the share branch.
     */
    public final int actionId;

    /**
     * Object the chosen branch casts and works on; its runtime type must be the one that branch
     * casts to, such as a WalletActivity for id 20.
     */
    public final Object target;

    /**
     * Stores both values without any check, so a mismatched pair only shows up on the first click.
     */
    public ActionClickListener2(Object target, int actionId) {
        this.actionId = actionId;
        this.target = target;
    }

    /**
     * Runs the branch for actionId against target. Every branch ends with break except the
     * account-dialog success path, which returns right after sending its request.
     */
    @Override
    public final void onClick(View view) {
        int action = this.actionId;
        // Gate for the profile-submit branch. It starts at 1, meaning blocked, and takes the field
        // checks' result only when the bio passes, so a too-long bio keeps submission blocked even
        // if every other field is fine.
        int invalid = 1;
        // Default message for the account-information branch. It stays when the national code is
        // filled in but too short or rejected, and is replaced only in the empty-name and
        // empty-code cases.
        String error = "\u06a9\u062f \u0645\u0644\u06cc \u0645\u0639\u062a\u0628\u0631 \u0646\u0645\u06cc\u200c\u0628\u0627\u0634\u062f.";
        // Birthday text written to the profile in the account branch when no birthday millis were
        // chosen.
        String empty = "";
        switch (action) {
            case 0: {
                // Each tap toggles the collection screen's extra section.
                AdminAddCollectionActivity activity = (AdminAddCollectionActivity) this.target;
                activity.toggleExtraSection();
                break;
            }
            // Passes the clicked view on so the check-in editor can tell which type option was
            // tapped.
            case 1:
                ((EditCheckinActivity) this.target).onTypeClick(view);
                break;
            case 2: {
                FragmentNav fragment = (FragmentNav) this.target;
                // Opens the navigator's web screen for the fragment's activity, passing two empty
                // strings and false.
                fragment.navigator.openWeb(fragment.getActivity(), "", "", false);
                break;
            }
            case 3: {
                ExplorerFragment fragment = (ExplorerFragment) this.target;
                Boolean open;
                // Toggles the floating action menu: the labels go INVISIBLE and the
                // background GONE when closing, and the sub-buttons lose clickability
                // so hidden buttons cannot be tapped.
                if (fragment.fabMenuOpen) {
                    fragment.viewBgFab.setVisibility(View.GONE);
                    fragment.tvAddCheckin.setVisibility(View.INVISIBLE);
                    fragment.tvAddJourney.setVisibility(View.INVISIBLE);
                    fragment.fabAddJourney.startAnimation(fragment.fabCloseAnim);
                    fragment.fabAddCheckin.startAnimation(fragment.fabCloseAnim);
                    fragment.fabMain.startAnimation(fragment.rotateAntiClockAnim);
                    fragment.fabAddJourney.setClickable(false);
                    fragment.fabAddCheckin.setClickable(false);
                    open = Boolean.FALSE;
                } else {
                    fragment.viewBgFab.setVisibility(View.VISIBLE);
                    fragment.tvAddCheckin.setVisibility(View.VISIBLE);
                    fragment.tvAddJourney.setVisibility(View.VISIBLE);
                    fragment.fabAddJourney.startAnimation(fragment.fabOpenAnim);
                    fragment.fabAddCheckin.startAnimation(fragment.fabOpenAnim);
                    fragment.fabMain.startAnimation(fragment.rotateClockAnim);
                    fragment.fabAddJourney.setClickable(true);
                    fragment.fabAddCheckin.setClickable(true);
                    open = Boolean.TRUE;
                }

                // Stored after both paths so the next tap takes the opposite one; this flag is the
                // only record of the menu's state.
                fragment.fabMenuOpen = open;
                break;
            }
            // Leaves the reset-code step through the host activity's back handling, the same as
            // the system back key.
            case 4:
                ((ResetCodeFragment) this.target).activity.onBackPressed();
                break;
            case 5: {
                CheckinFeedAdapter.CheckinViewHolder holder = (CheckinFeedAdapter.CheckinViewHolder) this.target;
                // notifyCheckIn takes no arguments, so the holder acts on the check-in of its own
                // row; each row needs its own listener.
                holder.notifyCheckIn();
                break;
            }
            case 6: {
                IntroActivity activity = (IntroActivity) this.target;
                int page = IntroActivity.defaultPage;
                // Same as pressing back on the intro screen.
                activity.onBackPressed();
                break;
            }
            case 7: {
                JourneyFragment fragment = (JourneyFragment) this.target;
                try {
                    // Logs the fragment's current story under two tags, once before and once after
                    // the reverse step.
                    Log.e("story-image-reverse1", "" + fragment.currentStory);
                    StoriesProgressView progressView = fragment.binding.storiesView;
                    int current = progressView.current;
                    // A negative index means no bar is active yet, so there is nothing to replay.
                    if (current >= 0) {
                        Object item = progressView.progressBars.get(current);
                        StoryProgressBar bar = (StoryProgressBar) item;
                        // The reversing flag is already true when the current bar's progress
                        // starts again.
                        progressView.reversing = true;
                        // An ArrayIndexOutOfBoundsException thrown anywhere in this block is
                        // caught and ignored, so the tap then has no further effect.
                        bar.startProgress();
                    }
                    Log.e("story-image-reverse2", "" + fragment.currentStory);
                } catch (ArrayIndexOutOfBoundsException ignored) {
                }
                break;
            }
            case 8: {
                BasePersianActivity activity = (LoginWithGoogleActivity) this.target;
                int code = LoginWithGoogleActivity.NONE_CODE;
                // Asks the app component to open the page named by the fixed label, starting from
                // the Google login screen.
                activity.appComponent.openPage(activity, "\u062b\u0628\u062a\u200c\u0646\u0627\u0645");
                break;
            }
            case 9: {
                OnlyBookPrimeActivity activity = (OnlyBookPrimeActivity) this.target;
                OnlyBookPrimePresenter presenter = activity.presenter;
                PrimeEntity post = activity.prime;
                // With no prime loaded there is nothing to copy, so the tap is ignored.
                if (post == null) {
                    break;
                }
                // Stores the prime in the clipboard as its id, the PRIME type, its title and a
                // Gson JSON copy of the whole entity, so the full object travels with the entry.
                // The presenter's host is then told the request has finished.
                presenter.clipboardRepository.addClipboard(new ClipboardEntity(post.getId(), EntityType.PRIME, post.getTitle(), new Gson().toJson(post)));
                ((OnlyBookPrimeActivity) presenter.host).onRequestFinish();
                break;
            }
            case 10: {
                TopicsAudioActivity activity = (TopicsAudioActivity) this.target;
                int topicIndex = TopicsAudioActivity.DEFAULT_TOPIC_INDEX;
                // Opens the topic screen for this activity's topicId through the app component.
                activity.appComponent.openTopic(activity, activity.topicId);
                break;
            }
            case 11: {
                BookletFragment fragment = (BookletFragment) this.target;
                // Fires the third panel's own click handling, so this control behaves exactly like
                // tapping that panel.
                fragment.getBinding().thirdPanel.callOnClick();
                break;
            }
            case 12: {
                EditProfileActivity activity = (EditProfileActivity) this.target;
                // Nothing happens until the profile has loaded, since both the unchanged-username
                // check and the submitted picture come from it.
                if (activity.profile != null) {
                    // The submit button enters its loading state before any check runs.
                    activity.binding.submitButton.setLoading(true);
                    // The gender label is compared with two fixed strings to give FEMALE or MALE;
                    // any other text, including an unselected label, stays RATHER_NOT_SAY.
                    Gender gender = Gender.RATHER_NOT_SAY;
                    if (activity.binding.genderText.getText().toString().equals("\u0632\u0646")) {
                        gender = Gender.FEMALE;
                    } else if (activity.binding.genderText.getText().toString().equals("\u0645\u0631\u062f")) {
                        gender = Gender.MALE;
                    }

                    // An unchanged username skips every field check and the uniqueness lookup and
                    // is submitted straight to the presenter. Only a changed username goes through
                    // the validation below. The comparison uses the typed text as is, while both
                    // paths send it lowercased.
                    if (activity.binding.usernameInput.getText().toString().equals(activity.profile.getUsername())) {
                        activity.presenter.submitProfile(activity.profile.getProfilePicture(),
                                activity.binding.usernameInput.getText().toString().toLowerCase(),
                                activity.binding.fullNameInput.getText().toString(),
                                activity.binding.bioInput.getText().toString(),
                                activity.binding.nationalCodeInput.getText().toString(),
                                activity.binding.emailInput.getText().toString(),
                                activity.pendingId, gender, activity.requestState);
                    } else {
                        // The presenter is used through its ProfileEditor type here; its view is
                        // cast back to EditProfileActivity to show every error below.
                        ProfileEditor editor = activity.presenter;
                        String profilePicture = activity.profile.getProfilePicture();
                        String username = activity.binding.usernameInput.getText().toString().toLowerCase();
                        String fullName = activity.binding.fullNameInput.getText().toString();
                        String bio = activity.binding.bioInput.getText().toString();
                        String nationalCode = activity.binding.nationalCodeInput.getText().toString();
                        String email = activity.binding.emailInput.getText().toString();
                        Long pendingId = activity.pendingId;
                        RequestState requestState = activity.requestState;
                        // When offline, only the offline error is shown and no field is checked.
                        if (!editor.networkChecker.isNetworkAvailable()) {
                            ((EditProfileActivity) editor.view).showOfflineError();
                        } else {
                            // Collects username, full name, national code and email failures as 1.
                            // The bio check then decides whether this value reaches invalid.
                            int failed;
                            // An empty username gets its own required-field error and disables
                            // saving.
                            if (username.isEmpty()) {
                                EditProfileActivity screen = (EditProfileActivity) editor.view;
                                screen.setSaveEnabled(false);
                                screen.binding.usernameLayout.setError("\u067e\u0631 \u06a9\u0631\u062f\u0646 \u0627\u06cc\u0646 \u0641\u06cc\u0644\u062f \u0627\u0644\u0632\u0627\u0645\u06cc \u0627\u0633\u062a!");
                                failed = 1;
                            } else if (username.matches("^[a-zA-Z0-9._]{6,}$")) {
                                ((EditProfileActivity) editor.view).binding.usernameLayout.setError(null);
                                // Reached when the username is six or more letters, digits, dots
                                // or underscores and nothing else; for example, ali.r_2 passes.
                                failed = 0;
                            } else {
                                // Any other non-empty username, such as ali12 (five characters) or
                                // ali-r22 (hyphen), fails the pattern and disables saving.
                                EditProfileActivity screen = (EditProfileActivity) editor.view;
                                screen.setSaveEnabled(false);
                                screen.binding.usernameLayout.setError("\u0646\u0627\u0645 \u06a9\u0627\u0631\u0628\u0631\u06cc \u0645\u0639\u062a\u0628\u0631 \u0646\u0645\u06cc\u200c\u0628\u0627\u0634\u062f.");
                                failed = 1;
                            }

                            // Full name is checked only when non-empty and the request state is
                            // not ACCEPTED, so an accepted request keeps whatever is typed. An
                            // empty field always clears its error.
                            if (fullName.length() > 0 && !DateFormatter.isValidName(fullName) && requestState != RequestState.ACCEPTED) {
                                EditProfileActivity screen = (EditProfileActivity) editor.view;
                                screen.setSaveEnabled(false);
                                screen.binding.fullNameLayout.setError("\u0646\u0627\u0645 \u0648 \u0646\u0627\u0645 \u062e\u0627\u0646\u0648\u0627\u062f\u06af\u06cc \u0635\u062d\u06cc\u062d \u0646\u06cc\u0633\u062a.");
                                failed = 1;
                            } else {
                                ((EditProfileActivity) editor.view).binding.fullNameLayout.setError(null);
                            }

                            // Same rule as the full name, using the national-code validator
                            // instead.
                            if (nationalCode.length() > 0 && !DateFormatter.isValidNationalCode(nationalCode) && requestState != RequestState.ACCEPTED) {
                                EditProfileActivity screen = (EditProfileActivity) editor.view;
                                screen.setSaveEnabled(false);
                                screen.binding.nationalCodeLayout.setError("\u06a9\u062f \u0645\u0644\u06cc \u0645\u0639\u062a\u0628\u0631 \u0646\u0645\u06cc\u200c\u0628\u0627\u0634\u062f.");
                                failed = 1;
                            } else {
                                ((EditProfileActivity) editor.view).binding.nationalCodeLayout.setError(null);
                            }

                            if (email.length() > 0 && !email.matches("[a-zA-Z0-9._-]+@[a-z]+\\.+[a-z]+")) {
                                EditProfileActivity screen = (EditProfileActivity) editor.view;
                                screen.setSaveEnabled(false);
                                screen.binding.emailLayout.setError("\u0627\u06cc\u0645\u06cc\u0644 \u0635\u062d\u06cc\u062d \u0646\u06cc\u0633\u062a.");
                                failed = 1;
                            } else {
                                ((EditProfileActivity) editor.view).binding.emailLayout.setError(null);
                            }

                            // More than 70 characters fails, so 70 is allowed and 71 rejected.
                            // This check does not write failed; instead it leaves invalid at 1.
                            if (bio.length() > 70) {
                                EditProfileActivity screen = (EditProfileActivity) editor.view;
                                screen.setSaveEnabled(false);
                                screen.binding.bioLayout.setError("\u062a\u0639\u062f\u0627\u062f \u06a9\u0627\u0631\u0627\u06a9\u062a\u0631 \u0628\u06cc\u0634 \u0627\u0632 \u062d\u062f \u0645\u062c\u0627\u0632 \u0627\u0633\u062a");
                            } else {
                                ((EditProfileActivity) editor.view).binding.bioLayout.setError(null);
                                // Only here does the combined result of the other checks become
                                // the gate, so submission needs every check, the bio included, to
                                // pass.
                                invalid = failed;
                            }

                            // Input that passes goes to the username uniqueness check; the
                            // callback receives the editor and every collected value.
                            if (invalid == 0) {
                                editor.authRepository.checksUsernameUniqueness(username,
                                        new EditProfileSubmitCallback(editor, profilePicture, username, fullName, bio, nationalCode, email, pendingId, gender, requestState));
                            }
                        }
                    }
                }
                break;
            }
            case 13: {
                ProfileActivity activity = (ProfileActivity) this.target;
                Point point = activity.moreIconPosition;
                // The popup needs both the position recorded for the more icon and a loaded
                // profile; without either, the tap is ignored.
                if (point != null && activity.profile != null) {
                    // The menu layout is inflated with the activity's popup layout as its root.
                    LinearLayout layout = (LinearLayout) activity.findViewById(R.id.popup);
                    View menuView = ((LayoutInflater) activity.getSystemService("layout_inflater"))
                            .inflate(R.layout.layout_profile_menu, layout);
                    PopupWindow window = new PopupWindow(activity);
                    window.setContentView(menuView);
                    // Focusable, with a rounded white background set, so the popup takes input
                    // focus while shown.
                    window.setFocusable(true);
                    Resources resources = activity.getResources();
                    window.setBackgroundDrawable(resources.getDrawable(R.drawable.rect_white_r8, null));
                    // Shown with gravity 0 at 30 pixels right of and below the stored icon point;
                    // for example, an icon at (900, 120) puts the menu at (930, 150).
                    window.showAtLocation(menuView, 0, point.x + 30, point.y + 30);
                    View blockView = menuView.findViewById(R.id.cl_block);
                    View unblockView = menuView.findViewById(R.id.cl_unblock);
                    View directView = menuView.findViewById(R.id.cl_direct);
                    View addTopView = menuView.findViewById(R.id.cl_add_top);
                    View deleteTopView = menuView.findViewById(R.id.cl_delete_top);
                    View kickView = menuView.findViewById(R.id.cl_kick);
                    View copyView = menuView.findViewById(R.id.cl_copy);
                    View collectionView = menuView.findViewById(R.id.cl_collection);
                    View chargeView = menuView.findViewById(R.id.cl_charge);
                    // Copy, add-to-collection and charge appear only when the stored preferences
                    // report an admin.
                    if (activity.presenter.prefsRepository.isAdmin()) {
                        copyView.setVisibility(View.VISIBLE);
                        collectionView.setVisibility(View.VISIBLE);
                        chargeView.setVisibility(View.VISIBLE);
                    } else {
                        copyView.setVisibility(View.GONE);
                        collectionView.setVisibility(View.GONE);
                        chargeView.setVisibility(View.GONE);
                    }
                    // For an admin exactly one of add-top and delete-top shows, chosen by the
                    // profile's top flag; neither shows for others.
                    addTopView.setVisibility(activity.presenter.prefsRepository.isAdmin() && !activity.profile.getTop() ? View.VISIBLE : View.GONE);
                    deleteTopView.setVisibility(activity.presenter.prefsRepository.isAdmin() && activity.profile.getTop() ? View.VISIBLE : View.GONE);
                    // Block and direct appear together only on another user's profile that is not
                    // blocked. Unblock takes their place when it is blocked, and on the user's own
                    // profile none of the three appear.
                    if (!activity.profile.getId().equals(activity.presenter.prefsRepository.getMyUserId()) && !activity.profile.isBlock()) {
                        blockView.setVisibility(View.VISIBLE);
                        directView.setVisibility(View.VISIBLE);
                    } else {
                        blockView.setVisibility(View.GONE);
                        directView.setVisibility(View.GONE);
                    }
                    unblockView.setVisibility(!activity.profile.getId().equals(activity.presenter.prefsRepository.getMyUserId()) && activity.profile.isBlock() ? View.VISIBLE : View.GONE);
                    // Kick shows only for an admin viewing another user.
                    kickView.setVisibility(activity.presenter.prefsRepository.isAdmin() && !activity.profile.getId().equals(activity.presenter.prefsRepository.getMyUserId()) ? View.VISIBLE : View.GONE);
                    // Each item gets its own listener holding the activity, this window and an
                    // action number, so that listener can reach both the activity and the open
                    // popup.
                    addTopView.setOnClickListener(new MultiTypeClickListener(activity, window, 10));
                    deleteTopView.setOnClickListener(new ActionClickListener(activity, window, 4));
                    kickView.setOnClickListener(new ProfileActionClickListener(activity, window, 4));
                    blockView.setOnClickListener(new ActionClickListener(activity, window, 6));
                    copyView.setOnClickListener(new ListItemClickListener(activity, window, 6));
                    collectionView.setOnClickListener(new ActivityActionClickListener(activity, window, 6));
                    directView.setOnClickListener(new DispatchingClickListener(activity, window, 9));
                    chargeView.setOnClickListener(new app.listeners4.ActionClickListener(activity, window, 11));
                }
                break;
            }
            case 14: {
                ShowProfileActivity activity = (ShowProfileActivity) this.target;
                // Needs an avatar to edit, and opens a new dialog only when none is visible, so
                // repeated taps don't stack dialogs.
                if (activity.avatar != null) {
                    Fragment current = activity.avatarDialog;
                    if (current == null || !current.isVisible()) {
                        EditAvatarDialog dialog = new EditAvatarDialog(activity.avatar);
                        // Stored on the activity before showing; the visibility check above reads
                        // it on the next tap, and the tag passed to show comes from this new
                        // dialog.
                        activity.avatarDialog = dialog;
                        // Edit and pick actions are routed back to the activity through listeners
                        // numbered 28 and 26.
                        dialog.editListener = new ActivityDismissListener(activity, 28);
                        dialog.pickListener = new NotificationCallbackListener(activity, 26);
                        dialog.show(activity.getSupportFragmentManager(), activity.avatarDialog.getTag());
                    }
                }
                break;
            }
            case 15: {
                GenderDialog dialog = (GenderDialog) this.target;
                // The listener receives FEMALE before the dialog closes.
                dialog.listener.onGenderSelected(Gender.FEMALE);
                dialog.dismiss();
                break;
            }
            // Only hides the keyboard of the activity behind this auth view.
            case 16:
                ((AuthView) this.target).activity.hideCurrentKeyboard();
                break;
            case 17: {
                TourActivity activity = (TourActivity) this.target;
                // Runs only with a loaded tour and while the discount button is still clickable.
                // The button is made unclickable before the prime-access check, so further taps
                // are ignored until something makes it clickable again.
                if (activity.tour != null && activity.binding.tourDetail.discountButton.isClickable()) {
                    activity.binding.tourDetail.discountButton.setClickable(false);
                    activity.presenter.checkPrimeAccess(activity.tour.getWpPostId());
                }
                break;
            }
            case 18: {
                TourFilterActivity activity = (TourFilterActivity) this.target;
                int value = TourFilterActivity.DEFAULT_VALUE;
                // Closes the keyboard before the date picker opens over the form.
                activity.hideKeyboard();
                // The picker starts in single-date mode, with a fixed title and small, medium and
                // large text sizes of 10, 12 and 16.
                DatePickerBuilder picker = new DatePickerBuilder(activity, new SelectedDate(activity.beginDate));
                PickerOptions.SelectionMode mode = PickerOptions.SelectionMode.Single;
                if (mode != null) {
                    picker.selectionMode = mode;
                }

                picker.smallTextSize = 10.0F;
                picker.title = "\u062a\u0627\u0631\u06cc\u062e \u0631\u0641\u062a \u0631\u0627 \u0645\u0634\u062e\u0635 \u06a9\u0646\u06cc\u062f";
                picker.mediumTextSize = 12.0F;
                picker.largeTextSize = 16.0F;
                // Only a positive beginDate is set as the picker's initial date.
                if (activity.beginDate > 0L) {
                    picker.initialDate = new SelectedDate(activity.beginDate);
                }

                picker.setCanceledOnTouchOutside(true);
                // DialogCallbacks, holding the activity, become the picker's listener before it
                // opens and can be dismissed by touching outside.
                picker.listener = new DialogCallbacks(activity);
                picker.open();
                break;
            }
            // Simulates a click on the tertiary button, so that button's own listener does the
            // work.
            case 19:
                ((AccountInformationActivity) this.target).binding.tertiaryButton.performClick();
                break;
            case 20: {
                WalletActivity activity = (WalletActivity) this.target;
                // Started for a result under request code 34, so the wallet screen's result
                // handling must use the same code.
                activity.startActivityForResult(new Intent(activity, AccountInformationActivity.class), 34);
                break;
            }
            case 21: {
                WalletTransactionsActivity activity = (WalletTransactionsActivity) this.target;
                // The filter dialog opens only when it is not already shown; only filter values that are
                // set are passed, so the dialog can tell unset from zero.
                if (!activity.filterDialog.isAdded()) {
                    Bundle bundle = new Bundle();
                    Long startDate = activity.startDate;
                    if (startDate != null) {
                        bundle.putLong("startDate", startDate);
                    }

                    Long endDate = activity.endDate;
                    if (endDate != null) {
                        bundle.putLong("endDate", endDate);
                    }

                    TransactionType transactionType = activity.transactionType;
                    if (transactionType != null) {
                        bundle.putSerializable("type", transactionType);
                    }

                    activity.filterDialog.setArguments(bundle);
                    activity.filterDialog.show(activity.getSupportFragmentManager(), activity.filterDialog.getTag());
                    // The listener is attached after show and points filter results back at this
                    // activity.
                    activity.filterDialog.listener = new WalletTransactionFilterListener(activity);
                }
                break;
            }
            case 22: {
                AccountInformationDialog dialog = (AccountInformationDialog) this.target;
                LoginFormBinding binding = dialog.binding;
                // Taps while a submit is loading are ignored.
                if (!binding.submitButton.loading) {
                    TextInputLayout layout;
                    // Checks run in order and stop at the first problem: empty name, then empty
                    // national code, then a code shorter than 10 characters or rejected by the
                    // validator. Each problem shows its error on one layout.
                    if (binding.nameInput.getText().toString().isEmpty()) {
                        layout = dialog.binding.nameLayout;
                        error = "\u0646\u0627\u0645 \u0648 \u0646\u0627\u0645 \u062e\u0627\u0646\u0648\u0627\u062f\u06af\u06cc \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f.";
                    } else if (dialog.binding.nationalCodeInput.getText().toString().isEmpty()) {
                        layout = dialog.binding.nationalCodeLayout;
                        error = "\u06a9\u062f \u0645\u0644\u06cc \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f.";
                    } else {
                        if (dialog.binding.nationalCodeInput.getText().toString().length() >= 10
                                && DateFormatter.isValidNationalCode(dialog.binding.nationalCodeInput.getText().toString())) {
                            // On valid input the button goes into loading, the entered fields are
                            // copied onto the profile entity, and the wallet profile request is
                            // sent.
                            dialog.binding.submitButton.setLoading(true);
                            ProfilePresenter presenter = dialog.presenter;
                            ProfileEntity profile = dialog.profile;
                            String name = dialog.binding.nameInput.getText().toString();
                            String nationalCode = dialog.binding.nationalCodeInput.getText().toString();
                            String genderText = dialog.binding.genderText.getText().toString();
                            Long birthday = dialog.birthdayMillis;
                            Gender gender = Gender.RATHER_NOT_SAY;
                            genderText.equals("\u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f");
                            // Gender maps as on the profile screen: two fixed labels give FEMALE
                            // or MALE, and anything else stays RATHER_NOT_SAY.
                            if (genderText.equals("\u0632\u0646")) {
                                gender = Gender.FEMALE;
                            }

                            if (genderText.equals("\u0645\u0631\u062f")) {
                                gender = Gender.MALE;
                            }

                            profile.setGender(gender);
                            profile.setNationalCode(nationalCode);
                            // Birthday is stored as the millis value in text, so 1000 becomes
                            // "1000", or the preset empty value when none was picked.
                            profile.setBirthday(birthday != null ? String.valueOf(birthday) : empty);
                            profile.setName(name);
                            // The request is built from the just-updated profile, so name and
                            // birthday come from the values set above and gender is passed through
                            // getValue.
                            UserWalletRequest request = new UserWalletRequest(profile.getBio(), profile.getBirthday(),
                                    profile.getEmail(), gender.getValue(), profile.getLink(), profile.getName(), nationalCode,
                                    profile.getProfilePicture(), profile.getUsername());
                            presenter.profileRepository.editWalletProfile(request, new UpdateProfileCallback(presenter, profile));
                            // Returns instead of breaking so the error display below is skipped.
                            return;
                        }

                        // A code that is present but too short or invalid keeps the default
                        // message preset before the switch.
                        layout = dialog.binding.nationalCodeLayout;
                    }

                    layout.setError(error);
                }
                break;
            }
            case 23: {
                RechargeDialogFragment dialog = (RechargeDialogFragment) this.target;
                if (!dialog.binding.submitButton.loading) {
                    // Amounts below 10000 are rejected with a message: a parsed 9500 shows it,
                    // while 10000 or more starts the deposit.
                    if (ImageUtils.parseAmount(dialog.formattedAmount) < 10000L) {
                        Toasts.showMessage(dialog.activity,
                                "\u062d\u062f\u0627\u0642\u0644 \u0645\u0628\u0644\u063a \u0642\u0627\u0628\u0644 \u0634\u0627\u0631\u0698 \u06f1\u06f0,\u06f0\u06f0\u06f0 \u062a\u0648\u0645\u0627\u0646 \u0645\u06cc\u200c\u0628\u0627\u0634\u062f.");
                    } else {
                        dialog.binding.submitButton.setLoading(true);
                        PaymentPresenter presenter = dialog.presenter;
                        // The parsed amount is cast to int for walletDeposit; the callback
                        // receives the presenter and its view.
                        int amount = (int) ImageUtils.parseAmount(dialog.formattedAmount);
                        presenter.walletRepository.walletDeposit(amount, new RedirectionCallback(presenter, presenter.view));
                    }
                }
                break;
            }
            case 24: {
                RequestFilterDialogFragment dialog = (RequestFilterDialogFragment) this.target;
                GregorianCalendar startDate = dialog.startDate;
                // No start date means no date filter, so both bounds go out as null with the
                // selected status. Otherwise both start and end are sent as millis, so endDate
                // must be set whenever startDate is.
                if (startDate == null) {
                    RequestFilterDialogFragment.FilterListener listener = dialog.listener;
                    WalletRequestStatusType status = dialog.selectedStatus;
                    ((WalletRequestFilterListener) listener).onFilterChanged(null, null, status);
                } else {
                    RequestFilterDialogFragment.FilterListener listener = dialog.listener;
                    Long start = startDate.getTimeInMillis();
                    Long end = dialog.endDate.getTimeInMillis();
                    WalletRequestStatusType status = dialog.selectedStatus;
                    ((WalletRequestFilterListener) listener).onFilterChanged(start, end, status);
                }

                // Closes the dialog after the listener has the new filter.
                dialog.dismiss();
                break;
            }
            case 25: {
                TransactionFilterDialog dialog = (TransactionFilterDialog) this.target;
                // Clears the filter both in the dialog and in the activity behind the listener, so
                // the dialog and the list agree on having no filter.
                dialog.startDate = null;
                dialog.endDate = null;
                dialog.selectedType = null;
                WalletTransactionFilterListener listener = (WalletTransactionFilterListener) dialog.listener;
                WalletTransactionsActivity activity = listener.activity;
                activity.startDate = null;
                activity.endDate = null;
                activity.transactionType = null;
                // Old rows are removed before reloading. Transactions then load again with no
                // dates or type, the numbers 0 and 10, the current search text and false.
                activity.transactionAdapter.clear();
                WalletTransactionsActivity host = listener.activity;
                host.presenter.loadTransactions(null, null, null, 0, 10, host.binding.searchInput.getText(), false);
                // The filter button background and the empty-list text are reset to their
                // unfiltered look.
                listener.activity.binding.filterButton.setBackgroundResource(R.drawable.border_light_gray_200_r8);
                listener.activity.binding.emptyText.setText("\u062a\u0627 \u06a9\u0646\u0648\u0646 \u0647\u06cc\u0686 \u062a\u0631\u0627\u06a9\u0646\u0634\u06cc \u0646\u062f\u0627\u0634\u062a\u0647\u200c\u0627\u06cc\u062f.");
                dialog.dismiss();
                break;
            }
            case 26: {
                AmountInputFragment fragment = (AmountInputFragment) this.target;
                // A selected amount of zero means no suggestion is picked, so the tap does
                // nothing.
                if (fragment.selectedAmount != 0.0) {
                    FormBinding2 binding = fragment.binding;
                    // Copies the suggestion's text into the input and stores its value, then greys
                    // the helper, the suggestion and the icon and disables the footer.
                    binding.inputField.setText(binding.suggestedAmountText.getText().toString());
                    fragment.setAmount(fragment.selectedAmount);
                    fragment.binding.helperText.setTextColor(fragment.getResources().getColor(R.color.light_gray_200));
                    // API 23 and later use the one-argument setTextAppearance; older versions need
                    // the overload that takes a context.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        fragment.binding.suggestedAmountText.setTextAppearance(R.style.light_gray_200_16_400);
                    } else {
                        fragment.binding.suggestedAmountText.setTextAppearance(fragment.getActivity(), R.style.light_gray_200_16_400);
                    }

                    fragment.binding.iconImage.setColorFilter(fragment.getResources().getColor(R.color.light_gray_200));
                    fragment.binding.iconImage.setImageResource(R.drawable.ic_tick);
                    fragment.binding.footerLayout.setEnabled(false);
                    FormBinding2 form = fragment.binding;
                    // Submit is enabled only if the presenter accepts the current input text
                    // against the limit and the selected amount.
                    form.submitButton.setEnabled(fragment.presenter.isValid(form.inputField.getText().toString(), fragment.limit, fragment.selectedAmount));
                }
                break;
            }
            case 27: {
                AddCommentBar bar = (AddCommentBar) this.target;
                int marker = AddCommentBar.INIT_MARKER;
                // 128077 is the thumbs-up emoji code point
                bar.addEmoji(128077, false);
                break;
            }
            case 28: {
                AddJourneyReact react = (AddJourneyReact) this.target;
                int marker = AddJourneyReact.INIT_MARKER;
                // Same thumbs-up code point as the comment bar, added here as a reaction.
                react.addReaction(128077, false);
                break;
            }
            default: {
                // Any action id without its own case lands here and needs a CheckinEntity target.
                CheckinEntity checkin = (CheckinEntity) this.target;
                Pattern pattern = DynamicPostLikeBar.LIKE_WORD_PATTERN;
                // Posts a share event on the default EventBus with the check-in id and its first
                // media item, so the check-in must have at least one media entry.
                EventBus.getDefault()
                        .post(new ShareEntityEvent(AttachmentType.POST, checkin.getId(),
                                checkin.getMedias().get(0)));
                break;
            }
        }
    }
}
