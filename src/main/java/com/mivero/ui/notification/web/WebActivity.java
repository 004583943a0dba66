/*
 * Shows a web page full screen in a WebView built in code, with JavaScript enabled and in-page
 * navigation kept inside the view. When a presenter is present, it is attached in onCreate and
 * detached in onDestroy. Of the WebContract.View callbacks, only the no-internet and server errors
 * do something here (a toast); the rest are empty. Back steps through the page history before the
 * screen closes.
 */
package com.mivero.ui.notification.web;

// An in-app page: loads the extra "link" (ScreenNavigator.openWebPage, Navigator.toWeb) in a WebView.

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.mivero.R;
import com.mivero.domainv2.entities.enums.FollowResultType;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.presenter.notification.WebContract;
import com.mivero.presenter.notification.WebPresenter;
import com.mivero.ui.common.BaseActivity;

import util.Toasts;

public class WebActivity extends BaseActivity implements WebContract.View {
    public WebPresenter presenter;
    public WebView webView;

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = new WebView(this);
        setContentView(webView);
        webView.getSettings().setJavaScriptEnabled(true);
        // links inside the page stay in this screen
        webView.setWebViewClient(new WebViewClient());
        String link = getIntent().getStringExtra("link");
        // Without the extra the view stays blank and no error is shown.
        if (link != null) webView.loadUrl(link);
        // The page loads whether or not a presenter was set; only the callbacks depend on it.
        if (presenter != null) presenter.takeView(this);
    }

    @Override
    public void onBackPressed() {
        // Back walks the WebView's own history first; only on its first page does the screen
        // close.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Detaches before super.onDestroy so presenter callbacks stop reaching a screen that is
        // being torn down.
        if (presenter != null) presenter.dropView();
        super.onDestroy();
    }

    @Override
    public void onNoInternetError() {
        Toasts.showError(this, getString(R.string.check_your_internet));
    }

    @Override
    public void onServerError() {
        Toasts.showError(this, getString(R.string.error_server));
    }

    @Override
    public void onGalleryPermissionDenied() {
    }

    @Override
    public void onCameraPermissionDenied() {
    }

    @Override
    public void showOfflineLayout() {
    }

    @Override
    public void onTimeOutError() {
    }

    @Override
    public void onForbiddenError(BaseResponse baseResponse) {
    }

    @Override
    public void onClientError(int code, int subCode) {
    }

    @Override
    public void onPageNotFound() {
    }

    @Override
    public void onBookmarked(String type) {
    }

    @Override
    public void onReviewDeleted() {
    }

    @Override
    public void onUserFollowed(String userId, FollowResultType resultType) {
    }

    @Override
    public void onUserUnfollowed(String userId) {
    }

    @Override
    public void onUserBlocked(String userId) {
    }

    @Override
    public void onUserUnBlocked(String userId) {
    }

    @Override
    public void onUserReported() {
    }
}
