/*
 * Shows a slide-in dialog where the user types a referral code and sends it to the server. The
 * send button rejects blank codes, and codes with any character in the U+0600 to U+06E0 range,
 * with a shake and an error message. Only when the network is available does it show a spinner and
 * hand the code to ReferalSender. Its asynchronous callback passes the response to handleResult,
 * which reads the JSON "message" field. Depending on that field the dialog either shows a toast
 * and stays open, or clears the "show referal" flag and closes.
 */
package com.mivero.ui.view;

import android.preference.PreferenceManager;
import androidx.fragment.app.FragmentActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.AutoCompleteTextView;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.mivero.R;
import com.mivero.controller.api.OnPostExecute;
import com.mivero.controller.api.ReferalSender;
import com.mivero.controller.utils.SettingsUtils;
import com.mivero.ui.BaseSlideDialog;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * two actions which have relation with referral process
 */
public class ReferralDialog extends BaseSlideDialog {
    /**
     * Shown while a request is running and hidden again in handleResult.
     */
    private ProgressBar progressBar;

    @Override
    protected View createView() {
        FragmentActivity activity = getActivity();
        LayoutInflater mInflater = activity.getLayoutInflater();
        View v = mInflater.inflate(R.layout.referral_dialog, null);
        AutoCompleteTextView referalTextView = (AutoCompleteTextView) v.findViewById(R.id.referral_input);
        progressBar = (ProgressBar) v.findViewById(R.id.progressBar);
        View viewById = v.findViewById(R.id.sendCode);

        viewById.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Because of the trim, a code made only of spaces counts as empty.
                String code = referalTextView.getText().toString().trim();
                if (code.isEmpty()) {
                    viewById.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.shake_error));
                    referalTextView.setError(getString(R.string.empty_code));
                    referalTextView.requestFocus();
                    return;
                }
                if (isProbablyArabic(code)) {
                    viewById.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.shake_error));
                    referalTextView.setError(getString(R.string.invalid_char_in_code));
                    referalTextView.requestFocus();
                    return;
                }
                // Without a network the tap does nothing: no request is sent, no spinner appears
                // and no message is shown.
                if (SettingsUtils.isNetworkAvailable(getActivity())) {

                    progressBar.setVisibility(View.VISIBLE);
                    new ReferalSender(getActivity(), new OnPostExecute<String>() {
                        @Override
                        public void onPostExecute(String s) {
                            // A null activity means the dialog is no longer attached, so the
                            // result is dropped instead of touching a detached fragment; a null
                            // response is dropped as well.
                            if (getActivity() != null && s != null) {

                                handleResult(s);
                            }
                        }
                    }).execute(code);
                }
            }
        });

        // dismissAllowingStateLoss closes the dialog even if the host has already saved its
        // instance state.
        v.findViewById(R.id.cancel_add_photo_dialog).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissAllowingStateLoss();
            }
        });

        return v;
    }

    /**
     * The substrings are tested in order and the first match wins. A message with none of them, a
     * response without "message", or JSON that cannot be parsed only hides the spinner and leaves
     * the dialog open. Both the "Success" and "Exist" branches set "show referal" to false before
     * closing.
     */
    private void handleResult(String s) {
        progressBar.setVisibility(View.GONE);
        Log.d("tag", "" + s);
        try {
            JSONObject jsonObject = new JSONObject(s);
            if (jsonObject.has("message")) {
                if (jsonObject.getString("message").contains("Invalid-User")) {
                    Toast.makeText(getContext(), R.string.invalid_code, Toast.LENGTH_SHORT).show();
                } else if (jsonObject.getString("message").contains("Success")) {
                    PreferenceManager.getDefaultSharedPreferences(getContext()).edit().putBoolean("show referal", false).commit();
                    Toast.makeText(getContext(), R.string.invie_success, Toast.LENGTH_SHORT).show();
                    dismissAllowingStateLoss();
                } else if (jsonObject.getString("message").contains("Yourself")) {
                    Toast.makeText(getContext(), R.string.your_code, Toast.LENGTH_SHORT).show();
                } else if (jsonObject.getString("message").contains("Exist")) {
                    PreferenceManager.getDefaultSharedPreferences(getContext()).edit().putBoolean("show referal", false).commit();
                    Toast.makeText(getContext(), R.string.duplicate_code, Toast.LENGTH_SHORT).show();
                    dismissAllowingStateLoss();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    // true if any code point falls in the Arabic block range U+0600..U+06E0
    private boolean isProbablyArabic(String s) {
        for (int i = 0; i < s.length(); ) {
            int c = s.codePointAt(i);
            if (c >= 0x0600 && c <= 0x06E0)
                return true;
            // Stepping by the char count of each code point treats a surrogate pair as one
            // character. For example, U+1F600 takes two chars, so i moves on by 2 and the code
            // point is checked as a whole.
            i += Character.charCount(c);
        }
        return false;
    }
}
