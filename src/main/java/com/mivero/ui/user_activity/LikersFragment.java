/*
 * Shows who liked a review, a check-in or a photo. The hosting activity's intent carries one of
 * the keys "review-id", "checkin-id" or "photo-id". onResume picks the first key present in that
 * order, runs the matching getter with that id, and passes the result to
 * setUpUIAfterGettingResult, which installs a LikerAdopter. The recycler is set up in
 * onCreateView, so it exists before any result arrives.
 */
package com.mivero.ui.user_activity;

import android.content.Intent;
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

import com.mivero.R;
import com.mivero.controller.api.OnPostExecute;
import com.mivero.controller.api.user_activity.CheckinLikersGetter;
import com.mivero.controller.api.user_activity.PhotoLikersGetter;
import com.mivero.controller.api.user_activity.ReviewLikersGetter;
import com.mivero.controller.utils.SettingsUtils;
import com.mivero.data.data_structures.UserEntity;
import com.mivero.ui.BaseFragment;
import com.mivero.ui.ImprovedLinearLayoutManager;
import com.mivero.ui.TypefaceSpan;

import java.util.ArrayList;

public class LikersFragment extends BaseFragment {

    private RecyclerView recyclerView;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recycler;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The recycler is searched for in the view the base class returns, so that view must
        // contain the recycler id.
        View view = super.onCreateView(inflater, container, savedInstanceState);

        setUpRecyclerView(view);

        return view;
    }

    private void setUpRecyclerView(View view) {
        recyclerView = view.findViewById(R.id.recyclerView_activity_add_default);
        recyclerView.setLayoutManager(new ImprovedLinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));

    }

    @Override
    protected void setUpViews(View view) {
        // toolbar is inherited; it gets a back arrow, becomes the action bar, and takes a title in
        // the custom typeface.
        Drawable dr = getResources().getDrawable(R.drawable.ic_arrow_back_primery);
        toolbar.setNavigationIcon(dr);
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        activity.setSupportActionBar(toolbar);
        SpannableString s = new SpannableString("پسندها");
        s.setSpan(new TypefaceSpan(getActivity(), "IRANSansMobile.ttf"), 0, s.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        toolbar.setTitle(s);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The id is read from the hosting activity's intent, not from fragment arguments.
        final Intent intent = getActivity().getIntent();

        // Offline, nothing is fetched and the recycler keeps its current adapter, or stays empty
        // on first show.
        if (SettingsUtils.isNetworkAvailable(getContext())) {
            // If several keys are present, "review-id" wins, then "checkin-id"; with none of them,
            // no request is made.
            if (intent.hasExtra("review-id")) {
                ReviewLikersGetter reviewLikersGetter = new ReviewLikersGetter(new OnPostExecute<ArrayList<UserEntity>>() {
                    @Override
                    public void onPostExecute(ArrayList<UserEntity> userEntities) {
                        setUpUIAfterGettingResult(userEntities);
                    }
                }, getContext());
                // The getter receives a single-element array holding the review id; the check-in
                // and photo branches follow the same pattern with their own ids.
                reviewLikersGetter.execute(new String[]{intent.getStringExtra("review-id")});
            } else if (intent.hasExtra("checkin-id")) {
                CheckinLikersGetter reviewLikersGetter = new CheckinLikersGetter(new OnPostExecute<ArrayList<UserEntity>>() {
                    @Override
                    public void onPostExecute(ArrayList<UserEntity> userEntities) {
                        setUpUIAfterGettingResult(userEntities);
                    }
                }, getContext());
                reviewLikersGetter.execute(new String[]{intent.getStringExtra("checkin-id")});
            } else if (intent.hasExtra("photo-id")) {
                PhotoLikersGetter photoLikersGetter = new PhotoLikersGetter(new OnPostExecute<ArrayList<UserEntity>>() {
                    @Override
                    public void onPostExecute(ArrayList<UserEntity> userEntities) {
                        setUpUIAfterGettingResult(userEntities);
                    }
                }, getContext());
                photoLikersGetter.execute(new String[]{intent.getStringExtra("photo-id")});
            }
        }

    }

    /**
     * A new adapter is built from each result, so every resume replaces the list with freshly
     * fetched likers.
     */
    private void setUpUIAfterGettingResult(ArrayList<UserEntity> userEntities) {
        recyclerView.setAdapter(new LikerAdopter(getActivity(),userEntities));
    }

}
