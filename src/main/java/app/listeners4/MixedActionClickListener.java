/*
 * Dispatches a click by actionType across four unrelated owners, casting owner, item and extra to
 * the trio each branch expects. Value 0 passes a clipboard entry and a journey id to the clipboard
 * adapter. Value 1 requests search results for a category row. Value 2 passes a review id and a
 * row position to the review adapter's imageLoader. Any other value hands the date picker's chosen
 * Persian date to the dialog's listener and closes the alert dialog. A wrong pairing surfaces as
 * ClassCastException at click time.
 */
package app.listeners4;

import android.view.View;

import com.mivero.domainv2.entities.common.ClipboardEntity;
import com.mivero.domainv2.entities.common.JourneyEntity;
import com.mivero.domainv2.entities.common.ReviewEntity;
import com.mivero.domainv2.entities.common.prime.APiEntity;
import com.mivero.ui.admin.adapter.ClipboardAdapter;
import com.mivero.views.hamsaaPersianDatePicker.PersianDatePicker;
import com.mivero.views.hamsaaPersianDatePicker.PersianDatePicker2;

import app.callbacks.SearchResultCallback;
import androidx.appcompat.app.AlertDialog;
import app.ui.adapter.ReviewAdapter;
import app.viewholders.CategoryViewHolder;

public final class MixedActionClickListener implements View.OnClickListener {

    public final int actionType;
    public final Object owner;
    public final Object item;
    public final Object extra;

    public MixedActionClickListener(Object owner, Object item, Object extra, int actionType) {
        this.actionType = actionType;
        this.owner = owner;
        this.item = item;
        this.extra = extra;
    }

    @Override
    public void onClick(View v) {
        switch (actionType) {
            case 0:
                ClipboardAdapter adapter = (ClipboardAdapter) this.owner;
                ClipboardEntity entry = (ClipboardEntity) this.item;
                JourneyEntity journeyEntity = (JourneyEntity) this.extra;
                adapter.postIdListener.onPostIdClick(entry, journeyEntity.getId());
                break;
            case 1:
                CategoryViewHolder categoryViewHolder = (CategoryViewHolder) this.owner;
                SearchResultCallback resultCallback = (SearchResultCallback) this.item;
                APiEntity entity = (APiEntity) this.extra;
                // Uses the literals 0 and 10 and the category row's layout position, read at click
                // time.
                resultCallback.onSearchResults(entity.getLocalName(), entity.getProduces(), entity.getAddress(), entity.getQuery(), 0, 10, categoryViewHolder.getLayoutPosition());
                break;
            case 2:
                ReviewAdapter parent = (ReviewAdapter) this.owner;
                ReviewEntity reviewEntity = (ReviewEntity) this.item;
                ReviewAdapter.ReviewViewHolder reviewViewHolder = (ReviewAdapter.ReviewViewHolder) this.extra;
                // The position comes from the view holder held in extra and is read when the click
                // happens.
                parent.imageLoader.onItemCounted(reviewEntity.getId(), reviewViewHolder.getLayoutPosition());
                break;

            default:
                PersianDatePicker2 persianDialog = (PersianDatePicker2) this.owner;
                PersianDatePicker fromDate = (PersianDatePicker) this.item;
                AlertDialog alertDialog = (AlertDialog) this.extra;
                // The listener may be unset; in that case the result is skipped, but the dialog is
                // still dismissed below.
                if(persianDialog.listener != null){
                    persianDialog.listener.onResult(fromDate.getPersianDate());
                }
                // Dismissal runs in either case, so the dialog closes whether or not anyone
                // receives the date.
                alertDialog.dismiss();
                break;
        }
    }
}
