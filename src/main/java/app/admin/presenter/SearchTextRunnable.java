/*
 * Runs one of five actions, chosen by kind, against target with query and extra. Kinds 0 and 1
 * start a download, kinds 2 and 3 rerun an admin tour or slider search, and any other kind reloads
 * wallet transactions. The search branches compare query, the text captured when the runnable was
 * built, with the current text and do nothing when they differ, so only the latest text sends a
 * request. target and extra must have the types the chosen branch casts to, or run throws
 * ClassCastException.
 */
package app.admin.presenter;

import android.text.Editable;
import android.view.View;

import com.mivero.ui.admin.adapter.AdminToursAdapter;
import com.mivero.ui.admin.broadcast.AdminBroadcastActivity;
import com.mivero.ui.admin.slider.AdminSliderActivity;
import com.mivero.ui.wallet.WalletTransactionsActivity;

import java.util.ArrayList;

import app.broadcast.BroadcastPresenter;
import app.broadcast.TourListCallback;
import app.checkin2.CheckinPresenter;
import app.media2.DownloadTask;

public final class SearchTextRunnable implements Runnable {
    public final int kind;

    public final Object target;

    public final String query;

    public final Object extra;

    public SearchTextRunnable(Object target, String query, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.query = query;
        this.extra = extra;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                PostsPresenter postsPresenter = (PostsPresenter) this.target;
                String postFileName = (String) this.extra;
                // query is the first execute argument and the file name from extra is the second;
                // postsPresenter.activity must already be set.
                new DownloadTask(postsPresenter.activity).execute(this.query, postFileName);
                break;
            case 1:
                CheckinPresenter checkinPresenter = (CheckinPresenter) this.target;
                String checkinFileName = (String) this.extra;
                new DownloadTask(checkinPresenter.activity).execute(this.query, checkinFileName);
                break;
            case 2:
                AdminBroadcastActivity adminBroadcastActivity = (AdminBroadcastActivity) this.target;
                String tourQuery = this.query;
                Editable editable = (Editable) this.extra;
                // Compared with the field's current text. A mismatch means the text changed after
                // this runnable was built, so the search is dropped.
                if (tourQuery.equals(adminBroadcastActivity.etSearchTour.getText().toString())) {
                    AdminToursAdapter adminToursAdapter = adminBroadcastActivity.tourAdapter;
                    // Clears old results and hides the list before the new search; the empty-list
                    // check avoids a needless notification.
                    if (adminToursAdapter.tours.size() != 0) {
                        adminToursAdapter.tours.clear();
                        adminToursAdapter.notifyDataSetChanged();
                    }
                    adminBroadcastActivity.rvTours.setVisibility(View.GONE);
                    BroadcastPresenter broadcastPresenter = adminBroadcastActivity.presenter;
                    ArrayList<Integer> arrayList = new ArrayList<>();
                    // Searches with the Editable's current text and fixed arguments, and
                    // TourListCallback gets the broadcast presenter to handle the results.
                    broadcastPresenter.toursRepository.searchTour(null, editable.toString(), 0, 20, Long.valueOf(30000L), Long.valueOf(14980000L), arrayList, "", new TourListCallback(broadcastPresenter));
                    break;
                }
                break;
            case 3:
                AdminSliderActivity adminSliderActivity = (AdminSliderActivity) this.target;
                String sliderQuery = this.query;
                Editable editable2 = (Editable) this.extra;
                if (sliderQuery.equals(adminSliderActivity.etSearch.getText().toString())) {
                    // Old entities are removed and the progress indicator shows before the search
                    // call, so the screen shows a pending request.
                    adminSliderActivity.adapter.clearEntities();
                    adminSliderActivity.progress.show();
                    adminSliderActivity.presenter.search(editable2.toString(), adminSliderActivity.entityType, 0, 0);
                    break;
                }
                break;
            default:
                WalletTransactionsActivity walletActivity = (WalletTransactionsActivity) this.target;
                String walletQuery = this.query;
                Editable editable3 = (Editable) this.extra;
                // Only reload when the text has not changed since this search was scheduled
                if (walletQuery.equals(editable3.toString())) {
                    walletActivity.searchQuery = walletQuery;
                    walletActivity.transactionAdapter.clear();
                    // Passes 0 and 10 together with the activity's saved dates and type, plus the
                    // query just stored in searchQuery.
                    walletActivity.presenter.loadTransactions(walletActivity.startDate, walletActivity.endDate, walletActivity.transactionType, 0, 10, walletActivity.searchQuery, false);
                }
                break;
        }
    }
}
