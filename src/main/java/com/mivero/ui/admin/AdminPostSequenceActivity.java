/*
 * Admin screen that asks for check-in like data over a run of days from a chosen start date. The
 * user picks the date with a Persian date picker and types a day count into etLimit. Submit
 * validates both, parses the count into dayLimit and calls the presenter's social repository with
 * a CheckInFilterCallback built around the presenter. showFilteredCheckIns ends the button's
 * loading state and fills the adapter; the other CheckInListView callbacks have empty bodies.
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
import app.admin.presenter.CheckInFilterCallback;
import app.admin.presenter.CheckInFilterController;
import app.admin.presenter.CheckInListView;
import app.collection3.UiEventRouter;
import dates.DatePickerCalendar;
import com.mohamadamin.persianmaterialdatetimepicker.date.DatePickerDialog;
import util.Toasts;

import java.util.ArrayList;

public class AdminPostSequenceActivity extends BaseActivity implements CheckInListView{
    public static final int NO_REQUEST = 0;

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

    public CheckInFilterController presenter;
    /**
     * startDate is 0 until something sets it, and onSubmitClick treats 0 as no date chosen;
     * dayLimit is only written during a valid submit.
     */
    public long startDate =0 ;
    public int dayLimit =0 ;

    public AdminFilterDayAdapter filterAdapter = new AdminFilterDayAdapter();


    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_admin_sequence);
        ButterKnife.bind(this, getWindow().getDecorView());

        setupToolbar(toolbar);
        toolbar.setTitle("تعداد لایک های هر روز");


        presenter.view = this;
        rvUsers.setAdapter(filterAdapter);

    }



    @OnClick(R.id.tv_date)
    public void onDateCLick() {
        DatePickerCalendar calendar = new DatePickerCalendar();
        DatePickerDialog dpd = DatePickerDialog.newInstance(
                new UiEventRouter(this, 4),
                calendar.year,
                calendar.month,
                calendar.day);
        dpd.show(getFragmentManager(), "Datepickerdialog");

    }

    @OnClick(R.id.btn_submit)
    public void onSubmitClick(){
        if (btnSubmit.isLoading())return;

        String msg = null;

        // The date is checked before the count, so with neither given only the date message shows;
        // text made only of spaces is not empty and goes on to parsing.
        if (startDate == 0) {
            msg = "تاریخ شروع را مشخص کنید";
        }else if (etLimit.getText().toString().isEmpty()) {
            msg = "تعداد را وارد کنید";
        }else {
            // parseInt throws NumberFormatException for text that is not a plain integer or that
            // exceeds int range, such as "5a" or "3000000000"; "0" and "-3" parse and are sent
            // unchanged.
            dayLimit = Integer.parseInt(etLimit.getText().toString());
            btnSubmit.setLoading(true);
            presenter.socialRepository.getCheckInLikeInSequenceOfDays(startDate, dayLimit, new CheckInFilterCallback(presenter));

            return;
        }

        Toasts.showMessage(this, msg);

    }

    @Override
    public void onRequestStart() {

    }

    @Override
    public void onResponseCode(int requestCode, BaseResponse b) {

    }

    @Override
    public void onSuccess2(BaseResponse res) {

    }

    @Override
    public void onFailure(int responseCode, BaseResponse b) {

    }

    @Override
    public void onRetry() {

    }

    @Override
    public void onProgress() {

    }

    @Override
    public void onRequestFinish() {

    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onEmpty(BaseResponse res) {

    }

    @Override
    public void showFilteredCheckIns(ArrayList<FilterCheckInEntity> list) {
        // Clearing the loading state lets the guard at the top of onSubmitClick accept the next
        // tap.
        btnSubmit.setLoading(false);
        // The list is replaced, so each submit shows only its own results.
        filterAdapter.setItems(list);
    }
}
