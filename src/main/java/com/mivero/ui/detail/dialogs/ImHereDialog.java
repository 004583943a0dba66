/*
 * Slide-up dialog that records a check-in at a place. It tracks the device location, sends the
 * place tag, stored user id and coordinates to the server through CheckInner, and on success plays
 * a pin-drop animation before opening a follow-up dialog. Location listening starts in onStart and
 * stops in onPause, on cancel and after success, and each fix is stored in MiveRoManager, where
 * doCheckIn reads it. If no location is known when the user taps check in, permissions are
 * requested and a one-shot listener runs the check-in on the next fix. onResume asks the server
 * whether a review already exists, which decides between a comment dialog and a photo dialog,
 * shown through InterfaceHolder.
 */
package com.mivero.ui.detail.dialogs;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.preference.PreferenceManager;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.mivero.MiveroApplication;
import com.mivero.R;
import com.mivero.controller.MiveRoManager;
import com.mivero.controller.OnLocationFoundListener;
import com.mivero.controller.api.OnPostExecute;
import com.mivero.controller.api.ReviewEditer;
import com.mivero.controller.api.business.CheckInner;
import com.mivero.controller.utils.SettingsUtils;
import com.mivero.controller.utils.Util;
import com.mivero.ui.BaseSlideDialog;
import com.github.jksiezni.permissive.PermissionsGrantedListener;
import com.github.jksiezni.permissive.PermissionsRefusedListener;
import com.github.jksiezni.permissive.Permissive;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.nostra13.universalimageloader.core.ImageLoader;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The dialog registers itself as the listener for every provider, so all fixes arrive in
 * onLocationChanged and one removeUpdates(this) call detaches all of them.
 */
public class ImHereDialog extends BaseSlideDialog implements LocationListener {
  /**
   * One static instance is shared by all three pin animators, so each step speeds up as it runs.
   */
  private static final AccelerateInterpolator ACCELERATE_INTERPOLATOR =
      new AccelerateInterpolator();
  /**
   * Place tag sent with both the check-in and the review lookup, and passed on to the follow-up
   * dialog.
   */
  private String tag;
  private int color;
  private int bodyTextColor;
  private View pin;
  /**
   * Starts as true, so a comment dialog follows by default; onResume clears it when a review
   * exists, and the value held when the animation ends decides the dialog.
   */
  private boolean shouldBeComment = true;
  private MiveRoManager miveRoManager;
  private ProgressBar progressBar;
  /**
   * User id from the default preferences, or empty when none was saved; it is sent with each
   * check-in.
   */
  private String id;
  private View checkInDoneButton;
  /**
   * One-shot callback armed after permissions are granted; onLocationChanged runs it on the next
   * fix and then clears it, so later fixes do not repeat the check-in.
   */
  @Nullable
  private OnLocationFoundListener onLocationFoundListener;
  private LocationManager locationManager;
  /**
   * Place name written to the check-in preferences after a successful check-in.
   */
  private String name;
  private Tracker tracker;

  @Override
  public void onStart() {
    super.onStart();
    // Listening starts each time the dialog becomes visible and onPause removes it, so
    // registrations stay balanced when the app goes to the background.
    startLocationFinding();
  }

  private void startLocationFinding() {
    locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);

