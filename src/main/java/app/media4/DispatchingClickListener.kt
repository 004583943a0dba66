/*
 * Dispatches a view click to one of many screen-specific handlers, chosen by the integer actionId
 * given at construction. The untyped target is cast to whatever type that id expects, so pairing
 * an id with the wrong target throws ClassCastException on the first click. Ids 0 to 22 are spread
 * over three consecutive when blocks, and each handled case returns. An id that none of them
 * matches falls through to the final block, which treats the target as a FlashController and steps
 * its flash mode. The listener keeps no state of its own; every handler reads and writes fields on
 * the target or on objects reached through it.
 */
package app.media4

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast

import com.mivero.R
import com.mivero.domainv2.entities.common.MinimalMediaEntity
import com.mivero.domainv2.entities.enums.EntityType
import com.mivero.domainv2.entities.enums.OnOffMode
import com.mivero.domainv2.entities.enums.user.RequestState
import com.mivero.ui.admin.collection.AdminAddCollectionActivity
import com.mivero.ui.common.FragmentNav
import com.mivero.ui.common.dialog.PrimeRateDialog
import com.mivero.ui.login.LoginWithGoogleActivity
import com.mivero.ui.prime.BuyPrimeActivity
import com.mivero.ui.prime.SinglePrimeActivity
import com.mivero.ui.profile.EditPasswordActivity
import com.mivero.ui.profile.ProfileActivity
import com.mivero.ui.profile.ShowProfileActivity
import com.mivero.ui.setting.SettingActivity
import com.mivero.ui.tour.filter.TourFilterActivity
import com.mivero.views.AddCommentBar
import com.mivero.views.AddJourneyReact
import com.luck.picture.lib.PicturePreviewActivity

import journey.JourneyStartFragment
import app.booklet.PlusFragment
import app.callbacks2.DialogPresenterCallback
import flash.FlashController
import events.EventCallback
import app.feed.CheckinFeedAdapter
import app.forgotpass.ResetCodeFragment
import app.media2.PermissionDeniedTask
import app.media2.PermissionRequestCallback
import app.media2.ImageUtils
import permission.PermissionRequest
import picturepreview.PicturePreviewHolder
import app.data.profile.FollowCallback
import app.data.profile.PermissionCallback
import app.data.profile.RecoveryCallback
import app.callbacks.ActivityCallback
import storage.GenderDialog
import storage.ProgressAvatarDialog
import app.tour.detail.TourActivity
import app.tour.detail.TourDetailsBinder
import app.wallet.dialogs.AccountInformationDialog
import app.wallet.dialogs.AmountInputFragment
import app.wallet.dialogs.ShebaListDialog
import util.Toasts
import app.account.RegisterTimestampCallback

import java.util.Date

// actionId selects which target's click handling runs.
class DispatchingClickListener(val target: Any?, val actionId: Int): View.OnClickListener {

