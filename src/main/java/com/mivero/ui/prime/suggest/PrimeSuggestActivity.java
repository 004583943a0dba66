/*
 * Runs a paged questionnaire and the screen in front of it. onCreate checks the stored
 * AccessResponse and then does one of three things: it shows a purchase prompt, calls
 * getUserRequest with a TripUserCallback, or shows the result panel with no answers. The next and
 * previous buttons move currentPage through questions. Before advancing, submitAnswers copies the
 * visible adapter's picks into the current page and refuses to go on while a non-skippable
 * question is unanswered. On the last page every question of every page is flattened into
 * AnswerEntity objects and sent through getTripAdvise. showSuggestions and showBuyPrompt swap the
 * question panel for the result panel, and onAnswersClick opens a dialog over the stored answers.
 */
package com.mivero.ui.prime.suggest;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mivero.R;
import com.mivero.domainv2.entities.common.prime.AnswerEntity;
import com.mivero.domainv2.entities.common.prime.QuestionEntity;
import com.mivero.domainv2.entities.common.prime.QuestionPageEntity;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.domainv2.entities.response.prime.AccessResponse;
import com.mivero.ui.common.dialog.BuyResultDialog;
import com.mivero.ui.common.dialog.PrimeSuggestDialog;
import com.mivero.ui.prime.suggest.adapter.QuestionsAdapter;
import com.mivero.views.LoadingTextButton;

import app.base.BaseActivity;

import app.media2.DeviceUtils;

import listeners.FinishReceiver;

import app.prime3.PrimeSuggestPresenter;
import app.prime3.PrimeSuggestView;
import app.prime3.SubmitCallback;
import app.prime3.TripUserCallback;

import util.Toasts;

import java.util.ArrayList;

