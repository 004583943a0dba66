/*
 * Plays one journey as a run of timed stories. It reads the journey from the fragment arguments as
 * JSON, sizes the story area and fetches stories from the presenter in pages of twenty. Each story
 * is shown as a check-in card with a photo or video, or as a rendered map. goToStory fills the
 * progress bars up to the target and then calls showStory, which binds the views and starts the
 * media load. Many state changes are not applied directly but posted to a Handler as numbered
 * codes through postUiUpdate and postStoryAction. The single player field is shared: playVideo
 * replaces it, the pause and resume methods toggle it and onDestroy releases it.
 */
package app.journey3;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.base.BaseFragment;
import app.databinding.StoryViewBinding;
import dates.DateFormatHelper;
import app.journey.JourneyPresenter;
import app.journey.JourneyResponseCallback;
import app.journey.LikeResponseHandler;
import lifecycle.KeyboardVisibilityUtils;
import app.listeners4.ActivityActionClickListener;
import app.listeners4.ClickDispatcher;
import app.listeners4.ListItemClickListener;
import app.media2.ImageUtils;
import app.story.StoryProgressBar;
import app.ui.listeners3.ActionClickListener2;
import app.ui.listeners3.ClickDispatcher3;
import util.Toasts;

import admin.slider.ActionDispatcher;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import com.mivero.MiveroApplication;
import com.mivero.R;
import com.mivero.domainv2.entities.common.BusinessEntity;
import com.mivero.domainv2.entities.common.JourneyEntity;
import com.mivero.domainv2.entities.common.JourneyStoryEntity;
import com.mivero.domainv2.entities.common.MediaSize;
import com.mivero.domainv2.entities.common.MinimalMediaEntity;
import com.mivero.domainv2.entities.enums.ColorMode;
import com.mivero.domainv2.entities.enums.ContainedEntityType;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.ui.journey.JourneyActivity;
import com.mivero.views.storyView.StoriesProgressView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.gson.Gson;

import java.util.ArrayList;

public class JourneyFragment extends BaseFragment implements JourneyResponseCallback, StoriesProgressView.StoriesListener {
    public static final int defaultIndex = 0;
    /**
     * Host activity. It supplies currentPosition, resources and the player context, and is
     * observed for keyboard changes. It must be assigned before onCreateView runs.
     */
    public JourneyActivity activity;
    /**
     * Loads story pages, marks stories viewed, and keeps the stored seen-story count and the
     * cached view sizes. It must be non-null before onCreateView, which writes presenter.fragment
     * at once.
     */
    public JourneyPresenter presenter;
    public JourneyEntity journey;
    public StoryViewBinding binding;
    public SimpleExoPlayer player;

    /**
     * After goToStory it holds one past the shown index; for example, goToStory(2) leaves it at 3.
     */
    public int currentStory = 0;
    /**
     * Index most recently passed to showStory, set before the story is fetched, so it holds even
     * when that fetch throws.
     */
    public int currentIndex = 0;
    public long pauseStartTime = 0L;
    public long retryDelay = 500L;

    /**
     * Stories are appended page by page in onStoriesLoaded, so a list index matches the progress
     * bar at the same position.
     */
    public ArrayList<JourneyStoryEntity> stories = new ArrayList<>();

    /**
     * Guards markJourneyViewed so the view is reported at most once per fragment instance.
     */
    public boolean viewed = false;
    /**
     * When true, onResume returns before posting code 1 or resuming the player.
     */
    public boolean skipResume = false;

    /**
     * Touch-down time on the tap areas; a release held longer than longPressThreshold ms is a hold
     * (the long press paused the story), not a tap.
     */
    public long touchDownTime = 0L;
    public long longPressThreshold = 500L;
    /**
     * Code stored by selectTouchAction and posted later by runTouchAction. Splitting the two lets
     * the code be chosen at one moment and fired at another. It is 0 until first set.
     */
    public int touchAction;
    public int longPressAction;
    /** True while the check-in description dialog is open over the story. */
    public boolean dialogShowing = false;

