/*
 * Shows a user's profile picture full screen, with a bottom-sheet thumbnail strip under it.
 * onCreate builds a one-item media list from the user passed in the intent. The same list feeds
 * both the swipeable pager and the thumbnail adapter, so a position means the same item in both.
 * The bottom sheet lays thumbnails out as a reversed horizontal row when collapsed and as a
 * three-column grid when expanded. Tapping the pager hides or restores the sheet and slides the
 * top bar out or back in step with it.
 */
package com.mivero.ui.gallery;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnPageChange;

import com.bumptech.glide.Glide;
import com.mivero.R;
import com.mivero.domainv2.entities.common.MediaEntity;
import com.mivero.domainv2.entities.common.MinimalMediaEntity;
import com.mivero.domainv2.entities.common.UserEntity;
import com.mivero.presenter.gallery.GalleryContract;
import com.mivero.presenter.gallery.GalleryPresenter;
import com.mivero.ui.common.BaseActivity;
import com.mivero.ui.common.adapter.FullSlidingImageAdapter;
import com.mivero.ui.gallery.adapter.ImageGalleryAdapter;
import com.mivero.utils.Analytics;
import com.mivero.utils.ViewUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.ArrayList;

import javax.inject.Inject;

public class GalleryActivity extends BaseActivity implements GalleryContract.View, ImageGalleryAdapter.OnItemClickListener {

    /**
     * Receives this activity as its view in onCreate; no other call to it appears here.
     */
    @Inject GalleryPresenter presenter;

    @BindView(R.id.pager) ViewPager pager;
    @BindView(R.id.tv_go) TextView ibGo;
    @BindView(R.id.layout_bottom_sheet) LinearLayout bottomSheetLayout;
    @BindView(R.id.rv_image_gallery) RecyclerView rvGallery;
    @BindView(R.id.rl_topbar) RelativeLayout rlTopBar;
    @BindView(R.id.tv_name) TextView tvName;
    @BindView(R.id.iv_profile)
    ImageView ivProfile;

    /**
     * Shared by slidingImageAdapter and galleryAdapter; index n is pager page n and thumbnail n.
     */
    ArrayList<MediaEntity> mediaItems = new ArrayList<>();

    BottomSheetBehavior bottomSheet;
    FullSlidingImageAdapter slidingImageAdapter;
    ImageGalleryAdapter galleryAdapter;

    UserEntity user;

    @Override
    protected void onCreate(@NonNull Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallery);
        Analytics.initAnalytics(this);
        Analytics.setCurrentScreen(this, "gallery page");
        ButterKnife.bind(this);
        presenter.takeView(this);
        configBackButton();

        // The intent must carry a user under the key "user-entity"; it is dereferenced on the next
        // lines.
        user = getIntent().getParcelableExtra("user-entity");
        MediaEntity media = new MediaEntity();
        media.setUser(user);
        // The full-screen image uses the user's profile picture, while the header avatar below
        // loads getPicture.
        media.setMediaName(user.getProfilePicture());
        media.setMediaType(MinimalMediaEntity.MediaType.PHOTO);
        mediaItems.add(media);

        slidingImageAdapter = new FullSlidingImageAdapter(this, mediaItems);
        pager.setAdapter(slidingImageAdapter);
        pager.setCurrentItem(0);

        // The user was set on this item just above, so this holds whenever the intent carried a
        // user.
        if (mediaItems.get(0).getUser() != null) {
            tvName.setText(mediaItems.get(0).getUser().getUsername());
            Glide.with(ivProfile)
                    .load(mediaItems.get(0).getUser().getPicture())
                    .apply(ViewUtils.getProfileOptions())
                    .into(ivProfile);
            ivProfile.setOnClickListener(v -> {
                navigator.toProfile(this, mediaItems.get(0).getUser().getId());
            });
        }

        // Any tap on the pager toggles the chrome; the tapped item and position are ignored.
        slidingImageAdapter.setOnItemClickListener((item, position) -> pagerOnClick());

        bottomSheet =
                BottomSheetBehavior.from(bottomSheetLayout);
        bottomSheet.setHideable(false);

        galleryAdapter = new ImageGalleryAdapter();
        galleryAdapter.addNewItems(mediaItems);
        galleryAdapter.setOnItemClickListener(this);

        rvGallery.setAdapter(galleryAdapter);
        // reverseLayout true lays the row out from the end, so item 0 sits at the trailing edge.
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, true);
        rvGallery.setLayoutManager(manager);

        bottomSheet.setHideable(true);

        bottomSheet.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View view, int i) {
                // Only the collapsed and expanded states swap layout managers; dragging, settling
                // and hidden return early without refreshing the adapter.
                switch (i) {
                    case BottomSheetBehavior.STATE_COLLAPSED:
                        LinearLayoutManager manager = new LinearLayoutManager(GalleryActivity.this, LinearLayoutManager.HORIZONTAL, true);
                        rvGallery.setLayoutManager(manager);
                        break;
                    case BottomSheetBehavior.STATE_EXPANDED:
                        GridLayoutManager gManger = new GridLayoutManager(GalleryActivity.this, 3);
                        rvGallery.setLayoutManager(gManger);
                        break;
                    default:
                        return;
                }
                // Rebinds all thumbnails so they are measured for the newly set layout manager.
                galleryAdapter.notifyDataSetChanged();
            }

            @Override
            public void onSlide(@NonNull View view, float v) { }
        });
    }

    @Override
    public void onItemClick(int position) {
        pager.setCurrentItem(position);
        if (bottomSheet.getState() == BottomSheetBehavior.STATE_EXPANDED)
            bottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }

    @OnPageChange(R.id.pager)
    public void onPageChange(int position) {
        // The item is picked by the pager's current item rather than by the position argument,
        // which is used only to scroll the thumbnails.
        MediaEntity media = mediaItems.get(pager.getCurrentItem());
        // The header changes only for items with a non-empty entity id and a user; otherwise it
        // keeps the user shown before.
        if (media.getEntityId() != null && !media.getEntityId().equals("") && media.getUser() != null) {
            tvName.setText(media.getUser().getUsername());
            Glide.with(ivProfile)
                    .load(media.getUser().getPicture())
                    .apply(ViewUtils.getProfileOptions()).into(ivProfile);
            ivProfile.setOnClickListener(v -> {
                navigator.toProfile(this, media.getUser().getId());
            });
            rvGallery.scrollToPosition(position);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops any video the pager is playing when the activity leaves the foreground.
        slidingImageAdapter.pauseVideo();
    }

    public void pagerOnClick() {
        // In a visible state the sheet hides and the top bar slides up by its own height, for
        // example to -120 for a 120-pixel bar. Any other state, including hidden, collapses the
        // sheet and returns the bar to 0.
        if (bottomSheet.getState() == BottomSheetBehavior.STATE_COLLAPSED || bottomSheet.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            bottomSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
            rlTopBar.animate().translationY(-rlTopBar.getHeight());
        } else {
            bottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
            rlTopBar.animate().translationY(0);
        }
    }

    @OnClick(R.id.tv_back)
    public void onBackClick(View view) {
        onBackPressed();
    }

    @OnClick(R.id.iv_expand)
    public void onExpandClick(View view) {
        // Expanded goes to collapsed; every other state, hidden included, goes to expanded.
        bottomSheet.setState(bottomSheet.getState() == BottomSheetBehavior.STATE_EXPANDED ?
                BottomSheetBehavior.STATE_COLLAPSED : BottomSheetBehavior.STATE_EXPANDED);
    }

}