public class PrimeSuggestActivity extends BaseActivity implements PrimeSuggestView {
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.btn_next)
    public LoadingTextButton btnNext;
    @BindView(R.id.btn_prev)
    public LoadingTextButton btnPrev;
    @BindView(R.id.rl_controller)
    public View rlController;
    @BindView(R.id.rl_questions)
    public View rlQuestions;
    @BindView(R.id.rl_main)
    public View rlMain;
    @BindView(R.id.ll_exist)
    public View llExist;
    @BindView(R.id.tv_1)
    public TextView tv1;
    @BindView(R.id.tv_2)
    public TextView tv2;
    @BindView(R.id.btn_buy)
    public LoadingTextButton btnBuy;
    @BindView(R.id.btn_answers)
    public LoadingTextButton btnAnswers;
    @BindView(R.id.rv_questions)
    public RecyclerView rvQuestions;
    public PrimeSuggestPresenter presenter;
    public BroadcastReceiver receiver;
    /**
     * Index of the first page; it is also the zero from which the loops and the size checks start.
     */
    public static final int defaultIndex = 0;
    /**
     * Index into questions of the page on screen; submitAnswers and goPrevious keep it within 0 to
     * questions.size() - 1.
     */
    public int currentPage = defaultIndex;
    /**
     * Pages of questions. Each page's questions hold the answers picked so far, and submitAnswers
     * gathers them from every page on the last step.
     */
    public ArrayList<QuestionPageEntity> questions;
    public QuestionsAdapter adapter;
    /**
     * Answers shown by onAnswersClick; null hides btnAnswers and makes that click do nothing.
     */
    public ArrayList<AnswerEntity> answers;

    @OnClick(R.id.btn_buy)
    public void onBuyClick() {
        // Opens the purchase flow, then listens for the "finish_activity" broadcast through a
        // FinishReceiver built on this activity; the receiver held in the field is unregistered in
        // onDestroy.
        appComponent.openBuyPrime(this, "", "", false);
        receiver = new FinishReceiver(this);
        registerReceiver(receiver, new IntentFilter("finish_activity"));
    }
    /**
     * On the first page the back button closes the screen; otherwise it steps back one page and
     * asks the presenter to redraw it, e.g. from page 2 to page 1 with displayQuestions(1, false).
     */
    public void goPrevious() {
        if (currentPage == defaultIndex) {
            finish();
            return;
        } else if (currentPage > defaultIndex) {
            currentPage--;
            presenter.displayQuestions(currentPage, false);
        }
        // After a step back currentPage is below questions.size(), so when an adapter is present
        // the previous button is relabelled as back.
        if (adapter != null && currentPage != questions.size()) {
            btnPrev.setText(R.string.back);
        }
    }

    /**
     * Stores answers on question number position of page i; an index outside either list throws
     * from get.
     */
    public void setQuestionAnswers(int i, ArrayList<String> answers, int position) {
        questions.get(i).getQuestions().get(position).setOwnAnswers(answers);
    }

    public void submitAnswers() {
        // Starts true and turns false at the first question that needs an answer but has none, or
        // when no adapter is present.
        boolean isSkippable = true;
        if (adapter != null) {
            if (adapter.getItemCount() > defaultIndex) {
                for (int i = defaultIndex; i < adapter.getItemCount(); i++) {
                    // Each row's picks are copied into the current page before that row is
                    // checked, so copying stops at the first unanswered required question.
                    setQuestionAnswers(currentPage, adapter.getQuestion(i).getOwnAnswers(), i);
                    // A question blocks progress only when it is not skippable and its own answer
                    // list is empty; an adapter with zero rows lets the page pass.
                    if (!adapter.getQuestion(i).getSkippable()
                            && adapter.getQuestion(i).getOwnAnswers().size() == 0) {
                        isSkippable = false;
                        break;
                    }
                }
            }
        } else {
            isSkippable = false;
        }
        if (!isSkippable) {
            // Shows a fixed toast message and stays on the page.
            Toasts.showMessage(this, "\u062c\u0648\u0627\u0628 \u0628\u062f\u0647 \u0644\u0637\u0641\u0627");
            return;
        }
        // The last page submits: with 3 pages, currentPage 2 gives 2 + 1 >= 3 and sends, while
        // currentPage 1 moves on to page 2.
        if (currentPage + 1 >= questions.size()) {
            // Both buttons go into their loading state. onNextClick and onPrevClick check
            // btnNext.loading, so further taps are ignored while the request runs.
            btnNext.setLoading(true);
            btnPrev.setLoading(true);
            Toasts.showMessage(this, "\u0641\u0631\u0633\u062a\u0627\u062f\u0645");
            PrimeSuggestPresenter presenter = this.presenter;
            // every question of every page is sent with its chosen answers
            ArrayList<AnswerEntity> answerList = new ArrayList<>();
            for (QuestionPageEntity page : questions) {
                for (QuestionEntity question : page.getQuestions()) {
                    answerList.add(new AnswerEntity(question.getOwnAnswersString(), question.getQuestionText()));
                }
            }
            presenter.primeRepository.getTripAdvise(answerList, new SubmitCallback(presenter));
        } else {
            // Pre-increments so the presenter draws the new page; reaching the last index
            // (currentPage + 1 == size) relabels the next button as submit.
            presenter.displayQuestions(++currentPage, true);
            if (currentPage + 1 == questions.size()) {
                btnNext.setText(R.string.submit);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prime_suggest);
        // Binding has to come before anything that touches the view fields, because showBuyPrompt
        // and showSuggestions write to them.
        ButterKnife.bind(this, getWindow().getDecorView());
        // presenter must already be set here. It receives this activity as its view before any
        // repository call, so the callbacks can reach the screen.
        PrimeSuggestPresenter presenter = this.presenter;
        presenter.view = this;
        AccessResponse primeAccess = presenter.prefsRepository.getPrimeAccess();
        // No access record, a non-positive expiration, or an expiration at or before the current
        // UTC time each lead to the buy prompt; e.g. an expiration of 5000 with a clock of 5000
        // counts as expired.
        if (primeAccess == null || primeAccess.getExpiration() <= 0L
                || new DeviceUtils(this).getUtcTimeMillis() >= primeAccess.getExpiration()) {
            ((PrimeSuggestActivity) presenter.view).showBuyPrompt();
        } else if (new DeviceUtils(this).getUtcTimeMillis() < primeAccess.getExpiration()
                && primeAccess.getTripAdvise() > 0) {
            // Valid access with a positive getTripAdvise count goes to the repository. Valid
            // access with a count of zero or less falls to the else branch and shows the result
            // panel without the answers button.
            presenter.primeRepository.getUserRequest(new TripUserCallback(presenter));
        } else {
            ((PrimeSuggestActivity) presenter.view).showSuggestions(null);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The branch runs only when the activity's current intent has a "buyResult" extra; the two
        // strings are read from the newly delivered intent.
        if (getIntent().hasExtra("buyResult")) {
            final String buyResult = intent.getStringExtra("buyResult");
            final String result = intent.getStringExtra("result");
            BuyResultDialog dialog = new BuyResultDialog();
            Bundle arg = new Bundle();
            arg.putString("buyResult", buyResult);
            arg.putString("result", result);
            dialog.setArguments(arg);
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            // Any fragment already tagged "dialog" is removed in the same transaction, so only one
            // result dialog shows; addToBackStack lets back dismiss it.
            Fragment prev = getSupportFragmentManager().findFragmentByTag("dialog");
            if (prev != null) {
                ft.remove(prev);
            }
            ft.addToBackStack(null);
            dialog.show(ft, "dialog");
        }
    }

    /**
     * These view callbacks do nothing on this screen.
     */
    @Override
    public void onRequestStart() {
    }
    @Override
    public void onSuccess2(BaseResponse response) {
    }
    /**
     * Switches to the result panel: the question list and its controller are hidden, the toolbar
     * gets a fixed title, and btnAnswers is shown only when answers is non-null.
     */
    public void showSuggestions(ArrayList<AnswerEntity> answers) {
        this.answers = answers;
        rlMain.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        rlController.setVisibility(View.GONE);
        setupToolbar(toolbar);
        toolbar.setTitle("\u062a\u0648\u0631\u0644\u06cc\u062f\u0631 \u0645\u062c\u0627\u0632\u06cc \u0646\u0645\u0648\u0646\u0647");
        llExist.setVisibility(View.VISIBLE);
        rlQuestions.setVisibility(View.GONE);
        if (answers != null) {
            btnAnswers.setVisibility(View.VISIBLE);
        } else {
            btnAnswers.setVisibility(View.GONE);
        }
    }
    @Override
    public void onResponseCode(int code, BaseResponse response) {
    }
    @Override
    public void onFailure(int responseCode, BaseResponse response) {
    }
    public void showBuyPrompt() {
        // Reuses showSuggestions(null) for the layout switch, then replaces the message, hides the
        // second text and reveals the buy button.
        showSuggestions(null);
        tv1.setText(R.string.you_need_prime_subscription_before);
        tv2.setVisibility(View.GONE);
        btnBuy.setVisibility(View.VISIBLE);
    }
    @Override
    public void onEmpty(BaseResponse response) {
    }
    @Override
    public void onCancel() {
    }
    @Override
    public void onRetry() {
    }
    @Override
    public void onProgress() {
    }
    @OnClick(R.id.btn_answers)
    public void onAnswersClick() {
        // With null answers the click has no effect; the list goes to the dialog as a Serializable
        // under "answer", which ArrayList supports.
        if (answers != null) {
            btnAnswers.setVisibility(View.VISIBLE);
            PrimeSuggestDialog dialog = new PrimeSuggestDialog();
            Bundle arg = new Bundle();
            arg.putSerializable("answer", answers);
            dialog.setArguments(arg);
            dialog.show(getSupportFragmentManager(), "");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered, as when the buy button was never tapped; the catch lets destruction finish.
        try {
            unregisterReceiver(receiver);
        } catch (IllegalArgumentException e) {
        }
    }
    @OnClick(R.id.btn_next)
    public void onNextClick() {
        // Taps are dropped while a submit is loading.
        if (btnNext.loading) return;
        submitAnswers();
    }
    @OnClick(R.id.btn_prev)
    public void onPrevClick() {
        // Checks btnNext rather than btnPrev; submitAnswers sets both together, so either flag
        // shows that a submit is in progress.
        if (btnNext.loading) return;
        goPrevious();
    }
}