    // Nothing is registered without at least one location permission; startGettingLocation asks
    // for permission and calls back here once it is granted.
    if (ActivityCompat.checkSelfPermission(getActivity(), android.Manifest.permission.ACCESS_FINE_LOCATION) ==
        PackageManager.PERMISSION_GRANTED ||
        ActivityCompat.checkSelfPermission(getActivity(), android.Manifest.permission.ACCESS_COARSE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED) {

      // Network updates are limited to one per 5 * 60 * 1000 = 300000 ms and per 50 metres of
      // movement.
      long LOCATION_REFRESH_TIME = 5 * 60 * 1000;
      long LOCATION_REFRESH_DISTANCE = 50;
      // The best enabled provider gets updates with no time or distance limit, so the first fix
      // arrives quickly; when no provider is enabled, only a toast appears and the network and GPS
      // checks below still run.
      String provider = locationManager.getBestProvider(new Criteria(), true);
      if (provider != null)
        locationManager.requestLocationUpdates(provider, 0, 0, this);
      else
        Toast.makeText(getContext(), R.string.no_location_provider, Toast.LENGTH_SHORT).show();
      if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
        locationManager.requestLocationUpdates(
            LocationManager.NETWORK_PROVIDER,
            LOCATION_REFRESH_TIME,
            LOCATION_REFRESH_DISTANCE, this);

      }

      // GPS is registered whenever the device lists it, enabled or not, with the same five-minute
      // and 50 m limits.
      if (locationManager
          .getAllProviders()
          .contains(LocationManager.GPS_PROVIDER)) {
        locationManager.requestLocationUpdates(
            LocationManager.GPS_PROVIDER,
            5 * 60 * 1000,
            LOCATION_REFRESH_DISTANCE, this);
      }
    }
  }

  public int getColor() {
    return color;
  }

  /**
   * Factory that supplies colours but no coordinates, so the check-in relies on a fix or on any
   * location MiveRoManager already holds.
   */
  public static ImHereDialog newInstance(String tag, int color, int bodyTextColor,
                                         String name) {
    ImHereDialog imHereDialog = new ImHereDialog();
    Bundle args = new Bundle();
    args.putString("tag", tag);
    args.putInt("color", color);
    args.putString("name", name);
    args.putInt("textColor", bodyTextColor);
    imHereDialog.setArguments(args);
    return imHereDialog;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    miveRoManager = MiveRoManager.getInstance(getActivity());
    SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(getContext());
    id = defaultSharedPreferences.getString("id", "");
    Bundle arguments = getArguments();
    tag = arguments.getString("tag");
    name = arguments.getString("name");
    // The coordinate factory stores no colours, so these fall back to the primary colour and white
    // text.
    color = arguments.getInt("color", getResources().getColor(R.color.colorPrimary));
    bodyTextColor = arguments.getInt("textColor", Color.WHITE);
    // Coordinates from the second factory become the current location, so a tap can check in at
    // once without waiting for a fix.
    if (arguments.containsKey("lat")) {
      Location location = new Location("NETWORK");
      location.setLatitude(arguments.getDouble("lat"));
      location.setLongitude(arguments.getDouble("long"));
      miveRoManager.setMyLocation(location);
    }
  }

  @Override
  protected View createView() {
    FragmentActivity activity = getActivity();
    // The tracker is fetched before the buttons are wired, because the cancel handler uses it.
    tracker = ((MiveroApplication) activity.getApplication()).getTracker();
    final View dialog = activity.getLayoutInflater().inflate(R.layout.i_am_here_dialog, null);
    pin = dialog.findViewById(R.id.pin_i_am_here_dialog);
    progressBar = (ProgressBar) dialog.findViewById(R.id.progressBar_add_photo_dialog);
    setUpImageView(dialog);
    setUpCancelButton(dialog);
    setUpCheckInButton(dialog);
    return dialog;
  }

  private void setUpImageView(View dialog) {
    ImageView imageView = (ImageView) dialog.findViewById(R.id.background_im_here_dialog);
    ImageLoader.getInstance().displayImage("drawable://2130837623", imageView);
  }

  private void setUpCancelButton(View dialog) {
    dialog.findViewById(R.id.cancel_add_photo_dialog)
        .setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            // Updates are removed before dismissing so no further fixes reach the closed dialog;
            // the dismissal is then logged to analytics.
            removeLocationManagerUpdates();
            dismissAllowingStateLoss();
            tracker.send(new HitBuilders.EventBuilder()
                .setAction(getString(R.string.click))
                .setCategory(getString(R.string.checkin_been_here))
                .setLabel(getString(R.string.checkin_dismissed))
                .build());

          }
        });
  }

  private void setUpCheckInButton(View dialog) {
    checkInDoneButton = dialog.findViewById(R.id.check_in_im_here_dialog);
    checkInDoneButton.
        setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            // With a known location, the button is disabled and the spinner shown until
            // doCheckIn's callback restores them, which blocks double submissions; otherwise the
            // permission and location flow takes over.
            if (miveRoManager.getMyLocation() != null) {
              checkInDoneButton.setEnabled(false);
              progressBar.setVisibility(View.VISIBLE);
              doCheckIn();
            } else {
              startGettingLocation();
            }

          }
        });
  }

  @Override
  public void onPause() {
    super.onPause();
    // Null only when onStart has not run.
    if (locationManager != null)
      removeLocationManagerUpdates();
  }

  /**
   * On grant, this restarts listening, shows the spinner and arms the one-shot check-in; on
   * refusal it only shows a toast and leaves the button usable.
   */
  public void startGettingLocation() {
    Permissive.Request permission = new Permissive.Request(
        android.Manifest.permission.ACCESS_FINE_LOCATION,
        android.Manifest.permission.ACCESS_COARSE_LOCATION
    );
    permission.whenPermissionsGranted(new PermissionsGrantedListener() {
      @Override
      public void onPermissionsGranted(String[] permissions) {
        startLocationFinding();
        if (getContext() != null)
          Toast.makeText(getContext(), R.string.finding_your_location,
              Toast.LENGTH_SHORT).show();
        progressBar.setVisibility(View.VISIBLE);
        repeatRequestUntilLocationBeFound();
      }
    }).whenPermissionsRefused(new PermissionsRefusedListener() {
      @Override
      public void onPermissionsRefused(String[] permissions) {
        if (getContext() != null)
          Toast.makeText(getContext(), R.string.location_permission_error,
              Toast.LENGTH_LONG).show();
      }
    }).execute(getActivity());


  }

  /**
   * Only arms the callback; onLocationChanged stores the fix before invoking it, so doCheckIn
   * finds a location, hides the spinner and checks in once.
   */
  public void repeatRequestUntilLocationBeFound() {
    onLocationFoundListener = new OnLocationFoundListener() {
      @Override
      public void onLocationFound() {
        progressBar.setVisibility(View.GONE);
        doCheckIn();

      }
    };


  }

  private void removeLocationManagerUpdates() {
    // Updates are removed only while a location permission is held, the same guard used when
    // registering.
    if (ActivityCompat.checkSelfPermission(getActivity(), android.Manifest.permission.ACCESS_FINE_LOCATION) ==
        PackageManager.PERMISSION_GRANTED ||
        ActivityCompat.checkSelfPermission(getActivity(), android.Manifest.permission.ACCESS_COARSE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED) {
      locationManager.removeUpdates(ImHereDialog.this);
    }
  }

  /**
   * Drops the pin in three steps: rise goes from -400 dp to -120 dp in 100 ms, sit1 dips to -130
   * dp in 80 ms, and sit2 settles back at -120 dp in 80 ms, about 260 ms in all.
   */
  public void startCheckInAnimation() {
    AnimatorSet animatorSet = new AnimatorSet();
    ObjectAnimator rise = ObjectAnimator.ofFloat(pin, "translationY", -
        Util.dpToPx(400), -Util.dpToPx(120));
    rise.setDuration(100);
    rise.setInterpolator(ACCELERATE_INTERPOLATOR);

    ObjectAnimator sit1 = ObjectAnimator.ofFloat(pin, "translationY", -
        Util.dpToPx(120), -Util.dpToPx(130));
    sit1.setDuration(80);
    sit1.setInterpolator(ACCELERATE_INTERPOLATOR);

    ObjectAnimator sit2 = ObjectAnimator.ofFloat(pin, "translationY", -
        Util.dpToPx(130), -Util.dpToPx(120));
    sit2.setDuration(80);
    sit2.setInterpolator(ACCELERATE_INTERPOLATOR);
    sit2.addListener(new Animator.AnimatorListener() {
      @Override
      public void onAnimationStart(Animator animator) {

      }

      @Override
      public void onAnimationEnd(Animator animator) {
        // A detached fragment skips the toast, the follow-up dialog and the dismissal.
        if (getActivity() == null)
          return;
        Context context = getContext();
        if (context != null) {
          if (getContext() != null)
            Toast.makeText(context, "حاضری شما ثبت شد", Toast.LENGTH_LONG).show();
        }

        if (shouldBeComment) {
          // The follow-up dialog inherits this dialog's target fragment, so its results reach the
          // same screen.
          CommentDialog commentDialog = CommentDialog.newInstance(tag, color, bodyTextColor);
          commentDialog.setTargetFragment(getTargetFragment(), 0);
          // InterfaceHolder must have been set by the host before the animation ends.
          InterfaceHolder.get().showDialog(commentDialog);
        } else {
          AddPhotoDialog addPhotoDialog = AddPhotoDialog.newInstance(tag, true, color);
          addPhotoDialog.setTargetFragment(getTargetFragment(), 0);
          InterfaceHolder.get().showDialog(addPhotoDialog);
        }
        // Listening stops and the dialog closes only after the next dialog is shown; allowing
        // state loss lets this run after the host has saved its state.
        removeLocationManagerUpdates();
        dismissAllowingStateLoss();
      }

      @Override
      public void onAnimationCancel(Animator animator) {

      }

      @Override
      public void onAnimationRepeat(Animator animator) {

      }
    });
    // Plays rise, then sit1, then sit2, so the end listener on sit2 fires once the whole sequence
    // finishes.
    animatorSet.play(sit1).before(sit2).after(rise);
    animatorSet.start();
  }

  /**
   * Requires MiveRoManager to hold a location, because latitude and longitude are read without a
   * null check when the request is built.
   */
  public void doCheckIn() {
    CheckInner inner = new CheckInner(getContext(), new OnPostExecute<String>() {
      @Override
      public void onPostExecute(String result) {
        // A detached fragment leaves the UI untouched; a null result only re-enables the button.
        if (getActivity() != null && result == null) {
          checkInDoneButton.setEnabled(true);
          progressBar.setVisibility(View.GONE);
        }
        if (getActivity() != null && result != null) {
          try {
            JSONObject json = new JSONObject(result);
            // Only this exact server message counts as a rejection; any other JSON reply is
            // treated as success.
            if (json.has("message") && "user location is not business area".equals(json.getString("message"))) {

              if (getContext() != null)
                Toast.makeText(getContext(), R.string.fail_checkin, Toast.LENGTH_LONG).show();

              checkInDoneButton
                  .startAnimation(AnimationUtils
                      .loadAnimation(getActivity(), R.anim.shake_error));
            } else {
              // The animation starts before the preferences are written, so a reply without
              // checkin-id throws, skips the commit, yet the animation and follow-up dialog still
              // run.
              startCheckInAnimation();
              // Stores the last check-in (place name, time in ms, user id and the server's
              // checkin-id) in private preferences; commit writes synchronously.
              SharedPreferences.Editor checkin = getActivity()
                  .getSharedPreferences("checkin", Context.MODE_PRIVATE)
                  .edit()
                  .putString("name", name)
                  .putLong("time", System.currentTimeMillis())
                  .putString("id", miveRoManager.getMyUserId())
                  .putString("checkin-id", json.getString("checkin-id"));
              checkin.commit();
            }
          } catch (JSONException e) {
            e.printStackTrace();
          }
          // Runs for both outcomes and after a JSON error, so the button is enabled again in every
          // case where a result arrived; a null result is handled above.
          checkInDoneButton.setEnabled(true);
          progressBar.setVisibility(View.GONE);
        }
      }
    });

    // Arguments go in the order tag, user id, latitude, longitude, with the coordinates as decimal
    // strings.
    inner.execute(tag, id, String.valueOf(miveRoManager.getMyLocation()
            .getLatitude()),
        String.valueOf(miveRoManager.getMyLocation().getLongitude())
    );
  }

  /**
   * Factory for a known position: stores coordinates but no colours, so onCreate uses the default
   * colours and seeds MiveRoManager.
   */
  public static ImHereDialog newInstance(String tag, double latitude, double longitude, String name) {

    ImHereDialog imHereDialog = new ImHereDialog();
    Bundle args = new Bundle();
    args.putString("tag", tag);
    args.putDouble("lat", latitude);
    args.putString("name", name);
    args.putDouble("long", longitude);
    imHereDialog.setArguments(args);
    return imHereDialog;
  }

  @Override
  public void onResume() {
    super.onResume();
    // The lookup runs only with a network; without one, shouldBeComment keeps its default and a
    // comment dialog follows.
    if (SettingsUtils.isNetworkAvailable(getContext())) {
      ReviewEditer data =
          new ReviewEditer(getActivity(), new OnPostExecute<String>() {
            @Override
            public void onPostExecute(String result) {
              if (getActivity() != null) {
                if (result == null) {
                  if (getContext() != null)
                    Toast.makeText(getContext(), R.string.server_error, Toast.LENGTH_SHORT)
                        .show();
                } else {
                  try {
                    JSONObject o = new JSONObject(result);
                    // A review key with any value switches the follow-up to the photo dialog; a
                    // null or unparseable reply leaves the comment dialog.
                    if (o.has("review"))
                      shouldBeComment = false;

                  } catch (JSONException e) {
                    e.printStackTrace();
                  }
                }
              }
            }


          });
      data.execute(tag);
    }
  }

  @Override
  public void onLocationChanged(Location location) {
    // Each fix from any provider replaces the shared location before the armed callback runs,
    // because doCheckIn reads the location from MiveRoManager.
    miveRoManager.setMyLocation(location);
    if (onLocationFoundListener != null)
      onLocationFoundListener.onLocationFound();
    onLocationFoundListener = null;
  }

  /**
   * Status and provider changes are ignored; only fixes matter here.
   */
  @Override
  public void onStatusChanged(String s, int i, Bundle bundle) {

  }

  @Override
  public void onProviderEnabled(String s) {

  }


  @Override
  public void onProviderDisabled(String s) {

  }
}
