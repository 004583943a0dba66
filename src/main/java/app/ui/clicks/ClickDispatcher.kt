/*
 * Every click on a view carrying this listener goes through onClick, which uses the integer kind
 * fixed at construction to pick one branch and casts target to the type that branch expects. The
 * pairing of kind and target type is kept only by whoever builds the dispatcher: a mismatch fails
 * with ClassCastException when the view is clicked, not when the listener is created. Branches
 * share no state; each one works only through its own target's fields, dialogs, adapters and
 * bindings. Any kind outside 0 to 28 falls to the else branch, which treats target as a
 * CheckinView.
 */
package app.ui.clicks

import android.view.View
import app.account.DispatchRunnable
import app.booklet.BookletFragment
import app.callbacks.EntityQueryCallback
import app.callbacks2.IndexedCallback
import app.feed.BoardAdapter
import app.sheba.adapters.EditableShebaAdapter
import app.tour.AllToursAdapter
import app.tour.detail.TourDetailBinder
import app.views.CheckinSheet
import app.views.CheckinView
import app.wallet.dialogs.CreditSheetFragment
import app.wallet.dialogs.CreditSummaryFragment
import app.wallet.dialogs.DeleteShebaDialog
import app.wallet.dialogs.RequestFilterDialogFragment
import app.wallet.dialogs.ShebaEditDialog
import app.wallet.dialogs.TransactionFilterDialog
import app.wallet.dialogs.WalletPendingDialog
import app.torderio.WalletSelectionListener
import com.mivero.R
import com.mivero.domainv2.ConstRequest
import com.mivero.domainv2.entities.enums.EntityType
import com.mivero.domainv2.entities.enums.FollowResultType
import com.mivero.domainv2.entities.enums.PrivacyType
import com.mivero.domainv2.entities.enums.wallet.WalletRequestStatusType
import com.mivero.domainv2.events.download.IsPlayingPlayer
import com.mivero.services.PlayerService
import com.mivero.ui.explorer.adapter.ExplorerCheckinsAdapter
import com.mivero.ui.main.MainActivity
import com.mivero.ui.migration.SingleMigrationActivity
import com.mivero.ui.prime.BuyPrimeActivity
import com.mivero.ui.prime.PlayBookActivity
import com.mivero.ui.prime.reader.BookReaderActivity
import com.mivero.ui.setting.SettingActivity
import com.mivero.ui.tour.TourNewActivity
import com.mivero.ui.tour.filter.TourFilterActivity
import com.mivero.ui.wallet.AccountInformationActivity
import com.mivero.ui.wallet.WalletActivity
import com.mivero.views.AddCommentBar
import com.mivero.views.AddJourneyReact
import com.luck.picture.lib.PictureExternalPreviewActivity
import com.luck.picture.lib.PictureSelectorActivity
import com.luck.picture.lib.camera.view.CaptureLayout
import org.greenrobot.eventbus.EventBus

