package com.mivero.ui.pay_callback;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;

import com.mivero.R;
import com.mivero.ui.BaseFragment;
import com.mivero.ui.business_owner_panel.OwnerPanelActivity;
import com.mivero.ui.login.LoginDialog;

/**
 * it has a button that send user to user owner panel page,
 * or shows the login dialog if user is not logged in.
 */
public class PaymentCallBackFragment extends BaseFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_payment_call_back;
    }

    @Override
    protected void setUpViews(View view) {
        view.findViewById(R.id.next_first_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty "id" in the default shared preferences is treated as logged out, and a
                // missing key reads as empty too.
                String id = PreferenceManager.getDefaultSharedPreferences(getContext()).getString("id", "");
                if("".equals(id)) {
                    LoginDialog loginDialog= new LoginDialog();
                    loginDialog.show(getActivity().getSupportFragmentManager(), "login");
                }
                else startActivity(new Intent(getContext(), OwnerPanelActivity.class));
            }
        });
    }

}