    /**
     * Ids not matched in one when block fall through to the next, and any id outside 0 to 22
     * reaches the flash-mode code at the end.
     */
    override fun onClick(view: View) {
        when (actionId) {
            0 -> {
                // The holder reaches its adapter, so the delete listener gets the row's current
                // layout position at click time rather than a position captured when the view was
                // bound.
                val holder = target as MediaAddedAdapter.MediaViewHolder
                holder.adapter.deleteListener.onMediaDelete(holder.getLayoutPosition())
                return
            }
            1 -> {
                val addCollectionActivity: AdminAddCollectionActivity =
                    target as AdminAddCollectionActivity
                // Clearing the cover resets both the preview and the stored data: the image
                // resource is set to 0, photoUri is nulled, the placeholder icon and text are
                // shown again, and the edit control is hidden.
                addCollectionActivity.binding.ivCover.setImageResource(0)
                addCollectionActivity.photoUri = null
                addCollectionActivity.binding.coverPlaceholderIcon.setVisibility(View.VISIBLE)
                addCollectionActivity.binding.coverPlaceholderText.setVisibility(View.VISIBLE)
                addCollectionActivity.binding.coverEditView.setVisibility(View.GONE)
                val collection = addCollectionActivity.collection
                // The collection's cover is cleared only when a collection exists; a null
                // collection leaves just the UI reset.
                collection?.setCover(null)
                return
            }
            10 -> {
                val profileActivity: ProfileActivity = target as ProfileActivity
                val user = profileActivity.profile
                // A profile that has not loaded yet makes the click a no-op.
                if (user != null) {
                    val presenter = profileActivity.presenter
                    val followId: String = user.getId()
                    // The followed id is passed to FollowCallback as well as to the repository, so
                    // the callback can match the result to this user.
                    presenter.profileRepository.follow(
                        followId,
                        FollowCallback(
                            presenter,
                            presenter.view, followId
                        )
                    )
                }
                return
            }
        }
        when (actionId) {
            11 -> {
                val activity = target as ShowProfileActivity
                val profilePickerPresenter = activity.presenter
                // On API level 30 (R) and above the image is picked directly; older versions first
                // request WRITE_EXTERNAL_STORAGE. The same value 53 is handed to
                // PermissionCallback, so both paths carry it.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    profilePickerPresenter.pickImage(53)
                } else {
                    val grantedCallback = PermissionCallback(profilePickerPresenter, 53, 0)
                    val dialogCallback = DialogPresenterCallback(profilePickerPresenter, 6)
                    // The request shows a rationale. On grant it runs PermissionRequestCallback,
                    // which wraps the dialog callback and the pick callback; on denial it runs
                    // PermissionDeniedTask with the dialog callback. The request is launched from
                    // the presenter's activity.
                    val builder = PermissionRequest.PermissionRequestBuilder("android.permission.WRITE_EXTERNAL_STORAGE")
                    builder.showRationale = true
                    builder.onGranted(PermissionRequestCallback(dialogCallback, grantedCallback))
                    builder.onDenied(PermissionDeniedTask(dialogCallback))
                    builder.request(profilePickerPresenter.activity)
                }
                // The photo options sheet is hidden on both paths. On older versions this happens
                // while the permission result is still pending.
                activity.photoOptionsSheet.hide()
                return
            }
            2 -> {
                val fragmentNav: FragmentNav = target as FragmentNav
                // Navigation is started from the fragment's activity with two empty strings and
                // false.
                fragmentNav.navigator.navigate(fragmentNav.getActivity(), "", "", false)
                return
            }
            // This is a back press on the reset-code fragment's host activity.
            3 -> {
                (target as ResetCodeFragment).activity.onBackPressed()
                return
            }
            4 -> {
                val holder = target as CheckinFeedAdapter.CheckinViewHolder
                // The check-in at the clicked position must have at least one media item, because
                // get(0) on an empty list throws IndexOutOfBoundsException. Only the first item
                // decides whether the check-in counts as video.
                if ((holder.adapter.checkins.get(holder.getLayoutPosition()).getMedias().get(0) as MinimalMediaEntity).isVideo()) {
                    // Video check-ins are passed to ActionClickListener with id 7, using the same
                    // holder and view.
                    app.listeners5.ActionClickListener(holder, 7).onClick(view)
                } else {
                    val adapter = holder.adapter
                    // Non-video check-ins are queried as CHECK_IN, passing the check-in id and the
                    // clicked position.
                    adapter.listener.onEntityQueried(
                        EntityType.CHECK_IN,
                        adapter.checkins.get(holder.getLayoutPosition()).getId(),
                        holder.getLayoutPosition()
                    )
                }
                return
            }
            5 -> {
                (target as JourneyStartFragment).activity.onBackPressed()
                return
            }
            6 -> {
                val loginWithGoogleActivity: LoginWithGoogleActivity = target as LoginWithGoogleActivity
                // The Google login screen handles its own back behaviour through onBackClick.
                loginWithGoogleActivity.onBackClick()
                return
            }
            7 -> {
                val singlePrimeActivity: SinglePrimeActivity = target as SinglePrimeActivity
                // The rating dialog receives the prime id and isPrime set to true through its
                // arguments bundle.
                val primeRateDialog: PrimeRateDialog = PrimeRateDialog()
                val bundle: Bundle = Bundle()
                bundle.putString("id", singlePrimeActivity.primeId)
                bundle.putBoolean("isPrime", true)
                primeRateDialog.setArguments(bundle)
                val fragmentManager = singlePrimeActivity.getSupportFragmentManager()
                val backStackRecord = fragmentManager.beginTransaction()
                // Any fragment already tagged "dialog" is removed in the same transaction that
                // shows the new one, so repeated taps replace the dialog instead of stacking
                // copies.
                val prev = singlePrimeActivity.getSupportFragmentManager().findFragmentByTag("dialog")
                if (prev != null) {
                    backStackRecord.remove(prev)
                }
                // The transaction is added to the back stack, so popping it takes the dialog away
                // again.
                backStackRecord.addToBackStack(null)
                primeRateDialog.show(backStackRecord, "dialog")
                return
            }
            8 -> {
                val plusFragment: PlusFragment = target as PlusFragment
                // The guard checks for more than 4 plans, so index 4 exists when it is read.
                // With fewer plans the click does nothing.
                if ((plusFragment.getActivity() as BuyPrimeActivity).planEntities
                        .size > 4
                ) {
                    (plusFragment.getActivity() as BuyPrimeActivity).planEntities
                        .size
                    // The plan at index 4 becomes the selected plan. resetPlanSelection(true) runs
                    // before the second radio and layout are marked, so their checked and selected
                    // state is applied after it.
                    val activity3 = plusFragment.getActivity() as BuyPrimeActivity
                    activity3.selectedPlan =
                        (plusFragment.getActivity() as BuyPrimeActivity).planEntities
                            .get(4)
                    (plusFragment.getActivity() as BuyPrimeActivity).resetPlanSelection(true)
                    plusFragment.getBinding().radioSecond.setChecked(true)
                    plusFragment.getBinding().layoutSecond.setSelected(true)
                    return
                }
                return
            }
            9 -> {
                val editPasswordActivity: EditPasswordActivity = target as EditPasswordActivity
                // A disabled save button turns the click into a no-op.
                if (editPasswordActivity.binding.saveButton.isEnabled()) {
                    // Loading is switched on first, and every failing check below switches it off
                    // again.
                    editPasswordActivity.binding.saveButton.setLoading(true)
                    val presenter = editPasswordActivity.presenter
                    val password = editPasswordActivity.binding.emailInput.getText().toString()
                    val repeatPassword = editPasswordActivity.binding.passwordInput.getText().toString()
                    val token = editPasswordActivity.token
                    val preToken = editPasswordActivity.preToken
                    // hasError starts true and becomes false only in the final else. Trace for
                    // "abc"/"abc": the first field is too short, the second is too short, and
                    // hasError stays true. For "abcdefg"/"abcdefg": both checks pass, the values
                    // match, hasError becomes false, and the request is sent.
                    var hasError = true
                    val passwordTooShort: Boolean
                    // Both fields are checked independently against a minimum of 6 characters, so
                    // both layouts can show an error after one click.
                    if (password.length < 6) {
                        val passwordView = presenter.view as EditPasswordActivity
                        passwordView.binding.saveButton.setLoading(false)
                        passwordView.binding.emailLayout.setError("\u062d\u062f\u0627\u0642\u0644 \u06f6 \u06a9\u0627\u0631\u0627\u06a9\u062a\u0631")
                        passwordTooShort = true
                    } else {
                        passwordTooShort = false
                    }
                    if (repeatPassword.length < 6) {
                        val passwordView = presenter.view as EditPasswordActivity
                        passwordView.binding.saveButton.setLoading(false)
                        passwordView.binding.passwordLayout.setError("\u062d\u062f\u0627\u0642\u0644 \u06f6 \u06a9\u0627\u0631\u0627\u06a9\u062a\u0631")
                    } else if (password != repeatPassword) {
                        val passwordView = presenter.view as EditPasswordActivity
                        passwordView.binding.saveButton.setLoading(false)
                        passwordView.binding.passwordLayout.setError("\u0631\u0645\u0632 \u0639\u0628\u0648\u0631 \u0648 \u062a\u06a9\u0631\u0627\u0631 \u0622\u0646 \u06cc\u06a9\u0633\u0627\u0646 \u0646\u0645\u06cc \u0628\u0627\u0634\u0646\u062f")
                    } else {
                        // When the repeat field passes and matches, the outcome depends only on
                        // the first field's length check.
                        hasError = passwordTooShort
                    }
                    if (!hasError) {
                        // The recovery request carries the device's Settings.Secure android_id and
                        // the SDK level as a decimal string, for example "30".
                        val androidId = Settings.Secure.getString(presenter.activity.getContentResolver(), "android_id")
                        // Only the first field's value is sent; the repeat value is used only for
                        // the local comparison.
                        presenter.noAuthRepository.doRecoveryRequest(
                            androidId,
                            "" + Build.VERSION.SDK_INT,
                            token,
                            password,
                            preToken,
                            RecoveryCallback(presenter, presenter.view)
                        )
                    }
                    return
                }
                return
            }
        }
        when (actionId) {
            12 -> {
                val progressAvatarDialog: ProgressAvatarDialog = target as ProgressAvatarDialog
                // The dialog's listener must be an ActivityCallback whose target is a
                // ShowProfileActivity. Any other listener throws ClassCastException here.
                val showProfileActivity = (progressAvatarDialog.listener as ActivityCallback).target as ShowProfileActivity
                showProfileActivity.presenter.removeAvatar()
                // RESULT_OK tells the caller that the avatar changed.
                showProfileActivity.setResult(Activity.RESULT_OK)
                // The dialog is dismissed after the avatar removal has been started and the result
                // set.
                progressAvatarDialog.dismiss()
                return
            }
            13 -> {
                val settingActivity: SettingActivity = target as SettingActivity
                // The checkbox state maps to ON or OFF, and the whole setting object is then sent
                // to the presenter, not just this one flag.
                if (settingActivity.binding.fourthCheckBox.isChecked()) {
                    settingActivity.setting.setMentionNotif(OnOffMode.ON)
                } else {
                    settingActivity.setting.setMentionNotif(OnOffMode.OFF)
                }
                settingActivity.presenter.updateSetting(settingActivity.setting)
                return
            }
            14 -> {
                val tourNewActivity = (target as TourDetailsBinder).activity
                // The tour is loaded again with the activity's current tourId and tourType.
                tourNewActivity.presenter.loadTour(tourNewActivity.tourId, tourNewActivity.tourType)
                return
            }
            15 -> {
                val tourActivity: TourActivity = target as TourActivity
                // A fixed external URL is opened through the tour screen's navigator.
                tourActivity.navigator.openUrl(tourActivity, "http://www.goftino.com/c/CHAT_ID")
                return
            }
            16 -> {
                val tourFilterActivity: TourFilterActivity = target as TourFilterActivity
                // The filter screen submits its current filter with the flag false.
                tourFilterActivity.submitFilter(false)
                return
            }
            17 -> {
                val accountInformationDialog: AccountInformationDialog = target as AccountInformationDialog
                val fragment = accountInformationDialog.genderDialog
                // A new GenderDialog is created only when none exists or the last one is not
                // visible, so repeated taps do not open a second copy. The new instance is stored
                // for this check on the next click.
                if (fragment == null || !fragment.isVisible()) {
                    val genderDialog = GenderDialog()
                    accountInformationDialog.genderDialog = genderDialog
                    // EventCallback with id 6 sends the gender choice back to the account
                    // information dialog.
                    genderDialog.listener = EventCallback(accountInformationDialog, 6)
                    genderDialog.show(
                        accountInformationDialog.getChildFragmentManager(),
                        genderDialog.getTag()
                    )
                    return
                }
                return
            }
            18 -> {
                val shebaListDialog: ShebaListDialog = target as ShebaListDialog
                shebaListDialog.dismiss()
                return
            }
            19 -> {
                val amountInputFragment: AmountInputFragment = target as AmountInputFragment
                // Clicks are ignored while a withdrawal request is loading, which keeps a second
                // verification request from starting.
                if (amountInputFragment.binding.submitButton.loading) {
                    return
                }
                // Validation looks at the typed text, the sheba list and the balance. On failure,
                // the form is shown and the input gets focus so the user can correct it.
                if (!amountInputFragment.presenter.isValidWithdrawal(
                        amountInputFragment.binding.inputField.getText().toString(),
                        amountInputFragment.shebaList, amountInputFragment.balance
                    )
                ) {
                    amountInputFragment.binding.formLayout.setVisibility(View.VISIBLE)
                    amountInputFragment.binding.inputField.requestFocus()
                    return
                }
                val requestState: RequestState = amountInputFragment.requestState
                val context = amountInputFragment.hostActivity
                val message: String
                // The branches that return never reach the shared toast at the end. Only the
                // ACCEPTED branch with a small amount and the final else branch supply a message.
                message = if (requestState === RequestState.ACCEPTED) {
                    // Amounts are compared after parseAmount. For example, 10000 continues to
                    // verification, while 9999 falls through to the message shown at the end.
                    if (ImageUtils.parseAmount(amountInputFragment.binding.inputField.getText().toString()) >= 10000L) {
                        amountInputFragment.binding.submitButton.setLoading(true)
                        val amountInputPresenter = amountInputFragment.presenter
                        val registerResponse = amountInputPresenter.registerResponse
                        // A cached registerResponse is reused when it is less than 60000 ms (one
                        // minute) old. With lastUpdateTime at now minus 30000, the sum is now plus
                        // 30000 and the cached response is reused. At now minus 61000 a new
                        // verification request is made.
                        if (registerResponse != null) {
                            val time = Date().getTime()
                            if (amountInputPresenter.lastUpdateTime + 60000L > time) {
                                (amountInputPresenter.view as AmountInputFragment).onVerificationResponse(registerResponse)
                                return
                            }
                        }
                        // The callback is cast to ApiCallback of RegisterResponse to match the
                        // signature of withdrawRequestVerification.
                        amountInputPresenter.authRepository.withdrawRequestVerification(
                            RegisterTimestampCallback(
                                amountInputPresenter
                            ) as app.api.ApiCallback<com.mivero.domainv2.entities.response.RegisterResponse>
                        )
                        return
                    }
                    "حداقل مبلغ قابل برداشت ۱۰,۰۰۰ تومان می باشد."
                } else if (requestState === RequestState.NOT_REQUESTED) {
                    // Without a host activity no toast can be built, so the click ends silently.
                    if (context == null) {
                        return
                    }
                    // The previous toast stored in Toasts.toast is cancelled, and the new one
                    // replaces it, so at most one of these toasts is shown at a time.
                    val previousToast = Toasts.toast
                    if (previousToast != null) {
                        previousToast.cancel()
                    }
                    val toast = Toast(context)
                    Toasts.toast = toast
                    // The toast sits at the bottom and stretches across the full width, with no
                    // offset.
                    toast.setGravity(Gravity.BOTTOM or Gravity.FILL_HORIZONTAL, 0, 0)
                    toast.setDuration(Toast.LENGTH_SHORT)
                    val inflate: View =
                        LayoutInflater.from(context).inflate(R.layout.custom_toast, null)
                    // The custom layout must contain a TextView with id text; otherwise the
                    // non-null assertion throws.
                    val textView: TextView = inflate.findViewById<TextView>(R.id.text)!!
                    textView.setText("برای برداشت وجه، ابتدا از صفحه “اطلاعات حساب” درخواست احراز هویت دهید.")
                    // The warning uses a light warning background with white text, and the text
                    // color is resolved from the context's resources.
                    textView.setBackgroundResource(R.color.warning_light_03)
                    textView.setTextColor(context.getResources().getColor(R.color.white))
                    toast.setView(inflate)
                    toast.show()
                    return
                } else {
                    "\u0627\u062d\u0631\u0627\u0632 \u0647\u0648\u0628\u062a \u0634\u0645\u0627 \u0627\u0646\u062c\u0627\u0645 \u0646\u0634\u062f\u0647\u200c\u0627\u0633\u062a."
                }
                // One shared toast call covers both states that produce a plain message.
                Toasts.showToast(context, message)
                return
            }
            20 -> {
                val addCommentBar: AddCommentBar = target as AddCommentBar
                // addEmoji receives the fixed value 128562 together with false.
                addCommentBar.addEmoji(128562, false)
                return
            }
            21 -> {
                val addJourneyReact: AddJourneyReact = target as AddJourneyReact
                return
            }
            22 -> {
                // The preview is closed only when a listener is set, and that listener must be the
                // PicturePreviewActivity itself for the cast to succeed.
                val listener: PicturePreviewHolder.OnMediaPlayListener? =
                    (target as PicturePreviewHolder).listener
                if (listener != null) {
                    (listener as PicturePreviewActivity).onBackPressed()
                }
                return
            }
        }
        // Every id not handled above lands here, so the target must be a FlashController.
        val flashController: FlashController = target as FlashController
        // The mode steps upward and wraps from 36 back to 33, giving the cycle 33, 34, 35, 33. The
        // stored field is corrected, while the local value may still read 36 until the when block
        // reassigns it.
        var flashMode: Int = flashController.flashMode + 1
        flashController.flashMode = flashMode
        if (flashMode > 35) {
            flashController.flashMode = 33
        }
        // Without a camera view, only the stored mode advances and the button icon is left
        // unchanged.
        val camera = flashController.cameraView
        if (camera != null) {
            // Each stored mode selects a button icon and a camera flash value: 33 gives 0, 34
            // gives 1 and 35 gives 2.
            when (flashController.flashMode) {
                33 -> {
                    flashController.flashButton.setImageResource(R.drawable.discover_flash_a)
                    flashMode = 0
                }
                34 -> {
                    flashController.flashButton.setImageResource(R.drawable.discover_flash_on)
                    flashMode = 1
                }
                35 -> {
                    flashController.flashButton.setImageResource(R.drawable.discover_flash_off)
                    flashMode = 2
                }
                else -> {
                    // A stored mode outside 33 to 35 leaves the icon and the camera flash
                    // untouched. For example, a starting mode of 0 becomes 1 and ends here.
                    return
                }
            }
            // The camera receives the flash value chosen for the new mode, not the stored 33 to 35
            // number.
            camera.setFlash(flashMode)
            return
        }
    }
}
