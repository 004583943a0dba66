/*
 * A single View.OnClickListener that serves many screens: each instance pairs an untyped target
 * with an action number, and onClick casts the target to the type that number expects and runs
 * that screen's click behavior. Most cases hand the work to the target's presenter, dialog,
 * fragment or activity method. A few keep their own logic inline: the story bar reset, the
 * 15-second rewind, the circular search reveal, the tour filter launch and the capacity or booking
 * save. A pair whose target does not match its number fails with ClassCastException only when the
 * view is clicked.
 */
package app.ui.listeners3;

import android.animation.Animator;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.mivero.R;
import com.mivero.domainv2.entities.enums.FollowResultType;
import com.mivero.domainv2.entities.enums.wallet.WalletRequestStatusType;
import com.mivero.ui.admin.collection.AdminAddCollectionActivity;
import com.mivero.ui.main.MainActivity;
import com.mivero.ui.prime.PlayBookActivity;
import com.mivero.ui.prime.SinglePrimeActivity;
import com.mivero.ui.profile.EditProfileActivity;
import com.mivero.ui.setting.SettingActivity;
import com.mivero.ui.tour.AllToursActivity;
import com.mivero.ui.tour.TourNewActivity;
import com.mivero.ui.tour.edit.EditTourActivity;
import com.mivero.ui.tour.filter.TourFilterActivity;
import com.mivero.ui.wallet.AccountInformationActivity;
import com.mivero.ui.wallet.SearchView;
import com.mivero.ui.wallet.WalletRequestsActivity;
import com.mivero.views.expansionpanel.ExpansionHeader;
import com.mivero.views.expansionpanel.ExpansionLayout;
import com.mivero.views.storyView.StoriesProgressView;
import com.google.gson.Gson;

