/*
 * Results callback for CategoryTreeLoader.searchCategories. It takes the categories from the
 * response and passes them, with the edit screen and code 10, to a DelayedPublishClearTask run on
 * that screen's main thread.
 */
package app.business.callbacks;

import app.api.ApiCallback;
import app.callbacks2.DelayedPublishClearTask;
import com.mivero.domainv2.entities.response.CategoriesResponse;
import com.mivero.ui.business.edit.EditBusinessActivity;

public class EditCategoriesCallback extends ApiCallback {

    public final CategoryTreeLoader tree;

    public EditCategoriesCallback(CategoryTreeLoader tree) {
        this.tree = tree;
    }

    @Override
    public void onSuccess(Object o) {
        CategoriesResponse categoriesResponse = (CategoriesResponse) o;
        EditBusinessActivity castedView = (EditBusinessActivity) tree.view;

        castedView.runOnUiThread(new DelayedPublishClearTask(castedView, categoriesResponse.getCategories(), 10));
    }
}
