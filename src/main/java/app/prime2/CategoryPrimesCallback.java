/*
 * Adds the primes from a category response to the category screen's home adapter, tagged with the
 * category id this callback was created for.
 */
package app.prime2;

import com.mivero.domainv2.entities.response.prime.ApiResponse;
import com.mivero.ui.prime.CatPrimeActivity;

import app.api.ApiCallback;

public class CategoryPrimesCallback extends ApiCallback {

    public final CatPrimeDependencies dependencies;
    /**
     * Passed unchanged to addApiItems, so each category request needs its own callback carrying
     * the matching id.
     */
    public final int categoryId;

    public CategoryPrimesCallback(
            final CatPrimeDependencies dependencies,
            final int categoryId
    ) {
        super();
        this.dependencies = dependencies;
        this.categoryId = categoryId;
    }

    @Override
    public void onSuccess(final Object object) {
        final ApiResponse response = (ApiResponse) object;
        ((CatPrimeActivity) this.dependencies.view).homeAdapter.addApiItems(response.getPrimes(), this.categoryId);
    }
}
