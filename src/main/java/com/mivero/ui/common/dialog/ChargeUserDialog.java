package com.mivero.ui.common.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mivero.R;
import com.mivero.ui.profile.ProfileActivity;

import inputs.JourneyCallbackListener;

import app.data.profile.ProfileRefreshCallback;
import app.data.profile.ProfileController;

/**
 * Asks for an amount and charges the wallet of the profile being shown.
 */
public class ChargeUserDialog extends DialogFragment {

    @BindView(R.id.et_charge)
    public EditText etCharge;


    /**
     * Must be a JourneyCallbackListener whose activity is a ProfileActivity. The click handler
     * casts it that way.
     */
    public ChargeCallback callback;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.charge_user_dialog, container, false);
        ButterKnife.bind(this, root);
        return root;
    }

    @OnClick(R.id.btn_search)
    public void onChargeClick(){
        // An empty field does nothing and keeps the dialog open.
        if (!etCharge.getText().toString().isEmpty()) {
            String amount = etCharge.getText().toString();
            ProfileActivity activity = ((JourneyCallbackListener) callback).activity;
            ProfileController controller = activity.presenter;
            String userId = activity.profileId;
            // Long.parseLong throws on text that is not a number or does not fit in a long, for
            // example "12a"; such text does nothing and keeps the dialog open. The wallet is
            // charged for the user id held by the activity, and the callback refreshes the profile
            // afterwards.
            long parsedAmount;
            try {
                parsedAmount = Long.parseLong(amount);
            } catch (NumberFormatException e) {
                return;
            }
            controller.walletRepository.chargeWallet(userId, parsedAmount, new ProfileRefreshCallback(controller));
            dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public interface ChargeCallback{
    }
}
