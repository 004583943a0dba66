/*
 * Fills the explorer fragment's check-in adapter from a board response. Boards are added and a
 * blank CheckinEntity is placed among them as a marker row. An empty response either shows the
 * loading state on the first empty load or appends the blank entry with the suggestion row. The
 * callback reads and writes the fragment's adapter, progress bar and initialLoadDone flag
 * directly, so it must run on the thread that owns those views.
 */
package explorer;

import android.os.Handler;
import android.util.Log;
import android.view.View;

import app.api.ApiCallback;

import com.mivero.domainv2.entities.common.BoardEntity;
import com.mivero.domainv2.entities.common.CheckinEntity;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.domainv2.entities.response.prime.ApiResponse;
import com.mivero.ui.explorer.ExplorerFragment;

import java.util.ArrayList;

public class CheckinsResponseCallback extends ApiCallback<ApiResponse> {
    public final ExplorerPresenter owner;
    public CheckinsResponseCallback(ExplorerPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(ApiResponse response) {
        ExplorerFragment fragment = ((ExplorerFragment) owner.view);
        ArrayList<BoardEntity> entities = response.getBoard();

        // While the fragment is not visible to the user, old rows are cleared, so the new boards
        // replace the list instead of extending it.
        if (!fragment.visibleToUser){
            fragment.checkinsAdapter.clearAll();
        }

        if (entities.size() > 0){
            // For a list longer than five items, the blank entry goes at index 5; with 8 items it
            // is inserted as the sixth row.
            if (fragment.checkinsAdapter.getItemCount() > 5){
                fragment.checkinsAdapter.boards.addAll(entities);
                fragment.checkinsAdapter.addCheckin(new CheckinEntity(), 5);
            }else {
                fragment.checkinsAdapter.boards.addAll(entities);
                // The count is checked after the boards are added. A blank entry is appended at
                // the end only when a single item exists or the second check-in has a business.
                if (fragment.checkinsAdapter.getItemCount() == 1 ||
                        fragment.checkinsAdapter.checkins.get(1).getBusiness() != null) {
                    fragment.checkinsAdapter.addCheckin(new CheckinEntity(), fragment.checkinsAdapter.getItemCount());
                }
            }
            fragment.checkinsAdapter.refresh();
            fragment.checkinsAdapter.setSuggestVisibility(View.GONE);

        }else {
            // Only the first empty result with an empty adapter shows the spinner. Setting
            // initialLoadDone makes later empty results take the other branch.
            if (fragment.checkinsAdapter.getItemCount() == 0 && !fragment.initialLoadDone){
                fragment.progressBar.show();
                fragment.initialLoadDone = true;
                // After 3000 ms the spinner is hidden, unless items have arrived by then, in which
                // case it is left as is.
                new Handler().postDelayed(() -> {
                    if (fragment.checkinsAdapter.getItemCount() > 0){
                        return;
                    }
                    fragment.progressBar.hide();
                }, 3000);
                fragment.checkinsAdapter.setSuggestVisibility(View.VISIBLE);
                fragment.checkinsAdapter.refresh();
            }
            else {
                // Any exception while appending the blank entry is printed and swallowed, so the
                // callback still returns normally.
                try {
                    fragment.checkinsAdapter.addCheckin(new CheckinEntity(), fragment.checkinsAdapter.getItemCount());
                    fragment.checkinsAdapter.setSuggestVisibility(View.VISIBLE);
                    fragment.checkinsAdapter.refresh();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onClientError(int statusCode, BaseResponse response) {
        Log.d("logOut-after-remove", "6");
    }

}
