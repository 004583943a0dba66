/*
 * Stores only the target screen and the question's position, keeping both exactly as given to the
 * constructor.
 */
package listeners;

import com.mivero.ui.common.dialog.AnswersDialog;
import com.mivero.ui.prime.suggest.PrimeSuggestActivity;

/**
 * Answer picker callback of one trip-suggest question: the suggest screen and the question's
 * position on its current page, where DialogAnswerClickListener puts the picked answer.
 */
public final class AnswerPickedListener implements AnswersDialog.AnswersCallback {
    public final PrimeSuggestActivity target;
    /**
     * Both fields are final, so one instance serves a single question.
     */
    public final int position;

    public AnswerPickedListener(PrimeSuggestActivity target, int position) {
        this.target = target;
        this.position = position;
    }
}
