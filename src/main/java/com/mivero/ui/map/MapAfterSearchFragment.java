/*
 * Runs the app bar shown over the map after a search: a place field that can switch to a near-me
 * mode, and a filter button that opens the map's drawer. The target fragment is cast to both
 * SearchFragment and MapsFragment, so it must be an instance of both; the search text and the
 * search listener come from its search view. A search runs through searchNearBy, either from the
 * near-me button with GPS on or from the keyboard search action, and passes the search text to
 * that listener. onActivityResult puts a voice recognition result into the search box and applies
 * the outcome of the GPS settings prompt.
 */
package com.mivero.ui.map;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.speech.RecognizerIntent;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.drawerlayout.widget.DrawerLayout;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.mivero.MiveroApplication;
import com.mivero.R;
import com.mivero.controller.MiveRoManager;
import com.mivero.controller.utils.SettingsUtils;
import com.mivero.controller.utils.Util;
import com.mivero.data.data_structures.ConstantStrings;
import com.mivero.ui.BaseFragment;
import com.mivero.ui.SearchFragment;
import com.mivero.ui.view.SearchViewLayout;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.lang.reflect.Field;
import java.util.ArrayList;

public class MapAfterSearchFragment extends BaseFragment {
    private AutoCompleteTextView placeEditText;
    /**
     * Read from the default shared preferences in onCreate; when true the near-me button shows
     * only while the place field has focus and the hint reads near me.
     */
    private boolean isNearMe;
    private View nearMeButton;
    /**
     * Request code for speech recognition results, matched in onActivityResult.
     */
    public static final int REQ_CODE_SPEECH_INPUT = 26;
    private SearchFragment searchFragment;
    private Tracker tracker;


