/*
 * Screen that loads one tour by id through the injected presenter, showing a shimmer placeholder
 * meanwhile, and acts as the presenter's view while it is alive. onCreate registers the activity
 * as presenter.view, resolves the id and starts the fetch; onDestroy removes that registration.
 * The options menu shows its four extra actions only when prefs report an admin. Those actions
 * read the tour field and do nothing while it is null. Some view callbacks show toasts or a
 * dialog, and the rest are empty.
 */
package app.tour.detail;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import javax.inject.Inject;

import app.base.BaseActivity;
import app.collection3.UiEventRouter;
import app.databinding.ShimmerBinding;
import app.tour.TagAdapter;
import app.tour.details.TourListView;
import app.tour.details.TourLoadCallback;
import app.tour.details.TourPresenter;
import app.tour.details.TourRefreshCallback;
import app.ui.clicks.TextButtonDialog;
import util.Toasts;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.mivero.R;
import com.mivero.domainv2.entities.common.TourEntity;
import com.mivero.domainv2.entities.enums.CollectionItemType;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.ui.common.dialog.CollectionsDialog;

public class TourActivity extends BaseActivity implements TourListView {
    public TagAdapter listHelper = new TagAdapter();

    /**
     * onCreate dereferences this right after super.onCreate, so injection must already have
     * happened by then.
     */
    @Inject
    public TourPresenter presenter;
    public static final int defaultCode = 0;
    /**
     * Resolved in onCreate, then reused both to reload in onActivityResult and as the id passed to
     * the collections dialog.
     */
    public String tourId;
    public ShimmerBinding binding;
    /**
     * While this is null, onOptionsItemSelected consumes every item without acting.
     */
    public TourEntity tour;


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Any RESULT_OK, whatever the request code, restarts the shimmer and fetches the tour
        // again.
        if (resultCode == RESULT_OK) {
            binding.shimmerView.setVisibility(View.VISIBLE);
            binding.shimmerView.startShimmer();
            // Each load gets a new callback bound to the presenter and to its view at the moment
            // of the call.
            presenter.tours.getTour(tourId, new TourLoadCallback(presenter,presenter.view));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ShimmerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Registered before any request starts, so the callbacks built below receive this activity
        // as presenter.view.
        presenter.view = this;
        // A deep link's page_id query parameter takes precedence over the tourId extra; for
        // example, data ending in ?page_id=42 together with extra "7" yields "42", and with no
        // data the extra is used.
        tourId = getIntent().getData() != null && getIntent().getData().getQueryParameter("page_id") != null
                ? getIntent().getData().getQueryParameter("page_id") : getIntent().getStringExtra("tourId");
        binding.shimmerView.setVisibility(View.VISIBLE);
        binding.shimmerView.startShimmer();
        // Without an id the shimmer keeps running, and neither the tour load nor the image request
        // is made.
        if (tourId == null) return;
        presenter.tours.getTour(tourId, new TourLoadCallback(presenter,presenter.view));
        // Loads a fixed remote image into imageView as a drawable.
        RequestBuilder requestBuilder = Glide.with(this).asDrawable();
        requestBuilder = requestBuilder.load("https://cdn.goftino.com/profile/PROFILE_ID.png");
        requestBuilder.into(binding.imageView);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.tour_menu, menu);
        // All four extra actions start out hidden; the null-tour block below sets the same state,
        // so their visibility depends only on the admin check.
        menu.findItem(R.id.action_copy).setVisible(false);
        menu.findItem(R.id.action_collection).setVisible(false);
        menu.findItem(R.id.action_metrix).setVisible(false);
        menu.findItem(R.id.action_edit_date).setVisible(false);
        if (tour == null) {
            menu.findItem(R.id.action_copy).setVisible(false);
            menu.findItem(R.id.action_collection).setVisible(false);
            menu.findItem(R.id.action_metrix).setVisible(false);
            menu.findItem(R.id.action_edit_date).setVisible(false);
        }
        // Admins see the actions even before the tour loads, but selecting one does nothing until
        // tour is set.
        if (presenter.prefs.isAdmin()) {
            menu.findItem(R.id.action_copy).setVisible(true);
            menu.findItem(R.id.action_collection).setVisible(true);
            menu.findItem(R.id.action_metrix).setVisible(true);
            menu.findItem(R.id.action_edit_date).setVisible(true);
        }
        return true;
    }

    @Override
    public void onDestroy() {
        // Drops the presenter's reference to this activity before destruction completes.
        presenter.view = null;
        super.onDestroy();
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // This early return also consumes the toolbar home button while the tour is null, so up
        // navigation has no effect until the tour arrives.
        if (tour == null) return true;
        // Handle item selection
        if (item.getItemId() == android.R.id.home) {
            super.onBackPressed();
            return true;
        } else if (item.getItemId() == R.id.action_metrix) {

            // Shares a tracking link carrying the tour's getWpPostId value, with the Persian name
            // as the subject, through a system chooser.
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, tour.getNamePersian());
            sendIntent.putExtra(Intent.EXTRA_TEXT, "https://trc.metrix.ir/TRACKER_TOKEN?tour=" + tour.getWpPostId());
            startActivity(Intent.createChooser(sendIntent, "Choose one"));
            return true;
        } else if (item.getItemId() == R.id.action_copy) {
            // Any exception from copying is swallowed, and the item still counts as handled.
            try {
                presenter.addToClipboard(tour);
            } catch (Exception e) {
            }
            return true;
        } else if (item.getItemId() == R.id.action_collection) {
            // Opens the collections dialog for this tour id, passing the TOUR entity type.
            CollectionItemType type = CollectionItemType.TOUR;
            CollectionsDialog dialog = new CollectionsDialog();
            Bundle bundle = new Bundle();
            bundle.putString("id", this.tourId);
            bundle.putSerializable("entity-type", type);
            dialog.setArguments(bundle);
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = supportFragmentManager.beginTransaction();
            // Removing any fragment already tagged "dialog" in the same transaction keeps only one
            // such dialog on screen; addToBackStack lets back dismiss it by popping the
            // transaction.
            Fragment previous = getSupportFragmentManager().findFragmentByTag("dialog");
            if (previous != null) {
                transaction.remove(previous);
            }
            transaction.addToBackStack(null);
            dialog.show(transaction, "dialog");
            return true;
        } else if (item.getItemId() == R.id.action_edit_date) {
            // Requests a date edit keyed by the tour's post id; the result goes to a refresh
            // callback bound to the presenter.
            presenter.tours.editDateTour(tour.getWpPostId(),new TourRefreshCallback(presenter));
            return true;
        }
        // Items not matched above fall through to the default handling.
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCancel() {
        // Reports a server error and closes the screen.
        Toasts.showError(this,getString(R.string.error_server));
        finish();
    }

    @Override
    public void onEmpty(BaseResponse entity) {
    }

    @Override
    public void onFailure(int code,BaseResponse entity) {
    }

    @Override
    public void onProgress() {
    }

    @Override
    public void onResponseCode(int code,BaseResponse entity) {

    }

    @Override
    public void onRequestFinish() {
        // Shows a success toast when a request finishes.
        Toasts.showSuccess(this,getString(R.string.success_do));
    }

    @Override
    public void onRequestStart() {
        Toasts.showError(this,getString(R.string.check_your_internet));
    }

    @Override
    public void onRetry() {
        // Makes the discount button clickable again, then shows a dialog saying discount codes are
        // for prime users only.
        binding.headerBinding.discountButton.setClickable(true);
        TextButtonDialog dialog = new TextButtonDialog(getString(R.string.discount_codes_are_available_for_prime_users_only),
                getString(R.string.proceed_to_get_prime_account));
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        Fragment previous = getSupportFragmentManager().findFragmentByTag("dialog");
        if (previous != null) {
            transaction.remove(previous);
        }
        transaction.addToBackStack(null);
        dialog.show(transaction, "dialog");
        // The listener is attached after show and routes the dialog's events through a
        // UiEventRouter bound to this activity.
        dialog.listener = new UiEventRouter(this, 28);
    }

    @Override
    public void onSuccess2(BaseResponse entity) {
    }

}
