/*
 * Displays the outcome of a purchase. When the "buyResult" argument equals "ok", the text under
 * "result" is shown; otherwise a fixed message is shown. The submit button only closes the dialog.
 */
package com.mivero.ui.common.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mivero.R;

public class BuyResultDialog extends DialogFragment {

    @BindView(R.id.tv_result)
    public TextView tvResult;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.buy_result_dialog, container, false);
        ButterKnife.bind(this, root);
        // "buyResult" must be present, since equals is called on it. The check is exact, so any
        // other value, including "OK" in another case, selects the fixed message.
        if (getArguments().getString("buyResult").equals("ok"))
            tvResult.setText(getArguments().getString("result"));
        else
            tvResult.setText("متاسفانه خرید شما انجام نشد.");
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @OnClick(R.id.btn_submit)
    public void onCloseClick(){
        dismiss();
    }
}
