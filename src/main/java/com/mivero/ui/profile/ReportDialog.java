/*
 * Shows a centered alert dialog with a transparent background for reporting a user, whose id
 * arrives in the fragment arguments under "id" as set by newInstant. onCreate reads that id before
 * onCreateDialog builds the dialog: createView inflates the report layout and wires the cancel and
 * submit buttons, and createDialog wraps that view in an AlertDialog. Submit sends the id and the
 * URL-encoded description through UserReporter, but only when a network is available. A non-null
 * result shows a toast and closes the dialog, while a null result leaves it open.
 */
package com.mivero.ui.profile;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AutoCompleteTextView;
import android.widget.Toast;

import com.mivero.R;
import com.mivero.controller.api.OnPostExecute;
import com.mivero.controller.api.profile.UserReporter;
import com.mivero.controller.utils.SettingsUtils;
import com.mivero.ui.ImprovedDialogFragment;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class ReportDialog extends ImprovedDialogFragment {

    private String userId;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // getArguments is dereferenced without a check, so the fragment has to be created through
        // newInstant or otherwise given arguments; a bundle without "id" leaves userId null.
        userId = bundle.getString("id");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        Window window = getDialog().getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
        }

        Display display = getActivity().getWindowManager().getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);
        return super.onCreateView(inflater, container, savedInstanceState);

    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        //get the main view
        View v = createView();
        // onViewCreated is called by hand because the view goes into an AlertDialog instead of
        // being returned from onCreateView, so the lifecycle would not pass it to that hook.
        onViewCreated(v, savedInstanceState);
        return createDialog(v);
    }

    private View createView() {
        ///////////////////////////// set up main view
        FragmentActivity a = getActivity();
        LayoutInflater inflater = a.getLayoutInflater();
        // Inflated with a null parent because the AlertDialog builder attaches it later, so no
        // parent layout params are applied at this point.
        View v = inflater.inflate(R.layout.report_dialog, null);
        ///////////////////////////// set up views
        final AutoCompleteTextView description = (AutoCompleteTextView) v.findViewById(R.id.description_edit);
        ///////////////////////////// adding listeners
        v.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This dismissal tolerates state loss, so the button still works after the host
                // has saved its instance state.
                dismissAllowingStateLoss();
            }
        });
        v.findViewById(R.id.submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // With no network, nothing is sent and the dialog stays open without any message.
                if(SettingsUtils.isNetworkAvailable(getContext())) {
                    try {
                        String encodedDes = description.getText().toString();
                        // The description is percent-encoded as UTF-8 before it is passed, so "a
                        // b&c" becomes "a+b%26c". execute receives the user id first and the
                        // encoded text second.
                        new UserReporter(new OnPostExecute<String>() {
                            @Override
                            public void onPostExecute(String result) {
                                // The request can finish after the fragment has detached;
                                // getActivity is then null, and the result is dropped so
                                // getContext and dismissal are not used on a detached fragment.
                                if(getActivity() == null)
                                    return;
                                if (result != null) {
                                    Toast.makeText(getContext(), "\u06af\u0632\u0627\u0631\u0634 \u0634\u0645\u0627 \u0627\u0631\u0633\u0627\u0644 \u0634\u062f", Toast.LENGTH_SHORT).show();
                                    dismissAllowingStateLoss();
                                }
                            }
                        }, getContext()).execute(userId,
                                URLEncoder.encode(encodedDes, "UTF-8"));
                    } catch (UnsupportedEncodingException e) {
                        // UTF-8 is always available on the platform, so this branch is not
                        // expected to run; if it did, nothing would be sent and the dialog would
                        // stay open.
                        e.printStackTrace();
                    }
                }


            }
        });

        return v;
    }

    private Dialog createDialog(View view) {

        FragmentActivity a = getActivity();

        // 대화 상자를 생성하기 위해 빌더 클래스를 사용합니다.
        AlertDialog.Builder builder = new AlertDialog.Builder(a);
        // 어떤보기를 채울 것인지.
        //만든 메인 뷰를 사용합니다.
        builder.setView(view);
        AlertDialog dialog = builder.create();
        Window window = dialog.getWindow();
        if (window != null) {
            // The transparent window background lets the layout's own drawing show instead of the
            // default dialog frame.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // Touching outside the dialog closes it, just like the cancel button.
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    /**
     * Stores the given string as the "id" argument that onCreate reads. Arguments survive fragment
     * recreation, which constructor parameters would not.
     */
    public static ReportDialog newInstant(String numberString) {

        ReportDialog dialog = new ReportDialog();
        Bundle arg = new Bundle();
        arg.putString("id", numberString);
        dialog.setArguments(arg);
        return dialog;
    }

}
