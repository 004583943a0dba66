/*
 * Shows a discount code passed under the "code" argument and lets the user copy it to the
 * clipboard. On submit, the shown text goes to an optional DiscountCodeCallback before the dialog
 * closes.
 */
package com.mivero.ui.common.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mivero.R;

import app.media2.ImageUtils;

public class DiscountCodeDialog extends DialogFragment {

    @BindView(R.id.tv_code)
    public TextView tvCode;

    public String code;
    public static final int DEFAULT_STATE = 0;

    public DiscountCodeCallback callback;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.discount_code_dialog, container, false);
        ButterKnife.bind(this, root);
        // getDialog() is null when the fragment is shown embedded rather than as a dialog, so the
        // transparent, title-less window is set up only when the dialog and its window exist.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        code = getArguments().getString("code");
        tvCode.setText(code);
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @OnClick(R.id.tv_clipboard)
    public void onClipboardClick() {
        // Copies the code string kept from the arguments, not the text view's content.
        ImageUtils.copyToClipboard(getActivity(), code);
    }

    @OnClick(R.id.btn_submit)
    public void onSubmitClick() {
        // A null callback is allowed, and the dialog still dismisses. The text sent is whatever
        // the code view shows, which onCreateView set to the "code" argument.
        if (callback != null && tvCode != null) {
            callback.submitCode(tvCode.getText().toString());
        }
        dismiss();
    }

    public interface DiscountCodeCallback {
        void submitCode(String code);
    }
}
