/*
 * Dispatches a tap on a view to one of thirteen numbered behaviours, or a default one, picked by
 * the integer action given at construction. target and data are untyped and are cast anew in each
 * case, so the action code fixes which concrete classes the caller must pass. A mismatched pairing
 * throws ClassCastException only when the view is tapped. Most cases forward data to a listener
 * held by an adapter or view holder. Others open dialogs or pickers on a fragment or activity, or
 * move the selection in a tour media slider.
 */
package app.listeners4;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;

import com.mivero.domainv2.entities.common.CheckinEntity;
import com.mivero.domainv2.entities.common.JourneyStoryEntity;
import com.mivero.domainv2.entities.common.ProfileEntity;
import com.mivero.domainv2.entities.common.TourEntity;
import com.mivero.domainv2.entities.common.UserEntity;
import com.mivero.domainv2.entities.common.prime.PrimeEntity;
import com.mivero.domainv2.entities.common.user.UserIdentityEntity;
import com.mivero.domainv2.entities.common.youtomail.MessageEntity;
import com.mivero.domainv2.entities.enums.CollectionItemType;
import com.mivero.domainv2.events.checkin.FailCheckinEvent;
import com.mivero.ui.admin.adapter.ClipboardAdapter;
import com.mivero.ui.common.dialog.CheckinDescriptionDialog;
import com.mivero.ui.explorer.ExplorerFragment;
import com.mivero.ui.explorer.adapter.ExplorerCheckinsAdapter;
import com.mivero.ui.profile.EditProfileActivity;
import com.mivero.ui.profile.ProfileActivity;
import com.mivero.ui.profile.adapter.FriendsAdapter;
import com.mivero.ui.wallet.AccountInformationActivity;
import com.mivero.ui.youtomail.adapter.ConversationAdapter;
import com.mivero.ui.youtomail.conversation.holder.RightViewHolder;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureCustomCameraActivity;

import app.auth2.PersianDateSelection;
import calendar.BirthdayConverter;
import app.dialogs.LoadingDialog;
import app.dispatch2.NotificationCallbackListener;
import app.journey3.JourneyFragment;
import app.tour.AllToursAdapter;
import app.tour.detail.ScreenCallbacks;
import app.tour.detail.TourDetailsBinder;
import dates.DateFormatter;
import app.wallet.WalletCallback;
import app.wallet.dialogs.ShebaEditDialog;

import com.mivero.views.hamsaaPersianDatePicker.PersianDatePicker2;

import inputs.BirthdayPickerListener;
import inputs.BirthdayPickerListenerAlt;

import java.util.ArrayList;

public final class ActivityActionClickListener implements View.OnClickListener {
    /**
     * Codes 0 through 12 have their own branches; every other value falls through to the default
     * branch.
     */
    public final int action;
    /**
     * The adapter, view holder, fragment or activity that owns the behaviour; its concrete class
     * is implied by the action code and cast without a check.
     */
    public final Object target;
    /**
     * Payload for the branch, cast per case like target; it is read at click time, so the branch
     * sees the referenced object in its state at the moment of the tap.
     */
    public final Object data;

