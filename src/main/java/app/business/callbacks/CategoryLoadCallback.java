package app.business.callbacks;

import com.mivero.domainv2.entities.common.CategoryEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

/**
 * Handles one level of subcategories: it attaches each one under node and recurses into it.
 */
public final class CategoryLoadCallback implements io.reactivex.functions.Consumer {
    
    public final CategoryTreeLoader categoryTree;
    public final kw.b_2 node;
    public final Runnable onLoaded;

    public CategoryLoadCallback(CategoryTreeLoader categoryTree, kw.b_2 node, Runnable onLoaded) {
        this.categoryTree = categoryTree;
        this.node = node;
        this.onLoaded = onLoaded;
    }

    @Override
    public final void accept(Object o) {
        CategoryTreeLoader categoryTree = this.categoryTree;
        kw.b_2 node = this.node;
        Runnable onLoaded = this.onLoaded;
        List list = (List) o;

        Objects.requireNonNull(categoryTree);
        // An empty level adds nothing to loadedCount, so it never triggers onLoaded by itself.
        if (list.isEmpty()) {
            return;
        }
        // Counted before the recursive loads start; onLoaded runs only when the totals match
        // exactly.
        categoryTree.loadedCount += list.size();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            CategoryEntity category = (CategoryEntity) it.next();

            // Attach a child node and load its own subcategories
            kw.b_2 categoryNode = new kw.b_2<>(categoryTree.new CategoryItem(category));
            if (node.c == null) {
                node.c = new ArrayList<>();
            }
            node.c.add(categoryNode);
            // The back reference to the parent is set alongside the child link.
            categoryNode.b = node;
            categoryTree.loadCategories(category.getId(), categoryNode, onLoaded);
        }

        if (categoryTree.expectedCount == categoryTree.loadedCount) {
            onLoaded.run();
        }
    }
}
