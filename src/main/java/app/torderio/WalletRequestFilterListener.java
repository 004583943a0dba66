/*
 * Applies a withdraw-request filter on WalletRequestsActivity. It stores the dates and status on
 * the activity, empties the list, reloads the first page and changes the filter button's
 * background.
 */
package app.torderio;

import com.mivero.R;
import com.mivero.domainv2.entities.enums.wallet.WalletRequestStatusType;
import com.mivero.ui.wallet.WalletRequestsActivity;

import app.wallet.dialogs.RequestFilterDialogFragment;

public class WalletRequestFilterListener implements RequestFilterDialogFragment.FilterListener {

    public final WalletRequestsActivity activity;

    public WalletRequestFilterListener(WalletRequestsActivity activity) {
        this.activity = activity;
    }

    /**
     * The activity fields are set first, so later reads of fromDate, toDate and status see the new
     * filter.
     */
    public void onFilterChanged(Long startDate, Long endDate, WalletRequestStatusType status) {

        activity.fromDate = startDate;
        activity.toDate = endDate;
        activity.status = status;
        // The adapter is cleared before the reload so results from the new filter do not follow
        // the old rows.
        activity.adapter.clear();
        // Reload from the first page, 10 items per page
        activity.presenter.loadWithdrawRequests(0, 10, startDate
                , endDate, activity.status, false);
        // The button switches to a fixed bordered drawable whatever values were chosen, including
        // null dates or status.
        activity.binding.filterButton.setBackgroundResource(R.drawable.rect_tint01_border_text_details_r8);
    }
}
