/*
 * Consumes one subcategory list in the recursive category-tree load started by
 * CategoryTreeLoader.loadCategories. Each list adds its size to the loader's shared loadedCount.
 * Every category is wrapped in a TreeNode under the given parent, and a further load starts for
 * that category's children with the same onLoaded. onLoaded runs when loadedCount equals
 * expectedCount after an update, so completion depends on whatever sets expectedCount.
 */
package app.business.callbacks;

import com.mivero.domainv2.entities.common.CategoryEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class CategoryLoadCallback implements io.reactivex.functions.Consumer {
    
    public final CategoryTreeLoader categoryTree;
    public final tellh.com.recyclertreeview_lib.TreeNode node;
    public final Runnable onLoaded;

    public CategoryLoadCallback(CategoryTreeLoader categoryTree, tellh.com.recyclertreeview_lib.TreeNode node, Runnable onLoaded) {
        this.categoryTree = categoryTree;
        this.node = node;
        this.onLoaded = onLoaded;
    }

    @Override
    public final void accept(Object o) {
        CategoryTreeLoader categoryTree = this.categoryTree;
        tellh.com.recyclertreeview_lib.TreeNode node = this.node;
        Runnable onLoaded = this.onLoaded;
        List list = (List) o;

        Objects.requireNonNull(categoryTree);
        // An empty list, such as a category with no children, changes no count and never triggers
        // onLoaded.
        if (list.isEmpty()) {
            return;
        }
        boolean allLoaded;
        // The lock makes adding and comparing one step, because lists for different parents are
        // delivered on io-scheduler threads.
        synchronized (categoryTree) {
            categoryTree.loadedCount += list.size();
            allLoaded = categoryTree.expectedCount == categoryTree.loadedCount;
        }
        Iterator it = list.iterator();
        while (it.hasNext()) {
            CategoryEntity category = (CategoryEntity) it.next();

            // Attach a child node and load its own subcategories
            tellh.com.recyclertreeview_lib.TreeNode categoryNode = new tellh.com.recyclertreeview_lib.TreeNode<>(new CategoryTreeLoader.CategoryItem(category));
            if (node.childList == null) {
                node.childList = new ArrayList<>();
            }
            node.childList.add(categoryNode);
            categoryNode.parent = node;
            categoryTree.loadCategories(category.getId(), categoryNode, onLoaded);
        }

        // The count only grows and each list adds at least one, so exactly one list's addition can
        // make it equal expectedCount; only that call runs onLoaded.
        if (allLoaded) {
            onLoaded.run();
        }
    }
}
