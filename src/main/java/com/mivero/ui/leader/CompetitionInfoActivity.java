/*
 * Shows the competition saved in shared preferences and lets the user open the reserve flow from
 * it. onCreate inflates the layout, binds the views, registers itself as the presenter's view,
 * then fills the name and description with the entries whose language matches the device language
 * and loads the image with Glide. If no competition is stored, onExpired shows a toast and closes
 * the screen. Of the network callbacks, only the server-error, network-error and expired ones act;
 * the rest are empty.
 */
package com.mivero.ui.leader;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.base.BaseActivity;
import app.intro.presenters.PageResourcesLoader;
import app.media2.ImageUtils;
import app.network.listener.ResponseListener;
import util.Toasts;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.mivero.R;
import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.entities.common.CompetitionEntity;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import java.util.Locale;

public class CompetitionInfoActivity extends BaseActivity implements ResponseListener {

    @BindView(R.id.iv_competition)
    public ImageView ivCompetition;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_desc)
    public TextView tvDesc;
    @BindView(R.id.tv_date)
    public TextView tvDate;
    @BindView(R.id.collapsingToolbarLayout)
    public CollapsingToolbarLayout ctl;
    public PageResourcesLoader presenter;

    @OnClick(R.id.btn_reserve)
    public void onReserveClick() {

        // Hands off to ReserveNavigator with this activity and the flag true.
        ReserveNavigator.open(this, true);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_competition_info);
        // Must follow setContentView, because the binding looks up its views in the decor view and
        // each lookup is required to find one.
        ButterKnife.bind(this, getWindow().getDecorView());

        // The later casts of presenter.view back to CompetitionInfoActivity rely on this
        // assignment made just before.
        presenter.view = this;

        setSupportActionBar(toolbar);
        setupToolbar(toolbar);

        // A null competition goes to the else branch, where onExpired closes the screen.
        if (((SharedPrefsRepository) presenter.repository).getCompetition() != null) {
            CompetitionEntity competition = ((SharedPrefsRepository) presenter.repository).getCompetition();
            CompetitionInfoActivity activity = (CompetitionInfoActivity) presenter.view;

            // Title and description are shown in the device language when a translation exists
            String lang = Locale.getDefault().getLanguage();

            // Linear scan where the first entry whose language, lowercased, equals the device
            // language wins; e.g. device "fa" with entries printing "EN" then "FA" picks the
            // second. If nothing matches, tvName keeps its layout text.
            for (int d = 0; d < competition.getTitle().size(); d++) {
                if (lang.equals(competition.getTitle().get(d).getLanguage().toString().toLowerCase())) {
                    activity.tvName.setText(competition.getTitle().get(d).getText());

                    break;
                }
            }

            // The same string is set on both the action bar and the collapsing layout, since the
            // collapsing layout draws its own title.
            activity.getSupportActionBar().setTitle(R.string.competition);
            activity.ctl.setTitle(activity.getString(R.string.competition));


            // Same first-match scan as the title, so a missing translation leaves tvDesc
            // unchanged.
            for (int s = 0; s < competition.getDescription().size(); s++) {
                if (lang.equals(competition.getDescription().
                        get(s).getLanguage().toString().toLowerCase())) {

                    activity.tvDesc.setText(competition.getDescription().get(s).getText());


                    break;
                }
            }

            // Glide.with(activity) ties the request to this activity's lifecycle.
            Glide.with(activity)
                    .load(competition.getImageUrl()).apply(ImageUtils.defaultOptions())
                    .into(activity.ivCompetition);
        } else {
            ((CompetitionInfoActivity) presenter.view).onExpired();
        }

    }

    @Override
    public void onDestroy() {
        // Drops the presenter's reference to this activity before teardown.
        presenter.view = null;
        super.onDestroy();
    }

    @Override
    public void onError(int code, BaseResponse message) {

    }

    @Override
    public void onFailure(int code, BaseResponse message) {

    }

    @Override
    public void onResponse(BaseResponse message) {

    }

    @Override
    public void onSuccess(BaseResponse message) {

    }

    @Override
    public void onRequestFinished() {

    }

    @Override
    public void onServerError() {
        Toasts.showMessage(this, getString(R.string.error_server));
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onRequestStarted() {

    }

    @Override
    public void onNetworkError() {
        Toasts.showMessage(this, getString(R.string.check_your_internet));
    }

    @Override
    public void onExpired() {
        Toasts.showMessage(this, getString(R.string.competition_has_ended));
        // Called after the toast is queued, so the message still shows once the activity closes.
        finish();
    }

}
