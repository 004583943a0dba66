/*
 * Loads one page of the user's withdraw requests, filtered by dates and status, and renders it on
 * the requests screen. Page 0 clears the list so a fresh load replaces earlier rows, while later
 * pages are appended. The empty view and the list swap visibility based on the adapter's total row
 * count. When updateHeader is set, the filter control is greyed out or shown in the body color
 * depending on whether this response held any requests. WithdrawRequestCallback writes
 * registerResponse and lastFetchTime on this loader.
 */
package app.account;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.mivero.R;
import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.entities.common.wallet.WalletRequestEntity;
import com.mivero.domainv2.entities.enums.wallet.WalletRequestStatusType;
import com.mivero.domainv2.entities.response.RegisterResponse;
import com.mivero.domainv2.entities.response.wallet.WalletRequestsResponse;
import com.mivero.domainv2.repositories.AuthRepository;
import com.mivero.domainv2.repositories.WalletRepository;
import com.mivero.ui.wallet.WalletRequestsActivity;

import java.util.ArrayList;

import app.api.ApiCallback;
import app.sheba.adapters.WalletRequestAdapter;

public class WithdrawRequestsLoader {

    public WalletRepository walletRepository;
    public AuthRepository authRepository;
    public RegisterResponse registerResponse;
    public WalletRequestsView view;
    /**
     * Zero until WithdrawRequestCallback first records a time.
     */
    public long lastFetchTime = 0;

    public WithdrawRequestsLoader(
            WalletRepository walletRepository,
            SharedPrefsRepository prefs,
            AuthRepository authRepository
    ) {
        this.walletRepository = walletRepository;
        this.authRepository = authRepository;
    }

    /**
     * All six arguments reach the repository unchanged; page also decides whether the list is
     * cleared, and updateHeader decides whether the filter styling is refreshed.
     */
    public void loadWithdrawRequests(
            int page,
            int size,
            Long requestedDate,
            Long settledDate,
            WalletRequestStatusType status,
            boolean updateHeader
    ) {

        walletRepository.getUserWithdrawRequests(
                page,
                size,
                requestedDate,
                settledDate,
                status,
                new ApiCallback() {
                    @Override
                    public void onSuccess(Object response) {
                        ArrayList<WalletRequestEntity> requests = ((WalletRequestsResponse) response).getRequests();
                        WalletRequestsActivity activity = (WalletRequestsActivity) view;
                        activity.binding.swipeRefresh.setRefreshing(false);
                        // The header state is judged from this response alone, not from rows
                        // already in the adapter, and hasRequests records the result on the
                        // screen.
                        if (updateHeader) {
                            // Called before the null check below, so a null list is treated as
                            // empty here.
                            if (requests == null || requests.size() == 0) {
                                activity.hasRequests = false;
                                activity.binding.filterLayout.setBackgroundResource(R.drawable.border_light_gray_200_r8);
                                activity.binding.filterText.setTextColor(activity.getResources().getColor(R.color.light_gray_200));
                                activity.binding.filterIcon.setColorFilter(ContextCompat.getColor(activity, R.color.light_gray_200));
                            } else {
                                activity.hasRequests = true;
                                activity.binding.filterLayout.setBackgroundResource(R.drawable.border_text_details_r8);
                                activity.binding.filterText.setTextColor(activity.getResources().getColor(R.color.main_body));
                                activity.binding.filterIcon.setColorFilter(ContextCompat.getColor(activity, R.color.main_body));
                            }
                        }
                        // Clearing runs before the append so a refresh does not duplicate rows,
                        // and it happens even when the new list is null.
                        if (page == 0) {
                            activity.adapter.clear();
                        }
                        // Append the received page to the adapter.
                        WalletRequestAdapter adapter = activity.adapter;
                        if (requests != null) {
                            // start is the size before the append, so the reported range is exact:
                            // with 20 rows and a page of 10, positions 20 to 29 are reported as
                            // inserted.
                            int start = adapter.items.size();
                            adapter.items.addAll(requests);
                            adapter.notifyItemRangeInserted(start, requests.size());
                        }
                        // Visibility follows the adapter's total count, so an empty later page
                        // keeps the existing rows on screen.
                        if (activity.adapter.getItemCount() == 0) {
                            activity.binding.emptyView.setVisibility(View.VISIBLE);
                            activity.binding.requestList.setVisibility(View.GONE);
                        } else {
                            activity.binding.emptyView.setVisibility(View.GONE);
                            activity.binding.requestList.setVisibility(View.VISIBLE);
                        }
                    }
                }
        );
    }
}
