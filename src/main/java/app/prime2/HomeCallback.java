/*
 * Hands the items of a home response to the home adapter of the category screen. view in
 * CatPrimeDependencies must be a CatPrimeActivity by the time the response arrives.
 */
package app.prime2;

import com.mivero.domainv2.entities.response.prime.HomeResponse;
import com.mivero.ui.prime.CatPrimeActivity;

import app.api.ApiCallback;

public class HomeCallback extends ApiCallback {

    public final CatPrimeDependencies dependencies;

    public HomeCallback(final CatPrimeDependencies dependencies) {
        super();
        this.dependencies = dependencies;
    }

    @Override
    public void onSuccess(final Object object) {
        final HomeResponse response = (HomeResponse) object;
        ((CatPrimeActivity) this.dependencies.view).homeAdapter.addItems(response.getItems());
    }
}
