/*
 * Collects a gift code, sends it to the redeem endpoint and, when the awarded score is positive,
 * hides itself and shows a SuccessGiftDialog with that score. The submit button's loading flag
 * shows progress and also blocks a second request while one is pending; each response or failure
 * clears it. An HTTP 200 with no body or a non-positive score reveals the error text. Other status
 * codes and network failures only end the loading state.
 */
package com.mivero.views.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mivero.R;
import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.entities.response.GiftResponse;
import com.mivero.views.LoadingTextButton;

import network.ApiClients;
import app.api.BookmarkSearchApi;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InputCodeDialog extends Dialog {


    @BindView(R.id.et_code)
    public EditText etCode;
    @BindView(R.id.btn_submit)
    public LoadingTextButton btnSubmit;
    @BindView(R.id.tv_error)
    public TextView tvError;
    public Activity activity;
    public SharedPrefsRepository prefsRepository;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.input_code_dialog);
        ButterKnife.bind(this, getWindow().getDecorView());

    }

    public InputCodeDialog(@NonNull Activity context) {
        super(context);
        this.activity = context;
        // Supplies the auth token passed to the API client on each redeem request.
        prefsRepository = new SharedPrefsRepository(context);
    }

    @OnClick
    public void onCancelClick() {
        hide();
    }

    @OnClick
    public void onSubmitClick() {
        // Whitespace-only input counts as empty. For example, "  " sets a field error and focus,
        // and the server is not called.
        if (etCode.getText().toString().trim().isEmpty()) {
            etCode.setError(activity.getString(R.string.Enter_your_code));
            etCode.requestFocus();
        } else {
            // Stops overlapping requests while the previous one is still pending.
            if (btnSubmit.loading) return;
            btnSubmit.setLoading(true);
            ApiClients.getApiService(prefsRepository.getXAuth(), getContext())
                    .create(BookmarkSearchApi.class)
                    .redeemGift(etCode.getText().toString().trim()).enqueue(new Callback<GiftResponse>() {
                @Override
                public void onResponse(Call<GiftResponse> call, Response<GiftResponse> response) {
                    btnSubmit.setLoading(false);
                    // The raw status must be exactly 200. Any other code, 2xx or not, leaves the
                    // dialog unchanged apart from the button.
                    if (response.raw().code() == 200) {
                        if (response.body() != null && response.body().getScore() > 0) {
                            // Hiding keeps this instance, and the success dialog opens on the same
                            // activity.
                            hide();
                            new SuccessGiftDialog(activity, response.body().getScore()).show();
                        } else {
                            // The error view is only ever made visible here; nothing in this class
                            // hides it again.
                            tvError.setVisibility(View.VISIBLE);
                        }
                    }
                }

                @Override
                public void onFailure(Call<GiftResponse> call, Throwable t) {
                    // Network failures restore the button without showing any message.
                    btnSubmit.setLoading(false);
                }
            });
        }
    }
}
