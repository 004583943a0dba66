/*
 * Builds the navigation panel. On view creation it gives the presenter its view, preferences and
 * profile repository, then asks it to load the profile, access rights and wallet balance. Taps on
 * the panel's layouts go through one click handler to a screen, a web page or the wallet flow, and
 * the admin footer shows only for admins. The presenter must already exist when the view is
 * created, because its fields are set there. onResume reloads data only after that setup has run,
 * which viewReady tracks.
 */
package com.mivero.ui.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.api.RelationApi;
import app.api.SettingsApi;
import app.api.UserApi;
import app.account2.ProfileNavPresenter;
import app.account2.ProfileNavView;
import app.base.BaseFragment;
import databinding.FragmentNavBinding;
import app.media2.DeviceUtils;
import app.media2.ImageUtils;

import com.bumptech.glide.Glide;
import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.domainv2.repositories.AuthRepository;
import com.mivero.domainv2.repositories.ProfileRepository;
import com.mivero.ui.add_business.AddBusinessActivity;
import com.mivero.ui.admin.AdminActivity;
import com.mivero.ui.block.BlocksActivity;
import com.mivero.ui.offline.OfflineCheckinsActivity;
import com.mivero.ui.search_map.SearchMapActivity;
import com.mivero.ui.setting.SettingActivity;
import com.mivero.ui.wallet.WalletActivity;

import network.ApiClients;

public class FragmentNav extends BaseFragment implements ProfileNavView, View.OnClickListener
{
	public static final int DEFAULT_CODE = 0;

	/**
	 * Inflated in onCreateView and null before it, so setUsername and loadAvatar must only run
	 * once the view exists.
	 */
	public FragmentNavBinding binding;
	public ProfileNavPresenter presenter;
	/**
	 * Set once the presenter has been wired in onCreateView. onResume checks it so the presenter
	 * is never called before its repositories exist.
	 */
	public boolean viewReady = false;

	@Override
	public void onStart()
	{
		super.onStart();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		// Not attached to the container here, because the fragment framework attaches the returned
		// root view itself.
		binding = FragmentNavBinding.inflate(inflater, container, false);

		// wire the presenter to this view and its repositories
		presenter.view = this;
		presenter.fragmentNav = this;
		// Preferences come from the hosting activity, so getActivity must be non-null at this
		// point. Later steps read the auth token and the admin flag from these preferences.
		presenter.prefsRepository = new SharedPrefsRepository(presenter.fragmentNav.getActivity());
		new DeviceUtils(presenter.fragmentNav.getActivity());
		new AuthRepository(presenter.prefsRepository, presenter.fragmentNav.getContext());
		// The profile repository gets its own preferences instance plus three API services, each
		// built from the same auth token and context.
		presenter.profileRepository = new ProfileRepository(new SharedPrefsRepository(presenter.fragmentNav.getActivity()),
				ApiClients.getClient(presenter.prefsRepository.getXAuth(), presenter.fragmentNav.getContext()).create(UserApi.class),
				ApiClients.getClient(presenter.prefsRepository.getXAuth(), presenter.fragmentNav.getContext()).create(RelationApi.class),
				ApiClients.getClient(presenter.prefsRepository.getXAuth(), presenter.fragmentNav.getContext()).create(SettingsApi.class));
		viewReady = true;
		presenter.loadProfile();

		// For non-admin users the admin footer is removed from the layout, not just disabled.
		binding.footerLayout.setVisibility(presenter.prefsRepository.isAdmin() ? View.VISIBLE : View.GONE);

		presenter.loadAllAccesses();
		presenter.loadWalletBalance();

		// Every layout listed here shares this fragment as its listener, and onClick tells them
		// apart by view id.
		binding.actionLayout.setOnClickListener(this);
		binding.extraLayout.setOnClickListener(this);
		binding.captionText.setOnClickListener(this);
		binding.bottomLayout.setOnClickListener(this);
		binding.titleLayout.setOnClickListener(this);
		binding.headerLayout.setOnClickListener(this);
		binding.detailLayout.setOnClickListener(this);
		binding.statusLayout.setOnClickListener(this);
		binding.contentLayout.setOnClickListener(this);
		binding.mainLayout.setOnClickListener(this);
		binding.infoLayout.setOnClickListener(this);
		binding.itemLayout.setOnClickListener(this);
		binding.topLayout.setOnClickListener(this);
		binding.footerLayout.setOnClickListener(this);
		binding.sideLayout.setOnClickListener(this);
		binding.searchLayout.setOnClickListener(this);

		return binding.getRoot();
	}

	public void setUsername(String username)
	{
		if (!username.equals(""))
		{
			binding.counterText.setText(String.format("@%s", username));
		}
	}

