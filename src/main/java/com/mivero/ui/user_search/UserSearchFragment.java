/*
 * Runs the user search screen: a text field, a search icon, a back button and a results list.
 * Pressing the keyboard's search action or the icon calls searchUser. It checks the query, shows
 * the progress bar and starts a UserSearcher. The callback hides the bar and puts a new adapter on
 * the list. The fields filled in setUpViews and setUpRecyclerView have to be set before searchUser
 * can run.
 */
package com.mivero.ui.user_search;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.mivero.R;
import com.mivero.controller.api.OnPostExecute;
import com.mivero.controller.api.search.UserSearcher;
import com.mivero.controller.utils.Util;
import com.mivero.data.data_structures.UserEntity;
import com.mivero.ui.BaseFragment;
import com.mivero.ui.ImprovedLinearLayoutManager;
import com.mivero.ui.view.MainMenuView;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class UserSearchFragment extends BaseFragment {

    private RecyclerView recyclerView;
    private ProgressBar progressBar;
    private EditText editText;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class builds the view; the list and the menu are wired on the returned view
        // afterwards.
        final View view = super.onCreateView(inflater, container, savedInstanceState);
        setUpRecyclerView(view);
        setUpMainMenu(view);
        return view;
    }

    public void setUpMainMenu(View view) {
        final MainMenuView mainMenuView = (MainMenuView) view.findViewById(R.id.mainMenu_appbar_main);
        mainMenuView.setUpProfileClickListener((AppCompatActivity) getActivity(), this);
        // Marks the recent item as the current one in the bottom navigation.
        mainMenuView.updateNavigationBarState(R.id.recent_main_menu);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_search;
    }

    @Override
    protected void setUpViews(View view) {
        progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
        editText = (EditText) view.findViewById(R.id.searchview);
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action starts a query; other editor actions fall through
                // untouched.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchUser();
                }
                // Returning false leaves the event unconsumed, so the default handling for the
                // action still runs.
                return false;
            }
        });
        setUpSearchView(view);
        view.findViewById(R.id.backButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The keyboard is hidden before the activity finishes so it does not stay open
                // over the previous screen.
                Util.hideInputMethod(editText);
                getActivity().finish();
            }
        });
    }

    private void setUpRecyclerView(View view) {
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView_activity_add_default);
        // The list scrolls vertically and is not reversed; no adapter is set until the first
        // search returns.
        ImprovedLinearLayoutManager layoutManager = new ImprovedLinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
    }

    /**
     * Returns true when the text contains any character other than ASCII letters in either case,
     * digits, underscore or dot. For example "ali_2" passes and "ali 2" fails because of the
     * space, and an empty string passes because nothing is found.
     */
    private boolean isInValidUserName(String userName) {
        Pattern pattern = Pattern.compile("[^a-z0-9_.]", Pattern.CASE_INSENSITIVE);
        Matcher matcher = pattern.matcher(userName);
        return matcher.find();
    }

    private void setUpSearchView(View view) {
        view.findViewById(R.id.searchImage).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                searchUser();
            }
        });
    }

    public void searchUser() {
        String query = editText.getText().toString().trim();
        // A rejected query only shows a short toast; no request is sent and the progress bar is
        // left as it was.
        if (isInValidUserName(query)) {
            Toast.makeText(getContext(), "نام کاربری را به انگلیسی جستجو کنید.", Toast.LENGTH_SHORT).show();
        } else {
            try {
                // Made visible before the request and hidden only in the callback.
                progressBar.setVisibility(View.VISIBLE);
                // Starts the search with the URL-encoded query and the fixed strings "0" and "10".
                // Since only letters, digits, underscore and dot get this far, encoding leaves the
                // query unchanged, so "a.b_1" is sent as "a.b_1".
                new UserSearcher(new OnPostExecute<ArrayList<UserEntity>>() {
                    @Override
                    public void onPostExecute(ArrayList<UserEntity> userEntities) {
                        // The result can arrive after the fragment has lost its context; returning
                        // early skips every UI update.
                        if (getContext() == null) {
                            return;
                        }
                        progressBar.setVisibility(View.GONE);
                        // An empty result shows a toast but still falls through, so the new empty
                        // adapter clears the old rows.
                        if (userEntities.isEmpty()) {
                            Toast.makeText(getContext(), "متاسفانه کاربری پیدا نشد", Toast.LENGTH_SHORT).show();
                        }
                        // A new adapter replaces the old one on each search, so earlier results
                        // are not merged in.
                        recyclerView.setAdapter(new UserSearchAdopter(userEntities, getActivity()));
                    }
                }, getContext()).execute(URLEncoder.encode(query, "UTF-8"), "0", "10");
            } catch (UnsupportedEncodingException e) {
                // UTF-8 is a charset every Java platform must support, so this branch is not
                // expected to run.
                e.printStackTrace();
            }
        }
    }
}
