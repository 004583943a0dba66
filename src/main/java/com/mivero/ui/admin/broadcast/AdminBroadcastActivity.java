/*
 * Admin screen for composing a notification broadcast from a title, text, optional link and
 * picture, a chosen broadcast group, targeting filters (region, labels, talents, score range,
 * tour), and an optional linked entity found through search. onCreate binds the views with
 * ButterKnife, points presenter.view back at this activity and starts loading regions and groups;
 * presenter callbacks then report back through the BroadcastView methods and showSearchResults.
 * Fields such as entityType, selectedClipboard, selectedLabelIds, selectedTalentWeights,
 * pictureUri and excelUri collect the admin's choices until onSubmitClick validates them.
 * Submission either uploads the picture first or calls sendBroadcast directly, which then sends to
 * typed phone numbers, to an excel file or to the whole group through
 * presenter.notificationRepository.
 */
package com.mivero.ui.admin.broadcast;

import static com.mivero.domainv2.entities.enums.EntityType.ADMIN;
import static com.mivero.domainv2.entities.enums.EntityType.APP_PAGE;
import static com.mivero.domainv2.entities.enums.EntityType.CHECK_IN;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import java.io.File;
import android.provider.MediaStore;
import android.os.Environment;
import android.os.Handler;
import android.provider.Settings;
import android.text.Editable;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.mivero.R;
import com.mivero.domainv2.ConstRequest;
import com.mivero.domainv2.ErrorCode;
import com.mivero.domainv2.entities.common.BroadcastGroupEntity;
import com.mivero.domainv2.entities.common.BusinessEntity;
import com.mivero.domainv2.entities.common.CheckinEntity;
import com.mivero.domainv2.entities.common.ClipboardEntity;
import com.mivero.domainv2.entities.common.CollectionEntity;
import com.mivero.domainv2.entities.common.JourneyEntity;
import com.mivero.domainv2.entities.common.ProfileEntity;
import com.mivero.domainv2.entities.common.TourEntity;
import com.mivero.domainv2.entities.common.prime.PrimeEntity;
import com.mivero.domainv2.entities.enums.EntityType;
import com.mivero.domainv2.entities.enums.Label;
import com.mivero.domainv2.entities.enums.ParameterType;
import com.mivero.domainv2.entities.enums.Talents;
import com.mivero.domainv2.entities.local.BroadcastMedia;
import com.mivero.domainv2.entities.request.RequestDetailsRequest;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.domainv2.entities.response.UploadResponse;
import com.mivero.domainv2.repositories.NotificationRepository;
import com.mivero.ui.admin.adapter.AdminStatesAdapter;
import com.mivero.ui.admin.adapter.AdminToursAdapter;
import com.mivero.ui.admin.adapter.ClipboardAdapter;
import com.mivero.views.CallToActionLayout;
import com.mivero.views.LoadingTextButton;
import com.mivero.views.crystalRangeSeekBar.widgets.CrystalRangeSeekbar;
import com.hendraanggrian.appcompat.widget.SocialAutoCompleteTextView;
import com.xiaofeng.flowlayoutmanager.Alignment;
import com.xiaofeng.flowlayoutmanager.FlowLayoutManager;

import app.base.BaseActivity;
import app.base.DebouncedClickListener;

import app.media2.ImageUtils;


import storage.UriHelper;

import app.media3.ImageDecoder;
import app.media3.ImageOptions;

import app.listeners4.BroadcastMediaAdapter;
import app.listeners4.TagAdapter;

import app.broadcast.BroadcastGroupsCallback;
import app.callbacks2.CallbackDispatcher;
import app.broadcast.BroadcastPresenter;
import app.broadcast.BroadcastView;
import app.broadcast.RegionsCallback;
import app.broadcast.SendBroadcastCallback;
import app.broadcast.UploadCallback;

import app.scroll.EndlessScrollListener;

import util.Toasts;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * The presenter reports to this class as its BroadcastView. Most widget fields are public and
 * filled by ButterKnife, so they stay null until bind runs in onCreate.
 */
public class AdminBroadcastActivity extends BaseActivity implements BroadcastView {
    public static final int initMarker = 0;

    public static final int DEFAULT_INDEX = 0;


    @BindView(R.id.spGroup)
    public Spinner spGroup;
    @BindView(R.id.ctaSearch)
    public CallToActionLayout ctaSearch;
    @BindView(R.id.etSearch)
    public EditText etSearch;
    @BindView(R.id.rvList)
    public RecyclerView rvList;
    @BindView(R.id.btnUser)
    public Button btnUser;
    @BindView(R.id.btnCollection)
    public Button btnCollection;
    @BindView(R.id.btnCompetition)
    public Button btnCompetition;
    @BindView(R.id.btnJourney)
    public Button btnJourney;
    @BindView(R.id.btnBusiness)
    public Button btnBusiness;
    @BindView(R.id.btnAppPage)
    public Button btnAppPage;
    @BindView(R.id.btnAdmin)
    public Button btnAdmin;
    @BindView(R.id.btnPost)
    public Button btnPost;
    @BindView(R.id.btnTour)
    public Button btnTour;
    @BindView(R.id.btnLink)
    public Button btnLink;
    @BindView(R.id.ctaPickerLayout)
    public CallToActionLayout ctaPickerLayout;
    @BindView(R.id.rvPictures)
    public RecyclerView rvPictures;
    @BindView(R.id.toolbarType)
    public Toolbar toolbarType;
    @BindView(R.id.ctaSearchTour)
    public CallToActionLayout ctaSearchTour;
    @BindView(R.id.etSearchTour)
    public EditText etSearchTour;
    @BindView(R.id.rvTours)
    public RecyclerView rvTours;
    @BindView(R.id.tvExcelName)
    public TextView tvExcelName;
    @BindView(R.id.rvExcelUsers)
    public RecyclerView rvExcelUsers;

    @BindView(R.id.llRequest)
    public View llRequest;
    @BindView(R.id.llProgress)
    public View llProgress;
    @BindView(R.id.progress)
    public ContentLoadingProgressBar progress;
    @BindView(R.id.etOnePerson)
    public EditText etOnePerson;
    @BindView(R.id.ivUser)
    public ImageView ivUser;
    @BindView(R.id.rlOnePerson)
    public View rlOnePerson;
    @BindView(R.id.rlExcel)
    public View rlExcel;

