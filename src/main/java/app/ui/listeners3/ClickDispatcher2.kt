/*
 * Runs one click action out of many unrelated screens, picking the action by the integer kind set
 * at construction and casting the stored target to the type that kind expects. Each instance
 * serves a single kind, so the caller must pair each kind with a target of the matching type. A
 * mismatched pair throws a cast exception at click time, except for kind 21, which uses a safe
 * cast and does nothing on a mismatch. Kinds 0 through 22 each have their own branch, and any
 * other value falls into the last branch. Several branches pass follow-up work to other listeners,
 * such as DelegatingListener or ActionDispatcher, by handing them a target and a further kind
 * number.
 */
package app.ui.listeners3

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.camera.view.CameraView
import com.mivero.R
import com.mivero.domainv2.entities.enums.BookingOption
import com.mivero.ui.admin.collection.AdminAddCollectionActivity
import com.mivero.ui.checkin.CheckinActivity
import com.mivero.ui.common.FragmentNav
import com.mivero.ui.journey.edit.JourneyEditActivity
import com.mivero.ui.main.MainActivity
import com.mivero.ui.prime.BuyPrimeActivity
import com.mivero.ui.prime.SinglePrimeActivity
import com.mivero.ui.profile.ShowProfileActivity
import com.mivero.ui.setting.SettingActivity
import com.mivero.ui.tour.TourNewActivity
import com.mivero.ui.wallet.AccountInformationActivity
import com.mivero.ui.wallet.WalletRequestsActivity
import com.mivero.views.AddCommentBar
import com.mivero.views.CallToActionLayout
import com.google.gson.Gson
import com.luck.picture.lib.camera.view.CaptureLayout
import com.luck.picture.lib.instagram.process.InstagramMediaProcessActivity
import app.account.RegisterCallback
import app.event.EventLogger
import app.api.TusUploader
import app.callbacks2.DelegatingListener
import app.camera.CaptureCallback
import app.camera.CaptureController
import app.media.views.PhotoView2
import storage.ChangePasswordDialog
import app.tour.detail.DynamicToursFragment
import app.tour.detail.ForeignTourDetailsBinder
import app.tour.detail.TourActivity
import app.tour.detail.TourDetailsBinder
import app.ui.clicks.YesNoSheetDialog
import journey.JourneyStartFragment
import app.booklet.PlusFragment
import app.ui.sheets.OptionsSheet
import util.Toasts
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.tools.SdkVersionUtils
import app.wallet.dialogs.AmountInputFragment
import app.wallet.dialogs.WalletApprovedDialog
import app.torderio.WalletUpdateListener
import app.api.ApiCallback
import com.mivero.domainv2.entities.response.RegisterResponse
import java.io.File
import java.util.Date

/**
 * Both constructor values are vals, so the target and the selected action stay fixed for the
 * listener's lifetime, and every click repeats the same branch.
 */
