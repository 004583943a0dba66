/*
 * On success, if the response says the trip user exists, it shows suggestions from the stored
 * answers. Otherwise it asks for the question pages, and QuestionPagesCallback then displays the
 * current page. presenter.view must be a PrimeSuggestActivity.
 */
package app.prime3;

import app.api.ApiCallback;
import com.mivero.domainv2.entities.common.prime.AnswerEntity;
import com.mivero.domainv2.entities.response.prime.TripUserResponse;
import com.mivero.ui.prime.suggest.PrimeSuggestActivity;

import java.util.ArrayList;

public class TripUserCallback extends ApiCallback {

    public final PrimeSuggestPresenter presenter;

    public TripUserCallback(PrimeSuggestPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object baseResponse) {
        if (((TripUserResponse) baseResponse).getExists()) {
            ArrayList<AnswerEntity> answers = ((TripUserResponse) baseResponse).getAnswers();
            ((PrimeSuggestActivity) presenter.view).showSuggestions(answers);
        } else {
            // Uses the activity's own presenter, so the new callback and the later page display
            // work on the presenter the activity holds.
            PrimeSuggestPresenter activityPresenter = ((PrimeSuggestActivity) presenter.view).presenter;
            activityPresenter.primeRepository.getQuestionPages(new QuestionPagesCallback(activityPresenter));
        }
    }

}