    /**
     * Typed phone numbers shown as tags in rvExcelUsers, newest first because onAddMobileClick
     * inserts at index 0. When this list is not empty, sendBroadcast sends to these numbers
     * instead of the excel file.
     */
    public TagAdapter phoneListAdapter = new TagAdapter();

    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.rlState)
    public View rlState;
    @BindView(R.id.rvStates)
    public RecyclerView rvStates;
    @BindView(R.id.etText)
    public SocialAutoCompleteTextView etText;
    @BindView(R.id.etTitle)
    public SocialAutoCompleteTextView etTitle;

    @BindView(R.id.etLink)
    public SocialAutoCompleteTextView etLink;


    @BindView(R.id.btnSubmit)
    public LoadingTextButton btnSubmit;
    /**
     * Nothing in this class creates the presenter, yet onCreate dereferences it at once, so it
     * must already be assigned when onCreate runs.
     */
    public BroadcastPresenter presenter;
    /**
     * Holds every picked picture for display, but only the one in pictureUri is uploaded.
     */
    public BroadcastMediaAdapter pictureAdapter = new BroadcastMediaAdapter();
    public ClipboardAdapter clipboardAdapter = new ClipboardAdapter();
    public AdminToursAdapter tourAdapter = new AdminToursAdapter();
    public AdminStatesAdapter statesAdapter = new AdminStatesAdapter();
    public ArrayList<BroadcastGroupEntity> groups = new ArrayList<>();
    /**
     * The type whose button is highlighted; null means no type is selected. sendBroadcast may
     * replace ADMIN with the picked clipboard entry's own type, and the field keeps that value
     * after the send.
     */
    public EntityType entityType;
    /**
     * Must be non-null before submit. Its parameter list decides which targeting inputs
     * onSubmitClick requires, and its request type decides which send method sendBroadcast uses.
     */
    public BroadcastGroupEntity selectedGroup;
    /**
     * Set through the clipboard adapter's dispatcher; sendBroadcast sends its item id as the
     * linked item.
     */
    public ClipboardEntity selectedClipboard;
    /**
     * The most recently picked picture. onSubmitClick decodes and uploads only this one.
     */
    public Uri pictureUri;

    /**
     * Ids of the toggled labels in click order. Each id appears at most once, because toggleLabel
     * removes an id it already finds.
     */
    public ArrayList<Integer> selectedLabelIds = new ArrayList<>();
    @BindView(R.id.tvCities)
    public TextView tvCities;
    @BindView(R.id.tvBeaches)
    public TextView tvBeaches;
    @BindView(R.id.tvAdventure)
    public TextView tvAdventure;
    @BindView(R.id.tvFestival)
    public TextView tvFestival;
    @BindView(R.id.tvTraveling)
    public TextView tvTraveling;
    @BindView(R.id.tvLove)
    public TextView tvLove;
    @BindView(R.id.tvHistorical)
    public TextView tvHistorical;
    @BindView(R.id.tvExciting)
    public TextView tvExciting;
    @BindView(R.id.tvOne)
    public TextView tvOne;
    @BindView(R.id.tvLuxury)
    public TextView tvLuxury;
    @BindView(R.id.rlFavorite)
    public View rlFavorite;
    @BindView(R.id.tvTraveler)
    public TextView tvTraveler;
    @BindView(R.id.llTour)
    public TextView tvTour;
    @BindView(R.id.tvProducer)
    public TextView tvProducer;
    @BindView(R.id.rlAbility)
    public View rlAbility;
    @BindView(R.id.rlScore)
    public View rlScore;
    @BindView(R.id.rlTour)
    public View rlTour;
    @BindView(R.id.tvTourTitle)
    public TextView etTourTitle;
    @BindView(R.id.tvMin)
    public TextView tvMin;
    @BindView(R.id.tvMax)
    public TextView tvMax;
    @BindView(R.id.rsbBroadcast)
    public CrystalRangeSeekbar rsbBroadcast;
    @BindView(R.id.ivTake)
    public ImageView ivTake;
    @BindView(R.id.tvTake)
    public TextView tvTake;
    @BindView(R.id.tvId)
    public TextView tvId;
    @BindView(R.id.tvType)
    public TextView tvType;
    @BindView(R.id.tvUser)
    public TextView tvUser;
    /**
     * Talents are stored by weight, and indexOfTalent matches on the weight alone.
     */
    public ArrayList<Integer> selectedTalentWeights = new ArrayList<>();
    /**
     * Required when the group lists TOUR_ID. sendBroadcast sends its post id as text in the
     * request details.
     */
    public TourEntity selectedTour;
    /**
     * Set only by a successful excel pick in onActivityResult. It is used when no phone number has
     * been typed.
     */
    public Uri excelUri;

    /*************** Handle error from api */

    @Override
    public void showNoInternet() {
        // Each error path turns off the submit button's loading state, which lets onSubmitClick
        // run again for a retry.
        Toasts.showToast(this, getString(R.string.no_internet_and_try_again));
        btnSubmit.setLoading(false);
    }

    @Override
    public void onResponseCode(int requestCode, BaseResponse response) {

    }

    @Override
    public void onSuccess2(BaseResponse response) {
    }

    @Override
    public void onFailure(int requestCode, BaseResponse response) {
    }

    @Override
    public void onEmpty(BaseResponse response) {
    }

    @Override
    public void onProgress() {
    }

    @Override
    public void onRetry() {
    }

    /*************** Main Actions */

    public void showErrorMessage(int requestCode, int errorCode) {
        // ErrorCode maps the numeric error code to a string resource id, and getString resolves
        // that id to text.
        Toasts.showToast(this, getString(ErrorCode.getErrorString(errorCode)));
        btnSubmit.setLoading(false);
    }

    @Override
    public void showServerError() {
        Toasts.showToast(this, getString(R.string.error_server));
        btnSubmit.setLoading(false);
    }

    @Override
    public void showSuccess() {
        // Only the title and text are cleared. Group, filters, picture, phones and excel file stay
        // set for a follow-up broadcast.
        Toasts.showToast(this, getString(R.string.success_do));
        btnSubmit.setLoading(false);
        etTitle.setText("");
        etText.setText("");
        llProgress.setVisibility(View.GONE);
    }


    /**
     * Builds and sends the request. mediaUrl is null when no picture was picked; then picUrl stays
     * an empty string.
     */
    public void sendBroadcast(UploadResponse mediaUrl) {

        btnSubmit.setLoading(true);

        // Shows the progress overlay that showSuccess hides again.
        llProgress.setVisibility(View.VISIBLE);

        String picUrl = "";
        if (mediaUrl != null) {
            picUrl = ImageUtils.getMediaUrl(mediaUrl.getName());
        }

        String stateCode="";
        // With no region chosen, selectedPosition is -1 and the state code stays an empty string;
        // otherwise the code of the region at that position is used.
        if (statesAdapter.selectedPosition > -1) {
            stateCode = statesAdapter.selectedPosition==-1?null:statesAdapter.regions.get(statesAdapter.selectedPosition).getCode();
        }

        String wpPostId="";
        // With no tour selected the post id is an empty string; otherwise the number is turned
        // into text, so 1234 becomes "1234".
        if (selectedTour!=null){
            wpPostId=selectedTour.getWpPostId()+"";
        }

        // tvMin and tvMax must hold plain integers, as the seek bar listener in onCreate writes
        // them; any other text makes parseInt throw NumberFormatException.
        RequestDetailsRequest requestDetails = new RequestDetailsRequest(stateCode, selectedLabelIds, selectedTalentWeights, Integer.parseInt(tvMin.getText().toString())
                , Integer.parseInt(tvMax.getText().toString()), wpPostId);

        String itemId = "";
        if (selectedClipboard != null) {
            itemId = selectedClipboard.getItemId();
            // In ADMIN mode the search covers every type, so the picked entry's own type replaces
            // ADMIN before the request is built.
            if (entityType == ADMIN) {
                entityType = selectedClipboard.getEntityType();

            }
        }

        // APP_PAGE takes the picked page's id; with no page picked the id stays empty, as for the
        // other types.
        if (entityType==APP_PAGE && selectedClipboard != null)
            itemId = selectedClipboard.getItemId();

        // onSubmitClick has already rejected a null selectedGroup, so this dereference relies on
        // that check happening first.
        String broadcastRequestType = selectedGroup.getBroadcastRequestType();
        // The request type is compared with the enum constant's name, i.e. the text
        // "PHONES_INPUT".
        if (broadcastRequestType.equals(ParameterType.PHONES_INPUT.name())) {
            // The two phone sends always receive a non-null picture url, empty when there is no
            // picture.
            if (picUrl == null) {
                picUrl = "";
            }
            // typed phone numbers take precedence over the excel file
            NotificationRepository repository = presenter.notificationRepository;
            if (!phoneListAdapter.tags.isEmpty()) {
                repository.sendNotificationOnePerson(etLink.getText().toString(), picUrl, etText.getText().toString(), etTitle.getText().toString()
                        , broadcastRequestType, requestDetails, entityType, itemId, phoneListAdapter.tags, new SendBroadcastCallback(presenter));
            } else {
                repository.sendNotificationExcel(this, excelUri, etLink.getText().toString(), picUrl, etText.getText().toString(), etTitle.getText().toString()
                        , broadcastRequestType, requestDetails, entityType, itemId, new SendBroadcastCallback(presenter));
            }
        } else {
            // Group sends also pass presenter.view to the callback, which the two phone sends do
            // not.
            presenter.notificationRepository.sendNotification(etLink.getText().toString(), picUrl, etText.getText().toString(), etTitle.getText().toString()
                    , broadcastRequestType, requestDetails, entityType, itemId, new SendBroadcastCallback(presenter, presenter.view));
        }
    }

    /**
     * Appends a row for the picture, using the file path that preferences resolves from photoUri,
     * and swaps the take-picture prompt for the picture list.
     */
    public void addPicture(Bitmap bitmap, Uri photoUri) {
        BroadcastMedia media = new BroadcastMedia();
        media.uri = Uri.fromFile(new File(presenter.preferences.getFilePathFromUri(photoUri)));
        pictureAdapter.media.add(media);
        // Announces the new row, then marks every row from position 0 as changed so all of them
        // are bound again.
        pictureAdapter.notifyItemInserted(pictureAdapter.media.indexOf(media));
        pictureAdapter.notifyItemRangeChanged(0, pictureAdapter.media.size());
        // Overwrites any earlier picture: after two picks the list shows both, but only the second
        // one is uploaded.
        this.pictureUri = photoUri;
        rvPictures.setVisibility(View.VISIBLE);
        tvTake.setVisibility(View.GONE);
        ivTake.setVisibility(View.GONE);
    }

    /******* Actions       */

    public RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                             RecyclerView.State state) {
            final int itemPosition = ((RecyclerView.LayoutParams) view.getLayoutParams())
                    .getViewLayoutPosition();

            outRect.set(0, 0, 0, 0);

            // Every item gets the same 5-pixel inset on all four sides, whatever its position.
            outRect.set(5, 5, 5, 5);
        }

    };


    /**
     * Each type button toggles. Clicking the selected type clears it and its highlight; clicking
     * another type selects it and unhighlights the other eight buttons, so at most one button
     * stays highlighted.
     */
    @OnClick
    public void onAppPageClick() {
        if (entityType != null && entityType == APP_PAGE) {
            resetEntityType();
            resetTypeButton(APP_PAGE);
            return;
        }
        selectEntityType(APP_PAGE);

        resetTypeButton(EntityType.COMPETITION);
        resetTypeButton(ADMIN);
        resetTypeButton(EntityType.USER);
        resetTypeButton(EntityType.JOURNEY);
        resetTypeButton(EntityType.CHECK_IN);
        resetTypeButton(EntityType.COLLECTION);
        resetTypeButton(EntityType.TOUR);
        resetTypeButton(EntityType.BUSINESS);
    }

    /**
     * ADMIN is also selected by onOpenTypeSearch and by opening the search panel. When ADMIN is
     * already selected, a call here toggles it off instead, leaving entityType null.
     */
    @OnClick
    public void onAdminClick() {
        if (entityType != null && entityType == ADMIN) {
            resetEntityType();
            resetTypeButton(ADMIN);
            return;
        }
        selectEntityType(ADMIN);

        resetTypeButton(APP_PAGE);
        resetTypeButton(EntityType.CHECK_IN);
        resetTypeButton(EntityType.USER);
        resetTypeButton(EntityType.JOURNEY);
        resetTypeButton(EntityType.COMPETITION);
        resetTypeButton(EntityType.COLLECTION);
        resetTypeButton(EntityType.TOUR);
        resetTypeButton(EntityType.BUSINESS);
    }

    @OnClick
    public void onBusinessClick() {
        if (entityType != null && entityType == EntityType.BUSINESS) {
            resetEntityType();
            resetTypeButton(EntityType.BUSINESS);
            return;
        }
        selectEntityType(EntityType.BUSINESS);

        resetTypeButton(APP_PAGE);
        resetTypeButton(ADMIN);
        resetTypeButton(EntityType.USER);
        resetTypeButton(EntityType.JOURNEY);
        resetTypeButton(EntityType.CHECK_IN);
        resetTypeButton(EntityType.COLLECTION);
        resetTypeButton(EntityType.TOUR);
        resetTypeButton(EntityType.COMPETITION);
    }

    @OnClick
    public void onCollectionClick() {
        if (entityType != null && entityType == EntityType.COLLECTION) {
            resetEntityType();
            resetTypeButton(EntityType.COLLECTION);
            return;
        }
        selectEntityType(EntityType.COLLECTION);

        resetTypeButton(APP_PAGE);
        resetTypeButton(ADMIN);
        resetTypeButton(EntityType.USER);
        resetTypeButton(EntityType.JOURNEY);
        resetTypeButton(EntityType.CHECK_IN);
        resetTypeButton(EntityType.COMPETITION);
        resetTypeButton(EntityType.TOUR);
        resetTypeButton(EntityType.BUSINESS);
    }

    @OnClick
    public void onCompetitionClick() {
        if (entityType != null && entityType == EntityType.COMPETITION) {
            resetEntityType();
            resetTypeButton(EntityType.COMPETITION);
            return;
        }
        selectEntityType(EntityType.COMPETITION);

        resetTypeButton(APP_PAGE);
        resetTypeButton(ADMIN);
        resetTypeButton(EntityType.USER);
        resetTypeButton(EntityType.JOURNEY);
        resetTypeButton(EntityType.CHECK_IN);
        resetTypeButton(EntityType.COLLECTION);
        resetTypeButton(EntityType.TOUR);
        resetTypeButton(EntityType.BUSINESS);
    }

    /**
     * The post button stands for CHECK_IN; its button field is btnPost.
     */
    @OnClick
    public void onPostClick() {
        if (entityType != null && entityType == CHECK_IN) {
            resetEntityType();
            resetTypeButton(CHECK_IN);
            return;
        }
        selectEntityType(CHECK_IN);

        resetTypeButton(APP_PAGE);
        resetTypeButton(ADMIN);
        resetTypeButton(EntityType.USER);
        resetTypeButton(EntityType.JOURNEY);
        resetTypeButton(EntityType.COMPETITION);
        resetTypeButton(EntityType.COLLECTION);
        resetTypeButton(EntityType.TOUR);
        resetTypeButton(EntityType.BUSINESS);
    }

    /**
     * Closes the entity search panel; the panel's state listener set in onCreate then clears the
     * result list.
     */
    @OnClick
    public void onBackClick() {
        ctaSearch.close();
    }

    @Override
    public void onBackPressed() {
        // Back closes the topmost overlay first: the picker, then the search panel, and only after
        // that does it leave the screen.
        if (ctaPickerLayout.isOpen()) {
            ctaPickerLayout.close();
        } else if (ctaSearch.isOpen()) {
            ctaSearch.close();
        } else {
            super.onBackPressed();
        }
    }

    @OnClick
    public void onBackTourClick() {
        // Also hides the keyboard, since etSearchTour may still have focus.
        ctaSearchTour.close();
        hideCurrentKeyboard();
    }

    /**
     * Clears only the type and the result list. Callers reset the button look themselves through
     * resetTypeButton.
     */
    public final void resetEntityType() {
        entityType=null;
        clipboardAdapter.clearEntities();
    }

    @OnClick
    public void onUserClick() {
        if (entityType != null && entityType == EntityType.USER) {
            resetEntityType();
            resetTypeButton(EntityType.USER);
            return;
        }
        selectEntityType(EntityType.USER);

        resetTypeButton(APP_PAGE);
        resetTypeButton(ADMIN);
        resetTypeButton(EntityType.COMPETITION);
        resetTypeButton(EntityType.JOURNEY);
        resetTypeButton(EntityType.CHECK_IN);
        resetTypeButton(EntityType.COLLECTION);
        resetTypeButton(EntityType.TOUR);
        resetTypeButton(EntityType.BUSINESS);
    }

    @OnClick
    public void onJourneyClick() {
        if (entityType != null && entityType == EntityType.JOURNEY) {
            resetEntityType();
            resetTypeButton(EntityType.JOURNEY);
            return;
        }
        selectEntityType(EntityType.JOURNEY);


        resetTypeButton(APP_PAGE);
        resetTypeButton(ADMIN);
        resetTypeButton(EntityType.USER);
        resetTypeButton(EntityType.COMPETITION);
        resetTypeButton(EntityType.CHECK_IN);
        resetTypeButton(EntityType.COLLECTION);
        resetTypeButton(EntityType.TOUR);
        resetTypeButton(EntityType.BUSINESS);
    }

    @OnClick
    public void onTourClick() {
        if (entityType != null && entityType == EntityType.TOUR) {
            resetEntityType();
            resetTypeButton(EntityType.TOUR);
            return;
        }
        selectEntityType(EntityType.TOUR);


        resetTypeButton(APP_PAGE);
        resetTypeButton(ADMIN);
        resetTypeButton(EntityType.USER);
        resetTypeButton(EntityType.JOURNEY);
        resetTypeButton(EntityType.CHECK_IN);
        resetTypeButton(EntityType.COLLECTION);
        resetTypeButton(EntityType.COMPETITION);
        resetTypeButton(EntityType.BUSINESS);
    }

    @OnClick
    public void openPicker() {
        // The navigation icon goes through onBackPressed, which closes the picker first because it
        // is open.
        toolbarType.setNavigationIcon(R.drawable.ic_arrow_forward);
        toolbarType.setNavigationOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                onBackPressed();
            }
        });
        ctaPickerLayout.open();
    }

    @OnClick
    public void onExcelClick() {
        // SELECT_EXCEL: the excel file handled in onActivityResult.
        presenter.preferences.requestStoragePermission(() -> {
            Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("*/*");
            intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"application/vnd.ms-excel",
                    "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"});
            startActivityForResult(intent, ConstRequest.SELECT_EXCEL);
        }, () -> {
        });
    }

    @OnClick
    public void onGalleryChooseClick() {
        // 53: the gallery result handled in onActivityResult.
        presenter.preferences.requestStoragePermission(
                () -> startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 53),
                () -> Toasts.showMessage(this, getString(R.string.permit_the_permission_gallery)));
        // Closes the picker right after the permission request call returns, without waiting for
        // the answer or for the gallery result.
        ctaPickerLayout.close();
    }

    @OnClick
    public void onCameraChooseClick() {
        // 52: the camera result handled in onActivityResult.
        presenter.preferences.requestCameraAndMediaPermission(
                () -> startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), 52),
                () -> Toasts.showMessage(this, getString(R.string.permit_the_permission_gallery)));
        // The camera intent has no EXTRA_OUTPUT, so onActivityResult reads the small bitmap from
        // the "data" extra. The picker closes right after the request, as in the gallery case.
        ctaPickerLayout.close();
    }


    @OnClick
    public void onTourShowClick() {
        ctaSearchTour.open();
    }


    @OnClick
    public void onOpenTypeSearch() {
        // Forces ADMIN mode. If ADMIN was already selected, onAdminClick toggles it off and
        // entityType becomes null.
        onAdminClick();

        // Starts from an empty list and resets the presenter's clipboard before the panel opens.
        clipboardAdapter.clearEntities();
        presenter.resetClipboard();
        clipboardAdapter.businessRepository = presenter.businessRepository;
        clipboardAdapter.postIdListener = new CallbackDispatcher(this, 0); // a picked row becomes selectedClipboard
        // A long press puts the entry at the top through setClip, unless an entry with the same
        // item id is already listed.
        clipboardAdapter.longClickListener = (entry, position) -> setClip(entry);
        // Row actions open the matching detail screen through appComponent; they do not change the
        // selection.
        clipboardAdapter.actionListener = new ClipboardAdapter.ItemActionListener() {
            @Override
            public void onTour(TourEntity tour) {
                appComponent.openTour(AdminBroadcastActivity.this, tour);
            }

            @Override
            public void onProfile(ProfileEntity profile) {
                appComponent.openProfile(AdminBroadcastActivity.this, profile.getId());
            }

            @Override
            public void onPrime(PrimeEntity prime) {
                appComponent.openPrime(AdminBroadcastActivity.this, prime.getId());
            }

            @Override
            public void onCheckin(CheckinEntity checkin) {
                appComponent.openCheckin(AdminBroadcastActivity.this, checkin);
            }

            @Override
            public void onCollection(CollectionEntity collection) {
                appComponent.openCollection(AdminBroadcastActivity.this, collection.getId());
            }

            @Override
            public void onBusiness(BusinessEntity business) {
                appComponent.openBusiness(AdminBroadcastActivity.this, business.getId());
            }

            @Override
            public void onJourney(JourneyEntity journey) {
                ArrayList journeys = androidx.activity.result.d_2.listOf(journey);
                appComponent.openJourneys(AdminBroadcastActivity.this, journeys);
            }
        };

        ctaSearch.open();
    }

    @OnTextChanged(R.id.etSearch)
    public void onSearchChanged(Editable editable) {
        // Debounces searches of three or more characters. Each change posts a check 700 ms later,
        // and the check runs only if the text is unchanged. If "par" and then "pari" are typed
        // within 700 ms, the first check compares "par" with "pari" and skips, so only "pari" is
        // searched.
        if (editable.toString().length() > 2) {
            String query = editable.toString();
            int DELAY_MS = 700;
            //Timer used for waiting for additional text to be entered.
            Handler handler = new Handler();
            handler.postDelayed(() -> {
                if (query.equals(editable.toString())) {
                    progress.show();
                    clipboardAdapter.clearEntities();
                    // Offset 0 and page 0 start a fresh result set, and the list is cleared first
                    // because showSearchResults appends.
                    presenter.search(query, entityType, 0, 0);
                }
            }, DELAY_MS);

        }
        else { // Didn't have enough characters
            // Under three characters, only ADMIN mode falls back to the clipboard; other types
            // keep their current list.
            if (entityType == ADMIN) {
                clipboardAdapter.clearEntities();
                presenter.resetClipboard();
            }
        }

    }

    @OnTextChanged(R.id.etSearchTour)
    public void onTourChanged(Editable editable) {
        if (editable.toString().length() > 2) {
            String query = editable.toString();
            int DELAY_MS = 700;
            //Timer used for waiting for additional text to be entered.
            Handler handler = new Handler();
            handler.postDelayed(() -> {
                if (query.equals(editable.toString())) {
                    // Searches tours with the TOUR type whatever entityType is. Unlike
                    // onSearchChanged, it neither clears the list nor shows progress.
                    presenter.search(query, EntityType.TOUR, 0, 0);
                }
            }, DELAY_MS);

        }
        else { // Didn't have enough characters
            // Shares the ADMIN fallback with onSearchChanged, so a short tour query can also clear
            // the entity list.
            if (entityType == ADMIN) {
                clipboardAdapter.clearEntities();
                presenter.resetClipboard();
            }
        }

    }

    /**
     * Appends rather than replaces, which the endless scroll listener relies on; fresh searches
     * clear the list before calling presenter.search.
     */
    public void showSearchResults(List<ClipboardEntity> s) {
        progress.hide();
            clipboardAdapter.addEntities(new ArrayList<ClipboardEntity>(s));
    }

    /**
     * Puts entity at the top of the current list when no listed entry has the same item id. The
     * ids are compared with Objects.equals, so two null ids count as equal. The list is rebuilt by
     * clearing the adapter and adding everything again.
     */
    private void setClip(ClipboardEntity entity) {
        ArrayList<ClipboardEntity> list = new ArrayList<>();
        ArrayList<ClipboardEntity> checkins = clipboardAdapter.entities;

        boolean exists = false;
        for (ClipboardEntity checkin : checkins) {
            if (Objects.equals(checkin.getItemId(), entity.getItemId())) {
                exists = true;
            }
        }
        if (!exists) {
            list.add(entity);
            list.addAll(checkins);
            clipboardAdapter.clearEntities();
            clipboardAdapter.addEntities(list);
        }
    }

    /**
     * With a tour, stores it in selectedTour and shows its post id and title. With null, shows two
     * placeholder prompts and leaves selectedTour unchanged.
     */
    private void setNewPostId(TourEntity tour) {
        if (tour!=null){
            selectedTour=tour;
            this.tvId.setText(tour.getWpPostId()+"");
            this.etTourTitle.setText(tour.getTitle());
        }else {
            tvId.setText("پست آیدی جدید را وارد کنید");
            etTourTitle.setText("عنوان تور جدید را وارد کنید");
        }
    }

    /**
     * Each label tag toggles its label in selectedLabelIds and then repaints from the updated
     * list, so the tag's look always follows the data.
     */
    @OnClick
    public void onLoveClick() {
        Label label = Label.LOVE_STORY;
        toggleLabel(label);
        updateLabelView(tvLove, label);
    }

    @OnClick
    public void onCitiesClick() {
        Label label = Label.EXPLORING_CITIES;
        toggleLabel(label);
        updateLabelView(tvCities, label);
    }

    @OnClick
    public void onBeachesClick() {
        Label label = Label.BEACH;
        toggleLabel(label);
        updateLabelView(tvBeaches, label);
    }
    @OnClick
    public void onAdventureClick() {
        Label label = Label.ADVENTURE;
        toggleLabel(label);
        updateLabelView(tvAdventure, label);
    }
    @OnClick
    public void onFestivalClick() {
        Label label = Label.FESTIVAL;
        toggleLabel(label);
        updateLabelView(tvFestival, label);
    }

    @OnClick
    public void onTravelingClick() {
        Label label = Label.TRAVELING_ABROAD;
        toggleLabel(label);
        updateLabelView(tvTraveling, label);
    }

    @OnClick
    public void onHistoricalClick() {
        Label label = Label.HISTORICAL;
        toggleLabel(label);
        updateLabelView(tvHistorical, label);
    }

    @OnClick
    public void onExcitingClick() {
        Label label = Label.EXCITING;
        toggleLabel(label);
        updateLabelView(tvExciting, label);
    }

    @OnClick
    public void onOneClick() {
        Label label = Label.ONE_DAY_EXPERIENCE;
        toggleLabel(label);
        updateLabelView(tvOne, label);
    }

    @OnClick
    public void onLuxuryClick() {
        Label label = Label.LUXURY;
        toggleLabel(label);
        updateLabelView(tvLuxury, label);
    }

    /**
     * indexOfLabel returns an int, so remove removes by index, not by value. With an Integer
     * argument, remove would instead remove the first equal element.
     */
    public final void toggleLabel(Label label) {
        if (indexOfLabel(label) == -1)
            selectedLabelIds.add(label.getId());
        else
            selectedLabelIds.remove(indexOfLabel(label));
    }

    /**
     * Linear search for the label's id; returns its position or -1. For example, with [3, 7] a
     * label whose id is 7 gives 1.
     */
    public final int indexOfLabel(Label label) {
        for (int i = 0; i < selectedLabelIds.size(); i++) {
            if (selectedLabelIds.get(i) ==label.getId())
                return i;
        }

        return -1;
    }

    /**
     * Selected tags get white text on button_back_blue; unselected tags get checkin_text on
     * button_back_cancel.
     */
    public final void updateLabelView(TextView textView, Label label) {
        int resourceId;
        if (indexOfLabel(label) > -1) {
            textView.setTextColor(getResources().getColor(R.color.color_white));
            resourceId = R.drawable.button_back_blue;
        } else {
            textView.setTextColor(getResources().getColor(R.color.checkin_text));
            resourceId = R.drawable.button_back_cancel;
        }

        textView.setBackgroundResource(resourceId);
    }

    @OnClick
    public void onAddMobileClick() {
        // Empty input is ignored. Otherwise the text is stored exactly as typed, duplicates
        // included, at the top of the list, and the field is cleared.
        if (!etOnePerson.getText().toString().isEmpty()){
            phoneListAdapter.tags.add(0, etOnePerson.getText().toString());
            phoneListAdapter.notifyItemInserted(0);
            etOnePerson.setText("");
        }

    }

    /**
     * Talent tags work like the label tags, but they store each talent's weight in
     * selectedTalentWeights.
     */
    @OnClick
    public void onProducerClick() {
        Talents label = Talents.PHOTO_VIDEO_GRAPHER;
        toggleTalent(label);
        updateTalentView(tvProducer, label);
    }

    @OnClick
    public void onTravelerClick() {
        Talents label = Talents.TRAVELLER;
        toggleTalent(label);
        updateTalentView(tvTraveler, label);
    }

    /**
     * Bound to the tvTour view (id llTour); it toggles the LEADER talent.
     */
    @OnClick
    public void onTourTvClick() {
        Talents label = Talents.LEADER;
        toggleTalent(label);
        updateTalentView(tvTour, label);
    }


    /**
     * Removes by index in the same way as toggleLabel.
     */
    public final void toggleTalent(Talents talent) {
        if (indexOfTalent(talent) == -1)
            selectedTalentWeights.add(talent.getWeight());
        else
            selectedTalentWeights.remove(indexOfTalent(talent));
    }

    /**
     * Returns the position of the first entry equal to the talent's weight, or -1.
     */
    public final int indexOfTalent(Talents talent) {
        for (int i = 0; i < selectedTalentWeights.size(); i++) {
            if (selectedTalentWeights.get(i) ==talent.getWeight())
                return i;
        }

        return -1;
    }

    public final void updateTalentView(TextView textView, Talents label) {
        int resourceId;
        if (indexOfTalent(label) > -1) {
            textView.setTextColor(getResources().getColor(R.color.color_white));
            resourceId = R.drawable.button_back_blue;
        } else {
            textView.setTextColor(getResources().getColor(R.color.checkin_text));
            resourceId = R.drawable.button_back_cancel;
        }

        textView.setBackgroundResource(resourceId);
    }

    @OnClick
    public void onSubmitClick() {
        // A click while a submit is in progress is ignored, so one click cannot start a second
        // send.
        if (btnSubmit.loading) return;

        // Checks run in this order: title, text, group, then the group's parameters. Only the
        // first failure is reported.
        if (etTitle.getText().toString().trim().length() == 0) {
            etTitle.setError(getString(R.string.please_fill_field));
            etTitle.requestFocus();
        } else if (etText.getText().toString().trim().length() == 0) {
            etText.setError(getString(R.string.please_fill_field));
            etText.requestFocus();
        } else {
            if (selectedGroup == null) {
                Toasts.showAlert(this, "دسته بندی را انتخاب کنید.");
            } else {

               //Check parameters
                boolean parametersAreEnough=true;
                // Each listed parameter needs a value: a region, at least one label, a tour, or at
                // least one talent. Parameter types not named in the switch need nothing at this
                // step.
                for (ParameterType parameterType : selectedGroup.getParameters()){
                    switch (parameterType){
                        case STATE:
                            if (statesAdapter.selectedPosition==-1)
                                parametersAreEnough=false;
                            break;
                        case LABEL:
                            if (selectedLabelIds.size()==0)
                                parametersAreEnough=false;
                            break;
                        case TOUR_ID:
                            if (selectedTour==null)
                                parametersAreEnough=false;
                            break;
                        case TALENT:
                            if (selectedTalentWeights.size()==0)
                                parametersAreEnough=false;
                            break;
                    }
                }
                if (parametersAreEnough){
                    // Phone groups also need typed numbers or a picked excel file.
                    if (selectedGroup.getParameters().contains(ParameterType.PHONES_INPUT)){
                        if (phoneListAdapter.tags.isEmpty()&&excelUri==null)
                            Toasts.showAlert(this, "آی دی کاربر یا فایل را وارد کنید.");
                        else {
                            btnSubmit.setLoading(true);
                            // With a picture, it is decoded with default options and uploaded.
                            // UploadCallback takes the result from there, so sendBroadcast is not
                            // called here in that case.
                            if (pictureUri !=null) {
                                ImageDecoder.DecodeResult compressed = presenter.helper.decode(this, pictureUri, ImageOptions.Defaults.DEFAULT);
                                presenter.mediaRepository.uploadFile(this, compressed.uri, new UploadCallback(presenter));
                            }else {
                                // Without a picture the send starts at once with no media.
                                sendBroadcast((UploadResponse) null);
                            }
                        }
                    }else {
                        btnSubmit.setLoading(true);
                        if (pictureUri !=null) {
                            ImageDecoder.DecodeResult compressed = presenter.helper.decode(this, pictureUri, ImageOptions.Defaults.DEFAULT);
                            presenter.mediaRepository.uploadFile(this, compressed.uri, new UploadCallback(presenter));
                        }
                        else {
                            sendBroadcast((UploadResponse) null);
                        }
                    }
                }else {
                    // A missing parameter shows the same alert as a missing group.
                    Toasts.showAlert(this, "دسته بندی را انتخاب کنید.");
                }




            }
        }

    }

    /*************** Page specific actions */

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.fragment_admin_broadcast);
        // Binding against the decor view fills the @BindView fields; everything below uses them.
        ButterKnife.bind(this, getWindow().getDecorView());
        setupToolbar(toolbar);

        // Must run before any request starts, because callbacks and onActivityResult reach the
        // screen through presenter.view.
        presenter.view = this;

        // request access to all files
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                &&Build.VERSION.SDK_INT>=Build.VERSION_CODES.R&&!Environment.isExternalStorageManager())
        {
            // On Android 11 and later, without all-files access, opens the system settings page
            // for this package. Setup below continues meanwhile.
            Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
            Uri uri = Uri.fromParts("package", getPackageName(), null);
            intent.setData(uri);
            startActivity(intent);
        }


        // Loads the regions for the state list in the device's language.
        presenter.businessRepository.getState(Locale.getDefault().getLanguage(), false, new RegionsCallback(presenter));

        rvPictures.setAdapter(pictureAdapter);

        rvList.setAdapter(clipboardAdapter);
        rvTours.setAdapter(tourAdapter);
        rvStates.setAdapter(statesAdapter);


        // The cast needs rvList to have a LinearLayoutManager set by the layout.
        rvList.addOnScrollListener(new EndlessScrollListener((LinearLayoutManager) rvList.getLayoutManager()) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // More results load only once 20 or more items are listed, and never in ADMIN
                // mode. The item count is passed as the offset, so with 20 items the next request
                // starts at 20.
                if (totalItemsCount>19){
                    if (entityType!=ADMIN) {
                        progress.show();
                        presenter.search(etSearch.getText().toString(), entityType, totalItemsCount, page);
                    }
                }
            }
        });

        // The row's remove button (app.listeners4.ClickDispatcher) reads this screen from the
        // router's target, drops the picture and brings the take-picture controls back.
        pictureAdapter.removeListener = new app.callbacks2.CallbackRouter(this, 0);
        // Loads the broadcast groups that selectedGroup is chosen from.
        presenter.notificationRepository.getGroups(new BroadcastGroupsCallback(presenter));

        this.rsbBroadcast.setOnRangeSeekbarChangeListener((minValue, maxValue) -> {
            // Slider values are scaled by 10.8 and truncated: 50 gives 540, and 7 gives 75 (75.6
            // cut down). sendBroadcast parses these texts.
            int min = (int) (minValue.intValue() * 10.8f);
            tvMin.setText(min + "");
            int max = (int) (maxValue.intValue() * 10.8f);
            tvMax.setText(max + "");
        });

        // Opening the search panel forces ADMIN unless it is already set, which avoids the toggle
        // in onAdminClick turning it off. Closing the panel clears the results.
        ctaSearch.setOnChangeStateListener(on -> {
            if (on) {
                if (entityType != ADMIN)
                    onAdminClick();
            } else
                clipboardAdapter.clearEntities();
        });

        // Phone tags flow from the left and wrap, and the layout measures its own height from its
        // content.
        FlowLayoutManager flowLayoutManager = new FlowLayoutManager();
        flowLayoutManager.setAlignment(Alignment.LEFT);
        flowLayoutManager.setAutoMeasureEnabled(true);
        rvExcelUsers.setLayoutManager(flowLayoutManager);

        rvExcelUsers.setAdapter(this.phoneListAdapter);
        // Index -1 adds the decoration after any existing ones.
        this.rvExcelUsers.addItemDecoration(itemDecoration, -1);
    }


    /**
     * Result codes are compared with RESULT_OK, so cancelled pickers leave
     * the current picture and excel file untouched.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 53: picture from gallery, 52: picture from camera, SELECT_EXCEL: excel file
        if (requestCode == 53) {
            if (resultCode == RESULT_OK) {
                // getData must return a uri here; if it is null, getEncodedPath throws.
                Uri galleryUri = data.getData();
                Log.d("BitMap:Unformed", galleryUri.getEncodedPath());
                if (requestCode == 53) {
                    // The gallery uri is turned into a file uri and kept in presenter.photoUri.
                    // addPicture is reached through presenter.view, which onCreate set to this
                    // activity.
                    Uri uri = presenter.photoUri = presenter.preferences.toFileUri(galleryUri);
                    Bitmap bitmap = android.support.v4.media.a_2.decodeBitmap(uri, "BitMap");
                    ((AdminBroadcastActivity) presenter.view).addPicture(bitmap, presenter.photoUri);
                }
            }
        } else if (requestCode == 52) {
            if (resultCode == RESULT_OK) {
                // The camera thumbnail from the "data" extra is saved to a file first, so both
                // picture sources end in a file uri.
                Uri uri = presenter.photoUri = presenter.preferences.toFileUri(
                        ImageUtils.saveBitmap(this, (Bitmap) data.getExtras().get("data")));
                if (requestCode == 52) {
                    Bitmap bitmap = android.support.v4.media.a_2.decodeBitmap(uri, "BitMap");
                    ((AdminBroadcastActivity) presenter.view).addPicture(bitmap, presenter.photoUri);
                }
            }
        } else if (requestCode == ConstRequest.SELECT_EXCEL && resultCode == RESULT_OK) {
            UriHelper.grantAccess(this, data.getData());
            Uri fileUri = data.getData();
            String name = presenter.preferences.getFileName(data.getData().getPath());
            AdminBroadcastActivity activity = (AdminBroadcastActivity) presenter.view;
            // excelUri and the shown file name are set before the read below, so a failed read
            // still leaves the file selected.
            activity.excelUri = fileUri;
            activity.tvExcelName.setText(name);
            Log.d("data", "onActivityResult: uri" + fileUri.toString());
            try {
                InputStream stream = getContentResolver().openInputStream(fileUri);
                ByteArrayOutputStream output = new ByteArrayOutputStream();
                byte[] buffer = new byte[1024];
                // Reads the whole file into memory in chunks of up to 1024 bytes until read
                // returns -1.
                while (true) {
                    int read = stream.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    output.write(buffer, 0, read);
                }
                byte[] bytes = output.toByteArray();
                Log.d("data", "onActivityResult: bytes size=" + bytes.length);
                Log.d("data", "onActivityResult: Base64string=" + Base64.encodeToString(bytes, Base64.DEFAULT));
                Base64.encodeToString(bytes, Base64.DEFAULT);
                Base64.encodeToString(bytes, Base64.DEFAULT);
            } catch (Exception e) {
                // A read failure is only logged; the selection made above stays.
                e.printStackTrace();
                Log.d("error", "onActivityResult: " + e.toString());
            }
            Log.d("", "");
        }
    }

    /**
     * Restores the unselected look (border and black text) for one type's button. Every type used
     * by the click methods has a case here.
     */
    public final void resetTypeButton(EntityType entityType) {
        switch (entityType) {
            case APP_PAGE:
                btnAppPage.setBackgroundResource(R.drawable.rect_border_line);
                btnAppPage.setTextColor(getResources().getColor(R.color.color_black));
                break;
            case CHECK_IN:
                btnPost.setBackgroundResource(R.drawable.rect_border_line);
                btnPost.setTextColor(getResources().getColor(R.color.color_black));
                break;
            case COLLECTION:
                btnCollection.setBackgroundResource(R.drawable.rect_border_line);
                btnCollection.setTextColor(getResources().getColor(R.color.color_black));
                break;
            case USER:
                btnUser.setBackgroundResource(R.drawable.rect_border_line);
                btnUser.setTextColor(getResources().getColor(R.color.color_black));
                break;
            case COMPETITION:
                btnCompetition.setBackgroundResource(R.drawable.rect_border_line);
                btnCompetition.setTextColor(getResources().getColor(R.color.color_black));
                break;
            case BUSINESS:
                btnBusiness.setBackgroundResource(R.drawable.rect_border_line);
                btnBusiness.setTextColor(getResources().getColor(R.color.color_black));
                break;
            case JOURNEY:
                btnJourney.setBackgroundResource(R.drawable.rect_border_line);
                btnJourney.setTextColor(getResources().getColor(R.color.color_black));
                break;
            case TOUR:
                btnTour.setBackgroundResource(R.drawable.rect_border_line);
                btnTour.setTextColor(getResources().getColor(R.color.color_black));
                break;
            case ADMIN:
                btnAdmin.setBackgroundResource(R.drawable.rect_border_line);
                btnAdmin.setTextColor(getResources().getColor(R.color.color_black));
                break;
        }
    }

    /**
     * Stores the type, highlights its button and empties the result list. hasSelection is set to
     * true only for ADMIN; APP_PAGE leaves it as it was.
     */
    public final void selectEntityType(EntityType entityType) {
        this.entityType=entityType;
        switch (entityType) {
            case COLLECTION:
                clipboardAdapter.hasSelection = false;
                btnCollection.setBackgroundResource(R.drawable.button_back_blue2);
                btnCollection.setTextColor(getResources().getColor(R.color.color_white));
                break;
            case JOURNEY:
                clipboardAdapter.hasSelection = false;
                btnJourney.setBackgroundResource(R.drawable.button_back_blue2);
                btnJourney.setTextColor(getResources().getColor(R.color.color_white));
                break;
            case BUSINESS:
                clipboardAdapter.hasSelection = false;
                btnBusiness.setBackgroundResource(R.drawable.button_back_blue2);
                btnBusiness.setTextColor(getResources().getColor(R.color.color_white));
                break;
            case USER:
                clipboardAdapter.hasSelection = false;
                btnUser.setBackgroundResource(R.drawable.button_back_blue2);
                btnUser.setTextColor(getResources().getColor(R.color.color_white));
                break;
            case CHECK_IN:
                clipboardAdapter.hasSelection = false;
                btnPost.setBackgroundResource(R.drawable.button_back_blue2);
                btnPost.setTextColor(getResources().getColor(R.color.color_white));
                break;
            case ADMIN:
                clipboardAdapter.hasSelection = true;
                btnAdmin.setBackgroundResource(R.drawable.button_back_blue2);
                btnAdmin.setTextColor(getResources().getColor(R.color.color_white));
                break;
            case TOUR:
                clipboardAdapter.hasSelection = false;
                btnTour.setBackgroundResource(R.drawable.button_back_blue2);
                btnTour.setTextColor(getResources().getColor(R.color.color_white));
                break;
            case COMPETITION:
                clipboardAdapter.hasSelection = false;
                btnCompetition.setBackgroundResource(R.drawable.button_back_blue2);
                btnCompetition.setTextColor(getResources().getColor(R.color.color_white));
                break;
            case APP_PAGE:
                btnAppPage.setBackgroundResource(R.drawable.button_back_blue2);
                btnAppPage.setTextColor(getResources().getColor(R.color.color_white));
                break;
        }

        clipboardAdapter.clearEntities();
        // With more than two characters typed, the new type is searched at once. Otherwise ADMIN
        // falls back to the clipboard, APP_PAGE lists fixed pages, and other types stay empty
        // until a search.
        if (androidx.appcompat.widget.a_2.typedLength(etSearch)>2)
            presenter.search(etSearch.getText().toString(),entityType,0,0);
        else {
            if (entityType==ADMIN)
                presenter.resetClipboard();
            else if (entityType==EntityType.APP_PAGE){
                ArrayList<ClipboardEntity> pages = new ArrayList<>();
                // Each page entry passes its page key twice. When one is picked, sendBroadcast
                // sends its item id with the APP_PAGE type.
                pages.add(new ClipboardEntity("page_home",APP_PAGE,"page_home",""));
                pages.add(new ClipboardEntity("page_friends_feed",APP_PAGE,"page_friends_feed",""));
                pages.add(new ClipboardEntity("page_leader_board",APP_PAGE,"page_leader_board",""));
                pages.add(new ClipboardEntity("page_youtomail",APP_PAGE,"page_youtomail",""));
                pages.add(new ClipboardEntity("page_prime_home",APP_PAGE,"page_prime_home",""));
                pages.add(new ClipboardEntity("page_immigration_home",APP_PAGE,"page_immigration_home",""));
                pages.add(new ClipboardEntity("page_prime_plans",APP_PAGE,"page_prime_plans",""));
                pages.add(new ClipboardEntity("resort_list_page",APP_PAGE,"resort_list_page",""));
                pages.add(new ClipboardEntity("tour_list_page",APP_PAGE,"tour_list_page",""));
                pages.add(new ClipboardEntity("explore_page",APP_PAGE,"explore_page",""));
                // No request is made for the fixed list, so the progress indicator is hidden
                // directly.
                progress.hide();
                clipboardAdapter.addEntities(pages);
            }

        }

    }

}
