/*
 * Routes clicks from many screens through one View.OnClickListener: the constructor fixes an
 * untyped target and an integer kind, and each click casts the target to the type that kind
 * expects and calls into it. Every branch casts without checking, so a kind paired with a target
 * of another type throws ClassCastException on click. The actions range from toggling view state
 * and hiding the keyboard to clearing filters, deleting stored pages, requesting verification
 * codes and starting a background image upload. Any kind outside 0 to 28 falls to the last branch,
 * which treats the target as a ToggleView.
 */
package app.ui.listeners3

import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.View
import androidx.appcompat.widget.d1_2
import androidx.emoji2.text.j_2
import app.account.RegisterResponseCallback
import app.account.RegisterSuccessCallback
import app.api.ApiCallback
import com.mivero.domainv2.entities.response.RegisterResponse
import app.booklet.PlusFragment
import app.data.profile.AvatarUploadTask
import app.data.profile.MediaTaskRunnable
import app.feed.CheckinFeedAdapter
import app.forgotpass.ResetCodeFragment
import app.journey3.JourneyFragment
import app.media3.ImageOptions
import app.tour.MultiCallbackAdapter
import app.tour.detail.ScreenCallbacks
import app.tour.detail.TourActivity
import app.tour.detail.TourDetailsBinder
import app.torderio.WalletRequestFilterListener
import app.wallet.dialogs.AccountInformationDialog
import app.wallet.dialogs.AmountInputFragment
import app.wallet.dialogs.ChargeCodeDialog
import app.wallet.dialogs.OtpDialogFragment
import app.wallet.dialogs.RechargeDialogFragment
import app.wallet.dialogs.RequestFilterDialogFragment
import app.wallet.dialogs.ShebaListDialog
import com.mivero.R
import com.mivero.domainv2.entities.common.CheckinEntity
import com.mivero.domainv2.entities.common.MinimalMediaEntity
import com.mivero.domainv2.entities.common.TermEntity
import com.mivero.domainv2.entities.enums.AttachmentType
import com.mivero.domainv2.events.common.ShareEntityEvent
import com.mivero.ui.admin.collection.AdminAddCollectionActivity
import com.mivero.ui.common.FragmentNav
import com.mivero.ui.home.DynamicHomeFragment
import com.mivero.ui.login.LoginWithGoogleActivity
import com.mivero.ui.main.MainActivity
import com.mivero.ui.notification.NotificationFragment
import com.mivero.ui.prime.BuyPrimeActivity
import com.mivero.ui.prime.OnlyBookPrimeActivity
import com.mivero.ui.prime.TopicsAudioActivity
import com.mivero.ui.profile.ProfileActivity
import com.mivero.ui.profile.ShowProfileActivity
import com.mivero.ui.tour.filter.TourFilterActivity
import com.mivero.ui.wallet.WalletActivity
import com.mivero.views.AddCommentBar
import com.mivero.views.AddJourneyReact
import com.mivero.views.LikeBar
import flash.FlashController
import util.Toasts
import reaction.ReactionPanel
import storage.ProgressAvatarDialog
import app.callbacks2.ExpensiveSortTask
import toggle.ToggleView
import ui.signupcode.AuthView
import app.walletactions.WalletActivityListener
import io.tus.android.client.TusPreferencesURLStore
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.net.MalformedURLException
import java.net.URL

