/*
 * Fills the amount-input fragment from the user identity reply. It stores the account list, shows
 * either the first account or the empty layout, and records the request state. Both layouts are
 * set explicitly in each branch, so an earlier reply's visibility never lingers.
 */
package app.account;

import android.view.View;

import app.api.ApiCallback;
import app.wallet.dialogs.AmountInputFragment;

import com.mivero.domainv2.entities.enums.user.RequestState;
import com.mivero.domainv2.entities.response.user.UserIdentityResponse;

import java.util.ArrayList;

public class ShebaAccountsCallback extends ApiCallback {
    public final AccountPresenter presenter;

    public ShebaAccountsCallback(AccountPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object data) {
        UserIdentityResponse response = (UserIdentityResponse) data;
        AccountView2 view = presenter.view;
        ArrayList<String> shabaAccounts = response.getUserIdentityEntity().getShabaAccountNumber();

        AmountInputFragment fragment = (AmountInputFragment) view;
        // Stored even when null or empty, so later code that reads shebaList must handle both.
        fragment.shebaList = shabaAccounts;
        if (shabaAccounts != null && shabaAccounts.size() != 0) {
            fragment.binding.noShebaLayout.setVisibility(View.GONE);
            fragment.binding.shebaLayout.setVisibility(View.VISIBLE);
            // Only element 0 is shown; for example, a list of three accounts shows its first.
            fragment.binding.tvSheba.setText(shabaAccounts.get(0));
        } else {
            fragment.binding.noShebaLayout.setVisibility(View.VISIBLE);
            fragment.binding.shebaLayout.setVisibility(View.GONE);
            // INVISIBLE hides the edit button but keeps its space in the layout, unlike GONE.
            fragment.binding.editSheba.setVisibility(View.INVISIBLE);
        }
        AccountView2 currentView = presenter.view;
        // The request state is stored on the fragment whether or not any accounts came back.
        RequestState requestState = response.getUserIdentityEntity().getRequestState();
        ((AmountInputFragment) currentView).requestState = requestState;
    }

}
