/*
 * Lets the user claim ownership of a business listing by submitting a phone number. onCreate reads
 * the listing's name, tag, color and category from the host activity's intent and tints the status
 * bar; setUpViews, which reads name and color, builds the toolbar, the linked rules text and the
 * submit handler. On submit, a user with no stored id is first signed up through OwnerSignUpper,
 * and the returned id is passed to Claimer. Claimer sends the claim in the background and, on a
 * success message, opens AdvertiseActivity with the same extras plus the user id.
 */
package com.mivero.ui.detail.claim;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.mivero.MiveroApplication;
import com.mivero.R;
import com.mivero.controller.MiveRoManager;
import com.mivero.controller.api.OnPostExecute;
import com.mivero.controller.api.owner.OwnerSignUpper;
import com.mivero.controller.utils.ApiUtils;
import com.mivero.ui.BaseFragment;
import com.mivero.ui.TypefaceSpan;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;

public class ClaimFragment extends BaseFragment {

    private String address;
    private int color;
    private String name;
    private ProgressBar progressBar;
    private EditText editText;
    private View submitButton;
    /**
     * Path segment of the claim request URL; it is also forwarded to AdvertiseActivity.
     */
    private String tag;
    /**
     * Set just before each Claimer run, either from the stored preference or from the sign-up
     * response, so onPostExecute can forward it.
     */
    private String id;
    private String catName;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_claim;
    }


    @Override
    protected void setUpViews(View view) {
        setUpToolBar(view);
        TextView rules = (TextView) view.findViewById(R.id.rules_content_claim);
        // The string resource holds HTML, so its anchors become URLSpans, and LinkMovementMethod
        // makes them clickable.
        rules.setText(Html.fromHtml(getString(R.string.clame_rule_link)));
        rules.setMovementMethod(LinkMovementMethod.getInstance());
        stripUnderlines(rules);
        progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
        TextView nameTextView = (TextView) view.findViewById(R.id.name_adopter_simple_guide);
        nameTextView.setText("برای ادعای مالکیت " + name + " شماره تلفن خود را وارد کنید. در اسرع وقت با شما تماس خواهیم گرفت.");
        editText = (EditText) view.findViewById(R.id.photoText_content_claim);
        submitButton = view.findViewById(R.id.submit_content_claim);
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The spinner is shown before validation, so the empty-input branch must hide it
                // again.
                progressBar.setVisibility(View.VISIBLE);
                final String phoneNumber = editText.getText().toString();
                Tracker tracker = ((MiveroApplication) getActivity().getApplication()).getTracker();
                tracker.send(new HitBuilders.EventBuilder().setAction("CLICK").setCategory("ADVERTISE").setLabel("CLAIM").build());
                // Whitespace-only input counts as empty, but a non-empty number is sent untrimmed.
                if (phoneNumber.trim().isEmpty()) {
                    progressBar.setVisibility(View.GONE);
                    Toast.makeText(getContext(), "وارد کردن شماره تلفن الزامی است", Toast.LENGTH_LONG).show();
                } else {
                    // Disabled until the request finishes, to block a second concurrent claim; it
                    // is re-enabled in the JSON error path or in Claimer.onPostExecute.
                    submitButton.setEnabled(false);
                    // An empty string is the default getUserId returns when no "id" preference
                    // exists, meaning the user has not signed up.
                    if ("".equals(getUserId())) {
                        new OwnerSignUpper(getContext(), new OnPostExecute<String>() {
                            @Override
                            public void onPostExecute(String s) {
                                Log.d("tag55", s);
                                try {
                                    // The sign-up response must be a JSON object with a
                                    // "user-entity" object holding "id"; if it lacks these, the
                                    // catch restores the button and spinner and no claim is sent.
                                    JSONObject userEntity = new JSONObject(s).getJSONObject("user-entity");
                                    id = userEntity.getString("id");
                                    new Claimer().execute(phoneNumber, id);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    progressBar.setVisibility(View.GONE);
                                    submitButton.setEnabled(true);
                                }
                            }
                        }).execute(editText.getText().toString());
                    } else {
                        // Stored in the field as well, so a later AdvertiseActivity launch carries
                        // it.
                        id = getUserId();
                        new Claimer().execute(phoneNumber, getUserId());
                    }
                }
            }
        });

    }

    @NonNull
    public String getUserId() {
        return PreferenceManager.getDefaultSharedPreferences(getContext()).getString("id", "");
    }

    private void stripUnderlines(TextView textView) {
        // The text is copied into a mutable Spannable so its spans can be swapped and set back on
        // the view.
        Spannable s = new SpannableString(textView.getText());
        URLSpan[] spans = s.getSpans(0, s.length(), URLSpan.class);
        for (URLSpan span : spans) {
            int start = s.getSpanStart(span);
            int end = s.getSpanEnd(span);
            s.removeSpan(span);
            // Each link keeps its URL and range but is redrawn without an underline.
            span = new URLSpanNoUnderline(span.getURL());
            s.setSpan(span, start, end, 0);
        }
        textView.setText(s);
    }

    private void setUpToolBar(View view) {
        toolbar = (Toolbar) view.findViewById(R.id.toolbar_activity_more_images);
        Drawable dr = getResources().getDrawable(R.drawable.ic_arrow_back);
        toolbar.setNavigationIcon(dr);
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        ActionBar supportActionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        SpannableString s = new SpannableString("ادعای مالکیت");
        s.setSpan(new TypefaceSpan(getActivity(), "IRANSansMobile.ttf"), 0, s.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The toolbar takes the intent color, or colorPrimary if no "toolbar color" extra was
        // given.
        toolbar.setBackgroundColor(color);
        supportActionBar.setTitle(s);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getActivity().getIntent();
        // Defaults to the app's primary color, and the same value is darkened for the status bar
        // below.
        color = intent.getIntExtra("toolbar color", getResources().getColor(R.color.colorPrimary));
        name = intent.getStringExtra("name");
        tag = intent.getStringExtra("tag");
        address = intent.getStringExtra("address");
        catName = intent.getStringExtra("catName");
        // setStatusBarColor exists only from API 21, so older devices keep their default status
        // bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getActivity().getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(darker(color));
        }
    }

    /**
     * Darkens a color by scaling its HSV value by 0.8 while keeping hue and saturation; for
     * example, value 0.5 becomes 0.4, and a value of 0 stays black.
     */
    private int darker(int color) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        hsv[2] *= 0.8f;
        color = Color.HSVToColor(hsv);
        return color;
    }

    /**
     * A URLSpan whose draw state turns off underlining after the normal link styling is applied.
     */
    @SuppressLint("ParcelCreator")
    public class URLSpanNoUnderline extends URLSpan {
        public URLSpanNoUnderline(String url) {
            super(url);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            // Applied after super so it overrides the underline that URLSpan sets.
            ds.setUnderlineText(false);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up/Home finishes the host activity; any other item goes to the superclass, and an
        // IllegalArgumentException from either path is logged and reported as handled.
        boolean result = true;
        try {
            // Respond to the action bar's Up/Home button
            if (item.getItemId() == android.R.id.home) {
                getActivity().finish();
            } else
                result = super.onOptionsItemSelected(item);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        return result;
    }

    public class Claimer extends AsyncTask<String, String, String> {
        @Override
        protected String doInBackground(String... user) {
            URL url = null;
            try {
                url = new URL("https://service.example/m/business/" + tag + "/claim?mobile=" +
                        URLEncoder.encode(user[0], "UTF-8") + "&userID=" + URLEncoder.encode(user[1], "UTF-8"));
            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            // The cached "session" value from MiveRoManager is passed along with the claim
            // request.
            return ApiUtils.sendRequestToApiAndGetResult(url, MiveRoManager.getInstance(getContext()).getCache("session"));
        }

        @Override
        protected void onPostExecute(String result) {
            // Re-enabled on every completion, success or failure, so the user can retry.
            submitButton.setEnabled(true);
            if (result != null) {
                try {
                    progressBar.setVisibility(View.GONE);
                    JSONObject resultJsonObject = new JSONObject(result);
                    // Only a "message" of exactly "success" counts as accepted; any other value
                    // shows a retry toast, and a missing key throws JSONException, which is only
                    // logged.
                    if (resultJsonObject.getString("message").equals("success")) {
                        if (getContext() != null)
                            Toast.makeText(getContext(), "درخواست شما با موفقیت ثبت شد", Toast.LENGTH_LONG).show();
                        // Forwards the listing extras read in onCreate plus the id resolved on
                        // submit, under the same keys ClaimFragment itself reads.
                        startActivity(new Intent(getContext(), AdvertiseActivity.class)
                                .putExtra("name", name)
                                .putExtra("tag", tag)
                                .putExtra("id", id)
                                .putExtra("catName", catName)
                                .putExtra("toolbar color", color));
                    } else
                        if (getContext() != null)
                            Toast.makeText(getContext(), "خطا! دوباره سعی کنید", Toast.LENGTH_LONG).show();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