    /** State 1: the story and its player go on, as on resume, once a dialog over it has closed. */
    public void setState(int state) {
        // Posts the story code first, then resumes the player. This is the same pair onResume
        // runs, but without the skipResume check.
        postStoryAction(state);
        resumePlayer();
    }

    /** A release on the footer (5) or the tap area (6): the story goes on. */
    public void selectTouchAction(int action) {
        touchAction = action;
    }

    public void runTouchAction() {
        postStoryAction(touchAction);
    }

    /** A long press on the footer (11) or the tap area (12): the story pauses while held. */
    public void selectLongPressAction(int action) {
        longPressAction = action;
    }

    /**
     * Goes through postUiUpdate, while the touch code goes through postStoryAction.
     */
    public void runLongPressAction() {
        postUiUpdate(longPressAction);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates with the fragment's own inflater, not the parameter. getArguments() must be
        // non-null and hold the journey JSON under "journeyEntity".
        binding = StoryViewBinding.inflate(getLayoutInflater());
        journey = new Gson().fromJson(getArguments().getString("journeyEntity"), JourneyEntity.class);
        // Gives the presenter its back-reference to this fragment.
        presenter.fragment = this;

        // One bar per story in the journey count, 5000 ms each by default. showStory later changes
        // the duration to 5000 or 15000 per story.
        binding.progressIndicator.setStoriesCount(journey.getCount());
        binding.progressIndicator.setStoryDuration(5000L);

        ViewGroup.LayoutParams layoutParams = binding.headerLayout.getLayoutParams();

        // A cached height of 0 means none has been computed yet, so it is derived once here and
        // saved for later fragments.
        int height = presenter.getStoryViewHeight();
        if (height == 0) {
            DisplayMetrics displayMetrics = new DisplayMetrics();

            int imageSize = ((RelativeLayout.LayoutParams) binding.cardInfo.cardLeftIcon.getLayoutParams()).height;
            int cardInfoSize = ((RelativeLayout.LayoutParams) binding.footerLayout.getLayoutParams()).height;
            int progressBarHeight = binding.progressIndicator.getLayoutParams().height;

            getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

            int deviceHeight = displayMetrics.heightPixels;
            int dynamicPadding = (int) getResources().getDimension(R.dimen.normal_margin_size);

            // Screen height minus the icon, footer and progress bar heights and five margins. For
            // example, 2000 - (100 + 200 + 10 + 5 × 16) = 1610.
            height = deviceHeight - (imageSize + cardInfoSize + progressBarHeight + dynamicPadding * 5);

            presenter.storyPrefs.saveStoryViewHeight(height);
        }

        // The header takes the computed height, which resizeMediaView also reads back from the
        // presenter as the story view height.
        layoutParams.height = height;

        binding.progressIndicator.setStoriesListener(this);

        postUiUpdate(13);
        currentStory = 0;

        Glide.with(getActivity()).load(ImageUtils.getImageUrl(journey.getOwner().getPicture())).apply(ImageUtils.getPlaceholderOptions()).into(binding.avatarImage);

        binding.progressIndicator.startStories();

        // finish() only asks the activity to close, so the setup below still runs for a zero-page
        // journey.
        if (journey.getCount() == 0) {
            Toasts.showToast(getActivity(), getString(R.string.this_journey_has_no_pages_yet));
            getActivity().finish();
        }

        // A list kept from an earlier view is reused as the first page, with mustShow true and
        // index 0. Otherwise the first page is requested at offset 0 with size 20.
        if (stories.size() > 0) {
            onStoriesLoaded(stories, true, 0);
        } else {
            presenter.loadStories(journey.getId(), 0, 20, true);
        }

        binding.tapArea.setOnClickListener(new ActionClickListener2(this, 7));

        binding.tapArea.setOnTouchListener(new CropGridTouchListener(this, 0));

        binding.tapArea.setOnLongClickListener(new HideLongClickListener(this));

        binding.footerDivider.setOnLongClickListener(new ShowLongClickListener(this));

        binding.footerDivider.setOnClickListener(new app.ui.listeners3.ActionClickListener(this, 6));

        binding.footerDivider.setOnTouchListener(new ProgressTouchListener(this, 0));

        binding.addJourneyView.setOnChangeStateListener(new AddJourneyVisibilityListener(this));

        KeyboardVisibilityUtils.observe(activity, new ActionDispatcher(this, 12));

        binding.cardInfo.cardRightIcon.setOnClickListener(new app.listeners5.ActionClickListener(this, 9));

        binding.avatarImage.setOnClickListener(new ClickDispatcher(this, 5));
        binding.infoLayout.setOnClickListener(new ClickDispatcher3(this, 5));

        return binding.getRoot();
    }

