/*
 * Gathers many unrelated click handlers into one View.OnClickListener. The kind given at
 * construction picks a branch, and that branch casts the untyped target to the class it expects
 * before acting on it. The code that builds the listener must therefore pair each kind with the
 * matching target type; a mismatched pair fails with a ClassCastException at click time, not at
 * construction. Branches cover admin collections, navigation drawers, audio seeking, profile and
 * password flows, settings, wallet dialogs, camera capture and a picture-selection library.
 */
package app.ui.listeners3;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;
import androidx.camera.view.CameraView;

import app.checkin3.ActionWrapper;
import app.account.AccountController;
import app.account.RequestStateCallback;
import app.base.BaseActivity;
import app.booklet.PlusFragment;
import app.callbacks.TourDataCallback;
import app.collection3.UiEventRouter;
import app.data.profile.PreTokenCallback;
import app.data.profile.ProfilePresenter;
import app.forgotpass.PhoneInputFragment;
import app.media2.ImageUtils;
import storage.ChangePasswordDialog;
import app.tour.detail.TourActivity;
import app.tour.detail.TourDetailsBinder;
import app.ui.clicks.TextButtonDialog;
import app.viewholders.ItemViewHolder;
import app.wallet.dialogs.RechargeDialogFragment;
import app.wallet.dialogs.RejectReasonDialogFragment;
import app.wallet.dialogs.ResultTransactionDialog;
import app.wallet.dialogs.WalletCanceledDialog;
import admin.slider.ActionDispatcher;
import app.events.PlayerEvents;
import app.camera.CaptureCallback;
import app.camera.CaptureController;
import cameralistener.CameraResultListener;
import util.Toasts;
import journey.JourneyStartFragment;
import runnables.ScrollRunnable;
import app.callbacks2.ExpensiveSortTask;
import ui.signupcode.OtpView;

import com.mivero.R;
import com.mivero.domainv2.entities.common.prime.PrimeEntity;
import com.mivero.domainv2.entities.enums.AuthType;
import com.mivero.domainv2.entities.enums.OnOffMode;
import com.mivero.domainv2.entities.response.RegisterResponse;
import com.mivero.ui.admin.collection.AdminAddCollectionActivity;
import com.mivero.ui.collection.CollectionActivity;
import com.mivero.ui.common.FragmentNav;
import com.mivero.ui.home.DynamicHomeFragment;
import com.mivero.ui.main.MainActivity;
import com.mivero.ui.prime.PlayBookActivity;
import com.mivero.ui.prime.SinglePrimeActivity;
import com.mivero.ui.prime.TopicsAudioActivity;
import com.mivero.ui.prime.reader.MediasPrimeActivity;
import com.mivero.ui.profile.EditProfileActivity;
import com.mivero.ui.profile.ShowProfileActivity;
import com.mivero.ui.setting.SettingActivity;
import com.mivero.ui.signup.SignUpActivity;
import com.mivero.ui.top.TopFragment;
import com.mivero.ui.wallet.AccountInformationActivity;
import com.mivero.views.AddCommentBar;
import com.mivero.views.LoadingTextDarkButton;
import com.luck.picture.lib.camera.view.CaptureLayout;
import com.luck.picture.lib.instagram.PictureSelectorInstagramStyleActivity$a;

import java.io.File;
import java.util.Date;

