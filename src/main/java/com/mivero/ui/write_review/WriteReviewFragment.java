/*
 * Screen where a user rates a business with the smile bar, writes a comment and sends it, with the
 * business's other reviews listed below. onCreate reads the business tag and colour from the
 * launching intent, loads the cached reviews and tints the status bar. setUpViews then wires up
 * the toolbar, rating bar, comment field, review list and done button. On each resume until a
 * reply arrives, ReviewEditer fetches the stored review so the score and text can be prefilled.
 * The done button checks the rating, the comment and the saved user id, then passes everything to
 * ReviewSender; the reply's message decides whether the activity finishes.
 */
package com.mivero.ui.write_review;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.util.Log;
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
import com.mivero.controller.api.ReviewEditer;
import com.mivero.controller.api.ReviewSender;
import com.mivero.controller.utils.SettingsUtils;
import com.mivero.data.data_structures.BusinessEntity;
import com.mivero.data.data_structures.ReviewEntity;
import com.mivero.ui.BaseFragment;
import com.mivero.ui.ImprovedLinearLayoutManager;
import com.mivero.ui.detail.SmileBar;
import com.mivero.ui.detail.more_comments.CommentsAdopter;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class WriteReviewFragment extends BaseFragment {

    /**
     * The server's reply message is searched for this text after sending; a match closes the
     * screen without setting a result.
     */
    public static final String EDIT_SUCCESSFUL = "Edit Successful";
    /**
     * This prefix is removed from a points message before it is shown, so "Points:15" becomes "15"
     * in the toast.
     */
    public static final String POINTS = "Points:";
    private SmileBar ratingBar;
    /**
     * Holds the intent's "tag" extra. It is used to look up the cached business and is sent with
     * both requests.
     */
    private String businessTag;
    private EditText commentEditText;
    /**
     * Holds the reviews of the cached business, and stays null when no business is cached under
     * the tag.
     */
    private ArrayList<ReviewEntity> reviewEntities;
    private Tracker tracker;
    /**
     * Holds the intent's "color" extra, or 0 when it is absent. It paints the toolbar, and a
     * darkened copy paints the status bar.
     */
    private int color;
    private ProgressBar progressBar;
    /**
     * Set once ReviewEditer returns any non-null reply, so onResume stops fetching and keeps what
     * the user has typed.
     */
    private boolean reviewLoaded;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_write_review;
    }

    @Override
    protected void setUpViews(View rootView) {
        // Fetched before the done button is wired, because its click handler sends an analytics
        // event through this tracker.
        tracker = ((MiveroApplication) getActivity().getApplication()).getTracker();
        progressBar = (ProgressBar) rootView.findViewById(R.id.progressBar);
        setUpRatingBar(rootView);
        setUpDoneButton(rootView);
        setUpRecyclerView(rootView);
        setUpCommentTextView(rootView);
        setUpToolBar(rootView);
        // Runs after setUpRecyclerView, which may fill reviewEntities, so the other-reviews
        // section is hidden only when none were found.
        if (reviewEntities == null || reviewEntities.isEmpty()) {
            rootView.findViewById(R.id.other_content_write_review).setVisibility(View.GONE);
        }
    }

    private void setUpToolBar(View rootView) {
        toolbar = (Toolbar) rootView.findViewById(R.id.toolbar_activity_more_images);
        Drawable dr = getResources().getDrawable(R.drawable.ic_arrow_back);
        toolbar.setBackgroundColor(color);
        toolbar.setNavigationIcon(dr);
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
    }

    private void setUpCommentTextView(View rootView) {
        commentEditText = (EditText) rootView.findViewById(R.id.comment_text_comment_dialog);
    }

    private void setUpDoneButton(View rootView) {
        final View view = rootView.findViewById(R.id.done_app_bar_write_review);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks run in order, and each one that fails shows its own toast and stops:
                // no rating, then a comment that is blank after trimming, then a missing login.
                if (ratingBar.getRating() == 0) {
                    Toast.makeText(getContext(), R.string.empty_rate, Toast.LENGTH_LONG).show();
                } else if ("".equals(commentEditText.getText().toString().trim())) {
                    Toast.makeText(getContext(), "فراموش کردی نظرتو بنویسی", Toast.LENGTH_LONG).show();
                } else {
                    // The event is sent for every attempt that passes the two form checks, even if
                    // the login check below then blocks it.
                    tracker.send(new HitBuilders.EventBuilder()
                            .setAction(getString(R.string.click))
                            .setCategory(getString(R.string.write_review))
                            .setLabel(getString(R.string.review_done_from_activity))
                            .build());

                    // An empty id, which is also the default when no "id" preference is stored,
                    // means no user is signed in.
                    final String id = PreferenceManager.getDefaultSharedPreferences(getActivity()).getString("id", "");
                    if ("".equals(id)) {
                        Toast.makeText(getContext(), "برای نوشتن نظر باید وارد حساب کاربری خود شوید", Toast.LENGTH_LONG).show();
                    } else {
                        // Disabled so repeated taps cannot send duplicates while the request runs.
                        // It is enabled again only when the response is null.
                        view.setEnabled(false);
                        String content = null;
                        try {
                            // Encoded as UTF-8 URL form before sending; for example, a space
                            // becomes "+" and non-ASCII letters become percent escapes.
                            content = URLEncoder.encode(commentEditText.getText().toString(), "UTF-8");
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                        progressBar.setVisibility(View.VISIBLE);
                        // The execute arguments are passed in this order: business tag, user id,
                        // encoded comment and the rating as text.
                        new ReviewSender(getActivity(), new OnPostExecute<String>() {
                            @Override
                            public void onPostExecute(String response) {

                                // A null response only hides the progress bar and re-enables the
                                // done button so the review can be sent again.
                                if (response != null){
                                    Log.d("tag", "" + response);
                                progressBar.setVisibility(View.GONE);
                                // Stores an empty string under "review" plus the user id; for
                                // example, id "42" gives the key "review42".
                                MiveRoManager.getInstance(getContext()).putToCache("review" + id, "");
                                String message = null;

                                try {
                                    message = new JSONObject(response).getString("message");
                                    FragmentActivity activity = getActivity();
                                    // The reply can arrive after the fragment has left its
                                    // activity, in which case nothing more is shown.
                                    if (activity == null) {
                                        return;
                                    }
                                    // Example: message "Points:15" gives points "15", a toast with
                                    // the comment_sent text, a newline and "15", then RESULT_OK
                                    // and finish.
                                    if (message.contains("Points")) {
                                        String points = message.replace(POINTS, "");
                                        if (getContext() != null) {
                                            Toast.makeText(activity, getString(R.string.comment_sent) + "\n" + points + " امتیاز", Toast.LENGTH_LONG).show();
                                        }
                                        activity.setResult(Activity.RESULT_OK);
                                        activity.finish();
                                    } else if (message.contains(EDIT_SUCCESSFUL)) {
                                        Toast.makeText(activity, "نظر شما ویرایش شد", Toast.LENGTH_LONG).show();
                                        getActivity().finish();
                                    }

                                } catch (JSONException e) {
                                    // A reply that is not JSON, or has no "message", is only
                                    // logged; the progress bar has already been hidden.
                                    e.printStackTrace();
                                }
                            } else {
                                progressBar.setVisibility(View.GONE);
                                view.setEnabled(true);
                            }
                            }
                        }).execute(businessTag, id, content, String.valueOf(ratingBar.getRating()));
                    }
                }
            }
        });
    }

    /**
     * Lists the other reviews vertically, with nested scrolling turned off for the list.
     */
    private void setUpRecyclerView(View rootView) {
        RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView_activity_add_default);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new ImprovedLinearLayoutManager(getActivity(), OrientationHelper.VERTICAL, false));

        // Loads the reviews from the cache only if onCreate did not; if the business is still
        // missing, no adapter is set.
        if (reviewEntities == null) {
            BusinessEntity businessEntity = MiveRoManager.getInstance(getActivity()).getBusinessByTag(businessTag);
            if (businessEntity != null) {
                reviewEntities = businessEntity.getReviewEntities();
            }
        }
        if (reviewEntities != null) {
            recyclerView.setAdapter(new CommentsAdopter(getActivity(), reviewEntities));
        }
    }

    private void setUpRatingBar(View rootView) {
        ratingBar = (SmileBar) rootView.findViewById(R.id.starBar_comment_dialog);
        final TextView rateText = (TextView) rootView.findViewById(R.id.rateDesc_comment_dialog);
        // The pending rating, reported while the slider moves, updates the label and the comment
        // hint together.
        ratingBar.setOnRatingSliderChangeListener(new SmileBar.OnRatingSliderChangeListener() {
            @Override
            public void onPendingRating(int rating) {
                String statusText = "";
                String hint = "";

                // Ratings 1 to 5 each have a label and a hint. Any other value, such as 0, leaves
                // both strings empty, which clears them.
                switch (rating) {
                    case 1:
                        statusText = "خیلی بد";
                        hint = "چرا دوست نداشتی؟ نظرت رو اینجا بنویس";
                        break;
                    case 2:
                        statusText = "بد";
                        hint = "چرا خوشت نیومد؟ با بقیه در میون بذار";
                        break;
                    case 3:
                        statusText = "متوسط";
                        hint = "متوسط؟ میشه یه کم بیشتر توضیح بدی؟ اینجا بنویس";
                        break;
                    case 4:
                        statusText = "خوب";
                        hint = "تجربه\u200cی خوب خودت رو بنویس و با بقیه به اشتراک بذار";
                        break;
                    case 5:
                        statusText = "خیلی خوب";
                        hint = "چه عالی! تجربه ت رو با بقیه هم به اشتراک بذار";
                        break;
                }
                rateText.setText(statusText);
                commentEditText.setHint(hint);
            }

            // Final and cancelled ratings need no handling because the done button reads
            // ratingBar.getRating() when it is tapped.
            @Override
            public void onFinalRating(int rating) {

            }

            @Override
            public void onCancelRating() {

            }

        });

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The "tag" and "color" extras come from the intent that started the host activity.
        Intent intent = getActivity().getIntent();
        businessTag = intent.getStringExtra("tag");
        color = intent.getIntExtra("color", 0);
        BusinessEntity businessEntity = MiveRoManager.getInstance(getActivity()).getBusinessByTag(businessTag);
        if (businessEntity != null) {
            reviewEntities = businessEntity.getReviewEntities();
        }

        // Setting the status bar colour needs API 21, so older versions keep their default status
        // bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getActivity().getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(darker(color));
        }
    }

    /**
     * Darkens a colour by scaling its HSV value by 0.8. For example, pure red 0xFFFF0000 has value
     * 1.0 and becomes 0xFFCC0000. HSVToColor always returns alpha 0xFF.
     */
    private int darker(int side) {
        float[] hsv = new float[3];
        Color.colorToHSV(side, hsv);
        hsv[2] *= 0.8f; // value component
        return Color.HSVToColor(hsv);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The user's existing review is fetched on resume until a reply has been received. Later
        // resumes keep whatever the user has typed. With no network nothing is requested and the
        // fields keep what they hold.
        if (!reviewLoaded && SettingsUtils.isNetworkAvailable(getContext())) {
            // Only the business tag is sent. The reply is read as an object that may hold
            // "review", with "content" and "score" inside.
            new ReviewEditer(getActivity(), new OnPostExecute<String>() {
                @Override
                public void onPostExecute(String response) {
                    progressBar.setVisibility(View.GONE);
                    // A null reply leaves reviewLoaded false, so a later resume tries again. The
                    // toast is skipped if the fragment has no context.
                    if (response == null) {
                        if (getContext() != null) {
                            Toast.makeText(getContext(), R.string.server_error, Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        // Marked as loaded before parsing, so a reply that cannot be parsed is not
                        // requested again either.
                        reviewLoaded = true;
                        Log.d("tag", "" + response);
                        JSONObject jsonObject = null;
                        try {
                            jsonObject = new JSONObject(response);

                            // Without a "review" key the fields keep what they hold; with one, its
                            // content and score overwrite them.
                            if (jsonObject.has("review")) {
                                JSONObject reviewJsonObject = jsonObject.getJSONObject("review");
                                commentEditText.setText(reviewJsonObject.getString("content"));
                                ratingBar.setRating(reviewJsonObject.getInt("score"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }).execute(businessTag);

        }
    }

}
