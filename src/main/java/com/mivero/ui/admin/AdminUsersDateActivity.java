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
import com.mivero.ui.admin.adapter.AdminUserDateAdapter;
import com.mivero.views.LoadingTextButton;

import app.base.BaseActivity;

import admin.users.DateController;
import admin.users.DateCountCallback;
import admin.users.UserDatesCallback;
import admin.users.UsersDateView;

import app.callbacks2.CallbackRouter;
import app.callbacks2.DelegatingListener;

import app.collection3.UiEventRouter;

import com.mohamadamin.persianmaterialdatetimepicker.date.DatePickerDialog;
import dates.DatePickerCalendar;
import util.Toasts;

import java.util.Locale;

import javax.inject.Inject;

/**
 * Screen where an admin picks a from/to date and submits them to count registered users in that
 * range; an overall count is requested on open.
 */
public class AdminUsersDateActivity extends BaseActivity implements UsersDateView {
    public static final int ZERO = 0;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.ll_progress)
    public View llProgress;
    @BindView(R.id.rv_users)
    public RecyclerView rvUsers;
    @BindView(R.id.tv_from)
    public TextView tvFrom;
    @BindView(R.id.tv_to)
    public TextView tvTo;
    @BindView(R.id.btn_submit)
    public LoadingTextButton btnSubmit;
    @Inject
    public DateController presenter;
    public long fromDate = 0;
    public long toDate = 0;
    public AdminUserDateAdapter adapter = new AdminUserDateAdapter();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_admin_users_date);
        ButterKnife.bind(this, getWindow().getDecorView());
        setupToolbar(toolbar);

        // The presenter must have its view set before the first request, because the callback
        // below is built from presenter.view.
        presenter.view = this;
        // The progress view is shown here and hidden only by onServerError in this class.
        llProgress.setVisibility(View.VISIBLE);
        presenter.profileRepository.getCountAllRegisteredBetweenLast(new UserDatesCallback(presenter, presenter.view));

        rvUsers.setAdapter(adapter);
        // Set after setAdapter; the adapter reads its listener at click time, so this order works
        // as long as no click happens earlier.
        adapter.listener = new UiEventRouter(this, 5);
    }

    @OnClick(R.id.tv_from)
    public void onFromCLick() {
        DatePickerCalendar calendar = new DatePickerCalendar();
        DatePickerDialog.newInstance(new CallbackRouter(this, 6), calendar.year, calendar.month, calendar.day)
                .show(getFragmentManager(), "Datepickerdialog");
    }

    @OnClick(R.id.tv_to)
    public void onToCLick() {
        DatePickerCalendar calendar = new DatePickerCalendar();
        DatePickerDialog.newInstance(new DelegatingListener(this, 6), calendar.year, calendar.month, calendar.day)
                .show(getFragmentManager(), "Datepickerdialog");
    }

    @OnClick(R.id.btn_submit)
    public void onSubmitClick() {
        if(btnSubmit.isLoading()){
            return;
        }
        // Zero is the unset marker for both dates, so a date of exactly epoch zero cannot be
        // submitted.
        if(fromDate==ZERO){
            Toasts.showMessage(this, "تاریخ شروع را مشخص کنید");
            return;
        }
        if(toDate==ZERO){
            Toasts.showMessage(this, "تاریخ پایان را مشخص کنید");
            return;
        }
        // The loading state is set before the request so a second tap returns early at the
        // isLoading check.
        btnSubmit.setLoading(true);
        presenter.profileRepository.getCountAllRegisteredBetweenDate(fromDate, toDate,
                new DateCountCallback(presenter, presenter.view));
    }

    @Override
    public void onLoadingShown() {

    }

    @Override
    public void onAllUsersCountReceived(BaseResponse response) {

    }

    @Override
    public void onAdminUsersCountReceived(BaseResponse response) {

    }

    @Override
    public void onTodayUsersCountReceived(int count,BaseResponse response) {

    }

    @Override
    public void onUsersByDateCountReceived(int count, BaseResponse response) {

    }

    @Override
    public void onInternetError() {

    }

    /**
     * Hides the progress view as well, so a failed request does not leave the screen spinning.
     */
    @Override
    public void onServerError() {
        Toasts.showMessage(this, getString(R.string.error_server));
        llProgress.setVisibility(View.GONE);
    }

    @Override
    public void onLoadingHidden() {

    }

    @Override
    public void onRetry() {

    }

    /**
     * Builds "count month yy"; the year is cut to its last two digits, e.g. year 2023, month
     * "Mar", count 15 gives "15 Mar 23".
     */
    public final String formatCountLabel(int year, String month, int count){
        // substring(2) assumes at least three formatted characters; a one- or two-digit year
        // throws or yields an empty string.
        String yearFormat=String.format(Locale.getDefault(),"%d",year).substring(2);
        String countSt=String.format(Locale.getDefault(),"%d",count);

        return countSt+" "+month+" "+yearFormat;
    }
}