public final class ClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Kinds 0 to 28 each have their own branch; any other kind, including negatives, runs the
        // default branch.
        switch (kind) {
            // Toggles the ctaLayout held in the add-collection activity's binding, so repeated
            // clicks alternate its state.
            case 0:
                ((AdminAddCollectionActivity) target).binding.ctaLayout.toggle();
                return;
            // Here the target is the PopupMenu itself, and a click only shows it.
            case 1:
                ((PopupMenu) target).show();
                return;
            case 2: {
                CollectionActivity collectionActivity = (CollectionActivity) target;
                // The collection must be non-null here; its id is copied with ImageUtils.copyText,
                // and the text_copied string is then shown as a toast.
                ImageUtils.copyText(collectionActivity, collectionActivity.collection.getId());
                Toasts.showMessage(collectionActivity, collectionActivity.getString(R.string.text_copied));
                return;
            }
            case 3: {
                FragmentNav fragmentNav = (FragmentNav) target;
                int defaultCode = FragmentNav.DEFAULT_CODE;
                // Opens the fragment's navigator with two empty strings and true, using the
                // fragment's host activity as context.
                fragmentNav.navigator.open(fragmentNav.getActivity(), "", "", true);
                return;
            }
            case 4: {
                TextButtonDialog textButtonDialog = (TextButtonDialog) target;
                TextButtonDialog.Listener clickListener = textButtonDialog.listener;
                // The listener is null-checked and then taken to be a UiEventRouter whose target
                // is a TourActivity. The dialog is dismissed whether or not a listener was set.
                if (clickListener != null) {
                    BaseActivity tourActivity = (TourActivity) ((UiEventRouter) clickListener).target;
                    int defaultCode = TourActivity.defaultCode;
                    // Same call shape as kind 3, but with false as the last argument and the tour
                    // activity as context.
                    tourActivity.appComponent.open(tourActivity, "", "", false);
                }
                textButtonDialog.dismiss();
                return;
            }
            case 5: {
                PhoneInputFragment phoneInputFragment = (PhoneInputFragment) target;
                int defaultValue = PhoneInputFragment.DEFAULT_VALUE;
                phoneInputFragment.submitPhone();
                return;
            }
            case 6: {
                DynamicHomeFragment dynamicHomeFragment = (DynamicHomeFragment) target;
                int defaultCode = DynamicHomeFragment.defaultCode;
                ((MainActivity) dynamicHomeFragment.getActivity()).openDrawer();
                return;
            }
            case 7: {
                TourDataCallback tourDataCallback = (TourDataCallback) target;
                int defaultType = ItemViewHolder.DEFAULT_TYPE;
                tourDataCallback.showDialog();
                return;
            }
            case 8: {
                ActionWrapper actionWrapper = ((JourneyStartFragment) target).actionWrapper;
                // Asks the journey fragment's file repository for storage permission, passing two
                // callback objects that both wrap the fragment's action wrapper.
                actionWrapper.fileRepository.requestStoragePermission(new ScrollRunnable(actionWrapper, 3), new ExpensiveSortTask(actionWrapper, 5));
                return;
            }
            case 9: {
                MainActivity mainActivity = (MainActivity) target;
                int defaultState = MainActivity.defaultState;
                mainActivity.goToExplorer();
                return;
            }
            case 10: {
                PlayBookActivity playBookActivity = (PlayBookActivity) target;
                double position = playBookActivity.currentPosition;
                // Skips the audio forward by 15000 ms, but only when the whole jump stays within
                // the duration. At 100000 of 110000 the jump would land at 115000, so nothing
                // happens; at 90000 it lands at 105000.
                if (((int) position) + 15000 <= playBookActivity.duration) {
                    double newPosition = position + 15000;
                    playBookActivity.currentPosition = newPosition;
                    playBookActivity.mediaPlayer.seekTo((int) newPosition);
                    // Only while paused are the seek bar and time text set here, from the player's
                    // position in milliseconds divided by 1000; for example, 105000 gives 105.
                    if (!playBookActivity.mediaPlayer.isPlaying()) {
                        playBookActivity.binding.progressSeek.setProgress(playBookActivity.mediaPlayer.getCurrentPosition() / 1000);
                        playBookActivity.binding.durationText.setText(PlayBookActivity.formatTime(playBookActivity.mediaPlayer.getCurrentPosition() / 1000, playBookActivity.duration / 1000.0d));
                    }
                    // After every jump that is made, the new position is posted with the prime id
                    // and current index, whether the player is playing or paused.
                    PlayerEvents.postProgress(playBookActivity.primeId, playBookActivity.currentIndex, (int) playBookActivity.currentPosition, playBookActivity.mediaPlayer.isPlaying(), true);
                    return;
                }
                return;
            }
            case 11: {
                SinglePrimeActivity singlePrimeActivity = (SinglePrimeActivity) target;
                PrimeEntity primeEntity = singlePrimeActivity.prime;
                // A missing prime, or one with zero or fewer pages, does nothing; otherwise the
                // prime is saved and navigated with its page count.
                if (primeEntity == null || primeEntity.getPagesCount() <= 0) {
                    return;
                }
                singlePrimeActivity.presenter.savePrimeAndNavigate(primeEntity, primeEntity.getPagesCount(), true);
                return;
            }
            case 12: {
                TopicsAudioActivity topicsAudioActivity = (TopicsAudioActivity) target;
                int defaultTopicIndex = TopicsAudioActivity.DEFAULT_TOPIC_INDEX;
                String topicId = topicsAudioActivity.topicId;
                // The topic id goes under the extra key "id" of the intent that starts
                // MediasPrimeActivity.
                topicsAudioActivity.startActivity(new Intent(topicsAudioActivity, MediasPrimeActivity.class).putExtra("id", topicId));
                return;
            }
            case 13: {
                PlusFragment plusFragment = (PlusFragment) target;
                int defaultValue = PlusFragment.DEFAULT_VALUE;
                // Forwards the click to the binding's layoutFirst by calling its click handler, so
                // both views run the same action.
                plusFragment.getBinding().layoutFirst.callOnClick();
                return;
            }
            case 14: {
                EditProfileActivity editProfileActivity = (EditProfileActivity) target;
                int defaultValue = EditProfileActivity.defaultValue;
                editProfileActivity.closeScreen();
                return;
            }
            case 15: {
                ChangePasswordDialog changePasswordDialog = (ChangePasswordDialog) target;
                ShowProfileActivity showProfileActivity = (ShowProfileActivity) ((ActionDispatcher) changePasswordDialog.listener).target;
                ProfilePresenter profileShowPresenter = showProfileActivity.presenter;
                String phoneNumber = showProfileActivity.profile.getPhoneNumber();
                AuthType authType = AuthType.PHONE;
                RegisterResponse registerResponse = profileShowPresenter.registerResponse;
                if (registerResponse != null) {
                    // Reuse needs requestTimestamp in the same millisecond clock as Date.getTime(); a
                    // response stored at 1000 is still reused at 60999 but not at 61000.
                    long time = new Date().getTime();
                    // a response younger than a minute is reused
                    if (profileShowPresenter.requestTimestamp + 60000L > time) {
                        ((ShowProfileActivity) profileShowPresenter.view).showPreToken(registerResponse);
                        changePasswordDialog.dismissBottomSheet();
                        return;
                    }
                }
                // Without a stored response younger than a minute, auth options are requested
                // again for the profile's phone number with the PHONE type. The bottom sheet is
                // dismissed on both paths.
                profileShowPresenter.noAuthRepository.getAuthOptions(phoneNumber, authType, new PreTokenCallback(profileShowPresenter));
                changePasswordDialog.dismissBottomSheet();
                return;
            }
            case 16: {
                SettingActivity settingActivity = (SettingActivity) target;
                // The switch state read at click time decides autoPlay, ON when checked and OFF
                // otherwise. The whole setting object is then sent to the presenter.
                if (settingActivity.binding.firstSwitch.isChecked()) {
                    settingActivity.setting.setAutoPlay(OnOffMode.ON);
                } else {
                    settingActivity.setting.setAutoPlay(OnOffMode.OFF);
                }
                settingActivity.presenter.updateSetting(settingActivity.setting);
                return;
            }
            case 17: {
                SignUpActivity signUpActivity = (SignUpActivity) target;
                int defaultPage = SignUpActivity.DEFAULT_PAGE;
                // Back from the sign-up screen goes through onBackPressed, so the activity's own
                // back handling applies.
                signUpActivity.onBackPressed();
                return;
            }
            case 18: {
                OtpView otpView = (OtpView) target;
                int defaultValue = OtpView.DEFAULT_VALUE;
                otpView.close();
                return;
            }
            case 19: {
                TopFragment topFragment = (TopFragment) target;
                int defaultPageSize = TopFragment.DEFAULT_PAGE_SIZE;
                ((MainActivity) topFragment.getActivity()).openDrawer();
                return;
            }
            case 20: {
                TourDetailsBinder tourDetailsBinder = (TourDetailsBinder) target;
                // Null and empty recommended lists are both ignored; only a list with items
                // reaches copyToClipboard, which gets null for its first three arguments.
                if (tourDetailsBinder.tour.getRecommendedItems() == null || tourDetailsBinder.tour.getRecommendedItems().size() == 0) {
                    return;
                }
                tourDetailsBinder.callbacks.copyToClipboard(null, null, null, tourDetailsBinder.tour.getRecommendedItems());
                return;
            }
            case 21: {
                AccountInformationActivity accountInformationActivity = (AccountInformationActivity) target;
                LoadingTextDarkButton loadingTextDarkButton = accountInformationActivity.binding.darkButton;
                // A click is ignored while the dark button is already loading, which keeps a
                // second cancel request from starting, and also while profile or identity is
                // unknown.
                if (loadingTextDarkButton.loading || accountInformationActivity.profile == null || accountInformationActivity.identity == null) {
                    return;
                }
                // Both buttons show loading before the cancel request starts; the presenter is
                // wrapped in the RequestStateCallback handed to the request.
                loadingTextDarkButton.setLoading(true);
                accountInformationActivity.binding.secondaryButton.setLoading(true);
                AccountController accountController = accountInformationActivity.presenter;
                accountController.profileRepository.cancelVerificationRequest(new RequestStateCallback(accountController));
                return;
            }
            case 22: {
                RechargeDialogFragment rechargeDialogFragment = (RechargeDialogFragment) target;
                // The three radios are kept exclusive by hand: selecting the first unchecks the
                // second and third, and a click when it is already checked changes none of them.
                if (!rechargeDialogFragment.binding.radioFirst.isChecked()) {
                    rechargeDialogFragment.binding.radioFirst.setChecked(true);
                    rechargeDialogFragment.binding.radioSecond.setChecked(false);
                    rechargeDialogFragment.binding.radioThird.setChecked(false);
                }
                // In either case the keyboard is hidden for the clicked view, and the input field
                // loses focus.
                rechargeDialogFragment.activity.hideKeyboard(view);
                rechargeDialogFragment.binding.inputField.clearFocus();
                return;
            }
            case 23: {
                RejectReasonDialogFragment rejectReasonDialogFragment = (RejectReasonDialogFragment) target;
                int defaultValue = RejectReasonDialogFragment.DEFAULT_VALUE;
                rejectReasonDialogFragment.dismiss();
                return;
            }
            case 24: {
                ResultTransactionDialog resultTransactionDialog = (ResultTransactionDialog) target;
                int defaultValue = ResultTransactionDialog.DEFAULT_VALUE;
                // Unlike kinds 23 and 25, which call dismiss, this wallet dialog closes with
                // dismissBottomSheet.
                resultTransactionDialog.dismissBottomSheet();
                return;
            }
            case 25: {
                WalletCanceledDialog walletCanceledDialog = (WalletCanceledDialog) target;
                int defaultValue = WalletCanceledDialog.DEFAULT_VALUE;
                walletCanceledDialog.dismiss();
                return;
            }
            case 26: {
                AddCommentBar addCommentBar = (AddCommentBar) target;
                int defaultValue = AddCommentBar.DEFAULT_VALUE;
                addCommentBar.send();
                return;
            }
            case 27: {
                // A target of any other type, or a null target, makes the click do nothing.
                CaptureCallback captureListener = target instanceof CaptureCallback ? (CaptureCallback) target : null;
                if (captureListener == null) {
                    return;
                }
                // In video mode a missing video file ends the click; otherwise playback is stopped
                // before the file is handed on.
                if (captureListener.controller.cameraView.getCaptureMode() == CameraView.CaptureMode.VIDEO) {
                    if (captureListener.controller.videoFile != null) {
                        CaptureController.stopVideoPlayback(captureListener.controller);
                        // The video is reported only when a listener is set and the video file
                        // still exists.
                        if (captureListener.controller.resultListener != null && captureListener.controller.videoFile.exists()) {
                            captureListener.controller.resultListener.onVideoReady(captureListener.controller.videoFile);
                            return;
                        }
                        return;
                    }
                    return;
                }
                // Any mode other than VIDEO is treated as photo, and the photo must exist on disk
                // before anything changes.
                File file = captureListener.controller.photoFile;
                if (file == null || !file.exists()) {
                    return;
                }
                // The preview hides but keeps its layout space.
                captureListener.controller.photoPreview.setVisibility(View.INVISIBLE);
                CameraResultListener resultListener = captureListener.controller.resultListener;
                // With no result listener the preview is still hidden, but the photo is not passed
                // anywhere.
                if (resultListener != null) {
                    resultListener.onPhotoReady(captureListener.controller.photoFile);
                    return;
                }
                return;
            }
            case 28: {
                com.luck.picture.lib.instagram.a_2 instagramView = (com.luck.picture.lib.instagram.a_2) target;
                int defaultCode = com.luck.picture.lib.instagram.a_2.o;
                instagramView.a(false, 200L, null);
                return;
            }
            // Reached by every kind not listed above, so the target must then be the picture
            // library's c_2 instance.
            default:
                ((PictureSelectorInstagramStyleActivity$a) ((com.luck.picture.lib.instagram.c_2) target).n).this$0.h0
                        .f(1);
                return;
        }
    }
}