    public ActivityActionClickListener(Object target, Object data, int action) {
        this.action = action;
        this.target = target;
        this.data = data;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            // Forwards the prime entry to the clipboard adapter's actionListener, which is called
            // without a null check and so must be set.
            case 0:
                ((ClipboardAdapter) target).actionListener.onPrime(
                        (PrimeEntity) data
                );
                break;

            // Reopens the add-checkin flow with the item carried by the failed checkin event.
            case 1:
                ((ExplorerFragment) target).openAddCheckin(
                        ((FailCheckinEvent) data).item
                );
                break;

            case 2: {
                // The likes listener lives on the adapter the holder points to and may be null, in
                // which case the tap does nothing.
                ExplorerCheckinsAdapter.LikesClickListener listener = ((ExplorerCheckinsAdapter.CheckinViewHolder) target).adapter.likesClickListener;
                if (listener != null) {
                    listener.onLikesClick((CheckinEntity) data);
                }
                break;
            }

            case 3: {
                JourneyFragment fragment = (JourneyFragment) target;
                JourneyStoryEntity story = (JourneyStoryEntity) data;
                // The fragment is sent update code 6 before the dialog is built; the dialog's
                // callback is a NotificationCallbackListener with code 15, and dialogShowing is
                // set only after show() has been called.
                fragment.postUiUpdate(6);
                CheckinDescriptionDialog dialog = new CheckinDescriptionDialog();
                Bundle bundle = new Bundle();
                // The dialog receives only the checkin's description text, under the key
                // "description".
                bundle.putString("description", story.getCheckIn().getDescription());
                dialog.setArguments(bundle);
                dialog.callback = new NotificationCallbackListener(fragment, 15);
                dialog.show(fragment.getChildFragmentManager(), "");
                fragment.dialogShowing = true;
                break;
            }

            case 4:
                // This item has no click action
                break;

            case 5: {
                EditProfileActivity activity = (EditProfileActivity) target;
                ProfileEntity profile = (ProfileEntity) data;
                // datePickerOpened stops a second picker opening on repeated taps; it is set here
                // before the picker is built and is not cleared anywhere in this method.
                if (!activity.datePickerOpened) {
                    activity.datePickerOpened = true;
                    String birthday = profile.getBirthday();
                    // The stored birthday is used as initial date only when it is a valid timestamp
                    boolean validBirthday = false;
                    try {
                        // Only the parse decides validity, since the formatted string is
                        // discarded. A null or non-numeric birthday makes parseLong throw
                        // NumberFormatException and leaves validBirthday false; for example "abc"
                        // goes to the default-date branch, while "1000" is used as the initial
                        // date.
                        new DateFormatter().format(Long.parseLong(birthday));
                        validBirthday = true;
                    } catch (NumberFormatException e) {}
                    PersianDatePicker2 picker;
                    Long initialDate;
                    if (validBirthday) {
                        picker = new PersianDatePicker2(activity);
                        // Both branches limit years to 1300 through BirthdayConverter's current
                        // year, use title type 1 and show in a bottom sheet; they differ in how
                        // the start date is set and which listener receives the chosen date.
                        picker.minYear = 1300;
                        picker.maxYear = new BirthdayConverter().currentYear;
                        // The parsed birthday is passed together with the activity's default year,
                        // month and day, and BirthdayPickerListener handles the result.
                        picker.setInitialDate(Long.parseLong(profile.getBirthday()), activity.defaultYear, activity.defaultMonth, activity.defaultDay);
                        picker.titleType = 1;
                        picker.showInBottomSheet = true;
                        picker.listener = new BirthdayPickerListener(activity, profile);
                        initialDate = Long.valueOf(profile.getBirthday());
                    } else {
                        picker = new PersianDatePicker2(activity);
                        picker.minYear = 1300;
                        picker.maxYear = new BirthdayConverter().currentYear;
                        int year = activity.defaultYear;
                        int month = activity.defaultMonth;
                        int day = activity.defaultDay;
                        ((PersianDateSelection) picker.selectedDate).setDate(year, month, day);
                        picker.useDefaultDate = true;
                        picker.titleType = 1;
                        picker.showInBottomSheet = true;
                        picker.listener = new BirthdayPickerListenerAlt(activity, profile);
                        initialDate = null;
                    }
                    // show() gets the birthday as a Long in the valid branch, or null in the
                    // default-date branch.
                    picker.show(initialDate);
                }
                break;
            }

            case 6: {
                ProfileActivity activity = (ProfileActivity) target;
                PopupWindow popup = (PopupWindow) data;
                // Opens the collections dialog for the shown profile's user id, then closes the
                // popup menu the tap came from.
                activity.showCollectionsDialog(CollectionItemType.USER, activity.profile.getId());
                popup.dismiss();
                break;
            }

            case 7: {
                // When the adapter has no listener, the tap is ignored.
                FriendsAdapter.OnUserClickListener listener = ((FriendsAdapter) target).listener;
                if (listener != null) {
                    listener.onUserClick((UserEntity) data);
                }
                break;
            }

            case 8: {
                TourDetailsBinder binder = (TourDetailsBinder) target;
                ArrayList media = (ArrayList) data;
                // Stops the slider's auto-scroll, then takes its current page, wrapped against the
                // media count by wrapIndex. That index becomes the selected thumbnail, every
                // thumbnail redraws so the old highlight clears, and the thumbnail list scrolls to
                // the same index.
                binder.binding.mediaSlider.setAutoScroll(false);
                binder.photoAdapter.selectedPosition = binder.wrapIndex(media.size(), binder.binding.mediaSlider.getCurrentPosition());
                binder.photoAdapter.notifyDataSetChanged();
                binder.binding.photoList.smoothScrollToPosition(binder.wrapIndex(media.size(), binder.binding.mediaSlider.getCurrentPosition()));
                break;
            }

            // Hands the tour to the adapter's tourListener, which is called without a null check.
            case 9:
                ((AllToursAdapter) target).tourListener.onTourClick(
                        (TourEntity) data
                );
                break;

            case 10: {
                AccountInformationActivity activity = (AccountInformationActivity) target;
                UserIdentityEntity identity = (UserIdentityEntity) data;
                // A null identity makes the tap do nothing. A new ShebaEditDialog is created only
                // when none is stored or the stored one is not visible, so taps while it shows do
                // not open a second one.
                if (identity != null) {
                    Fragment shown = activity.shebaDialog;
                    if (shown == null || !shown.isVisible()) {
                        activity.shebaDialog = new ShebaEditDialog();
                        Bundle bundle = new Bundle();
                        // The sheba account number is passed as a JSON string under "entities",
                        // and the request state as a Serializable under "type".
                        bundle.putString("entities", new Gson().toJson(identity.getShabaAccountNumber()));
                        bundle.putSerializable("type", identity.getRequestState());
                        activity.shebaDialog.setArguments(bundle);
                        activity.shebaDialog.show(activity.getSupportFragmentManager(), activity.shebaDialog.getTag());
                        // The listener is assigned after show() is called. This works only as long as
                        // the dialog does not need it before the transaction runs.
                        activity.shebaDialog.listener = new WalletCallback(activity, 4);
                    }
                }
                break;
            }

            case 11:
                // This item has no click action
                break;

            case 12: {
                // When it is non-null, the holder's adapterListener must also be a
                // ScreenCallbacks, since onMessageClick is reached through that cast.
                ConversationAdapter.ActionListener listener = ((RightViewHolder) target).adapterListener;
                if (listener != null) {
                    ((ScreenCallbacks) listener).onMessageClick((MessageEntity) data);
                }
                break;
            }

            default: {
                // Every action outside 0 to 12 lands here, so target must be the camera activity
                // and data a LoadingDialog.
                PictureCustomCameraActivity activity = (PictureCustomCameraActivity) target;
                Dialog dialog = (LoadingDialog) data;
                // The dismiss is skipped while finishing, but onBackPressed() is still called afterwards in
                // every case.
                if (!activity.isFinishing()) {
                    dialog.dismiss();
                }
                activity.onBackPressed();
                break;
            }
        }
    }
}
