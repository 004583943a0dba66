/*
 * Builds the blocked-users screen. setUpViews styles the toolbar and finds the progress bar and
 * recycler. Every onResume then fetches the list through BlockedUsersListGetter and installs a
 * fresh BlockedUsersAdopter. The fields set in setUpViews are used in onResume and in its
 * callback, so the views must be set up before the fragment resumes.
 */
package com.mivero.ui.setting.blocked_users;

import android.graphics.drawable.Drawable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.View;
import android.widget.ProgressBar;

import com.mivero.R;
import com.mivero.controller.MiveRoManager;
import com.mivero.controller.api.BlockedUsersListGetter;
import com.mivero.controller.api.OnPostExecute;
import com.mivero.controller.utils.SettingsUtils;
import com.mivero.data.data_structures.UserEntity;
import com.mivero.ui.BaseFragment;
import com.mivero.ui.ImprovedLinearLayoutManager;
import com.mivero.ui.TypefaceSpan;

import java.util.ArrayList;

public class BlockedUsersFragment extends BaseFragment {
    private RecyclerView recyclerView;
    private ProgressBar progressBar;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recycler;
    }

    @Override
    protected void setUpViews(View view) {
        // toolbar is an inherited field; it gets a back-arrow icon and becomes the activity's
        // action bar.
        Drawable dr = getResources().getDrawable(R.drawable.ic_arrow_back_primery);
        toolbar.setNavigationIcon(dr);
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        activity.setSupportActionBar(toolbar);
        // The span covers the whole title, from 0 to length, so every character uses the custom
        // typeface.
        SpannableString s = new SpannableString("کاربران بلاک شده");
        s.setSpan(new TypefaceSpan(getActivity(), "IRANSansMobile.ttf"), 0, s.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        toolbar.setTitle(s);

        progressBar = view.findViewById(R.id.progressBar_add_photo_dialog);
        setUpRecyclerView(view);
    }

    @Override
    public void onResume() {
        super.onResume();
        String myUserId= MiveRoManager.getInstance(getContext()).getMyUserId();
        // The fetch is skipped when offline or when no user id is stored; the progress bar is not
        // shown, and the recycler keeps whatever adapter it already had.
        if(SettingsUtils.isNetworkAvailable(getContext()) && !myUserId.isEmpty()){
            progressBar.setVisibility(View.VISIBLE);
            BlockedUsersListGetter blockedUsersListGetter=new BlockedUsersListGetter(new OnPostExecute<ArrayList<UserEntity>>() {
                @Override
                public void onPostExecute(ArrayList<UserEntity> userEntities) {
                    // A new adapter is built from each result, so the list is reloaded from the
                    // server on every resume; the progress bar is hidden only when a result
                    // arrives.
                    recyclerView.setAdapter(new BlockedUsersAdopter(getActivity(),userEntities));
                    progressBar.setVisibility(View.GONE);
                }
            },getContext());
            blockedUsersListGetter.execute(new String[]{myUserId});
        }

    }

    private void setUpRecyclerView(View view) {
        recyclerView = view.findViewById(R.id.recyclerView_activity_add_default);
        recyclerView.setLayoutManager(new ImprovedLinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
    }
}
