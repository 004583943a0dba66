/*
 * Shows one check-in with its media, text, likes and threaded replies, and lets the user like,
 * reply, share, report or manage it. The activity implements CheckinView: onResume attaches itself
 * to CheckinPresenter and asks it to load the check-in, and the presenter answers through
 * showCheckin, addReply and the toast and error callbacks. Each resume re-reads the intent extras,
 * may draw a check-in passed in as JSON at once, clears the replies and reloads them. onPause
 * detaches the view, leaves EventBus and pauses media. The presenter must be set before onCreate,
 * and showCheckin must set checkin before any click handler that reads it runs.
 */
package com.mivero.ui.checkin;

import android.graphics.Point;
import android.os.Bundle;
import android.text.Spanned;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.mivero.R;
import com.mivero.domainv2.entities.common.CheckinEntity;
import com.mivero.domainv2.entities.common.CommentEntity;
import com.mivero.domainv2.entities.common.JourneyEntity;
import com.mivero.domainv2.entities.common.MediaSize;
import com.mivero.domainv2.entities.common.MinimalMediaEntity;
import com.mivero.domainv2.entities.common.UserEntity;
import com.mivero.domainv2.entities.enums.EntityType;
import com.mivero.domainv2.entities.enums.QueryType;
import com.mivero.domainv2.entities.enums.SortType;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.domainv2.events.common.ShareEntityEvent;
import com.mivero.ui.checkin.adapter.RepliesAdapter;
import com.mivero.ui.common.dialog.ShareSheetFragment;
import com.mivero.ui.profile.adapter.FriendsAdapter;
import com.mivero.views.CallToActionLayout;
import com.mivero.views.LikeBar;
import com.mivero.views.ListPlaceHolderView;
import com.mivero.views.socialTextView.SocialTextView;
import com.google.gson.Gson;
import com.hendraanggrian.appcompat.widget.Hashtag;
import com.hendraanggrian.appcompat.widget.HashtagArrayAdapter;
import com.hendraanggrian.appcompat.widget.Mention;
import com.hendraanggrian.appcompat.widget.MentionArrayAdapter;
import com.hendraanggrian.appcompat.widget.SocialAutoCompleteTextView;

import app.base.BaseActivity;

import app.callbacks.CheckinShareCallback;
import app.callbacks.CheckinToggleCallback;

import app.media2.ImageUtils;

import app.callbacks2.CallbackDispatcher;
import app.callbacks2.CallbackRouter;
import app.callbacks2.NewestSortTask;

import app.collection.CollectionUtils;

import app.collection3.UiEventRouter;

import app.dispatch2.ActivityDismissListener;
import app.dispatch2.NotificationCallbackListener;

import app.listeners3.AppCallbacks;

import app.media.pager.MediaPagerAdapter;

import app.media3.MediaLayout;

import app.model.types.ReportReason;

import app.scroll.EndlessScrollListener;

import app.ui.listeners3.ClickDispatcher2;
import app.ui.listeners4.DismissClickListener;

import app.checkin2.CheckinJourneyCallback;
import app.checkin2.CheckinLikesCallback;
import app.checkin2.CheckinPresenter;
import app.checkin2.CheckinView;
import app.checkin2.CheckinViewCheckCallback;
import app.checkin2.CheckinViewGuardCallback;

import app.checkin.listeners2.CheckinMenuListener;
import app.checkin.listeners2.CheckinPageChangeListener;
import app.checkin.listeners2.CheckinRefreshListener;
import checkin.HashtagClickHandler;
import checkin.LinkClickHandler;
import listeners.TargetListener;
import app.checkin.listeners2.HashtagSearchListener;
import app.checkin.listeners2.UserClickListener;
import app.checkin.listeners2.UserSearchListener;

import admin.slider.ActionDispatcher;

import app.access.OwnershipChecker;

import ru.tinkoff.scrollingpagerindicator.ViewPagerAttacher;

import formatting.DurationFormatter;

import dates.DateFormatHelper;

import text.HtmlTextHelper;

