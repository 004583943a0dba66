/*
 * Lets an admin pick a date range, a report type, a grouping and a region, then request check-in
 * statistics. onCreate binds views, links the presenter back to this view, shows the default type
 * and grouping, and asks the business repository for the region list. The date pickers and popup
 * menus hand their results to helper listener objects that get this activity. onSubmitClick checks
 * that both dates are set, turns the range into a day count and sends every filter field to the
 * social repository. onCancel undoes the loading state when a request fails.
 */
package com.mivero.ui.admin;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mivero.R;
import com.mivero.domainv2.entities.common.CategoryEntity;
import com.mivero.ui.admin.adapter.AdminFilterDayAdapter;
import com.mivero.ui.home.adapter.RegionsAdapter;
import com.mivero.views.CallToActionLayout;
import com.mivero.views.LoadingTextButton;
import com.mohamadamin.persianmaterialdatetimepicker.date.DatePickerDialog;

import app.admin.presenter.FilterCheckInPresenter;
import app.admin.presenter.FilterCheckInResultCallback;
import app.admin.presenter.FilterCheckInView;
import app.admin.presenter.RegionsLoadCallback;
import app.base.BaseActivity;
import app.collection3.UiEventRouter;
import app.dispatch2.ActivityDismissListener;
import app.listeners3.AdminDiagramMenuClickListener;
import app.listeners3.AdminFilterMenuClickListener;
import dates.DatePickerCalendar;
import util.Toasts;

import java.util.Locale;

/**
 * Admin check-in analytics: check-ins between two dates, optionally in one region, as counts or
 * as a diagram grouped by year, year-month or month-day. The presenter must be set before
 * onCreate.
 */
