/*
 * Admin screen where the user picks a start and an end date with Persian date pickers, then asks
 * the presenter's social repository for check-in like data between those dates. The two date
 * labels open pickers whose listener objects receive this activity. Submit reads the fromDate and
 * toDate fields, treating 0 as unset, and sends the request with an AdminLikesFilterCallback
 * wrapping the presenter. The button's loading state blocks a second submit. The LikesView
 * callbacks have empty bodies, and formatDateLabel builds short day-month-year labels.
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
import app.admin.presenter.AdminLikesFilterCallback;
import app.admin.presenter.LikesController;
import app.admin.presenter.LikesView;
import app.dispatch2.ClickRouter;
import app.dispatch2.MultiCallbackHandler;
import dates.DatePickerCalendar;
import com.mohamadamin.persianmaterialdatetimepicker.date.DatePickerDialog;
import util.Toasts;

import java.util.Locale;

public class AdminLikesActivity extends BaseActivity implements LikesView {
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

    public LikesController presenter;
    /**
     * Only toDate has an explicit initializer, but fromDate as a long field also starts at 0, and
     * onSubmitClick reads 0 as no date chosen.
     */
    public long fromDate,toDate =0 ;

    public AdminFilterDayAdapter filterAdapter = new AdminFilterDayAdapter();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_admin_likes);
        // Binding against the decor view fills every @BindView field and click handler, so nothing
        // below may use toolbar, rvItems or the buttons before this call.
        ButterKnife.bind(this, getWindow().getDecorView());
        setupToolbar(toolbar);


        presenter.view = this;
        rvItems.setAdapter(filterAdapter);
    }

    @OnClick(R.id.tv_from)
    public void onFromCLick() {
        DatePickerCalendar calendar = new DatePickerCalendar();
        DatePickerDialog dpd = DatePickerDialog.newInstance(
                new ClickRouter(this, 4),
                calendar.year,
                calendar.month,
                calendar.day);
        dpd.show(getFragmentManager(), "Datepickerdialog");

    }


    @OnClick(R.id.tv_to)
    public void onToCLick() {
        DatePickerCalendar calendar = new DatePickerCalendar();
        DatePickerDialog dpd = DatePickerDialog.newInstance(
                new MultiCallbackHandler(this, 2),
                calendar.year,
                calendar.month,
                calendar.day);
        dpd.show(getFragmentManager(), "Datepickerdialog");

    }


    @OnClick(R.id.btn_submit)
    public void onSubmitClick(){
        // A tap while a request is in flight is ignored, so one submit makes at most one
        // repository call until the loading state is cleared.
        if (btnSubmit.isLoading())return;

        String msg = null;

        // The checks run in order, so with both dates still 0 only the start-date message is
        // shown; the toast below runs only when one of the checks set msg.
        if (fromDate == 0) {
            msg = "تاریخ شروع را مشخص کنید";

        }else if (toDate == 0) {
            msg = "تاریخ پایان را مشخص کنید";

        }else {
            btnSubmit.setLoading(true);
            presenter.socialRepository.getCheckInLikeBetweenDate(fromDate, toDate, new AdminLikesFilterCallback(presenter));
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
     * The year is formatted and cut from its third character on, then day and month name are put
     * in front. For year 1402, month name "M" and day 5 this gives "02" and then "5 M 02". Digits
     * follow the default locale, and a one-digit year makes substring(2) throw.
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
