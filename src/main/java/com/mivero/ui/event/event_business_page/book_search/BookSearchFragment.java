/*
 * Book search screen where the user types a title or dictates it. The text is URL-encoded and sent
 * through BookSearcher, whose callback fills the list with a BooksAdopter. The magnifying-glass
 * button and the keyboard's search action both go through handleSearchClick. Voice input starts
 * the platform speech recognizer in Persian and, on success, only fills the text field, so the
 * user still has to start the search. A progress bar shows while a search runs, and the tracker
 * fetched in onCreate logs voice-search clicks and outcomes.
 */
package com.mivero.ui.event.event_business_page.book_search;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.mivero.MiveroApplication;
import com.mivero.R;
import com.mivero.controller.api.OnPostExecute;
import com.mivero.controller.api.search.BookSearcher;
import com.mivero.controller.utils.Util;
import com.mivero.data.data_structures.BookEntity;
import com.mivero.ui.BaseFragment;
import com.mivero.ui.ImprovedLinearLayoutManager;
import com.mivero.ui.TypefaceSpan;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;

public class BookSearchFragment extends BaseFragment {

    // Request code for the speech recognition activity
    private static final int REQ_CODE_SPEECH_INPUT = 26;

    /**
     * Assigned in setUpSearchButton, read by both search triggers, and filled by voice results.
     */
    private EditText searchEditText;
    private ProgressBar progressBar;
    /**
     * Set in onCreate from the application object, which must be a MiveroApplication; both voice
     * handlers send events through it.
     */
    private Tracker tracker;
    private RecyclerView recyclerView;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_book_search;
    }

    /**
     * Order matters: setUpSearchButton assigns searchEditText, which the editor listener below
     * dereferences, so it must run before that listener is attached.
     */
    @Override
    protected void setUpViews(View view) {
        progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
        setUpToolbar();
        setUpSearchButton(view);
        setUpVoiceSearch(view);
        setUpRecyclerView(view);

        searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Returning false leaves the action unconsumed, so the keyboard's default handling
                // still runs after the search starts.
                if (i == EditorInfo.IME_ACTION_SEARCH)
                    handleSearchClick();
                return false;
            }
        });

    }

    private void setUpRecyclerView(View view) {
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView_activity_add_default);
        recyclerView.setLayoutManager(new ImprovedLinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
    }

    private void setUpToolbar() {
        Drawable drawable = getResources().getDrawable(R.drawable.ic_arrow_back);
        toolbar.setNavigationIcon(drawable);
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        // The TypefaceSpan covers the whole Persian title, so the toolbar draws it in the bundled
        // IRANSansMobile font.
        SpannableString title = new SpannableString("جستجوی کتاب");
        title.setSpan(new TypefaceSpan(getActivity(), "IRANSansMobile.ttf"), 0, title.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        toolbar.setTitle(title);

    }

    private void setUpSearchButton(View v) {
        searchEditText = (EditText) v.findViewById(R.id.search_expanded_edit_text);
        View searchButton = v.findViewById(R.id.search_expanded_magnifying_glass);

        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                handleSearchClick();
            }
        });
    }

    public void handleSearchClick() {
        // The empty check trims whitespace, but the untrimmed text is what gets encoded, so the
        // input " a b" is sent as "+a+b".
        if (searchEditText.getText().toString().trim().isEmpty()) {
            Toast.makeText(getContext(), "متن جستجو را وارد کنید", Toast.LENGTH_SHORT).show();
        } else {
            try {
                String encodedTitle = URLEncoder.encode(searchEditText.getText().toString(), "UTF-8");
                searchBookWithTitle(encodedTitle);

            } catch (UnsupportedEncodingException e) {
                // UTF-8 is a charset the Java platform must support, so this branch only logs and
                // starts no search.
                e.printStackTrace();
            }
        }
    }

    private void searchBookWithTitle(String title) {
        // The bar is hidden only inside the callback, so it stays visible until the search
        // returns.
        progressBar.setVisibility(View.VISIBLE);
        // BookSearcher receives the encoded title and "0" as its two parameters and returns a list
        // of BookEntity to this callback.
        new BookSearcher(new OnPostExecute<ArrayList<BookEntity>>() {
            @Override
            public void onPostExecute(ArrayList<BookEntity> bookEntities) {
                // The search finishes asynchronously; once the fragment is detached getActivity
                // returns null, so the result is dropped rather than touching views or showing a
                // toast.
                if (getActivity() == null || getContext() == null)
                    return;
                // Each search replaces the adapter. With an empty result the list still holds its
                // single footer row, and the toast below reports that nothing was found.
                recyclerView.setAdapter(new BooksAdopter(getActivity(), bookEntities));
                Util.hideInputMethod(searchEditText);
                progressBar.setVisibility(View.GONE);

                if (bookEntities.isEmpty())
                    Toast.makeText(getContext(), "نتیجه\u200cای یافت نشد", Toast.LENGTH_SHORT).show();
            }
        }, getContext()).execute(title, "0");
    }

    private void setUpVoiceSearch(View view) {
        view.findViewById(R.id.btnSpeak).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                promptSpeechInput();
                // The click is logged even when no recognizer exists and the not-supported toast
                // is shown instead.
                tracker.send(new HitBuilders.EventBuilder()
                        .setAction(getString(R.string.click))
                        .setCategory("Search")
                        .setLabel("Voice Search Clicked")
                        .build());
            }

            private void promptSpeechInput() {
                Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
                intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
                // Asks for free-form recognition in Persian ("fa"), with a localized prompt shown
                // by the recognizer.
                intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "fa");
                intent.putExtra(RecognizerIntent.EXTRA_PROMPT,
                        getString(R.string.speech_prompt));
                try {
                    startActivityForResult(intent, REQ_CODE_SPEECH_INPUT);
                } catch (ActivityNotFoundException a) {
                    if (getContext() != null) {
                        Toast.makeText(getContext(),
                                getString(R.string.speech_not_supported),
                                Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tracker = ((MiveroApplication) getActivity().getApplication()).getTracker();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the speech request code is handled; any other request code is ignored.
        switch (requestCode) {
            case REQ_CODE_SPEECH_INPUT: {
                // A cancelled recognizer and a missing data intent both fall to the else branch,
                // which shows a toast and logs an unclear-voice event.
                if (resultCode == Activity.RESULT_OK && null != data) {
                    ArrayList<String> result = data
                            .getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                    // Takes the first transcript, which the recognizer ranks highest, and fills
                    // the field without starting a search.
                    searchEditText.setText(result.get(0));
                    tracker.send(new HitBuilders.EventBuilder()
                            .setAction(getString(R.string.click))
                            .setCategory(getString(R.string.search))
                            .setLabel("Voice Search Content:" + result.get(0))
                            .build());
                } else {
                    if (getContext() != null) {
                        Toast.makeText(getContext(), R.string.didnt_catch_that_try_again, Toast.LENGTH_LONG).show();
                    }
                    tracker.send(new HitBuilders.EventBuilder()
                            .setAction(getString(R.string.click))
                            .setCategory(getString(R.string.search))
                            .setLabel("Voice Search: voice wasn't clear")
                            .build());
                }
                break;
            }

        }
    }
}