public class AdminFilterCheckInActivity extends BaseActivity implements FilterCheckInView {
    public static final int DEFAULT_VALUE = 0;
    /**
     * One day in milliseconds, 86,400,000, used to turn the date range into a day count.
     */
    private static final long DAY = 24L * 60 * 60 * 1000;

    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.rv_items)
    public RecyclerView rvItems;
    @BindView(R.id.tv_from)
    public TextView tvFrom;
    @BindView(R.id.tv_to)
    public TextView tvTo;
    @BindView(R.id.tv_type)
    public TextView tvType;
    @BindView(R.id.tv_diagram)
    public TextView tvDiagram;
    @BindView(R.id.tv_category)
    public TextView tvCategory;
    @BindView(R.id.btn_regions)
    public TextView btnRegions;
    @BindView(R.id.cta_regions)
    public CallToActionLayout ctaRegions;
    @BindView(R.id.rv_regions)
    public RecyclerView rvRegions;
    @BindView(R.id.btn_submit)
    public LoadingTextButton btnSubmit;

    public FilterCheckInPresenter presenter;
    public AdminFilterDayAdapter adapter = new AdminFilterDayAdapter();
    public RegionsAdapter regionsAdapter;

    /**
     * Both start at 0, which onSubmitClick treats as "not chosen yet".
     */
    public long fromDate, toDate = 0;
    /**
     * The initial text of tvType; the type menu offers "COUNT" and "DIAGRAM".
     */
    public String reportType = "COUNT";
    /**
     * The initial text of tvDiagram; the grouping menu offers "YEAR", "YEAR_MONTH" and
     * "MONTH_DAY".
     */
    public String groupBy = "MONTH_DAY";
    /** Region code; empty means every region. */
    public String stateName = "";
    public boolean hasCategoryFilter;
    public CategoryEntity category;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_admin_filter_checkin);
        ButterKnife.bind(this, getWindow().getDecorView());
        setupToolbar(toolbar);
        // presenter must already be non-null here, or this throws; the view is linked before the
        // region request so its callback can reach this activity.
        presenter.view = this;
        rvItems.setAdapter(adapter);
        tvType.setText(reportType);
        tvDiagram.setText(groupBy);
        // The region list fills rvRegions through RegionsLoadCallback.
        presenter.businessRepository.getState(Locale.getDefault().getLanguage(), false, new RegionsLoadCallback(presenter));
    }

    /** Day, month name and two-digit year, e.g. "5 <month> 02" for day 5 of 1402. */
    public String formatDayLabel(int year, String monthName, int day) {
        // The year needs at least three digits, because substring(2) drops its first two; a
        // one-digit year throws.
        return String.format(Locale.getDefault(), "%d", day) + " " + monthName + " "
                + String.format(Locale.getDefault(), "%d", year).substring(2);
    }

    public void setCategory(CategoryEntity category) {
        this.category = category;
        // category must be non-null, since its local name is read right away.
        tvCategory.setText(category.getLocalName());
    }

    @OnClick(R.id.tv_from)
    public void onFromClick() {
        DatePickerCalendar calendar = new DatePickerCalendar();
        // Both pickers open on the date from DatePickerCalendar; the from picker reports through
        // UiEventRouter with code 2, and the to picker reports through ActivityDismissListener
        // with code 0.
        DatePickerDialog.newInstance(new UiEventRouter(this, 2), calendar.year, calendar.month, calendar.day)
                .show(getFragmentManager(), "Datepickerdialog");
    }

    @OnClick(R.id.tv_to)
    public void onToClick() {
        DatePickerCalendar calendar = new DatePickerCalendar();
        DatePickerDialog.newInstance(new ActivityDismissListener(this, 0), calendar.year, calendar.month, calendar.day)
                .show(getFragmentManager(), "Datepickerdialog");
    }

    @OnClick(R.id.tv_type)
    public void onTypeClick() {
        PopupMenu popup = new PopupMenu(this, tvType);
        MenuItem countItem = popup.getMenu().add("COUNT");
        MenuItem diagramItem = popup.getMenu().add("DIAGRAM");
        // The listener gets both menu items so it can tell which one was chosen.
        popup.setOnMenuItemClickListener(new AdminFilterMenuClickListener(this, countItem, diagramItem));
        popup.show();
    }

    @OnClick(R.id.tv_diagram)
    public void onDiagramClick() {
        PopupMenu popup = new PopupMenu(this, tvDiagram);
        MenuItem yearItem = popup.getMenu().add("YEAR");
        MenuItem yearMonthItem = popup.getMenu().add("YEAR_MONTH");
        MenuItem monthDayItem = popup.getMenu().add("MONTH_DAY");
        // All three grouping items are passed so the listener can match the item that was clicked.
        popup.setOnMenuItemClickListener(new AdminDiagramMenuClickListener(this, yearItem, yearMonthItem, monthDayItem));
        popup.show();
    }

    @OnClick(R.id.btn_regions)
    public void onRegionsClick() {
        // Opens the region panel that holds rvRegions; onBackPressed closes it.
        ctaRegions.show();
    }

    @OnClick(R.id.btn_submit)
    public void onSubmitClick() {
        // Drops taps while a request is in flight.
        if (btnSubmit.isLoading()) return;
        // Shows a message asking for the start date, then, on the next branch, one asking for the
        // end date; no request is sent until both are set.
        if (fromDate == 0) {
            Toasts.showMessage(this, "تاریخ شروع را مشخص کنید");
        } else if (toDate == 0) {
            Toasts.showMessage(this, "تاریخ پایان را مشخص کنید");
        } else {
            btnSubmit.setLoading(true);
            // Integer division drops any partial day: a range of 864,000,000 ms gives 10, and a
            // range of 36 hours gives 1; an end date before the start gives a negative count.
            int dayCount = (int) ((toDate - fromDate) / DAY);
            // An empty stateName asks for every region; the result goes to
            // FilterCheckInResultCallback through the presenter.
            presenter.socialRepository.filterCheckInsCountPerDay(dayCount, fromDate, toDate, groupBy, true,
                    stateName, true, reportType, new FilterCheckInResultCallback(presenter));
        }
    }

    @Override
    public void onCancel() {
        // Turns the loading state off so a new submit is accepted; without it, the check at the
        // top of onSubmitClick would block every later tap.
        btnSubmit.setLoading(false);
        Toasts.showErrorToast(this, getString(R.string.error_server));
    }

    @Override
    public void onBackPressed() {
        // Back closes an open region panel first and leaves the screen only when the panel is
        // already closed.
        if (ctaRegions.isShowing()) {
            ctaRegions.collapse();
        } else {
            super.onBackPressed();
        }
    }
}
