/*
 * Shows a scrollable agreement text and, when its button is pressed, stores the acceptance in
 * SharedPrefsRepository and moves on to the next screen. The next screen is chosen from stored
 * state in this order: no getXAuth value goes to StartActivity, incomplete setup goes to
 * SignUpActivity, an unfinished intro goes to IntroActivity, and otherwise MainActivity opens in a
 * cleared task. This screen then finishes.
 */
package com.mivero.ui.intro;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mivero.R;
import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.ui.login.StartActivity;
import com.mivero.ui.main.MainActivity;
import com.mivero.ui.signup.SignUpActivity;

public class GoogleAgreeActivity extends AppCompatActivity {

    @BindView(R.id.tv_agree)
    public TextView tvAgree;

    public SharedPrefsRepository sharedPrefsRepository;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_google_agree);
        ButterKnife.bind(this,getWindow().getDecorView());
        sharedPrefsRepository = new SharedPrefsRepository(this);
        // ScrollingMovementMethod lets the TextView scroll long text by itself, without a
        // surrounding scroll container; the text is two string resources joined end to end.
        tvAgree.setMovementMethod(new ScrollingMovementMethod());
        tvAgree.setText(getString(R.string.google_agree) + getString(R.string.google_agree2));
    }

    /**
     * Does nothing when mContext's class is exactly mClass. With finish true, NEW_TASK plus
     * CLEAR_TASK discards the existing task, so the target becomes its only activity. Failures are
     * printed and swallowed, so the caller carries on either way.
     */
    public void launchActivity(Context mContext, Class mClass , boolean finish) {
        try {
            if (!mContext.getClass().equals(mClass)){
                Intent intent = new Intent(mContext, mClass);
                if (finish){
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                }
                startActivity(intent);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.btn_agree)
    public void btnAgreeClick(){
        // Stored before routing, so the acceptance is saved whichever screen comes next.
        sharedPrefsRepository.putBooleanCache("isAgreeGoogle",true);
        if (sharedPrefsRepository.getXAuth()==null){
            launchActivity(this,StartActivity.class,false);
        }else {
            if (sharedPrefsRepository.getXAuth()!=null && !sharedPrefsRepository.isSetupComplete()){
                launchActivity(this,SignUpActivity.class,false);
            }else {
                if (sharedPrefsRepository.getXAuth()!=null && !sharedPrefsRepository.isFinishIntro()){
                    launchActivity(this, IntroActivity.class,false);
                }else {
                    launchActivity(this, MainActivity.class,true);
                }
            }
        }
        // Runs even when launchActivity skipped or failed, so back never returns to the agreement.
        finish();
    }

}
