/*
 * Shows the invite-friends screen and shares an invitation text through the system chooser. Its
 * state depends on whether the default shared preferences hold a user id. Without one it hides the
 * code view and offers a login dialog; with one it shows the code view and fetches the user's
 * referral code. The login dialog is opened with request code 25, and a RESULT_OK result for that
 * code rebuilds the screen and fetches the code. The fetched code is kept in yourCode and inserted
 * into the shared text.
 */
package com.mivero.ui.invite_friends;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.mivero.R;
import com.mivero.controller.api.OnPostExecute;
import com.mivero.controller.api.ReferalCodeGetter;
import com.mivero.ui.BaseFragment;
import com.mivero.ui.TypefaceSpan;
import com.mivero.ui.login.LoginDialog;

import org.json.JSONException;
import org.json.JSONObject;

public class InviteFriendsFragment extends BaseFragment{
    private TextView messageTextView;
    private TextView message2;
    private TextView codeTextView;
    /**
     * loggedInText and yourCode start empty, so a guest's shared text carries only the invitation
     * and the download link.
     */
    private String loggedInText = "";
    private String yourCode = "";
    /**
     * Read from preferences in setUpUi; an empty string means no user is logged in.
     */
    private String userId;
    private SharedPreferences preferences;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_invite_friends;
    }

    @Override
    protected void setUpViews(View view) {

        messageTextView = (TextView) view.findViewById(R.id.referal_message);
        message2 = (TextView) view.findViewById(R.id.referal_message2);

        View inviteButton = view.findViewById(R.id.submit_content_claim);
        codeTextView = (TextView) view.findViewById(R.id.referal_code);
        setUpToolBar(view);
        setUpUi();
        inviteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openSharingApps();
            }
        });



    }

    private void setUpUi() {

        String messageString = "";
        // A missing id yields the default empty string, which selects the guest branch.
        userId = preferences.getString("id", "");
        if ("".equals(userId)) {
            codeTextView.setVisibility(View.GONE);
            messageString = "میتونید دوستاتون رو با کد مخصوص خودتون دعوت کنید تا امتیاز بگیرید.";
            message2.setText(Html.fromHtml(getString(R.string.b_l)));

            // Tapping the second message is the guest's way into the login dialog.
            message2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showLoginDialog();

                }
            });

        } else {
            messageString = "با دعوت هر یک از دوستانتان 1000 امتیاز بگیرید و به جایزه نزدیک تر شوید.";
            codeTextView.setVisibility(View.VISIBLE);
            message2.setBackgroundColor(Color.WHITE);
            message2.setText("فقط باید به دوستاتون بگید کد مخصوص شمارو توی اپلیکیشن وارد کنند");

            // Prefix for the shared text; openSharingApps appends the fetched code after it.
            loggedInText = "با زدن کد من امتیاز بگیر و برنده نهایی جایزه باش\n" +
                    "کد من : ";

        }

        messageTextView.setText(messageString);

    }

    public void showLoginDialog() {

        FragmentManager fm;
        LoginDialog logInFragment;
        logInFragment = new LoginDialog();
        // Request code 25 must match the check in onActivityResult, which reacts to a successful
        // login.
        logInFragment.setTargetFragment(this,25);
        fm = getActivity().getSupportFragmentManager();
        logInFragment.show(fm,"login");
    }

    private void setUpToolBar(View view) {
        toolbar = (Toolbar) view.findViewById(R.id.toolbar_activity_more_images);
        Drawable dr = getResources().getDrawable(R.drawable.ic_arrow_back_primery);
        toolbar.setNavigationIcon(dr);

        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        SpannableString s = new SpannableString("دعوت از دوستان");
        // The custom typeface span covers the whole title, from 0 to its length.
        s.setSpan(new TypefaceSpan(getActivity(), "IRANSansMobile.ttf"), 0, s.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        toolbar.setTitle(s);

    }

    private void openSharingApps() {
        Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");

        // Joins the invitation, loggedInText, yourCode and a download link; until a code arrives,
        // yourCode adds nothing.
        String shareBody = " من دارم از این اپلیکیشن استفاده میکنم و با حاضری زدن دوستان جدیدی پیدا کردم،" +
                " گفتم شاید تو هم دلت بخواد عضو دیتاشهر بشی :)\n" + loggedInText + yourCode + "\n" +
                "لینک دانلود:\nhttp://app.download-host.example/Z5RM/VNblMxeMaF";
        sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
        startActivity(Intent.createChooser(sharingIntent, "برنامه مورد نظر جهت اشتراک گذاری را انتخاب کنید"));
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request code 25 re-reads the stored id, switches the screen
        // to its logged-in state and requests the code.
        if (requestCode == 25 && resultCode == Activity.RESULT_OK) {
            setUpUi();
            getreferalcode();
            Log.d("tag", "set up ui");


        }
        Log.d("tag25", "on activity result" + requestCode + " : " +resultCode);

    }
    public void getreferalcode(){
        // The request is started with userId; the callback updates yourCode and the code view when
        // the response arrives.
        ReferalCodeGetter referalCodeGetter = new ReferalCodeGetter(getActivity(), new OnPostExecute<String>() {
            @Override
            public void onPostExecute(String s) {
                // Skips the update when the code view was never looked up.
                if (codeTextView!=null) {
                    try {
                        JSONObject jsonObject = new JSONObject(s);
                        // A response without a referral-code key leaves yourCode and the view
                        // unchanged; malformed JSON is only printed.
                        if(jsonObject.has("referral-code")){

                            yourCode = jsonObject.getString("referral-code");
                            codeTextView.setText("کد شما : "+yourCode);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        referalCodeGetter.execute(userId);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetches the code on every resume, but only when a user id was found.
        if (!"".equals(userId)){
            getreferalcode();
        }
    }
}
