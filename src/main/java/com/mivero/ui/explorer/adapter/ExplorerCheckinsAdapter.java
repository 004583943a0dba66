/*
 * Feeds a RecyclerView of check-ins with three row kinds, chosen from the checkins list itself: a
 * journeys strip when entry 0 has no user, a full check-in card when an entry has a user, and a
 * board-suggestion row for a userless entry at any later position. Callers fill the list with
 * addCheckin or addCheckins and set prefs, activity, fragment and the listener fields; the
 * RecyclerView then calls onCreateViewHolder and onBindViewHolder. Binding a card builds its media
 * pager and records it, and the row's CommentBar, in maps keyed by layout position. The
 * adapter-wide activePosition names the row whose video may play, and CheckinViewHolder and
 * MediaPageChangeListener move it as pages change.
 */
package com.mivero.ui.explorer.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.Spanned;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.listeners4.ActionClickListener;
import app.listeners4.ActivityActionClickListener;
import actions.DescriptionClickListener;
import app.callbacks.CheckinCallback;
import app.callbacks.CheckinShareCallback;
import app.callbacks.CheckinToggleCallback;
import app.callbacks.CollectionItemCallback;
import app.callbacks.EntityQueryCallback;
import app.callbacks.EntitySelectCallback;
import app.callbacks.JourneyPickCallback;
import app.callbacks.NameCountCallback;
import app.ui.clicks.ClickDispatcher;
import app.collection.CollectionUtils;
import app.databinding.FeedItemBinding;
import databinding.ItemUserSuggestListBinding;
import app.dispatch2.ActivityDismissListener;
import app.ui.listeners4.ItemClickListener;
import app.ui.listeners4.MultiActionClickListener;
import formatting.DurationFormatter;
import app.messaging.UiHelper;
import app.media2.ImageUtils;
import app.listeners3.AddCommentListener;
import app.listeners3.AppCallbacks;
import app.media3.MediaLayout;
import app.media.pager.MediaPagerAdapter;
import app.explorer.ReadMoreLayoutListener;
import app.collection3.UiEventRouter;
import app.social.action.Utils;
import text.HtmlTextHelper;

import com.bumptech.glide.Glide;
import com.mivero.R;
import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.entities.common.BoardEntity;
import com.mivero.domainv2.entities.common.CheckinEntity;
import com.mivero.domainv2.entities.common.JourneyEntity;
import com.mivero.domainv2.entities.common.MediaSize;
import com.mivero.domainv2.entities.common.MinimalMediaEntity;
import com.mivero.domainv2.entities.common.UserEntity;
import com.mivero.ui.journey.adapter.JourneysAdapter;
import com.mivero.ui.home.adapter.MainFeedAdapter;
import com.mivero.views.CommentBar;

import java.util.ArrayList;
import java.util.HashMap;

