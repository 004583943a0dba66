/*
 * Lets the user choose between two follow-up dialogs for a place, passing on the tag, the colors
 * and, for one of them, the name received as arguments. The GPS-based choice opens ImHereDialog
 * only when location is on; otherwise it asks for the GPS setting and waits for request code 12.
 * The other choice opens CommentDialog straight away. Each choice is logged to analytics and
 * closes this dialog.
 */
package com.mivero.ui.detail.dialogs;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;

import com.mivero.MiveroApplication;
import com.mivero.R;
import com.mivero.controller.utils.SettingsUtils;
import com.mivero.ui.BaseSlideDialog;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

public class ChooseCheckinTypeDialog extends BaseSlideDialog {

    private int color;
    private String tag;
    private int bodyTextColor;
    private String name;
    private Tracker tracker;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args=getArguments();
        // Arguments are read without a null check, so the dialog must be built with newInstance; a
        // missing color or textColor reads as 0.
        tag=args.getString("tag");
        color=args.getInt("color");
        bodyTextColor=args.getInt("textColor");
        name=args.getString("name");
    }

    @Override
    protected View createView() {

        FragmentActivity activity=getActivity();
        MiveroApplication application=(MiveroApplication)activity.getApplication();
        tracker=application.getTracker();
        LayoutInflater inflater=activity.getLayoutInflater();
        View v=inflater.inflate(R.layout.checkin_dialog,null);
        v.findViewById(R.id.cameraButton_check_in_dialog).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When this check fails, no dialog is opened and the user is sent to the GPS
                // settings request instead.
                if(SettingsUtils.isGPSOn(getActivity(), true)){
                    ImHereDialog dialog=ImHereDialog.newInstance(tag,color,bodyTextColor,name);
                    InterfaceHolder.get().showDialog(dialog);
                    dismissAllowingStateLoss();
                    tracker.send(new HitBuilders.EventBuilder()
                            .setAction(getString(R.string.click))
                            .setCategory(getString(R.string.checkin_been_here))
                            .setLabel(getString(R.string.checkin_dialog_opened))
                            .build());
                }else {
                    // Request code 12 matches the check in onActivityResult below.
                    SettingsUtils.requestGpsSettings(getActivity(), 12);
                }
            }
        });
        v.findViewById(R.id.been_here_checkin_dialog).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // CommentDialog gets the same tag and colors but not the name.
                CommentDialog dialog= CommentDialog.newInstance(tag,color,bodyTextColor);
                InterfaceHolder.get().showDialog(dialog);
                dismissAllowingStateLoss();
                tracker.send(new HitBuilders.EventBuilder()
                        .setAction(getString(R.string.click))
                        .setCategory(getString(R.string.checkin_been_here))
                        .setLabel(getString(R.string.beenhere_dialog_opened))
                        .build());
            }
        });

        return v;
    }

    public static ChooseCheckinTypeDialog newInstance(String tag,int color,int textColor,String name) {
        ChooseCheckinTypeDialog dialog=new ChooseCheckinTypeDialog();
        Bundle bundle=new Bundle();
        bundle.putString("tag",tag);
        bundle.putInt("color",color);
        bundle.putInt("textColor",textColor);
        bundle.putString("name",name);
        dialog.setArguments(bundle);

        return dialog;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A successful GPS settings result only dismisses this dialog; ImHereDialog is not opened
        // from here, and super is not called.
        if(requestCode==12&&resultCode==Activity.RESULT_OK){
            dismissAllowingStateLoss();
        }
    }
}
