/*
 * Presents the journey-type step of the add-journey pager, with a cover image, a toolbar and three
 * tappable areas wired by the ButterKnife binding. onCreateView inflates and binds the layout,
 * then, when configCallback.type is 0, clears the stored user through the repository held in
 * configCallback.value. Taps go back through the host activity, move the pager to another page, or
 * request camera and media permission through the DeviceUtils held in configCallback.handler. Both
 * activity and configCallback must be assigned before the view is created or clicked, since the
 * handlers dereference them. The ResponseCallback methods all have empty bodies, so network events
 * change nothing here.
 */
package com.mivero.ui.journey.add_journey.fragment;

import android.Manifest;
import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mivero.R;
import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.entities.common.JourneyEntity;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.ui.journey.add_journey.AddJourneyActivity;

import app.auth2.ConfigFetchCallback;
import app.base.BaseFragment;
import app.callbacks2.DialogPresenterCallback;
import androidx.core.app.ActivityCompat;
import dialogs.ManualPermissionListener;
import app.media2.DeviceUtils;
import app.media2.PermissionUtils;
import app.network.callback.ResponseCallback;
import runnables.ScrollRunnable;
import explorer.listeners.DialogActionListener;

public class Fragment4JourneyType extends BaseFragment implements ResponseCallback {

  public static final int DEFAULT_VALUE = 0;

  @BindView(R.id.iv_cover) public ImageView ivCover;

  @BindView(R.id.toolbar) public Toolbar toolbar;

  public AddJourneyActivity activity;
  /**
   * Supplies a type code plus two objects that this fragment casts: value to SharedPrefsRepository
   * and handler to DeviceUtils. An object of another type in either slot fails the cast with
   * ClassCastException.
   */
  public ConfigFetchCallback configCallback;

  @OnClick
  public void onAllCheckinClick(View view) {
    JourneyEntity journey = activity.journey;
    // Chooses the page from whether the host already holds a journey: with journey null the pager
    // goes to index 3, and with an existing journey it goes to index 2.
    activity.pager.setCurrentItem(journey == null ? 3 : 2);
  }

  public void showPermissionDialog() {
    // Prompts only when a permission is not yet granted and no rationale is due, that is when the
    // system no longer asks for it; with both granted, nothing is shown.
    if ((!ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.CAMERA)
            && !PermissionUtils.hasCameraPermission(getActivity()))
        || (!ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
            && !PermissionUtils.hasStoragePermission(getActivity()))) {
      AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
      // The localized prefix is joined directly to fixed English text.
      builder.setMessage(
          getString(R.string.permit_the_permission_through) + "Settings screen.\n\n"
              + "Select Permissions -> Enable permission");
      // Not cancelable, so a back press or an outside tap leaves it open; only the two buttons
      // close it.
      builder.setCancelable(false);

      builder.setPositiveButton(
          getString(R.string.permit_manually), new ManualPermissionListener(this, 0));
      builder.setNegativeButton(getString(R.string.cancel), new DialogActionListener(this, 2));

      builder.show();
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_journey_type, container, false);
    ButterKnife.bind(this, view);
    // Runs on every view creation, so with type 0 the stored user is cleared each time this page's
    // view is rebuilt.
    switch (configCallback.type) {
      case 0:
        ((SharedPrefsRepository) configCallback.value).clearUser();
        break;
      default:
        break;
    }
    return view;
  }

  @OnClick
  public void onBackCheckinClick() {
    activity.onBackPressed();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
  }

  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
  }

  @Override
  public void onFailure(int responseCode, BaseResponse responseMessage) {}

  @Override
  public void onCancel() {}

  @Override
  public void onEmpty(BaseResponse responseMessage) {}

  @OnClick
  public void onNewCheckinClick() {
    ((DeviceUtils) configCallback.handler).requestCameraAndMediaPermission(
        new DialogPresenterCallback(this, 8),
        new ScrollRunnable(this, 7));
  }

  @Override
  public void onRequestStart() {}

  @Override
  public void onProgress() {}

  @Override
  public void onSuccess2(BaseResponse responseMessage) {}

  @Override
  public void onRetry() {}

  @Override
  public void onResponseCode(int iResCode, BaseResponse responseMessage) {}

  @Override
  public void onRequestFinish() {}
}