/** Click listener that runs one of several screen actions on [target], chosen by [kind]. */
class ClickDispatcher3(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        // Both target and kind are read-only, so a given listener instance performs the same
        // action on every click, and this class keeps no state between clicks.
        when (kind) {
            0 -> run { val b1 = target as AdminAddCollectionActivity
                AdminAddCollectionActivity.DEFAULT_VALUE
                b1.toggleCoverSection()
                }
            1 -> run { val b1 = target as FragmentNav
                FragmentNav.DEFAULT_CODE
                b1.navigator.open(b1.activity, "", "", false)
                }
            2 -> run { (target as ResetCodeFragment).activity.hideCurrentKeyboard() }
            3 -> run { val b1 = target as DynamicHomeFragment
                val b2: Boolean
                // When the menu is open, the background and labels are hidden, the two secondary
                // buttons play the close animation and the main button rotates anticlockwise; the
                // other branch does the reverse.
                if (b1.isFabOpen) {
                    b1.viewBgFab.visibility = View.GONE
                    b1.tvAddCheckIn.visibility = View.INVISIBLE
                    b1.tvAddJourney.visibility = View.INVISIBLE
                    b1.fabAddJourney.startAnimation(b1.fabCloseAnimation)
                    b1.fabAddCheckin.startAnimation(b1.fabCloseAnimation)
                    b1.fabMain.startAnimation(b1.rotateFabAntiClockAnimation)
                    // Turning off clicks on the collapsing buttons keeps them from reacting to
                    // taps while the menu is closed.
                    b1.fabAddJourney.isClickable = false
                    b1.fabAddCheckin.isClickable = false
                    b2 = false
                } else {
                    b1.viewBgFab.visibility = View.VISIBLE
                    b1.tvAddCheckIn.visibility = View.VISIBLE
                    b1.tvAddJourney.visibility = View.VISIBLE
                    b1.fabAddJourney.startAnimation(b1.fabOpenAnimation)
                    b1.fabAddCheckin.startAnimation(b1.fabOpenAnimation)
                    b1.fabMain.startAnimation(b1.rotateFabClockAnimation)
                    b1.fabAddJourney.isClickable = true
                    b1.fabAddCheckin.isClickable = true
                    b2 = true
                }
                // The flag is written once after both branches, so the next click takes the other
                // branch; a closed menu (false) becomes true after one click and false again after
                // the next.
                b1.isFabOpen = b2
                }
            4 -> run { val b1 = target as CheckinFeedAdapter.CheckinViewHolder
                b1.notifyCheckIn()
                }
            5 -> run { val b1 = target as JourneyFragment
                b1.postUiUpdate(2)
                // The index check keeps currentIndex from reading past the story list, for example
                // index 3 with three stories; a story whose business is null opens nothing.
                if (b1.currentIndex < b1.stories.size && b1.stories.get(b1.currentIndex).business != null) {
                    b1.navigator.openBusiness(b1.activity, b1.stories.get(b1.currentIndex).business.id)
                }
                }
            6 -> run { val b1 = target as LoginWithGoogleActivity
                LoginWithGoogleActivity.NONE_CODE
                b1.hideCurrentKeyboard()
                }
            // The cast and non-null assertion expect the fragment to be hosted by MainActivity; a
            // null activity throws NullPointerException.
            7 -> run { val b1 = target as NotificationFragment
                (b1.activity as MainActivity?)!!.openDrawer()
                }
            8 -> run { val b1 = target as OnlyBookPrimeActivity
                // Nothing happens while no prime is loaded; otherwise the prime and its pages are
                // removed from the repository and its local page folder is deleted before the
                // prime may be saved again.
                if (b1.prime != null) {
                    Toasts.showProgress(b1, b1.getString(R.string.updating))
                    val f1 = b1.presenter
                    val id = b1.prime.id
                    val d1 = f1.primeRepository
                    d1.deletePrime(id)
                    d1.deletePages(id)
                    // Remove the downloaded pages of this prime from local storage
                    try {
                        // On API 23 and below the folder sits under filesDir, on later versions
                        // under dataDir; both end in /prime/ plus the id, so id 42 gives prime/42.
                        zj.a_2.deleteDirectory(if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M)
                            File(f1.activity.filesDir.path + "/prime/" + id)
                        else
                            File(f1.activity.dataDir.path + "/prime/" + id))
                    } catch (e1: IOException) {
                        // A failed delete is only logged, so the re-save below still runs.
                        e1.printStackTrace()
                    }
                    val g = b1.prime
                    // The prime is read again after the deletes, and the save-and-navigate step is
                    // skipped when it reports zero pages.
                    if (g != null && g.pagesCount > 0) {
                        val f2 = b1.presenter
                        val g2 = b1.prime
                        f2.savePrimeAndNavigate(g2, g2.pagesCount, false)
                    }
                }
                }
            9 -> run { val b1 = target as TopicsAudioActivity
                TopicsAudioActivity.DEFAULT_TOPIC_INDEX
                // Opens the audio for this screen's topic, passing 0 as the starting index.
                b1.navigator.openTopicAudio(b1, b1.topicId, 0)
                }
            10 -> run { val b1 = target as PlusFragment
                PlusFragment.DEFAULT_VALUE
                if ((b1.activity as BuyPrimeActivity).planEntities.size >= 4) {
                    val activity2 = b1.activity as BuyPrimeActivity
                    // The plus page's first plan is index 3 (the booklet page shows 0 to 2), so the
                    // guard needs at least four plans.
                    activity2.selectedPlan = (b1.activity as BuyPrimeActivity).planEntities.get(3)
                    (b1.activity as BuyPrimeActivity).resetPlanSelection(true)
                    // The first radio button and its layout are marked selected so the page
                    // matches the plan chosen above.
                    b1.binding.radioFirst.isChecked = true
                    b1.binding.layoutFirst.isSelected = true
                }
                }
            11 -> run { val b1 = target as ProfileActivity
                if (b1.profile != null) {
                    // Request code 34 is the code under which the result comes back to
                    // ProfileActivity; the screen opens only once a profile has loaded.
                    b1.startActivityForResult(Intent(b1, ShowProfileActivity::class.java), 34)
                }
                }
            12 -> run { val b1 = target as ShowProfileActivity
                b1.loadAccount()
                }
            13 -> run { val b1 = target as ProgressAvatarDialog
                // The upload button is disabled and greyed out first, so a second tap cannot start
                // another upload while this one runs; the failure branches below restore it
                // through showUploadError.
                b1.binding.llAgain.isEnabled = false
                b1.binding.llAgain.setBackgroundResource(R.drawable.rect_light_gray_100_r8)
                b1.binding.tvAgain.setTextColor(b1.resources.getColor(R.color.light_gray_200))
                b1.binding.ivAgain.setColorFilter(b1.resources.getColor(R.color.light_gray_200))
                val c1 = b1.presenter
                val uri = b1.imageUri
                val activity = b1.requireActivity()
                // If decoding throws IllegalArgumentException, the handler returns here and no
                // upload is started.
                val media = try {
                    c1.fileHelper.decode(activity, uri, ImageOptions.Preset.UPLOAD)
                } catch (e1: IllegalArgumentException) {
                    return
                }
                // Resumable upload of the selected image, run on a background thread
                val client = io.tus.java.client.TusClient()
                // The upload store is backed by the "tus" shared preferences, private to the app.
                val sharedPreferences = activity.getSharedPreferences("tus", Context.MODE_PRIVATE)
                val store = TusPreferencesURLStore(sharedPreferences)
                // Resuming with a preferences-backed store lets the client keep upload URLs across
                // runs, so an interrupted upload can continue.
                client.enableResuming(store)
                try {
                    // The creation URL is passed through ServerUrl.of before parsing; a malformed
                    // result is caught below.
                    client.setUploadCreationURL(URL(network.ServerUrl.of("https://api.app.example/media/v1/tus/upload/pathType/base/image")))
                    val upload = io.tus.java.client.TusUpload(media.file)
                    val task = AvatarUploadTask(c1, client, upload, activity)
                    // The upload runs on a new thread so the click returns at once; the task and
                    // runnable receive the presenter and the activity.
                    Thread(MediaTaskRunnable(c1, task, activity, 0)).start()
                } catch (e1: MalformedURLException) {
                    // Both failure paths post the same task to the UI thread and show the upload
                    // error; FileNotFoundException comes from TusUpload when the decoded file is
                    // missing.
                    activity.runOnUiThread(ExpensiveSortTask(c1, 6))
                    (c1.view as ProgressAvatarDialog).showUploadError()
                    e1.printStackTrace()
                } catch (e1: FileNotFoundException) {
                    activity.runOnUiThread(ExpensiveSortTask(c1, 6))
                    (c1.view as ProgressAvatarDialog).showUploadError()
                    e1.printStackTrace()
                }
                }
            14 -> run { (target as AuthView).activity.hideCurrentKeyboard() }
            15 -> run { val b1 = target as TourDetailsBinder
                // The runnable is posted to the scroll view so it runs after pending layout, then
                // the second tab (index 1) is selected; with fewer than two tabs getTabAt returns
                // null and the assertion throws.
                b1.bottomBarBinding.scrollView.post(d1_2(b1, 13))
                val tab = b1.binding.tabLayout.getTabAt(1)
                tab!!.select()
                }
            16 -> run { val b1 = target as TourActivity
                TourActivity.defaultCode
                }
            17 -> run { val b1 = target as TourFilterActivity
                TourFilterActivity.DEFAULT_VALUE
                // Reset order matters: the price chips are cleared before the seekbar range is set
                // from the search fields, so the slider shows the full range from the lowest price
                // above zero up to the maximum price; the cleared filter is returned last.
                b1.selectPriceRange("")
                b1.applyPriceRange(b1.searchFields.minPriceAboveZero.toInt(), b1.searchFields.maxPrice, "")
                b1.isChangePricePicker = false
                b1.etLeader.setText("")
                b1.beginDate = 0L
                // A term with id 0 stands for no selection.
                b1.term = TermEntity(0, "\u0647\u0645\u0647")
                // Submitting last means the returned filter carries only the values reset above.
                b1.submitFilter(true)
                }
            18 -> run { val b1 = target as AccountInformationDialog
                b1.dismissBottomSheet()
                }
            19 -> run { val b1 = target as OtpDialogFragment
                // Each resend restarts the countdown and clears the typed code before a new code
                // is requested.
                b1.resendTimer.start()
                b1.binding.pinInput.setText("")
                // Request types other than AccountInformation, sheba and ChangePassword use the
                // withdraw verification call; those three use the general verification request, so
                // ChangePassword takes the else branch.
                if (!b1.requestType.equals("AccountInformation") && !b1.requestType.equals("sheba") && !b1.requestType.equals("ChangePassword")) {
                    val s = b1.presenter
                    s.authRepository.withdrawRequestVerification(RegisterResponseCallback(s) as ApiCallback<RegisterResponse>)
                } else {
                    val s = b1.presenter
                    s.authRepository.requestForVerification(RegisterSuccessCallback(s) as ApiCallback<RegisterResponse>)
                }
                }
            20 -> run { val b1 = target as RechargeDialogFragment
                // Clicks are ignored while the load button shows loading; the listener must be a
                // ScreenCallbacks wrapping a WalletActivity.
                if (!b1.binding.loadButton.isLoading) {
                    val a1 = (b1.listener as ScreenCallbacks).target as WalletActivity
                    // A new ChargeCodeDialog is built on each click and stored on the activity
                    // before it is shown under the tag dialog.
                    a1.chargeCodeDialog = ChargeCodeDialog(WalletActivityListener(a1))
                    val supportFragmentManager = a1.supportFragmentManager
                    val transaction = supportFragmentManager.beginTransaction()
                    a1.chargeCodeDialog.show(transaction, "dialog")
                }
                }
            21 -> run { val b1 = target as RequestFilterDialogFragment
                // The filter is cleared both in this dialog and in the host activity, so the
                // dialog's selections and the reload below agree.
                b1.startDate = null
                b1.endDate = null
                b1.selectedStatus = null
                val g = b1.listener as WalletRequestFilterListener
                val a1 = g.activity
                a1.fromDate = null
                a1.toDate = null
                a1.status = null
                a1.adapter.clear()
                val a2 = g.activity
                // The adapter is cleared first, then withdraw requests are reloaded with null
                // dates and the status that was just reset to null.
                a2.presenter.loadWithdrawRequests(0, 10, null, null, a2.status, false)
                // The filter button goes back to its plain border drawable.
                g.activity.binding.filterButton.setBackgroundResource(R.drawable.border_light_gray_200_r8)
                b1.dismissBottomSheet()
                }
            22 -> run { val b1 = target as AmountInputFragment
                val list = b1.shebaList
                // A null or empty sheba list opens nothing, and the visibility check keeps a
                // second dialog from being shown over one already visible.
                if (list != null && list.size != 0) {
                    val fragment = b1.shebaListDialog
                    if (fragment == null || !fragment.isVisible) {
                        b1.shebaListDialog = ShebaListDialog(b1.shebaList)
                        b1.shebaListDialog.show(b1.childFragmentManager, b1.shebaListDialog.tag)
                        b1.shebaListDialog.listener = MultiCallbackAdapter(b1)
                    }
                }
                }
            23 -> run { val b1 = target as AddCommentBar
                AddCommentBar.DEFAULT_VALUE
                b1.addEmoji(128591, false)
                }
            24 -> run { val b1 = target as AddJourneyReact
                AddJourneyReact.DEFAULT_VALUE
                b1.insertEmoji(128563, false)
                }
            25 -> run { val b1 = target as CheckinEntity
                try {
                    // Shares the check-in as a POST attachment with its first media item; with no
                    // media, get(0) throws IndexOutOfBoundsException, which is only logged, and
                    // nothing is posted.
                    org.greenrobot.eventbus.EventBus.getDefault()
                        .post(ShareEntityEvent(AttachmentType.POST, b1.id, b1.medias.get(0) as MinimalMediaEntity))
                } catch (e1: IndexOutOfBoundsException) {
                    e1.printStackTrace()
                }
                }
            26 -> run { val b1 = target as ReactionPanel
                ReactionPanel.DEFAULT_VALUE
                b1.hide()
                // The panel is hidden and its bottom sheet collapsed.
                b1.bottomSheet.setExpanded(false)
                }
            27 -> run { val b1 = target as FlashController
                // While the state is locked the click does nothing; otherwise the flash flag flips
                // and the camera is toggled.
                if (!b1.state.locked) {
                    b1.flashOn = !b1.flashOn
                    val e1 = b1.flashIcon
                    // The icon rotates a further 180 degrees from its current angle over 400 ms,
                    // so two clicks take it from 0 to -180 and then to -360.
                    ObjectAnimator.ofFloat(e1, "rotation", e1.rotation - 180.0f)
                        .setDuration(400L).start()
                    b1.camera.toggle()
                }
                }
            28 -> run { val b1 = target as com.luck.picture.lib.instagram.c_2
                com.luck.picture.lib.instagram.c_2.V
                b1.f()
                }
            else -> run { val b1 = target as ToggleView
                // Flips the checked state, so a checked view becomes unchecked and the reverse.
                b1.setChecked(!b1.checked)
                }
        }
    }
}