public class ExplorerCheckinsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View-type codes returned by getItemViewType and switched on in onCreateViewHolder and
     * onBindViewHolder.
     */
    private static final int TYPE_JOURNEY = 2;
    private static final int TYPE_SUGGEST = 1;
    private static final int TYPE_CHECKIN = 0;
    /**
     * One JourneysAdapter shared by the journey row: onBindViewHolder attaches it to that row's
     * list and clearAll empties it.
     */
    public JourneysAdapter journeysAdapter;
    /**
     * Adapter-level height; 80% of it is the last-resort pager height when neither MediaLayout nor
     * the first media's size gives one.
     */
    public int height;
    public boolean autoPlay;
    /**
     * Backs every row; an entry with no user is the journey row at position 0 or a suggestion row
     * elsewhere, not a check-in card.
     */
    public ArrayList<CheckinEntity> checkins = new ArrayList<>();
    /**
     * Items copied into each suggestion row's ExplorerCheckinsAdapter2; setSuggestVisibility reads
     * its size, so it must not be null there.
     */
    public ArrayList<BoardEntity> boards = new ArrayList<>();
    public UserClickListener userClickListener = null;
    /**
     * Layout position of the row whose video was last resumed, or -1 for none; shared by every
     * CheckinViewHolder.
     */
    public int activePosition;
    /**
     * Passed unchanged to each MediaPagerAdapter built in onBindViewHolder.
     */
    public String mediaId;
    /**
     * Layout position to pager, filled only for rows with at least one video; used to pause,
     * release and resume playback.
     */
    public HashMap<Integer, MediaPagerAdapter> pagerAdapters;
    /**
     * Layout position to that row's CommentBar, filled on each card bind and read by
     * incrementCommentCount.
     */
    public HashMap<Integer, CommentBar> commentBars;
    public EntitySelectCallback entitySelectCallback;
    public CheckinCallback checkinCallback;
    public CheckinToggleCallback checkinToggleCallback;
    public NameCountCallback nameCountCallback;
    public CheckinShareCallback checkinShareCallback;
    public EntityQueryCallback entityQueryCallback;
    public CollectionItemCallback collectionItemCallback;
    public JourneyPickCallback journeyPickCallback;
    public CheckinAdapterListener checkinAdapterListener;
    public PlaceClickListener placeClickListener;
    public MediaTagListener mediaTagListener;
    public HashtagClickListener hashtagClickListener;
    public LikesClickListener likesClickListener2;
    public LikesClickListener likesClickListener;
    public MediaClickListener mediaClickListener;
    public CheckinShareListener checkinShareListener;
    public CheckinMediaListener checkinMediaListener;
    public CheckinPositionListener checkinPositionListener;
    public SharedPrefsRepository prefs;
    /**
     * Set by setPrefs; compared with the check-in's author when deciding firstItemEmpty.
     */
    public String myUserId;
    public UserSelectListener userSelectListener;
    /**
     * Becomes true once row 0 binds as another user's check-in without media; nothing in this
     * class sets it back to false.
     */
    public boolean firstItemEmpty;
    public EmptyStateListener emptyStateListener;
    public EmptyListener emptyListener;
    public UserActionListener userActionListener;
    public TextClickListener textClickListener;
    /**
     * Recorded by setSuggestVisibility; decides whether the suggestion row shows its empty text or
     * its see-all button.
     */
    public boolean boardsEmpty;
    /**
     * Latest holders created for these row types; later calls reach their views through these
     * fields and skip or catch when none exists yet.
     */
    public UserSuggestViewHolder userSuggestHolder;
    public JourneyViewHolder journeyHolder;
    public CheckinActionListener checkinActionListener;
    /**
     * Set by updateFewItems when there are at most two rows; on the suggestion row's next bind it
     * shows the add button.
     */
    public boolean fewItems = false;
    public Activity activity;
    public Fragment fragment;
    public TextActionListener textActionListener;
    /**
     * Width given to each media pager and the base its fallback height is scaled from.
     */
    public int width;
    /**
     * Copied onto each MediaPagerAdapter at bind time, so a change only reaches rows bound
     * afterwards.
     */
    public boolean resumeEnabled = false;
    public MainFeedAdapter.ProfileClickListener profileListener;
    public PinListener pinListener;
    public EditListener editListener;

    public ExplorerCheckinsAdapter(int width, int height, boolean autoPlay, String mediaId) {
        this.journeysAdapter = new JourneysAdapter();
        // -1 means no row is active for playback.
        this.activePosition = -1;
        this.firstItemEmpty = false;
        this.boardsEmpty = false;
        this.pagerAdapters = new HashMap<>();
        this.commentBars = new HashMap<>();
        this.width = width;
        this.height = height;
        this.autoPlay = autoPlay;
        this.mediaId = mediaId;
    }

    /**
     * Empties the check-ins, the boards and the shared journeys list, skipping a null boards or
     * journeys list, then redraws every row.
     */
    public void clearAll() {
        this.checkins.clear();
        if (this.boards != null) {
            this.boards.clear();
        }
        if (this.journeysAdapter.journeys != null) {
            this.journeysAdapter.clearJourneys();
        }
        notifyDataSetChanged();
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        Log.d("ExplorerCheckinsAdapter", holder.getLayoutPosition() + " detached");
        super.onViewDetachedFromWindow(holder);
        // The pager is looked up under the holder's layout position, the key it was stored with at
        // bind time; rows without video have no entry and are left alone.
        MediaPagerAdapter adapter = this.pagerAdapters.get(holder.getLayoutPosition());
        if (adapter != null) {
            adapter.pauseAll();
        }
    }

    /**
     * position must index a card that has already been bound, because the new count is shown
     * through the CommentBar stored for it in commentBars; a null entry is left unchanged, and
     * activity must be set.
     */
    public void incrementCommentCount(int position) {
        if (this.checkins.get(position) != null) {
            this.checkins.get(position).setCommentsCount(this.checkins.get(position).getCommentsCount() + 1);
            this.commentBars.get(position).refreshCount(activity, this.checkins.get(position));
        }
    }

    public void addCheckin(CheckinEntity newCheckin, int position) {
        // position may run from 0 to the current size; List.add throws outside that range before
        // any notice is sent.
        this.checkins.add(position, newCheckin);
        notifyItemInserted(position);
    }

    /**
     * With placeholder set and the list empty, a userless CheckinEntity goes first so position 0
     * becomes the journey row; it is added, and its insert notified, even when newCheckins is
     * empty.
     */
    public void addCheckins(ArrayList<CheckinEntity> newCheckins, boolean placeholder) {
        if (this.checkins.size() == 0 && placeholder) {
            this.checkins.add(new CheckinEntity());
            notifyItemInserted(0);
        }
        // New items go after whatever is present, placeholder included; e.g. one placeholder plus
        // three new check-ins gives notifyItemRangeInserted(1, 3).
        if (newCheckins.size() != 0) {
            int lastPos = this.checkins.size();
            this.checkins.addAll(newCheckins);
            notifyItemRangeInserted(lastPos, newCheckins.size());
        }
    }

    /**
     * Returns the cover view of the first child currently laid out in the journeys strip, only
     * when row 0 is the journey row. An empty list, no journey holder yet or no child view ends in
     * the caught exception and a null result.
     */
    public View getFirstCover() {
        try {
            if (checkins.get(0).getUser() == null) {
                RecyclerView rv = journeyHolder.rvJourney;
                JourneysAdapter.MyViewHolder holders = (JourneysAdapter.MyViewHolder) rv.getChildViewHolder(rv.getChildAt(0));
                return holders.ivCover;
            } else return null;
        } catch (IndexOutOfBoundsException | NullPointerException e) {
            return null;
        }

    }

    /**
     * A null entry counts as having comments; otherwise the entity's comments flag decides, which
     * showComments sets to true.
     */
    public boolean hasComments(int position) {
        if (this.checkins.get(position) == null) {
            return true;
        }
        return this.checkins.get(position).getComments();
    }

    public void pauseAllVideos() {
        if (this.pagerAdapters != null) {
            for (MediaPagerAdapter adapter : this.pagerAdapters.values()) {
                adapter.pauseAll();
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null checkins list counts as zero rows.
        if (this.checkins != null) {
            return this.checkins.size();
        }
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is tested first, so a userless entry there becomes the journey row while the
        // same entry anywhere else falls through to TYPE_SUGGEST; e.g. [userless, A, userless]
        // gives JOURNEY, CHECKIN, SUGGEST.
        if (position == 0 && checkins.get(position).getUser() == null) {
            return TYPE_JOURNEY;
        } else if (checkins.get(position).getUser() != null) {
            return TYPE_CHECKIN;
        } else {
            return TYPE_SUGGEST;
        }
    }

    /**
     * Releases rather than pauses every registered pager; the entries stay in pagerAdapters.
     */
    public void releaseAllVideos() {
        if (this.pagerAdapters != null) {
            for (MediaPagerAdapter adapter : this.pagerAdapters.values()) {
                adapter.releaseAll();
            }
        }
    }

    /** Redraws one row, e.g. after a comment was added to its check-in. */
    public void refreshItem(int position) {
        notifyItemChanged(position);
    }

    public void removeItem(int position) {
        removeCheckin(position);
    }

    /** Redraws every row, e.g. after rows were removed or the list was reloaded. */
    public void refresh() {
        notifyDataSetChanged();
    }

    /** No row stays selected for playing: the playing video is paused and activePosition cleared. */
    public void resetSelection() {
        pauseAllVideos();
        activePosition = -1;
    }

    public void removeCheckin(int position) {
        // Negative positions are ignored; a position past the end throws inside the try and is
        // only logged, so no removal notice goes out.
        if (position < 0) {
            return;
        }
        try {
            this.checkins.remove(position);
            notifyItemRemoved(position);
        } catch (NullPointerException | IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        if (type == TYPE_JOURNEY) {
            // The created journey and suggestion holders are kept in fields, so if a type has
            // several rows the field holds the latest one.
            journeyHolder = new JourneyViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_journey_list, viewGroup, false));
            return journeyHolder;
        } else if (type == TYPE_SUGGEST) {
            ItemUserSuggestListBinding suggestBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(viewGroup.getContext()), R.layout.item_user_suggest_list, viewGroup, false);
            userSuggestHolder = new UserSuggestViewHolder(suggestBinding);
            return userSuggestHolder;
        }
        // The only type left from getItemViewType is TYPE_CHECKIN, which gets a card.
        FeedItemBinding checkinBinding = DataBindingUtil.inflate(
                LayoutInflater.from(viewGroup.getContext()), R.layout.item_checkin_list, viewGroup, false);
        return new CheckinViewHolder(checkinBinding);
    }

    public void scrollJourneysToStart() {
        // Logs and does nothing when no journey holder has been created yet.
        try {
            this.journeyHolder.rvJourney.scrollToPosition(0);
        } catch (NullPointerException npe) {
            npe.printStackTrace();
        }
    }

    /** Shows the tutorial again from the start: the journeys row goes back to its start and every row is bound anew. */
    public void resetTutorial() {
        scrollJourneysToStart();
        notifyDataSetChanged();
    }

    public void updateFewItems() {
        // E.g. with 2 rows fewItems becomes true but the add button is hidden right away since 2 >
        // 1, and the suggestion row's next bind shows it again from fewItems; with 1 row both
        // steps show it.
        this.fewItems = getItemCount() <= 2;
        if (userSuggestHolder != null) {
            if (getItemCount() > 1) {
                userSuggestHolder.binding.header.addButton.setVisibility(View.GONE);
            } else {
                userSuggestHolder.binding.header.addButton.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Must run before cards are bound: onBindViewHolder reads prefs for the comment bar image and
     * hands it to journeysAdapter.
     */
    public void setPrefs(SharedPrefsRepository currentUserService) {
        this.prefs = currentUserService;
        this.myUserId = this.prefs.getMyUserId();
    }

    /**
     * Sets the latest suggestion holder's empty text directly; that row's next bind overrides it
     * from boardsEmpty.
     */
    public void setSuggestVisibility(int visibility) {
        this.boardsEmpty = this.boards.size() == 0;
        if (userSuggestHolder != null) {
            userSuggestHolder.binding.header.emptyText.setVisibility(visibility);
        }
    }

    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (holder.getItemViewType()) {
            case TYPE_JOURNEY:
                JourneyViewHolder journeyViewHolder = (JourneyViewHolder) holder;
                // The shared journeysAdapter is reattached and given prefs on each bind of the
                // journey row.
                journeyViewHolder.rvJourney.setAdapter(this.journeysAdapter);
                this.journeysAdapter.setUserPrefs(this.prefs);
                break;
            case TYPE_CHECKIN:
                CheckinViewHolder checkinHolder = (CheckinViewHolder) holder;
                CheckinEntity currentCheckin = this.checkins.get(position);
                // Kept on the holder; its medias are read just below.
                checkinHolder.checkin = currentCheckin;
                checkinHolder.binding.likeBar.bind(this.activity, currentCheckin, this.checkinToggleCallback, this.checkinShareCallback);
                checkinHolder.binding.commentBar.bind(this.activity, this.fragment, currentCheckin, checkinHolder.getLayoutPosition(), this.entityQueryCallback, this.prefs.getImage());
                // Keyed by layout position, so incrementCommentCount(position) finds the bar that
                // currently shows that check-in.
                this.commentBars.put(checkinHolder.getLayoutPosition(), checkinHolder.binding.commentBar);
                if (currentCheckin.getComments()) {
                    checkinHolder.binding.commentBar.setVisibility(View.VISIBLE);
                } else {
                    checkinHolder.binding.commentBar.setVisibility(View.GONE);
                }
                // Only the first row counts, and only when its author differs from myUserId and it
                // has no media; once the flag is true, the test stops early on later binds.
                if (!UiHelper.isCheckinByUser(currentCheckin, this.myUserId) && !this.firstItemEmpty && checkinHolder.getLayoutPosition() == 0 && currentCheckin.getMedias().size() == 0) {
                    this.firstItemEmpty = true;
                }
                checkinHolder.binding.relativeContainer.setVisibility(View.VISIBLE);
                if (checkinHolder.checkin.getMedias().size() > 0) {
                    checkinHolder.binding.relativeContainer.setVisibility(View.VISIBLE);
                } else {
                    checkinHolder.binding.relativeContainer.setVisibility(View.GONE);
                }
                if (currentCheckin.getUser() != null) {
                    String imgUrl = currentCheckin.getUser().getPicture();
                    Glide.with(checkinHolder.itemView).load(imgUrl).apply(ImageUtils.circleOptions()).into(checkinHolder.binding.imageView);
                }

                if (currentCheckin.getMedias() != null) {
                    ArrayList<MinimalMediaEntity> medias = currentCheckin.getMedias();
                    if (medias.size() != 0) {
                        checkinHolder.medias = medias;
                        // A new pager adapter is made on every bind, so a recycled holder does not
                        // keep the previous check-in's media.
                        checkinHolder.pagerAdapter = new MediaPagerAdapter(checkinHolder.itemView.getContext(), this.mediaId, medias, autoPlay, currentCheckin, checkinHolder.binding.likeBar, checkinToggleCallback);
                        checkinHolder.pagerAdapter.resumeEnabled = this.resumeEnabled;
                        // Clearing first keeps a recycled holder from gathering one
                        // MediaPageChangeListener per bind.
                        checkinHolder.binding.imagePager.clearOnPageChangeListeners();
                        checkinHolder.binding.imagePager.addOnPageChangeListener(new MediaPageChangeListener(checkinHolder));
                        boolean isVideo = false;
                        // One video among the medias is enough to register the pager for later
                        // pausing.
                        for (MinimalMediaEntity media : medias) {
                            if (media.isVideo()) {
                                isVideo = true;
                                break;
                            }
                        }
                        // only pagers with a video need pausing and releasing later
                        if (isVideo) {
                            this.pagerAdapters.put(checkinHolder.getLayoutPosition(), checkinHolder.pagerAdapter);
                        }
                        checkinHolder.binding.imagePager.setAdapter(checkinHolder.pagerAdapter);

                        MediaSize mediaSize = medias.get(0).getMediaSize();
                        // With no stored size, a default built from this.width is used.
                        if (mediaSize == null) {
                            mediaSize = new MediaSize(this.width, this.width, 0);
                        }
                        // Height fallback chain: MediaLayout's height first; if that is 0, the
                        // first media's stored size scales this.width; if its height is also 0,
                        // 80% of this.height. E.g. width 1080 and a 1200x1600 first media give
                        // 1080*1600/1200 = 1440, multiplying before dividing so the ratio is not
                        // truncated first.
                        int height = new MediaLayout(medias, this.width).computeHeight();
                        if (height == 0) {
                            if (mediaSize.getHeight() == 0) {
                                height = (int) ((double) this.height * .8);
                            } else {
                                // A stored size with nonzero height needs a nonzero width, since
                                // the width is the divisor.
                                int h = this.width * mediaSize.getHeight();
                                height = h / mediaSize.getWidth();
                            }
                        }
                        ViewGroup.LayoutParams params = checkinHolder.binding.imagePager.getLayoutParams();
                        params.width = this.width;
                        params.height = height;
                        checkinHolder.binding.imagePager.setLayoutParams(params);
                        checkinHolder.binding.pagerIndicator.attachToViewPager(checkinHolder.binding.imagePager);
                        // The indicator is hidden for a single media and shown for two or more.
                        if (medias.size() == 1) {
                            checkinHolder.binding.pagerIndicator.setVisibility(View.GONE);
                        } else {
                            checkinHolder.binding.pagerIndicator.setVisibility(View.VISIBLE);
                        }
                        // setOnPageChangeListener sets ViewPager's single legacy listener, which
                        // is kept apart from the list cleared above, so this replaces the previous
                        // bind's CheckinMediaPageListener while MediaPageChangeListener still
                        // fires.
                        checkinHolder.binding.imagePager.setOnPageChangeListener(new CheckinMediaPageListener(checkinHolder, medias));
                    }
                } else {
                    checkinHolder.binding.relativeContainer.setVisibility(View.GONE);
                }
                // With likes, the count gets an ActivityActionClickListener; with none it calls
                // onLikesClick directly. Both replace the debounced listener set when the holder's
                // views were bound.
                if (currentCheckin.getLikesCount() > 0) {
                    checkinHolder.tvLikeCount.setOnClickListener(new ActivityActionClickListener(checkinHolder, currentCheckin, 2));
                } else {
                    checkinHolder.tvLikeCount.setOnClickListener(v -> checkinHolder.onLikesClick());
                }
                // getDescription must not be null here; an empty description hides the text view.
                if (!currentCheckin.getDescription().equals("")) {
                    String description = currentCheckin.getDescription();
                    int checkinPosition = checkinHolder.getLayoutPosition();
                    checkinHolder.binding.descriptionText.setVisibility(View.VISIBLE);
                    checkinHolder.binding.descriptionText.setLinkText(description.toString());
                    // The read-more layout listener is added only while the entity's showReadMore
                    // flag is set, with this row's layout position.
                    if (this.checkins.get(checkinPosition).getShowReadMore()) {
                        checkinHolder.binding.descriptionText.getViewTreeObserver().addOnGlobalLayoutListener(new ReadMoreLayoutListener(
                                this,
                                checkinHolder.binding.descriptionText, checkinHolder.itemView.getContext().getString(R.string.more), checkinPosition));
                    }
                    checkinHolder.binding.descriptionText.setOnClickListener(new DescriptionClickListener(this, checkinPosition, checkinHolder, description));
                } else {
                    checkinHolder.binding.descriptionText.setVisibility(View.GONE);
                }
                androidx.fragment.app.n_2.setFont(checkinHolder.binding.descriptionText, R.font.iransans);
                checkinHolder.binding.descriptionText.setOnLinkClickListener(new AppCallbacks(checkinHolder, 8));
                // getUser is non-null for every TYPE_CHECKIN row by getItemViewType's rule; the
                // username, as HTML-formatted text, is shown in dateText.
                Spanned spanner = HtmlTextHelper.toSpanned(currentCheckin.getUser().getUsername(), 256);
                checkinHolder.binding.dateText.setText(spanner);
                if (currentCheckin.getBusiness().getId().contains("000000000")) {
                    checkinHolder.binding.countText.setText(R.string.Without_place);
                } else {
                    DurationFormatter.bindDuration(currentCheckin, checkinHolder.binding.countText);
                }
                JourneyEntity journey = currentCheckin.getJourney();
                // The journey bar shows only when the check-in belongs to a journey, and then
                // shows its title.
                if (journey != null) {
                    checkinHolder.binding.actionContainer.setVisibility(View.VISIBLE);
                    checkinHolder.binding.titleText.setText(journey.getTitle());
                } else {
                    checkinHolder.binding.actionContainer.setVisibility(View.GONE);
                }
                Utils.bindCheckinDate(currentCheckin, checkinHolder.binding.footerText.getContext(), checkinHolder.binding.footerText);
                // Profile image, whole card and more icon each get a listener holding this holder
                // and check-in, told apart by its int argument.
                checkinHolder.binding.imageView.setOnClickListener(new ActionClickListener(checkinHolder, currentCheckin, 5));
                checkinHolder.itemView.setOnClickListener(new MultiActionClickListener(checkinHolder, currentCheckin, 2));
                View moreIcon = checkinHolder.binding.likeBar.moreIcon;
                moreIcon.setOnClickListener(new ItemClickListener(checkinHolder, moreIcon, currentCheckin, 1));
                break;
            case TYPE_SUGGEST:
                UserSuggestViewHolder userSuggestViewHolder = (UserSuggestViewHolder) holder;
                // boardsEmpty swaps the empty text and the see-all button, and fewItems shows or
                // hides the add button.
                if (this.boardsEmpty) {
                    userSuggestViewHolder.binding.header.emptyText.setVisibility(View.VISIBLE);
                    userSuggestViewHolder.binding.seeAllButton.setVisibility(View.GONE);
                } else {
                    userSuggestViewHolder.binding.header.emptyText.setVisibility(View.GONE);
                    userSuggestViewHolder.binding.seeAllButton.setVisibility(View.VISIBLE);
                }
                if (this.fewItems) {
                    userSuggestViewHolder.binding.header.addButton.setVisibility(View.VISIBLE);
                } else {
                    userSuggestViewHolder.binding.header.addButton.setVisibility(View.GONE);
                }
                // A new ExplorerCheckinsAdapter2 is made on every bind, so the boards list is copied in fresh
                // each time.
                ExplorerCheckinsAdapter2 adapter = new ExplorerCheckinsAdapter2();
                userSuggestViewHolder.binding.itemList.setAdapter(adapter);
                this.bindSuggestItems(adapter);
                adapter.pageChangeListener = new UiEventRouter(this, 13);
                adapter.clickListener = new ActivityDismissListener(this, 14);
                adapter.moreListener = new AddCommentListener(this, adapter, 3);
                userSuggestViewHolder.binding.seeAllButton.seeAllView.setOnClickListener(new ClickDispatcher(this, 1));
                userSuggestViewHolder.binding.header.emptyText.setOnClickListener(new app.listeners5.ClickDispatcher(this, 3));
                break;
        }
    }

    /**
     * Appends the boards after the adapter's existing items and announces only that range; a fresh
     * adapter starts empty, so e.g. 4 boards give notifyItemRangeInserted(0, 4). A null or empty
     * boards list adds nothing.
     */
    private void bindSuggestItems(ExplorerCheckinsAdapter2 adapter) {
        if (this.boards != null) {
            if (this.boards.size() != 0) {
                int lastPos = adapter.items.size();
                adapter.items.addAll(this.boards);
                adapter.notifyItemRangeInserted(lastPos, this.boards.size());
            }
        }
    }

    /**
     * Holder for the journeys strip; ButterKnife.bind fills rvJourney through the matching
     * ViewBinding class.
     */
    public static class JourneyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rv_journeys)
        public RecyclerView rvJourney;

        public JourneyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Inner class, so its handlers read the adapter's checkins, listeners, activePosition and
     * pagerAdapters directly; ButterKnife.bind wires tvLikeCount and the click handlers.
     */
    public class CheckinViewHolder extends RecyclerView.ViewHolder {
        public static final int DEFAULT_VALUE = 0;
        public static final int DEFAULT_TYPE = 0;
        // the adapter that owns this holder, for the menu and click listeners outside the adapter
        public final ExplorerCheckinsAdapter adapter = ExplorerCheckinsAdapter.this;
        public CheckinEntity checkin;
        /**
         * Set only when the row is bound with at least one media; selectMedia and resumeIfActive
         * use it, so they expect a media row.
         */
        public MediaPagerAdapter pagerAdapter;
        public ArrayList<MinimalMediaEntity> medias;
        @BindView(R.id.tv_like_count)
        public TextView tvLikeCount;
        public FeedItemBinding binding;

        public CheckinViewHolder(FeedItemBinding binding) {
            super(binding.getRoot());
            ButterKnife.bind(this, binding.getRoot());
            this.binding = binding;
        }

        // Lets classes outside the adapter reach the adapter that owns this holder.
        public ExplorerCheckinsAdapter getOwnerAdapter() {
            return ExplorerCheckinsAdapter.this;
        }

        /**
         * Pauses through pagerAdapters rather than this holder's pager, so it stops whichever row
         * is active; activePosition is reset only when that row has a video pager, otherwise it
         * stays.
         */
        public void pauseCurrentVideo() {
            if (activePosition == -1) {
                return;
            }
            if (pagerAdapters.get(activePosition) != null) {
                pagerAdapters.get(activePosition).pauseAll();
                activePosition = -1;
            }
        }

        /**
         * If another row is active and has a pager, that row is paused and activePosition becomes
         * -1 without starting this one; if none is active, this row's current page resumes and it
         * becomes active; if this row is already active, nothing happens. E.g. active 3,
         * selectMedia(5) pauses 3; a second selectMedia(5) resumes 5.
         */
        public void selectMedia(int position) {
            if ((activePosition > -1) && (activePosition != position)) {
                if (pagerAdapters.get(activePosition) != null) {
                    pauseCurrentVideo();
                }
            } else if (activePosition != position) {
                pagerAdapter.resumeVideo(binding.imagePager.getCurrentItem());
                activePosition = position;
            }
        }

        /**
         * Resumes this row's current page only when position is the active row.
         */
        public void resumeIfActive(int position) {
            if (activePosition > -1) {
                if (position == activePosition) {
                    pagerAdapter.resumeVideo(binding.imagePager.getCurrentItem());
                }
            }
        }

        /**
         * Setting the entity flag keeps the bar visible when the row is rebound, since
         * onBindViewHolder shows it from getComments.
         */
        public void showComments(int position) {
            checkins.get(position).setComments(true);
            binding.commentBar.setVisibility(View.VISIBLE);
            binding.commentBar.setAlpha(1.0f);
        }

        /**
         * Each click handler reads the check-in at the holder's current layout position and does
         * nothing while its listener is unset.
         */
        @OnClick({R.id.rl_journey})
        public void onJourneyClick() {
            if (journeyPickCallback != null) {
                journeyPickCallback.onJourneyPicked(checkins.get(this.getLayoutPosition()).getJourney(), -1);
            }
        }

        @OnClick({R.id.tv_like_count})
        public void onLikesClick() {
            if (likesClickListener != null) {
                likesClickListener.onLikesClick(checkins.get(this.getLayoutPosition()));
            }
        }

        @OnClick({R.id.tv_place})
        public void onPlaceClick() {
            if (placeClickListener != null) {
                if (CollectionUtils.hasBusinessId(checkins.get(getLayoutPosition()), "000000000000000000000000")) {
                    return;
                }
                placeClickListener.onPlaceClick(checkins.get(getLayoutPosition()));
            }
        }

        /**
         * Bound to both the profile image and the name area.
         */
        @OnClick({R.id.iv_profile, R.id.name_holder})
        public void onProfileClick() {
            if (userClickListener != null) {
                userClickListener.onUserClick(checkins.get(this.getLayoutPosition()).getUser());
            }
        }
    }

    /**
     * Suggestion row holder; the adapter keeps the latest one in userSuggestHolder.
     */
    public class UserSuggestViewHolder extends RecyclerView.ViewHolder {
        public ItemUserSuggestListBinding binding;

        public UserSuggestViewHolder(ItemUserSuggestListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Invoked by onPlaceClick with the clicked row's check-in.
     */
    public interface PlaceClickListener {
        void onPlaceClick(CheckinEntity checkinEntity);
    }

    public interface EmptyListener {

    }

    public interface EmptyStateListener {
        void onEmptyState();
    }

    public interface CheckinActionListener {
        void onCheckinAction(CheckinEntity checkinEntity);
    }

    /**
     * Invoked by onProfileClick with the clicked check-in's user.
     */
    public interface UserClickListener {
        void onUserClick(UserEntity user);
    }

    public interface TextClickListener {
        void onTextClick(String text);
    }

    public interface TextActionListener {
        void onTextAction(String text);
    }

    public interface HashtagClickListener {
        void onHashtagClick(String tag);
    }

    public interface UserSelectListener {
        void onUserSelect(int position, UserEntity user);
    }

    public interface UserActionListener {
        void onUserAction(int position, UserEntity user);
    }

    public interface MediaClickListener {
        void onMediaClick(MinimalMediaEntity media);
    }

    public interface CheckinMediaListener {
        void onCheckinMedia(CheckinEntity checkinEntity, int position);
    }

    public interface CheckinShareListener {
        void onCheckinShare(CheckinEntity checkinEntity, int position);
    }

    public interface CheckinPositionListener {
        void onCheckinPosition(CheckinEntity checkinEntity, int currentIndex);
    }

    public interface CheckinAdapterListener {
        void onCheckinChanged(CheckinEntity checkinEntity, int size);
    }

    public interface MediaTagListener {
        void onMediaTag(String id, MinimalMediaEntity media);
    }

    /** Adds a check-in to a journey (the menu's add-to-journey item). */
    public interface PinListener {
        void onPin(CheckinEntity checkinEntity);
    }

    public interface EditListener {
        void onEdit(CheckinEntity checkinEntity, int position);
    }

    /**
     * Invoked by onLikesClick with the clicked row's check-in.
     */
    public interface LikesClickListener {
        void onLikesClick(CheckinEntity checkinEntity);
    }
}
