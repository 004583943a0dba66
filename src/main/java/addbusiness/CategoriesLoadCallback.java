/*
 * Takes the category list from a successful category response and posts it to the host activity's
 * UI thread inside a SearchTourRunnable, passing selector value 5.
 */
package addbusiness;

import android.app.Activity;

import app.api.ApiCallback;
import app.callbacks2.SearchTourRunnable;

import com.mivero.domainv2.entities.common.CategoryEntity;
import com.mivero.domainv2.entities.response.CategoriesResponse;
import com.mivero.ui.add_business.AddBusinessActivity;

import java.util.ArrayList;
import java.util.Objects;

public class CategoriesLoadCallback extends ApiCallback {
    public final CategoryLoader loader;

    public CategoriesLoadCallback(CategoryLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onSuccess(Object o) {
        CategoriesResponse response = (CategoriesResponse) o;
        AddBusinessHost view = loader.view;
        ArrayList<CategoryEntity> categories = response.getCategories();
        Activity activity = (AddBusinessActivity) view;
        // With no view attached, the cast yields null and this throws a NullPointerException
        // before runOnUiThread is reached.
        Objects.requireNonNull(activity);
        activity.runOnUiThread(new SearchTourRunnable(activity, categories, 5));
    }
}
