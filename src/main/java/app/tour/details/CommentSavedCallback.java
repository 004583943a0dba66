/*
 * When a comment save succeeds, shows a success toast on the add-comment activity, sets its result
 * to RESULT_OK and finishes it. The TourHolder's view must be a TourAddCommentActivity.
 */
package app.tour.details;

import android.app.Activity;

import app.api.ApiCallback;
import com.mivero.R;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.ui.tour.TourAddCommentActivity;

import util.Toasts;

public class CommentSavedCallback extends ApiCallback {
    public final TourHolder presenter;


    public CommentSavedCallback(TourHolder tourHolder) {
        this.presenter = tourHolder;
    }

    @Override
    public void onSuccess(Object response) {
        BaseResponse saveCommentResponse = (BaseResponse) response;
        AddCommentView view1 = presenter.view;
        TourAddCommentActivity view = (TourAddCommentActivity) view1;
        Toasts.showMessage(view, view.getString(R.string.success_do));
        // The result is set before finish so that the activity which started this screen receives
        // RESULT_OK.
        view.setResult(Activity.RESULT_OK);
        view.finish();
    }



}
