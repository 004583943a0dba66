/*
 * Handles the return from a purchase link. onCreate reads the result, primeId and
 * immigrationGuideId query parameters from the incoming URI. A "fail" result broadcasts
 * "finish_activity" and opens the prime, the migration guide or the main screen with buyResult
 * "fail". An "ok" result broadcasts the same action, then asks the prime repository for all
 * accesses through a BuyResultCallback built from the presenter. startNextScreen chooses the
 * screen after a successful buy, adds buyResult "ok" and the result text, and finishes.
 */
package com.mivero.ui.prime;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.mivero.R;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.ui.main.MainActivity;
import com.mivero.ui.migration.SingleMigrationActivity;

import app.base.BaseActivity;

import java.util.List;

import app.prime2.PrimeBuyView;
import app.prime2.BuyResultCallback;
import app.prime2.PrimeBuyDependencies;

public class ResultBuyActivity extends BaseActivity implements PrimeBuyView {
  public String primeId = "";
  public String immigrationGuideId = "";
  public PrimeBuyDependencies presenter;

  public void startNextScreen(String result) {
    // The checks run in order. With no prime id and a non-empty stored return-from-plan value, the
    // main screen opens. Otherwise a prime or guide id opens that item. If neither id is set, the
    // main screen opens. For example, primeId "" with immigrationGuideId "g1" and an empty stored
    // value opens SingleMigrationActivity with id g1.
    if (primeId.equals("") && !presenter.prefsRepository.getReturnFromBuyPlan().equals("")) {
      startActivity(new Intent(this, MainActivity.class).putExtra("buyResult", "ok").putExtra("result", result));
      finish();
    } else if (!primeId.equals("") || !immigrationGuideId.equals("")) {
      // primeId wins: the migration guide opens only when primeId is empty.
      startActivity((primeId.equals("") ? new Intent(this, SingleMigrationActivity.class).putExtra("id", immigrationGuideId) : new Intent(this, SinglePrimeActivity.class).putExtra("id", primeId)).putExtra("buyResult", "ok").putExtra("result", result));
      finish();
    } else {
      startActivity(new Intent(this, MainActivity.class).putExtra("buyResult", "ok").putExtra("result", result));
      finish();
    }
  }

  @Override
  public void onResponseCode(int code, BaseResponse response) {

  }

  @Override
  public void onRequestStart() {

  }

  @Override
  public void onSuccess2(BaseResponse response) {

  }

  @Override
  public void onFailure(int code, BaseResponse response) {

  }

  @Override
  public void onRequestFinish() {

  }

  @Override
  public void onProgress() {

  }

  @Override
  public void onRetry() {

  }

  @Override
  public void onCancel() {

  }

  @Override
  public void onEmpty(BaseResponse response) {

  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_result_buy);
    presenter.view = this;
    Intent intent = getIntent();
    Uri data = intent.getData();
    // Only hierarchical URIs are read, since Uri.getQueryParameter throws for opaque ones. For a
    // null or opaque URI the activity stays open and does nothing.
    if (data != null && data.isHierarchical()) {
      List<String> pathSegments = data.getPathSegments();
      // A URI without a result parameter closes the screen at once.
      if (data.getQueryParameter("result") == null)
        finish();
      else {
        // Absent parameters are stored as "", which is what the later equals("") checks treat as
        // "not given".
        if (data.getQueryParameter("primeId") != null) {
          primeId = data.getQueryParameter("primeId");
        } else {
          primeId = "";
        }
        if (data.getQueryParameter("immigrationGuideId") != null) {
          immigrationGuideId = data.getQueryParameter("immigrationGuideId");
        } else {
          immigrationGuideId = "";
        }
        if (data.getQueryParameter("result").equals("fail")) {
          // The fail route runs only when the URI has at least one path segment; otherwise the
          // activity stays open.
          if (pathSegments.size() > 0) {
            sendBroadcast(new Intent("finish_activity"));
            // The first two branches both open MainActivity. In effect the target is the prime if
            // primeId is set, else the guide if immigrationGuideId is set, else the main screen.
            startActivity((primeId.equals("") && immigrationGuideId.equals("") && !presenter.prefsRepository.getReturnFromBuyPlan().equals("") ? new Intent(this, MainActivity.class) : primeId.equals("") && immigrationGuideId.equals("") ? new Intent(this, MainActivity.class) : primeId.equals("") ? new Intent(this, SingleMigrationActivity.class).putExtra("id", immigrationGuideId) : new Intent(this, SinglePrimeActivity.class).putExtra("id", primeId)).putExtra("buyResult", "fail"));
            finish();
          }
        } else if (data.getQueryParameter("result").equals("ok")) {
          sendBroadcast(new Intent("finish_activity"));
          // This branch does not finish the activity itself. A result value other than "ok" or
          // "fail" leaves the screen open and does nothing.
          presenter.primeRepository.getAllAccesses(new BuyResultCallback(presenter, presenter.prefsRepository));
        }
      }
    }
  }
}
