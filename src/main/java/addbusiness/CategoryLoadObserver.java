/*
 * Receives one batch of child categories for one tree node and attaches each child as a new
 * TreeNode under that parent. It then asks the CategoryLoader to fetch that child's own
 * subcategories, so the tree fills in recursively. Each batch adds its size to the loader's shared
 * totalCount, and the shared onDone runnable runs when loadedCount equals totalCount after a
 * batch.
 */
package addbusiness;

import app.messaging.UiHelper;
import app.ui.clicks.UnfollowDialog;

import app.business.callbacks.CategoryTreeLoader.CategoryItem;

import com.mivero.domainv2.entities.common.CategoryEntity;

import io.reactivex.functions.Consumer;

import tellh.com.recyclertreeview_lib.TreeNode;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class CategoryLoadObserver implements Consumer, UnfollowDialog.UnfollowListener {
    public final Object host;
    public final Object parentNode;
    public final Object onDone;

    public CategoryLoadObserver(Object host, Object parentNode, Object onDone) {
        this.host = host;
        this.parentNode = parentNode;
        this.onDone = onDone;
    }

    @Override
    public void accept(Object childCategories) {
        CategoryLoader categoryLoader = (CategoryLoader) this.host;
        TreeNode parent = (TreeNode) this.parentNode;
        Runnable onDone = (Runnable) this.onDone;
        List list = (List) childCategories;
        Objects.requireNonNull(categoryLoader);
        // An empty batch changes neither the counts nor the tree and never runs onDone, so the
        // recursion stops at leaf categories.
        if (!list.isEmpty()) {
            categoryLoader.totalCount += list.size();
            Iterator it = list.iterator();
            while (it.hasNext()) {
                CategoryEntity categoryEntity = (CategoryEntity) it.next();
                TreeNode children = new TreeNode(new CategoryItem(categoryEntity));
                // The child list is created lazily, so a node that gets no children keeps a null
                // childList, which the binder checks before showing the expand marker.
                if (parent.childList == null) {
                    parent.childList = new ArrayList();
                }
                parent.childList.add(children);
                children.parent = parent;
                // Every attached child starts its own request, so a tree of 12 categories below
                // this node issues 12 further fetches.
                categoryLoader.loadSubCategories(categoryEntity.getId(), children, onDone);
            }
            UiHelper.appendAndLog(new StringBuilder().append(categoryLoader.loadedCount).append("<>"), categoryLoader.totalCount, "totalCatsCount");
            if (categoryLoader.loadedCount == categoryLoader.totalCount) {
                onDone.run();
            }
        }
    }
}
