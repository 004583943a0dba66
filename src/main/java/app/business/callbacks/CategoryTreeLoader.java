/*
 * Builds and searches the business category tree for the edit screen. reloadCategories fetches one
 * level and passes it to a CallbackRouter. loadCategories fetches one parent's children and passes
 * them to CategoryLoadCallback, which calls loadCategories again for each child. loadedCount and
 * expectedCount are shared by all those callbacks and guarded by this object's lock. view is the
 * edit screen the callbacks post results to. Each tree node's content is a CategoryItem, and
 * CategoryAdapter2 binds it to a row with a title and an icon.
 */
package app.business.callbacks;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.callbacks2.CallbackRouter;
import app.media2.DeviceUtils;
import com.mivero.R;
import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.entities.common.CategoryEntity;
import com.mivero.domainv2.repositories.BusinessRepository;

import java.util.List;

public class CategoryTreeLoader {
    // Tree item holding one category entity
    public static class CategoryItem implements tellh.com.recyclertreeview_lib.LayoutItemType {
        public CategoryEntity category;
        public CategoryItem(CategoryEntity category) {
            this.category = category;
        }
        @Override
        public int getLayoutId() {
            return R.layout.item_category;
        }
    }

    public static class CategoryAdapter2 extends tellh.com.recyclertreeview_lib.TreeViewBinder {

        public class CategoryViewHolder extends tellh.com.recyclertreeview_lib.TreeViewBinder.ViewHolder {
            public TextView title;
            public ImageView icon;

            public CategoryViewHolder(View itemView) {
                super(itemView);
                title = itemView.findViewById(R.id.tv_text);
                icon = itemView.findViewById(R.id.iv_image);
            }
        }

        @Override
        public RecyclerView.ViewHolder provideViewHolder(View v) {
            return new CategoryViewHolder(v);
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_category;
        }

        /**
         * Shows the category's local name and loads its icon into the row with Glide. It assumes
         * every node's content is a CategoryItem.
         */
        @Override
        public void bindView(RecyclerView.ViewHolder holder, int position, tellh.com.recyclertreeview_lib.TreeNode item) {
            CategoryViewHolder categoryViewHolder = (CategoryViewHolder) holder;
            CategoryItem entity = (CategoryItem) item.content;

            categoryViewHolder.title.setText(entity.category.getLocalName());

            com.bumptech.glide.Glide.with(categoryViewHolder.icon).load(entity.category.getIcon()).into(categoryViewHolder.icon);
        }
    }

    public final BusinessRepository repository;
    public final DeviceUtils connectivity;
    public final SharedPrefsRepository prefs;
    /**
     * Number of categories received so far. CategoryLoadCallback adds to it and compares it with
     * expectedCount under this object's lock.
     */
    public int loadedCount = 0;
    public int expectedCount = 0;
    public EditBusinessView view;
    /**
     * Disposable of the latest search only; each searchCategories call replaces it.
     */
    public io.reactivex.disposables.Disposable subscription;

    public CategoryTreeLoader(BusinessRepository repository, SharedPrefsRepository prefs, DeviceUtils connectivity) {
        this.connectivity = connectivity;
        this.repository = repository;
        this.prefs = prefs;
    }

    // Loads the subcategories of parentId and attaches them under node
    @SuppressLint("CheckResult")
    public final void loadCategories(String parentId, final tellh.com.recyclertreeview_lib.TreeNode<CategoryItem> node, final Runnable onLoaded) {
        // Subscribing and observing both use the io scheduler, so CategoryLoadCallback runs off
        // the main thread.
        io.reactivex.Flowable<List<CategoryEntity>> observable = repository.getCategories(parentId);

        io.reactivex.Scheduler scheduler = io.reactivex.schedulers.Schedulers.io();

        io.reactivex.functions.Consumer subscriber = new CategoryLoadCallback(this, node, onLoaded);
        io.reactivex.Flowable<List<CategoryEntity>> subscribeOnObservable = observable.subscribeOn(scheduler);

        io.reactivex.Flowable<List<CategoryEntity>> observeOnObservable = subscribeOnObservable.observeOn(scheduler);

        // The Disposable is not kept. An error is only printed, and that branch then never adds to
        // loadedCount, so onLoaded cannot fire through it.
        observeOnObservable.subscribe(subscriber, Throwable::printStackTrace);
    }


    // Loads the root categories when the network is available
    @SuppressLint("CheckResult")
    public void reloadCategories() {

        if (!connectivity.isNetworkAvailable()) {
            return;
        }

        io.reactivex.Flowable<List<CategoryEntity>> observable = repository.getCategories("");
        io.reactivex.Scheduler scheduler = io.reactivex.schedulers.Schedulers.io();

        // Results from this request go to a CallbackRouter built with this loader and code 3, not
        // to CategoryLoadCallback.
        io.reactivex.functions.Consumer subscriber = new CallbackRouter(this, 3);

        io.reactivex.Flowable<List<CategoryEntity>> subscribeOnObservable = observable.subscribeOn(scheduler);
        io.reactivex.Flowable<List<CategoryEntity>> observeOnObservable = subscribeOnObservable.observeOn(scheduler);

        observeOnObservable.subscribe(subscriber, Throwable::printStackTrace);
    }

    /**
     * Searches categories by name; only the latest search delivers results, an earlier one still
     * running is disposed.
     */
    public void searchCategories(String query) {
        if (subscription != null) {
            subscription.dispose();
        }
        subscription = repository.searchCategories(query, new EditCategoriesCallback(this));
    }
}