import util.Toasts;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public class CheckinActivity extends BaseActivity implements
        CheckinView {
    public static final int DEFAULT_VALUE = 0;
    public static final int initMarker = 0;
	/**
	 * Supplied from outside this class; onResume and onPause set and clear its view field so that
	 * results reach this activity only while it is in the foreground.
	 */
	public CheckinPresenter presenter;
	public static final int DEFAULT_REQUEST_CODE = 0;
	/**
	 * Read from the "showMedia" intent extra on every resume; when false, showCheckin hides the
	 * media pager even if the check-in has media.
	 */
	public boolean showMedia = false;
	@BindView(R.id.rlProgress)
	public View rlProgress;
	@BindView(R.id.llInputHolder)
	public View llInputHolder;
	@BindView(R.id.progress)
	public ContentLoadingProgressBar progress;
	@BindView(R.id.iv_profile)
	public ImageView ivProfile;
	@BindView(R.id.cv_image)
	public RelativeLayout cvImage;
	@BindView(R.id.ctaParties)
	public CallToActionLayout ctaParties;
	@BindView(R.id.tvName)
	public TextView tvName;
	@BindView(R.id.rlJourney)
	public View rlJourney;
	@BindView(R.id.rlMain)
	public View rlMain;
	@BindView(R.id.tvJourney)
	public TextView tvJourney;
	@BindView(R.id.tvPlaceImage)
	public TextView tvPlace;
	@BindView(R.id.tvTime)
	public TextView tvTime;
	@BindView(R.id.tv_text)
	public SocialTextView tvText;
	@BindView(R.id.tv_text2)
	public SocialTextView tvText2;
	@BindView(R.id.likebar)
	public LikeBar likebar;
	@BindView(R.id.lltime)
	public LinearLayout llCommentCountHolder;
	@BindView(R.id.tv_reply_count)
	public TextView tvReplyCount;
	@BindView(R.id.llOffline)
	public View llOffline;
	@BindView(R.id.tvSeeMore)
	public TextView tvSeeMore;
	@BindView(R.id.tvLikeCount)
	public TextView tvLikeCount;
	@BindView(R.id.rvReplies)
	public RecyclerView rvReplies;
	@BindView(R.id.rvParties)
	public RecyclerView rvParties;
	@BindView(R.id.rvSeeMore)
	public View rvSeeMore;
	@BindView(R.id.pbSeeMore)
	public ProgressBar pbSeeMore;
	public FriendsAdapter likesAdapter;
	@BindView(R.id.nestedScrollView)
	public NestedScrollView scrollView;
	@BindView(R.id.rlReply)
	public View rlReply;
	@BindView(R.id.ivMore)
	public View ivMore;
	@BindView(R.id.etText)
	public SocialAutoCompleteTextView etText;
	@BindView(R.id.toolbar)
	public Toolbar toolbar;
	@BindView(R.id.swipeRefresh)
	public SwipeRefreshLayout swipeRefreshLayout;

	@BindView(R.id.tvReply)
	public TextView tvReply;
	@BindView(R.id.pager)
	public ViewPager pager;
	@BindView(R.id.indicator)
	public ScrollingPagerIndicator indicator;
	@BindView(R.id.placeholder)
	public ListPlaceHolderView placeholder;
	/**
	 * Taken from the "id" extra; when it is null the check-in is treated as deleted, so no load is
	 * requested and the reply input is hidden.
	 */
	public String checkinId;
	public String commentId;
	/**
	 * Holds the pager adapter under key 0 when the shown media includes a video.
	 */
	public HashMap<Integer, MediaPagerAdapter> videoPagerAdapters = new HashMap<>();
	public MediaPagerAdapter mediaPagerAdapter;
	public RepliesAdapter repliesAdapter;
	public CheckinEntity checkin;
	public HashtagArrayAdapter<Hashtag> hashtagAdapter;
	public MentionArrayAdapter<Mention> mentionAdapter;
	/**
	 * Set when the user picks a comment to answer; onSendReplyClick uses it to choose the parent
	 * id and onRemoveReplyClick clears it.
	 */
	public CommentEntity replyingTo = null;
	/**
	 * Page size for both the first check-in load and each later "see more" comment request.
	 */
	public int pageSize = 20;

	/**
	 * Routes like and unlike from the like bar and the media pager to the social repository; each
	 * callback gets the presenter, its current view and the check-in id.
	 */
	public CheckinToggleCallback likeBarListener = new CheckinToggleCallback() {
		@Override
		public void onCheckinToggled(final CheckinEntity checkinEntity, boolean isLike) {
			String id = checkinEntity.getId();
			presenter.socialRepository.like(id, EntityType.CHECK_IN, new CheckinViewCheckCallback(presenter, presenter.view, id));
		}

		@Override
		public void onCheckinRemoved(CheckinEntity checkinEntity) {
			String id = checkinEntity.getId();
			presenter.socialRepository.unlike(id, EntityType.CHECK_IN, new CheckinViewGuardCallback(presenter, presenter.view, id));
		}
	};

	@Override
	public void onRequestStart() {
		Toasts.showError(this, getString(R.string.check_your_internet));
		this.progress.hide();
		this.updateVisibility();
	}

	/**
	 * Called with a check-in decoded from the intent and with results from the presenter, so it
	 * must cope with being run more than once on the same views.
	 */
	public void showCheckin(final CheckinEntity checkinEntity) {
		this.checkin = checkinEntity;
		// Runs before the null check, so a null entity first switches the screen to the offline
		// layout and then closes the activity.
		this.updateVisibility();
		if (checkinId == null)
			llInputHolder.setVisibility(View.GONE);

		this.rlProgress.setVisibility(View.GONE);
		swipeRefreshLayout.setRefreshing(false);
		if (checkinEntity == null) {
			Toasts.showError(this, getString(R.string.someting_went_wrong));
			finish();
			return;
		}
		JourneyEntity journey = checkinEntity.getJourney();
		if (journey != null) {
			this.rlJourney.setVisibility(View.VISIBLE);
			tvJourney.setText(journey.getTitle());
		} else {
			this.rlJourney.setVisibility(View.GONE);
		}

		// When hasBusinessId matches the fixed id string, a muted "without place" label is shown
		// instead of the place name.
		if (CollectionUtils.hasBusinessId(checkinEntity, "000000000")) {
			tvPlace.setText(R.string.Without_place);
			tvPlace.setTextColor(getResources().getColor(R.color.color_white_7a));
		} else {
			DurationFormatter.setPlaceText(checkinEntity, tvPlace);
			tvPlace.setTextColor(getResources().getColor(R.color.main_body));
		}
		tvLikeCount.setText(String.format(Locale.getDefault(), "%d", (checkin.getLikesCount())));

		// Both text views get the description; the media branch below decides which one is
		// visible, tvText above the pager or tvText2 below it.
		tvText.setLinkText(checkin.getDescription());
		tvText2.setLinkText(checkin.getDescription());
		Spanned usernameSpanner = HtmlTextHelper.toSpanned(checkinEntity.getUser().getUsername(), 256);
		tvName.setText(usernameSpanner);
		DurationFormatter.setPlaceText(checkin, tvPlace);
		tvTime.setText(DateFormatHelper.formatDate(this, checkin.getDate()));
		likebar.bind(this, checkin, likeBarListener, new CheckinShareCallback() {
			@Override
			public void onCheckinShared(CheckinEntity checkinEntity, ReportReason reason, String className) {
				presenter.reportCheckin(className, checkinEntity.getId(), reason, EntityType.CHECK_IN);
			}
		});
		// The comment icon uses ClickDispatcher2 with code 1, and updateCommentCount then shows
		// the current reply total.
		likebar.commentIcon.setOnClickListener(new ClickDispatcher2(this, 1));
		updateCommentCount();

		if (showMedia) {
			cvImage.setVisibility(View.VISIBLE);
			if (checkin.getMedias() != null && checkin.getMedias().size() > 0) {
				tvText.setVisibility(View.GONE);
				tvText2.setVisibility(View.VISIBLE);
				ArrayList<MinimalMediaEntity> medias = checkin.getMedias();
				if (medias.size() != 0) {

					// size.x is the screen width in pixels and sets both the pager width and its
					// height.
					Point size = new Point();
					getWindowManager().getDefaultDisplay().getSize(size);
					// resumeEnabled is set right after building the adapter, before it is attached
					// to the pager.
					mediaPagerAdapter = new MediaPagerAdapter(this, "ui.checkin.CheckinActivity", medias, true, checkin, likebar, likeBarListener);
					mediaPagerAdapter.resumeEnabled = true;
					pager.addOnPageChangeListener(new CheckinPageChangeListener(this));
					// keep the adapter when any media is a video
					boolean isVideo = false;
					for (MinimalMediaEntity media : medias) {
						if (media.isVideo()) {
							isVideo = true;
							break;
						}
					}
					if (isVideo)
						videoPagerAdapters.put(0, mediaPagerAdapter);
					pager.setAdapter(mediaPagerAdapter);

					MediaSize firstMediaSize = medias.get(0).getMediaSize();
					getWindowManager().getDefaultDisplay().getSize(size);
					// Without a stored size the first media is treated as square, so the fallback
					// height equals the screen width.
					if (firstMediaSize == null)
						firstMediaSize = new MediaSize(size.x, size.x, 0);
					MediaLayout mediaLayout = new MediaLayout(medias, size.x);
					int heightMax = mediaLayout.computeHeight();
					// When MediaLayout gives 0, the height scales the first media to the screen
					// width. For example a 1080 px wide screen and a 1200 by 1600 media give 1080
					// * 1600 / 1200 = 1440. Multiplying before dividing keeps integer precision.
					if (heightMax == 0)
						heightMax = size.x * firstMediaSize.getHeight() / firstMediaSize.getWidth();
					ViewGroup.LayoutParams params = pager.getLayoutParams();
					params.width = size.x;
					params.height = heightMax;

					pager.setLayoutParams(params);
					indicator.attachToPager(pager, new ViewPagerAttacher());
					// A single media needs no page indicator.
					if (medias.size() == 1)
						indicator.setVisibility(View.GONE);
					else
						indicator.setVisibility(View.VISIBLE);

					LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
					cvImage.setLayoutParams(layoutParams);
				}
			} else {
				tvText.setVisibility(View.VISIBLE);
				tvText2.setVisibility(View.GONE);
				cvImage.setVisibility(View.GONE);
			}
		} else {
			tvText.setVisibility(View.VISIBLE);
			tvText2.setVisibility(View.GONE);
			cvImage.setVisibility(View.GONE);
		}

		Glide.with(this).load(checkin.getUser().getPicture()).apply(ImageUtils.profileOptions()).into(ivProfile);

		PopupMenu popupMenu = new PopupMenu(ivMore.getContext(), ivMore);
		MenuItem reportItem;
		MenuItem editItem;
		MenuItem deleteItem;
		// admins and the owner may edit or delete, everybody else may only report
		if (!presenter.isAdmin() && !OwnershipChecker.isOwner(checkin, presenter.getCurrentUserId())) {
			reportItem = android.support.v4.media.a_2.addMenuItem(ivMore, R.string.report, popupMenu.getMenu());
			editItem = null;
			deleteItem = null;
		} else {
			deleteItem = android.support.v4.media.a_2.addMenuItem(ivMore, R.string.delete, popupMenu.getMenu());
			editItem = android.support.v4.media.a_2.addMenuItem(ivMore, R.string.edit, popupMenu.getMenu());
			reportItem = null;
		}
		MenuItem addLabelItem;
		MenuItem deleteFromTopItem;
		MenuItem addToCollectionItem;
		MenuItem addTopItem;
		// Admins also get label and collection actions, plus "add to top" or "delete from top"
		// depending on whether the check-in is already on top.
		if (presenter.isAdmin()) {
			addLabelItem = android.support.v4.media.a_2.addMenuItem(ivMore, R.string.add_label, popupMenu.getMenu());
			addToCollectionItem = android.support.v4.media.a_2.addMenuItem(ivMore, R.string.add_to_collection, popupMenu.getMenu());
			if (!checkin.isTop()) {
				addTopItem = android.support.v4.media.a_2.addMenuItem(ivMore, R.string.add_top_checkins, popupMenu.getMenu());
				deleteFromTopItem = null;
			} else {
				deleteFromTopItem = android.support.v4.media.a_2.addMenuItem(ivMore, R.string.delete_from_top, popupMenu.getMenu());
				addTopItem = null;
			}
		} else {
			addTopItem = null;
			deleteFromTopItem = null;
			addLabelItem = null;
			addToCollectionItem = null;
		}
		// Download appears only for admins and only when the check-in has at least one media.
		MenuItem downloadItem = presenter.isAdmin() && checkin.getMedias() != null && checkin.getMedias().size() > 0 ? popupMenu.getMenu().add(getString(R.string.download_media)) : null;
		// Items that were not added are passed as null, so the listener can match a clicked item
		// against each reference without confusing absent ones.
		popupMenu.setOnMenuItemClickListener(new CheckinMenuListener(this, checkin, editItem, deleteItem, addTopItem, downloadItem, deleteFromTopItem, addLabelItem, addToCollectionItem, reportItem));
		ivMore.setOnClickListener(new DismissClickListener(popupMenu, 1));

	}

	public void showReportSuccess() {
		Toasts.showSuccess(this, getString(R.string.report_success));
	}


	/**
	 * Inserts a new comment into the replies list without reloading it. A top-level comment is
	 * appended. A reply is placed after its parent's visible replies when the parent is expanded;
	 * otherwise only the parent's reply count goes up.
	 */
	public void addReply(CommentEntity commentEntity) {
		placeholder.setVisibility(View.GONE);
		// The last comment whose id equals the parent id is used; index 0 stays the choice if none
		// matches.
		if (commentEntity.getParentId() != null) {
			int parentIndex = 0;
			for (int i = 0; i < repliesAdapter.comments.size(); i++) {
				if (repliesAdapter.comments.get(i).getId().equals(commentEntity.getParentId()))
					parentIndex = i;
			}
			int parentCount = 0;
			for (int i = 0; i < repliesAdapter.comments.size(); i++) {
				if (repliesAdapter.comments.get(i).getId().equals(commentEntity.getParentId()))
					parentCount++;
			}
			// Example: parent at index 2, expanded, with 3 replies and one row matching its id;
			// the offset is 1 + 2 = 3, so the reply goes to index 3 + 3 = 6, just after rows 3, 4
			// and 5.
			if (repliesAdapter.comments.get(parentIndex).getClicked()) {
				// replies of an opened parent are shown, so the new one goes after them
				ArrayList<CommentEntity> comments = repliesAdapter.comments;
				int offset = parentCount + parentIndex;
				comments.add(comments.get(parentIndex).getRepliesCount() + offset, commentEntity);
				repliesAdapter.notifyItemInserted(repliesAdapter.comments.get(parentIndex).getRepliesCount() + offset);
			} else {
				// A collapsed parent does not show its replies, so its row is refreshed with the
				// higher count.
				repliesAdapter.comments.get(parentIndex).setRepliesCount(repliesAdapter.comments.get(parentIndex).getRepliesCount() + 1);
				repliesAdapter.notifyItemChanged(parentIndex);
			}
		} else {
			int size = repliesAdapter.comments.size();
			repliesAdapter.comments.add(size, commentEntity);
			repliesAdapter.notifyItemInserted(size);
		}
		// Only top-level comments post NewestSortTask; posting puts it on the scroll view's queue,
		// so it runs after the insert has been handled.
		if (commentEntity.getParentId() == null)
			scrollView.post(new NewestSortTask(this, 6));
	}

	public void showConnectionError() {
		Toasts.showError(this, getString(R.string.check_your_internet));
		this.progress.hide();
		this.updateVisibility();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_checkin);
		// Binds the annotated views from the decor view; every later method that touches a bound
		// field depends on this call.
		ButterKnife.bind(this, getWindow().getDecorView());
		setupToolbar(toolbar);

		this.repliesAdapter = new RepliesAdapter(this, presenter.getCurrentUserId(), presenter.connectivity);
		rvReplies.setAdapter(repliesAdapter);
		rvReplies.setNestedScrollingEnabled(false);

		// Each listener is wired here once; several share generic dispatcher classes and differ
		// only by the integer code passed with the activity.
		repliesAdapter.profileClickListener = new CheckinRefreshListener(this);
		repliesAdapter.likeListener = new ActivityDismissListener(this, 13);
		repliesAdapter.replyClickListener = new NotificationCallbackListener(this, 13);
		repliesAdapter.deleteListener = new CallbackDispatcher(this, 9);
		repliesAdapter.subReplyListener = new ActionDispatcher(this, 7);
		repliesAdapter.moreListener = new HashtagSearchListener(this);
		repliesAdapter.reportListener = new UserSearchListener(this);
		repliesAdapter.commentClickListener = new AppCallbacks(this, 7);
		repliesAdapter.submitListener = new UserClickListener(this);
		repliesAdapter.hashtagClickListener = new HashtagClickHandler(this);
		repliesAdapter.mentionClickListener = new TargetListener(this);
		repliesAdapter.linkClickListener = new LinkClickHandler(this);

		// Pull to refresh uses the same listener class as profile clicks in the replies list.
		swipeRefreshLayout.setOnRefreshListener(new CheckinRefreshListener(this));

		tvText.setOnLinkClickListener(new CallbackRouter(this, 13));
		tvText2.setOnLinkClickListener(new UiEventRouter(this, 11));
	}

	@OnClick(R.id.rlJourney)
	public void onJourneyClick() {
		// Reachable only while a journey is shown, since showCheckin hides rlJourney when the
		// journey is null.
		presenter.journeyRepository.getJourney(checkin.getJourney().getId(), new CheckinJourneyCallback(presenter));
	}


	@OnClick(R.id.tvLikeCount)
	public void onLikeCountClick() {
		// With zero likes nothing opens. Otherwise the likes panel gets a fresh adapter and loads
		// the first 20 likers from offset 0.
		if (checkin.getLikesCount() > 0) {
			likesAdapter = CollectionUtils.createFriendsAdapter(ctaParties);
			likesAdapter.listener = new UserClickListener(this);
			rvParties.setAdapter(likesAdapter);
			presenter.socialRepository.getLikes(0, 20, checkin.getId(), new CheckinLikesCallback(presenter, presenter.view, presenter.prefs));
			// Clearing first stops listeners from earlier taps adding up and sending duplicate
			// page requests.
			rvParties.clearOnScrollListeners();
			rvParties.addOnScrollListener(new EndlessScrollListener((LinearLayoutManager) rvParties.getLayoutManager()) {
				@Override
				public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
					// A first page shorter than 20 means all likes are already loaded. Otherwise
					// the item count is the next offset, e.g. 20 loaded gives a request for items
					// 20 to 39.
					if (totalItemsCount < 20)
						return;
					presenter.socialRepository.getLikes(totalItemsCount, 20, checkin.getId(), new CheckinLikesCallback(presenter, presenter.view, presenter.prefs));
				}
			});
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		// Unregistering and clearing the presenter view pair with onResume, so events and results
		// stop while the activity is paused.
		EventBus.getDefault().unregister(this);
		presenter.view = null;

		if (mediaPagerAdapter != null) mediaPagerAdapter.pauseAll();
	}

	@Override
	public void onResume() {
		super.onResume();
		// Registering here lets OnShareEntityEvent receive share events only while the activity is
		// resumed.
		EventBus.getDefault().register(this);
		presenter.view = this;
		this.rlProgress.setVisibility(View.VISIBLE);

		// The extras are read again on each resume, so a check-in id, a comment id or a media flag
		// from the intent is picked up each time the screen returns.
		this.checkinId = this.getIntent().getStringExtra("id");
		if (this.getIntent().hasExtra("commentId"))
			this.commentId = this.getIntent().getStringExtra("commentId");
		showMedia = this.getIntent().getBooleanExtra("showMedia", false);
		placeholder.setVisibility(View.GONE);
		// A check-in passed as JSON is drawn at once, before the network load below replaces it.
		if (this.getIntent().hasExtra("checkinEntity")) {
			Gson gson = new Gson();
			CheckinEntity checkin = gson.fromJson(this.getIntent().getStringExtra("checkinEntity"), CheckinEntity.class);
			this.showCheckin(checkin);
		}
		// Replies are cleared before each reload so that comments fetched again are not listed
		// twice.
		repliesAdapter.clearComments();
		if (this.checkinId != null) {
			presenter.loadCheckin(checkinId, pageSize, commentId);
		} else {//deleted checkin
			swipeRefreshLayout.setEnabled(false);
			placeholder.setVisibility(View.VISIBLE);
			placeholder.setImageRes(R.drawable.ic_no_content);
			placeholder.setText(placeholder.getResources().getString(R.string.deleted_checkin));
			ivMore.setVisibility(View.GONE);
		}
		// The suggestion adapters are rebuilt on every resume; a threshold of 1 asks for
		// suggestions after the first typed character.
		hashtagAdapter = new HashtagArrayAdapter<>(this);
		mentionAdapter = new MentionArrayAdapter<>(this, R.drawable.profile_default);
		etText.setHashtagEnabled(true);
		etText.setMentionEnabled(true);
		etText.setHashtagAdapter(hashtagAdapter);
		etText.setMentionAdapter(mentionAdapter);
		etText.setThreshold(1);
		etText.setHashtagTextChangedListener(new HashtagSearchListener(this));
		etText.setMentionTextChangedListener(new UserSearchListener(this));
	}

	@Override
	public void onBackPressed() {
		// Back first closes an open likes panel and only leaves the screen when the panel is
		// closed.
		if (ctaParties.isOpen()) {
			ctaParties.close();
		} else {
			super.onBackPressed();
		}
	}

	@OnClick(R.id.tvSeeMore)
	public void onMoreReplyClick() {
		tvSeeMore.setVisibility(View.GONE);
		pbSeeMore.setVisibility(View.VISIBLE);

		// The adapter's item count is the offset, so the next page starts right after the comments
		// already listed.
		presenter.loadComments(
				checkin.getId(),
				repliesAdapter.getItemCount(),
				pageSize,
				false, commentId);

	}


	@OnClick(R.id.tvPlaceImage)
	public void onPlaceClick(View v) {
		// This string is longer than the one in showCheckin; the business opens only when
		// hasBusinessId does not match it.
		if (!CollectionUtils.hasBusinessId(checkin, "000000000000000000000000"))
			navigator.openBusiness(this, checkin.getBusiness().getId());
	}

	@OnClick(R.id.profileContainer)
	public void onProfilePicClick(View v) {
		navigator.openProfile(this, checkin.getUser().getId());
	}

	@OnClick(R.id.ivRemoveReply)
	public void onRemoveReplyClick() {
		// Hides the reply banner, empties the input and drops the reply target; onSendReplyClick
		// also calls it after each send.
		this.rlReply.setVisibility(View.GONE);
		this.etText.setText("");
		this.replyingTo = null;
	}

	@Override
	public void onEmpty(BaseResponse baseResponse) {

	}

	@Override
	public void onSuccess2() {
		Toasts.showSuccess(this, getString(R.string.success_do));
	}

	@Override
	public void onResult(BaseResponse baseResponse) {

	}

	@Override
	public void onFailure(int messageRes, BaseResponse baseResponse) {

	}

	@Override
	public void onCancel() {
		Toasts.showError(this, getString(R.string.error_server));
		this.progress.hide();
	}

	@Override
	public void onNotFound() {
		Toasts.showError(this, getString(R.string.page_not_found));
		finish();
	}

	@Override
	public void onResponseCode(int code, BaseResponse baseResponse) {

	}

	@Override
	public void onRetry() {

	}

	/**
	 * A count of zero hides the count holder; any other count is written with the default locale's
	 * digits.
	 */
	public final void updateCommentCount() {
		if (checkin.getCommentsCount() == 0)
			llCommentCountHolder.setVisibility(View.GONE);
		else
			tvReplyCount.setText(String.format(Locale.getDefault(), "%d", (checkin.getCommentsCount())));
	}

	@OnClick(R.id.btsend)
	public void onSendReplyClick(View v) {
		hideCurrentKeyboard();
		CommentEntity commentEntity = new CommentEntity();
		// Stays 0 when the formatted time cannot be parsed back.
		long date = 0;

		// The current UTC time is formatted as an ISO-style string and parsed again to get the
		// millisecond date for the new comment.
		Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH);
		String dateString = sdf.format(calendar.getTime());

		SimpleDateFormat sdfInput = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH);

		try {
			Date datdObjet = sdfInput.parse(dateString);
			date = datdObjet.getTime();
		} catch (ParseException e) {
			e.printStackTrace();

		}

		commentEntity.setDate(date);

		UserEntity userEntity = new UserEntity();
		userEntity.setId(presenter.getCurrentUserId());
		userEntity.setUsername(presenter.prefs.getProfile().getUsername());
		userEntity.setProfilePicture(presenter.prefs.getProfile().getProfilePicture());
		commentEntity.setUser(userEntity);

		commentEntity.setComment(this.etText.getText().toString());
		// A reply to a reply is attached to that reply's parent, so threads stay one level deep;
		// with no reply target the comment is top-level.
		commentEntity.setParentId(this.replyingTo != null ? (this.replyingTo.getParentId() != null ? this.replyingTo.getParentId() : this.replyingTo.getId()) : null);
		// The comment is built on the device with the current user's id, name and picture, then
		// sent through the presenter.
		presenter.addComment(checkin.getId(), commentEntity);
		this.updateCommentCount();
		this.onRemoveReplyClick();

	}

	public void showServerError() {
		Toasts.showSuccess(this, getString(R.string.error_server));
		progress.setVisibility(View.GONE);
	}

	/**
	 * Runs on the main thread, as the subscription asks, and opens a share sheet with the event's
	 * id, entity type name and media.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void OnShareEntityEvent(ShareEntityEvent shareEntityEvent) {
		ShareSheetFragment bottomSheetDialogFragment = new ShareSheetFragment();
		Bundle bundle = new Bundle();
		bundle.putString("id", shareEntityEvent.getId());
		bundle.putString("entity-type", shareEntityEvent.getEntityType().name());
		bundle.putParcelable("media", shareEntityEvent.getMedia());
		bottomSheetDialogFragment.setArguments(bundle);
		bottomSheetDialogFragment.show(getSupportFragmentManager(), bottomSheetDialogFragment.getTag());
	}

	public final void openHashtagSearch(String query) {
		// Searches the hashtag sorted by date, with empty strings, an empty list and zeros for the
		// other filters.
		navigator.openSearch(this, QueryType.HASHTAG, SortType.DATE, "", "",
				query, new ArrayList<>(), 0, false, "", 0, 0, 0.0, 0.0);
	}

	/**
	 * Chooses between the offline layout and the main content from whether a check-in has been
	 * set, and in both cases stops the progress overlay and pull-to-refresh.
	 */
	public void updateVisibility() {
		this.rlProgress.setVisibility(View.GONE);
		swipeRefreshLayout.setRefreshing(false);
		if (checkin == null) {
			this.llOffline.setVisibility(View.VISIBLE);
			this.rlMain.setVisibility(View.GONE);
			this.progress.hide();
		} else {
			this.llOffline.setVisibility(View.GONE);
			this.rlMain.setVisibility(View.VISIBLE);
		}
	}

}
