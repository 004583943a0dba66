/*
 * Last step after PrimeCollectionAddCallback has sent its primes: reaches the edit screen through
 * adder.host.view and has it show success and reload.
 */
package app.collection3;

import app.api.ApiCallback;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.ui.admin.collection.AdminEditCollectionActivity;

public class EditCollectionReloadCallback extends ApiCallback {
    public final PrimeCollectionAddCallback adder;

    public EditCollectionReloadCallback(PrimeCollectionAddCallback adder) {
        this.adder = adder;
    }

    @Override
    public void onSuccess(Object o) {
        BaseResponse response = (BaseResponse) o;
        ((AdminEditCollectionActivity) adder.host.view).showSuccessAndReload();
    }
}
