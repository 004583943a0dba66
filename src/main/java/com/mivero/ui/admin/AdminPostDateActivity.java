/*
 * Admin screen that requests check-in post data between two dates, chosen with Persian date
 * pickers opened from the from and to labels. On submit it checks that fromDate and toDate are no
 * longer 0, then calls the presenter's social repository with a PostDateFilterCallback built
 * around the presenter. It reuses the activity_admin_likes layout and sets its own toolbar title.
 * The button's loading state blocks repeat submits, the PostDateView callbacks have empty bodies,
 * and formatDateLabel builds short day-month-year labels.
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
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.ui.admin.adapter.AdminFilterDayAdapter;
import com.mivero.views.LoadingTextButton;

import app.base.BaseActivity;
import app.admin.presenter.PostDateController;
import app.admin.presenter.PostDateFilterCallback;
import app.admin.presenter.PostDateView;
import app.callbacks2.DelegatingListener;
import app.callbacks2.MultiCallback;
import dates.DatePickerCalendar;
import com.mohamadamin.persianmaterialdatetimepicker.date.DatePickerDialog;
import util.Toasts;

import java.util.Locale;

public class AdminPostDateActivity extends BaseActivity implements PostDateView {
    public static final int NO_REQUEST = 0;

    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.ll_progress)
    public View llProgress;

    @BindView(R.id.rv_items)
    public RecyclerView rvItems;

    @BindView(R.id.tv_from)
    public TextView tvFrom;
    @BindView(R.id.tv_to)
    public TextView tvTo;

    @BindView(R.id.btn_submit)
    public LoadingTextButton btnSubmit;

    public PostDateController presenter;
    /**
     * fromDate has no initializer but still starts at 0 as a field, and 0 in either field means
     * that date has not been chosen.
     */
    public long fromDate,toDate =0 ;

    public AdminFilterDayAdapter filterAdapter = new AdminFilterDayAdapter();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout is shared with the likes screen, so it has to keep every id bound below, or
        // binding fails at startup.
        setContentView(R.layout.activity_admin_likes);
        ButterKnife.bind(this, getWindow().getDecorView());

        toolbar.setTitle("تعداد پست ها");
        setupToolbar(toolbar);


        presenter.view = this;
        rvItems.setAdapter(filterAdapter);
    }

    @OnClick(R.id.tv_from)
    public void onFromCLick() {
        DatePickerCalendar calendar = new DatePickerCalendar();
        DatePickerDialog dpd = DatePickerDialog.newInstance(
                new DelegatingListener(this, 5),
                calendar.year,
                calendar.month,
                calendar.day);
        dpd.show(getFragmentManager(), "Datepickerdialog");

    }


    @OnClick(R.id.tv_to)
    public void onToCLick() {
        DatePickerCalendar calendar = new DatePickerCalendar();
        // Each picker gets its own listener type and number, so the start and end dates arrive
        // through separate objects.
        DatePickerDialog dpd = DatePickerDialog.newInstance(
                new MultiCallback(this, 3),
                calendar.year,
                calendar.month,
                calendar.day);
        dpd.show(getFragmentManager(), "Datepickerdialog");

    }


    @OnClick(R.id.btn_submit)
    public void onSubmitClick(){
        // While the button shows loading, further taps return at once, so a pending request cannot
        // be sent twice.
        if (btnSubmit.isLoading())return;

        String msg = null;

        // The start date is checked first, so with neither date set only its message appears; msg
        // stays null only on the path that returns early.
        if (fromDate == 0) {
            msg = "تاریخ شروع را مشخص کنید";

        }else if (toDate == 0) {
            msg = "تاریخ پایان را مشخص کنید";

        }else {
            btnSubmit.setLoading(true);
            presenter.socialRepository.getCheckInPostBetweenDate(fromDate, toDate, new PostDateFilterCallback(presenter));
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

    /**
     * The year string drops its first two characters, so 1402 with month name "M" and day 9 yields
     * "9 M 02". Digits come out in the default locale's form, and a one-digit year makes
     * substring(2) throw.
     */
    public final String formatDateLabel(int datePickerYear,
                                   String monthName,
                                   int day
                                   ){
        String date;
        date = String.format(Locale.getDefault(), "%d", datePickerYear
        ).substring(2);

        date = String.format(Locale.getDefault(), "%d", day
        ) +" "+ monthName + " " + date  ;

        return date;
    }
}
