/*
 * Handles clicks for many unrelated screens through one View.OnClickListener, choosing the
 * behaviour by the integer actionId given at construction and casting the untyped target to the
 * class that branch expects. Each branch reads or changes state on that target (activities,
 * fragments, dialogs, view holders, custom views), and several reach further through the target's
 * listener or presenter fields to start a repository call. Nothing is kept between clicks. The
 * pairing of actionId and target type is the only contract: a mismatched pair compiles but throws
 * ClassCastException when the view is clicked. Ids 0 to 28 have their own branches, and every
 * other id goes to the flash-mode branch.
 */
package app.base

import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.PopupMenu
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.mivero.R
import com.mivero.domainv2.entities.common.UserEntity
import com.mivero.domainv2.entities.common.user.UserIdentityEntity
import com.mivero.domainv2.entities.enums.BookingOption
import com.mivero.domainv2.entities.enums.FollowResultType
import com.mivero.domainv2.entities.enums.PrivacyType
import com.mivero.domainv2.entities.enums.wallet.WalletRequestStatusType
import com.mivero.ui.common.dialog.PrimeRateDialog
import com.mivero.ui.explorer.adapter.ExplorerCheckinsAdapter
import com.mivero.ui.explorer.adapter.ExplorerCheckinsAdapter2
import com.mivero.ui.forgotPass.ForgotPasswordActivity
import com.mivero.ui.main.MainActivity
import com.mivero.ui.migration.SingleMigrationActivity
import com.mivero.ui.prime.BuyPrimeActivity
import com.mivero.ui.prime.PlayBookActivity
import com.mivero.ui.prime.SinglePrimeActivity
import com.mivero.ui.profile.EditProfileActivity
import com.mivero.ui.profile.ProfileActivity
import com.mivero.ui.profile.ShowProfileActivity
import com.mivero.ui.setting.SettingActivity
import com.mivero.ui.tour.filter.TourFilterActivity
import com.mivero.ui.wallet.AccountInformationActivity
import com.mivero.ui.wallet.WalletActivity
import com.mivero.ui.wallet.WalletRequestsActivity
import com.mivero.views.AddJourneyReact
import com.mivero.views.whynotimagecarousel.ImageCarousel
import app.wallet.dialogs.ChargeCodeDialog
import app.wallet.dialogs.CreditSummaryFragment
import app.wallet.dialogs.NationalCardDialogFragment
import app.wallet.dialogs.RechargeDialogFragment
import app.wallet.dialogs.RequestFilterDialogFragment
import app.wallet.dialogs.TransactionFilterDialog
import app.wallet.dialogs.WalletCanceledDialog
import app.torderio.WalletRequestItemListener
import app.torderio.WalletSelectionListener
import app.walletactions.WalletActivityListener
import app.account.WalletBalanceCallback
import app.api.ApiCallback
import com.mivero.domainv2.entities.response.BaseResponse
import com.mivero.domainv2.entities.response.RegisterResponse
import app.account.WithdrawRequestCallback
import app.callbacks2.MultiCallback
import addbusiness.CategoryLoadObserver
import app.dispatch2.ActivityDismissListener
import app.ui.clicks.UnfollowDialog
import app.data.profile.PositionRunnable
import app.data.profile.UnfollowCallback
import app.tour.AllToursAdapter
import app.tour.detail.TourDetailBinder
import app.booklet.BookletFragment
import app.booklet.PlusFragment
import app.forgotpass.PhoneInputFragment
import app.attachment.AttachmentHolder
import storage.EditAvatarDialog
import flash.FlashController
import datepicker.DatePickerBuilder
import pickeroptions.PickerOptions
import app.calendar.SelectedDate
import java.util.Date

/**
 * The target is typed Any so one listener class can serve every screen. As a result, a wrong
 * target for the chosen actionId is only detected at click time.
 */
