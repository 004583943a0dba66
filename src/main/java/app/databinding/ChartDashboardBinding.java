/*
 * Binding for a dashboard layout that keeps typed references to its panels, icons, value labels,
 * dividers, pie chart and swipe-to-refresh container, so screen code reaches them without view
 * lookups. The constructor receives every view in a fixed parameter order and stores a subset in
 * final fields. Several fields share a view with another field, so a change made through one name
 * shows through the other. The static inflate method builds the view tree and its binding in one
 * step.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mivero.views.charting.charts.PieChart;

public abstract class ChartDashboardBinding extends ViewDataBinding {
	/**
	 * Views must be passed in the declared order because each field is assigned by position; for
	 * example totalAssetText and incomeValue both take chartU, and cashText and expenseValue both
	 * take chartW.
	 */
	public ChartDashboardBinding(Object component, View view, int viewCount, RelativeLayout header, LinearLayout chartA, ConstraintLayout chartB, ConstraintLayout chartC, ConstraintLayout chartD, ConstraintLayout chartE, ConstraintLayout chartF, ConstraintLayout chartG, ImageView chartH, ImageView chartI, ImageView chartJ, LinearLayout chartK, LinearLayout chartL, LinearLayout chartM, LinearLayout chartN, LinearLayout chartO, LinearLayout chartP, LinearLayout chartQ, LinearLayout chartR, LinearLayout chartS, PieChart chartT, SwipeRefreshLayout chartRefresh, TextView chartU, TextView chartV, TextView chartW, TextView chartX, TextView chartY, TextView chartZ, TextView chartAA, TextView chartAB, TextView chartAC, TextView chartAD, TextView chartAE, View chartAF, View chartAG, View chartAH) {
		super(component, view, viewCount);
		this.summaryPanel = chartB;
		this.incomePanel = chartD;
		this.expensePanel = chartF;
		this.balancePanel = chartG;
		this.incomeIcon = chartH;
		this.expenseIcon = chartI;
		this.balanceIcon = chartJ;
		this.categoryChart = chartT;
		this.refreshLayout = chartRefresh;
		this.incomeValue = chartU;
		this.expenseValue = chartW;
		this.balanceValue = chartZ;
		this.divider1 = chartAF;
		this.divider2 = chartAG;
		this.divider3 = chartAH;
		// These four aliases point at the same objects as divider1, expenseValue, divider3 and
		// balanceValue, so text or visibility set through them also changes those fields.
		this.cashIndicator = chartAF;
		this.cashText = chartW;
		this.creditIndicator = chartAH;
		this.creditText = chartZ;
		this.pieChart = chartT;
		this.swipeRefresh = chartRefresh;
		this.totalAssetText = chartU;
	}
	public final ConstraintLayout summaryPanel;
	public final ConstraintLayout incomePanel;
	public final ConstraintLayout expensePanel;
	public final ConstraintLayout balancePanel;
	public final ImageView incomeIcon;
	public final ImageView expenseIcon;
	public final ImageView balanceIcon;
	public final PieChart categoryChart;
	public final SwipeRefreshLayout refreshLayout;
	public final TextView incomeValue;
	public final TextView expenseValue;
	public final TextView balanceValue;
	public final View divider1;
	public final View divider2;
	public final View divider3;
	// The same views under the names the screen's callbacks use.
	public final View cashIndicator;
	public final TextView cashText;
	public final View creditIndicator;
	public final TextView creditText;
	public final PieChart pieChart;
	public final SwipeRefreshLayout swipeRefresh;
	public final TextView totalAssetText;
	public static final int defaultFlag = 0;

    /** Inflates R.layout.activity_wallet through the app's data-binding mapper. */
    public static ChartDashboardBinding inflate(android.view.LayoutInflater inflater) {
        // With a null parent and attachToParent false, the returned tree is unattached, and the
        // caller adds the binding's root view to its own window or container.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.mivero.R.layout.activity_wallet, null, false);
    }
}
