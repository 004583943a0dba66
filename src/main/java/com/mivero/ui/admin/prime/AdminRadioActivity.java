/*
 * Lets an admin build a slider item: pick one target entity type from nine toggle buttons, search
 * entities of that type in a paged list, choose a cover image from the camera or gallery, then
 * validate and upload it. The presenter must be assigned before onCreate, which binds the views,
 * attaches this activity as the presenter's view and loads existing radio slides through
 * SlidesLoadCallback. The fields entityType, coverUri and adapter are shared between the button
 * handlers, the debounced search, the picker results and the upload check. Search results come
 * back through showClipboardResults. Upload outcomes come back through onRequestStart, onCancel
 * and onSuccess.
 */
package com.mivero.ui.admin.prime;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.os.Handler;
import android.text.Editable;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.bumptech.glide.Glide;
import com.mivero.R;
import com.mivero.domainv2.entities.common.BusinessEntity;
import com.mivero.domainv2.entities.common.CheckinEntity;
import com.mivero.domainv2.entities.common.ClipboardEntity;
import com.mivero.domainv2.entities.common.CollectionEntity;
import com.mivero.domainv2.entities.common.JourneyEntity;
import com.mivero.domainv2.entities.common.ProfileEntity;
import com.mivero.domainv2.entities.common.SlideEntity;
import com.mivero.domainv2.entities.common.TourEntity;
import com.mivero.domainv2.entities.common.prime.PrimeEntity;
import com.mivero.domainv2.entities.enums.EntityType;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.ui.admin.adapter.AdminStatesAdapter;
import com.mivero.ui.admin.adapter.AdminToursAdapter;
import com.mivero.ui.admin.adapter.ClipboardAdapter;
import com.mivero.views.CallToActionLayout;
import com.mivero.views.LoadingTextButton;
import com.mivero.views.whynotimagecarousel.ImageCarousel;

import app.admin.contract.RadioPresenter;
import app.admin.contract.RadioView;
import app.admin.contract.SlidesLoadCallback;
import app.admin.contract.UploadCompleteCallback;

import app.media2.ImageUtils;

import java.util.ArrayList;
import java.util.List;

import app.media3.ImageDecoder;
import app.media3.ImageOptions;

import app.scroll.EndlessScrollListener;

import util.Toasts;

