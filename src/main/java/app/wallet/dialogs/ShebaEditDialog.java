/*
 * Shows an expanded bottom sheet for editing a list of sheba numbers, read from fragment arguments
 * as a RequestState under "type" and a Gson JSON array of strings under "entities". The list feeds
 * an EditableShebaAdapter whose select callback resets the input area. Clicks on list items, the
 * details layout, the clear icon and both buttons are routed through dispatcher objects built with
 * this dialog and a fixed id. viewModel and listener must be set by the caller: onCreateView
 * dereferences viewModel, and both ways of finishing report to listener. The flow ends in
 * onRequestFinish, which reports null, or in showVerification, whose OTP dialog reports the
 * entered code; either path then dismisses the sheet.
 */
package app.wallet.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.mivero.R;
import com.mivero.domainv2.entities.enums.user.RequestState;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.domainv2.entities.response.RegisterResponse;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;

import app.account.ShebaPresenter;
import app.account.ShebaView;
import app.base.DefaultBottomSheetFragment;
import app.databinding.EditFormBinding;
import com.google.gson.reflect.TypeToken;
import app.sheba.adapters.EditableShebaAdapter;
import app.tour.detail.DispatchingListener;
import app.ui.clicks.ClickDispatcher;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class ShebaEditDialog extends DefaultBottomSheetFragment implements ShebaView {

    /**
     * Receives the outcome: null from onRequestFinish, or the OTP entered in the dialog opened by
     * showVerification.
     */
    public ShebaEditListener listener;
    /**
     * Decoded from the "entities" argument in onCreateView; never null once that method has run.
     */
    public ArrayList<String> shebas;

    public ShebaPresenter viewModel;
    public RequestState requestState;

    public boolean isSubmitting;
    /** Set once a number was removed from the list, so the edited list is not yet saved. */
    public boolean changed;
    public EditableShebaAdapter shebaAdapter;
    public EditFormBinding binding;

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
                R.layout.fragment_shebas_edit_dialog,
                null,
                false
        );
        // Throws NullPointerException if viewModel was not assigned before the view is created.
        viewModel.view = this;

        // getArguments() must be non-null; a missing "type" key yields null here.
        requestState = (RequestState) getArguments().get("type");
        // The anonymous TypeToken subclass keeps the generic type ArrayList<String>, so Gson
        // builds a list of strings rather than raw objects.
        Type shebaEntities = new TypeToken<ArrayList<String>>() {
        }.getType();
        // Gson returns null for a null or empty JSON string, for example when "entities" is
        // absent.
        shebas = new Gson().fromJson(getArguments().getString("entities"), shebaEntities);
        // Falling back to an empty list means the size check and adapter below never receive null.
        if (shebas == null) shebas = new ArrayList<>();
        ((BottomSheetDialog) getDialog())
                .getWindow()
                .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        // With no numbers, a fixed footer message and the details layout are shown in place of any
        // rows.
        if (shebas.size() == 0) {
            binding.footerText.setText("هیچ شماره شبایی اضافه نکرده\u200cاید.");
            binding.footerLayout.setVisibility(View.VISIBLE);
            binding.detailsLayout.setVisibility(View.VISIBLE);
        }
        shebaAdapter = new EditableShebaAdapter();
        shebaAdapter.setData(shebas);
        binding.resultsList.setAdapter(shebaAdapter);
        // Selecting a row hides the footer and header, shows the details layout and clears the
        // search input.
        shebaAdapter.shebaAdapter = new EditableShebaAdapter.ShebaSelectListener() {
            @Override
            public void onShebaSelected(String sheba) {
                binding.footerLayout.setVisibility(View.GONE);
                binding.detailsLayout.setVisibility(View.VISIBLE);
                binding.headerText.setVisibility(View.GONE);
                binding.footerLayout.setBackgroundResource(R.drawable.border_primary_r8);
                // setText fires the search watcher below, so a selection also reveals the card
                // layout.
                binding.searchInput.setText("");
            }
        };


        shebaAdapter.listener = new DispatchingListener(ShebaEditDialog.this, 3);

        binding.detailsLayout.setOnClickListener(
                new ClickDispatcher(ShebaEditDialog.this, 19));


        // Any edit of the search input, including clearing it, shows the card layout, hides the
        // header and gives the footer the primary border.
        binding.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                binding.cardLayout.setVisibility(View.VISIBLE);
                binding.headerText.setVisibility(View.GONE);
                binding.footerLayout.setBackgroundResource(R.drawable.border_primary_r8);
            }
        });
        binding.clearIcon.setOnClickListener(
                new app.listeners5.ClickDispatcher(ShebaEditDialog.this, 23));
        binding.primaryButton.setOnClickListener(
                new DialogClickDispatcher(this, 2));
        binding.secondaryButton.setOnClickListener(
                new app.listeners4.ClickDispatcher(ShebaEditDialog.this, 21));

        ((BottomSheetDialog) getDialog())
                .getWindow()
                .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        return binding.getRoot();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public void onProgress() {

    }

    @Override
    public void onRequestStart() {

    }

    @Override
    public void onResponseCode(int code, BaseResponse response) {

    }

    /**
     * Finishes without verification: clears the secondary button's loading state, reports null and
     * closes the sheet; listener must be non-null here.
     */
    @Override
    public void onRequestFinish() {
        binding.secondaryButton.setLoading(false);
        listener.onResult(null);
        dismissBottomSheet();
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

    /**
     * Opens an OTP dialog as a child of this sheet for the given registration response and list,
     * then clears the secondary button's loading state; the sheet stays open until an OTP is
     * entered.
     */
    public void showVerification(RegisterResponse registerResponse, ArrayList<String> shebas) {
        OtpDialogFragment dialog = new OtpDialogFragment(registerResponse, "sheba", null, shebas);
        dialog.show(getChildFragmentManager(), dialog.getTag());
        // show() only schedules the fragment transaction, so assigning the callback right after it
        // still precedes the OTP dialog's lifecycle callbacks.
        dialog.otpCallback = new OtpDialogFragment.OtpCallback() {
            @Override
            public void onOtpEntered(String otp) {
                // The OTP reaches listener before this sheet dismisses itself; the resend hook
                // below has no body.
                listener.onResult(otp);
                dismissBottomSheet();
            }

            @Override
            public void onOtpResent(String packageName, String title) {

            }
        };
        binding.secondaryButton.setLoading(false);
    }

    public interface ShebaEditListener {
        /** The edit finished: the entered OTP, or null when nothing needed verifying. */
        void onResult(String result);
    }
}
