/*
 * Runs one of several small deferred jobs, chosen by an integer code, on the two objects given at
 * construction. The jobs are: removing a capture callback, dispatching a capture result to focus
 * listeners, reporting a surface to a consumer, handing loaded categories to the UI thread,
 * running a category search, installing the category tree adapter, loading an image to share, or
 * passing a path to an image selector. The code and objects are fixed at construction, so the same
 * job runs each time run() is called. The objects must have the types the chosen case casts them
 * to.
 */
package app.callbacks2;

import android.app.Activity;
import android.hardware.camera2.TotalCaptureResult;
import android.util.Log;
import android.view.Surface;
import android.view.View;

import addbusiness.CategoriesLoadCallback;
import addbusiness.CategoryLoader;
import app.business.callbacks.CategoryTreeLoader;
import app.business.listener.BusinessEditCallback;
import app.dispatch2.SurfaceRequest;
import app.journey3.JourneyFragment;
import app.journey3.ShareImageTarget;
import com.mivero.ui.add_business.AddBusinessActivity;
import com.mivero.ui.business.edit.EditBusinessActivity;
import com.luck.picture.lib.instagram.PictureSelectorInstagramStyleActivity;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.ConcurrentModificationException;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Objects;

public final class UiTaskRunnable implements Runnable {
    // Selects which of the tasks below this runnable performs
    public final int taskType;
    /**
     * Receiver of the task; the case chosen by taskType casts it to the object it acts on.
     */
    public final Object object;
    /**
     * Argument of the task, such as a callback, a capture result, a Surface, a category list, a
     * query, a URL or a path, cast according to the case.
     */
    public final Object object2;

    public UiTaskRunnable(Object obj, Object obj2, int taskType) {
        this.taskType = taskType;
        this.object = obj;
        this.object2 = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.taskType) {
            case 0:
                LikesCallback control = (LikesCallback) this.object;
                cameraimpl.CallbackBase callback = (cameraimpl.CallbackBase) this.object2;
                LikesCallback.CallbackList callbackList = control.callbackList;
                // The callback is removed from both the primary and secondary lists, so no copy
                // remains in either.
                callbackList.primary.remove(callback);
                callbackList.secondary.remove(callback);
                return;
            case 1:
                LikesCallback.ResultDispatcher dispatcher = (LikesCallback.ResultDispatcher) this.object;
                TotalCaptureResult totalCaptureResult = (TotalCaptureResult) this.object2;
                int pendingLimit = LikesCallback.ResultDispatcher.PENDING_LIMIT;
                Objects.requireNonNull(dispatcher);
                // Listeners that report completion are collected and removed after the loop, so
                // the collection is not changed while its iterator is in use.
                HashSet completedListeners = new HashSet();
                Iterator<LikesCallback.PanelHolder> it = dispatcher.listeners.iterator();
                while (it.hasNext()) {
                    LikesCallback.PanelHolder listener = it.next();
                    // A listener that returns true, such as FocusMeteringResultListener once its
                    // focus call is settled, is finished; a listener that returns false is kept
                    // for later results.
                    if (listener.onCaptureResult(totalCaptureResult)) {
                        completedListeners.add(listener);
                    }
                }
                if (!completedListeners.isEmpty()) {
                    dispatcher.listeners.removeAll(completedListeners);
                    return;
                }
                return;
            case 2:
                ((androidx.core.util.Consumer) this.object).accept(new SurfaceRequest.Result(4, (Surface) this.object2));
                return;
            case 3:
                CategoryLoader loader = (CategoryLoader) this.object;
                ArrayList categories = (ArrayList) this.object2;
                Activity view = (AddBusinessActivity) loader.view;
                Objects.requireNonNull(view);
                try {
                    // The categories go to the UI thread inside a ClearSearchRunnable with task
                    // code 4; a ConcurrentModificationException thrown while posting is ignored,
                    // and the update is dropped.
                    view.runOnUiThread(new ClearSearchRunnable(view, categories, 4));
                    return;
                } catch (ConcurrentModificationException ignored) {
                    return;
                }
            case 4:
                AddBusinessActivity addBusinessActivity = (AddBusinessActivity) this.object;
                String query = (String) this.object2;
                // Runs only if the box still holds the query captured in object2, so a query
                // posted before further typing is dropped.
                if (query.equals(addBusinessActivity.etSearchCategory.getText().toString())) {
                    addBusinessActivity.searchTerm = query;
                    // The tree is hidden and the flat results list is shown.
                    addBusinessActivity.treeView.setVisibility(View.GONE);
                    addBusinessActivity.rvCategories.setVisibility(View.VISIBLE);
                    CategoryLoader presenter = addBusinessActivity.presenter;
                    String searchTerm = addBusinessActivity.searchTerm;
                    Disposable disposable = presenter.disposables;
                    // Any earlier search subscription is disposed of first, so only the newest
                    // search delivers to its CategoriesLoadCallback.
                    if (disposable != null) {
                        disposable.dispose();
                    }
                    presenter.disposables = presenter.repository.searchCategories(searchTerm, new CategoriesLoadCallback(presenter));
                    return;
                }
                return;
            case 5:
                EditBusinessActivity editBusinessActivity = (EditBusinessActivity) this.object;
                ArrayList allCategories = (ArrayList) this.object2;
                int none = EditBusinessActivity.NONE;
                Objects.requireNonNull(editBusinessActivity);
                Log.d("SearchCat", "received all cats");
                // Builds a tree adapter over all categories with a single node binder,
                // CategoryAdapter2.
                tellh.com.recyclertreeview_lib.TreeViewAdapter adapter = new tellh.com.recyclertreeview_lib.TreeViewAdapter(allCategories, Arrays.asList(new CategoryTreeLoader.CategoryAdapter2()));
                editBusinessActivity.searchAdapter = adapter;
                // The adapter is kept as searchAdapter and shown in the tree view before the node
                // listener is attached to it.
                editBusinessActivity.treeView.setAdapter(adapter);
                editBusinessActivity.searchAdapter.setOnTreeNodeListener(new BusinessEditCallback(editBusinessActivity));
                return;
            case 6:
                JourneyFragment fragment = (JourneyFragment) this.object;
                String imageUrl = (String) this.object2;
                int defaultIndex = JourneyFragment.defaultIndex;
                // Glide loads the URL as a Bitmap into a ShareImageTarget tied to the fragment;
                // the fragment must be attached for getActivity() to return its activity.
                com.bumptech.glide.RequestBuilder requestBuilder = com.bumptech.glide.Glide.with(fragment.getActivity()).asBitmap();
                requestBuilder = requestBuilder.load(imageUrl);
                requestBuilder.into(new ShareImageTarget(fragment));
                return;
            default:
                PictureSelectorInstagramStyleActivity selectorActivity = (PictureSelectorInstagramStyleActivity) this.object;
                String path = (String) this.object2;
                int selectorState = PictureSelectorInstagramStyleActivity.s0;
                // Every taskType other than 0 to 6 lands here and hands the path to the selector
                // activity.
                selectorActivity.q0(path);
                return;
        }
    }
}
