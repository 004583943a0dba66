/*
 * Shows a feedback form and sends a bug report through BugReporter. The title, description and
 * email are checked in that order, and the first empty one gets an error and focus. The reply
 * callback parses the server JSON. On success it thanks the user and closes the host activity;
 * otherwise it shows a server error toast. setUpToolBar installs the toolbar as the host's support
 * action bar with a custom-font title, so the host must be an AppCompatActivity.
 */
package com.mivero.ui.bug_report;

import android.graphics.drawable.Drawable;
import com.google.android.material.textfield.TextInputEditText;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.mivero.R;
import com.mivero.controller.api.BugReporter;
import com.mivero.controller.api.OnPostExecute;
import com.mivero.ui.BaseFragment;
import com.mivero.ui.TypefaceSpan;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;

public class BugReportFragment extends BaseFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_bug_report;
    }

    @Override
    protected void setUpViews(final View view) {

        setUpToolBar(view);

        final EditText title = (EditText) view.findViewById(R.id.bug_title);
        final EditText mail = (EditText) view.findViewById(R.id.bug_mail);
        final ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
        final TextInputEditText bug = (TextInputEditText) view.findViewById(R.id.bug_desc);
        view.findViewById(R.id.submit_content_claim).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Title and description are tested without trimming, so text of only spaces
                    // passes, while the email is trimmed first. The else-if chain stops at the
                    // first empty field, so only one error shows per tap.
                    if (title.getText().toString().isEmpty()) {
                        title.setError("لطفا عنوان را وارد کنید");
                        title.requestFocus();
                    } else if (bug.getText().toString().isEmpty()) {
                        bug.setError("لطفا متن را وارد کنید");
                        bug.requestFocus();
                    } else if (mail.getText().toString().trim().isEmpty()) {
                        mail.setError("لطفا ایمیل را وارد کنید");
                        mail.requestFocus();
                    } else {

                        progressBar.setVisibility(View.VISIBLE);
                        // Title and description use UTF-8 form encoding, so a space becomes + and
                        // each non-ASCII letter becomes percent-escaped bytes. The email passed
                        // below is sent as typed.
                        String encodedTitle = URLEncoder.encode(title.getText().toString(), "UTF-8");
                        String encodedBug = URLEncoder.encode(bug.getText().toString(), "UTF-8");

                        BugReporter bugReporter = new BugReporter(getContext(), new OnPostExecute<String>() {
                            @Override
                            public void onPostExecute(String s) {
                                // The reply can arrive after the fragment has left its activity.
                                // getActivity() is then null and the reply is dropped.
                                if (getActivity() != null) {
                                    JSONObject object = null;
                                    try {
                                        object = new JSONObject(s);
                                        // Success needs a message key whose value contains success
                                        // anywhere, so both success and upload success count. A
                                        // missing key or any other text falls to the server error
                                        // toast.
                                        if (object.has("message") && object.getString("message").contains("success")) {
                                            Toast.makeText(getContext(), R.string.thanks, Toast.LENGTH_SHORT).show();
                                            // The progress bar is hidden on success and on an
                                            // unparsable reply; on a server error it stays visible
                                            // and the form remains open.
                                            progressBar.setVisibility(View.GONE);
                                            getActivity().finish();
                                        } else
                                            Toast.makeText(getContext(), R.string.server_error, Toast.LENGTH_SHORT).show();
                                    } catch (JSONException e) {
                                        // A reply that is not valid JSON ends here.
                                        e.printStackTrace();
                                        progressBar.setVisibility(View.GONE);
                                        Toast.makeText(getContext(), R.string.server_error, Toast.LENGTH_SHORT).show();
                                    }
                                }

                            }
                        });
                        // Arguments go in the order encoded title, encoded description, raw email.
                        bugReporter.execute(encodedTitle, encodedBug, mail.getText().toString());

                    }
                } catch (UnsupportedEncodingException e) {
                    // Java always supports UTF-8, so this branch is not reached in practice.
                    e.printStackTrace();
                }
            }
        });
    }

    private void setUpToolBar(View view) {
        // toolbar is not declared in this class, so it is inherited. Its view id must exist in
        // this fragment's layout, or the next calls fail with a NullPointerException.
        toolbar = (Toolbar) view.findViewById(R.id.toolbar_activity_more_images);
        Drawable dr = getResources().getDrawable(R.drawable.ic_arrow_back_primery);
        toolbar.setNavigationIcon(dr);
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);

        SpannableString s = new SpannableString("نظرات و پیشنهادات");
        // The span runs from 0 to the title's length, so every character is drawn with the
        // TypefaceSpan built from the named font file.
        s.setSpan(new TypefaceSpan(getActivity(), "IRANSansMobile.ttf"), 0, s.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        toolbar.setTitle(s);
    }
}
