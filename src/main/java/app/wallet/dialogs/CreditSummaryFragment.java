/*
 * Shows the active credits of one CreditEntity as a list, with the first active sum as a formatted
 * amount in the title. The entity comes in through the constructor and is read only when the view
 * is built, so later changes to credits do not show until the view is built again. listener is a
 * public field that this class never assigns; it is set from outside.
 */
package app.wallet.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.mivero.R;
import com.mivero.domainv2.entities.common.wallet.CreditEntity;

import java.util.ArrayList;

import app.base.DefaultBottomSheetFragment;
import app.databinding.ListScreenBinding3;
import app.media2.ImageUtils;
import app.sheba.adapters.ActiveCreditAdapter;
import app.ui.clicks.ClickDispatcher;
import dialogs.WalletSheets;

/**
 * Bottom sheet with the wallet's active credits and their total; its expired row opens the list
 * of expired credits through the wallet screen (listener).
 */
public class CreditSummaryFragment extends DefaultBottomSheetFragment {
    public ListScreenBinding3 binding;
    public CreditEntity credits;
    public WalletSheets.OnWalletSelectedListener listener;

    public CreditSummaryFragment(CreditEntity credits) {
        this.credits = credits;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_youtopin_credit_active_dialog, container, false);
        // One flag covers a null entity, a null list and an empty list. In all three cases the
        // adapter gets a fresh empty list instead of null, and valueText is visible only then.
        boolean empty = credits == null || credits.getActive() == null || credits.getActive().isEmpty();
        binding.itemList.setAdapter(new ActiveCreditAdapter(empty ? new ArrayList<>() : credits.getActive()));
        binding.valueText.setVisibility(empty ? View.VISIBLE : View.GONE);
        // Only the first entry of the active sum is shown. Without any sum, the title keeps the
        // text the layout gives it.
        if (credits != null && credits.getActiveSum() != null && !credits.getActiveSum().isEmpty()) {
            binding.titleText.setText(ImageUtils.formatAmount(credits.getActiveSum().get(0).getAmount()));
        }
        // Taps anywhere on the root go to ClickDispatcher under kind 22, with this fragment as its
        // target.
        binding.rootLayout.setOnClickListener(new ClickDispatcher(this, 22));
        return binding.getRoot();
    }
}
