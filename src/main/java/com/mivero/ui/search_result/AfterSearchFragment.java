/*
 * Manages the place input in the app bar shown after a search, working with the
 * SearchResultFragment obtained as the target fragment. Setup reads the near-me preference, wires
 * the place field's focus and IME-search listeners, and can request focus when the search came
 * from a tag. The focus listener toggles the box background, the hint and the target's near-me
 * button. The search action forwards the business-name text to the search layout's listener.
 * Activity results either fill the field with the near-me label or put recognized speech into the
 * search text and log an analytics event.
 */
package com.mivero.ui.search_result;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.speech.RecognizerIntent;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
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
import com.mivero.controller.utils.Util;
import com.mivero.data.data_structures.ConstantStrings;
import com.mivero.ui.BaseFragment;
import com.mivero.ui.view.SearchViewLayout;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.lang.reflect.Field;
import java.util.ArrayList;

public class AfterSearchFragment extends BaseFragment {

    /**
     * Request code matched in onActivityResult for speech recognition results.
     */
    public static final int REQ_CODE_SPEECH_INPUT = 26;
    private SearchResultFragment searchFragment;
    private LinearLayout placeBox;
    private AutoCompleteTextView placeEditText;
    private boolean isNearMe;
    private Tracker tracker;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getContext());
        // Read from default preferences on each creation (key "near me", false if absent); it
        // governs the near-me hint and button behaviour below.
        isNearMe = sharedPreferences.getBoolean("near me", false);

    }

    public AutoCompleteTextView getPlaceEditText() {
        return placeEditText;
    }

    @Override
    protected void setUpViews(View view) {
        tracker = ((MiveroApplication) getActivity().getApplication()).getTracker();

        // Must be assigned before setUpPlaceEditText, which dereferences searchFragment both
        // immediately and later in its IME listener.
        searchFragment = (SearchResultFragment) getTargetFragment();
        setUpPlaceEditText(view);
    }

    public LinearLayout getPlaceBox() {
        return placeBox;
    }

    private void setUpPlaceEditText(final View v) {
        placeEditText = (AutoCompleteTextView) v.findViewById(R.id.place_edit_text_app_bar_after_search);
        //Load the dictionary words
        if ("31".equals(MiveRoManager.getInstance(getContext()).getCurrentCityId())) {
            // Suggestions from ConstantStrings.places are attached only when the current city id
            // is "31"; threshold 1 shows them after the first typed character.
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(getContext(), R.layout.text_view_layout, ConstantStrings.places);
            placeEditText.setAdapter(adapter);
            placeEditText.setThreshold(1);
        }
        placeBox = (LinearLayout) v.findViewById(R.id.place_box_app_bar_after_search);

        placeEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {

                // The listener does nothing unless the target is a SearchResultFragment, because
                // it casts the target to reach the near-me button.
                if (getTargetFragment() instanceof SearchResultFragment) {

                    if (hasFocus) {
                        placeBox.setBackgroundColor(Color.WHITE);
                    } else {
                        placeBox.setBackgroundColor(Color.parseColor("#e1e1fb"));
                    }

                    // The hint is reset to "where" on every focus change, so the check below
                    // always sees that hint and, on blur with near-me enabled, switches it back to
                    // near_me.
                    placeEditText.setHint(R.string.where);
                    if (isNearMe) {
                        ((SearchResultFragment) getTargetFragment()).getNearMeButton().setVisibility(
                                hasFocus ? View.VISIBLE : View.GONE);
                    }
                    if (!hasFocus && placeEditText.getHint().toString().equals(getString(R.string.where)) && isNearMe) {
                        placeEditText.setHint(R.string.near_me);
                    }
                    // If the field still holds the literal near_me text when focus leaves, the
                    // text is cleared so that only the hint shows it.
                    if (!hasFocus && placeEditText.getText().toString().equals(getString(R.string.near_me)) && isNearMe) {
                        placeEditText.setText("");
                        placeEditText.setHint(R.string.near_me);
                    }
                }
            }
        });

        placeEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {

                // Only the IME search action is handled; returning true consumes it, and false
                // lets default handling continue.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    String searchPlace = placeEditText.getHint().toString();
                    EditText searchEditText = searchFragment.getSearchViewLayout().getSearchEditText();
                    String businessName = searchEditText.getText().toString().trim();
                    if (!searchPlace.equals(R.string.where) && !"".equals(businessName)) {
                        // A non-empty trimmed business name runs the search and consumes the
                        // action.
                        searchNearBy(placeBox);
                        return true;
                    } else if ("".equals(businessName)) {
                        if (getContext() != null) {
                            Toast.makeText(getContext(), "\u0646\u0627\u0645 \u06a9\u0633\u0628\u200c\u0648\u200c\u06a9\u0627\u0631 \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f", Toast.LENGTH_LONG).show();
                        }
                        // With an empty business name, a toast is shown only while attached, since
                        // getContext is null otherwise, and the place field loses focus.
                        placeEditText.clearFocus();
                    }
                }
                return false;
            }
        });

        // Focuses the place field once for tag-originated searches, then clears the flag so later
        // setups don't refocus it.
        if (searchFragment.getSearchViewLayout().isFromTag()) {
            placeEditText.requestFocus();
            searchFragment.getSearchViewLayout().setFromTag(false);
        }
        // With near-me on, the hint is left for the focus listener to set.
        if (!isNearMe) {
            placeEditText.setHint(getString(R.string.where));
        }

    }

    public void searchNearBy(LinearLayout placeBox) {

        SearchViewLayout searchViewLayout = searchFragment.getSearchViewLayout();
        // Submits the current search text through the search layout's listener; the place text is
        // not passed here.
        searchViewLayout.getmSearchListener().onFinished(searchViewLayout.getSearchEditText().getText().toString());
        // Uses the parameter, not the field, as the view for hiding the keyboard.
        Util.hideInputMethod(placeBox);

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Util.showInputMethod(placeEditText);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.app_bar_after_search;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            // Result for request code 12: OK fills the field with the near-me label and hides the
            // target's near-me button, while cancel empties the field.
            case 12: {
                switch (resultCode) {
                    case Activity.RESULT_OK: {
                        placeEditText.setText(R.string.near_me);
                        placeEditText.clearFocus();
                        if (getTargetFragment() instanceof SearchResultFragment) {
                            ((SearchResultFragment) getTargetFragment()).getNearMeButton().setVisibility(View.GONE);
                        }
                        break;
                    }
                    case Activity.RESULT_CANCELED: {
                        placeEditText.setText("");
                        break;
                    }
                }
                break;
            }
            case AfterSearchFragment.REQ_CODE_SPEECH_INPUT: {
                if (resultCode == Activity.RESULT_OK && null != data) {

                    // Only the first recognition result is used: it is copied into the search text
                    // and logged as the label "Voice Search Content:" followed by that text.
                    ArrayList<String> result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                    ((SearchResultFragment) getTargetFragment()).getSearchViewLayout().getSearchEditText().setText(result.get(0));
                    tracker.send(new HitBuilders.EventBuilder().setAction(getString(R.string.click))
                            .setCategory(getString(R.string.search))
                            .setLabel("Voice Search Content:" + result.get(0))
                            .build());
                } else {
                    if (getContext() != null) {
                        Toast.makeText(getContext(), R.string.didnt_catch_that_try_again, Toast.LENGTH_LONG).show();
                    }
                    tracker.send(new HitBuilders.EventBuilder().setAction(getString(R.string.click))
                            .setCategory(getString(R.string.search))
                            .setLabel("Voice Search: voice wasn't clear")
                            .build());
                }
                break;
            }
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        try {
            // Sets Fragment's private mChildFragmentManager to null through reflection after
            // detaching; if the field is missing or inaccessible, the stack trace is printed and
            // detach still completes.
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