class ClickActionListener(
    val target: Any,
    val actionId: Int
) : View.OnClickListener {
    /**
     * The clicked view itself is ignored except in case 23, where it is handed to hideKeyboard.
     */
    override fun onClick(view: View) {
        when (actionId) {
            0 ->
                (target as BaseActivity).onBackPressed()
            1 -> {
                // Unfollow flow: the dialog's listener must be a CategoryLoadObserver whose fields
                // host, parentNode and onDone hold the profile activity, the user id as a String,
                // and the dialog to dismiss.
                val unfollowDialog = target as UnfollowDialog
                val parentNode = unfollowDialog.listener as CategoryLoadObserver
                val activity = parentNode.host as ProfileActivity
                val requestUserId = parentNode.parentNode as String
                val fragment = parentNode.onDone as UnfollowDialog
                // The local follow flags are cleared before the repository call is issued. This
                // lets updateFollowButtons below redraw from the cleared profile without waiting
                // for UnfollowCallback.
                activity.profile.isFollowing = false
                activity.profile.isRequested = false
                val presenter = activity.presenter
                presenter.repository.unFollow(requestUserId, UnfollowCallback(presenter, presenter.view, requestUserId))
                activity.updateFollowButtons(activity.profile)
                fragment.dismiss()
            }
            2 -> {
                // Follow flow from a check-in row; every lookup uses the holder's current
                // layoutPosition.
                val viewHolder = target as ExplorerCheckinsAdapter2.CheckinViewHolder
                // An ArrayIndexOutOfBoundsException anywhere in this block ends the branch
                // silently, and any steps that already ran stay in effect.
                try {
                    val adapter = viewHolder.adapter
                    // The select callback is reached through the adapter's clickListener, which
                    // must be an ActivityDismissListener whose target is an
                    // ExplorerCheckinsAdapter.
                    val listener = adapter.clickListener
                    val user: UserEntity = adapter.items[viewHolder.layoutPosition].user
                    val layoutPosition = viewHolder.layoutPosition
                    ((listener as ActivityDismissListener).target as ExplorerCheckinsAdapter).userSelectListener.onUserSelect(layoutPosition, user)
                    val followedUser: UserEntity
                    val type: FollowResultType
                    // public profiles are followed at once, private ones only get a request
                    if (viewHolder.adapter.items[viewHolder.layoutPosition].user.publicProfile) {
                        followedUser = viewHolder.adapter.items[viewHolder.layoutPosition].user
                        type = FollowResultType.FOLLOWED
                    } else {
                        followedUser = viewHolder.adapter.items[viewHolder.layoutPosition].user
                        type = FollowResultType.REQUESTED
                    }
                    // setFollowMode mutates the user object held in the adapter's list, so
                    // notifyItemChanged redraws the row from the updated entity.
                    followedUser.setFollowMode(type)
                    viewHolder.adapter.notifyItemChanged(viewHolder.layoutPosition)
                    val delayedPosition = viewHolder.layoutPosition
                    // The position is captured now and handed to PositionRunnable with the
                    // argument 1. The runnable runs 500 ms later on the looper of the calling
                    // thread, which is the main thread for a click.
                    Handler().postDelayed(PositionRunnable(viewHolder, delayedPosition, 1), 500L)
                } catch (e: ArrayIndexOutOfBoundsException) {
                }
            }
            3 -> {
                val activity = target as ForgotPasswordActivity
                activity.onBackPressed()
            }
            // Hides the keyboard through the fragment's host activity.
            4 -> (target as PhoneInputFragment).activity.hideCurrentKeyboard()
            5 -> {
                // Removes the attachment. The media model is set to null, resource id 0 clears the
                // ImageView's drawable, and both the remove button and the whole attachment layout
                // are hidden.
                val attachmentHolder = target as AttachmentHolder
                attachmentHolder.model.media = null
                attachmentHolder.binding.ivAttachment.setImageResource(0)
                attachmentHolder.binding.btnRemoveAttachment.visibility = View.GONE
                attachmentHolder.binding.attachmentLayout.visibility = View.GONE
            }
            6 -> (target as MainActivity).goToTop()
            7 -> {
                val activity = target as SingleMigrationActivity
                val dialog = PrimeRateDialog()
                val bundle = Bundle()
                // The rating dialog receives the migration id and isPrime set to false as
                // arguments.
                bundle.putString("id", activity.migrationId)
                bundle.putBoolean("isPrime", false)
                dialog.arguments = bundle
                // Any fragment already tagged "dialog" is removed in the same transaction that
                // shows the new one, so two rating dialogs never stack. addToBackStack(null) lets
                // Back pop the transaction.
                val transaction = activity.supportFragmentManager.beginTransaction()
                val fragment = activity.supportFragmentManager.findFragmentByTag("dialog")
                if (fragment != null) {
                    transaction.remove(fragment)
                }
                transaction.addToBackStack(null)
                dialog.show(transaction, "dialog")
            }
            8 -> (target as PlayBookActivity).setResultAndFinish(true)
            9 -> (target as SinglePrimeActivity).onClearClick()
            10 -> {
                val bookletFragment = target as BookletFragment
                // With an empty plan list the click does nothing. Otherwise the first plan becomes
                // selectedPlan, and the first radio button and panel are checked so the booklet UI
                // matches that choice.
                if ((bookletFragment.activity as BuyPrimeActivity).planEntities.isNotEmpty()) {
                    (bookletFragment.activity as BuyPrimeActivity).selectedPlan =
                        (bookletFragment.activity as BuyPrimeActivity).planEntities[0]
                    (bookletFragment.activity as BuyPrimeActivity).resetPlanSelection(true)
                    bookletFragment
                        .binding
                        .firstRadioButton
                        .setChecked(true)
                    bookletFragment
                        .binding
                        .firstPanel
                        .setSelected(true)
                }
            }
            // Forwards the click to layoutThird's own click listener via callOnClick.
            11 -> (target as PlusFragment).binding.layoutThird.callOnClick()
            12 -> (target as EditProfileActivity).hideCurrentKeyboard()
            // The PopupMenu target is shown with whatever anchor and items it was built with.
            13 -> (target as PopupMenu).show()
            14 -> {
                // The avatar removal request goes to the ShowProfileActivity presenter, reached
                // through editListener cast to ActivityDismissListener. The bottom sheet is
                // dismissed after the request is issued.
                val editAvatarDialog = target as EditAvatarDialog
                ((editAvatarDialog
                    .editListener as ActivityDismissListener)
                    .target as ShowProfileActivity)
                    .presenter.removeAvatar()
                editAvatarDialog.dismissBottomSheet()
            }
            15 -> {
                // The activity's own setting object is changed in place and then passed to
                // updateSetting. target.presenter compiles because the cast here smart-casts
                // target to SettingActivity.
                val setting = (target as SettingActivity).setting
                setting.setCheckinPrivacy(PrivacyType.PUBLIC)
                target.presenter.updateSetting(setting)
            }
            16 -> {
                val tourDetailBinder = target as TourDetailBinder
                // The order URL opens only when the tour's booking option equals the weight of
                // BookingOption.INSTANT. For any other option the click is ignored.
                if (tourDetailBinder.tour.tourDetails.tourDateCapacityDetailsTarget.bookingOption == BookingOption.INSTANT.getWeight()) {
                    val activity = tourDetailBinder.activity
                    activity.appComponent.openUrl(activity, tourDetailBinder.tour.tourUrlInfo.orderUrl)
                }
            }
            17 -> {
            }
            18 -> {
                val headerViewHolder = target as AllToursAdapter.HeaderViewHolder
                // Clicking while the adapter already sorts by "newest" does nothing. Otherwise
                // applySort("newest", true) runs, then the action text gets the primary shaded
                // background and white text.
                if ("newest" != headerViewHolder.adapter.sortOrder) {
                    headerViewHolder.applySort("newest", true)
                    headerViewHolder.binding.actionText.setBackgroundResource(R.drawable.rect_primary_shade02_r8)
                    val tvNewest: TextView = headerViewHolder.binding.actionText
                    tvNewest.setTextColor(tvNewest.context.resources.getColor(R.color.white))
                }
            }
            19 -> {
                val tourFilterActivity = target as TourFilterActivity
                // Passes the string "tvLowerThanMillion" to selectPriceRange, which chooses the
                // range from it.
                tourFilterActivity.selectPriceRange("tvLowerThanMillion")
            }
            20 -> {
                val activity = target as AccountInformationActivity
                val identity: UserIdentityEntity? = activity.identity
                // The national card dialog opens only when an identity is loaded and its picture
                // value is non-null and non-empty. Otherwise the click is ignored.
                if (identity != null && identity.nationalCardPicture != null && identity.nationalCardPicture != "") {
                    val dialog = NationalCardDialogFragment(identity.nationalCardPicture)
                    dialog.show(activity.supportFragmentManager.beginTransaction(), "dialog")
                }
            }
            21 -> {
                val walletActivity = target as WalletActivity
                // Nothing happens until the wallet is loaded, or while the credit or charge sheet
                // is visible. This stops a second sheet opening on top of the first.
                if (walletActivity.wallet != null) {
                    val creditSheet: Fragment? = walletActivity.creditSheet
                    if (creditSheet == null || !creditSheet.isVisible) {
                        val chargeSheet: Fragment? = walletActivity.chargeSheet
                        if (chargeSheet == null || !chargeSheet.isVisible) {
                            val creditSummary = CreditSummaryFragment(walletActivity.wallet.credits)
                            // The new fragment is stored in creditSheet, so the visibility check
                            // above sees it on the next click.
                            walletActivity.creditSheet = creditSummary
                            val transaction = walletActivity.supportFragmentManager.beginTransaction()
                            creditSummary.show(transaction, "youtopinCreditSheetFragment")
                            creditSummary.listener = WalletSelectionListener(walletActivity)
                        }
                    }
                }
            }
            22 -> {
                val chargeCodeDialog = target as ChargeCodeDialog
                val binding = chargeCodeDialog.binding
                // ignore clicks while a request is already running
                if (!binding.btnSubmit.loading) {
                    // An empty code only shows tvError and sends no request.
                    if (binding.etChargeCode.text.toString().isEmpty()) {
                        chargeCodeDialog.binding.tvError.visibility = View.VISIBLE
                    } else {
                        // Setting the button to loading also makes the check above ignore further
                        // clicks until something resets it.
                        chargeCodeDialog.binding.btnSubmit.setLoading(true)
                        val listener = chargeCodeDialog.listener
                        val chargeCode = chargeCodeDialog.binding.etChargeCode.text.toString()
                        // The presenter is reached through the dialog's listener, which must be a
                        // WalletActivityListener whose activity is a WalletActivity.
                        val presenter = ((listener as WalletActivityListener).activity as WalletActivity).presenter
                        presenter.walletRepository.useChargeCode(chargeCode, WalletBalanceCallback(presenter) as ApiCallback<BaseResponse>)
                    }
                }
            }
            23 -> {
                val rechargeDialog = target as RechargeDialogFragment
                // Selects the first amount option, unchecking the other two only when the first
                // was not already checked. The keyboard is hidden and inputField loses focus on
                // every click.
                if (!rechargeDialog.binding.radioFirst.isChecked) {
                    rechargeDialog.binding.radioSecond.isChecked = false
                    rechargeDialog.binding.radioThird.isChecked = false
                    rechargeDialog.binding.radioFirst.isChecked = true
                }
                rechargeDialog.activity.hideKeyboard(view)
                rechargeDialog.binding.inputField.clearFocus()
            }
            24 -> {
                val rFDF = target as RequestFilterDialogFragment
                // Marks PENDING through selectStatus, passing false as its second argument.
                rFDF.selectStatus(WalletRequestStatusType.PENDING, false)
            }
            25 -> {
                val transactionFilterDialog = target as TransactionFilterDialog
                // Opens a date picker in range mode, with text sizes 10, 12 and 16 for the small,
                // medium and large styles and cancel-on-outside-touch enabled. The chosen range
                // goes to a MultiCallback built with the filter dialog.
                val datePicker = DatePickerBuilder(transactionFilterDialog.activity, SelectedDate())
                datePicker.selectionMode = PickerOptions.SelectionMode.Range
                datePicker.title = "\u0628\u0627\u0632\u0647 \u0632\u0645\u0627\u0646\u06cc \u0645\u0648\u0631\u062f \u0646\u0638\u0631 \u0631\u0627 \u0645\u0634\u062e\u0635 \u06a9\u0646\u06cc\u062f:"
                datePicker.smallTextSize = 10.0f
                datePicker.mediumTextSize = 12.0f
                datePicker.largeTextSize = 16.0f
                datePicker.setCanceledOnTouchOutside(true)
                datePicker.listener = MultiCallback(transactionFilterDialog, 26)
                datePicker.showPicker()
            }
            26 -> {
                val canceledDialog = target as WalletCanceledDialog
                // The dialog's listener must be a WalletRequestItemListener. It supplies the
                // activity, the request and its list position used on both paths below.
                val itemListener = canceledDialog.listener as WalletRequestItemListener
                val activity = itemListener.activity
                val request = itemListener.request
                val position = itemListener.position
                val presenter = activity.presenter
                // a verification fetched less than a minute ago is reused
                if (presenter.registerResponse != null) {
                    // Date().time is wall-clock milliseconds. With lastFetchTime at 1,000,000, a
                    // click at 1,045,000 reuses the cached response and a click at 1,070,000 sends
                    // a new request.
                    val time = Date().time
                    // The cached response is reused only while lastFetchTime plus 60000 ms is
                    // still ahead of now; at exactly 60 s old a new verification request is sent.
                    if (presenter.lastFetchTime + 60000L > time) {
                        val requestsView = presenter.view
                        val response = presenter.registerResponse
                        (requestsView as WalletRequestsActivity).requestWithdraw(request, response, position)
                        // The return skips the verification request below, so only one of the two
                        // paths runs per click. The dialog is dismissed on both paths.
                        canceledDialog.dismiss()
                        return
                    }
                }
                // A fresh verification is requested, and WithdrawRequestCallback receives the
                // request and position to continue the withdrawal.
                presenter.authRepository.withdrawRequestVerification(WithdrawRequestCallback(presenter, request, position) as ApiCallback<RegisterResponse>)
                canceledDialog.dismiss()
            }
            27 -> {
                val addJourneyReact = target as AddJourneyReact
                // Clicking while the info is hidden does nothing.
                if (addJourneyReact.isInfoShown) {
                    addJourneyReact.dismissInfo()
                }
            }
            28 -> {
                val imageCarousel = target as ImageCarousel
                // Steps back one image. No bound is checked here, so the result at position 0
                // depends on the ImageCarousel setter.
                imageCarousel.currentPosition = imageCarousel.currentPosition - 1
            }
            else -> {
                // Every actionId not matched above lands here, so any unlisted id must be paired
                // with a FlashController target or the cast fails.
                val flashController = target as FlashController
                // modes cycle from 33 to 35
                if (++flashController.flashMode > 35) {
                    flashController.flashMode = 33
                }
                // The icon is refreshed only after the mode has its final value for this click.
                flashController.updateIcon()
            }
        }
    }
}
