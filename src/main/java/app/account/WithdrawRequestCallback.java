/*
 * Passes the response of a successful withdraw request to the requests screen, together with the
 * request entity and its list position. The time is recorded on the loader first, and the response
 * is kept on the loader last.
 */
package app.account;

import com.mivero.domainv2.entities.common.wallet.WalletRequestEntity;
import com.mivero.domainv2.entities.response.RegisterResponse;
import com.mivero.ui.wallet.WalletRequestsActivity;

import app.api.ApiCallback;
import app.collection.CollectionUtils;

public class WithdrawRequestCallback extends ApiCallback {

    public final WithdrawRequestsLoader owner;
    public final WalletRequestEntity entity;
    public final int position;

    public WithdrawRequestCallback(
            WithdrawRequestsLoader owner,
            WalletRequestEntity entity,
            int position
    ) {
        this.owner = owner;
        this.entity = entity;
        this.position = position;
    }

    @Override
    public void onSuccess(Object response) {
        RegisterResponse registerResponse = (RegisterResponse) response;
        // registerResponse is replaced only after requestWithdraw returns, so while the screen
        // handles the new response the loader still holds the previous one.
        owner.lastFetchTime = CollectionUtils.currentTimeMillis();
        ((WalletRequestsActivity) owner.view).requestWithdraw(entity, registerResponse, position);
        owner.registerResponse = registerResponse;
    }
}
