/*
 * Lets an admin pick a start date and a count, then asks the social repository for check-in like
 * data in a sequence of days and shows the returned entries in a list. The date picker reports to
 * a ClickRouter built with this activity. A startDate of 0 counts as no date chosen, and submit
 * sends nothing until both the date and the count are filled. The submit button's loading flag
 * blocks duplicate requests, and showFilteredCheckIns clears it when results arrive.
 */
package com.mivero.ui.admin;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mivero.R;
import com.mivero.domainv2.entities.common.FilterCheckInEntity;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.ui.admin.adapter.AdminFilterDayAdapter;
import com.mivero.views.LoadingTextButton;

import app.base.BaseActivity;

import java.util.ArrayList;

import app.admin.presenter.CheckInListView;
import app.admin.presenter.CheckInFilterCallback;
import app.admin.presenter.CheckInFilterController;

import app.dispatch2.ClickRouter;

import dates.DatePickerCalendar;

import com.mohamadamin.persianmaterialdatetimepicker.date.DatePickerDialog;

import util.Toasts;

public class AdminSequenceActivity extends BaseActivity implements CheckInListView {
    public static final int INITIAL_STATE = 0;
    /**
     * Start of the range. 0 means no date has been chosen, which blocks submit.
     */
    public long startDate = 0;
    /**
     * Count parsed from etLimit on each accepted submit.
     */
    public int limit = 0;
    public CheckInFilterController presenter;
    public AdminFilterDayAdapter adapter = new AdminFilterDayAdapter();
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.ll_progress)
    public View llProgress;
    @BindView(R.id.rv_users)
    public RecyclerView rvUsers;
    @BindView(R.id.tv_date)
    public TextView tvDate;
    @BindView(R.id.et_limit)
    public TextView etLimit;
    @BindView(R.id.btn_submit)
    public LoadingTextButton btnSubmit;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_admin_sequence);
        ButterKnife.bind(this, getWindow().getDecorView());
        setupToolbar(toolbar);
        // The controller's view is set here, before any request can be made.
        presenter.view = this;
        rvUsers.setAdapter(adapter);
    }

    @OnClick(R.id.tv_date)
    public void onDateCLick() {
        // The picker opens on the year, month and day held by a new DatePickerCalendar, and its
        // result goes to the ClickRouter.
        DatePickerCalendar calendar = new DatePickerCalendar();
        DatePickerDialog.newInstance(new ClickRouter(this, 5), calendar.year, calendar.month, calendar.day)
                  .show(getFragmentManager(), "Datepickerdialog");
    }

    @OnClick(R.id.btn_submit)
    public void onSubmitClick() {
        // While a request is running, further taps do nothing.
        if (btnSubmit.loading) return;
        // Checks run in order: a missing date is reported first, then an empty count. In either
        // case the message is shown as an error toast and nothing is sent.
        String msg = "";
        if (startDate == 0) msg = "تاریخ شروع را مشخص کنید";
        else if (etLimit.getText().toString().isEmpty()) msg = "تعداد را وارد کنید";
        else {
            // The text must be a plain integer for parseInt; "15" gives a limit of 15. The button
            // switches to loading before the request, so a second tap is ignored.
            limit = Integer.parseInt(etLimit.getText().toString());
            btnSubmit.setLoading(true);
            presenter.socialRepository.getCheckInLikeInSequenceOfDays(startDate, limit, new CheckInFilterCallback(presenter));
            // Returning here skips the error toast below, which only runs with a validation
            // message.
            return;
        }
        Toasts.showError(AdminSequenceActivity.this, msg);
    }

    @Override
    public void onSuccess() {
    }

    @Override
    public void onEmptyResult() {
    }

    @Override
    public void onItemFailed(int index, BaseResponse baseResponse) {
    }

    @Override
    public void onConnectionError() {
    }

    @Override
    public void onResponseMessage(BaseResponse baseResponse) {
    }

    @Override
    public void showFilteredCheckIns(ArrayList<FilterCheckInEntity> data) {
        // The list is replaced, so each submit shows only its own results.
        btnSubmit.setLoading(false);
        adapter.setItems(data);
    }

    @Override
    public void onRequestFailed(BaseResponse baseResponse) {
    }

    @Override
    public void onLoadingFinished() {
    }

    @Override
    public void onServerError() {
    }

    @Override
    public void onStatusError(int errorCode, BaseResponse baseResponse) {
    }
}
