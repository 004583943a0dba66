/*
 * Chooses which questions of one page to show. Questions without a condition are always shown. A
 * conditional one is shown only when an earlier page has a question with the condition's id whose
 * own answers contain the condition's value. Each question shown has its own answers cleared. If
 * nothing qualifies, it submits when moving forward or goes back otherwise; if something does, it
 * binds the list to a new QuestionsAdapter on the activity. questionPages must be loaded before
 * the call.
 */
package app.prime3;

import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.entities.common.prime.QuestionEntity;
import com.mivero.domainv2.entities.common.prime.QuestionPageEntity;
import com.mivero.domainv2.repositories.prime.PrimeRepository;
import com.mivero.ui.prime.suggest.PrimeSuggestActivity;
import com.mivero.ui.prime.suggest.adapter.QuestionsAdapter;
import admin.slider.ActionDispatcher;

import java.util.ArrayList;

public class PrimeSuggestPresenter {
    public PrimeSuggestView view;
    public SharedPrefsRepository prefsRepository;
    public PrimeRepository primeRepository;
    public PrimeSuggestActivity activity;

    /**
     * Filled by QuestionPagesCallback with the same list the activity keeps in its questions
     * field.
     */
    public ArrayList<QuestionPageEntity> questionPages;

    public void displayQuestions(int position, boolean isNext) {
        ArrayList<QuestionEntity> questions = new ArrayList<>();

        for (QuestionEntity p : questionPages.get(position).getQuestions()) {
            if (p.getCondition() != null) {
                // Only pages before position are searched. For example, on page 2 a question with
                // condition (id 7, "yes") shows only if question 7 on page 0 or 1 has "yes" among
                // its answers.
                for (int i = 0; i < position; i++) {
                    for (int j = 0; j < questionPages.get(i).getQuestions().size(); j++) {
                        QuestionEntity qe = questionPages.get(i).getQuestions().get(j);
                        // Each matching earlier question adds p again, so two matches put it in
                        // the list twice.
                        if (!qe.getOwnAnswers().isEmpty() && p.getCondition().getQuestionId() == (qe.getId()) && (qe.getOwnAnswers().contains(p.getCondition().getValue()))) {
                            if (p.getOwnAnswers().size() > 0) {
                                p.getOwnAnswers().clear();
                            }
                            questions.add(p);
                        }
                    }
                }
            } else {
                // Answers on earlier pages are kept, since later conditions read them; only the
                // shown page's answers are cleared.
                if (p.getOwnAnswers().size() > 0) {
                    p.getOwnAnswers().clear();
                }
                questions.add(p);
            }
        }

        // An empty page is not shown: moving forward calls submitAnswers and moving back calls
        // goPrevious.
        if (questions.size() == 0) {
            if (isNext) {
                ((PrimeSuggestActivity) view).submitAnswers();
            } else {
                ((PrimeSuggestActivity) view).goPrevious();
            }
        } else {
            ((PrimeSuggestActivity) view).adapter = new QuestionsAdapter(questions);
            ((PrimeSuggestActivity) view).rvQuestions.setAdapter(((PrimeSuggestActivity) view).adapter);
            ((PrimeSuggestActivity) view).adapter.listener = new ActionDispatcher(((PrimeSuggestActivity) view), 22);
        }
    }

    public PrimeSuggestPresenter(SharedPrefsRepository prefsRepository, PrimeRepository primeRepository) {
        this.prefsRepository = prefsRepository;
        this.primeRepository = primeRepository;
    }
}