/** Click listener that routes each click by [kind] to the matching handler on [target]. */
class ClickDispatcher(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> (target as UnfollowDialog).dismiss()
            // The safe call makes the click a no-op while the adapter has no emptyStateListener.
            1 -> { val l = (target as ExplorerCheckinsAdapter).emptyStateListener; l?.onEmptyState() }

            2 -> {
                val holder = target as BoardAdapter.BoardViewHolder
                // The row is read by layoutPosition at click time, and the user click is forwarded
                // only when the follow mode is neither REQUESTED nor NONE.
                if (holder.adapter.boards[holder.layoutPosition].user.followMode != FollowResultType.REQUESTED
                    && holder.adapter.boards[holder.layoutPosition].user.followMode != FollowResultType.NONE) {
                    holder.adapter.userActionHandler.onUserClick(holder.adapter.boards[holder.layoutPosition].user)
                }
            }
            // Asks the callback for an APP_PAGE entity by a fixed page key, with 0 as the last
            // argument.
            3 -> (target as EntityQueryCallback).onEntityQueried(EntityType.APP_PAGE, "tour_list_page", 0)

            4 -> {
                val a = target as MainActivity
                // Open panels are closed before the pager jumps to its first page.
                a.closeOpenPanels()
                a.pager.currentItem = 0
            }

            5 -> {
                val a = target as SingleMigrationActivity
                // The migration is started for the activity's own migrationId, with an empty
                // string and false as the remaining arguments.
                a.appComponent.startMigration(a, a.migrationId, "", false)
            }

            6 -> {
                val a = target as BuyPrimeActivity
                // Acts only when the booklet tab is not already active; setting isBooklet at the
                // end makes a repeated click a no-op.
                if (!a.isBooklet) {
                    a.resetPlanSelection(false)
                    // The pay button stays disabled until a plan is picked again, since the
                    // selection was just reset.
                    a.binding.btnPay.isEnabled = false
                    a.showBookletTab(true)
                    a.isBooklet = true
                    // Preselection runs only with exactly six plans; if none of the first three is
                    // marked mostFamous, no card is clicked and nothing is preselected.
                    if (a.planEntities.size == 6) {
                        val page = a.plusPage
                        // Preselect the plan card marked as most famous among the first three
                        when {
                            (page.activity as BuyPrimeActivity).planEntities!![0].mostFamous -> page.binding.layoutFirst.callOnClick()
                            (page.activity as BuyPrimeActivity).planEntities!![1].mostFamous -> page.binding.layoutSecond.callOnClick()
                            (page.activity as BuyPrimeActivity).planEntities!![2].mostFamous -> page.binding.layoutThird.callOnClick()
                        }
                    }
                }
            }

            7 -> {
                val a = target as PlayBookActivity
                // When the service already runs, the screen only resyncs: the play state is taken
                // from the media player and broadcast on the default EventBus with true as the
                // second flag.
                if (PlayerService.running) {
                    a.setPlaying(a.mediaPlayer.isPlaying)
                    EventBus.getDefault().post(IsPlayingPlayer(a.mediaPlayer.isPlaying, true))
                } else {
                    // Otherwise the service is started first and the media player is read
                    // afterwards.
                    a.startPlayerService()
                    val player = a.mediaPlayer
                    // If startPlayerService leaves no media player, the activity is closed instead of
                    // showing a play state.
                    if (player == null) a.finish() else a.setPlaying(player.isPlaying)
                }
            }

            8 -> {
                val f = target as BookletFragment
                // The guard requires at least two plans, since the plan at index 1 is read
                // below.
                if ((f.activity as BuyPrimeActivity).planEntities.size >= 2) {
                    (f.activity as BuyPrimeActivity).selectedPlan = (f.activity as BuyPrimeActivity).planEntities[1]
                    (f.activity as BuyPrimeActivity).resetPlanSelection(true)
                    // The second radio button and panel are marked after the reset, so they match
                    // the plan taken from index 1.
                    f.binding.secondRadioButton.isChecked = true
                    f.binding.secondPanel.isSelected = true
                }
            }

            9 -> (target as BookReaderActivity).finish()

            // Changes the privacy on the activity's local setting object and then hands the whole
            // object to the presenter to save.
            10 -> { val a = target as SettingActivity; a.setting.setCheckinPrivacy(PrivacyType.FOR_FRIENDS); a.presenter.updateSetting(a.setting) }

            11 -> {
                val binder = target as TourDetailBinder
                // Copying happens only for a non-null, non-empty item list; the other three
                // arguments are passed as null.
                if (binder.tour.necessaryItems != null && binder.tour.necessaryItems.size != 0) {
                    binder.callbacks.copyToClipboard(null, null, null, binder.tour.necessaryItems)
                }
            }

            // Opens a fixed address through appComponent, with the activity as the context.
            12 -> { val a = target as TourNewActivity; a.appComponent.openUrl(a, "http://www.goftino.com/c/WIDGET_ID") }

            13 -> {
                val h = target as AllToursAdapter.HeaderViewHolder
                // If the list is already sorted by date the click changes nothing; otherwise the
                // date sort is applied and the subtitle is restyled as active.
                if (!"date".equals(h.adapter.sortOrder)) {
                    h.applySort("date", true)
                    h.binding.subtitleText.setBackgroundResource(R.drawable.rect_primary_shade02_r8)
                    // The color is resolved through the resources of the actionText's context.
                    val c = h.binding; c.subtitleText.setTextColor(c.actionText.context.resources.getColor(R.color.white))
                }
            }

            // The price range is chosen by a string key, not by a view.
            14 -> (target as TourFilterActivity).selectPriceRange("tvMoreThanFiveMillion")

            15 -> {
                val a = target as AccountInformationActivity
                val presenter = a.presenter
                // Gallery access goes through the session's storage permission request, pairing a
                // DispatchRunnable for ConstRequest.GALLERY with an IndexedCallback using index 5.
                presenter.userSession.requestStoragePermission(DispatchRunnable(presenter, ConstRequest.GALLERY, 0), IndexedCallback(presenter, 5))
                // The loading state is shown as soon as the request is issued, before any result
                // arrives.
                a.binding.darkButton.setLoading(true)
            }

            16 -> {
                val a = target as WalletActivity
                val cashDialog = a.buttonSheet
                // A new sheet is created only when neither the cash sheet nor the recharge dialog
                // is visible, so this click never stacks it over either one.
                if (cashDialog == null || !cashDialog.isVisible) {
                    val dialog = a.rechargeDialog
                    if (dialog == null || !dialog.isVisible) {
                        a.buttonSheet = TextButtonSheetDialog(
                            "\u0642\u0627\u0628\u0644 \u0628\u0631\u062f\u0627\u0634\u062a \u0648 \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u062f\u0631 \u062e\u0631\u06cc\u062f\u0647\u0627\u06cc \u0646\u0648\u0622\u067e.",
                            "\u0645\u062a\u0648\u062c\u0647 \u0634\u062f\u0645"
                        )
                        val transaction = a.supportFragmentManager.beginTransaction()
                        // Adding to the back stack lets the back button pop the sheet.
                        transaction.addToBackStack(null)
                        a.buttonSheet!!.show(transaction, "dialogCash")
                    }
                }
            }

            17 -> { val d = target as DeleteShebaDialog; d.dismiss() }

            18 -> { val d = target as RequestFilterDialogFragment; d.selectStatus(WalletRequestStatusType.REJECTED, false) }

            19 -> {
                val d = target as ShebaEditDialog
                // The first click opens the input footer (the else branch); a click while it is
                // visible validates and adds the entered number.
                if (d.binding.footerLayout.visibility == View.VISIBLE) {
                    // Exactly 24 characters are required; the "IR" prefix is added afterwards, so
                    // a valid entry is stored as 26 characters.
                    if (d.binding.searchInput.text.toString().length != 24) {
                        d.binding.searchInput.requestFocus()
                        d.binding.footerText.visibility = View.VISIBLE
                        d.binding.footerText.text = "\u0634\u0645\u0627\u0631\u0647 \u0634\u0628\u0627 \u0646\u0627\u062f\u0631\u0633\u062a \u0627\u0633\u062a!"
                        d.binding.footerLayout.setBackgroundResource(R.drawable.border_warning_r8)
                    } else {
                        d.binding.footerText.visibility = View.GONE
                        d.binding.footerLayout.setBackgroundResource(R.drawable.border_primary_r8)

                        // The duplicate check compares the prefixed value against the adapter's
                        // items, the same form addItem stores.
                        if (d.viewModel.isDuplicate(d.shebaAdapter.items, "IR" + d.binding.searchInput.text.toString())) {
                            d.binding.footerText.visibility = View.VISIBLE
                            d.binding.footerText.text = "\u0634\u0645\u0627\u0631\u0647 \u0634\u0628\u0627 \u0648\u0627\u0631\u062f \u0634\u062f\u0647 \u062a\u06a9\u0631\u0627\u0631\u06cc \u0645\u06cc\u200c\u0628\u0627\u0634\u062f."
                            d.binding.footerLayout.setBackgroundResource(R.drawable.border_warning_r8)
                        } else {
                            d.shebaAdapter.addItem("IR" + d.binding.searchInput.text.toString())
                            // Clearing the input after a successful add leaves the field ready for
                            // the next number.
                            d.binding.searchInput.setText("")
                        }
                    }
                } else {
                    d.binding.footerLayout.visibility = View.VISIBLE
                    d.binding.hintText.visibility = View.VISIBLE
                    d.binding.clearIcon.visibility = View.VISIBLE
                    // selectedPosition is the row under edit; a negative value means none, and
                    // then nothing is restored.
                    val p = d.shebaAdapter.selectedPosition
                    val vh = d.binding.resultsList.findViewHolderForAdapterPosition(p)
                    if (p >= 0) {
                        // A selected row whose field does not hold 24 characters gets its stored
                        // item written back, dropping the partial edit.
                        if (vh is EditableShebaAdapter.EditableShebaViewHolder && vh.binding.inputField.text.toString().length != 24) {
                            vh.binding.inputField.setText(d.shebaAdapter.items[p])
                        }
                        // Clearing the selection and notifying that row redraws it out of edit
                        // mode.
                        d.shebaAdapter.selectedPosition = -1
                        d.shebaAdapter.notifyItemChanged(p)
                    }
                }
            }

            // Passes a null type with false to the dialog's type selection.
            20 -> { val d = target as TransactionFilterDialog; d.selectType(null, false) }

            21 -> { val d = target as WalletPendingDialog; d.dismiss() }

            22 -> {
                val l = (target as CreditSummaryFragment).listener as WalletSelectionListener
                val creditSheet = l.activity.creditSheet
                // The expired credits' sheet is created only when none is visible (the summary this
                // row sits in is kept in the same field).
                if (creditSheet !is CreditSheetFragment || !creditSheet.isVisible) {
                    // The sheet is built from the wallet's expired credits and stored in the same
                    // field the visibility check reads.
                    l.activity.creditSheet = CreditSheetFragment(l.activity.wallet.credits.expired)
                    val transaction = l.activity.supportFragmentManager.beginTransaction()
                    // Unlike the cash sheet in branch 16, this transaction is not added to the
                    // back stack.
                    l.activity.creditSheet!!.show(transaction, "youtopinCreditSheetFragment")
                }
            }
            // close runs only when the bar is open, so a click on a closed bar does nothing.
            23 -> { val v = target as AddCommentBar; if (v.isOpen) v.close() }
            24 -> (target as AddJourneyReact).sendReaction(0x1F602, false)
            25 -> {
                // The preview closes the way its back button does: finish, then the exit animation.
                (target as PictureExternalPreviewActivity).onBackPressed()
            }
            // The camera cell of the picker grid: the picker screen takes a photo.
            26 -> (target as PictureSelectorActivity).onTakePhoto()
            27 -> (target as on.e).f.e()
            28 -> (target as com.luck.picture.lib.camera.listener.ClickListener).onClick()
            else -> {
                // The sheet's dialog is dismissed only when the view has a listener, which is cast
                // to CheckinSheet.ViewListener to reach its owner.
                val listener = (target as CheckinView).listener
                if (listener != null) {
                    (listener as CheckinSheet.ViewListener).owner.dialog.dismiss()
                }
            }
        }
    }
}
