/*
 * Shows a list of events in a RecyclerView. onCreateView adds the list setup to the base
 * fragment's view, and onResume starts a load only while no list has been stored. A load first
 * checks the network and finishes the activity when there is none. Otherwise EventListGetter is
 * called with the cached "session" value. A null reply hands off to SessionHandler and retries,
 * while a non-empty list is stored and shown through EventListAdopter.
 */
package com.mivero.ui.event;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import androidx.annotation.Nullable;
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
import com.mivero.controller.api.EventListGetter;
import com.mivero.controller.api.OnPostExecute;
import com.mivero.controller.utils.SettingsUtils;
import com.mivero.data.data_structures.EventEntity;
import com.mivero.ui.BaseFragment;
import com.mivero.ui.ImprovedLinearLayoutManager;
import com.mivero.ui.TypefaceSpan;

import java.util.ArrayList;

public class EventsFragment extends BaseFragment {
    
    private RecyclerView recyclerView;
    private ProgressBar progressBar;
    /**
     * Null until a non-empty list arrives, and it also works as the "already loaded" flag checked
     * in onResume.
     */
    private ArrayList<EventEntity> eventEntities;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recycler;
    }

    @Override
    protected void setUpViews(View view) {
        progressBar = (ProgressBar) view.findViewById(R.id.progressBar_add_photo_dialog);
        setUpToolbar();
    }

    private void setUpToolbar() {
        Drawable arrowDrawable = getResources().getDrawable(R.drawable.ic_arrow_back_primery);
        toolbar.setNavigationIcon(arrowDrawable);
            SpannableString string = new SpannableString("لیست دیتاشهر");
            string.setSpan(new TypefaceSpan(getActivity(), "IRANSansMobile.ttf"), 0, string.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        toolbar.setTitle(string);
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // The base class builds the view first, so the recycler can be looked up in it.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        setUpRecyclerView(view);
        return view;
    }

    private void setUpRecyclerView(View view){
        this.recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView_activity_add_default);
        recyclerView.setLayoutManager(new ImprovedLinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
    }

    @Override
    public void onResume() {
        super.onResume();
        // An empty reply leaves the field null, so every later resume tries to load again.
        if (eventEntities == null)
            loadEventItems();
    }

    private void loadEventItems(){
        // The spinner is shown before the network check. When the check fails the activity is
        // finished instead of hiding it.
        progressBar.setVisibility(View.VISIBLE);
        if (SettingsUtils.isNetworkAvailable(getContext())) {
            EventListGetter eventListGetter = new EventListGetter(new OnPostExecute<ArrayList<EventEntity>>() {
                @Override
                public void onPostExecute(ArrayList<EventEntity> bookmarkedItems) {
                    if (getActivity() != null) {
                        // A null list is handled as a session problem. Once SessionHandler reports
                        // OnReceived, the whole load runs again with the spinner shown.
                        if (bookmarkedItems == null) {
                            new SessionHandler(new SessionHandler.SessionListener() {
                                @Override
                                public void OnReceived() {
                                    progressBar.setVisibility(View.VISIBLE);
                                    loadEventItems();
                                }
                            }, getActivity()).handle();
                        } else {
                            // An empty list keeps any earlier adapter and stored list as they are,
                            // but still hides the spinner.
                            if (!bookmarkedItems.isEmpty()) {
                                EventsFragment.this.eventEntities = bookmarkedItems;
                                recyclerView.setAdapter(new EventListAdopter(getContext(), bookmarkedItems));
                            }
                            progressBar.setVisibility(View.GONE);
                        }
                    }
                }
            }, getContext());
            // The session token passed to the request is read from the manager's cache under the
            // key "session".
            eventListGetter.execute(MiveRoManager.getInstance(getActivity()).getCache("session"));
        }else{
            getActivity().finish();
        }
    }
}
