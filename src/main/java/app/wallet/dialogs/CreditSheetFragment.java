/*
 * Shows the credits given at construction in a list and closes itself from the back icon.
 */
package app.wallet.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.mivero.R;
import com.mivero.domainv2.entities.common.wallet.CashEntity;

import java.util.ArrayList;

import app.base.DefaultBottomSheetFragment;
import app.databinding.TitledListBinding;
import app.sheba.adapters.ExpiredCreditAdapter;

/**
 * Bottom sheet listing the wallet's expired credits.
 */
public class CreditSheetFragment extends DefaultBottomSheetFragment {
    public TitledListBinding binding;
    public ArrayList<CashEntity> credits;

    /**
     * The list is held by reference; it is not copied here.
     */
    public CreditSheetFragment(ArrayList<CashEntity> credits) {
        this.credits = credits;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_youtopin_credit_expired_dialog, container, false);
        // A null list is shown as an empty one rather than passed to the adapter.
        binding.rvList.setAdapter(new ExpiredCreditAdapter(credits != null ? credits : new ArrayList<>()));
        // The back icon closes the sheet through the base sheet's dismissal.
        binding.ivBack.setOnClickListener(v -> dismissBottomSheet());
        return binding.getRoot();
    }
}
