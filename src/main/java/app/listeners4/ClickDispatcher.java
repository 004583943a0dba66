/*
 * Routes clicks from many unrelated screens through one View.OnClickListener. The constructor
 * stores a target object and a numeric type. onClick switches on that type, casts the target to
 * the class the case expects, and runs that screen's action by reading and writing its public
 * fields and calling its presenters, adapters and dialogs. Callers must pair each type with the
 * matching target class, or the cast throws a ClassCastException at click time. Types with no
 * case, negatives included, fall to the default, which dismisses a LoadingDialog, and nothing is
 * kept between clicks.
 */
package app.listeners4;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.PopupWindow;

import androidx.fragment.app.FragmentManager;

import com.mivero.R;
import com.mivero.domainv2.entities.common.MinimalUserEntity;
import com.mivero.domainv2.entities.common.prime.PrimeEntity;
import com.mivero.domainv2.entities.enums.PrivacyType;
import com.mivero.domainv2.entities.enums.user.RequestState;
import com.mivero.domainv2.repositories.prime.PrimeRepository;
import com.mivero.ui.admin.broadcast.AdminBroadcastActivity;
import com.mivero.ui.checkin.EditCheckinActivity;
import com.mivero.ui.login.LoginWithGoogleActivity;
import com.mivero.ui.migration.SingleMigrationActivity;
import com.mivero.ui.prime.OnlyBookPrimeActivity;
import com.mivero.ui.prime.reader.BookReaderActivity;
import com.mivero.ui.profile.ProfileActivity;
import com.mivero.ui.tour.PhotoPreviewActivity;
import com.mivero.ui.tour.TourNewActivity;
import com.mivero.ui.wallet.WalletActivity;
import com.mivero.ui.wallet.WalletTransactionsActivity;
import com.mivero.ui.youtomail.ConversationListActivity;
import com.mivero.views.AddCommentBar;
import com.mivero.views.AddJourneyReact;

