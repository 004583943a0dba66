/*
 * Shows a dialog where the user writes or edits a review, with a text and a smile-bar rating, for
 * the item identified by the tag argument. The caller builds it through newInstance, which fills
 * the arguments that onCreate reads. createView inflates the layout, stores the text field, rating
 * bar and analytics tracker in fields, and wires the cancel, submit and photo buttons. On resume,
 * ReviewEditer fetches any existing review and its callback fills those same fields, so they must
 * already be set by then. Submit checks the input, sends it through ReviewSender, then hands over
 * to AddPhotoDialog and dismisses itself.
 */
package com.mivero.ui.detail.dialogs;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.mivero.MiveroApplication;
import com.mivero.R;
import com.mivero.controller.api.OnPostExecute;
import com.mivero.controller.api.ReviewEditer;
import com.mivero.controller.api.ReviewSender;
import com.mivero.controller.utils.SettingsUtils;
import com.mivero.ui.BaseSlideDialog;
import com.mivero.ui.detail.SmileBar;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps the item key and accent colour from its arguments and the views its callbacks read later.
 */
public class CommentDialog extends BaseSlideDialog {


    /**
     * Item key, passed first to both ReviewEditer and ReviewSender and forwarded to
     * AddPhotoDialog.
     */
    private String tag;
    /**
     * Accent colour used to tint the title background and forwarded to AddPhotoDialog.
     */
    private int color;
    private EditText comment;
    private SmileBar ratingBar;
    /**
     * Assigned in createView; every click handler sends its analytics event through it.
     */
    private Tracker tracker;
    /**
     * Set only when the fetch returns a non-null reply, so a server error leaves it false and the
     * next resume fetches again.
     */
    private boolean reviewLoaded;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assumes the arguments bundle set by newInstance; without it the reads below have no
        // bundle to read from.
        Bundle bundle = getArguments();
        tag = bundle.getString("tag");
        color = bundle.getInt("color");

    }

    @Override
    public void onResume() {
        super.onResume();
        // An existing review is fetched on resume until a reply has been received. Later resumes
        // keep whatever the user has typed. Without a network the fields are left untouched.
        if (!reviewLoaded && SettingsUtils.isNetworkAvailable(getContext()))
            new ReviewEditer(getActivity(), new OnPostExecute<String>() {
                @Override
                public void onPostExecute(String result) {
                    if (getActivity() != null) {

                        if (result == null) {
                            if (getContext() != null)
                                Toast.makeText(getContext(), R.string.server_error, Toast.LENGTH_SHORT).show();

                        } else {
                            reviewLoaded = true;
                            // prefill the dialog with the user's existing review
                            try {
                                JSONObject jsonObject = new JSONObject(result);
                                // A reply without a "review" object leaves both fields as they
                                // are, which is the case for a user with no earlier review.
                                if (jsonObject.has("review")) {
                                    JSONObject reviewData = jsonObject.getJSONObject("review");
                                    // If "content" exists but "score" is missing, getInt throws
                                    // after the text is filled, so the text is kept and the rating
                                    // is not.
                                    comment.setText(reviewData.getString("content"));
                                    ratingBar.setRating(reviewData.getInt("score"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                    }
                }
            }).execute(tag);
    }

    @Override
    protected View createView() {
        final FragmentActivity context = getActivity();
        // The cast requires the app's Application class to be MiveroApplication.
        Tracker t = ((MiveroApplication) context.getApplication()).getTracker();
        tracker = t;
        View view = context.getLayoutInflater().inflate(R.layout.comment_dialog, null);
        TextView title = (TextView) view.findViewById(R.id.comment_here_comment_dialog);
        Drawable bg = title.getBackground();
        // SRC_IN keeps the shape and transparency of the background drawable and paints it in the
        // accent colour.
        bg.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        title.setTextColor(Color.WHITE);

        view.findViewById(R.id.cancel_add_photo_dialog).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
                tracker.send(new HitBuilders.EventBuilder()
                        .setAction(getString(R.string.click))
                        .setCategory(getString(R.string.write_review))
                        .setLabel(getString(R.string.review_dismissed))
                        .build());

            }
        });

        comment = (EditText) view.findViewById(R.id.comment_text_comment_dialog);
        final Button submit = (Button) view.findViewById(R.id.comment_comment_dialog);
        setUpRatingBar(view);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in this order: empty text first, then a zero rating, then whether a
                // user id is stored. Only the first check also shakes the button.
                Editable text = comment.getText();
                if (TextUtils.isEmpty(text)) {
                    submit.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.shake_error));
                    if (getContext() != null)
                        Toast.makeText(getContext(), "وارد کردن متن نظر الزامی است", Toast.LENGTH_LONG).show();
                } else if (ratingBar.getRating()==0){
                    if (getContext() != null)
                        Toast.makeText(getContext(), "برای ثبت نظر حتما باید به کسب\u200cو\u200cکار ستاره دهید", Toast.LENGTH_LONG).show();
                } else {
                    SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(getContext());
                    // An empty "id" preference, the default used here, is treated as not signed in
                    // and stops the send.
                    String reviewer = pref.getString("id", "");
                    if ("".equals(reviewer)) {
                        Toast.makeText(getContext(), "برای ثبت نظر باید وارد حساب کاربری خود شوید", Toast.LENGTH_LONG).show();
                    } else {
                        try {
                            // The text is URL-encoded before being passed on, so for example "a b"
                            // becomes "a+b".
                            final String textString = URLEncoder.encode(text.toString(), "UTF-8");
                            new ReviewSender(getActivity(), new OnPostExecute<String>() {
                                @Override
                                public void onPostExecute(String result) {
                                    Activity activity = getActivity();
                                    try {

                                        // The request can finish after the dialog has been
                                        // detached, or fail with a null result that ReviewSender
                                        // has already reported. Without an activity or a result,
                                        // no toast, dialog switch or tracking is attempted.
                                        if (activity != null && result != null) {
                                            String message = new JSONObject(result).getString("message");
                                            // A message such as "Points:5" becomes "5" after the
                                            // prefix is removed and is shown under the
                                            // comment_sent text.
                                            if (message.contains("Points")) {
                                                String point = message.replace("Points:", "");
                                                if (getContext() != null)
                                                Toast.makeText(getContext(),
                                                        getString(R.string.comment_sent) + "\n" + point + " امتیاز", Toast.LENGTH_LONG)
                                                        .show();
                                            }else if (message.contains("Edit Successful")){
                                                Toast.makeText(getContext(), "نظر شما ویرایش شد", Toast.LENGTH_LONG).show();
                                            }
                                            else {
                                                if (getContext() != null)
                                                    Toast.makeText(getContext(),
                                                            R.string.comment_error, Toast.LENGTH_LONG)
                                                            .show();
                                            }

                                            // Any message that parses moves on to the photo
                                            // dialog, including the error branch. The target
                                            // fragment is passed along so results reach the same
                                            // fragment.
                                            AddPhotoDialog dialog = AddPhotoDialog.newInstance(tag, true, color);
                                            dialog.setTargetFragment(getTargetFragment(), 0);
                                            InterfaceHolder.get().showDialog(dialog);
                                            dismissAllowingStateLoss();
                                            tracker.send(new HitBuilders.EventBuilder()
                                                    .setAction(getString(R.string.click))
                                                    .setCategory(getString(R.string.write_review))
                                                    .setLabel(getString(R.string.review_done_from_dialog))
                                                    .build());


                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }).execute(tag, reviewer, textString,String.valueOf(ratingBar.getRating()));
                            // Disabled as soon as the request starts, so repeated taps cannot send
                            // the same review twice.
                            submit.setEnabled(false);
                        } catch (UnsupportedEncodingException e) {
                            // If encoding fails, nothing is sent and the submit button stays
                            // enabled.
                            e.printStackTrace();
                        }
                    }

                }
            }
        });

        // Lets the user skip the text review and go straight to adding a photo, with its own
        // analytics label.
        view.findViewById(R.id.photo_comment_dialog).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddPhotoDialog dialog = AddPhotoDialog.newInstance(tag, true, color);
                dialog.setTargetFragment(getTargetFragment(), 0);
                InterfaceHolder.get().showDialog(dialog);
                dismissAllowingStateLoss();
                tracker.send(new HitBuilders.EventBuilder()
                        .setAction(getString(R.string.click))
                        .setCategory(getString(R.string.write_review))
                        .setLabel(getString(R.string.review_dismissed_to_photo))
                        .build());

            }
        });
        return view;
    }

    /**
     * Looks up the rating bar and its description label. The listener reads the comment field when
     * it fires, so createView assigns comment before calling this.
     */
    private void setUpRatingBar(View view) {
        ratingBar = (SmileBar) view.findViewById(R.id.starBar_comment_dialog);
        final TextView rateTextView = (TextView) view.findViewById(R.id.rateDesc_comment_dialog);
        ratingBar.setOnRatingSliderChangeListener(new SmileBar.OnRatingSliderChangeListener() {
            @Override
            public void onPendingRating(int value) {

                String desc = "";
                String hint = "";
                // Each value from 1 to 5 has its own label and hint. Value 0, or any value outside
                // 0 to 5, leaves both empty, which clears the label and the text field's hint.
                switch (value) {
                    case 0:
                        break;
                    case 1:
                        desc = "خیلی بد";
                        hint = "چرا دوست نداشتی؟ نظرت رو اینجا بنویس";
                        break;
                    case 2:
                        hint = "چرا خوشت نیومد؟ با بقیه در میون بذار";
                        desc = "بد";
                        break;
                    case 3:
                        desc = "متوسط";
                        hint = "متوسط؟ میشه یه کم بیشتر توضیح بدی؟ اینجا بنویس";
                        break;
                    case 4:
                        hint = "تجربه\u200cی خوب خودت رو بنویس و با بقیه به اشتراک بذار";
                        desc = "خوب";
                        break;
                    case 5:
                        hint = "چه عالی! تجربه ت رو با بقیه هم به اشتراک بذار";
                        desc = "خیلی خوب";
                        break;
                }
                rateTextView.setText(desc);
                comment.setHint(hint);
            }

            // Only pending changes update the UI. Final and cancelled ratings are ignored, and
            // submit reads the value straight from the bar.
            @Override
            public void onFinalRating(int value) {

            }

            @Override
            public void onCancelRating() {

            }
        });
    }

    /**
     * Puts the tag, colour and body text colour into the arguments, so they come back through
     * getArguments when the dialog is recreated.
     */
    public static CommentDialog newInstance(String tag, int color, int bodyTextColor) {
        CommentDialog dialog = new CommentDialog();
        Bundle bundle = new Bundle();
        bundle.putString("tag", tag);
        bundle.putInt("color", color);
        bundle.putInt("textColor", bodyTextColor);
        dialog.setArguments(bundle);
        return dialog;
    }
}
