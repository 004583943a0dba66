/*
 * Displays the owner's business name, address and first phone number, and offers a form to add a
 * call-to-action text and link. Both use a tag taken from the host OwnerPanelActivity.
 * onCreateView binds the views and reads the tag before onResume uses them. onResume fetches the
 * business once through BusinessDetailsGetter and caches it in a field; later resumes redraw from
 * the cache via setUpUI. The form sends trimmed, URL-encoded values through OwnerCallToActionAdder
 * and reports the JSON reply with a toast.
 */
package com.mivero.ui.business_owner_panel;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.mivero.R;
import com.mivero.controller.JsonParser;
import com.mivero.controller.api.OnPostExecute;
import com.mivero.controller.api.business.BusinessDetailsGetter;
import com.mivero.controller.api.owner.OwnerCallToActionAdder;
import com.mivero.controller.utils.SettingsUtils;
import com.mivero.data.data_structures.BusinessEntity;
import com.mivero.data.data_structures.PhoneEntity;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class InformationFragment extends Fragment {

    private TextView nameTextView;
    private TextView addressTextView;
    private TextView phoneTextView;
    /**
     * Null until the first fetch returns. onResume uses it to choose between fetching and
     * redrawing.
     */
    private BusinessEntity business;
    /**
     * Read once in onCreateView from the host activity and sent with both requests to identify the
     * business.
     */
    private String tag;
    private ProgressBar progressBar;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_information, container, false);
        nameTextView = (TextView) view.findViewById(R.id.nameTextView);
        addressTextView = (TextView) view.findViewById(R.id.addressTextView);
        phoneTextView = (TextView) view.findViewById(R.id.phoneTextView);
        progressBar = (ProgressBar) view.findViewById(R.id.progressBar);

        // The cast requires the host to be an OwnerPanelActivity; any other host throws
        // ClassCastException here.
        tag = ((OwnerPanelActivity) getActivity()).getTag();

        setUpCallToActionButton(view);
        return view;
    }

    public void setUpCallToActionButton(View view) {
        final EditText text = (EditText) view.findViewById(R.id.text_first_add);
        final EditText link = (EditText) view.findViewById(R.id.link_first_add);
        view.findViewById(R.id.next_first_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both fields are trimmed before the empty check, so spaces alone fail. Only the
                // first empty field gets an error.
                if (text.getText().toString().trim().isEmpty()) {
                    text.setError("لطفا متن مورد نظر را وارد کنید");
                } else if (link.getText().toString().trim().isEmpty()) {
                    link.setError("لطفا لینک مورد نظر را وارد کنید");

                } else if (SettingsUtils.isNetworkAvailable(getContext())) {
                    try {
                        // Arguments go as tag, encoded text, encoded link. Form encoding turns a
                        // space into + and :// into %3A%2F%2F.
                        new OwnerCallToActionAdder(getContext(), new OnPostExecute<String>() {
                            @Override
                            public void onPostExecute(String s) {
                                // A reply after the fragment is detached is ignored, because the
                                // toasts need a context.
                                if (getContext() == null) {
                                    return;
                                }
                                try {
                                    JSONObject jsonObject = new JSONObject(s);
                                    // Only an exact success value shows the toast, and any other
                                    // value shows nothing. A missing message key throws
                                    // JSONException and shows the error toast.
                                    if (jsonObject.getString("message").equals("success")) {
                                        Toast.makeText(getContext(), "انجام شد", Toast.LENGTH_SHORT).show();
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    Toast.makeText(getContext(), "خطا! لطفا بعدا دوباره تلاش کنید", Toast.LENGTH_SHORT).show();
                                }


                            }
                        }).execute(tag, URLEncoder.encode(text.getText().toString().trim(), "UTF-8"), URLEncoder.encode(link.getText().toString().trim(), "UTF-8"));
                    } catch (UnsupportedEncodingException e) {
                        // Java always supports UTF-8, so this branch is not reached in practice.
                        e.printStackTrace();
                    }
                }


            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only a null business triggers a fetch. Once one is loaded, later resumes reuse it
        // without contacting the server.
        if (business == null) {
            progressBar.setVisibility(View.VISIBLE);
            // With no network the progress bar stays visible and the views keep their layout text
            // until a later resume finds a connection.
            if (SettingsUtils.isNetworkAvailable(getContext())) {
                new BusinessDetailsGetter(new OnPostExecute<String>() {
                    @Override
                    public void onPostExecute(String businessEntity) {
                        // The parsed entity replaces the cache before drawing, so setUpUI reads
                        // the new data.
                        business = JsonParser.parseBusiness(businessEntity);
                        setUpUI();
                    }
                }, getContext()).execute(tag);
            }
        } else
            setUpUI();

    }

    public void setUpUI() {
        // Requires business to be set. Only the first phone number is shown, even when several
        // exist.
        final ArrayList<PhoneEntity> phoneEntities = business.getPhoneEntities();
        if (phoneEntities == null || phoneEntities.isEmpty()) {
            phoneTextView.setText("تلفن موجود نیست.");
        } else {
            phoneTextView.setText("تلفن : " + phoneEntities.get(0).getNumber());
        }
        nameTextView.setText(business.getName());
        // An empty address string is replaced by a not-available note; any other value is shown
        // after the address label.
        addressTextView.setText("آدرس : " + ("".equals(business.getAddress()) ? "موجود نیست" : business.getAddress()));
        // Hiding the bar here ends the loading state started in onResume.
        progressBar.setVisibility(View.GONE);
    }
}