    public MapAfterSearchFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isNearMe = PreferenceManager.getDefaultSharedPreferences(getContext()).getBoolean("near me",false);
    }

    public AutoCompleteTextView getPlaceEditText() {
        return placeEditText;
    }

    @Override
    protected void setUpViews(View view) {
        // tracker and searchFragment must be set before setUpPlaceEditText, whose listeners and
        // fromTag check use searchFragment.
        tracker = ((MiveroApplication) getActivity().getApplication()).getTracker();
        searchFragment = (SearchFragment) getTargetFragment();
        setUpPlaceEditText(view);
        setUpFilterButton(view);
    }



    private void setUpFilterButton(View view) {
        final DrawerLayout drawerLayout = ((MapsFragment)getTargetFragment()).getDrawerLayout();
        view.findViewById(R.id.filter_button_app_bar_after_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Above API 17 the drawer opens from the END edge, otherwise from START; the
                // keyboard is hidden either way.
                if( Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR1 )
                    drawerLayout.openDrawer(Gravity.END);
                else
                    drawerLayout.openDrawer(Gravity.START);
                Util.hideInputMethod(view);
            }
        });
    }

    private void setUpPlaceEditText(View v) {
        placeEditText = ((AutoCompleteTextView) v.findViewById(R.id.place_edit_text_app_bar_after_search));
        // Only for city id "31" does the place field get autocomplete from ConstantStrings.places,
        // with suggestions after a single typed character.
        if("31".equals(MiveRoManager.getInstance(getContext()).getCurrentCityId())) {

            ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(getContext(), R.layout.text_view_layout, ConstantStrings.places);
            placeEditText.setAdapter(arrayAdapter);
            placeEditText.setThreshold(1);
        }
        final LinearLayout placeBox = (LinearLayout) v.findViewById(R.id.place_box_app_bar_after_search);
        nearMeButton = v.findViewById(R.id.near_me_button_app_bar_after_search);
        if( ! isNearMe )
            nearMeButton.setVisibility(View.VISIBLE);
        nearMeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With GPS on, the field is set to near me and the button hidden; an empty search
                // box takes the focus instead of starting a search. With GPS off, the settings
                // prompt uses request code 12, handled in onActivityResult.
                if( SettingsUtils.isGPSOn(getActivity(),true) ) {
                    placeEditText.setText(R.string.near_me);
                    nearMeButton.setVisibility(View.GONE);
                    placeEditText.clearFocus();
                    EditText searchEditText = searchFragment.getSearchViewLayout().getSearchEditText();
                    if ("".equals(searchEditText.getText().toString().trim()))
                        searchEditText.requestFocus();
                    else
                        searchNearBy(placeBox);
                }else{
                    SettingsUtils.requestGpsSettings(getActivity(),12);
                }
            }
        });
        placeEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // The box turns white while focused, and every focus change first resets the hint
                // to the where prompt.
                placeBox.setBackgroundColor(b ? Color.WHITE : Color.parseColor("#e1e1fb"));
                placeEditText.setHint(R.string.where);
                if( isNearMe )
                    nearMeButton.setVisibility(b ? View.VISIBLE : View.GONE);
                // On losing focus in near-me mode, a near-me text is cleared and moved into the
                // hint, so the choice is kept in the hint rather than the text.
                if( ! b && placeEditText.getHint().toString().equals(getString(R.string.where)) && isNearMe )
                    placeEditText.setHint(R.string.near_me);
                if( ! b && placeEditText.getText().toString().equals(getString(R.string.near_me)) && isNearMe ) {
                    placeEditText.setText("");
                    placeEditText.setHint(R.string.near_me);
                }
            }
        });
        placeEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if( actionId == EditorInfo.IME_ACTION_SEARCH ){
                    // The place is read from the hint, which holds the near-me choice after focus
                    // is lost.
                    String place =  placeEditText.getHint().toString();
                    Log.d("tag1",place);
                    EditText searchEditText = searchFragment.getSearchViewLayout().getSearchEditText();
                    String query = searchEditText.getText().toString().trim();
                    Log.d("tag1",query);
                    // With an empty search query a toast is shown, the place field loses focus and
                    // the action is not consumed; otherwise searchNearBy runs and true consumes
                    // the action.
                    if(place.equals(R.string.where) || "".equals(query) ){
                        if("".equals(query)) {
                            if(getContext() != null)
                                Toast.makeText(getContext(), "نام کسب‌و‌کار را وارد کنید", Toast.LENGTH_LONG).show();
                            placeEditText.clearFocus();
                        }
                        return false;
                    }else {
                        searchNearBy(placeBox);
                        return true;
                    }
                }
                return false;
            }
        });
        // The fromTag flag is used once: the place field takes focus and the flag is cleared.
        if( searchFragment.getSearchViewLayout().isFromTag() ) {
            placeEditText.requestFocus();
            searchFragment.getSearchViewLayout().setFromTag(false);
        }
        if (!isNearMe)
            placeEditText.setHint(getString(R.string.where));

    }

    /**
     * Passes only the current search text to the search listener's onFinished; the place field's
     * value is not passed here. The keyboard is hidden afterwards.
     */
    public void searchNearBy(LinearLayout placeBox) {
        SearchViewLayout searchViewLayout = searchFragment.getSearchViewLayout();
        searchViewLayout.getmSearchListener().onFinished(searchViewLayout.getSearchEditText().getText().toString());
        Util.hideInputMethod(placeBox);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Opens the keyboard on the place field once the view exists.
        Util.showInputMethod(placeEditText);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.app_bar_after_search_map;
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.d("tag","on fragment result");
        switch (requestCode) {
            case REQ_CODE_SPEECH_INPUT: {
                Log.d("tag","it's speech");
                if (resultCode == Activity.RESULT_OK && null != data) {
                    Log.d("tag","recognized");
                    ArrayList<String> result =
                            data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                    ((SearchFragment) getTargetFragment()).getSearchViewLayout().getSearchEditText().setText(result.get(0));
                    tracker.send(new HitBuilders.EventBuilder()
                            .setAction(getString(R.string.click))
                            .setCategory(getString(R.string.search))
                            .setLabel("Voice Search Content:" + result.get(0))
                            .build());
                }else {
                    if(getContext() != null)
                        Toast.makeText(getContext(), R.string.didnt_catch_that_try_again, Toast.LENGTH_LONG).show();
                    // A cancelled or empty recognition shows a retry toast and logs an analytics
                    // event for speech that was not understood.
                    tracker.send(new HitBuilders.EventBuilder()
                            .setAction(getString(R.string.click))
                            .setCategory(getString(R.string.search))
                            .setLabel("Voice Search: voice wasn't clear")
                            .build());
                }
                break;
            }
            // Code 12 matches the GPS settings prompt opened by the near-me button.
            case 12: {
                switch (resultCode) {
                    case Activity.RESULT_OK: {
                        // All required changes were successfully made
                        placeEditText.setText(R.string.near_me);
                        placeEditText.clearFocus();
                        nearMeButton.setVisibility(View.GONE);
                        break;
                    }
                    case Activity.RESULT_CANCELED: {
                        // The user was asked to change settings, but chose not to
                        placeEditText.setText("");
                        break;
                    }
                    default: {
                        break;
                    }
                }
                break;
            }
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();

        // clear the support library's child fragment manager via reflection
        try {
            // Sets the private child fragment manager field of the Fragment class to null after
            // detach; if the field is missing or not writable, only a stack trace is printed.
            Field childFragmentManager = Fragment.class.getDeclaredField("mChildFragmentManager");
            childFragmentManager.setAccessible(true);
            childFragmentManager.set(this, null);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

    }
}
