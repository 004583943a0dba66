/*
 * Dispatches one of four deferred steps by kind: a CameraX shutdown hand-off, filling the
 * add-business category tree, a prime search, and showing a failed check-in upload on the
 * explorer. target and value are cast to the types each kind expects, so a mismatched pair throws
 * ClassCastException; kinds with no case return without doing anything.
 */
package app.callbacks2;

import android.view.View;

import androidx.camera.core.impl.utils.futures.Futures;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import app.dispatch2.CameraRuntime;

import com.mivero.domainv2.events.upload.UploadFailureEvent;
import com.mivero.ui.admin.prime.SelectionPrimeActivity;
import com.mivero.ui.explorer.ExplorerFragment;

import util.Toasts;

/**
 * A delayed search step or a UI update for several screens, chosen by kind; value is the search
 * text or the event, as the kind expects.
 */
public final class ClearSearchRunnable implements Runnable {
    public final Object target;
    public final Object value;
    public final int kind;

    public ClearSearchRunnable(Object target, Object value, int kind) {
        this.target = target;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            // value must be the CallbackToFutureAdapter.Completer, which ends with whatever result
            // or failure the future from shutdownInternal ends with.
            case 2:
                // CameraX shutdown: once the previous shutdown is done, this runtime's own one
                // completes the waiting future.
                Futures.propagate(((CameraRuntime) target).shutdownInternal(), (CallbackToFutureAdapter.Completer) value);
                return;
            case 4: {
                // The category tree of the add-business screen arrived: it is shown, and a tap on
                // a node goes to BusinessItemCallback (as EditBusinessActivity's tree does).
                com.mivero.ui.add_business.AddBusinessActivity activity = (com.mivero.ui.add_business.AddBusinessActivity) target;
                tellh.com.recyclertreeview_lib.TreeViewAdapter adapter = new tellh.com.recyclertreeview_lib.TreeViewAdapter(
                        (java.util.List) value, java.util.Arrays.asList(new addbusiness.CategoryLoader.CategoryAdapter2()));
                // The adapter is set before its listener; value must be the tree node list the
                // adapter shows, rendered here by CategoryAdapter2.
                activity.treeView.setAdapter(adapter);
                adapter.setOnTreeNodeListener(new app.business.BusinessItemCallback(activity));
                return;
            }
            case 5: {
                // The prime picker searches with the typed text; refresh and paging follow it.
                SelectionPrimeActivity activity = (SelectionPrimeActivity) target;
                // The query is stored and searching is set before the list is cleared, so paging
                // requests started afterwards use this text; the search starts at 0 with size 20.
                activity.query = (String) value;
                activity.searching = true;
                activity.adapter.clearPrimes();
                activity.presenter.searchPrimes(activity.query, 0, 20, true);
                return;
            }
            case 6: {
                // A check-in's media failed to upload: keep the sending bar, say why, and offer a
                // retry, which reopens the check-in form with the failed request.
                ExplorerFragment fragment = (ExplorerFragment) target;
                UploadFailureEvent event = (UploadFailureEvent) value;
                fragment.llSending.setVisibility(View.VISIBLE);
                fragment.ivRetry.setVisibility(View.VISIBLE);
                // The click listener captures this event, so a retry reopens the form with this
                // failure's item even if later failures arrive; a null or empty message shows no
                // toast.
                fragment.ivRetry.setOnClickListener(v -> fragment.openAddCheckin(event.item));
                if (event.message != null && event.message.length() > 0) {
                    Toasts.showMessage(fragment.getActivity(), event.message);
                }
                return;
            }
        }
    }
}