class ClickDispatcher2(

    val target: Any,

    val kind: Int

) : View.OnClickListener {

    /**
     * Returns nothing; the only early return, in kind 16, skips the verification request after a
     * cached response has been shown.
     */
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                (target as AdminAddCollectionActivity).binding.ctaLayout.open()
            }
            1 -> {
                val holder = target as CheckinActivity
                // Focus is requested before the keyboard is asked for, since showSoftInput acts on
                // the view that holds input focus; the string "input_method" is the system service
                // name for InputMethodManager.
                holder.etText.requestFocus()
                (holder.getSystemService("input_method") as InputMethodManager).showSoftInput(holder.etText, 1)
            }
            2 -> {
                val holder = target as FragmentNav
                // Opens the prime purchase flow with empty strings for both identifier arguments;
                // kind 6 makes the same call but passes its screen's primeId.
                holder.navigator.openPrimePurchase(holder.activity, "", "", true)
            }
            3 -> {
                val holder = target as JourneyStartFragment
                val binding = holder.binding
                // While the button shows its loading state the tap is ignored, which stops a
                // repeated tap from starting a second upload.
                if (!binding.loadingButton.loading) {
                    // The title is trimmed of every character at or below ' ' before its length is
                    // checked; for example "  ab " trims to "ab", length 2, so the error is set
                    // and focus returns to the field.
                    if (binding.inputEditText.getText().toString().trim { it <= ' ' }.length < 3) {
                        holder.binding.inputEditText.setError(holder.getString(R.string.title_is_not_enough))
                        holder.binding.inputEditText.requestFocus()
                    } else {
                        // The trimmed title is stored on the activity before any upload begins, so
                        // the later steps can read it there.
                        holder.activity.title = holder.binding.inputEditText.getText().toString().trim { it <= ' ' }
                        // Loading is switched on before the cover check; only the missing-cover
                        // path below switches it off again.
                        holder.binding.loadingButton.setLoading(true)
                        val coverPath = holder.activity.coverPath
                        // A null or empty cover path stops the flow at this point, and no upload
                        // is started.
                        if (coverPath != null && !coverPath.equals("")) {
                            val presenter = holder.actionWrapper
                            val uri = Uri.fromFile(File(coverPath))
                            // The uploader compresses the cover image before uploading it. The
                            // upload result goes back to the presenter through DelegatingListener
                            // with kind 1.
                            TusUploader(presenter.activity).upload(uri, DelegatingListener(presenter, 1))
                        } else {
                            Toasts.showMessage(
                                holder.activity,
                                "\u0627\u0646\u062a\u062e\u0627\u0628 \u0639\u06a9\u0633 \u0628\u0631\u0627\u06cc \u06a9\u0627\u0648\u0631 \u0627\u062c\u0628\u0627\u0631\u06cc \u0645\u06cc\u200c\u0628\u0627\u0634\u062f."
                            )
                            // Clearing the loading state after the message lets the button accept
                            // taps again, so the user can pick a cover and retry.
                            holder.binding.loadingButton.setLoading(false)
                        }
                    }
                }
            }
            4 -> {
                (target as JourneyEditActivity).onBackPressed()
            }
            5 -> {
                (target as MainActivity).goToHome()
            }
            6 -> {
                val holder = target as SinglePrimeActivity
                holder.navigator.openPrimePurchase(holder, holder.primeId, "", true)
            }
            7 -> {
                val holder = target as PlusFragment
                // Runs only when the plan list has at least six entries, so index 5, the sixth
                // plan, exists; with five or fewer plans the tap does nothing.
                if ((holder.activity as BuyPrimeActivity).planEntities.size >= 6) {
                    (holder.activity as BuyPrimeActivity).selectedPlan =
                        (holder.activity as BuyPrimeActivity).planEntities[5]

                    (holder.activity as BuyPrimeActivity).resetPlanSelection(true)
                    // After resetSelection runs on the activity, the radioThird row is marked both
                    // checked and selected, so the view agrees with the plan just chosen.
                    holder.getBinding().radioThird.isChecked = true
                    holder.getBinding().layoutThird.isSelected = true
                }
            }
            8 -> {
                val holder = target as ShowProfileActivity
                val presenter = holder.presenter
                var showDialog = true
                // Reuse a response that is less than a minute old
                if (presenter.registerResponse != null) {
                    val time = Date().time
                    // For example, a response stored at time T is reused for any tap before T +
                    // 60000 ms; at T + 60000 or later, showDialog stays true and the password
                    // dialog is offered instead.
                    if (presenter.requestTimestamp + 60000L > time) {
                        (presenter.view as ShowProfileActivity).showPreToken(presenter.registerResponse)
                        showDialog = false
                    }
                }

                if (showDialog) {
                    val current = holder.dialog
                    // A new dialog is created only when none is stored or the stored one is not
                    // visible, so repeated taps do not stack dialogs.
                    if (current == null || !current.isVisible) {
                        val dialog = ChangePasswordDialog()
                        holder.dialog = dialog
                        dialog.show(holder.supportFragmentManager, dialog.tag)
                        // The listener is set after show on the instance now held in
                        // holder.dialog, which binds it to this activity with kind 25.
                        dialog.listener = admin.slider.ActionDispatcher(holder, 25)
                    }
                }
            }
            9 -> {
                val holder = target as SettingActivity
                val x = YesNoSheetDialog(
                    "\u0622\u06cc\u0627 \u0645\u06cc\u200c\u062e\u0648\u0627\u0647\u06cc\u062f \u0627\u0632 \u062d\u0633\u0627\u0628 \u062e\u0648\u062f \u062e\u0627\u0631\u062c \u0634\u0648\u06cc\u062f\u061f",
                    "\u062e\u0631\u0648\u062c",
                    "\u062e\u06cc\u0631"
                )
                // An empty Bundle is set as the arguments before the sheet is shown.
                x.arguments = Bundle()
                x.show(holder.supportFragmentManager, x.tag)
                // The sheet's listener is a DelegatingListener bound to the settings activity with
                // kind 28.
                x.listener = DelegatingListener(holder, 28)
            }
            10 -> {
                (target as OptionsSheet).dismissBottomSheet()
            }
            11 -> {
                val holder = target as TourDetailsBinder
                // Copying happens only for a non-null, non-empty list; the first three arguments
                // are passed as null.
                if (holder.tour.necessaryItems != null && holder.tour.necessaryItems.size != 0) {
                    holder.callbacks.copyToClipboard(
                        null, null, null, holder.tour.necessaryItems
                    )
                }
            }
            12 -> {
                val holder = target as DynamicToursFragment
                (holder.activity as MainActivity).openDrawer()
                // Focus is cleared from the search input, and clearSearch runs with false, after
                // the drawer has been asked to open.
                holder.binding.toolbarBinding.searchInput.clearFocus()
                holder.clearSearch(false)
            }
            13 -> {
                val holder = target as ForeignTourDetailsBinder
                // The runnable built from the binder and 15 is posted, so it runs later from the
                // scroll view's message queue. The tab at index 1 is selected at once, and the !!
                // throws if the tab layout has fewer than two tabs.
                holder.layoutBinding.scrollView.post(androidx.appcompat.widget.d1_2(holder, 15))
                holder.binding.tabLayout.getTabAt(1)!!.select()
            }
            14 -> {
                val holder = target as TourActivity
                val tour = holder.tour
                // The order page opens only when a tour is loaded and its bookingOption differs
                // from the ENQUIRE weight; a null tour or an enquiry-only tour does nothing here.
                if (tour != null && tour.bookingOption != BookingOption.ENQUIRE.weight) {
                    holder.navigator.openOrder(holder, tour.orderUrl)
                    Gson().toJson(tour.getTermsId())
                    EventLogger.log("imeiv")
                }
            }
            15 -> {
                val holder = target as TourNewActivity
                holder.navigator.openLink(
                    holder,
                    "http://www.goftino.com/c/CHAT_ID"
                )
            }
            16 -> {
                val holder = target as AccountInformationActivity
                // The tertiary button's loading flag blocks repeated taps while a request or a
                // cached result is being handled.
                if (!holder.binding.tertiaryButton.loading) {
                    val profile = holder.profile
                    val identity = holder.identity
                    // Profile and identity must both be loaded and must each pass
                    // isValidVerification; otherwise the tap is ignored.
                    if (profile != null && identity != null && profile.isValidVerification && identity.isValidVerification) {
                        // Both buttons go into the loading state before either the cached response
                        // or a new request is used.
                        holder.binding.tertiaryButton.setLoading(true)
                        holder.binding.secondaryButton.setLoading(true)
                        val controller = holder.presenter
                        // Reuse a response that is less than a minute old
                        if (controller.registerResponse != null) {
                            val time = Date().time
                            // This uses the same one-minute reuse window as the profile screen.
                            // The early return leaves both buttons in their loading state, so
                            // showRegisterResult is expected to clear them.
                            if (controller.lastSyncTime + 60000L > time) {
                                (controller.view as AccountInformationActivity).showRegisterResult(controller.registerResponse)
                                return
                            }
                        }
                        // With no cached response, or an expired one, a verification request is
                        // sent, and its result goes to a RegisterCallback bound to the presenter.
                        controller.authRepository.requestForVerification(RegisterCallback(controller) as ApiCallback<RegisterResponse>)
                    }
                }
            }
            17 -> {
                (target as WalletApprovedDialog).dismiss()
            }
            18 -> {
                val holder = target as AmountInputFragment
                // The dialog is dismissed first. Its listener must be a WalletUpdateListener, and
                // the wallet requests screen is then started from that listener's activity.
                holder.dismiss()
                val walletActivity = (holder.listener as WalletUpdateListener).activity
                walletActivity.startActivity(Intent(walletActivity, WalletRequestsActivity::class.java))
            }
            19 -> {
                // 128546 is the code point of the crying face emoji
                (target as AddCommentBar).addEmoji(128546, false)
            }
            20 -> {
                val holder = target as CallToActionLayout
                // The action runs only while actionEnabled is true; otherwise the tap is silently
                // dropped.
                if (holder.actionEnabled) holder.performAction()
            }
            21 -> {
                val listener = target as? CaptureCallback
                if (listener != null) {
                    val callback = listener
                    // The preview is reset first, and the cleanup that follows depends on whether
                    // the camera is in video mode or photo mode.
                    CaptureController.resetPreview(callback.controller)
                    val controller = callback.controller
                    if (controller.cameraView.getCaptureMode() == CameraView.CaptureMode.VIDEO) {
                        // A running recording is stopped before its output file is checked and
                        // deleted.
                        if (controller.cameraView.isRecording()) {
                            controller.cameraView.stopRecording()
                        }
                        val videoFile = controller.videoFile
                        if (videoFile != null && videoFile.exists()) {
                            videoFile.delete()
                            // Before Android Q, or when cameraPath is not a content URI, a media
                            // scan is started for the deleted file's path; on Q and later with a
                            // content URI, the entry at cameraPath is deleted through the content
                            // resolver instead.
                            if (!SdkVersionUtils.isQ() || !PictureMimeType.isContent(controller.config.cameraPath)) {
                                com.luck.picture.lib.PictureMediaScannerConnection(controller.context, videoFile.absolutePath)
                            } else {
                                controller.context.contentResolver.delete(Uri.parse(controller.config.cameraPath), null, null)
                            }
                        }
                    } else {
                        // The photo preview is hidden while its space in the layout is kept.
                        controller.photoPreview.setVisibility(View.INVISIBLE)
                        val photoFile = controller.photoFile
                        if (photoFile != null && photoFile.exists()) {
                            photoFile.delete()
                            // The photo cleanup follows the same two paths as the video branch,
                            // choosing between a media scan of the file path and a content
                            // resolver delete of cameraPath.
                            if (!SdkVersionUtils.isQ() || !PictureMimeType.isContent(controller.config.cameraPath)) {
                                com.luck.picture.lib.PictureMediaScannerConnection(controller.context, photoFile.absolutePath)
                            } else {
                                controller.context.contentResolver.delete(Uri.parse(controller.config.cameraPath), null, null)
                            }
                        }
                    }
                    // The camera controls are restored once the discarded capture has been cleaned
                    // up.
                    controller.closeButton.setVisibility(View.VISIBLE)
                    controller.switchButton.setVisibility(View.VISIBLE)
                    controller.cameraView.setVisibility(View.VISIBLE)
                    // The capture layout is reset last, after the close button, switch button and
                    // camera view are visible again.
                    controller.captureLayout.resetCaptureLayout()
                }
            }
            22 -> {
                val holder = target as com.luck.picture.lib.instagram.c_2
                holder.i(!holder.r, false)
            }
            else -> {
                // Every kind outside 0 through 22 lands here. Nothing happens when the process
                // listener is null, when its layout is null, or when that layout's first child is
                // not a PhotoView2.
                val processListener = (target as com.luck.picture.lib.instagram.process.a_2).d
                if (processListener != null) {
                    val listener = processListener as InstagramMediaProcessActivity.b
                    val layout = listener.`val$a`
                    if (layout != null && layout.getChildAt(0) is PhotoView2) {
                        (listener.`val$a`.getChildAt(0) as PhotoView2).attach(listener.`this$0`)
                    }
                }
            }
        }
    }
}
