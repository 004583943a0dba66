/*
 * A single Runnable type whose kind decides the work. Kind 0 is built by t_2.h as a listener on
 * the surface future. It runs on the main executor and releases the surface once the request has
 * finished with it. Other kinds forward a statement's SQL and arguments to a listener, start a
 * DownloadTask from an activity held by a presenter or controller, or rerun a search only if the
 * text captured at construction still matches the search field.
 */
package androidx.camera.view;

import android.text.Editable;
import android.util.Log;
import android.view.Surface;


import app.data.profile.ProfileController;
import app.media2.DownloadTask;
import app.ui.support.TransactionCallback;

import com.mivero.ui.journey.add_journey.fragment.FragmentJourneySubmitCheckin;
import com.mivero.ui.youtomail.FindUsersActivity;

import explorer.ExplorerPresenter;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Objects;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * Runnable whose behaviour is chosen by a. Each case casts b, c and d to its own types, so the
 * constructor arguments must match the case. Any value other than 0 and 2 to 5 runs the last
 * branch. (Kind 1 was the background font loader of the emoji2 library, which this app does not
 * use; nothing here creates it.)
 */
public final class q_2 implements Runnable {

    /**
     * Selects the switch case; it is fixed at construction and never changes.
     */
    public final int a;
    public final Object c;
    public final Object b;
    public final Object d;

    /**
     * The kind comes last, so t_2.h calls new q_2(this, surface, future, 0).
     */
    public q_2(Object obj, Object obj2, Object obj3, int i) {
        this.a = i;
        this.b = obj;
        this.c = obj2;
        this.d = obj3;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.a) {
            case 0:
                t_2 textureViewImpl = (t_2) this.b;
                Surface surface = (Surface) this.c;
                ListenableFuture pendingTask = (ListenableFuture) this.d;
                Objects.requireNonNull(textureViewImpl);
                Log.d("TextureViewImpl", "Safe to release surface.");
                k_2.b_2 implCallback = textureViewImpl.k;
                if (implCallback != null) {
                    ((h_2) implCallback).a();
                    textureViewImpl.k = null;
                }
                surface.release();
                // f is cleared only while it still refers to this task's future; if h() has since
                // stored a newer future, that one is left in place.
                if (textureViewImpl.f == pendingTask) {
                    textureViewImpl.f = null;
                    return;
                }
                return;
            case 2:
                TransactionCallback transactionCallback = (TransactionCallback) this.b;
                // The statement's SQL and its bind arguments, as the query was run.
                String sql = (String) this.c;
                java.util.List<Object> bindArgs = (java.util.List<Object>) this.d;
                transactionCallback.listener.onResult(sql, bindArgs);
                return;
            case 3:
                ExplorerPresenter explorerPresenter = (ExplorerPresenter) this.b;
                String mediaUrl = (String) this.c;
                String mediaFileName = (String) this.d;
                Objects.requireNonNull(explorerPresenter);
                // Cases 3 and 4 differ only in where the activity comes from; each run creates a
                // new DownloadTask and passes it the URL, then the file name.
                new DownloadTask(explorerPresenter.mainActivity).execute(mediaUrl, mediaFileName);
                return;
            case 4:
                ProfileController profileController = (ProfileController) this.b;
                String url = (String) this.c;
                String fileName = (String) this.d;
                Objects.requireNonNull(profileController);
                new DownloadTask(profileController.activity).execute(url, fileName);
                return;
            case 5:
                FragmentJourneySubmitCheckin journeySubmitCheckinFragment = (FragmentJourneySubmitCheckin) this.b;
                String searchText = (String) this.c;
                Editable editable = (Editable) this.d;
                // Comparing the text captured at construction with the field's current text drops
                // stale runs: a task built for "caf" does nothing once the field reads "cafe".
                if (searchText.equals(journeySubmitCheckinFragment.etSearch.getText().toString())) {
                    // Old results are cleared first, so they do not mix with results from the new
                    // search, which passes 0 as its second argument.
                    journeySubmitCheckinFragment.searchAdapter.clearItems();
                    journeySubmitCheckinFragment.presenter.searchBusinesses(editable.toString(), 0);
                    return;
                }
                return;
            default:
                FindUsersActivity findUsersActivity = (FindUsersActivity) this.b;
                String query = (String) this.c;
                Editable editable2 = (Editable) this.d;
                if (query.equals(findUsersActivity.etSearch.getText().toString())) {
                    findUsersActivity.userAdapter.clearItems();
                    findUsersActivity.progressBar.show();
                    // searchQuery is set before findUsers is called, so it always holds the text
                    // of the most recent search started here.
                    findUsersActivity.searchQuery = editable2.toString();
                    findUsersActivity.presenter.findUsers(editable2.toString(), 0);
                    return;
                }
                return;
        }
    }
}
