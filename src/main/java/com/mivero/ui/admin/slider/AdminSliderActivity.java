/*
 * Lets an admin build a slider slide by choosing a cover image, choosing what kind of target the
 * slide opens, finding that target in a searchable list, and then uploading. onCreate binds the
 * views, points presenter.view at this activity and starts loading slides. After that the user
 * drives everything through click and text handlers. Typing posts a delayed SearchTextRunnable,
 * and the endless scroll listener asks presenter.search for more pages; results return through
 * showClipboardEntities and are appended to adapter. A picked or captured image comes back through
 * onActivityResult into showCover, which sets coverUri. onAddSliderClick needs entityType and
 * coverUri (and link text for LINK) before it decodes the cover and uploads it with a
 * SlideUploadCallback.
 */
package com.mivero.ui.admin.slider;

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

import app.base.BaseActivity;

import app.media2.ImageUtils;

import app.callbacks2.DispatchRunnable;
import app.callbacks2.MultiCallback;
import app.callbacks2.ViewRunnable;


import app.listeners3.AppCallbacks;

import app.admin.presenter.SearchTextRunnable;

import app.scroll.EndlessScrollListener;

import admin.slider.SliderPresenter;
import admin.slider.SliderView;
import admin.slider.SlideUploadCallback;
import admin.slider.SlidesLoadedCallback;

import app.media3.ImageDecoder;
import app.media3.ImageOptions;

import util.Toasts;

import java.util.ArrayList;
import java.util.List;

