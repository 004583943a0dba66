/*
 * Loads business categories for the admin check-in filter from the business repository.
 * loadCategories hands on the first category for a primary tag or else runs a fallback.
 * loadChildren fills a tree node with subcategories and recurses into each child, and pageIndex
 * and pageSize are shared by all of its calls. view is set by callers and read by the result
 * callbacks.
 */
package app.admin.presenter;

import android.annotation.SuppressLint;

import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.repositories.BusinessRepository;
import com.mivero.domainv2.repositories.SocialRepository;

import app.business.callbacks.CategoryTreeLoader.CategoryItem;
import app.common.ApiClickListener;
import app.media2.DeviceUtils;
import io.reactivex.schedulers.Schedulers;

public class FilterCheckInPresenter {

    public final SocialRepository socialRepository;

    public final BusinessRepository businessRepository;

    public FilterCheckInView view;

    public final DeviceUtils store;

    /**
     * Target count the caller sets before loadChildren; onLoaded fires when pageSize equals it.
     */
    public int pageIndex=0;
    public int pageSize=0;

    public FilterCheckInPresenter(SharedPrefsRepository prefsRepository, DeviceUtils store, SocialRepository socialRepository, BusinessRepository businessRepository) {

        this.store = store;

        this.socialRepository = socialRepository;

        this.businessRepository = businessRepository;
    }

    @SuppressLint("CheckResult")
    public final void loadCategories(String primaryTagName, ApiClickListener<CategoryItem> runnable, Runnable noCategoryFoundCommand) {

        // Both subscribing and observing use the IO scheduler, so runnable and
        // noCategoryFoundCommand run on a background thread.
        businessRepository.getCategories(primaryTagName)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(categories -> {
                    if (categories == null || categories.isEmpty()) {
                        if (noCategoryFoundCommand != null) {
                            noCategoryFoundCommand.run();
                        }
                        return;
                    }
                    // Only element 0 is used, so a list of three categories still yields one
                    // CategoryItem.
                    runnable.onClick(new CategoryItem(categories.get(0)));
                }, throwable -> {
                    if (noCategoryFoundCommand != null) {
                        noCategoryFoundCommand.run();
                    }
                });

    }

    /**
     * Loads the subcategories of parentId under node and then theirs; pageSize counts the loaded
     * ones, and onLoaded runs when it reaches the pageIndex the top level set.
     */
    @SuppressLint("CheckResult")
    public final void loadChildren(String parentId, tellh.com.recyclertreeview_lib.TreeNode node, Runnable onLoaded) {
        // Results arrive on the single scheduler, so every callback in the recursion runs on one
        // thread and the pageSize sums cannot race.
        businessRepository.getCategories(parentId)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.single())
                .subscribe(children -> {
                    // A leaf returns before the check, so only a callback that adds children can
                    // run onLoaded.
                    if (children.isEmpty()) {
                        return;
                    }
                    // Example with pageIndex 5: the root returns 2 children (pageSize 2), then one
                    // child returns 3 (pageSize 5), and onLoaded runs in that child's callback.
                    pageSize += children.size();
                    for (com.mivero.domainv2.entities.common.CategoryEntity child : children) {
                        tellh.com.recyclertreeview_lib.TreeNode childNode = new tellh.com.recyclertreeview_lib.TreeNode<>(new CategoryItem(child));
                        node.childList.add(childNode);
                        childNode.parent = node;
                        // This fetch is asynchronous and its result comes on the same single
                        // thread, so it cannot change pageSize before the check below runs.
                        loadChildren(child.getId(), childNode, onLoaded);
                    }
                    if (pageIndex == pageSize) {
                        onLoaded.run();
                    }
                }, Throwable::printStackTrace);
    }
}
