/*
 * Lets the user edit their profile. setUpViews fills the edit fields, gender choice and profile
 * image from the default SharedPreferences. submitChanges checks the input, writes it back to
 * those preferences and sends it to the server through ProfileEditer. handleResultOfApi then reads
 * the JSON reply and shows a toast or opens the profile. The change-photo button opens
 * AddPhotoDialog with this fragment as target and request code 12. onActivityResult uses that code
 * to reload the image from the "image" preference, and it also refreshes the right drawer's city
 * label.
 */
package com.mivero.ui.edit_profile;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.preference.PreferenceManager;
import androidx.fragment.app.FragmentManager;
import androidx.appcompat.app.AppCompatActivity;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.mivero.R;
import com.mivero.controller.MiveRoManager;
import com.mivero.controller.api.OnPostExecute;
import com.mivero.controller.api.ProfileEditer;
import com.mivero.data.data_structures.City;
import com.mivero.ui.BaseFragment;
import com.mivero.ui.NavigateImp;
import com.mivero.ui.TypefaceSpan;
import com.mivero.ui.detail.dialogs.AddPhotoDialog;
import com.mivero.ui.view.RightDrawer;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public class EditProfileFragment extends BaseFragment {

    private EditText bioEditText;
    private EditText nameEditText;
    private EditText city;
    private ImageView imageView;
    private EditText familyEditText;
    private EditText userNameEditText;
    private RightDrawer rightDrawer;
    private EditText twitterEditText;
    private EditText telegramEditText;
    private EditText nickNameEditText;
    private EditText instagramEditText;
    private RadioGroup genderRadioGroup;
    /**
     * Shared by setUpViews, the change-photo click listener and onActivityResult, so setUpViews
     * must assign it before any of those run.
     */
    private SharedPreferences preferences;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_edit_profile;
    }

    @Override
    protected void setUpViews(View view) {
        // Assigned first because every field below is filled from it.
        this.preferences = PreferenceManager.getDefaultSharedPreferences(getContext());
        nameEditText = (EditText) view.findViewById(R.id.name_content_edit_text);
        rightDrawer = (RightDrawer) view.findViewById(R.id.rightDrawer_activity_recent);
        familyEditText = (EditText) view.findViewById(R.id.family_content_edit_profile);
        nickNameEditText = (EditText) view.findViewById(R.id.nikname_content_edit_profile);
        bioEditText = (EditText) view.findViewById(R.id.bio_content_edit_profile);
        userNameEditText = (EditText) view.findViewById(R.id.username_content_edit_profile);
        twitterEditText = (EditText) view.findViewById(R.id.twitter_content_edit_profile);
        instagramEditText = (EditText) view.findViewById(R.id.instagram_content_edit_profile);
        telegramEditText = (EditText) view.findViewById(R.id.telegram_content_edit_profile);
        this.city = (EditText) view.findViewById(R.id.location_content_edit_profile);
        this.genderRadioGroup = (RadioGroup) view.findViewById(R.id.radioGroup_content_edit_profile);
        // Each field reads its own preference key and falls back to an empty string when the key
        // was never written.
        nameEditText.setText(preferences.getString("first-name", ""));
        familyEditText.setText(preferences.getString("last-name", ""));
        nickNameEditText.setText(preferences.getString("nickname", ""));
        city.setText(preferences.getString("profileCity", ""));
        userNameEditText.setText(preferences.getString("username", ""));
        bioEditText.setText(preferences.getString("bio", ""));
        telegramEditText.setText(preferences.getString("telegram", ""));
        instagramEditText.setText(preferences.getString("instagram", ""));
        twitterEditText.setText(preferences.getString("twitter", ""));
        Button cancel = (Button) view.findViewById(R.id.cancel_add_photo_dialog);
        this.imageView = (ImageView) view.findViewById(R.id.profile_content_edit_profile);
        ImageLoader imageLoader = ImageLoader.getInstance();
        imageLoader.displayImage(preferences.getString("image",""), imageView);
        // Gender is stored as a boolean, where true means female. A missing key reads as false, so
        // the male button is checked by default.
        genderRadioGroup.check(preferences.getBoolean("gender", false) ? R.id.female_content_edit_profile : R.id.male_content_edit_profile);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel closes the host activity without saving anything.
                getActivity().finish();
            }
        });
        setUpChangePhotoButton(view);
        setUpSubmitButton(view);
        setUpToolbar();
        // The toolbar done button and the submit button both lead to submitChanges.
        view.findViewById(R.id.done_app_bar_write_review).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitChanges();
            }
        });
    }

    private void setUpToolbar() {
        Drawable arrowDrawable = getResources().getDrawable(R.drawable.ic_arrow_back_primery);
        toolbar.setNavigationIcon(arrowDrawable);
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        // The title is a SpannableString so a custom typeface can span its whole length, from 0 to
        // s.length().
        SpannableString s = new SpannableString("ویرایش پروفایل");
        s.setSpan(new TypefaceSpan(getActivity(), "IRANSansMobile.ttf"), 0, s.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        toolbar.setTitle(s);
    }

    /**
     * Returns true if any character is not a letter a–z (either case, because of
     * CASE_INSENSITIVE), a digit, an underscore or a dot. For example, "Ali_2.k" gives false,
     * while "ali k" gives true because of the space.
     */
    private boolean isInValidUserName(String userName) {
        Pattern r = Pattern.compile("[^a-z0-9_.]",  Pattern.CASE_INSENSITIVE);
        Matcher matcher = r.matcher(userName);
        return matcher.find();
    }

    private void setUpSubmitButton(View view) {
        view.findViewById(R.id.submit_edit_profile).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submitChanges();
            }
        });
    }

    /**
     * The checks run in order, and the first that fails sets an error on its field and moves focus
     * there. Only when all pass are the values saved and sent.
     */
    public void submitChanges() {
        String name = nameEditText.getText().toString();
        String family = familyEditText.getText().toString();
        // Every "@" is removed and the result trimmed, so " @ali " becomes "ali" before
        // validation, saving and sending.
        String userName = userNameEditText.getText().toString().replace("@", "").trim();
        if (name.trim().isEmpty()) {
            nameEditText.setError(getResources().getText(R.string.error_field_required));
            nameEditText.requestFocus();
        } else if (userName.trim().isEmpty()) {
            userNameEditText.setError(getResources().getText(R.string.error_field_required));
            userNameEditText.requestFocus();
        } else if (isInValidUserName(userName)) {
            userNameEditText.setError(getResources().getText(R.string.error_persian_user_name));
            userNameEditText.requestFocus();
        } else if(name.length() > 15){
            nameEditText.setError(getString(R.string.long_name));
            nameEditText.requestFocus();
        } else if(family.length() > 15){
            familyEditText.setError(getString(R.string.long_family));
            familyEditText.requestFocus();
        } else {
            // Name, family, nickname and city are URL-encoded as UTF-8, so a space becomes "+" and
            // non-ASCII letters become %XX sequences.
            String nameEncode = null, familyEncode = null, nicknameEncode = null, placeEncode = null;
            try {
                nameEncode = URLEncoder.encode(name, "UTF-8");
                familyEncode = URLEncoder.encode(family, "UTF-8");
                nicknameEncode = URLEncoder.encode(nickNameEditText.getText().toString(), "UTF-8");
                placeEncode = URLEncoder.encode(city.getText().toString(), "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            // The preferences are written with commit, which is synchronous, before the request is
            // sent. The local values therefore change whatever the server later replies.
            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getContext());
            // Stores the raw, unencoded text, and gender as true when the female button is
            // checked.
            preferences.edit().putBoolean("gender", genderRadioGroup.getCheckedRadioButtonId() == R.id.female_content_edit_profile)
                    .putString("nickname", nickNameEditText.getText().toString())
                    .putString("first-name", name)
                    .putString("last-name", family)
                    .putString("username", userName)
                    .putString("telegram", telegramEditText.getText().toString())
                    .putString("instagram", instagramEditText.getText().toString())
                    .putString("twitter", twitterEditText.getText().toString())
                    .putString("bio", bioEditText.getText().toString())
                    .putString("profileCity", city.getText().toString()).commit();
            try {
                String telegram = telegramEditText.getText().toString().replace("@", "").trim();
                ProfileEditer editer = new ProfileEditer(getContext(), new OnPostExecute<String>() {
                    @Override
                    public void onPostExecute(String item) {
                        // The reply is dropped if the fragment is no longer attached to an
                        // activity by the time it arrives.
                        if (getActivity() != null)
                            handleResultOfApi(item);
                    }
                });
                // Ten arguments, in this order: encoded name, family and nickname, then "male" or
                // "female", then encoded city, then the username, which is only checked by the
                // regex and not encoded. Bio is trimmed and encoded. Telegram, Instagram and
                // Twitter are sent with "@" removed and trimmed, without encoding.
                editer.execute(nameEncode,
                        familyEncode,
                        nicknameEncode,
                        this.genderRadioGroup.getCheckedRadioButtonId() == R.id.male_content_edit_profile ? "male" : "female",
                        placeEncode, userName, URLEncoder.encode(bioEditText.getText().toString().trim(), "UTF-8"),
                        telegram, instagramEditText.getText().toString().replace("@", "").trim(), twitterEditText.getText().toString().replace("@", "").trim());
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
    }

    private void setUpChangePhotoButton(View view) {
        view.findViewById(R.id.edit_text_view_content_edit_profile).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog gets the stored "id" preference, false and -1. Setting this fragment
                // as target with request code 12 lets the dialog's result reach onActivityResult.
                AddPhotoDialog addPhotoDialog = AddPhotoDialog.newInstance(preferences.getString("id", ""), false, -1);
                FragmentManager fm = getFragmentManager();
                addPhotoDialog.setTargetFragment(EditProfileFragment.this, 12);
                addPhotoDialog.show(fm, "dialog");
            }
        });
    }

    /**
     * A null result shows the server-error toast. Otherwise the JSON "message" field decides:
     * "success" shows a toast and opens the profile, and any other value shows an error toast. If
     * the reply can't be parsed or has no "message", the JSONException is printed and no toast
     * appears.
     */
    private void handleResultOfApi(String result) {
        if (result == null) {
            if (getContext() != null)
                Toast.makeText(getContext(), R.string.server_error, Toast.LENGTH_SHORT).show();
        } else {
            try {
                JSONObject jsonResult = new JSONObject(result);
                if (jsonResult.getString("message").equals("success")) {
                    if (getContext() != null)
                        Toast.makeText(getContext(), "اعمال شد", Toast.LENGTH_LONG).show();
                    // Navigation follows a success, after the confirmation toast.
                    new NavigateImp().toProfile(getContext());
                } else if (getContext() != null)
                    Toast.makeText(getContext(), "خطا! دوباره سعی کنید", Toast.LENGTH_LONG).show();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // This runs for every result, whatever the request code. The drawer's city label uses the
        // stored "city" index, default 0, into the manager's city list; a stored 2, for example,
        // selects the third city.
        if (rightDrawer != null) {
            rightDrawer.initialize();
            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getContext());
            ArrayList<City> cities = MiveRoManager.getInstance(getContext()).getCities();
            TextView cityTextView = rightDrawer.getCityTextView();
            if (cityTextView != null) {
                int cityIndex = preferences.getInt("city", 0);
                City city = cities.get(cityIndex);
                cityTextView.setText("استان : " + city.getName());
            }
        }
        // Only a successful return from the photo dialog (code 12, RESULT_OK) reloads the image.
        // It re-reads the "image" preference, the same key setUpViews loads from.
        if (requestCode == 12 && resultCode == Activity.RESULT_OK) {
            ImageLoader imageLoader = ImageLoader.getInstance();
            imageLoader.displayImage(this.preferences.getString("image", ""), this.imageView);
        }
        // Called last, after this fragment's own handling.
        super.onActivityResult(requestCode, resultCode, data);
    }
}