public class AdminSliderActivity extends BaseActivity implements SliderView {

    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.rv_list)
    public RecyclerView rvList;
    @BindView(R.id.btn_admin)
    public Button btnAdmin;
    @BindView(R.id.btn_post)
    public Button btnPost;
    @BindView(R.id.btn_user)
    public Button btnUser;
    @BindView(R.id.btn_tour)
    public Button btnTour;
    @BindView(R.id.btn_journey)
    public Button btnJourney;
    @BindView(R.id.btn_business)
    public Button btnBusiness;
    @BindView(R.id.btn_competition)
    public Button btnCompetition;
    @BindView(R.id.btn_collection)
    public Button btnCollection;
    @BindView(R.id.btn_link)
    public Button btnLink;
    @BindView(R.id.btn_app_page)
    public Button btnAppPage;
    @BindView(R.id.btn_add_slider)
    public LoadingTextButton btnAddSlider;
    @BindView(R.id.et_search)
    public EditText etSearch;
    @BindView(R.id.iv_add_cover)
    public TextView ivAddCover;
    @BindView(R.id.iv_cover)
    public ImageView ivCover;
    @BindView(R.id.tv_add_cover)
    public TextView tvAddCover;
    @BindView(R.id.tv_type_font)
    public TextView tvTypeFont;
    @BindView(R.id.tv_type)
    public TextView tvType;
    @BindView(R.id.tv_toolbar_publish)
    public TextView tvtoolbarType;
    @BindView(R.id.progress)
    public ContentLoadingProgressBar progress;
    @BindView(R.id.ll_progress)
    public View llProgress;
    @BindView(R.id.tv_remove_cover)
    public TextView tvRemoveCover;
    @BindView(R.id.ctaPickerLayout)
    public CallToActionLayout ctaPickerLayout;
    @BindView(R.id.cta_search)
    public CallToActionLayout ctaSearch;
    @BindView(R.id.carousel)
    public ImageCarousel carousel;
    /**
     * Collaborator whose public fields this activity reads and writes directly: view, preferences,
     * imageUri, uploader and the repositories. It must be assigned before onCreate, which
     * dereferences it at once.
     */
    public SliderPresenter presenter;
    /**
     * Target type currently chosen by the toggle buttons. It is null when none is chosen, and
     * onAddSliderClick refuses to upload in that case. Only selectEntityType and clearEntityType
     * write it.
     */
    public EntityType entityType;
    private AdminToursAdapter adminToursAdapter = new AdminToursAdapter();
    private AdminStatesAdapter adminStatesAdapter = new AdminStatesAdapter();
    public ArrayList<SlideEntity> slides = new ArrayList<>();
    /**
     * Backs rvList. Every type change clears it, and showClipboardEntities appends to it.
     */
    public ClipboardAdapter adapter = new ClipboardAdapter();
    /**
     * Set by a long press on a list item.
     */
    public ClipboardEntity selectedEntity;
    /**
     * Passed as both offset and page when selectEntityType starts a fresh search.
     */
    public static final int ZERO = 0;
    /**
     * The cover to upload. showCover sets it and onCoverRemove clears it; onAddSliderClick will
     * not upload while it is null.
     */
    public Uri coverUri;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 53 is the gallery pick and 52 is the camera capture, both started from the
        // picker handlers below.
        super.onActivityResult(requestCode, resultCode, data);
        // image returned as a content URI
        if (requestCode == 53 && resultCode == RESULT_OK) {
            // For a gallery pick, the content URI arrives as the intent's data, not as an extra.
            Uri pickedUri = data.getData();
            Log.d("BitMap:Unformed", pickedUri.getEncodedPath());
            if (requestCode == 53) {
                // The chained assignment stores the converted file URI on presenter.imageUri and
                // also keeps it in uri for the decode call.
                Uri uri = presenter.imageUri = presenter.preferences.toFileUri(pickedUri);
                // presenter.view was set to this activity in onCreate, so the cast below works as
                // long as that still holds.
                SliderView view = presenter.view;
                Bitmap bitmap = android.support.v4.media.a_2.decodeBitmap(uri, "BitMap");
                ((AdminSliderActivity) view).showCover(bitmap, presenter.imageUri);
            }
        }
        // image returned as a bitmap in the "data" extra
        if (requestCode == 52 && resultCode == RESULT_OK) {
            // The camera returns only a Bitmap in the "data" extra. It is written out with
            // ImageUtils.saveBitmap, and the saved result is converted with toFileUri, so both
            // request codes end with a file URI on presenter.imageUri.
            Uri uri = presenter.imageUri = presenter.preferences.toFileUri(ImageUtils.saveBitmap(this, (Bitmap) data.getExtras().get("data")));
            if (requestCode == 52) {
                SliderView view = presenter.view;
                Bitmap bitmap = android.support.v4.media.a_2.decodeBitmap(uri, "BitMap");
                ((AdminSliderActivity) view).showCover(bitmap, presenter.imageUri);
            }
        }
    }

    /**
     * Empty handler, so a click bound here does nothing.
     */
    @OnClick
    public void onProgressClick() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_admin_slider);
        ButterKnife.bind(this, getWindow().getDecorView());
        setupToolbar(toolbar);

        // Set before the first repository call so that presenter.view refers to this activity for
        // the rest of its life.
        presenter.view = this;
        presenter.sliderRepository.getSlides(new SlidesLoadedCallback(presenter));

        tvtoolbarType.setText("محل باز شدن اسلایدر");
        rvList.setAdapter(adapter);
        // Paging reads the current etSearch text and entityType each time it fires, so a later
        // type or text change affects the next page request.
        rvList.addOnScrollListener(new EndlessScrollListener((LinearLayoutManager) rvList.getLayoutManager()) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // Paging starts only once more than 19 items are listed and the type is not ADMIN.
                // For example, with 20 items shown, presenter.search gets offset 20 plus the
                // listener's page number; with 15 shown, nothing is requested.
                if (totalItemsCount > 19 &&
                        entityType != EntityType.ADMIN) {
                    progress.show();
                    presenter.search(etSearch.getText().toString(), entityType, totalItemsCount, page);
                }
            }
        });
    }


    /**
     * Clearing the loading flag lets onAddSliderClick's guard accept another attempt after a
     * failed upload.
     */
    @Override
    public void showServerError() {
        Toasts.showToast(this, getString(R.string.error_server));
        btnAddSlider.setLoading(false);
    }

    /**
     * Clears the loading flag for the same reason as showServerError.
     */
    @Override
    public void showNoInternetError() {
        Toasts.showToast(this, getString(R.string.no_internet_and_try_again));
        btnAddSlider.setLoading(false);
    }

    /**
     * Shows the panel offering the cover sources; onBackPressed closes it before leaving the
     * screen.
     */
    @OnClick
    public void openPicker() {
        ctaPickerLayout.show();
    }

    /**
     * Closes the search panel opened by onOpenTypeSearch and hides the keyboard.
     */
    @OnClick
    public void onBackClick() {
        ctaSearch.hide();
        hideCurrentKeyboard();
    }

    @Override
    public void onBackPressed() {
        // A back press with the picker panel open only closes the panel; the activity finishes
        // only when the panel is already hidden.
        if (ctaPickerLayout.isShowing()) {
            ctaPickerLayout.hide();
        } else {
            super.onBackPressed();
        }
    }

    @OnClick
    public void onGalleryChooseClick() {
        // The picker panel is hidden right after the picker starts, and the result comes back
        // through onActivityResult.
        // 53: the gallery result handled in onActivityResult.
        presenter.preferences.requestStoragePermission(
                () -> startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 53), () -> { });
        ctaPickerLayout.hide();
    }

    @OnClick
    public void onCameraChooseClick() {
        // 52: the camera result handled in onActivityResult.
        presenter.preferences.requestCameraAndMediaPermission(
                () -> startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), 52), () -> { });
        // The panel hides right away, whether or not permission is granted. The second, empty
        // lambda does nothing in its path.
        ctaPickerLayout.hide();
    }

    /**
     * Opening the search first toggles ADMIN through onAdminClick. If ADMIN was already active,
     * this turns it off and leaves entityType null; otherwise ADMIN becomes the selected type.
     * After that the list and the presenter's clipboard are emptied, the adapter's listeners are
     * set, and the panel is shown.
     */
    @OnClick
    public void onOpenTypeSearch() {
        onAdminClick();
        adapter.clearEntities();
        presenter.resetClipboard();
        adapter.businessRepository = presenter.businessRepository;
        // The 3 is passed through unchanged to AppCallbacks.
        adapter.postIdListener = new AppCallbacks(this, 3);
        adapter.longClickListener = (clipboardEntity, position) -> selectedEntity = clipboardEntity;
        // Tapping an item opens that entity's own screen through appComponent. Profile, prime,
        // collection and business pass only the id; tour and checkin pass the whole entity;
        // journey passes the entity wrapped by d_2.listOf.
        adapter.actionListener = new ClipboardAdapter.ItemActionListener() {
            @Override
            public void onTour(TourEntity entity) {
                appComponent.openTour(AdminSliderActivity.this, entity);
            }

            @Override
            public void onProfile(ProfileEntity entity) {
                appComponent.openProfile(AdminSliderActivity.this, entity.getId());

            }

            @Override
            public void onPrime(PrimeEntity entity) {
                appComponent.openPrime(AdminSliderActivity.this, entity.getId());
            }

            @Override
            public void onCheckin(CheckinEntity entity) {
                appComponent.openCheckin(AdminSliderActivity.this, entity);
            }

            @Override
            public void onCollection(CollectionEntity collection) {
                appComponent.openCollection(AdminSliderActivity.this, collection.getId());
            }

            @Override
            public void onBusiness(BusinessEntity entity) {
                appComponent.openBusiness(AdminSliderActivity.this, entity.getId());
            }

            @Override
            public void onJourney(JourneyEntity entity) {
                appComponent.openJourney(AdminSliderActivity.this, androidx.activity.result.d_2.listOf(entity));
            }
        };
        ctaSearch.show();

    }

    /**
     * Hides the spinner shown by onLoadMore and appends a copy of the list. Pages therefore add
     * up, and only clearEntities (called on every type change) starts the list over.
     */
    public void showClipboardEntities(List<ClipboardEntity> clipboardEntities) {
        progress.hide();
        adapter.addEntities(new ArrayList<>(clipboardEntities));
    }

    /**
     * Every type handler uses the same toggle. Tapping the active type clears entityType and
     * restores its own button. Tapping another type selects it and restores the other nine
     * buttons. The order of those nine calls does not matter, because each resetTypeButton call
     * restyles only its own button.
     */
    @OnClick
    public void onAdminClick() {
        if (entityType == EntityType.ADMIN) {
            clearEntityType();
            resetTypeButton(EntityType.ADMIN);
        } else {
            // This local shadows the field; the field itself changes only inside selectEntityType.
            EntityType entityType = EntityType.ADMIN;
            selectEntityType(entityType);
            resetTypeButton(EntityType.CHECK_IN);
            resetTypeButton(EntityType.APP_PAGE);
            resetTypeButton(EntityType.USER);
            resetTypeButton(EntityType.JOURNEY);
            resetTypeButton(EntityType.COMPETITION);
            resetTypeButton(EntityType.COLLECTION);
            resetTypeButton(EntityType.TOUR);
            resetTypeButton(EntityType.BUSINESS);
            resetTypeButton(EntityType.LINK);
        }
    }

    /**
     * LINK turns etSearch into a link field. selectEntityType sets the link hint,
     * resetTypeButton(LINK) restores the search hint, and onSearchChanged stops searching while
     * LINK is selected.
     */
    @OnClick
    public void onLinkClick() {
        if (entityType == EntityType.LINK) {
            clearEntityType();
            resetTypeButton(EntityType.LINK);
        } else {
            EntityType entityType = EntityType.LINK;
            selectEntityType(entityType);
            resetTypeButton(EntityType.COMPETITION);
            resetTypeButton(EntityType.APP_PAGE);
            resetTypeButton(EntityType.ADMIN);
            resetTypeButton(EntityType.USER);
            resetTypeButton(EntityType.JOURNEY);
            resetTypeButton(EntityType.CHECK_IN);
            resetTypeButton(EntityType.COLLECTION);
            resetTypeButton(EntityType.TOUR);
            resetTypeButton(EntityType.BUSINESS);

        }
    }

    /**
     * Toggles COLLECTION in the same way as onAdminClick.
     */
    @OnClick
    public void onCollectionClick() {
        if (entityType == EntityType.COLLECTION) {
            clearEntityType();
            resetTypeButton(EntityType.COLLECTION);
        } else {
            EntityType entityType = EntityType.COLLECTION;
            selectEntityType(entityType);
            resetTypeButton(EntityType.ADMIN);
            resetTypeButton(EntityType.USER);
            resetTypeButton(EntityType.JOURNEY);
            resetTypeButton(EntityType.CHECK_IN);
            resetTypeButton(EntityType.COMPETITION);
            resetTypeButton(EntityType.APP_PAGE);
            resetTypeButton(EntityType.TOUR);
            resetTypeButton(EntityType.BUSINESS);
            resetTypeButton(EntityType.LINK);

        }
    }

    /**
     * Selecting APP_PAGE fills the list with fixed page keys instead of querying, unless more than
     * two characters are already typed.
     */
    @OnClick
    public void onAppPageClick() {
        if (entityType == EntityType.APP_PAGE) {
            clearEntityType();
            resetTypeButton(EntityType.APP_PAGE);
        } else {
            EntityType entityType = EntityType.APP_PAGE;
            selectEntityType(entityType);
            resetTypeButton(EntityType.COMPETITION);
            resetTypeButton(EntityType.ADMIN);
            resetTypeButton(EntityType.USER);
            resetTypeButton(EntityType.JOURNEY);
            resetTypeButton(EntityType.CHECK_IN);
            resetTypeButton(EntityType.COLLECTION);
            resetTypeButton(EntityType.TOUR);
            resetTypeButton(EntityType.BUSINESS);
            resetTypeButton(EntityType.LINK);
        }
    }

    /**
     * Toggles TOUR in the same way as onAdminClick.
     */
    @OnClick
    public void onTourClick() {
        if (entityType == EntityType.TOUR) {
            clearEntityType();
            resetTypeButton(EntityType.TOUR);
        } else {
            EntityType entityType = EntityType.TOUR;
            selectEntityType(entityType);
            resetTypeButton(EntityType.ADMIN);
            resetTypeButton(EntityType.USER);
            resetTypeButton(EntityType.APP_PAGE);
            resetTypeButton(EntityType.JOURNEY);
            resetTypeButton(EntityType.CHECK_IN);
            resetTypeButton(EntityType.COLLECTION);
            resetTypeButton(EntityType.COMPETITION);
            resetTypeButton(EntityType.BUSINESS);
            resetTypeButton(EntityType.LINK);

        }
    }

    /**
     * Toggles BUSINESS in the same way as onAdminClick.
     */
    @OnClick
    public void onBusinessClick() {
        if (entityType == EntityType.BUSINESS) {
            clearEntityType();
            resetTypeButton(EntityType.BUSINESS);
        } else {
            EntityType entityType = EntityType.BUSINESS;
            selectEntityType(entityType);
            resetTypeButton(EntityType.ADMIN);
            resetTypeButton(EntityType.APP_PAGE);
            resetTypeButton(EntityType.USER);
            resetTypeButton(EntityType.JOURNEY);
            resetTypeButton(EntityType.CHECK_IN);
            resetTypeButton(EntityType.COLLECTION);
            resetTypeButton(EntityType.TOUR);
            resetTypeButton(EntityType.COMPETITION);
            resetTypeButton(EntityType.LINK);

        }

    }

    /**
     * Toggles JOURNEY in the same way as onAdminClick.
     */
    @OnClick
    public void onJourneyClick() {
        if (entityType == EntityType.JOURNEY) {
            clearEntityType();
            resetTypeButton(EntityType.JOURNEY);
        } else {
            EntityType entityType = EntityType.JOURNEY;
            selectEntityType(entityType);
            resetTypeButton(EntityType.ADMIN);
            resetTypeButton(EntityType.USER);
            resetTypeButton(EntityType.APP_PAGE);
            resetTypeButton(EntityType.COMPETITION);
            resetTypeButton(EntityType.CHECK_IN);
            resetTypeButton(EntityType.COLLECTION);
            resetTypeButton(EntityType.TOUR);
            resetTypeButton(EntityType.BUSINESS);
            resetTypeButton(EntityType.LINK);
        }
    }

    /**
     * Toggles USER in the same way as onAdminClick.
     */
    @OnClick
    public void onUserClick() {
        if (entityType == EntityType.USER) {
            clearEntityType();
            resetTypeButton(EntityType.USER);
        } else {
            EntityType entityType = EntityType.USER;
            selectEntityType(entityType);
            resetTypeButton(EntityType.ADMIN);
            resetTypeButton(EntityType.COMPETITION);
            resetTypeButton(EntityType.APP_PAGE);
            resetTypeButton(EntityType.JOURNEY);
            resetTypeButton(EntityType.CHECK_IN);
            resetTypeButton(EntityType.COLLECTION);
            resetTypeButton(EntityType.TOUR);
            resetTypeButton(EntityType.BUSINESS);
            resetTypeButton(EntityType.LINK);
        }
    }

    /**
     * Toggles COMPETITION in the same way as onAdminClick.
     */
    @OnClick
    public void onCompetitionClick() {
        if (entityType == EntityType.COMPETITION) {
            clearEntityType();
            resetTypeButton(EntityType.COMPETITION);
        } else {
            EntityType entityType = EntityType.COMPETITION;
            selectEntityType(entityType);
            resetTypeButton(EntityType.ADMIN);
            resetTypeButton(EntityType.APP_PAGE);
            resetTypeButton(EntityType.USER);
            resetTypeButton(EntityType.JOURNEY);
            resetTypeButton(EntityType.CHECK_IN);
            resetTypeButton(EntityType.COLLECTION);
            resetTypeButton(EntityType.TOUR);
            resetTypeButton(EntityType.BUSINESS);
            resetTypeButton(EntityType.LINK);
        }
    }

    /**
     * The post button maps to EntityType.CHECK_IN, so its state is checked and styled through
     * CHECK_IN.
     */
    @OnClick
    public void onPostClick() {
        if (entityType == EntityType.CHECK_IN) {
            clearEntityType();
            resetTypeButton(EntityType.CHECK_IN);
        } else {

            EntityType entityType = EntityType.CHECK_IN;
            selectEntityType(entityType);
            resetTypeButton(EntityType.ADMIN);
            resetTypeButton(EntityType.USER);
            resetTypeButton(EntityType.JOURNEY);
            resetTypeButton(EntityType.APP_PAGE);
            resetTypeButton(EntityType.COMPETITION);
            resetTypeButton(EntityType.COLLECTION);
            resetTypeButton(EntityType.TOUR);
            resetTypeButton(EntityType.BUSINESS);
            resetTypeButton(EntityType.LINK);
        }

    }

    @OnClick
    public void onAddSliderClick() {

        if (btnAddSlider.loading)
            return;

        // The checks run in order, and the first one that fails becomes the alert. For example,
        // with LINK chosen and a_2.typedLength(etSearch) at 0, the link message is shown even if
        // no cover is set. Only when every check passes does the branch upload and return before
        // reaching the alert.
        String msg;
        if (entityType == null)
            msg = "محل باز شدن اسلایدر را مشخص کنید";
        else if (entityType == EntityType.LINK && androidx.appcompat.widget.a_2.typedLength(etSearch) == 0)
            msg = "لینک را وارد کنید";
        else if (coverUri == null)
            msg = "یک عکس برای کاور مشخص کنید";
        else {
            llProgress.setVisibility(View.VISIBLE);
            btnAddSlider.setLoading(true);
            // The cover is first decoded with the UPLOAD preset. The decoded result's uri, not
            // coverUri, is what uploadFile receives.
            ImageDecoder.DecodeResult result = presenter.uploader.decode(this, coverUri, ImageOptions.Preset.UPLOAD);
            // What happens after the upload is left to SlideUploadCallback, which gets the
            // presenter.
            presenter.mediaRepository.uploadFile(this, result.uri, new SlideUploadCallback(presenter));
            return;
        }
        Toasts.showAlert(AdminSliderActivity.this, msg);
    }

    @OnTextChanged(R.id.et_search)
    public void onSearchChanged(Editable editable) {
        // Text typed for LINK is a link to submit, not a query, so it never starts a search.
        if (entityType != EntityType.LINK) {
            // Needs at least three characters; "ab" does not search, while "abc" posts a runnable
            // that runs after 700 ms. Each keystroke posts its own runnable, carrying a snapshot
            // of the text along with the live editable.
            if (editable.toString().length() > 2) {
                String text = editable.toString();
                // search only once typing has paused
                new Handler().postDelayed(new SearchTextRunnable(this, text, editable, 3), 700L);
            } else if (entityType == EntityType.ADMIN) {
                adapter.clearEntities();
                presenter.resetClipboard();
            }
        }
    }

    /**
     * Records the type, sets the input hint and highlights the matching button with the blue
     * background and white text. It then repopulates the list. With more than two typed characters
     * it starts a fresh search at offset and page 0; for example, "abc" with TOUR calls
     * presenter.search("abc", TOUR, 0, 0). Otherwise ADMIN resets the presenter's clipboard and
     * APP_PAGE shows fixed entries. It does not restyle other buttons; the click handlers do that.
     */
    public final void selectEntityType(EntityType type) {

        entityType = type;
        if (entityType == EntityType.LINK)
            etSearch.setHint("لینک را وارد کنید");
        else
            etSearch.setHint(R.string.search);

        switch (entityType) {
            case CHECK_IN:
                adapter.hasSelection = false;
                btnPost.setBackgroundResource(R.drawable.button_back_blue2);
                btnPost.setTextColor(getResources().getColor(R.color.color_white));
                break;
            case ADMIN:
                // ADMIN is the only case that sets adapter.hasSelection to true.
                adapter.hasSelection = true;
                btnAdmin.setBackgroundResource(R.drawable.button_back_blue2);
                btnAdmin.setTextColor(getResources().getColor(R.color.color_white));
                break;
            case BUSINESS:
                adapter.hasSelection = false;
                btnBusiness.setBackgroundResource(R.drawable.button_back_blue2);
                btnBusiness.setTextColor(getResources().getColor(R.color.color_white));
                break;
            case USER:
                adapter.hasSelection = false;
                btnUser.setBackgroundResource(R.drawable.button_back_blue2);
                btnUser.setTextColor(getResources().getColor(R.color.color_white));
                break;
            case JOURNEY:
                adapter.hasSelection = false;
                btnJourney.setBackgroundResource(R.drawable.button_back_blue2);
                btnJourney.setTextColor(getResources().getColor(R.color.color_white));
                break;
            case TOUR:
                adapter.hasSelection = false;
                btnTour.setBackgroundResource(R.drawable.button_back_blue2);
                btnTour.setTextColor(getResources().getColor(R.color.color_white));
                break;
            case COMPETITION:
                adapter.hasSelection = false;
                btnCompetition.setBackgroundResource(R.drawable.button_back_blue2);
                btnCompetition.setTextColor(getResources().getColor(R.color.color_white));
                break;
            case COLLECTION:
                adapter.hasSelection = false;
                btnCollection.setBackgroundResource(R.drawable.button_back_blue2);
                btnCollection.setTextColor(getResources().getColor(R.color.color_white));
                break;
            case APP_PAGE:
                btnAppPage.setBackgroundResource(R.drawable.button_back_blue2);
                btnAppPage.setTextColor(getResources().getColor(R.color.color_white));
                break;
            case LINK:
                adapter.hasSelection = false;
                btnLink.setBackgroundResource(R.drawable.button_back_blue2);
                btnLink.setTextColor(getResources().getColor(R.color.color_white));
                etSearch.setHint("لینک را وارد کنید");
                break;
            default: {
            }
        }
        // Cleared before repopulating so that results from the previous type never mix with the
        // new ones.
        adapter.clearEntities();
        if (androidx.appcompat.widget.a_2.typedLength(etSearch) > 2)
            presenter.search(etSearch.getText().toString(), type, ZERO, ZERO);
        else if (type == EntityType.ADMIN)
            presenter.resetClipboard();
        else if (entityType == EntityType.APP_PAGE) {
            // Ten fixed page entries built locally, with no server call. Each passes its key as
            // both the first and third constructor arguments and an empty last argument.
            ArrayList<ClipboardEntity> clipboardEntities = new ArrayList<>();
            clipboardEntities.add(new ClipboardEntity("page_home", EntityType.APP_PAGE, "page_home", ""));
            clipboardEntities.add(new ClipboardEntity("page_friends_feed", EntityType.APP_PAGE, "page_friends_feed", ""));
            clipboardEntities.add(new ClipboardEntity("page_leader_board", EntityType.APP_PAGE, "page_leader_board", ""));
            clipboardEntities.add(new ClipboardEntity("page_youtomail", EntityType.APP_PAGE, "page_youtomail", ""));
            clipboardEntities.add(new ClipboardEntity("page_prime_home", EntityType.APP_PAGE, "page_prime_home", ""));
            clipboardEntities.add(new ClipboardEntity("page_immigration_home", EntityType.APP_PAGE, "page_immigration_home", ""));
            clipboardEntities.add(new ClipboardEntity("page_prime_plans", EntityType.APP_PAGE, "page_prime_plans", ""));
            clipboardEntities.add(new ClipboardEntity("resort_list_page", EntityType.APP_PAGE, "resort_list_page", ""));
            clipboardEntities.add(new ClipboardEntity("tour_list_page", EntityType.APP_PAGE, "tour_list_page", ""));
            clipboardEntities.add(new ClipboardEntity("explore_page", EntityType.APP_PAGE, "explore_page", ""));

            // No request runs for these entries, so the spinner is hidden here directly.
            progress.hide();
            adapter.addEntities(clipboardEntities);
        }
    }

    /**
     * With entityType null, onAddSliderClick blocks until a type is chosen again. Button styles
     * are left alone, so callers restore the button themselves.
     */
    public final void clearEntityType() {
        entityType = null;
        adapter.clearEntities();
    }

    /**
     * Restores one type's button to the border background with black text. Types without a case
     * here return without changing anything.
     */
    public final void resetTypeButton(EntityType type) {
        switch (type) {
            case CHECK_IN: {
                btnPost.setBackgroundResource(R.drawable.rect_border_line);
                btnPost.setTextColor(getResources().getColor(R.color.color_black));
                break;
            }
            case ADMIN: {
                btnAdmin.setBackgroundResource(R.drawable.rect_border_line);
                btnAdmin.setTextColor(getResources().getColor(R.color.color_black));
                break;
            }
            case BUSINESS: {
                btnBusiness.setBackgroundResource(R.drawable.rect_border_line);
                btnBusiness.setTextColor(getResources().getColor(R.color.color_black));
                break;
            }
            case USER: {
                btnUser.setBackgroundResource(R.drawable.rect_border_line);
                btnUser.setTextColor(getResources().getColor(R.color.color_black));
                break;
            }
            case JOURNEY: {
                btnJourney.setBackgroundResource(R.drawable.rect_border_line);
                btnJourney.setTextColor(getResources().getColor(R.color.color_black));
                break;
            }
            case TOUR: {
                btnTour.setBackgroundResource(R.drawable.rect_border_line);
                btnTour.setTextColor(getResources().getColor(R.color.color_black));
                break;
            }
            case COMPETITION: {
                btnCompetition.setBackgroundResource(R.drawable.rect_border_line);
                btnCompetition.setTextColor(getResources().getColor(R.color.color_black));
                break;
            }
            case APP_PAGE: {
                btnAppPage.setBackgroundResource(R.drawable.rect_border_line);
                btnAppPage.setTextColor(getResources().getColor(R.color.color_black));
                break;
            }
            case COLLECTION: {
                btnCollection.setBackgroundResource(R.drawable.rect_border_line);
                btnCollection.setTextColor(getResources().getColor(R.color.color_black));
                break;
            }
            case LINK: {
                btnLink.setBackgroundResource(R.drawable.rect_border_line);
                btnLink.setTextColor(getResources().getColor(R.color.color_black));
                // Leaving LINK puts the search hint back on etSearch.
                etSearch.setHint(R.string.search);
                break;
            }
            default:
                return;
        }
    }

    /**
     * Shows only a toast.
     */
    @Override
    public void showSuccess() {
        Toasts.showToast(this, getString(R.string.success_do));
    }

    /**
     * Part of SliderView; this activity takes no action on response codes.
     */
    @Override
    public void onResponseCode(int responseCode, BaseResponse baseResponse) {

    }

    /**
     * Loads the bitmap into ivCover through Glide with ImageUtils.requestOptions. It stores uri as
     * coverUri, which onAddSliderClick requires, and swaps the add prompts for the remove control.
     */
    public void showCover(Bitmap bitmap, Uri uri) {
        Glide.with(this)
                .load(bitmap)
                .apply(ImageUtils.requestOptions())
                .into(ivCover);
        coverUri = uri;
        ivAddCover.setVisibility(View.GONE);
        tvAddCover.setVisibility(View.GONE);
        tvRemoveCover.setVisibility(View.VISIBLE);
    }


    /**
     * Undoes showCover. setImageResource(0) empties ivCover, and a null coverUri stops
     * onAddSliderClick from uploading until another image is chosen.
     */
    @OnClick
    public void onCoverRemove() {
        ivCover.setImageResource(0);
        coverUri = null;
        ivAddCover.setVisibility(View.VISIBLE);
        tvAddCover.setVisibility(View.VISIBLE);
        tvRemoveCover.setVisibility(View.GONE);
    }

    /**
     * Part of SliderView; no action here.
     */
    @Override
    public void onSuccess(BaseResponse baseResponse) {

    }

    @Override
    public void onEmpty(BaseResponse baseResponse) {

    }

    @Override
    public void onFailure(int responseCode, BaseResponse baseResponse) {

    }

    /**
     * Part of SliderView and empty. This screen shows its progress through progress, llProgress
     * and btnAddSlider instead.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