import app.account.ShebaPresenter;
import app.base.BasePersianActivity;
import app.booklet.BookletFragment;
import app.callbacks2.CallbackRouter;
import app.checkin.listeners2.ConfirmActionListener;
import app.databinding.EditFormBinding;
import app.feed.CheckinFeedAdapter;
import app.forgotpass.PasswordSetFragment;
import app.forgotpass.ResetCodeFragment;
import app.journey3.JourneyFragment;
import app.listeners3.AppCallbacks;
import app.model.types.Gender;
import app.prime.migration.SingleMigrationPresenter;
import app.prime2.OnlyBookPrimePresenter;
import app.tour.ItineraryAdapter;
import app.tour.detail.PickerCallbacks;
import app.tour.detail.ScreenCallbacks;
import app.tour.detail.TourMenuListener;
import app.touch.PopupDismissListener;
import app.wallet.dialogs.DeleteShebaDialog;
import app.wallet.dialogs.NationalCardDialogFragment;
import app.wallet.dialogs.RequestFilterDialogFragment;
import app.wallet.dialogs.ShebaEditDialog;
import app.wallet.dialogs.TransactionFilterDialog;
import app.wallet.dialogs.WalletRejectDialog;
import app.torderio.WalletTransactionFilterListener;
import ui.signupcode.AuthView;
import ui.signupcode.SignUpCodeFragment;
import storage.GenderDialog;
import dialog.DismissClickListener;
import util.Toasts;
import widgets.FontSizePopupView;
import pickeroptions.PickerOptions;
import datepicker.DatePickerBuilder;
import app.calendar.SelectedDate;
import fileutils.FileDeleter;
import app.dialogs.LoadingDialog;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Shared click listener; {@code clickType} selects which action runs on {@code target}.
 */
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Fixed for the life of the listener; 0 through 26 each select one case below, and every other
     * value reaches the default branch.
     */
    public final int clickType;
    /**
     * Typed only as Object; each case casts it to the single class it expects, for example type 10
     * needs a BookReaderActivity.
     */
    public final Object target;

    /**
     * Takes the target first and the type second, as in new ClickDispatcher(holder, 0) from
     * BroadcastMediaAdapter.
     */
    public ClickDispatcher(Object target, int clickType) {
        this.clickType = clickType;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.clickType) {
            // Removes a picture from the broadcast screen. The holder's adapter must carry a
            // CallbackRouter whose target is the AdminBroadcastActivity, and the removal is
            // applied to that activity's pictureAdapter. Both photo URIs are cleared, the list is
            // hidden, and the take-photo text and icon are shown again.
            case 0: {
                final BroadcastMediaAdapter.MediaViewHolder holder = (BroadcastMediaAdapter.MediaViewHolder)this.target;
                final BroadcastMediaAdapter.OnMediaRemoveListener removeListener = holder.getAdapter().removeListener;
                final int adapterPosition = holder.getAdapterPosition();
                final AdminBroadcastActivity adminBroadcastActivity = (AdminBroadcastActivity)((CallbackRouter)removeListener).target;
                adminBroadcastActivity.presenter.photoUri = null;
                final BroadcastMediaAdapter adapter = adminBroadcastActivity.pictureAdapter;
                // The entry is removed from the list before notifyItemRemoved, so the adapter's
                // item count already matches when RecyclerView lays out again.
                adapter.media.remove(adapterPosition);
                adapter.notifyItemRemoved(adapterPosition);
                adminBroadcastActivity.pictureUri = null;
                adminBroadcastActivity.rvPictures.setVisibility(View.GONE);
                adminBroadcastActivity.tvTake.setVisibility(View.VISIBLE);
                adminBroadcastActivity.ivTake.setVisibility(View.VISIBLE);
                break;
            }
            // Submits the edited checkin; while loadButton is in its loading state, taps fall
            // straight through to the outer break and do nothing, which blocks double submits.
            case 1: {
                final EditCheckinActivity editCheckinActivity = (EditCheckinActivity)this.target;
                if (!editCheckinActivity.binding.loadButton.loading) {
                    // More than 10 items in replyAdapter stop the submit with a message before any
                    // loading state is set; exactly 10 still passes.
                    if (editCheckinActivity.replyAdapter.getItemCount() > 10) {
                        Toasts.showMessage(editCheckinActivity, editCheckinActivity.getString(R.string.error_more_than_10));
                        break;
                    }
                    editCheckinActivity.binding.loadButton.setLoading(true);
                    Log.d("onSubmitClick", "t:" + System.currentTimeMillis());
                    editCheckinActivity.binding.headerLayout.setVisibility(View.VISIBLE);
                    // The list is created empty and handed unchanged to every submit path and to
                    // the confirm dialog.
                    final ArrayList<MinimalUserEntity> users = new ArrayList<MinimalUserEntity>();
                    // With no place, the checkin is submitted with a null place and null OSM id,
                    // and the privacy and media checks below are skipped.
                    if (editCheckinActivity.place == null) {
                        editCheckinActivity.presenter.submit(editCheckinActivity.checkin.getId(), editCheckinActivity.checkin.getUuid(), null, null, editCheckinActivity.privacyType, editCheckinActivity.binding.searchInput.getText().toString(), editCheckinActivity.replyPosition, users);
                        break;
                    }
                    // With a checkinId set, the place-based submit needs PUBLIC privacy and at
                    // least one media item. Each early exit hides the header and clears loading so
                    // the button can be pressed again.
                    if (editCheckinActivity.checkinId != null) {
                        if (editCheckinActivity.privacyType != PrivacyType.PUBLIC) {
                            Toasts.showMessage(editCheckinActivity, editCheckinActivity.getString(R.string.change_privacy_to_public));
                            editCheckinActivity.binding.headerLayout.setVisibility(View.GONE);
                            editCheckinActivity.binding.loadButton.setLoading(false);
                            return;
                        }
                        if (editCheckinActivity.presenter.mediaItems.size() <= 0 && editCheckinActivity.checkinId != null) {
                            editCheckinActivity.binding.headerLayout.setVisibility(View.GONE);
                            editCheckinActivity.binding.loadButton.setLoading(false);
                            new AlertDialog.Builder(editCheckinActivity).setTitle(editCheckinActivity.getString(R.string.alert_no_media_title)).setMessage(editCheckinActivity.getString(R.string.alert_no_media_for_add_checkin_to_journey)).setNegativeButton(editCheckinActivity.getString(R.string.go_to_checkin), DismissClickListener.editCheckin).setPositiveButton(editCheckinActivity.getString(R.string.submit_checkin), new ConfirmActionListener(editCheckinActivity, users, 1)).create().show();
                            return;
                        }
                    }
                    editCheckinActivity.presenter.submit(editCheckinActivity.checkin.getId(), editCheckinActivity.checkin.getUuid(), editCheckinActivity.place, editCheckinActivity.place.getOsmId(), editCheckinActivity.privacyType, editCheckinActivity.binding.searchInput.getText().toString(), editCheckinActivity.replyPosition, users);
                    break;
                }
                break;
            }
            case 2: {
                final ResetCodeFragment fragment = (ResetCodeFragment)this.target;
                fragment.requestPasswordReset();
                break;
            }
            case 3: {
                ((PasswordSetFragment)this.target).activity.goBack();
                break;
            }
            case 4: {
                final CheckinFeedAdapter.CheckinViewHolder checkinViewHolder = (CheckinFeedAdapter.CheckinViewHolder)this.target;
                checkinViewHolder.notifyCheckIn();
                break;
            }
            // Posts UI update code 5 before opening the profile; the owner id comes from the
            // fragment's journey, which therefore must be set when this is clicked.
            case 5: {
                final JourneyFragment journeyFragment = (JourneyFragment)this.target;
                journeyFragment.postUiUpdate(5);
                journeyFragment.navigator.openProfile(journeyFragment.getActivity(), journeyFragment.journey.getOwner().getId());
                break;
            }
            // The target must be a LoginWithGoogleActivity, used through its BasePersianActivity
            // type to reach appComponent; the second argument is a fixed title string.
            case 6: {
                final BasePersianActivity activity = (LoginWithGoogleActivity)this.target;
                activity.appComponent.startOtpLogin(activity, "ورود با رمز یک‌بار مصرف");
                break;
            }
            // Acts only while a prime is selected. It shows a loading toast, deletes the prime and
            // its pages from the repository and removes its folder on disk, then may hand the
            // prime back to the presenter.
            case 7: {
                final SingleMigrationActivity singleMigrationActivity = (SingleMigrationActivity)this.target;
                if (singleMigrationActivity.currentPrime != null) {
                    Toasts.showLoading(singleMigrationActivity, singleMigrationActivity.getString(R.string.updating));
                    final SingleMigrationPresenter presenter = singleMigrationActivity.presenter;
                    final String id = singleMigrationActivity.currentPrime.getId();
                    final PrimeRepository primeRepository = presenter.primeRepository;
                    primeRepository.deletePrime(id);
                    primeRepository.deletePages(id);
                    // On API 23 and below the folder is the files dir plus /prime/ plus the id,
                    // otherwise the data dir plus the same suffix; for id 42 both end in
                    // /prime/42. An IOException only prints a stack trace, so the steps below
                    // still run.
                    try {
                        // getDataDir() is only available above API 23
                        FileDeleter.deleteDirectory((Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) ? new File(presenter.activity.getFilesDir().getPath() + "/prime/" + id) : new File(presenter.activity.getDataDir().getPath() + "/prime/" + id));
                    }
                    catch (IOException ex) {
                        ex.printStackTrace();
                    }
                    // A prime with zero pages is only deleted; one with pages goes to handlePrime
                    // with its page count and false.
                    if (singleMigrationActivity.currentPrime != null && singleMigrationActivity.currentPrime.getPagesCount() > 0) {
                        final SingleMigrationPresenter presenter2 = singleMigrationActivity.presenter;
                        final PrimeEntity prime = singleMigrationActivity.currentPrime;
                        presenter2.handlePrime(prime, prime.getPagesCount(), false);
                    }
                    break;
                }
                break;
            }
            // Saves and navigates only for a loaded prime with at least one page, passing its page
            // count and true; otherwise the click does nothing.
            case 8: {
                final OnlyBookPrimeActivity onlyBookPrimeActivity = (OnlyBookPrimeActivity)this.target;
                if (onlyBookPrimeActivity.prime != null && onlyBookPrimeActivity.prime.getPagesCount() > 0) {
                    final OnlyBookPrimePresenter presenter = onlyBookPrimeActivity.presenter;
                    final PrimeEntity prime = onlyBookPrimeActivity.prime;
                    presenter.savePrimeAndNavigate(prime, prime.getPagesCount(), true);
                    break;
                }
                break;
            }
            // callOnClick runs secondPanel's own click listener as if it had been tapped, so both
            // controls share one action.
            case 9: {
                final BookletFragment bookletFragment = (BookletFragment)this.target;
                bookletFragment.getBinding().secondPanel.callOnClick();
                break;
            }
            // Opens a font size popup anchored just under tvFont and seeded with the activity's
            // current fontSize; size changes go to an AppCallbacks built from the activity with
            // code 22.
            case 10: {
                final BookReaderActivity bookReaderActivity = (BookReaderActivity)this.target;
                final FontSizePopupView fontSizePopupView = new FontSizePopupView(bookReaderActivity);
                fontSizePopupView.setLastFontSize(bookReaderActivity.fontSize);
                final PopupWindow popupWindow = new PopupWindow(fontSizePopupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                fontSizePopupView.setOnChangeFontSizeListener(new AppCallbacks(bookReaderActivity, 22));
                popupWindow.setTouchInterceptor(new PopupDismissListener(popupWindow));
                // Being outside-touchable and focusable with a background drawable set lets a
                // touch outside close the popup, while touches on it first pass through the
                // PopupDismissListener holding this window.
                popupWindow.setOutsideTouchable(true);
                popupWindow.setFocusable(true);
                popupWindow.setBackgroundDrawable(new BitmapDrawable());
                popupWindow.setAnimationStyle(R.style.popup_window_animation);
                popupWindow.showAsDropDown(bookReaderActivity.binding.tvFont, 0, 0);
                break;
            }
            case 11: {
                final ProfileActivity profileActivity = (ProfileActivity)this.target;
                profileActivity.startCheckin();
                break;
            }
            // This button reports Gender.MALE; the choice reaches the listener before the bottom
            // sheet is dismissed.
            case 12: {
                final GenderDialog genderDialog = (GenderDialog)this.target;
                genderDialog.listener.onGenderSelected(Gender.MALE);
                genderDialog.dismissBottomSheet();
                break;
            }
            case 13: {
                ((AuthView)this.target).activity.onBackPressed();
                break;
            }
            case 14: {
                ((SignUpCodeFragment)this.target).activity.onBackPressed();
                break;
            }
            case 15: {
                final PhotoPreviewActivity photoPreviewActivity = (PhotoPreviewActivity)this.target;
                // Back arrow: one page back (the forward arrow's showNext counterpart).
                photoPreviewActivity.binding.bannerView.getViewPager().setCurrentItem(photoPreviewActivity.binding.bannerView.getViewPager().getCurrentItem() - 1, true);
                // Selection and scroll both use wrapIndex of the photo count and the banner's
                // current position, read after the page change, so the thumbnail strip follows the
                // pager.
                photoPreviewActivity.adapter.setSelectedPosition(photoPreviewActivity.wrapIndex(photoPreviewActivity.photos.size(), photoPreviewActivity.binding.bannerView.getCurrentPosition()));
                photoPreviewActivity.binding.recyclerView.scrollToPosition(photoPreviewActivity.wrapIndex(photoPreviewActivity.photos.size(), photoPreviewActivity.binding.bannerView.getCurrentPosition()));
                break;
            }
            // The menu is anchored to the clicked view; its item listener is attached after show,
            // which still works because item clicks only arrive on later events.
            case 16: {
                final TourNewActivity tourNewActivity = (TourNewActivity)this.target;
                final PopupMenu popupMenu = new PopupMenu(tourNewActivity, view);
                popupMenu.getMenuInflater().inflate(R.menu.tour_menu, popupMenu.getMenu());
                popupMenu.show();
                popupMenu.setOnMenuItemClickListener(new TourMenuListener(tourNewActivity));
                break;
            }
            case 17: {
                ((ItineraryAdapter.ItineraryViewHolder)this.target).binding.header.callOnClick();
                break;
            }
            case 18: {
                final WalletActivity walletActivity = (WalletActivity)this.target;
                walletActivity.startActivity(new Intent(walletActivity, WalletTransactionsActivity.class));
                break;
            }
            case 19: {
                ((NationalCardDialogFragment)this.target).dismiss();
                break;
            }
            // Opens a range date picker on the dialog's activity, starting from a new
            // SelectedDate, with a fixed title and text sizes. The picked range goes to a
            // ScreenCallbacks built on this dialog, and a touch outside cancels it.
            case 20: {
                final RequestFilterDialogFragment requestFilterDialogFragment = (RequestFilterDialogFragment)this.target;
                final DatePickerBuilder datePickerBuilder = new DatePickerBuilder(requestFilterDialogFragment.activity, new SelectedDate());
                final PickerOptions.SelectionMode range = PickerOptions.SelectionMode.Range;
                if (range != null) {
                    datePickerBuilder.selectionMode = range;
                }
                datePickerBuilder.title = "بازه زمانی مورد نظر را مشخص کنید:";
                datePickerBuilder.titleTextSize = 10.0f;
                datePickerBuilder.subtitleTextSize = 12.0f;
                datePickerBuilder.buttonTextSize = 16.0f;
                datePickerBuilder.setCanceledOnTouchOutside(true);
                datePickerBuilder.listener = new ScreenCallbacks(requestFilterDialogFragment);
                datePickerBuilder.show();
                break;
            }
            // Validates and saves sheba numbers and does nothing while secondaryButton is loading.
            // The typed number is checked first when the input row is visible. Then every saved
            // item in shebaAdapter is marked valid or warned, and it submits only if nothing is
            // invalid.
            case 21: {
                final ShebaEditDialog shebaEditDialog = (ShebaEditDialog)this.target;
                final EditFormBinding binding = shebaEditDialog.binding;
                if (!binding.secondaryButton.loading) {
                    // The input holds the 24 digits after "IR"; a full sheba number has 26 characters
                    if (shebaEditDialog.binding.footerLayout.getVisibility() == View.VISIBLE) {
                        // An empty input passes; a non-empty one must be exactly 24 characters.
                        // For example, 23 characters show the header warning and stop before the
                        // list is checked.
                        if (shebaEditDialog.binding.searchInput.getText().toString().length() > 0 && shebaEditDialog.binding.searchInput.getText().toString().length() != 24) {
                            shebaEditDialog.binding.searchInput.requestFocus();
                            shebaEditDialog.binding.headerText.setVisibility(View.VISIBLE);
                            shebaEditDialog.binding.headerText.setText("شماره شبا نادرست است!");
                            shebaEditDialog.binding.footerLayout.setBackgroundResource(R.drawable.border_warning_r8);
                            break;
                        }
                        shebaEditDialog.binding.footerLayout.setBackgroundResource(R.drawable.border_primary_r8);
                        shebaEditDialog.binding.headerText.setVisibility(View.GONE);
                    }
                    boolean hasInvalid = false;
                    // Each listed item must be exactly 26 characters; the loop visits every item,
                    // so all bad rows are flagged, not just the first.
                    for (int i = 0; i < shebaEditDialog.shebaAdapter.getItemCount(); ++i) {
                        if (shebaEditDialog.shebaAdapter.items.get(i).length() != 26) {
                            // findViewHolderForAdapterPosition returns null for rows off screen,
                            // so setWarningState can get null here.
                            shebaEditDialog.shebaAdapter.setWarningState(shebaEditDialog.binding.resultsList.findViewHolderForAdapterPosition(i), true);
                            hasInvalid = true;
                        }
                        else {
                            shebaEditDialog.shebaAdapter.setWarningState(shebaEditDialog.binding.resultsList.findViewHolderForAdapterPosition(i), false);
                        }
                    }
                    if (shebaEditDialog.binding.footerLayout.getVisibility() == View.VISIBLE && shebaEditDialog.binding.searchInput.getText().toString().length() > 0 && shebaEditDialog.binding.searchInput.getText().toString().length() != 24) {
                        shebaEditDialog.binding.searchInput.setError("شماره شبا نادرست است!");
                        shebaEditDialog.binding.footerLayout.setBackgroundResource(R.drawable.border_warning_r8);
                        hasInvalid = true;
                    }
                    if (hasInvalid) {
                        return;
                    }
                    final ShebaPresenter viewModel = shebaEditDialog.viewModel;
                    final ArrayList<String> shebaNumbers = shebaEditDialog.shebaAdapter.items;
                    // The input is prefixed with IR before the duplicate check. A 24-character
                    // input becomes 26 characters and is stopped only if shebaNumbers already
                    // holds it; an empty input becomes just IR, length 2, and goes on to submit.
                    final String string = "IR" + shebaEditDialog.binding.searchInput.getText().toString();
                    if (string.length() != 26 || !shebaNumbers.contains(string)) {
                        // When not already submitting, an ACCEPTED request state asks for a
                        // verification code and any other state adds the number, both with the
                        // full list. While submitting, a DeleteShebaDialog is shown through the
                        // child fragment manager instead.
                        if (!shebaEditDialog.isSubmitting) {
                            shebaEditDialog.binding.secondaryButton.setLoading(true);
                            if (shebaEditDialog.requestState == RequestState.ACCEPTED) {
                                viewModel.requestVerificationCode(shebaEditDialog.shebaAdapter.items, "IR" + shebaEditDialog.binding.searchInput.getText().toString());
                                return;
                            }
                            viewModel.addSheba(shebaEditDialog.shebaAdapter.items, "IR" + shebaEditDialog.binding.searchInput.getText().toString());
                            return;
                        }
                        final DeleteShebaDialog deleteShebaDialog = new DeleteShebaDialog(new PickerCallbacks(shebaEditDialog));
                        final FragmentManager childFragmentManager = shebaEditDialog.getChildFragmentManager();
                        deleteShebaDialog.show(childFragmentManager.beginTransaction(), "dialog");
                        return;
                    }
                    // Reached only for a full 26-character number that is already listed: it shows
                    // the duplicate warning and leaves the dialog open.
                    shebaEditDialog.binding.headerText.setVisibility(View.VISIBLE);
                    shebaEditDialog.binding.headerText.setText("شماره شبا وارد شده تکراری می‌باشد.");
                    shebaEditDialog.binding.footerLayout.setBackgroundResource(R.drawable.border_warning_r8);
                }
                break;
            }
            // Sends the filter to the listener, which must be a WalletTransactionFilterListener,
            // then closes the sheet. With no startDate both bounds are null; otherwise start and
            // end go as epoch milliseconds, so endDate must be set whenever startDate is.
            case 22: {
                final TransactionFilterDialog transactionFilterDialog = (TransactionFilterDialog)this.target;
                if (transactionFilterDialog.startDate == null) {
                    ((WalletTransactionFilterListener)transactionFilterDialog.listener).onFilterChanged(null, null, transactionFilterDialog.selectedType);
                }
                else {
                    ((WalletTransactionFilterListener)transactionFilterDialog.listener).onFilterChanged(transactionFilterDialog.startDate.getTimeInMillis(), transactionFilterDialog.endDate.getTimeInMillis(), transactionFilterDialog.selectedType);
                }
                transactionFilterDialog.dismissBottomSheet();
                break;
            }
            case 23: {
                ((WalletRejectDialog)this.target).dismiss();
                break;
            }
            case 24: {
                final ConversationListActivity conversationListActivity = (ConversationListActivity)this.target;
                conversationListActivity.finish();
                break;
            }
            // Inserts the fixed code value 128514 with false as the second argument; case 26 does
            // the same on an AddJourneyReact with 128079.
            case 25: {
                final AddCommentBar addCommentBar = (AddCommentBar)this.target;
                addCommentBar.insertEmoji(128514, false);
                break;
            }
            case 26: {
                final AddJourneyReact addJourneyReact = (AddJourneyReact)this.target;
                addJourneyReact.insertEmoji(128079, false);
                break;
            }
            // Every type not matched above lands here, so the target must then be a LoadingDialog.
            default: {
                ((LoadingDialog)this.target).dismiss();
                break;
            }
        }
    }
}
