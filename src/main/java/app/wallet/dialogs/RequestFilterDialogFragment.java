/*
 * Lets the user filter wallet requests by status and date range in a full-height bottom sheet. Its
 * starting state comes from the arguments: optional startDate and endDate longs, and a
 * serializable status under the key type. Five option views map to all, PENDING, REJECTED,
 * CANCELED and APPROVED through selectStatus, which highlights one option and records
 * selectedStatus. Submit and clear are handed to ActionClickListener2 and ClickDispatcher3 with
 * this sheet. filterPresenter must be set before the view is created, and every ResponseCallback
 * method here is empty.
 */
package app.wallet.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.mivero.R;
import com.mivero.domainv2.entities.enums.wallet.WalletRequestStatusType;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.ui.wallet.WalletRequestsActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.databinding.DetailTextBinding;

import app.base.DefaultBottomSheetFragment;

import app.calendar.SelectedDate;

import app.account.WithdrawRequestsLoader;
import app.ui.listeners3.ActionClickListener2;
import app.ui.listeners3.ClickDispatcher3;

import app.network.callback.ResponseCallback;

import java.util.Objects;

public class RequestFilterDialogFragment extends DefaultBottomSheetFragment implements ResponseCallback {
    public DetailTextBinding binding;
    public FilterListener listener;
    /**
     * null means no status filter, the all option; the field starts null.
     */
    public WalletRequestStatusType selectedStatus;
    public WalletRequestsActivity activity;
    /**
     * Set only when the arguments carry a start date.
     */
    public SelectedDate startDate;
    public SelectedDate endDate;
    public WithdrawRequestsLoader filterPresenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        // The sheet opens fully, and a downward drag hides it rather than collapsing it.
        dialog.getBehavior().setSkipCollapsed(true);
        dialog.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);

        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DetailTextBinding.inflate(getLayoutInflater());

        // Fails at view creation if no presenter was assigned.
        Objects.requireNonNull(filterPresenter);
        binding.secondText.setOnClickListener(((v) -> {
            // Each option passes false, so tapping the option already selected does nothing.
            selectStatus(null, false);
        }));
        binding.fifthText.setOnClickListener(((v) -> {
            selectStatus(WalletRequestStatusType.PENDING, false);
        }));
        binding.sixthText.setOnClickListener(((v) -> {
            selectStatus(WalletRequestStatusType.REJECTED, false);
        }));
        binding.thirdText.setOnClickListener(((v) -> {
            selectStatus(WalletRequestStatusType.CANCELED, false);
        }));
        binding.firstText.setOnClickListener(((v) -> {
            selectStatus(WalletRequestStatusType.APPROVED, false);
        }));
        // Gives the date box a click listener that does nothing, so taps on it have no effect.
        binding.rootLayout.setOnClickListener(((v) -> {
        }));
        // Submit applies the filter, clear drops it; each reloads the list and closes the sheet.
        binding.seventhText.setOnClickListener(new ActionClickListener2(this, 24));
        binding.fourthText.setOnClickListener(new ClickDispatcher3(this, 21));

        // The arguments bundle must exist. The presence of startDate decides the branch, and
        // getLong gives 0 for an absent endDate.
        if(getArguments().get("startDate") != null) {
            this.startDate = new SelectedDate(getArguments().getLong("startDate"));
            // The end date is read only inside this branch, so showing a range needs startDate
            // present.
            this.endDate  = new SelectedDate(getArguments().getLong("endDate"));

            showDateRange(startDate, endDate);
        } else {
            // With no range, the box shows a fixed placeholder title in muted grey with a light
            // border.
            binding.eighthText.setText("تاریخ");
            binding.eighthText.setTextColor(getResources().getColor(R.color.light_gray_200));
            binding.rootLayout.setBackgroundResource(R.drawable.border_light_gray_100_r8);
        }

        // isSetting true forces the styling. With no type argument, getSerializable returns null,
        // which equals the initial selectedStatus, so with false the early return would leave the
        // all option unhighlighted.
        selectStatus((WalletRequestStatusType) getArguments().getSerializable("type"), true);

        ((BottomSheetDialog) getDialog()).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        return binding.getRoot();
    }

    /**
     * Resets all five options to the plain border, then gives the chosen one the tinted background
     * and stores the choice. A status that no branch matches leaves all five plain but is still
     * stored.
     */
    public final void selectStatus(WalletRequestStatusType type, boolean isSetting) {
        if(type == selectedStatus && !isSetting) return;

        binding.secondText.setBackgroundResource(R.drawable.border_light_gray_200_r8);
        binding.fifthText.setBackgroundResource(R.drawable.border_light_gray_200_r8);
        binding.sixthText.setBackgroundResource(R.drawable.border_light_gray_200_r8);
        binding.thirdText.setBackgroundResource(R.drawable.border_light_gray_200_r8);
        binding.firstText.setBackgroundResource(R.drawable.border_light_gray_200_r8);

        // Each branch sets all five backgrounds again, so the outcome does not depend on the reset
        // above.
        if(type == null) {
            binding.secondText.setBackgroundResource(R.drawable.rect_tint01_border_text_details_r8);
            binding.fifthText.setBackgroundResource(R.drawable.border_light_gray_200_r8);
            binding.sixthText.setBackgroundResource(R.drawable.border_light_gray_200_r8);
            binding.thirdText.setBackgroundResource(R.drawable.border_light_gray_200_r8);
            binding.firstText.setBackgroundResource(R.drawable.border_light_gray_200_r8);
        } else if(type == WalletRequestStatusType.PENDING) {
            binding.secondText.setBackgroundResource(R.drawable.border_light_gray_200_r8);
            binding.fifthText.setBackgroundResource(R.drawable.rect_tint01_border_text_details_r8);
            binding.sixthText.setBackgroundResource(R.drawable.border_light_gray_200_r8);
            binding.thirdText.setBackgroundResource(R.drawable.border_light_gray_200_r8);
            binding.firstText.setBackgroundResource(R.drawable.border_light_gray_200_r8);
        } else if(type == WalletRequestStatusType.APPROVED) {
            binding.secondText.setBackgroundResource(R.drawable.border_light_gray_200_r8);
            binding.fifthText.setBackgroundResource(R.drawable.border_light_gray_200_r8);
            binding.sixthText.setBackgroundResource(R.drawable.border_light_gray_200_r8);
            binding.thirdText.setBackgroundResource(R.drawable.border_light_gray_200_r8);
            binding.firstText.setBackgroundResource(R.drawable.rect_tint01_border_text_details_r8);
        } else if(type == WalletRequestStatusType.REJECTED) {
            binding.secondText.setBackgroundResource(R.drawable.border_light_gray_200_r8);
            binding.fifthText.setBackgroundResource(R.drawable.border_light_gray_200_r8);
            binding.sixthText.setBackgroundResource(R.drawable.rect_tint01_border_text_details_r8);
            binding.thirdText.setBackgroundResource(R.drawable.border_light_gray_200_r8);
            binding.firstText.setBackgroundResource(R.drawable.border_light_gray_200_r8);
        } else if(type == WalletRequestStatusType.CANCELED) {
            binding.secondText.setBackgroundResource(R.drawable.border_light_gray_200_r8);
            binding.fifthText.setBackgroundResource(R.drawable.border_light_gray_200_r8);
            binding.sixthText.setBackgroundResource(R.drawable.border_light_gray_200_r8);
            binding.thirdText.setBackgroundResource(R.drawable.rect_tint01_border_text_details_r8);
            binding.firstText.setBackgroundResource(R.drawable.border_light_gray_200_r8);
        }
        this.selectedStatus = type;
    }

    public final void showDateRange(SelectedDate startDate, SelectedDate endDate) {
        // Fills range_time with the start year, month and day, then the end year, month and day.
        // Each stored month is shown plus one, so month 0 reads as 1.
        binding.eighthText.setText(getString(R.string.range_time, startDate.year, startDate.month + 1, startDate.day, endDate.year, endDate.month + 1, endDate.day));
        binding.eighthText.setTextColor(getResources().getColor(R.color.main_body));
        // A set range switches the box to the darker border and the body text colour.
        binding.rootLayout.setBackgroundResource(R.drawable.border_text_details_r8);
    }

    /**
     * Responses are not handled here; each ResponseCallback method is empty.
     */
    @Override
    public void onRequestStart() {

    }

    @Override
    public void onFailure(int code, BaseResponse response) {

    }

    @Override
    public void onEmpty(BaseResponse response) {

    }

    @Override
    public void onError(int code, BaseResponse response) {

    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void onRequestFinish() {

    }

    @Override
    public void onResponse(BaseResponse response) {

    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onRetry() {

    }

    /**
     * Declares no methods; only the listener field uses it.
     */
    public interface FilterListener {

    }
}