    /**
     * isCheckedIn is unboxed, so a null value throws. The blue tint is applied in both icon
     * states.
     */
    public final void bindCheckInBusiness(BusinessEntity business, Boolean isCheckedIn) {
        binding.descriptionText.setText(business.getName());

        if (isCheckedIn) {
            binding.leftIcon.setImageResource(R.drawable.ic_checkin_on);
        } else {
            binding.leftIcon.setImageResource(R.drawable.ic_checkin_off);
        }

        binding.leftIcon.setColorFilter(activity.getResources().getColor(R.color.main_blue));
    }

    public final void bindCheckInDescription(JourneyStoryEntity story) {
        // getDescription() must be non-null; an empty string hides the title but the text is still
        // set below.
        if (story.getCheckIn().getDescription().equals("")) {
            binding.titleText.setVisibility(View.GONE);
        } else {
            binding.titleText.setVisibility(View.VISIBLE);
        }

        // Newlines become spaces before ReadMoreListener counts lines, so the "more" cut works on
        // wrapped text only.
        binding.titleText.setText(story.getCheckIn().getDescription().replaceAll("\\n", " "));

        TextView textView = binding.titleText;
        String moreText = getString(R.string.more);

        // The listener runs after the next layout, when the line count is known, and cuts the
        // title to two lines plus the "more" text.
        ReadMoreListener readMoreListener = new ReadMoreListener(this, textView, 2, moreText);
        textView.getViewTreeObserver().addOnGlobalLayoutListener(readMoreListener);

        binding.overlayView.setOnClickListener(new ListItemClickListener(this, story, 4));

        binding.titleText.setOnClickListener(new ActivityActionClickListener(this, story, 3));
    }