	/**
	 * Loads the avatar into the cover image only when the URL is non-null, non-empty and does not
	 * contain "default". In every other case the image keeps whatever it showed before.
	 */
	public void loadAvatar(String url)
	{
		if (url != null)
		{
			if (!url.equals("")) {
				if (!url.contains("default")) {
					Glide.with(this)
							.load(url)
							.apply(ImageUtils.avatarOptions())
							.into(binding.coverImage);
				}
			}
		}
	}

	@Override
	public void onResume()
	{
		super.onResume();
		// Skipped until onCreateView has run, since the presenter's repositories are set only
		// there. After that, each resume refreshes the profile and accesses but not the wallet
		// balance.
		if (viewReady)
		{
			presenter.loadProfile();
			presenter.loadAllAccesses();
		}
	}

	@Override
	public void onClick(View v)
	{
		// Each check compares the tapped view's id with one layout's id. The ifs are not chained,
		// so every check runs on each tap.
		if (v.getId() == binding.extraLayout.getId())
		{
			Activity activity = getActivity();
			// The wallet opens with isCharge false here and true from the caption text, both with
			// request code 34, so the result returns to the hosting activity.
			activity.startActivityForResult(new Intent(activity, WalletActivity.class).putExtra("isCharge", false), 34);
		}

		if (v.getId() == binding.actionLayout.getId())
		{
			navigator.openProfile(getActivity(), presenter.prefsRepository.getMyUserId());
		}

		if (v.getId() == binding.titleLayout.getId())
		{
			navigator.openProfile(getActivity(), presenter.prefsRepository.getMyUserId());
		}

		if (v.getId() == binding.captionText.getId())
		{
			Activity activity = getActivity();
			activity.startActivityForResult(new Intent(activity, WalletActivity.class).putExtra("isCharge", true), 34);
		}

		if (v.getId() == binding.headerLayout.getId())
		{
			Activity activity = getActivity();
			activity.startActivity(new Intent(activity, AddBusinessActivity.class).putExtra("referer", "new"));
		}

		if (v.getId() == binding.detailLayout.getId())
		{
			Activity activity = getActivity();
			activity.startActivity(new Intent(activity, OfflineCheckinsActivity.class));
		}

		if (v.getId() == binding.statusLayout.getId())
		{
			navigator.openStatusScreen(getActivity(), false);
		}

		if (v.getId() == binding.contentLayout.getId())
		{
			Activity activity = getActivity();
			activity.startActivity(new Intent(activity, SearchMapActivity.class));
		}

		if (v.getId() == binding.mainLayout.getId())
		{
			navigator.openMainSection(getActivity(), false);
		}

		if (v.getId() == binding.infoLayout.getId())
		{
			Intent intent = new Intent(Intent.ACTION_VIEW);
			// Opens the policy page in whatever app handles ACTION_VIEW for this URI. If no app
			// does, startActivity throws.
			intent.setData(Uri.parse("https://app.example/privacy-policy"));
			getActivity().startActivity(intent);
		}

		if (v.getId() == binding.topLayout.getId())
		{
			// An analytics event is recorded before the web page opens.
			analytics.EventTracker.trackEvent("qjgdi");
			navigator.openWebPage(getActivity(), "http://www.goftino.com/c/GOFTINO_WIDGET_ID");
		}

		if (v.getId() == binding.footerLayout.getId())
		{
			// Reachable only while the footer is visible, and onCreateView shows it only to
			// admins.
			Activity activity = getActivity();
			activity.startActivity(new Intent(activity, AdminActivity.class));
		}

		if (v.getId() == binding.sideLayout.getId())
		{
			Activity activity = getActivity();
			activity.startActivity(new Intent(activity, SettingActivity.class));
		}

		if (v.getId() == binding.searchLayout.getId())
		{
			Activity activity = getActivity();
			activity.startActivity(new Intent(activity, BlocksActivity.class));
		}
	}

	/**
	 * The presenter's request callbacks are accepted but ignored by this view.
	 */
	@Override
	public void onSuccess2(BaseResponse response)
	{

	}

	@Override
	public void onResponseCode(int what, BaseResponse responseModel)
	{

	}

	@Override
	public void onFailure(int code, BaseResponse response)
	{

	}

	@Override
	public void onRequestStart()
	{

	}

	@Override
	public void onRequestFinish()
	{

	}

	@Override
	public void onCancel()
	{

	}

	@Override
	public void onEmpty(BaseResponse responseModel)
	{

	}

	@Override
	public void onRetry()
	{

	}

	@Override
	public void onProgress()
	{

	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState)
	{
		super.onActivityCreated(savedInstanceState);
	}

	@Override
	public void onAttach(Context context)
	{
		super.onAttach(context);
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState)
	{
		super.onViewCreated(view, savedInstanceState);

	}

	@Override
	public void onPause()
	{
		super.onPause();

	}

	@Override
	public void onStop()
	{
		super.onStop();

	}
}
