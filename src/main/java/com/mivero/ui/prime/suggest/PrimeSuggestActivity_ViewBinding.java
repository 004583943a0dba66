/*
 * Wires the activity's view fields and click handlers from a root view. Each findRequiredView
 * looks up an ID and fails with the given description when the view is absent, and castView checks
 * the view's type. The four clickable views are also kept in fields here so that unbind can detach
 * their listeners. unbind clears the activity's fields and those listeners, and it can run only
 * once.
 */
package com.mivero.ui.prime.suggest;

import static butterknife.internal.Utils.castView;
import static butterknife.internal.Utils.findRequiredView;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.mivero.R;
import com.mivero.views.LoadingTextButton;

import butterknife.internal.DebouncingOnClickListener;

public class PrimeSuggestActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity; unbind sets it to null, which is how a second call is detected.
     */
    private PrimeSuggestActivity target;

    public View nextView;

    public View prevView;

    public View buyView;

    public View answersView;

    public PrimeSuggestActivity_ViewBinding(final PrimeSuggestActivity target, View source) {
        this.target = target;

        View view;
        target.toolbar = castView(findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // The description names both the field and the click method, so a missing button reports
        // both.
        view = findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onNextClick'");
        target.btnNext = castView(view, R.id.btn_next, "field 'btnNext'", LoadingTextButton.class);
        nextView = view;
        // ButterKnife's DebouncingOnClickListener ignores further clicks until its re-enabling
        // post runs on the main thread, so a quick double tap calls onNextClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onNextClick();
            }
        });
        view = findRequiredView(source, R.id.btn_prev, "field 'btnPrev' and method 'onPrevClick'");
        target.btnPrev = castView(view, R.id.btn_prev, "field 'btnPrev'", LoadingTextButton.class);
        prevView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onPrevClick();
            }
        });
        // Plain View fields are assigned without a cast.
        target.rlController = findRequiredView(source, R.id.rl_controller, "field 'rlController'");
        target.rlQuestions = findRequiredView(source, R.id.rl_questions, "field 'rlQuestions'");
        target.rlMain = findRequiredView(source, R.id.rl_main, "field 'rlMain'");
        target.llExist = findRequiredView(source, R.id.ll_exist, "field 'llExist'");
        target.tv1 = castView(findRequiredView(source, R.id.tv_1, "field 'tv1'"), R.id.tv_1, "field 'tv1'", TextView.class);
        target.tv2 = castView(findRequiredView(source, R.id.tv_2, "field 'tv2'"), R.id.tv_2, "field 'tv2'", TextView.class);
        view = findRequiredView(source, R.id.btn_buy, "field 'btnBuy' and method 'onBuyClick'");
        target.btnBuy = castView(view, R.id.btn_buy, "field 'btnBuy'", LoadingTextButton.class);
        buyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onBuyClick();
            }
        });
        view = findRequiredView(source, R.id.btn_answers, "field 'btnAnswers' and method 'onAnswersClick'");
        target.btnAnswers = castView(view, R.id.btn_answers, "field 'btnAnswers'", LoadingTextButton.class);
        answersView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onAnswersClick();
            }
        });
        // The RecyclerView is only looked up here; it gets no adapter in this class.
        target.rvQuestions = castView(findRequiredView(source, R.id.rv_questions, "field 'rvQuestions'"), R.id.rv_questions, "field 'rvQuestions'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        PrimeSuggestActivity target = this.target;
        // A second unbind throws instead of touching fields that were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the view fields drops the activity's references into the view tree.
        target.toolbar = null;
        target.btnNext = null;
        target.btnPrev = null;
        target.rlController = null;
        target.rlQuestions = null;
        target.rlMain = null;
        target.llExist = null;
        target.tv1 = null;
        target.tv2 = null;
        target.btnBuy = null;
        target.btnAnswers = null;
        target.rvQuestions = null;

        // The listeners capture target, so removing them cuts that reference from the views back
        // to the activity.
        nextView.setOnClickListener(null);
        nextView = null;
        prevView.setOnClickListener(null);
        prevView = null;
        buyView.setOnClickListener(null);
        buyView = null;
        answersView.setOnClickListener(null);
        answersView = null;
    }
}
