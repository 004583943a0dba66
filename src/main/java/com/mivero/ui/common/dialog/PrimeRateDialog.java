/*
 * Collects a star rating and a required comment and posts them as a review. It posts a prime
 * review, or a migration review when the isPrime argument is false. Text in the comment field
 * switches the submit button's background between an enabled and a disabled look. On submit the
 * button enters its loading state. Request start, error codes and empty results all route into
 * onFailure, which clears loading and shows an error. onRequestFinish toasts success and closes.
 * The presenter has to be set before the view is created.
 */
package com.mivero.ui.common.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RatingBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mivero.R;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.views.LoadingTextButton;

import app.account2.PrimeRateResetCallback;
import app.account2.PrimeRatePresenter;
import app.account2.PrimeRateView;
import app.account2.PrimeRateSaveCallback;

import app.messaging.UiHelper;

import util.Toasts;

import com.mivero.ui.ImprovedDialogFragment;

public class PrimeRateDialog extends ImprovedDialogFragment
        implements PrimeRateView
{
    @BindView(R.id.rb_rate)
    public RatingBar rbRate;
    @BindView(R.id.et_comment)
    public EditText etComment;
    @BindView(R.id.btn_submit)
    public LoadingTextButton btnSubmit;
    public String entityId;
    public boolean isPrime;
    /**
     * Must be assigned before onCreateView, which sets its view without a null check.
     */
    public PrimeRatePresenter presenter;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.prime_rate_dialog, container, false);
        ButterKnife.bind(this, view);
        presenter.view = this;
        entityId = getArguments().getString("id");
        // A missing "isPrime" argument counts as true, so only an explicit false picks the
        // migration review.
        isPrime = getArguments().getBoolean("isPrime", true);
        etComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Changes only the background; the button stays clickable with empty text, and
                // onSubmitClick rejects that case itself.
                if(s.toString().length() > 0)btnSubmit.setBackgroundResource(R.drawable.rect_primary_r16);
                else btnSubmit.setBackgroundResource(R.drawable.rect_disable_primary_r8);
            }
        });
        return view;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Clears the window background so only the shape drawn by the layout is visible.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setStyle(STYLE_NO_FRAME, android.R.style.Theme);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @OnClick(R.id.btn_submit)
    public void onSubmitClick() {
        if(btnSubmit.loading)return;
        // The emptiness check uses the raw text, before UiHelper.getTrimmedText is applied below.
        if (etComment.getText().toString().isEmpty()){
            etComment.setError(getString(R.string.please_fill_field));
            etComment.requestFocus();
            return;
        }
        btnSubmit.setLoading(true);
        String comment = UiHelper.getTrimmedText(etComment);
        // The float rating is truncated, so 3.5 stars is sent as 3.
        int rating = (int) rbRate.getRating();
        if (isPrime) presenter.primeRepository.addReview(comment, rating, entityId, new PrimeRateSaveCallback(presenter));
        else presenter.primeRepository.addMigrationReview(comment, rating, entityId, new PrimeRateResetCallback(presenter));
    }

    /** Reached when the request fails with no connection or a timeout. */
    @Override
    public void onRequestStart() {
        // Passes code 0 and no response, so onFailure must not rely on either.
        onFailure(0, null);
    }

    /** Reached on a server error. */
    @Override
    public void onResponseCode(int code, BaseResponse o) {
        onFailure(code, o);
    }

    @Override
    public void onSuccess2(BaseResponse response) {

    }

    /** The review was refused and not saved: the dialog stays, says so and can send it again. */
    @Override
    public void onFailure(int code, BaseResponse errorResponse) {
        // Clearing the loading state lets onSubmitClick run again; its guard would otherwise
        // ignore every later tap.
        btnSubmit.setLoading(false);
        Toasts.showError(getActivity(), R.string.something_went_wrong);
    }

    /** Reached when the prime or guide is not found. */
    @Override
    public void onEmpty(BaseResponse response) {
        // Forwarded as code 404; onFailure does not read the response it receives.
        onFailure(404, response);
    }

    /**
     * Shows the success toast and closes; only a saved review ends here.
     */
    @Override
    public void onRequestFinish() {
        Toasts.showToast(getActivity(),R.string.success_do);
        dismiss();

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
}
