package com.mivero.ui.pay_callback;

import androidx.fragment.app.Fragment;

import com.mivero.ui.SingleFragmentActivity;

/**
 * this activity shows the payment callback screen
 * that takes user to user panel
 */
public class PaymentCallBackActivity  extends SingleFragmentActivity{

    @Override
    protected String getScreenNameForAnalytics() {
        return "Payment CallBack Sreen";
    }

    @Override
    protected Fragment createFragment() {
        // Each call builds a new fragment; the base activity decides when to call it.
        return new PaymentCallBackFragment();
    }

}
