/*
 * Routes every click that reaches one shared listener to screen-specific logic, chosen by an
 * integer action code fixed when the listener is built. The target is held as Any and each branch
 * of the when casts it to the one type that branch expects, then works on that object's bindings,
 * presenter or dialogs. No state is kept between clicks: each branch reads and writes only fields
 * of its target. The caller must pair each action code with a target of the matching type, because
 * a mismatched pair throws ClassCastException at click time rather than when the listener is
 * created.
 */
package app.listeners5

import app.account.CameraCaptureRunnable
import app.admin.contract.ManualAccessCallback
import app.api.ApiCallback
import com.mivero.domainv2.entities.response.RegisterResponse
import com.mivero.domainv2.entities.response.BaseResponse
import com.mivero.domainv2.entities.response.prime.AccessManualResponse
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.PopupMenu
import android.widget.Toast
import androidx.appcompat.widget.d1_2
import app.auth2.SetupCompleteCallback
import app.booklet.BookletFragment
import app.callbacks.EntityQueryCallback
import com.mivero.R
import com.mivero.domainv2.ConstRequest
import com.mivero.domainv2.entities.enums.BookingOption
import com.mivero.domainv2.entities.enums.EntityType
import com.mivero.domainv2.entities.enums.PrivacyType
import com.mivero.domainv2.entities.enums.wallet.TransactionType
import com.mivero.domainv2.entities.enums.wallet.WalletRequestStatusType
import com.mivero.domainv2.repositories.AuthRepository
import com.mivero.ui.admin.prime.AdminPrimeActiveActivity
import com.mivero.ui.common.dialog.PrimeRateDialog
import com.mivero.ui.explorer.adapter.ExplorerCheckinsAdapter
import com.mivero.ui.login.LoginWithGoogleActivity
import com.mivero.ui.migration.SingleMigrationActivity
import com.mivero.ui.prime.BuyPrimeActivity
import com.mivero.ui.prime.OnlyBookPrimeActivity
import com.mivero.ui.prime.PlayBookActivity
import com.mivero.ui.prime.reader.BookReaderActivity
import com.mivero.ui.setting.SettingActivity
import com.mivero.ui.tour.TourNewActivity
import com.mivero.ui.tour.filter.TourFilterActivity
import com.mivero.ui.wallet.AccountInformationActivity
import com.mivero.ui.wallet.WalletActivity
import com.mivero.views.AddCommentBar
import com.mivero.views.AddJourneyReact
import com.mivero.views.CustomCatItem
import app.tour.detail.ScreenCallbacks
import app.tour.detail.TourDetailBinder
import app.wallet.dialogs.DeleteShebaDialog
import app.wallet.dialogs.RechargeDialogFragment
import app.wallet.dialogs.RequestFilterDialogFragment
import app.wallet.dialogs.ShebaEditDialog
import app.wallet.dialogs.TransactionFilterDialog
import app.wallet.dialogs.WalletPendingDialog
import explorer.listeners.ExplorerCheckinsListener
import app.forgotpass.PasswordSetFragment
import recovery.RecoveryCallback
import app.ui.clicks.YesNoSheetDialog
import ui.signupcode.AuthView
import ui.signupcode.SignUpCodeFragment
import java.util.Locale

/**
 * Shared click listener; [action] selects which screen handles the click on [target].
 */