    /**
     * False is the map-render mode: it clears the title, hides the header and left icon and shows
     * a clickable map overlay. True restores the card layout.
     */
    public final void setMapMode(boolean checkIn, JourneyStoryEntity story) {
        if (!checkIn) {
            // An empty title also matters to resizeMediaView, which drops the action-bar allowance
            // when the title has no text.
            binding.titleText.setText("");
            postUiUpdate(9);

            binding.mapOverlay.setOnClickListener(new app.listeners.ActionClickListener(this, story, 3));

            binding.cardInfo.cardLeftIcon.setVisibility(View.GONE);
            binding.mapOverlay.setVisibility(View.VISIBLE);
            binding.headerLayout.setVisibility(View.GONE);
        } else {
            binding.cardInfo.cardLeftIcon.setVisibility(View.VISIBLE);
            binding.mapOverlay.setVisibility(View.GONE);
            binding.headerLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroy() {
        // Resets the progress view to an empty, unstarted state and detaches its listener, so no
        // story callbacks reach this fragment after destruction. The player is released
        // afterwards.
        StoriesProgressView storiesView = binding.progressIndicator;
        storiesView.progressBars.clear();
        storiesView.storiesCount = -1;
        storiesView.current = -1;
        storiesView.storiesListener = null;
        storiesView.isComplete = false;
        for (StoryProgressBar bar : storiesView.progressBars) {
            if (bar.animation != null) {
                bar.animation.setAnimationListener(null);
            }
            if (bar.animation != null) {
                bar.animation.cancel();
            }
            bar.animation = null;
        }
        releasePlayer();
        super.onDestroy();
    }

    public final void resumePlayer() {
        if (player != null) {
            // The volume is read from the music stream each time playback resumes, so a change
            // made while paused is picked up.
            player.setVolume(MiveroApplication.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
            player.setPlayWhenReady(true);
            player.getPlaybackState();
        }
    }

    @Override
    public void onRequestStart() {

    }

    @Override
    public void onCancel() {
        // A cancelled request shows a server error and closes the whole activity, not just this
        // page.
        Toasts.showToastRes(getContext(), R.string.error_server);
        getActivity().finish();
    }

    @Override
    public void onFailure(int code, BaseResponse body) {

    }

    @Override
    public void onResponseCode(int code, BaseResponse body) {

    }

    @Override
    public void onSuccess2(BaseResponse body) {

    }

    @Override
    public void onEmpty(BaseResponse body) {

    }

    @Override
    public void onRetry() {

    }

    /**
     * An index outside the list makes get throw; the catch below logs it and finishes the
     * activity. Only stories that contain an entity of type CHECK_IN or MAP_RENDER change the
     * views; any other story leaves them as they were.
     */
    public final void showStory(int index) {
        try {
            JourneyStoryEntity story;
            Log.e("story-image-counter", index + "");

            this.currentIndex = index;
            story = stories.get(index);

            presenter.markStoryViewed(story, journey);
            if (stories.size() == index) {
                for (JourneyStoryEntity viewedStory : stories) {
                    presenter.markStoryViewed(viewedStory, journey);
                }
            }

            if (story.getContainsEntity()) {
                if (story.getContainedEntityType().equals(ContainedEntityType.CHECK_IN)) {
                    binding.mapImage.setVisibility(View.GONE);
                    setMapMode(true, story);
                    binding.infoLayout.setVisibility(View.VISIBLE);
                    binding.overlayView.setVisibility(View.VISIBLE);

                    binding.contentLayout.setVisibility(View.VISIBLE);
                    // Stays true only on the photo path, where Glide fills badgeImage. For a video
                    // or a check-in with no media the badge is cleared below, so the previous
                    // story's image does not linger.
                    boolean mediaLoading = true;

                    bindCheckInBusiness(story.getBusiness(), story.getCheckIn().isCheckIn());
                    bindCheckInDescription(story);

                    binding.timeText.setText(DateFormatHelper.formatDate(getActivity(), story.getDate()));

                    binding.subtitleText.setText(journey.getOwner().getUsername());

                    if (story.getCheckIn().getMedias().size() > 0) {

                        // Only the first media item of a check-in is shown.
                        MinimalMediaEntity mediaEntity = story.getCheckIn().getMedias().get(0);

                        // Stops any video from the previous story before new media is bound.
                        pausePlayer();

                        String color;
                        if (story.getBackgroundColor() != null && story.getBackgroundColor().getColorMode() == ColorMode.DECIMAL) {
                            // The mask drops the alpha byte; for example, 0xFF336699 becomes
                            // "#336699". Without a decimal colour the fixed grey "#4A4A4A" is
                            // used.
                            color = String.format("#%06X", (0xFFFFFF & story.getBackgroundColor().getColorInt()));
                            binding.topIcon.setBackgroundColor(Color.parseColor(color));
                        } else {
                            color = String.format("#%06X", 0x4A4A4A);
                            binding.topIcon.setBackgroundColor(Color.parseColor(color));
                        }

                        if (mediaEntity.isPhoto()) {
                            // Photos run for 5 seconds on the bar, videos for 15.
                            binding.progressIndicator.setStoryDuration(5000);
                            resizeMediaView(mediaEntity.getMediaSize(), binding.badgeImage);
                            binding.badgeImage.setVisibility(View.VISIBLE);
                            binding.playerView.setVisibility(View.GONE);

                            postUiUpdate(10);

                            RequestBuilder<Drawable> builder = Glide
                                    .with(getActivity())
                                    .load(ImageUtils.getImageUrl(story.getCheckIn().getMedias().get(0).getMediaName()));

                            builder.addListener(new com.bumptech.glide.request.RequestListener() {
                                @Override
                                public boolean onResourceReady(Object resource, Object model, com.bumptech.glide.request.target.Target target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
                                    // Code 8 is posted only once the image is ready. Returning
                                    // false still lets Glide set the image into the target. On
                                    // failure, false lets Glide show the error drawable, and no
                                    // code is posted.
                                    postStoryAction(8);

                                    return false;
                                }

                                @Override
                                public boolean onLoadFailed(com.bumptech.glide.load.engine.GlideException exception, Object model, com.bumptech.glide.request.target.Target target, boolean isFirstResource) {
                                    return false;
                                }
                            });

                            // The image is cached on disk but not in memory, and the progress
                            // animation is shown while it loads and if it fails.
                            builder
                                    .apply(new com.bumptech.glide.request.RequestOptions().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                                            .skipMemoryCache(true)
                                            .centerCrop()
                                            .error(R.drawable.progress_animation).placeholder(R.drawable.progress_animation))
                                    .into(binding.badgeImage);
                        } else {
                            binding.progressIndicator.setStoryDuration(15000);
                            resizeMediaView(mediaEntity.getMediaSize(), binding.playerView);
                            binding.badgeImage.setVisibility(View.GONE);
                            binding.playerView.setVisibility(View.VISIBLE);
                            // playVideo shows a poster frame in badgeImage, swaps in a new player
                            // and attaches it to playerView.
                            playVideo(binding.getRoot(), mediaEntity, binding.playerView, binding.badgeImage);

                            mediaLoading = false;
                        }
                    } else {
                        mediaLoading = false;
                    }

                    if (!mediaLoading) {
                        binding.badgeImage.setImageResource(0);
                    }

                    binding.descriptionText.setText(story.getBusiness().getName());
                } else if (story.getContainedEntityType().equals(ContainedEntityType.MAP_RENDER)) {
                    // A map story runs for 15 seconds. Its background is loaded into mapImage, and
                    // code 9 is posted when that image is ready.
                    binding.progressIndicator.setStoryDuration(15000);
                    setMapMode(false, story);
                    binding.infoLayout.setVisibility(View.GONE);
                    binding.overlayView.setVisibility(View.GONE);
                    binding.mapImage.setVisibility(View.VISIBLE);

                    postUiUpdate(10);

                    RequestBuilder<Drawable> builder = Glide
                            .with(getActivity())
                            .load(story.getBackground());

                    builder.addListener(new com.bumptech.glide.request.RequestListener() {
                        @Override
                        public boolean onResourceReady(Object resource, Object model, com.bumptech.glide.request.target.Target target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
                            postStoryAction(9);

                            return false;
                        }

                        @Override
                        public boolean onLoadFailed(com.bumptech.glide.load.engine.GlideException exception, Object model, com.bumptech.glide.request.target.Target target, boolean isFirstResource) {
                            return false;
                        }
                    });

                    builder
                            .apply(new com.bumptech.glide.request.RequestOptions()
                                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                                    .skipMemoryCache(true)
                                    .error(R.drawable.journey_map_loading)
                                    .placeholder(R.drawable.journey_map_loading))
                            .into(binding.mapImage);
                }
            }
        } catch (Exception e) {
            Log.e("story-image-counter", e + "");
            // Any failure while binding a story, not only a bad index, ends the activity.
            getActivity().finish();
        }
    }

    /**
     * An index equal to the list size wraps to 0; for example, with 12 stories all seen, a stored
     * count of 12 restarts at the first story. A larger index is not wrapped.
     */
    public final void goToStory(int index) {
        if (index == stories.size()) {
            index = 0;
        }
        StoriesProgressView storiesView = binding.progressIndicator;
        if (storiesView.progressBars.size() != 0) {
            // finish the bars before the target story, then start the target bar
            for (int i = 0; i < index; i++) {
                StoryProgressBar bar = storiesView.progressBars.get(i);
                if (bar.animation != null) {
                    bar.animation.setAnimationListener(null);
                }
                if (bar.animation != null) {
                    bar.animation.cancel();
                }
                if (bar.progressFill != null) {
                    bar.progressFill.clearAnimation();
                }
                if (bar.progressFill != null) {
                    bar.progressFill.setVisibility(View.VISIBLE);
                }
            }
            // Throws when index is past the number of bars.
            storiesView.progressBars.get(index).startProgress();
        }

        currentStory = index;

        showStory(currentStory);
        // Advances past the shown story, so currentStory points at the next one.
        currentStory += 1;
    }

    @Override
    public void setUserVisibleHint(boolean visible) {
        super.setUserVisibleHint(visible);

        // On becoming visible with stories loaded, the bars restart and playback jumps to the
        // stored count, which is the first unseen story or 0 after the wrap in goToStory.
        if (visible && stories.size() > 0) {
            binding.progressIndicator.startStories();
            goToStory(presenter.getStoryCount(journey.getId()));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onPause() {
        super.onPause();

        pausePlayer();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (skipResume) {
            return;
        }
        postStoryAction(1);
        resumePlayer();
    }

    /**
     * Does nothing until stories are loaded. The request's result goes to a LikeResponseHandler
     * built on the presenter.
     */
    public void markJourneyViewed() {
        if (stories.size() > 0) {
            if (!viewed) {
                JourneyPresenter journeyPresenter = presenter;
                String id = journey.getId();
                journeyPresenter.repository.journeyViewed(id, new LikeResponseHandler(journeyPresenter));
                viewed = true;
            }
        }
    }

    /**
     * Appends a page of stories. It keeps requesting more until the list is longer than the stored
     * seen count, then shows the next unseen story if this page is current. An empty page ends the
     * paging; a journey seen to its end then starts again at its first story.
     */
    public void onStoriesLoaded(ArrayList<JourneyStoryEntity> newStories, boolean mustShow, int index) {
        stories.addAll(newStories);

        // For example, with a stored count of 25, a first page of 20 gives 20 ≤ 25, so a page at
        // offset 20 is requested. A second page of 20 gives 40 > 25, so playback goes to story 25.
        // With 40 stored and all 40 loaded, the next empty page gives 40 > 0, and goToStory(40)
        // wraps to 0.
        if (stories.size() > presenter.getStoryCount(journey.getId())
                || (newStories.isEmpty() && stories.size() > 0)) {
            // Only the page the activity currently shows, matched by the "parentIndex" argument,
            // starts playback. Other pages just keep their loaded stories.
            if (activity.currentPosition == getArguments().getInt("parentIndex")) {
                if (mustShow) {
                    goToStory(presenter.getStoryCount(journey.getId()));
                }
            }
        } else if (newStories.size() > 0) {
            // The offset is the total number of stories loaded so far.
            presenter.loadStories(journey.getId(), stories.size(), 20, true);
        }

        if (activity.currentPosition == getArguments().getInt("parentIndex")) {
            // The view is reported only on a call with index 0, and only when the viewer is not
            // the journey's owner.
            if (index == 0) {
                if (!journey.getOwner().getId().equals(presenter.storyPrefs.getMyUserId())) {
                    markJourneyViewed();
                }
            }
        }
    }

    public final void resizeMediaView(MediaSize mediaSize, View view) {
        int actionBarSize = (int) getResources().getDimension(R.dimen.actionbar_height);
        // Available height is the story view height minus two margins, minus the action-bar height
        // when the title has text.
        int dynamicPadding = presenter.getStoryViewHeight() - (((int) getResources().getDimension(R.dimen.normal_margin_size) * 2) + (binding.titleText.getText().toString().length() == 0 ? 0 : actionBarSize));

        // Width is cached like the height. When it is 0 it is computed once as the screen width
        // minus four margins.
        int deviceWidth = presenter.storyPrefs.getStoryViewWidth();

        if (deviceWidth == 0) {
            DisplayMetrics displayMetrics = new DisplayMetrics();

            getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

            deviceWidth = displayMetrics.widthPixels - ((int) getResources().getDimension(R.dimen.normal_margin_size) * 4);

            presenter.storyPrefs.saveStoryViewWidth(deviceWidth);
        }

        // For example, with 1200 px available and a width of 1000: a 1080×1920 media gives 1080 ×
        // 1200 / 1000 = 1296, and since 1920 > 1296 the height is capped at 1200. A 1920×1080
        // media gives 2304, so the height becomes 1080 × 1000 / 1920 = 562. mediaSize must be
        // non-null, and a zero media width throws in the scaling branch.
        int newHeight = mediaSize.getWidth() * dynamicPadding / deviceWidth;

        // The width is always the full computed width; only the height varies.
        view.getLayoutParams().width = deviceWidth;
        if (mediaSize.getHeight() > newHeight) {
            view.getLayoutParams().height = dynamicPadding;
        } else {
            view.getLayoutParams().height = mediaSize.getHeight() * deviceWidth / mediaSize.getWidth();
        }
    }

    public final void playVideo(View view, MinimalMediaEntity entity, PlayerView pView, ImageView imageView) {

        String url = ImageUtils.getMediaUrl(entity.getMediaName());

        RequestBuilder<Bitmap> builder = Glide.with(view).asBitmap();

        builder.load(url);
        // Loads a frame near the start of the video into imageView as a poster.
        // StoryPlayerListener hides that poster once the player is ready.
        builder.apply(new com.bumptech.glide.request.RequestOptions().frame(1L)).into(imageView);

        // The old player is released before a new one replaces it.
        if (player != null) {
            player.release();
            player = null;
        }

        // Keeps 3 to 5 seconds of video buffered, starting playback after 1.5 seconds, or after 2
        // seconds following a rebuffer. Time is preferred over size thresholds.
        com.google.android.exoplayer2.DefaultLoadControl loadControl = new com.google.android.exoplayer2.DefaultLoadControl(
                new com.google.android.exoplayer2.upstream.DefaultAllocator(true, 16),
                3000,
                5000,
                1500,
                2000,
                -1,
                true
        );

        player = com.google.android.exoplayer2.ExoPlayerFactory.newSimpleInstance(activity, new com.google.android.exoplayer2.DefaultRenderersFactory(getActivity()), new com.google.android.exoplayer2.trackselection.DefaultTrackSelector(new com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection.Factory()), loadControl);
        player.setPlayWhenReady(true);
        player.setRepeatMode(Player.REPEAT_MODE_OFF);

        Uri uri = Uri.parse(ImageUtils.getMediaUrl(entity.getMediaName()));
        com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory dataSourceFactory = new com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory("exoplayer-codelab", null);
        com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy bandwidthMeter = new com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy();
        com.google.android.exoplayer2.extractor.DefaultExtractorsFactory extractorsFactory = new com.google.android.exoplayer2.extractor.DefaultExtractorsFactory();
        com.google.android.exoplayer2.source.ExtractorMediaSource mediaSource = new com.google.android.exoplayer2.source.ExtractorMediaSource(
                uri,
                dataSourceFactory,
                extractorsFactory,
                bandwidthMeter,
                null,
                1048576, // 1mb
                null
        );

        // Prepares from the start position without resetting state. playWhenReady is already true,
        // so playback begins as soon as enough is buffered.
        player.prepare(mediaSource, true, false);

        postUiUpdate(8);

        pView.setPlayer(player);

        // A fresh listener is added to each new player, tying its state changes to this media's
        // poster image.
        SimpleExoPlayer currentPlayer = player;
        StoryPlayerListener listener = new StoryPlayerListener(this, imageView, entity);
        currentPlayer.addListener(listener);
    }

    /**
     * Code 1 is posted only when a player exists; with no player this does nothing.
     */
    public final void pausePlayer() {
        if (player != null) {
            player.setPlayWhenReady(false);
            player.getPlaybackState();
            postUiUpdate(1);
        }
    }

    public final void releasePlayer() {
        if (player != null) {
            player.release();
        }
    }

    @Override
    public void onProgress() {

    }

    /**
     * new Handler() binds to the calling thread's Looper, so callers must be on a thread that has
     * one, normally the main thread. The runnable runs after the current message finishes, not at
     * once.
     */
    public final void postUiUpdate(int type) {
        new Handler().post(new StoryPauseRunnable(this, type));
    }

    /**
     * Same posting as postUiUpdate but through StoryResumeRunnable, always with 0 as its third
     * argument.
     */
    public void postStoryAction(int type) {
        new Handler().post(new StoryResumeRunnable(this, type, 0));
    }

}
