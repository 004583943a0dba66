/*
 * Lists the signed-in user's bookmarks. Each resume calls loadBookmarkedItems, which closes the
 * activity when offline, shows a login snackbar when no user id is stored, and otherwise fetches
 * through BookmarkedGetter with the id and the cached session, passing the result to setUpUi. A
 * previously loaded list is kept in bookmarkedItems and reused instead of fetching again. A null
 * result makes setUpUi run the session handler and load again once it reports back.
 */
package com.mivero.ui.bookmarked;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import androidx.annotation.Nullable;
import com.google.android.material.snackbar.Snackbar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.mivero.R;
import com.mivero.controller.MiveRoManager;
import com.mivero.controller.SessionHandler;
import com.mivero.controller.api.OnPostExecute;
import com.mivero.controller.api.business.BookmarkedGetter;
import com.mivero.controller.utils.SettingsUtils;
import com.mivero.data.data_structures.BookmarkedItem;
import com.mivero.ui.BaseFragment;
import com.mivero.ui.ImprovedLinearLayoutManager;
import com.mivero.ui.TypefaceSpan;
import com.mivero.ui.login.StartActivity;

import java.util.ArrayList;

public class BookmarkedFragment extends BaseFragment {
    private RecyclerView recyclerView;
    private View emptyNote;
    private ProgressBar progressBar;

    /**
     * Last fetched list; null means nothing is loaded yet or the last fetch returned null, and
     * either case makes the next load fetch again.
     */
    private ArrayList<BookmarkedItem> bookmarkedItems;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recycler;
    }

    @Override
    protected void setUpViews(View view) {
        Drawable dr = getResources().getDrawable(R.drawable.ic_arrow_back_primery);
        toolbar.setNavigationIcon(dr);
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);

        SpannableString s = new SpannableString("لیست علاقمندی‌ها");
        s.setSpan(new TypefaceSpan(getActivity(), "IRANSansMobile.ttf"), 0, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        toolbar.setBackgroundColor(Color.WHITE);
        toolbar.setTitle(s);

    }

    public void setUpUi(ArrayList<BookmarkedItem> items) {
        // Results arrive asynchronously and the fragment may be detached by then, so the method
        // stops before touching activity-bound views.
        if (getActivity() == null)
            return;
        // Null is stored as well, so a later load fetches again rather than reusing a failed
        // result.
        this.bookmarkedItems = items;
        if (items == null) {
            // A null list is treated as a session problem: the handler runs first, and only its
            // callback shows progress and loads again.
            new SessionHandler(new SessionHandler.SessionListener() {
                @Override
                public void OnReceived() {
                    progressBar.setVisibility(View.VISIBLE);
                    loadBookmarkedItems();
                }
            }, getActivity()).handle();

            return;
        }
        // An empty list shows the note and sets no adapter; the note is not hidden again on the
        // other branch.
        if (items.isEmpty()) {
            emptyNote.setVisibility(View.VISIBLE);
        } else {
            BookmarkAdopter bookmarkAdopter = new BookmarkAdopter(getContext(), items);
            recyclerView.setAdapter(bookmarkAdopter);
        }
        progressBar.setVisibility(View.GONE);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        long start = System.currentTimeMillis();
        View view = super.onCreateView(inflater, container, savedInstanceState);
        setUpRecyclerView(view);
        // These views must be assigned here, because onResume runs after onCreateView and both
        // loading and setUpUi use them.
        progressBar = (ProgressBar) view.findViewById(R.id.progressBar_add_photo_dialog);
        emptyNote = view.findViewById(R.id.emptyNote_app_bar_recycler);

        return view;
    }

    private void setUpRecyclerView(View view) {
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView_activity_add_default);
        LinearLayoutManager linearLayoutManager = new ImprovedLinearLayoutManager(getActivity(),
                LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every return to the screen goes through the load path, which fetches only when no list
        // is stored yet.
        loadBookmarkedItems();
    }

    public void showLoginSnackBar(String message) {
        // The snackbar is anchored to the fragment's root view, so this needs the view to exist.
        Snackbar snackbar = Snackbar.make(
                getView(), message,
                Snackbar.LENGTH_INDEFINITE);

        snackbar.setAction("ورود", new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(getActivity(), StartActivity.class);
                getActivity().startActivity(intent);
            }
        });

        snackbar.setActionTextColor(getResources().getColor(R.color.colorAccent));
        // This replaces the indefinite length given above with 8 seconds.
        snackbar.setDuration(8 * 1000);
        // Layout direction is only available from API 17, so older devices keep the default
        // left-to-right layout for the Persian message.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            snackbar.getView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        }
        snackbar.show();
    }

    private void loadBookmarkedItems() {
        if (!SettingsUtils.isNetworkAvailable(getContext())) {
            // With no network the whole hosting activity is closed, not just this list.
            getActivity().finish();
            return;
        }

        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(getContext());
        // An empty default means no stored id, which is treated as not logged in and stops before
        // any fetch.
        String id = sp.getString("id", "");
        if ("".equals(id)) {
            showLoginSnackBar("برای مشاهده علاقمندی‌ها باید وارد حساب کاربری خود شوید");
            return;
        }
        if (bookmarkedItems == null) {
            progressBar.setVisibility(View.VISIBLE);
            BookmarkedGetter bookmarkedGetter = new BookmarkedGetter(new OnPostExecute<ArrayList<BookmarkedItem>>() {
                @Override
                public void onPostExecute(ArrayList<BookmarkedItem> items) {
                    setUpUi(items);
                }
            }, getContext());
            // The user id and the cached session value are passed as execute parameters; the list
            // comes back through the callback above into setUpUi.
            bookmarkedGetter.execute(id, MiveRoManager.getInstance(getActivity()).getCache("session"));

        } else {
            setUpUi(bookmarkedItems);
        }

    }
}
