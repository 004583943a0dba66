/*
 * Lets the user pick one of three preset amounts or type an amount, in a full-height bottom sheet
 * hosted by WalletActivity. Every path ends in updateAmount, which stores formattedAmount and
 * enables the load button only for a positive amount. The button is handed to ActionClickListener2
 * together with this fragment. Payment results return through PaymentView, where only onFailure
 * changes the sheet, by stopping the loading state and showing the message.
 */
package app.wallet.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.mivero.R;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.ui.wallet.WalletActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.databinding.ContactFormBinding;

import app.base.DefaultBottomSheetFragment;

import util.Toasts;

import app.media2.ImageUtils;
import app.media2.ThousandsSeparatorWatcher;

import app.account.PaymentView;
import app.account.PaymentPresenter;
import app.ui.listeners3.ActionClickListener2;

public class RechargeDialogFragment extends DefaultBottomSheetFragment implements PaymentView {
    public ContactFormBinding binding;
    public RechargeListener listener;
    public PaymentPresenter presenter;
    public WalletActivity activity;
    /**
     * Holds the latest formatted amount; it stays empty until updateAmount first runs.
     */
    public String formattedAmount = "";

    /**
     * presenter must be assigned before the view is created; activity is the host, taken when the
     * view is created.
     */
    public RechargeDialogFragment(RechargeListener listener) {
        this.listener = listener;
    }

    /**
     * The framework uses a public no-argument constructor when it recreates a fragment. This one
     * leaves listener null.
     */
    public RechargeDialogFragment() {
        this(null);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        dialog.getBehavior().setSkipCollapsed(true);
        dialog.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);

        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ContactFormBinding.inflate(getLayoutInflater());
        // requireActivity throws when the fragment is detached, and the cast fails unless the host
        // is a WalletActivity.
        activity = (WalletActivity) requireActivity();
        presenter.view = this;
        binding.divider2.setOnClickListener(((v) -> dismiss()));
        binding.divider3.setOnClickListener(((v) -> dismiss()));
        binding.divider1.setOnClickListener(((v) -> dismiss()));
        // When checked, each preset highlights its card and fills in the amount. Unchecking only
        // restores the border and keeps whatever amount is entered.
        binding.radioSecond.setOnCheckedChangeListener(((buttonView, isChecked) -> {
            if (isChecked) {
                binding.headerLayout.setBackgroundResource(R.drawable.rect_tint03_border_text_details_r8);
                updateAmount(200000, isChecked);
            } else {
                binding.headerLayout.setBackgroundResource(R.drawable.border_light_gray_200_r8);
            }
        }));
        binding.radioThird.setOnCheckedChangeListener(((buttonView, isChecked) -> {
            if (isChecked) {
                binding.footerLayout.setBackgroundResource(R.drawable.rect_tint03_border_text_details_r8);
                updateAmount(500000, isChecked);
            } else {
                binding.footerLayout.setBackgroundResource(R.drawable.border_light_gray_200_r8);
            }
        }));
        binding.radioFirst.setOnCheckedChangeListener(((buttonView, isChecked) -> {
            if (isChecked) {
                binding.contentLayout.setBackgroundResource(R.drawable.rect_tint03_border_text_details_r8);
                updateAmount(1000000, isChecked);
            } else {
                binding.contentLayout.setBackgroundResource(R.drawable.border_light_gray_200_r8);
            }
        }));
        binding.inputField.setOnFocusChangeListener(((view, focus) ->
                {
                }
        ));
        binding.inputField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Passing false stops updateAmount from calling setText, which would fire this
                // watcher again in a loop.
                int amount = (int) ImageUtils.parseAmount(s.toString());
                updateAmount(amount, false);
            }
        });
        binding.loadButton.setOnClickListener(new ActionClickListener2(this, 23));

        // This watcher is added after the amount watcher, so on each change it runs second.
        binding.inputField.addTextChangedListener(new ThousandsSeparatorWatcher(binding.inputField));

        binding.optionsLayout.setOnClickListener(((v) -> dismiss()));

        // The button stays disabled until updateAmount sees a positive amount.
        binding.loadButton.setEnabled(false);

        // Reaches into the TextInputLayout by the Material suffix id and stretches the suffix view
        // to full height, centred, so it lines up with the text. The layout must show a suffix, or
        // this view is null.
        TextView textView = binding.inputLayout.findViewById(R.id.textinput_suffix_text);
        textView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        textView.setGravity(Gravity.CENTER);

        ((BottomSheetDialog) getDialog()).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        return binding.getRoot();
    }

    /**
     * Strips non-digits from the amount, passes the result through normalizeDigits, then parses
     * and formats it. For 500000 the digits stay "500000". For -3 the minus is stripped, so 3 is
     * formatted while the button stays disabled, as it also does for 0. With isFromOption true,
     * the formatted text is written into inputField, which fires its watcher, this time with
     * false.
     */
    public final void updateAmount(int amount, boolean isFromOption) {
        formattedAmount = ImageUtils.formatAmount(Double.parseDouble(ImageUtils.normalizeDigits(String.valueOf(amount).replaceAll("\\D+",""))));
        if (amount > 0) {
            binding.loadButton.setEnabled(true);
        } else {
            binding.loadButton.setEnabled(false);
        }
        if(isFromOption)
            binding.inputField.setText(formattedAmount);
    }

    @Override
    public void onFailure(int code, BaseResponse response) {
        // Stops the load button's spinner and toasts the server message; the response must not be
        // null.
        binding.loadButton.setLoading(false);
        Toasts.showMessage(activity, response.getMessage());
    }

    @Override
    public void onError(int code, BaseResponse response) {
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    /**
     * The remaining PaymentView callbacks leave the sheet unchanged.
     */
    @Override
    public void onCancel() {

    }

    @Override
    public void onRetry() {

    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void onResponse(BaseResponse response) {

    }

    @Override
    public void onRequestFinish() {

    }

    @Override
    public void onEmpty(BaseResponse response) {

    }

    @Override
    public void onRequestStart() {

    }

    /**
     * Declares no methods and only types the listener given to the constructor.
     */
    public interface RechargeListener {

    }
}