class ClickDispatcher(
    val target: Any,
    val action: Int
) : View.OnClickListener {
    /**
     * The clicked view is ignored by every branch except action 6, which forwards it unchanged.
     */
    override fun onClick(view: View?) {
        // Codes 0 to 27 each have their own branch; any other value falls through to the else
        // branch at the end.
        when (action) {
            // Validates the entered number and the chosen plan, then asks the prime repository to
            // grant manual access.
            0 -> (target as AdminPrimeActiveActivity).
                run {
                    // Both header texts and errorText are cleared before validation, so no message
                    // from the previous attempt survives this click.
                    binding.titleText.setText("")
                    binding.tvRemaining.setText("")

                    errorText = ""
                    // takeIf returns null when the length is 10 or more, so the error path runs
                    // only for inputs shorter than 10 characters: 9 characters shows the error,
                    // while 10 continues.
                    if(binding.inputField.length().takeIf { it <10 } !=null){
                        binding.inputField.requestFocus()
                        binding.inputField.error="\u0645\u0648\u0628\u0627\u06cc\u0644 \u0631\u0648 \u0635\u062d\u06cc\u062d \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f"
                    }else{
                        // An empty spinner means there is no plan to index into, so the request is
                        // not sent.
                        if(binding.statusSpinner.count==0){
                            Toast.makeText(this,"\u067e\u0644\u0646\u06cc \u0627\u0646\u062a\u062e\u0627\u0628 \u0646\u0634\u062f\u0647 \u0627\u0633\u062a.",Toast.LENGTH_SHORT).show()
                        }else{
                            // Loading is switched on here and is not reset in this branch; the
                            // callback passed below receives the result.
                            binding.primaryButton.setLoading(true)

                            // The request combines a "+98" prefix with the raw field text and the
                            // id of the plan at the spinner's selected position, so the spinner
                            // order must match the plans list order.
                            presenter.let {
                                it.primeRepository.setUserAccessManualByPhoneNumber(
                                    "+98"+binding.inputField.text.toString(),
                                    false,
                                    plans[binding.statusSpinner.selectedItemPosition].id,
                                    ManualAccessCallback(it) as ApiCallback<AccessManualResponse>
                                )
                            }
                        }
                    }
                }
            1 -> (target as PopupMenu).run {
                show()
            }
            2 -> (target as YesNoSheetDialog).run {
                dismiss()
            }
             // When the adapter has an empty-state listener, trims its list and refreshes the
             // owning fragment.
             3 -> (target as ExplorerCheckinsAdapter).let {
                 it.emptyListener?.let { listener ->
                     (listener as ExplorerCheckinsListener).fragment.run {
                         // Removes position 1 only when at least two items exist; with 3 items,
                         // position 1 is removed and 2 remain.
                         if (checkinsAdapter.itemCount > 1) {
                             checkinsAdapter.removeItem(1)
                         }
                         onRefresh()
                     }
                 }
            }
            // Validates the new password pair and, if all checks pass, sends a recovery request.
            4 -> (target as PasswordSetFragment).run {
                val button = binding.btnConfirm
                // The loading flag guards against a second submit while a request is in flight; a
                // click during loading does nothing.
                if(!button.loading){
                    button.setLoading(true)
                    val userName = activity.token
                    val password = binding.etPassword.text.toString()
                    val confirmPassword = binding.etRepeat.text.toString()
                    val verifyCode = activity.preToken
                    var valid = true
                    // The checks run in order (empty, shorter than 6, mismatch) and only the first
                    // failure is reported; for "abc" with repeat "abd", only the short-password
                    // error appears.
                    if (password.isEmpty()) {
                        // Each failure path resets loading on the presenter's view, which is why a
                        // failed check leaves the button usable again.
                        val screen = presenter.view as PasswordSetFragment
                        screen.binding.btnConfirm.setLoading(false)
                        screen.binding.passwordLayout.error = "\u0631\u0645\u0632 \u0648\u0631\u0648\u062f \u062e\u0648\u062f \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f."
                        screen.binding.etPassword.requestFocus()
                        valid = false
                    } else if (password.length < 6) {
                        val screen = presenter.view as PasswordSetFragment
                        screen.binding.btnConfirm.setLoading(false)
                        screen.binding.passwordLayout.error = "\u0631\u0645\u0632 \u0627\u0646\u062a\u062e\u0627\u0628 \u0634\u062f\u0647 \u06a9\u0648\u062a\u0627\u0647 \u0645\u06cc\u200c\u0628\u0627\u0634\u062f."
                        screen.binding.etPassword.requestFocus()
                        valid = false
                    } else if (password != confirmPassword) {
                        val screen = presenter.view as PasswordSetFragment
                        screen.binding.btnConfirm.setLoading(false)
                        screen.binding.repeatLayout.error = "\u0628\u0627 \u0631\u0645\u0632 \u0648\u0631\u0648\u062f \u0645\u0637\u0627\u0628\u0642\u062a \u0646\u062f\u0627\u0631\u062f."
                        screen.binding.etRepeat.requestFocus()
                        valid = false
                    }
                    if (valid) {
                        // The device id, the SDK level as a string, the token, the password and
                        // the pre-token are sent together; loading stays on until the recovery
                        // callback handles the result.
                        val androidId = Settings.Secure.getString(presenter.context.contentResolver, "android_id")
                        presenter.repository.doRecoveryRequest(
                            androidId,
                            "" + Build.VERSION.SDK_INT,
                            userName,
                            password,
                            verifyCode,
                            RecoveryCallback(presenter, presenter.view, presenter.prefs)
                        )
                    }
                }
            }
            // Reports a fixed query for the "page_prime_home" app page, with 0 as the third
            // argument.
            5 -> (target as EntityQueryCallback).onEntityQueried(
                EntityType.APP_PAGE,
                "page_prime_home",0
            )
            6 -> (target as LoginWithGoogleActivity).onForgetClick(view)
            // Continues with the current prime only when it exists and has more than zero pages.
            7 -> (target as SingleMigrationActivity).run {
                currentPrime?.let { prime ->
                    prime.pagesCount.takeIf { it>0 }?.let {
                        presenter.handlePrime(currentPrime!!,currentPrime!!.pagesCount,true)
                    }
                }
            }
            // Leaves the booklet mode: the plan selection is cleared, pay is disabled, the plus
            // tab is shown and isBooklet is reset.
            8 -> (target as BuyPrimeActivity).run {
                isBooklet.let {
                    if (it){
                        resetPlanSelection(false)
                        binding.btnPay.isEnabled=false

                        showPlusTab(true)
                        isBooklet=false
                        // The panel auto-click runs only when exactly six plans are loaded, since
                        // indexes 3 to 5 are read.
                        planEntities.takeIf { it.size==6 }?.let {
                            bookletPage.let {page->
                                when{
                                    (page.activity as BuyPrimeActivity).
                                        planEntities[3].mostFamous -> {
                                        // The when takes the first matching index, so if plans 4
                                        // and 5 are both marked most famous, only the second panel
                                        // is clicked; if none is marked, nothing is clicked.
                                        page.binding.firstPanel.callOnClick()
                                    }
                                    (page.activity as BuyPrimeActivity).
                                        planEntities[4].mostFamous -> {
                                        page.binding.secondPanel.callOnClick()
                                    }
                                    (page.activity as BuyPrimeActivity).
                                        planEntities[5].mostFamous -> {
                                        page.binding.thirdPanel.callOnClick()
                                    }
                                    else -> {}
                                }
                            }
                        }
                    }
                }
            }
            // Opens the rating dialog for this prime, passing its id and an isPrime flag in the
            // arguments.
            9 -> (target as OnlyBookPrimeActivity).run {
                val ratedDialog = PrimeRateDialog()
                val bundle = Bundle()
                bundle.putString("id", primeId)
                bundle.putBoolean("isPrime", true)
                ratedDialog.arguments = bundle
                val ft = supportFragmentManager.beginTransaction()
                // Any fragment already tagged "dialog" is removed in the same transaction, so at
                // most one such dialog stays shown.
                val prev = supportFragmentManager.findFragmentByTag("dialog")
                if (prev != null) {
                    ft.remove(prev)
                }
                // Adding to the back stack lets the back button dismiss the dialog and undo the
                // transaction.
                ft.addToBackStack(null)
                ratedDialog.show(ft,"dialog")
            }
            10 -> (target as PlayBookActivity).run {
                // Passes the player's current playing state to setPlaying.
                setPlaying(mediaPlayer.isPlaying)
            }
            11 -> (target as BookletFragment).run {
                // Selects the third plan only when at least three plans exist, so index 2 is
                // valid; the radio button and panel are then marked to match.
                if ((activity as BuyPrimeActivity).planEntities.size > 2) {
                    (activity as BuyPrimeActivity).selectedPlan = (activity as BuyPrimeActivity).planEntities[2]
                    (activity as BuyPrimeActivity).resetPlanSelection(true)
                    binding.thirdRadioButton.isChecked = true
                    binding.thirdPanel.isSelected = true
                }
            }
            12 -> (target as BookReaderActivity).run {
                // With a topic id set, audio plays for the pager's current position; otherwise the
                // current page's own media is played, and with neither set nothing happens.
                if (topicId != null) {
                    audioHelper.playPage(
                        this,
                        bookId,
                        binding.pager.currentItem
                    )
                } else if (null != currentPage) {
                    audioHelper.playMedia(
                        this,
                        bookId,
                        currentPage.audio.mediaName
                    )
                }
            }
            // Sets check-in privacy to private and sends the whole settings object to the
            // presenter.
            13 -> (target as SettingActivity).run {
                setting.checkinPrivacy = PrivacyType.PRIVATE
                presenter.updateSetting(setting)
            }
            // Validates sign-up username and password, then calls setup with the stored profile
            // data.
            14 -> (target as AuthView).run {
                val button = this.binding.btnConfirm
                if(!button.loading){
                    button.setLoading(true)
                    // All spaces are removed from the username and the cleaned text is written
                    // back into the field, so the user sees what will be sent.
                    this.username=this.binding.etUsername.text.toString().replace(" ","")
                    this.binding.etUsername.setText(this.username)
                    // Trimming with it <= ' ' removes leading and trailing spaces and control
                    // characters from both password fields.
                    this.password=this.binding.etPassword.text.toString().trim { it <= ' ' }
                    val verifyPassword=this.binding.etRepeat.text.toString().trim { it <= ' ' }
                    val signUpPresenter = this.presenter
                    val enteredUserName = this.username
                    val enteredPassword = this.password
                    val userNameValid: Boolean
                    // Username checks, in order: empty, shorter than 6, then a pattern allowing
                    // only letters, digits, dot and underscore; "ab.cd" fails on length and
                    // "abc-def" fails the pattern.
                    if (enteredUserName.isEmpty()) {
                        val screen = signUpPresenter.loginView as AuthView
                        screen.binding.btnConfirm.setLoading(false)
                        screen.binding.tlUsername.error = "\u0627\u0646\u062a\u062e\u0627\u0628 \u0646\u0627\u0645 \u06a9\u0627\u0631\u0628\u0631\u06cc \u0627\u0644\u0632\u0627\u0645\u06cc \u0645\u06cc\u200c\u0628\u0627\u0634\u062f."
                        screen.binding.etUsername.requestFocus()
                        userNameValid = false
                    } else if (enteredUserName.length < 6) {
                        val screen = signUpPresenter.loginView as AuthView
                        screen.binding.btnConfirm.setLoading(false)
                        screen.binding.tlUsername.error = "\u0646\u0627\u0645 \u06a9\u0627\u0631\u0628\u0631\u06cc \u0645\u06cc\u200c\u0628\u0627\u06cc\u0633\u062a \u062d\u062f\u0627\u0642\u0644 6 \u06a9\u0627\u0631\u0627\u06a9\u062a\u0631 \u0628\u0627\u0634\u062f."
                        screen.binding.etUsername.requestFocus()
                        userNameValid = false
                    } else if (enteredUserName.matches(Regex("^[a-zA-Z0-9._]{6,}$"))) {
                        userNameValid = true
                    } else {
                        val screen = signUpPresenter.loginView as AuthView
                        screen.binding.btnConfirm.setLoading(false)
                        screen.binding.tlUsername.error = "\u0646\u0627\u0645 \u06a9\u0627\u0631\u0628\u0631\u06cc \u0627\u0646\u062a\u062e\u0627\u0628 \u0634\u062f\u0647 \u0635\u062d\u06cc\u062d \u0646\u0645\u06cc\u200c\u0628\u0627\u0634\u062f."
                        screen.binding.etUsername.requestFocus()
                        userNameValid = false
                    }
                    // The password checks run even when the username has failed, so errors for
                    // both fields can show at once.
                    var valid = false
                    if (enteredPassword.isNullOrEmpty()) {
                        val screen = signUpPresenter.loginView as AuthView
                        screen.binding.btnConfirm.setLoading(false)
                        screen.binding.tlPassword.error = "\u0631\u0645\u0632 \u0648\u0631\u0648\u062f \u062e\u0648\u062f \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f."
                    } else if (enteredPassword.length < 6) {
                        val screen = signUpPresenter.loginView as AuthView
                        screen.binding.btnConfirm.setLoading(false)
                        screen.binding.tlPassword.error = "\u0631\u0645\u0632 \u0627\u0646\u062a\u062e\u0627\u0628 \u0634\u062f\u0647 \u06a9\u0648\u062a\u0627\u0647 \u0645\u06cc\u200c\u0628\u0627\u0634\u062f."
                    } else if (enteredPassword != verifyPassword) {
                        val screen = signUpPresenter.loginView as AuthView
                        screen.binding.btnConfirm.setLoading(false)
                        screen.binding.tlRepeat.error = "\u0628\u0627 \u0631\u0645\u0632 \u0648\u0631\u0648\u062f \u0645\u0637\u0627\u0628\u0642\u062a \u0646\u062f\u0627\u0631\u062f."
                        screen.binding.etRepeat.requestFocus()
                    } else {
                        // The form is valid only when the password passes every check and the
                        // username was valid.
                        valid = userNameValid
                    }
                    if (valid) {
                        val screen = signUpPresenter.loginView as AuthView
                        // Loading is set again here, after any failure paths above, so the button
                        // shows progress while setup runs.
                        screen.binding.btnConfirm.setLoading(true)
                        val signUpActivity = screen.activity
                        signUpActivity.username = screen.username
                        signUpActivity.password = screen.password
                        val screenPresenter = screen.presenter
                        // The username is lowercased with the default locale before it is sent,
                        // while the activity keeps the entered form.
                        val lowerUserName = signUpActivity.username.lowercase(Locale.getDefault())
                        // A new AuthRepository built from the presenter's prefs repository
                        // replaces the existing one before setup is called.
                        screenPresenter.authRepository = AuthRepository(screenPresenter.prefsRepository)
                        screenPresenter.authRepository.setup(
                            lowerUserName,
                            signUpActivity.password,
                            signUpActivity.fullname,
                            signUpActivity.gender,
                            signUpActivity.birthday,
                            SetupCompleteCallback(screenPresenter, screenPresenter.loginView, screenPresenter.prefsRepository) as ApiCallback<BaseResponse>
                        )
                    }
                }
            }
            // Restarts the voice countdown and clears the entered code, then requests a new
            // activation.
            15 -> (target as SignUpCodeFragment).run {
                startVoiceCountdown()
                binding.pinView.setText("")
                val signUp = activity
                val countryName = signUp.countryName
                // Without a country name no request is sent, though the countdown has already
                // started and the pin is already cleared.
                if (countryName != null) {
                    val codePresenter = viewModel
                    val countryCode = signUp.countryCode
                    codePresenter.view.onRequestStart()
                    // The country name is passed through toEnglishDigits before being sent along
                    // with the country code.
                    val formatted = codePresenter.helper.toEnglishDigits(countryName)
                    codePresenter.noAuthRepository.activationRequest(
                        formatted,
                        countryCode,
                        app.auth2.RegisterCallback(codePresenter, codePresenter.view) as ApiCallback<RegisterResponse>
                    )
                }
            }
            16 -> (target as TourDetailBinder).run {
                // Copies the documents only when the list is non-null and non-empty; the first
                // three arguments are always null here.
                if (tour.necessaryDocuments != null && tour.necessaryDocuments.size != 0) {
                    callbacks.copyToClipboard(null, null, null, tour.necessaryDocuments)
                }
            }
            17 -> (target as TourNewActivity).run {
                tourEntity?.let {
                    // Opens the order URL only when the tour's booking option weight differs from
                    // ENQUIRE's weight; with no tour entity, nothing happens.
                    if (it.bookingOption != BookingOption.ENQUIRE.weight) {
                        navigator.openUrl(this, tourEntity.orderUrl)
                    }
                }
            }
            18 -> (target as TourFilterActivity).run {
                // Selects the price range identified by the fixed key "tvFromThreeToFive".
                selectPriceRange("tvFromThreeToFive")
            }
            19 -> (target as AccountInformationActivity).run {
                presenter.run {
                    // Requests camera and storage permission with a capture runnable tied to
                    // ConstRequest.CAMERA and a second argument built from d1_2; the
                    // call-to-action is hidden right after the request.
                    userSession.requestCameraAndStoragePermission(
                        CameraCaptureRunnable(this, ConstRequest.CAMERA),
                        d1_2(this, 6)
                    )
                }
                binding.callToAction.hide()
            }
            20 -> (target as WalletActivity).run {
                // A new recharge dialog is made only when none exists or the existing one is not
                // visible, so repeated clicks do not stack dialogs.
                if (rechargeDialog == null || !rechargeDialog.isVisible) {
                    rechargeDialog = RechargeDialogFragment(ScreenCallbacks(this))
                    val args = Bundle()
                    rechargeDialog.arguments = args
                    rechargeDialog.show(supportFragmentManager, rechargeDialog.getTag())
                }
            }
            21 -> (target as DeleteShebaDialog).run {
                dismiss()
            }
            22 -> (target as RequestFilterDialogFragment).run {
                // Selects the CANCELED status with false as the second argument.
                selectStatus(WalletRequestStatusType.CANCELED, false)
            }
            23 -> (target as ShebaEditDialog).run {
                // Swaps the footer for the details view, changes the footer's background, hides
                // the header and clears the search text.
                binding.footerLayout.visibility = View.GONE
                binding.detailsLayout.visibility = View.VISIBLE
                binding.footerLayout.setBackgroundResource(R.drawable.border_primary_r8)
                binding.headerText.visibility = View.GONE
                binding.searchInput.setText("")
            }
            24 -> (target as TransactionFilterDialog).run {
                // Selects the DEPOSIT type with false as the second argument.
                selectType(TransactionType.DEPOSIT, false)
            }
            25 -> (target as WalletPendingDialog).run {
                dismiss()
            }
            26 -> (target as AddCommentBar).run {
                // Passes the integer 10084 and false to insertEmoji.
                insertEmoji(10084, false)
            }
            27 -> (target as AddJourneyReact).run {
                // Passes the integer 128525 and false to insertEmoji.
                insertEmoji(128525, false)
            }
            else -> (target as CustomCatItem).run {
                // Any action code outside 0 to 27 lands here: the flag is toggled and the new
                // value is passed to setStatus, so each click flips the item's state.
                selected = !selected
                setStatus(selected)
            }
        }
    }
}
