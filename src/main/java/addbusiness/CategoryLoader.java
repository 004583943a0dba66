/*
 * Loads the category tree from BusinessRepository on the io scheduler and delivers each result on
 * the Android main thread. loadAllCategories fetches the top level and returns without doing
 * anything when no network is available. loadSubCategories fetches the children of one id and
 * hands them to a CategoryLoadObserver, which attaches them and recurses, with all observers
 * sharing totalCount and loadedCount. The nested binder renders each category node as a row with
 * its name, icon and child marker.
 */
package addbusiness;

import android.annotation.SuppressLint;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.callbacks2.DelegatingListener;
import app.media2.DeviceUtils;

import app.business.callbacks.CategoryTreeLoader.CategoryItem;

import com.bumptech.glide.Glide;
import com.mivero.R;
import com.mivero.domainv2.repositories.BusinessRepository;

import io.reactivex.disposables.Disposable;

import io.reactivex.schedulers.Schedulers;

import tellh.com.recyclertreeview_lib.TreeNode;
import tellh.com.recyclertreeview_lib.TreeViewBinder;

public class CategoryLoader {
    public final BusinessRepository repository;
    public Disposable disposables;
    public app.media2.DeviceUtils connectivity;
    /**
     * The callbacks read this and cast it to AddBusinessActivity, so it must be set before any
     * response arrives.
     */
    public AddBusinessHost view;

    /**
     * Running total of child categories attached so far, compared with loadedCount to decide when
     * onDone runs.
     */
    public int totalCount = 0;
    public int loadedCount = 0;

    public CategoryLoader(app.media2.DeviceUtils connectivity, BusinessRepository repository) {
        this.connectivity = connectivity;
        this.repository = repository;
    }

    @SuppressLint("CheckResult")
    public void loadAllCategories() {
        if (!connectivity.isNetworkAvailable())
            return;

        Log.d("SearchCat", "retrieving all categories");
        // Errors are only printed, and the returned Disposable is not kept, hence the CheckResult
        // suppression.
        repository.getCategories("")
                .subscribeOn(Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new DelegatingListener(this, 3), Throwable::printStackTrace);
    }

    @SuppressLint("CheckResult")
    public final void loadSubCategories(String categoryId, final TreeNode<CategoryItem> parentNode, Runnable onDone) {
        // Called once per attached node, so these requests run concurrently and their results
        // reach the main thread in completion order.
        repository.getCategories(categoryId)
                .subscribeOn(Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new CategoryLoadObserver(this, parentNode, onDone), Throwable::printStackTrace);
    }


    /**
     * Binds a TreeNode holding a CategoryItem into the item_category layout.
     */
    public static class CategoryAdapter2 extends TreeViewBinder {
        public CategorySelectListener listener;

        @Override
        public int getLayoutId() {
            return R.layout.item_category;
        }

        @Override
        public void bindView(RecyclerView.ViewHolder holder, int position, TreeNode node) {
            CategoryViewHolder viewHolder = (CategoryViewHolder) holder;

            CategoryItem item = (CategoryItem) node.content;
            viewHolder.nameView.setText(item.category.getLocalName());
            Glide.with(viewHolder.iconView)
                    .load(item.category.getIcon())
                    .into(viewHolder.iconView);

            // the expand marker is shown only for nodes that have children
            if (node.childList != null && node.childList.size() > 0) {
                viewHolder.childCountView.setVisibility(View.VISIBLE);

            } else {
                viewHolder.childCountView.setVisibility(View.GONE);
            }
            // Tapping the marker uses kind 0, which notifies listener and then fires the row's own
            // click handler, so listener must be assigned before any tap.
            viewHolder.childCountView.setOnClickListener(new DispatchingClickListener(
                    this, viewHolder,0));
        }

        @Override
        public RecyclerView.ViewHolder provideViewHolder(View view) {
            return new CategoryViewHolder(view);

        }

        public interface CategorySelectListener {
            void onCategorySelected();
        }

        /**
         * Caches the row's name, icon and child-marker views so bindView does not look them up
         * again.
         */
        public class CategoryViewHolder extends TreeViewBinder.ViewHolder {
            public TextView nameView, childCountView;
            public ImageView iconView;

            public CategoryViewHolder(View itemView) {
                super(itemView);

                nameView = (TextView) itemView.findViewById(R.id.tv_text);
                iconView = (ImageView) itemView.findViewById(R.id.iv_image);
                childCountView = (TextView) itemView.findViewById(R.id.tv_child);
            }
        }
    }
}