public class AdminRadioActivity extends BaseActivity implements RadioView {
    /**
     * Used as the third search argument for a fresh search; onLoadMore passes the current item
     * count in that position instead, so 0 starts from the first result.
     */
    public static final int DEFAULT_PAGE = 0;

    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.tvtoolbarType)
    public TextView tvtoolbarType;
    @BindView(R.id.ivCover)
    public ImageView ivCover;
    @BindView(R.id.ivAddCover)
    public TextView ivAddCover;
    @BindView(R.id.tvType)
    public TextView tvType;
    @BindView(R.id.tvTypeFont)
    public TextView tvTypeFont;
    @BindView(R.id.tvRemoveCover)
    public TextView tvRemoveCover;
    @BindView(R.id.tvAddCover)
    public TextView tvAddCover;
    @BindView(R.id.ctaSearch)
    public CallToActionLayout ctaSearch;
    @BindView(R.id.etSearch)
    public EditText etSearch;
    @BindView(R.id.btnBusiness)
    public Button btnBusiness;
    @BindView(R.id.btnTour)
    public Button btnTour;
    @BindView(R.id.btnPost)
    public Button btnPost;
    @BindView(R.id.btnAdmin)
    public Button btnAdmin;
    @BindView(R.id.btnUser)
    public Button btnUser;
    @BindView(R.id.btnJourney)
    public Button btnJourney;
    @BindView(R.id.btnCompetition)
    public Button btnCompetition;
    @BindView(R.id.btnCollection)
    public Button btnCollection;

    @BindView(R.id.btnAddSlider)
    public LoadingTextButton btnAddSlider;
    @BindView(R.id.progress)
    public ContentLoadingProgressBar progress;
    @BindView(R.id.llProgress)
    public View llProgress;
    @BindView(R.id.rvList)
    public RecyclerView rvList;
    @BindView(R.id.carousel)
    public ImageCarousel carousel;
    @BindView(R.id.ctaPickerLayout)
    public CallToActionLayout ctaPickerLayout;
    @BindView(R.id.btnLink)
    public Button btnLink;

    /**
     * Holds the search results for the selected type; it is cleared whenever the type or the query
     * changes, so results for different types never mix.
     */
    public ClipboardAdapter adapter = new ClipboardAdapter();
    public ArrayList<SlideEntity> slides;
    public RadioPresenter presenter;
    /**
     * Null means no type is selected; onAddSliderClick refuses to upload then, and it decides
     * which search runs and which button is highlighted.
     */
    public EntityType entityType;
    /**
     * Set only by showCover and cleared by onCoverRemove; onAddSliderClick needs it to be non-null
     * before it decodes and uploads.
     */
    public Uri coverUri;
    /**
     * Filled by the adapter's long-click listener installed in onOpenTypeSearch.
     */
    public ClipboardEntity selectedEntity;

    public AdminRadioActivity() {
        new AdminToursAdapter();
        new AdminStatesAdapter();
        slides = new ArrayList<>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_admin_slider);
        // Binding must happen before any @BindView field is used, including the toolbar passed to
        // setupToolbar on the next line.
        ButterKnife.bind(this, getWindow().getDecorView());
        setupToolbar(toolbar);
        // The view is attached before getRadio is issued, so the presenter can reach this activity
        // when the slides callback fires.
        presenter.view = this;
        presenter.sliderRepository.getRadio(new SlidesLoadCallback(presenter));

        tvtoolbarType.setText("\u0645\u062d\u0644 \u0628\u0627\u0632 \u0634\u062f\u0646 \u0627\u0633\u0644\u0627\u06cc\u062f\u0631");
        rvList.setAdapter(adapter);
        // The cast assumes rvList was given a LinearLayoutManager by the layout;
        // EndlessScrollListener needs one to track how far the list is scrolled.
        rvList.addOnScrollListener(
                new EndlessScrollListener((LinearLayoutManager) rvList.getLayoutManager()) {
                    @Override
                    public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                        // More pages are requested only once more than 19 items are loaded, so
                        // with 15 items nothing is fetched, and with 20 a search starts at offset
                        // 20. ADMIN is excluded, as it is in onSearchChanged.
                        if (totalItemsCount > 19 && entityType != EntityType.ADMIN) {
                            progress.show();
                            // This is not cleared first, unlike a fresh search, so the next page
                            // is added to what the adapter already shows.
                            presenter.search(etSearch.getText().toString(), entityType, totalItemsCount, page);
                        }
                    }
                }
        );
    }

    /**
     * Shows the no-internet message and releases the add button's loading flag, because
     * onAddSliderClick ignores taps while that flag is set.
     */
    @Override
    public void onRequestStart() {
        Toasts.showMessage(this, getString(R.string.no_internet_and_try_again));
        btnAddSlider.setLoading(false);
    }

    @Override
    public void onRetry() {

    }

    @Override
    public void onSuccess(BaseResponse response) {

    }

    @Override
    public void onFailure(int responseCode, BaseResponse response) {

    }

    /**
     * Like onRequestStart, but with the server-error message; releasing the loading flag lets the
     * admin try the upload again.
     */
    @Override
    public void onCancel() {
        Toasts.showMessage(this, getString(R.string.error_server));
        btnAddSlider.setLoading(false);
    }

    @Override
    public void onEmpty(BaseResponse response) {

    }

    @Override
    public void onProgress() {

    }

    /**
     * Shows only the success message; it does not change the button or the progress overlay.
     */
    @Override
    public void onSuccess() {
        Toasts.showMessage(this, getString(R.string.success_do));
    }

    /**
     * Hides the spinner shown by onLoadMore or by the debounced search, then hands the results to
     * the adapter.
     */
    public void showClipboardResults(List<ClipboardEntity> response) {
        progress.hide();

        // Copied into an ArrayList because addEntities takes that type; an empty response adds
        // nothing.
        ArrayList<ClipboardEntity> clipboardEntities = new ArrayList<>(response);
        adapter.addEntities(clipboardEntities);
    }

    @Override
    public void onResponseCode(int responseCode, BaseResponse response) {

    }

    /**
     * Reverses showCover: the preview and coverUri are cleared, so onAddSliderClick shows the
     * cover warning until a new image is picked.
     */
    @OnClick(R.id.tvRemoveCover)
    public void onCoverRemove() {
        ivCover.setImageResource(0);
        coverUri = null;
        ivAddCover.setVisibility(View.VISIBLE);
        tvAddCover.setVisibility(View.VISIBLE);
        tvRemoveCover.setVisibility(View.GONE);
    }

    /**
     * Loads the bitmap with the shared request options and keeps the URI, which is what
     * onAddSliderClick later decodes and uploads.
     */
    public void showCover(Bitmap bitmap, Uri coverUri) {
        Glide.with(this).load(bitmap).apply(ImageUtils.requestOptions()).into(ivCover);
        this.coverUri = coverUri;
        ivAddCover.setVisibility(View.GONE);
        tvAddCover.setVisibility(View.GONE);
        tvRemoveCover.setVisibility(View.VISIBLE);
    }

    /**
     * The back arrow inside the search panel only closes that panel and the keyboard; it does not
     * leave the screen.
     */
    @OnClick(R.id.ivBack)
    public void onBackClick() {
        ctaSearch.close();
        hideCurrentKeyboard();
    }

    /**
     * Ignores taps while an upload is running. The checks run in order and only the first failing
     * message is shown. For example, LINK with empty text and no cover reports only the missing
     * link, and any non-LINK type skips the text check.
     */
    @OnClick(R.id.btnAddSlider)
    public void onAddSliderClick() {
        if (btnAddSlider.loading) return;
        String msg = null;
        if (entityType == null) msg = "\u0645\u062d\u0644 \u0628\u0627\u0632 \u0634\u062f\u0646 \u0627\u0633\u0644\u0627\u06cc\u062f\u0631 \u0631\u0627 \u0645\u0634\u062e\u0635 \u06a9\u0646\u06cc\u062f";
        else if(entityType == EntityType.LINK && etSearch.length() == 0) msg = "\u0644\u06cc\u0646\u06a9 \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f";
        else if (coverUri == null)
            msg = "\u06cc\u06a9 \u0639\u06a9\u0633 \u0628\u0631\u0627\u06cc \u06a9\u0627\u0648\u0631 \u0645\u0634\u062e\u0635 \u06a9\u0646\u06cc\u062f";
        if (msg != null) {
            Toasts.showWarning(this, msg);
            return;
        }

        // The overlay and the loading flag are set before the work starts; onRequestStart and
        // onCancel release the flag.
        llProgress.setVisibility(View.VISIBLE);
        btnAddSlider.setLoading(true);

        // The cover is decoded with the UPLOAD preset, and the decoded result's URI is uploaded
        // rather than coverUri itself. Completion goes to the presenter through
        // UploadCompleteCallback.
        ImageDecoder.DecodeResult result = presenter.mediaPicker.decode(this, coverUri, ImageOptions.Preset.UPLOAD);
        presenter.mediaRepository.uploadFile(this, result.uri, new UploadCompleteCallback(presenter));
    }

    /**
     * All nine type handlers share this toggle: tapping the selected type clears it and restores
     * its look, and tapping any other type selects it and resets the other eight. The selected
     * button is left out of the resets so its highlight stays. For LINK this also matters because
     * resetting LINK restores the search hint.
     */
    @OnClick(R.id.btnCollection)
    public void onCollectionClick() {
        if (entityType != null && entityType == EntityType.COLLECTION) {
            clearSelection();
            resetButtonStyle(EntityType.COLLECTION);
        } else {
            selectEntityType(EntityType.COLLECTION);
            resetButtonStyle(EntityType.ADMIN);
            resetButtonStyle(EntityType.USER);
            resetButtonStyle(EntityType.JOURNEY);
            resetButtonStyle(EntityType.CHECK_IN);
            resetButtonStyle(EntityType.COMPETITION);
            resetButtonStyle(EntityType.TOUR);
            resetButtonStyle(EntityType.BUSINESS);
            resetButtonStyle(EntityType.LINK);
        }
    }

    @OnClick(R.id.btnCompetition)
    public void onCompetitionClick() {
        if (entityType != null && entityType == EntityType.COMPETITION) {
            clearSelection();
            resetButtonStyle(EntityType.COMPETITION);
        } else {
            selectEntityType(EntityType.COMPETITION);
            resetButtonStyle(EntityType.ADMIN);
            resetButtonStyle(EntityType.USER);
            resetButtonStyle(EntityType.JOURNEY);
            resetButtonStyle(EntityType.CHECK_IN);
            resetButtonStyle(EntityType.COLLECTION);
            resetButtonStyle(EntityType.TOUR);
            resetButtonStyle(EntityType.BUSINESS);
            resetButtonStyle(EntityType.LINK);
        }
    }

    @OnClick(R.id.btnJourney)
    public void onJourneyClick() {
        if (entityType != null && entityType == EntityType.JOURNEY) {
            clearSelection();
            resetButtonStyle(EntityType.JOURNEY);
        } else {
            selectEntityType(EntityType.JOURNEY);
            resetButtonStyle(EntityType.ADMIN);
            resetButtonStyle(EntityType.USER);
            resetButtonStyle(EntityType.COMPETITION);
            resetButtonStyle(EntityType.CHECK_IN);
            resetButtonStyle(EntityType.COLLECTION);
            resetButtonStyle(EntityType.TOUR);
            resetButtonStyle(EntityType.BUSINESS);
            resetButtonStyle(EntityType.LINK);
        }
    }

    @OnClick(R.id.btnBusiness)
    public void onBusinessClick() {
        if (entityType != null && entityType == EntityType.BUSINESS) {
            clearSelection();
            resetButtonStyle(EntityType.BUSINESS);
        } else {
            selectEntityType(EntityType.BUSINESS);
            resetButtonStyle(EntityType.ADMIN);
            resetButtonStyle(EntityType.USER);
            resetButtonStyle(EntityType.JOURNEY);
            resetButtonStyle(EntityType.CHECK_IN);
            resetButtonStyle(EntityType.COLLECTION);
            resetButtonStyle(EntityType.TOUR);
            resetButtonStyle(EntityType.COMPETITION);
            resetButtonStyle(EntityType.LINK);
        }
    }

    @OnClick(R.id.btnTour)
    public void onTourClick() {
        if (entityType != null && entityType == EntityType.TOUR) {
            clearSelection();
            resetButtonStyle(EntityType.TOUR);
        } else {
            selectEntityType(EntityType.TOUR);
            resetButtonStyle(EntityType.ADMIN);
            resetButtonStyle(EntityType.USER);
            resetButtonStyle(EntityType.JOURNEY);
            resetButtonStyle(EntityType.CHECK_IN);
            resetButtonStyle(EntityType.COLLECTION);
            resetButtonStyle(EntityType.COMPETITION);
            resetButtonStyle(EntityType.BUSINESS);
            resetButtonStyle(EntityType.LINK);
        }
    }

    @OnClick(R.id.btnLink)
    public void onLinkClick() {
        if (entityType != null && entityType == EntityType.LINK) {
            clearSelection();
            resetButtonStyle(EntityType.LINK);
        } else {
            selectEntityType(EntityType.LINK);
            resetButtonStyle(EntityType.COMPETITION);
            resetButtonStyle(EntityType.ADMIN);
            resetButtonStyle(EntityType.USER);
            resetButtonStyle(EntityType.JOURNEY);
            resetButtonStyle(EntityType.CHECK_IN);
            resetButtonStyle(EntityType.COLLECTION);
            resetButtonStyle(EntityType.TOUR);
            resetButtonStyle(EntityType.BUSINESS);
        }
    }

    /**
     * The Post button maps to CHECK_IN, not to a type of its own name.
     */
    @OnClick(R.id.btnPost)
    public void onPostClick() {
        if (entityType != null && entityType == EntityType.CHECK_IN) {
            clearSelection();
            resetButtonStyle(EntityType.CHECK_IN);
        } else {
            selectEntityType(EntityType.CHECK_IN);
            resetButtonStyle(EntityType.ADMIN);
            resetButtonStyle(EntityType.USER);
            resetButtonStyle(EntityType.JOURNEY);
            resetButtonStyle(EntityType.COMPETITION);
            resetButtonStyle(EntityType.COLLECTION);
            resetButtonStyle(EntityType.TOUR);
            resetButtonStyle(EntityType.BUSINESS);
            resetButtonStyle(EntityType.LINK);
        }
    }

    @OnClick(R.id.btnUser)
    public void onUserClick() {
        if (entityType != null && entityType == EntityType.USER) {
            clearSelection();
            resetButtonStyle(EntityType.USER);
        } else {
            selectEntityType(EntityType.USER);
            resetButtonStyle(EntityType.ADMIN);
            resetButtonStyle(EntityType.COMPETITION);
            resetButtonStyle(EntityType.JOURNEY);
            resetButtonStyle(EntityType.CHECK_IN);
            resetButtonStyle(EntityType.COLLECTION);
            resetButtonStyle(EntityType.TOUR);
            resetButtonStyle(EntityType.BUSINESS);
            resetButtonStyle(EntityType.LINK);
        }
    }

    @OnClick(R.id.btnAdmin)
    public void onAdminClick() {
        if (entityType != null && entityType == EntityType.ADMIN) {
            clearSelection();
            resetButtonStyle(EntityType.ADMIN);
        } else {
            selectEntityType(EntityType.ADMIN);
            resetButtonStyle(EntityType.CHECK_IN);
            resetButtonStyle(EntityType.USER);
            resetButtonStyle(EntityType.JOURNEY);
            resetButtonStyle(EntityType.COMPETITION);
            resetButtonStyle(EntityType.COLLECTION);
            resetButtonStyle(EntityType.TOUR);
            resetButtonStyle(EntityType.BUSINESS);
            resetButtonStyle(EntityType.LINK);
        }
    }

    /**
     * Stores the type, sets the hint and highlights the matching button. Only ADMIN turns on
     * adapter.hasSelection. The list is always cleared; a search then runs only when the box holds
     * more than 2 characters. For example, TOUR with "abc" searches ("abc", TOUR, 0, 0), and TOUR
     * with "ab" just leaves the list empty.
     */
    public final void selectEntityType(EntityType entityType) {
        this.entityType = entityType;

        if(entityType == EntityType.LINK) {
            etSearch.setHint("\u0644\u06cc\u0646\u06a9 \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f");
        } else {
            etSearch.setHint(R.string.search);
        }

        // Callers always pass an enum constant, and the switch needs that because switching on a
        // null enum throws.
        switch (this.entityType) {
            case ADMIN:
                btnAdmin.setBackgroundResource(R.drawable.button_back_blue2);
                btnAdmin.setTextColor(getResources().getColor(R.color.color_white));
                adapter.hasSelection = true;
                break;
            case USER:
                btnUser.setBackgroundResource(R.drawable.button_back_blue2);
                btnUser.setTextColor(getResources().getColor(R.color.color_white));
                adapter.hasSelection = false;
                break;
            case CHECK_IN:
                btnPost.setBackgroundResource(R.drawable.button_back_blue2);
                btnPost.setTextColor(getResources().getColor(R.color.color_white));
                adapter.hasSelection = false;
                break;
            case COLLECTION:
                btnCollection.setBackgroundResource(R.drawable.button_back_blue2);
                btnCollection.setTextColor(getResources().getColor(R.color.color_white));
                adapter.hasSelection = false;
                break;
            case TOUR:
                btnTour.setBackgroundResource(R.drawable.button_back_blue2);
                btnTour.setTextColor(getResources().getColor(R.color.color_white));
                adapter.hasSelection = false;
                break;
            case BUSINESS:
                btnBusiness.setBackgroundResource(R.drawable.button_back_blue2);
                btnBusiness.setTextColor(getResources().getColor(R.color.color_white));
                adapter.hasSelection = false;
                break;
            case COMPETITION:
                btnCompetition.setBackgroundResource(R.drawable.button_back_blue2);
                btnCompetition.setTextColor(getResources().getColor(R.color.color_white));
                adapter.hasSelection = false;
                break;
            case JOURNEY:
                btnJourney.setBackgroundResource(R.drawable.button_back_blue2);
                btnJourney.setTextColor(getResources().getColor(R.color.color_white));
                adapter.hasSelection = false;
                break;
            case LINK:
                btnLink.setBackgroundResource(R.drawable.button_back_blue2);
                btnLink.setTextColor(getResources().getColor(R.color.color_white));
                adapter.hasSelection = false;
                etSearch.setHint("\u0644\u06cc\u0646\u06a9 \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f");
                break;
        }

        // Cleared before the new request so results from the previous type are not shown with the
        // new ones.
        adapter.clearEntities();
        if (etSearch.length() > 2)
            presenter.search(etSearch.getText().toString(), entityType, DEFAULT_PAGE, 0);
        else if (entityType == EntityType.ADMIN) {
            // With 2 or fewer characters and ADMIN, the presenter's clipboard is cleared instead
            // of searching.
            presenter.clearClipboard();
        }
    }

    /**
     * Only clears state; callers restyle the button themselves with resetButtonStyle.
     */
    public final void clearSelection() {
        entityType = null;
        adapter.clearEntities();
    }

    /**
     * Restores the unselected look of one button; the LINK case also puts the search hint back in
     * place of the link hint.
     */
    public final void resetButtonStyle(EntityType entityType) {
        switch (entityType) {
            case ADMIN:
                btnAdmin.setBackgroundResource(R.drawable.rect_border_line);
                btnAdmin.setTextColor(getResources().getColor(R.color.color_black));
                break;
            case USER:
                btnUser.setBackgroundResource(R.drawable.rect_border_line);
                btnUser.setTextColor(getResources().getColor(R.color.color_black));
                break;
            case CHECK_IN:
                btnPost.setBackgroundResource(R.drawable.rect_border_line);
                btnPost.setTextColor(getResources().getColor(R.color.color_black));
                break;
            case COLLECTION:
                btnCollection.setBackgroundResource(R.drawable.rect_border_line);
                btnCollection.setTextColor(getResources().getColor(R.color.color_black));
                break;
            case TOUR:
                btnTour.setBackgroundResource(R.drawable.rect_border_line);
                btnTour.setTextColor(getResources().getColor(R.color.color_black));
                break;
            case BUSINESS:
                btnBusiness.setBackgroundResource(R.drawable.rect_border_line);
                btnBusiness.setTextColor(getResources().getColor(R.color.color_black));
                break;
            case COMPETITION:
                btnCompetition.setBackgroundResource(R.drawable.rect_border_line);
                btnCompetition.setTextColor(getResources().getColor(R.color.color_black));
                break;
            case JOURNEY:
                btnJourney.setBackgroundResource(R.drawable.rect_border_line);
                btnJourney.setTextColor(getResources().getColor(R.color.color_black));
                break;
            case LINK:
                btnLink.setBackgroundResource(R.drawable.rect_border_line);
                btnLink.setTextColor(getResources().getColor(R.color.color_black));
                etSearch.setHint(R.string.search);
                break;
        }
    }

    /**
     * Skipped entirely for LINK, where the box holds the link text and not a query. For longer
     * text, each change posts a check 700 ms later that compares the captured text with the box's
     * current text. Typing "tou" then "tour" quickly makes the first check see "tour" and do
     * nothing, while the second one searches for "tour".
     */
    @OnTextChanged(R.id.etSearch)
    public void onSearchChanged(Editable editable) {
        if (entityType != EntityType.LINK) {
            if (editable.toString().length() > 2) {
                String txt = editable.toString();
                // The no-argument Handler uses the looper of the calling thread, which is the UI
                // thread for text-change callbacks, so the delayed block can touch views.
                Handler handler = new Handler();
                // Search only if the text did not change during the delay
                handler.postDelayed(
                        () -> {
                            // entityType is read when the delay ends, not when the text changed,
                            // so switching to ADMIN during the wait stops the search.
                            if (txt.equals(editable.toString()) && entityType != EntityType.ADMIN) {
                                progress.show();
                                adapter.clearEntities();
                                presenter.search(txt, entityType, DEFAULT_PAGE, 0);
                            }
                        },
                        700L);
            } else {
                // ADMIN never searches from typing; short text under ADMIN empties both the list
                // and the presenter's clipboard.
                if (entityType == EntityType.ADMIN) {
                    adapter.clearEntities();
                    presenter.clearClipboard();
                }
            }
        }
    }

    /**
     * An empty click handler makes the overlay clickable, so it takes taps that would otherwise
     * reach the views beneath it during an upload.
     */
    @OnClick(R.id.llProgress)
    public void onProgressClick() {}

    @OnClick(R.id.tvAddCover)
    public void openPicker() { ctaPickerLayout.open(); }

    /**
     * The camera opens only from the permission-granted callback; the denied callback does
     * nothing.
     */
    @OnClick(R.id.tvCameraChoose)
    public void onCameraChooseClick() {
        // 52: the camera result handled in onActivityResult.
        presenter.deviceUtils.requestCameraAndMediaPermission(
                () -> startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), 52), () -> { });
        // Closed at once, whether or not permission is granted yet; the launch can happen later
        // from the grant callback.
        ctaPickerLayout.close();
    }

    @OnClick(R.id.tvGalleryChoose)
    public void onGalleryChooseClick() {
        // 53: the gallery result handled in onActivityResult.
        presenter.deviceUtils.requestStoragePermission(
                () -> startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 53), () -> { });
        ctaPickerLayout.close();
    }

    /**
     * Back closes an open image picker first and leaves the screen only when the picker is closed.
     */
    @Override
    public void onBackPressed() {
        if (ctaPickerLayout.isOpen()) {
            ctaPickerLayout.close();
        } else super.onBackPressed();
    }

    /**
     * Switches the type to ADMIN through onAdminClick. If ADMIN is already selected, that call
     * toggles it off and leaves entityType null. It then empties the list and the clipboard, sets
     * up the adapter's listeners again on every open, and opens the search panel.
     */
    @OnClick(R.id.tvTypeFont)
    public void onOpenTypeSearch() {
        onAdminClick();
        adapter.clearEntities();
        presenter.clearClipboard();
        adapter.businessRepository = presenter.businessRepository;
        // Any message the adapter reports for a post id is shown as a toast.
        adapter.postIdListener = (entry, message) -> Toasts.showMessage(this, message);
        // A long press only remembers the entity; nothing else happens on this screen.
        adapter.longClickListener = (clipboardEntity, position) -> selectedEntity = clipboardEntity;
        // Each kind of item is sent to the matching appComponent screen; most are opened by id,
        // while tours and check-ins are passed whole.
        adapter.actionListener = new ClipboardAdapter.ItemActionListener() {

            @Override
            public void onPrime(PrimeEntity prime) {
                appComponent.openPrime(AdminRadioActivity.this, prime.getId());
            }

            @Override
            public void onProfile(ProfileEntity profile) {
                appComponent.openProfile(AdminRadioActivity.this, profile.getId());
            }

            @Override
            public void onBusiness(BusinessEntity businessEntity) {
                appComponent.openBusiness(AdminRadioActivity.this, businessEntity.getId());
            }

            @Override
            public void onTour(TourEntity tour) {
                appComponent.openTour(AdminRadioActivity.this, tour);
            }

            @Override
            public void onCheckin(CheckinEntity checkin) {
                appComponent.openCheckin(AdminRadioActivity.this, checkin);
            }

            @Override
            public void onCollection(CollectionEntity collection) {
                appComponent.openCollection(AdminRadioActivity.this, collection.getId());
            }

            @Override
            public void onJourney(JourneyEntity journey) {
                // openJourneys takes an ArrayList, so the single journey is wrapped in a
                // one-element list.
                appComponent.openJourneys(
                        AdminRadioActivity.this, new ArrayList<>(java.util.Collections.singletonList(journey)));
            }
        };
        ctaSearch.open();
    }

    /**
     * Both branches store a file URI in presenter.imageUri, decode it to a bitmap and pass both to
     * showCover, which sets coverUri. The cast works because onCreate made this activity the
     * presenter's view. Results with any other code or a non-OK result are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // 53: image picked from the gallery
        if (requestCode == 53 && resultCode == RESULT_OK) {
            Uri data = intent.getData();
            // Debug log of the picked content path before it is turned into a file URI.
            Log.d("BitMap:Unformed", data.getEncodedPath());
            if (requestCode == 53) {
                // The gallery's content URI is turned into a file URI before decoding, and that
                // file URI is what later gets uploaded.
                presenter.imageUri = presenter.deviceUtils.toFileUri(data);
                Bitmap bitmap = android.support.v4.media.a_2.decodeBitmap(presenter.imageUri, "BitMap");
                ((AdminRadioActivity) presenter.view).showCover(bitmap, presenter.imageUri);
            }
        }

        // 52: photo taken with the camera
        if (requestCode == 52 && resultCode == RESULT_OK) {
            // With no output target given, ACTION_IMAGE_CAPTURE returns a small bitmap under the
            // "data" extra. It is saved to a file first so the camera path ends with a file URI,
            // like the gallery path.
            presenter.imageUri = presenter.deviceUtils.toFileUri(
                    ImageUtils.saveBitmap(this, (Bitmap) intent.getExtras().get("data")));
            if (requestCode == 52) {
                Bitmap bitmap = android.support.v4.media.a_2.decodeBitmap(presenter.imageUri, "BitMap");
                ((AdminRadioActivity) presenter.view).showCover(bitmap, presenter.imageUri);
            }
        }
    }
}
