/*
 * Inflates the phone page of the claim flow and binds ButterKnife to it; onNextClick has the host
 * ClaimActivity move to the page after this one.
 */
package com.mivero.ui.business.claim.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.mivero.R;
import com.mivero.ui.business.claim.ClaimActivity;

/**
 * A page of the business claim flow, where the owner's phone number is entered; its next button moves the flow on.
 */
public class FragmentClaimPhone extends Fragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Left unattached, since the fragment manager adds the view to the container itself.
        View view = inflater.inflate(R.layout.fragment_claim_phone, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Throws when the fragment is detached, or when the host is anything other than ClaimActivity.
     */
    public void onNextClick(View view) {
        ((ClaimActivity) requireActivity()).goToNextPage();
    }
}
