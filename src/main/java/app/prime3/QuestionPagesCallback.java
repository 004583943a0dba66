/*
 * On success it takes the question pages from the response and stores the same list on the
 * activity and on the activity's presenter. It then shows the activity's current page as a forward
 * move. presenter.view must be a PrimeSuggestActivity.
 */
package app.prime3;

import app.api.ApiCallback;
import com.mivero.domainv2.entities.common.prime.QuestionPageEntity;
import com.mivero.domainv2.entities.response.prime.QuestionPagesResponse;
import com.mivero.ui.prime.suggest.PrimeSuggestActivity;

import java.util.ArrayList;

public class QuestionPagesCallback extends ApiCallback {

    public final PrimeSuggestPresenter presenter;

    public QuestionPagesCallback(PrimeSuggestPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object baseResponse) {
        ArrayList<QuestionPageEntity> questionPages = ((QuestionPagesResponse) baseResponse).getQuestionPages();

        PrimeSuggestActivity view = (PrimeSuggestActivity) presenter.view;
        view.questions = questionPages;
        // Set through the activity's presenter, not this callback's, so displayQuestions below
        // reads the list from the same object.
        view.presenter.questionPages = questionPages;
        // isNext is true, so an empty current page leads straight to submitAnswers.
        view.presenter.displayQuestions(view.currentPage, true);
    }

}
