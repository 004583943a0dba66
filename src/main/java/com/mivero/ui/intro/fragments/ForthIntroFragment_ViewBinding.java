/*
 * Wires every ForthIntroFragment view field to its layout id and attaches debounced click
 * listeners to the three plan rows, the pay button and tv_cancel. Each lookup goes through
 * findRequiredView, so a layout missing any of these ids fails at bind time with the quoted
 * description rather than leaving a null field. Views that take clicks are also kept in this
 * object's own fields.
 */
package com.mivero.ui.intro.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.mivero.R;
import com.mivero.views.LoadingTextButton;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ForthIntroFragment_ViewBinding implements Unbinder{
    /**
     * References to the clickable views; unbind leaves them and their listeners in place.
     */
    public View plan0View;
    public View plan1View;
    public View plan2View;
    public View payView;
    public View cancelView;

    public ForthIntroFragment_ViewBinding(ForthIntroFragment target, View source) {
        // Cast to RecyclerView; a different view type under rv_books fails here, naming field
        // rvBooks.
        target.rvBooks = Utils.castView(
                Utils.findRequiredView(source, R.id.rv_books,
                        "field 'rvBooks'"), R.id.rv_books, "field 'rvBooks'",
                RecyclerView.class);

        // The plan row is kept as a plain View, so no cast is needed and any view type is
        // accepted.
        View view = Utils.findRequiredView(source, R.id.rl_plane0,
                "field 'rlPlan0' and method 'onPLan0Click'");
        target.rlPlan0 = view;
        this.plan0View = view;
        // ButterKnife's DebouncingOnClickListener drops further clicks that arrive before the
        // previous one has been handled, so rapid taps call onPLan0Click once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onPLan0Click();
            }
        });
        // The text views of a plan row take no clicks; only the row itself has a listener.
        target.tvFamous0 = Utils.castView(
                Utils.findRequiredView(source, R.id.tv_famous_0,
                        "field 'tvFamous0'"), R.id.tv_famous_0, "field 'tvFamous0'", TextView.class);
        target.tvPlanTitle0 = Utils.castView(
                Utils.findRequiredView(source, R.id.tv_plan_0_title,
                        "field 'tvPlanTitle0'"), R.id.tv_plan_0_title,
                "field 'tvPlanTitle0'", TextView.class);
        // These are the "no" texts the fragment later strikes through.
        target.tvPlanNo0 = Utils.castView(
                Utils.findRequiredView(source, R.id.tv_plan_0_no,
                        "field 'tvPlanNo0'"), R.id.tv_plan_0_no, "field 'tvPlanNo0'",
                TextView.class);
        target.tvPlanPrice0 = Utils.castView(
                Utils.findRequiredView(source, R.id.tv_plan_0_price,
                        "field 'tvPlanPrice0'"), R.id.tv_plan_0_price,
                "field 'tvPlanPrice0'", TextView.class);
        // Row 1 repeats row 0's pattern, with onPLan1Click.
        View view1 = Utils.findRequiredView(source, R.id.rl_plane1,
                "field 'rlPlan1' and method 'onPLan1Click'");
        target.rlPlan1 = view1;
        this.plan1View = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onPLan1Click();
            }
        });
        target.tvFamous1 = Utils.castView(
                Utils.findRequiredView(source, R.id.tv_famous_1,
                        "field 'tvFamous1'"), R.id.tv_famous_1, "field 'tvFamous1'", TextView.class);
        target.tvPlanTitle1 = Utils.castView(
                Utils.findRequiredView(source, R.id.tv_plan_1_title,
                        "field 'tvPlanTitle1'"), R.id.tv_plan_1_title,
                "field 'tvPlanTitle1'", TextView.class);
        target.tvPlanNo1 = Utils.castView(
                Utils.findRequiredView(source, R.id.tv_plan_1_no,
                        "field 'tvPlanNo1'"), R.id.tv_plan_1_no, "field 'tvPlanNo1'",
                TextView.class);
        target.tvPlanPrice1 = Utils.castView(
                Utils.findRequiredView(source, R.id.tv_plan_1_price,
                        "field 'tvPlanPrice1'"), R.id.tv_plan_1_price,
                "field 'tvPlanPrice1'", TextView.class);
        // Row 2 likewise, with onPLan2Click.
        View view2 = Utils.findRequiredView(source, R.id.rl_plane2,
                "field 'rlPlan2' and method 'onPLan2Click'");
        target.rlPlan2 = view2;
        this.plan2View = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onPLan2Click();
            }
        });
        target.tvFamous2 = Utils.castView(
                Utils
                        .findRequiredView(source, R.id.tv_famous_2, "field 'tvFamous2'"),
                R.id.tv_famous_2, "field 'tvFamous2'", TextView.class);
        target.tvPlanTitle2 = Utils.castView(
                Utils.findRequiredView(source, R.id.tv_plan_2_title,
                        "field 'tvPlanTitle2'"), R.id.tv_plan_2_title,
                "field 'tvPlanTitle2'", TextView.class);
        target.tvPlanNo2 = Utils.castView(
                Utils.findRequiredView(source, R.id.tv_plan_2_no,
                        "field 'tvPlanNo2'"), R.id.tv_plan_2_no, "field 'tvPlanNo2'",
                TextView.class);
        target.tvPlanPrice2 = Utils.castView(
                Utils.findRequiredView(source, R.id.tv_plan_2_price,
                        "field 'tvPlanPrice2'"), R.id.tv_plan_2_price,
                "field 'tvPlanPrice2'", TextView.class);
        // One lookup serves both the btnPay field and the click target, and the description names
        // both uses.
        View pay = Utils.findRequiredView(source, R.id.btn_pay,
                "field 'btnPay' and method 'onPayClick'");
        // Must be a LoadingTextButton, since the fragment reads its loading flag and calls
        // setLoading.
        target.btnPay = Utils.castView(pay, R.id.btn_pay, "field 'btnPay'", LoadingTextButton.class);
        this.payView = pay;
        pay.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onPayClick();
            }
        });
        // tvLabels and ivBounce get no listener; the fragment only starts an animation on
        // ivBounce.
        target.tvLabels = Utils.castView(
                Utils
                        .findRequiredView(source, R.id.tv_labels, "field 'tvLabels'"),
                R.id.tv_labels, "field 'tvLabels'", TextView.class);
        target.ivBounce = Utils.castView(
                Utils
                        .findRequiredView(source, R.id.iv_bounce, "field 'ivBounce'"),
                R.id.iv_bounce, "field 'ivBounce'", ImageView.class);
        // Typed as NestedScrollView because the fragment attaches its scroll listener to it.
        target.svPrime = Utils.castView(
                Utils.findRequiredView(source, R.id.sv_prime,
                        "field 'svPrime'"), R.id.sv_prime, "field 'svPrime'",
                NestedScrollView.class);
        // view2 is reused for the cancel text; row 2's view is already held in plan2View and
        // rlPlan2, so reassigning the local loses nothing.
        view2 = Utils.findRequiredView(source, R.id.tv_cancel,
                "method 'onCancelClick'");
        this.cancelView = view2;
        // tv_cancel has no field in the fragment; it is bound only to call onCancelClick.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onCancelClick();
            }
        });
    }

    /**
     * Clears nothing, so the fragment keeps its view fields after unbind.
     */
    @Override public void unbind() { }
}
