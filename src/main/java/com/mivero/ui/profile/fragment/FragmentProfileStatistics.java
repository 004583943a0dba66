/*
 * Shows a fixed statistics layout: onCreateView only inflates it, with no presenter, data loading
 * or bound views.
 */
package com.mivero.ui.profile.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mivero.R;
import com.mivero.ui.common.BaseFragment;

public class FragmentProfileStatistics extends BaseFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_profile_statistics, container, false);
    }
}
