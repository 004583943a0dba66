package listeners;

import com.mivero.ui.common.dialog.AnswersDialog;
import com.mivero.ui.prime.suggest.PrimeSuggestActivity;

import java.util.ArrayList;

/**
 * Answer picker callback of one trip-suggest question: the picked answers go to the question at
 * position on the activity's current page.
 */
public final class AnswerPickedListener implements AnswersDialog.AnswersCallback {
    public final PrimeSuggestActivity target;
    public final int position;

    public AnswerPickedListener(PrimeSuggestActivity target, int position) {
        this.target = target;
        this.position = position;
    }

    public void onAnswersPicked(ArrayList<String> answers) {
        target.setQuestionAnswers(target.currentPage, answers, position);
    }
}
