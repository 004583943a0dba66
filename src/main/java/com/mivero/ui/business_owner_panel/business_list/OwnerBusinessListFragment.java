/*
 * Lists the signed-in owner's businesses. onResume runs loadBookmarkedItems. That method closes
 * the activity when offline, shows a login snackbar when no user id is stored, fetches through
 * OwnerBusinessListGetter when nothing is cached, and otherwise reuses bookmarkedItems. Results go
 * through setUpUi, which shows the empty note for an empty list or sets the adapter. For a null
 * result, setUpUi runs SessionHandler and fetches again once its listener fires.
 */
package com.mivero.ui.business_owner_panel.business_list;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import androidx.annotation.Nullable;
import com.google.android.material.snackbar.Snackbar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.mivero.R;
import com.mivero.controller.MiveRoManager;
import com.mivero.controller.SessionHandler;
import com.mivero.controller.api.OnPostExecute;
import com.mivero.controller.api.owner.OwnerBusinessListGetter;
import com.mivero.controller.utils.SettingsUtils;
import com.mivero.data.data_structures.SearchBusinessItem;
import com.mivero.ui.BaseFragment;
import com.mivero.ui.ImprovedLinearLayoutManager;
import com.mivero.ui.TypefaceSpan;
import com.mivero.ui.login.StartActivity;

import java.util.ArrayList;

public class OwnerBusinessListFragment extends BaseFragment {

    private RecyclerView recyclerView;
    private View emptyNote;
    private ArrayList<SearchBusinessItem> bookmarkedItems;
    private ProgressBar progressBar;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recycler;
    }

    @Override
    protected void setUpViews(View view) {
        // The toolbar gets a back arrow and a title with the IRANSansMobile.ttf typeface applied
        // over its whole length.
        final Drawable menuIcon = getResources().getDrawable(R.drawable.ic_arrow_back);
        toolbar.setNavigationIcon(menuIcon);
        final SpannableString s =
                new SpannableString("\u06a9\u0633\u0628\u200c\u0648\u200c\u06a9\u0627\u0631\u0647\u0627\u06cc \u0634\u0645\u0627");
        s.setSpan(new TypefaceSpan(getActivity(), "IRANSansMobile.ttf"), 0, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        toolbar.setTitle(s);
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
    }

    public void setUpUi(final ArrayList<SearchBusinessItem> items) {
        // Results can arrive after the fragment is detached, and they are then ignored.
        if (getActivity() != null) {
            // Caching null here makes the retry in OnReceived send a new request instead of
            // reusing an old list.
            bookmarkedItems = items;
            if (items == null) {
                new SessionHandler(new SessionHandler.SessionListener() {
                    @Override
                    public void OnReceived() {
                        progressBar.setVisibility(View.VISIBLE);
                        loadBookmarkedItems();
                    }
                }, getActivity()).handle();
            } else {
                if (items.isEmpty()) {
                    emptyNote.setVisibility(View.VISIBLE);
                } else {
                    recyclerView.setAdapter(new OwnerBusinessListAdopter(getContext(), items));
                }
                // Reached for both empty and non-empty lists, so the spinner stops in either case.
                progressBar.setVisibility(View.GONE);
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        System.currentTimeMillis();
        View view = super.onCreateView(inflater, container, savedInstanceState);
        setUpRecyclerView(view);
        progressBar = (ProgressBar) view.findViewById(R.id.progressBar_add_photo_dialog);
        emptyNote = view.findViewById(R.id.emptyNote_app_bar_recycler);
        return view;
    }

    private void setUpRecyclerView(View view) {
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView_activity_add_default);
        recyclerView.setLayoutManager(new ImprovedLinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume; after a successful fetch, the cached list is bound again without
        // another request.
        loadBookmarkedItems();
    }

    public void showLoginSnackBar(String text) {
        // Created as indefinite, but setDuration(8000) then changes that to eight seconds. The
        // action opens StartActivity.
        final Snackbar snackBar = Snackbar.make(getView(), text, Snackbar.LENGTH_INDEFINITE);
        snackBar.setAction("\u0648\u0631\u0648\u062f", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Intent intent = new Intent(getActivity(), StartActivity.class);
                getActivity().startActivity(intent);
            }
        });
        snackBar.setActionTextColor(getResources().getColor(R.color.colorAccent));
        snackBar.setDuration(8000);
        // setLayoutDirection exists only from API 17, so older versions keep the default
        // direction.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            snackBar.getView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        }
        snackBar.show();
    }

    private void loadBookmarkedItems() {
        if (SettingsUtils.isNetworkAvailable(getContext())) {
            String id = PreferenceManager.getDefaultSharedPreferences(getContext()).getString("id", "");
            // With no stored id, the login prompt is shown and nothing is fetched.
            if ("".equals(id)) {
                showLoginSnackBar("\u0628\u0631\u0627\u06cc \u0645\u0634\u0627\u0647\u062f\u0647 \u0639\u0644\u0627\u0642\u0645\u0646\u062f\u06cc\u200c\u0647\u0627 \u0628\u0627\u06cc\u062f \u0648\u0627\u0631\u062f \u062d\u0633\u0627\u0628 \u06a9\u0627\u0631\u0628\u0631\u06cc \u062e\u0648\u062f \u0634\u0648\u06cc\u062f");
            } else {
                // Only a null cache triggers a request. A list loaded earlier, even an empty one,
                // is shown again.
                if (bookmarkedItems == null) {
                    progressBar.setVisibility(View.VISIBLE);
                    final OwnerBusinessListGetter bookmarkedGetter = new OwnerBusinessListGetter(new OnPostExecute<ArrayList<SearchBusinessItem>>() {
                        @Override
                        public void onPostExecute(ArrayList<SearchBusinessItem> items) {
                            setUpUi(items);
                        }
                    }, getContext());
                    // The request takes the user id and the value cached under "session" in
                    // MiveRoManager.
                    bookmarkedGetter.execute(id, MiveRoManager.getInstance(getActivity()).getCache("session"));
                } else {
                    setUpUi(bookmarkedItems);
                }
            }
        } else {
            // Without a network, the host activity is closed instead of showing the list.
            getActivity().finish();
        }

    }
}
