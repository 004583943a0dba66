/*
 * Shows an expanded bottom sheet for filtering wallet transactions by a date range and a
 * transaction type. Initial values come from fragment arguments: "startDate" and "endDate" as
 * longs, read only when "startDate" is present, and "type" as a serialized TransactionType.
 * showDateRange writes a range into the date field. selectType highlights one of three rows by
 * resetting all rows to neutral and then tinting the chosen row and its icon. Clicks on the date
 * field, the rows and the labels are routed through dispatcher objects built with this dialog and
 * a fixed id.
 */
package app.wallet.dialogs;

import android.app.Dialog;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.mivero.R;
import com.mivero.domainv2.entities.enums.wallet.TransactionType;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.ui.wallet.WalletTransactionsActivity;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.base.ClickActionListener;
import app.base.DefaultBottomSheetFragment;
import app.calendar.SelectedDate;
import app.databinding.ConstraintItemBinding;
import app.network.callback.ResponseCallback;
import app.account.TransactionsPresenter;
import app.ui.clicks.ClickDispatcher;
import app.ui.listeners3.ActionClickListener2;

import java.util.Objects;

public class TransactionFilterDialog extends DefaultBottomSheetFragment implements ResponseCallback {

    /**
     * Set from the arguments in onCreateView when a start date is present; otherwise both stay
     * null.
     */
    public SelectedDate startDate, endDate;
    public ConstraintItemBinding binding;
    public TransactionFilterListener listener;
    public WalletTransactionsActivity activity;
    /**
     * Checked non-null in onCreateView, so the view cannot be created without it.
     */
    public TransactionsPresenter viewModel;
    /**
     * The type last painted by selectType; null both before the first call and after the top row
     * is chosen.
     */
    public TransactionType selectedType;

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        // Skipping the collapsed state and forcing STATE_EXPANDED opens the sheet at full height,
        // and a downward drag hides it instead of collapsing it.
        dialog.getBehavior().setSkipCollapsed(true);
        dialog.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
        return dialog;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(
                getLayoutInflater(),
                R.layout.fragment_transaction_filter_dialog,
                null,
                false
        );
        // Fails with NullPointerException right away if viewModel was not assigned before the view
        // is created.
        Objects.requireNonNull(viewModel);

        binding.contentLayout.setOnClickListener(
                new ClickActionListener(TransactionFilterDialog.this, 25));


        binding.topLayout.setOnClickListener(
                new ClickDispatcher(TransactionFilterDialog.this, 20));
        binding.middleLayout.setOnClickListener(
                new app.listeners5.ClickDispatcher(TransactionFilterDialog.this, 24));
        binding.bottomLayout.setOnClickListener(
                new DialogClickDispatcher(this, 3));
        binding.subtitleView.setOnClickListener(
                new app.listeners4.ClickDispatcher(TransactionFilterDialog.this, 22)
        );

        binding.titleView.setOnClickListener(
                new ActionClickListener2(TransactionFilterDialog.this, 25));

        // get() tests whether the key is present, because getLong returns 0 for a missing key;
        // only "startDate" is tested, so an absent "endDate" becomes 0.
        if (getArguments().get("startDate") != null) {
            startDate = new SelectedDate(getArguments().getLong("startDate"));
            endDate = new SelectedDate(getArguments().getLong("endDate"));
            showDateRange(startDate, endDate);

        } else {
            // Without a range, a light gray placeholder label and a light border mark the field as
            // unset.
            binding.valueView.setText("تاریخ");
            binding.valueView.setTextColor(getResources().getColor(R.color.light_gray_200));
            binding.contentLayout.setBackgroundResource(R.drawable.border_light_gray_100_r8);

        }

        // force repaints even when the argument equals selectedType; for example a null type on
        // first open would otherwise return early and leave no row highlighted.
        selectType((TransactionType) getArguments().getSerializable("type"),true);

        ((BottomSheetDialog) getDialog())
                .getWindow()
                .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        return binding.getRoot();
    }

    /**
     * Both dates must be non-null; range_time receives six integers in the order start year,
     * month, day, then end year, month, day, and the field switches to the active text color and
     * border.
     */
    public final void showDateRange(SelectedDate startDate, SelectedDate endDate) {
        // month is zero-based, shown one-based
        String dateRange = getString(R.string.range_time,
                startDate.year, startDate.month + 1, startDate.day,
                endDate.year, endDate.month + 1, endDate.day);
        binding.valueView.setText(dateRange);
        binding.valueView.setTextColor(getResources().getColor(R.color.main_body));
        binding.contentLayout.setBackgroundResource(R.drawable.border_text_details_r8);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * The ResponseCallback methods in this class have no bodies, so request events leave the
     * filter unchanged.
     */
    @Override
    public void onProgress() {

    }

    @Override
    public void onRequestStart() {

    }


    /**
     * null picks the top row and iconView, DEPOSIT picks the middle row and avatarView, and any
     * other type picks the bottom row and badgeView.
     */
    public final void selectType(TransactionType type,boolean force) {
        // An unchanged type costs nothing unless force is set.
        if(selectedType==type&&!force)return;

        // Resetting all rows and icons first leaves exactly one row highlighted after each call.
        binding.topLayout.setBackgroundResource(R.drawable.border_light_gray_200_r8);
        binding.bottomLayout.setBackgroundResource(R.drawable.border_light_gray_200_r8);
        binding.middleLayout.setBackgroundResource(R.drawable.border_light_gray_200_r8);
        binding.iconView.setColorFilter(getResources().getColor(R.color.main_body), PorterDuff.Mode.SRC_IN);
        binding.avatarView.setColorFilter(getResources().getColor(R.color.main_body), PorterDuff.Mode.SRC_IN);
        binding.badgeView.setColorFilter(getResources().getColor(R.color.main_body), PorterDuff.Mode.SRC_IN);

        ImageView imageView;

        if (type == null) {
            binding.topLayout.setBackgroundResource(R.drawable.rect_tint01_border_text_details_r8);
            imageView=binding.iconView;
        } else if (type == TransactionType.DEPOSIT) {
            binding.middleLayout.setBackgroundResource(R.drawable.rect_tint01_border_text_details_r8);
            imageView=binding.avatarView;
        } else {
            binding.bottomLayout.setBackgroundResource(R.drawable.rect_tint01_border_text_details_r8);
            imageView=binding.badgeView;
        }
        imageView.setColorFilter(getResources().getColor(R.color.primary), PorterDuff.Mode.SRC_IN);
        // Stored last, so the early-return check compares against what is actually on screen.
        selectedType = type;
    }

    @Override
    public void onResponseCode(int code, BaseResponse response) {

    }

    @Override
    public void onRequestFinish() {
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onFailure(int code, BaseResponse msg) {

    }

    @Override
    public void onSuccess2(BaseResponse response) {

    }

    @Override
    public void onEmpty(BaseResponse response) {

    }

    @Override
    public void onRetry() {

    }

    public interface TransactionFilterListener {
    }
}
