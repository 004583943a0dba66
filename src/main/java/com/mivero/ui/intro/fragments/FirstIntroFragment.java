/*
 * Shows the talent labels in rv_talents through a TalentsAdapter kept in a field. On view creation
 * it links the presenter back to this fragment, attaches the adapter and asks for talents only
 * while the adapter is empty, passing a callback that holds the presenter.
 */
package com.mivero.ui.intro.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivero.R;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.ui.intro.adapter.TalentsAdapter;

import app.base.BaseFragment;

import app.intro.presenters.FirstIntroView;
import app.intro.presenters.FirstIntroTalentsCallback;
import app.intro.presenters.FirstIntroPresenter;

public class FirstIntroFragment extends BaseFragment implements FirstIntroView {

    /**
     * Must be assigned before onCreateView, which dereferences it at once.
     */
    public FirstIntroPresenter presenter;

    @BindView(R.id.rv_talents)
    public RecyclerView rvTalents;


    /**
     * Created with the fragment, not the view, so its labels survive view re-creation.
     */
    public TalentsAdapter talentsAdapter = new TalentsAdapter();


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_first_intro, container, false);
        ButterKnife.bind(this, view);
        presenter.view = this;

        rvTalents.setAdapter(talentsAdapter);

        // Skips the request when labels are already held, for example when the view is rebuilt
        // after a first load.
        if(talentsAdapter.getItemCount() == 0)
            presenter.noAuthRepository.getTalents(new FirstIntroTalentsCallback(presenter));

        return view;
    }


    /**
     * These request hooks do nothing here.
     */
    @Override
    public void onRequestStart() {

    }

    @Override
    public void onResponseCode(int code, BaseResponse value) {

    }

    @Override
    public void onFailure(int code, BaseResponse response) {

    }

    @Override
    public void onRequestFinish() {

    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onEmpty(BaseResponse response) {

    }

    @Override
    public void onRetry() {

    }

    @Override
    public void onProgress() {

    }

    @Override
    public void onSuccess2(BaseResponse response) {

    }
}