import app.checkin3.ActionWrapper;
import app.base.BaseActivity;
import app.booklet.PlusFragment;
import app.ui.clicks.TextButtonSheetDialog;
import app.ui.clicks.YesNoSheetDialog;
import app.collection3.CollectionEditor;
import app.databinding.FilterToolbarBinding;
import app.wallet.dialogs.ChargeCodeDialog;
import app.wallet.dialogs.RechargeDialogFragment;
import app.wallet.dialogs.RequestFilterDialogFragment;
import app.wallet.dialogs.SuccessEditShebaDialog;
import app.wallet.dialogs.WalletCanceledDialog;
import app.feed.UserListAdapter;
import app.forgotpass.PhoneInputFragment;
import app.callbacks2.CallbackDispatcher;
import runnables.ScrollRunnable;
import app.callbacks2.ExpensiveSortTask;
import journey.JourneyStartFragment;
import app.journey3.JourneyFragment;
import playback.PlaybackReporter;
import app.story.StoryProgressBar;
import app.setting.SettingManager;
import app.setting.UserSettingAckCallback;
import ui.signupcode.OtpView;
import storage.EditAvatarDialog;
import app.tour.detail.ForeignTourDetailsBinder;
import app.tour.details.PublishCallback;
import app.tour.details.EditTourPresenter;
import app.tour.AllToursAdapter;
import app.torderio.WalletRequestFilterListener;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Chooses the switch case in onClick and is fixed at construction; numbers with no case, such
     * as 13 or anything above 28, reach the default branch.
     */
    public final int actionId;
    /**
     * The object that the chosen case casts and acts on, so its required runtime type depends on
     * actionId.
     */
    public final Object target;

    public ActionClickListener(Object target, int actionId) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Each case returns as soon as its work is done, so no case falls through into the next.
        switch (actionId) {
            case 0: {
                AdminAddCollectionActivity activity = (AdminAddCollectionActivity) target;
                CollectionEditor editor = activity.presenter;
                // Asks for camera and media permission: once granted the camera opens and its
                // photo comes back as result 52, which the editor crops; a refusal does nothing.
                // The picker panel is hidden right away, not waiting on the answer.
                editor.uriConverter.requestCameraAndMediaPermission(
                        () -> activity.startActivityForResult(new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE), 52), () -> { });
                activity.binding.ctaLayout.hide();
                return;
            }
            case 1:
                ((BaseActivity) target).onBackPressed();
                return;
            case 2: {
                TextButtonSheetDialog dialog = (TextButtonSheetDialog) target;
                dialog.dismiss();
                return;
            }
            case 3: {
                PhoneInputFragment fragment = (PhoneInputFragment) target;
                fragment.submitPhone();
                return;
            }
            case 4: {
                UserListAdapter.UserViewHolder holder = (UserListAdapter.UserViewHolder) target;
                // Follow clicks are forwarded only when the user is not requested; layout
                // position is read each time so it reflects the current row.
                if (holder.adapter.users.get(holder.getLayoutPosition()).getFollowMode() != FollowResultType.REQUESTED) {
                    UserListAdapter adapter = holder.adapter;
                    // The user at the current layout position and that same position are both
                    // passed to the presenter.
                    adapter.presenter.onFollowUser(adapter.users.get(holder.getLayoutPosition()), holder.getLayoutPosition());
                }
                return;
            }
            case 5: {
                ActionWrapper wrapper = ((JourneyStartFragment) target).actionWrapper;
                // Both permission callbacks are built around the same action wrapper and differ
                // only in the numbers 3 and 5 they are given.
                wrapper.fileRepository.requestCameraAndStoragePermission(new ScrollRunnable(wrapper, 3), new ExpensiveSortTask(wrapper, 5));
                return;
            }
            case 6: {
                StoriesProgressView progressView = ((JourneyFragment) target).binding.storiesProgressView;
                // Acts only when current is a valid index: with 3 bars, a current of 3 or more, or
                // a negative value, leaves everything untouched.
                if (progressView.current < progressView.progressBars.size()) {
                    int current = progressView.current;
                    if (current >= 0) {
                        Object item = progressView.progressBars.get(current);
                        StoryProgressBar progressBar = (StoryProgressBar) item;
                        // Clears the paused flag, resets the bar, stops any running animation on
                        // its view and makes that view visible; each view access is null-checked
                        // because progressView may be unset.
                        progressView.isPaused = false;
                        progressBar.reset();
                        View barView = progressBar.progressView;
                        if (barView != null) {
                            barView.clearAnimation();
                        }
                        View shownBarView = progressBar.progressView;
                        if (shownBarView != null) {
                            shownBarView.setVisibility(View.VISIBLE);
                        }
                    }
                }
                return;
            }
            case 7: {
                MainActivity activity = (MainActivity) target;
                activity.onTourClick();
                return;
            }
            case 8: {
                PlayBookActivity activity = (PlayBookActivity) target;
                double position = activity.currentPosition;
                // rewind by 15 seconds when there is room for it
                if ((int) position - 15000 > 0) {
                    // currentPosition is updated before the seek, so the value reported below is
                    // the new position.
                    double newPosition = activity.currentPosition = position - 15000;
                    activity.mediaPlayer.seekTo((int) newPosition);
                    // While paused, the seek bar and time label are refreshed here in seconds: for
                    // example, a player position of 5000 ms sets the progress to 5.
                    if (!activity.mediaPlayer.isPlaying()) {
                        activity.binding.seekBar.setProgress(activity.mediaPlayer.getCurrentPosition() / 1000);
                        activity.binding.currentTimeText.setText(PlayBookActivity.formatTime(activity.mediaPlayer.getCurrentPosition() / 1000, activity.duration / 1000.0));
                    }
                    // Reports the new position as an int, together with whether playback is
                    // running.
                    PlaybackReporter.reportSeek(activity.primeId, activity.currentIndex, (int) activity.currentPosition, activity.mediaPlayer.isPlaying(), true);
                }
                return;
            }
            case 9: {
                SinglePrimeActivity activity = (SinglePrimeActivity) target;
                activity.onCopyClick();
                return;
            }
            case 10: {
                PlusFragment fragment = (PlusFragment) target;
                // Runs whatever click listener is attached to layoutSecond, as if that view had
                // been tapped.
                fragment.getBinding().layoutSecond.callOnClick();
                return;
            }
            case 11: {
                EditProfileActivity activity = (EditProfileActivity) target;
                activity.closeScreen();
                return;
            }
            case 12: {
                Fragment fragment = (EditAvatarDialog) target;
                // A confirmation sheet with a message and two button labels; its answer is sent to
                // a CallbackDispatcher bound to the fragment with action 19.
                YesNoSheetDialog dialog = new YesNoSheetDialog("\u062f\u0631 \u062d\u0627\u0644 \u062d\u0630\u0641 \u062a\u0635\u0648\u06cc\u0631 \u067e\u0631\u0648\u0641\u0627\u06cc\u0644 \u062e\u0648\u062f \u0647\u0633\u062a\u06cc\u062f!\n\u0622\u06cc\u0627 \u0645\u0637\u0645\u0626\u0646\u06cc\u062f\u061f",
                        "\u062d\u0630\u0641", "\u0627\u0646\u0635\u0631\u0627\u0641");
                dialog.listener = new CallbackDispatcher(fragment, 19);
                // Shown through the fragment's child fragment manager, so the sheet belongs to
                // that fragment.
                dialog.show(fragment.getChildFragmentManager(), dialog.getTag());
                return;
            }
            case 14: {
                SettingActivity activity = (SettingActivity) target;
                // The new privacy value is the inverse of the switch's current checked state; it
                // is stored on the setting first and then read back from it for the request.
                activity.setting.setPublicProfile(!activity.binding.secondSwitch.isChecked());
                SettingManager manager = activity.presenter;
                boolean publicProfile = activity.setting.getPublicProfile();
                // The acknowledgement callback receives both the manager and the manager's view.
                manager.profileRepository.changeProfilePrivacy(publicProfile, new UserSettingAckCallback(manager, manager.view));
                return;
            }
            case 15:
                ((OtpView) target).activity.hideCurrentKeyboard();
                return;
            case 16: {
                ForeignTourDetailsBinder binder = (ForeignTourDetailsBinder) target;
                // Copies the necessary items only when the list is non-null and non-empty.
                if (binder.tour.getNecessaryItems() != null && binder.tour.getNecessaryItems().size() != 0) {
                    // Only the fourth argument carries data; the first three are passed as null.
                    binder.viewModel.copyToClipboard(null, null, null, binder.tour.getNecessaryItems());
                }
                return;
            }
            case 17: {
                TourNewActivity activity = (TourNewActivity) target;
                // Retries the load of the tour the screen was opened for.
                activity.presenter.loadTour(activity.tourId, activity.tourType);
                return;
            }
            case 18: {
                // The target is the list's header holder, and the activity is reached through its
                // adapter's activityCallback.
                AllToursActivity activity = (AllToursActivity) ((AllToursAdapter.HeaderViewHolder) target).adapter.activityCallback;
                // Until search fields are loaded, a click only asks the presenter to load them and
                // does not open the filter screen.
                if (activity.searchFields != null) {
                    activity.binding.filterButton.setEnabled(true);
                    // When both prices are zero, isChangePricePicker is reset to false: min 0 and
                    // max 0 give false, while min 0 and max 500 leave the flag as it was.
                    if (activity.minPrice.longValue() == 0L && activity.maxPrice.longValue() == 0L) {
                        activity.isChangePricePicker = false;
                    }
                    Intent intent = new Intent(activity, TourFilterActivity.class);
                    // searchFields and terms are serialized to JSON with Gson; the remaining
                    // extras are put as they are.
                    intent.putExtra("searchFields", new Gson().toJson(activity.searchFields));
                    intent.putExtra("minPrice", activity.minPrice);
                    intent.putExtra("maxPrice", activity.maxPrice);
                    intent.putExtra("isChangePricePicker", activity.isChangePricePicker);
                    intent.putExtra("priceLabel", activity.priceLabel);
                    intent.putExtra("terms", new Gson().toJson(activity.terms));
                    intent.putExtra("beginDate", activity.beginDate);
                    intent.putExtra("leaderId", activity.leaderId);
                    // The filter screen is started through filterLauncher, so its result comes
                    // back to that launcher; the slide transition is applied right after the
                    // launch.
                    activity.filterLauncher.launch(intent);
                    activity.overridePendingTransition(R.anim.slide_up, R.anim.slide_out_up);
                } else {
                    activity.presenter.loadSearchFields();
                }
                return;
            }
            case 19: {
                EditTourActivity activity = (EditTourActivity) target;
                // 0 when the switch is checked, otherwise 5
                int status = 0;
                FilterToolbarBinding binding = activity.binding;
                // A save already in progress makes this click do nothing, so a second tap sends no
                // second request.
                if (!binding.saveButton.loading) {
                    // An empty capacity field skips the capacity comparison and goes straight to
                    // the booking check.
                    if (!binding.capacityInput.getText().toString().equals("")) {
                        // A changed capacity takes priority: with an initial capacity of 10 and an
                        // input of 12, only editCapacityTour(tourId, 12) is sent, and the booking
                        // switch is not examined on this click.
                        if (activity.initialCapacity != Integer.parseInt(activity.binding.capacityInput.getText().toString())) {
                            activity.binding.saveButton.setLoading(true);
                            EditTourPresenter presenter = activity.presenter;
                            int tourId = activity.tourId;
                            int parseInt = Integer.parseInt(activity.binding.capacityInput.getText().toString());
                            presenter.repository.editCapacityTour(tourId, parseInt, new PublishCallback(presenter));
                            return;
                        }
                        if (!activity.binding.bookableSwitch.isChecked()) {
                            status = 5;
                        }
                        // An unchanged booking option returns without showing loading: an initial
                        // value of 5 with the switch off gives status 5 and nothing is sent.
                        if (activity.initialBookingOption == status) {
                            return;
                        }
                    } else {
                        if (!activity.binding.bookableSwitch.isChecked()) {
                            status = 5;
                        }
                        if (activity.initialBookingOption == status) {
                            return;
                        }
                    }
                    // Loading is turned on before the request, which blocks further saves through
                    // the check above.
                    activity.binding.saveButton.setLoading(true);
                    activity.presenter.updateBookingOption(activity.tourId, status);
                }
                return;
            }
            case 20: {
                TourFilterActivity activity = (TourFilterActivity) target;
                activity.onBackPressed();
                return;
            }
            case 21:
                ((AccountInformationActivity) target).presenter.submit();
                return;
            case 22: {
                SearchView searchView = (SearchView) target;
                ((EditText) searchView.findCachedView(R.id.search_input_text)).setText("");
                ((RelativeLayout) searchView.findCachedView(R.id.search_open_view)).setVisibility(View.VISIBLE);
                ((RelativeLayout) searchView.findCachedView(R.id.search_closed_view)).setVisibility(View.INVISIBLE);
                RelativeLayout layout = (RelativeLayout) searchView.findCachedView(R.id.search_open_view);
                int right = ((ConstraintLayout) searchView.findCachedView(R.id.open_search_button)).getRight();
                // The reveal centre is the midpoint of the open button: left 100 and right 200
                // give an x of 150, and y is found the same way from top and bottom.
                int centerX = (((ConstraintLayout) searchView.findCachedView(R.id.open_search_button)).getLeft() + right) / 2;
                int top = ((ConstraintLayout) searchView.findCachedView(R.id.open_search_button)).getTop();
                // reveal the search box from the centre of the open button
                Animator animator = ViewAnimationUtils.createCircularReveal(layout, centerX,
                        (((ConstraintLayout) searchView.findCachedView(R.id.open_search_button)).getBottom() + top) / 2, 0.0F,
                        searchView.getWidth());
                animator.setDuration(300L);
                animator.start();
                ((EditText) searchView.findCachedView(R.id.search_input_text)).requestFocus();
                InputMethodManager systemService = (InputMethodManager) searchView.getContext()
                        .getSystemService("input_method");
                systemService.showSoftInput((EditText) searchView.findCachedView(R.id.search_input_text), 1);
                return;
            }
            case 23: {
                WalletRequestsActivity activity = (WalletRequestsActivity) target;
                // The filter dialog opens only when it is not already shown.
                if (!activity.filterDialog.isAdded()) {
                    Bundle bundle = new Bundle();
                    Long startDate = activity.fromDate;
                    // Each filter value is put into the bundle only when it is non-null, so unset
                    // filters reach the dialog as missing keys.
                    if (startDate != null) {
                        bundle.putLong("startDate", startDate);
                    }
                    Long endDate = activity.toDate;
                    if (endDate != null) {
                        bundle.putLong("endDate", endDate);
                    }
                    WalletRequestStatusType requestType = activity.status;
                    if (requestType != null) {
                        bundle.putSerializable("type", requestType);
                    }
                    activity.filterDialog.setArguments(bundle);
                    activity.filterDialog.show(activity.getSupportFragmentManager(), activity.filterDialog.getTag());
                    // The result listener is attached to the dialog after show has been called.
                    activity.filterDialog.listener = new WalletRequestFilterListener(activity);
                }
                return;
            }
            case 24: {
                ChargeCodeDialog dialog = (ChargeCodeDialog) target;
                dialog.dismiss();
                return;
            }
            case 25: {
                RechargeDialogFragment dialog = (RechargeDialogFragment) target;
                // Makes radioThird the only checked option; if it is already checked, the radio
                // buttons stay as they are.
                if (!dialog.binding.radioThird.isChecked()) {
                    dialog.binding.radioSecond.setChecked(false);
                    dialog.binding.radioThird.setChecked(true);
                    dialog.binding.radioFirst.setChecked(false);
                }
                // The keyboard is hidden for the clicked view in either case, and the input field
                // loses focus.
                dialog.activity.hideKeyboard(view);
                dialog.binding.inputField.clearFocus();
                return;
            }
            case 26: {
                RequestFilterDialogFragment dialog = (RequestFilterDialogFragment) target;
                // Calls selectStatus with a null status and false.
                dialog.selectStatus(null, false);
                return;
            }
            case 27: {
                androidx.fragment.app.DialogFragment dialog = (SuccessEditShebaDialog) target;
                dialog.dismiss();
                return;
            }
            case 28: {
                androidx.fragment.app.DialogFragment dialog = (WalletCanceledDialog) target;
                dialog.dismiss();
                return;
            }
            // Reached by action 13 and by any number outside 0 to 28, with the target treated as
            // an ExpansionHeader.
            default: {
                ExpansionHeader header = (ExpansionHeader) target;
                // Toggles only when toggleOnClick is set: an expanded layout collapses, otherwise
                // it expands, and both calls pass true, true.
                if (header.toggleOnClick) {
                    ExpansionLayout layout = header.expansionLayout;
                    if (layout.expanded) {
                        layout.collapse(true, true);
                    } else {
                        layout.expand(true, true);
                    }
                    // A state-change listener, if one is set, is told after the toggle, without
                    // any arguments.
                    if (header.expansionLayout.getOnChangeStateListener() != null) {
                        header.expansionLayout.getOnChangeStateListener().onStateChanged();
                    }
                }
                return;
            }
        }
    }
}
