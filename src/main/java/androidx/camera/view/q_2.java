package androidx.camera.view;

import android.text.Editable;
import android.util.Log;
import android.view.Surface;

import androidx.emoji2.text.EmojiCompatInitializer;

import app.data.profile.ProfileController;
import app.media2.DownloadTask;
import app.ui.support.TransactionCallback;
import support.TransactionData;
import transactions.TransactionEntry;

import com.mivero.ui.journey.add_journey.fragment.FragmentJourneySubmitCheckin;
import com.mivero.ui.youtomail.FindUsersActivity;

import explorer.ExplorerPresenter;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Objects;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * Runnable whose behaviour is chosen by a. Each case casts b, c and d to its own types, so the
 * constructor arguments must match the case. Any value other than 0 to 5 runs the last branch.
 */
public final class q_2 implements Runnable {

    public final int a;
    public final Object c;
    public final Object b;
    public final Object d;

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
                // The callback is cleared after its call, so it fires at most once.
                k_2.b_2 implCallback = textureViewImpl.k;
                if (implCallback != null) {
                    ((h_2) implCallback).a();
                    textureViewImpl.k = null;
                }
                surface.release();
                // Clear f only if it still holds this future, because a newer request may already
                // have replaced it.
                if (textureViewImpl.f == pendingTask) {
                    textureViewImpl.f = null;
                    return;
                }
                return;
            case 1:
                EmojiCompatInitializer.b_2 loader = (EmojiCompatInitializer.b_2) this.b;
                androidx.emoji2.text.d_2.h_2 loaderCallback = (androidx.emoji2.text.d_2.h_2) this.c;
                ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) this.d;
                Objects.requireNonNull(loader);
                try {
                    androidx.emoji2.text.d_2.c_2 config = androidx.emoji2.text.c_2.a(loader.a);
                    if (config != null) {
                        androidx.emoji2.text.i_2.b_2 metadataLoader = (androidx.emoji2.text.i_2.b_2) config.a;
                        // The executor is stored under the lock on d, so code that locks the same
                        // object sees it.
                        synchronized (metadataLoader.d) {
                            metadataLoader.f = threadPoolExecutor;
                        }
                        config.a.a(new androidx.emoji2.text.e(loader, loaderCallback, threadPoolExecutor));
                        return;
                    }
                    // A missing config is thrown into the catch below, so it is reported like any
                    // other load failure.
                    throw new RuntimeException("EmojiCompat font provider not available on this device.");
                } catch (Throwable th) {
                    // On any failure the callback gets the error and the executor is shut down, so
                    // nothing more is loaded on it.
                    loaderCallback.a(th);
                    threadPoolExecutor.shutdown();
                    return;
                }
            case 2:
                TransactionCallback transactionCallback = (TransactionCallback) this.b;
                TransactionEntry entry = (TransactionEntry) this.c;
                TransactionData transactionData = (TransactionData) this.d;
                transactionCallback.listener.onResult(entry.getValue(), transactionData.data);
                return;
            case 3:
                ExplorerPresenter explorerPresenter = (ExplorerPresenter) this.b;
                String str = (String) this.c;
                String str2 = (String) this.d;
                Objects.requireNonNull(explorerPresenter);
                new DownloadTask(explorerPresenter.mainActivity).execute(str, str2);
                return;
            case 4:
                ProfileController profileController = (ProfileController) this.b;
                String str3 = (String) this.c;
                String str4 = (String) this.d;
                Objects.requireNonNull(profileController);
                new DownloadTask(profileController.activity).execute(str3, str4);
                return;
            case 5:
                FragmentJourneySubmitCheckin journeySubmitCheckinFragment = (FragmentJourneySubmitCheckin) this.b;
                String str5 = (String) this.c;
                Editable editable = (Editable) this.d;
                // Search only if the text captured when this was posted still matches the field.
                // Posts left over from earlier keystrokes then do nothing.
                if (str5.equals(journeySubmitCheckinFragment.etSearch.getText().toString())) {
                    journeySubmitCheckinFragment.resultAdapter.clear();
                    journeySubmitCheckinFragment.presenter.search(editable.toString(), 0);
                    return;
                }
                return;
            default:
                FindUsersActivity findUsersActivity = (FindUsersActivity) this.b;
                String str6 = (String) this.c;
                Editable editable2 = (Editable) this.d;
                // Same stale-text check as case 5. Here progress is shown and the query is
                // recorded before searching page 0.
                if (str6.equals(findUsersActivity.etSearch.getText().toString())) {
                    findUsersActivity.userAdapter.clear();
                    findUsersActivity.progressBar.show();
                    findUsersActivity.searchQuery = editable2.toString();
                    findUsersActivity.presenter.search(editable2.toString(), 0);
                    return;
                }
                return;
        }
    }
}
