/*
 * Feeds a RecyclerView with check-in cards. The entities list holds the rows, and addEntities and
 * removeEntity change it and notify the view. onBindViewHolder fills each CheckinViewHolder with
 * the like bar, comment bar, author picture, media pager, description, place, journey and date,
 * and attaches click listeners. Media state is shared across rows through two fields:
 * mediaAdapters holds the pager adapters of rows with video, and activePosition is the row whose
 * video plays, or -1. pauseAllMedia, onViewDetachedFromWindow and the holder's page callbacks act
 * through these. commentBars lets onCommentAdded refresh a bound comment bar.
 */
package com.mivero.ui.home.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.Spanned;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;
import androidx.fragment.app.n_2;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.callbacks.CheckinShareCallback;
import app.callbacks.CheckinToggleCallback;
import app.callbacks.EntityQueryCallback;
import app.callbacks.JourneyPickCallback;
import app.callbacks.NameCountCallback;
import app.collection.CollectionUtils;
import app.databinding.FeedItemBinding;
import app.callbacks2.DelegatingListener;
import app.feed.CheckinClickListener;
import app.feed.ReadMoreLayoutListener;
import text.HtmlTextHelper;
import app.media2.ImageUtils;
import app.listeners4.ActionClickListener;
import app.listeners4.FeedItemClickListener;
import app.media.pager.MediaPagerAdapter;
import app.media3.MediaLayout;
import formatting.DurationFormatter;
import app.ui.listeners.ReadMoreClickListener;
import app.social.action.Utils;
import app.ui.listeners4.ItemActionClickListener;

import com.bumptech.glide.Glide;
import com.mivero.R;
import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.entities.common.CheckinEntity;
import com.mivero.domainv2.entities.common.JourneyEntity;
import com.mivero.domainv2.entities.common.MediaSize;
import com.mivero.domainv2.entities.common.MinimalMediaEntity;
import com.mivero.domainv2.entities.common.UserEntity;
import com.mivero.views.CommentBar;
import com.mivero.views.socialTextView.SocialTextView;

import java.util.ArrayList;
import java.util.HashMap;

public class MainFeedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    public String tag;
    public String userKey;
    public boolean allowMediaZoom;
    public CheckinShareCallback dislikeListener;
    public CheckinToggleCallback likeCallback;
    public EntityQueryCallback commentCallback = null;
    public NameCountCallback actionListener;
    public DetailListener detailListener;
    public PlaceClickListener placeListener;
    public CommentsListener commentsListener;
    public ProfileClickListener profileListener = null;
    public EntityListener entityListener = null;
    public TapListener tapListener;
    public JourneyClickListener itemActionListener;
    public JourneyPickCallback journeyListener;
    public MediaActionListener mediaActionListener;
    public AddToJourneyListener addToJourneyListener;
    public LikesListener likesListener;
    public LikesListener favoriteListener;
    /**
     * Holds the pager adapters of rows whose media include a video, keyed by layout position at
     * bind time. Only these rows are touched by the bulk pause and release methods and by detach.
     */
    public HashMap<Integer, MediaPagerAdapter> mediaAdapters = new HashMap<>();
    /**
     * Holds the comment bar last bound at each layout position, for onCommentAdded to look up.
     */
    public HashMap<Integer, CommentBar> commentBars = new HashMap<>();
    public int screenWidth;
    public int screenHeight;
    public Activity activity;
    /**
     * Copied into each new MediaPagerAdapter's resumeEnabled at bind time, so a change affects
     * only rows bound afterwards.
     */
    public boolean autoPlayEnabled = false;
    /**
     * Layout position of the row whose video is playing, with -1 meaning none.
     * CheckinViewHolder.onPageSelected sets it and stopActiveMedia clears it.
     */
    public int activePosition = -1;
    public SharedPrefsRepository prefsRepository;
    public ArrayList<CheckinEntity> entities = new ArrayList<>();

    public MainFeedAdapter(String tag, String userKey, Activity activity, int screenWidth, int screenHeight, boolean allowMediaZoom, SharedPrefsRepository prefsRepository) {
        this.tag = tag;
        this.userKey = userKey;
        this.allowMediaZoom = allowMediaZoom;
        this.activity = activity;
        this.screenWidth = screenWidth;
        this.screenHeight = screenHeight;
        this.prefsRepository = prefsRepository;
    }
    public  interface PlaceClickListener{
        public void onPlaceClick(CheckinEntity entity);

    }
    public interface DetailListener {
        public void onDetailClick(CheckinEntity entity, int position);

    }

    public interface JourneyClickListener {
        public void onJourneyClick(CheckinEntity entity, int position);
    }

    public interface ProfileClickListener {
        public void onProfileClick(UserEntity userEntity);
    }

    /** Adds a check-in to a journey (the menu's add-to-journey item). */
    public interface AddToJourneyListener {
        void onAddToJourney(CheckinEntity checkinEntity);
    }

    public interface TapListener {
        public void onTap(CheckinEntity checkinEntity);

    }

    public interface CommentsListener {
        public void onCommentsClick(CheckinEntity checkinEntity, int position);
    }

    public interface LikesListener {
        void onLikesClick(CheckinEntity entity);
    }


    public interface EntityListener {
        public void onEntityClick(CheckinEntity entity);
    }

    public interface MediaActionListener {
        public void onMediaAction(String action, MinimalMediaEntity media);
    }



    /**
     * Increments the comment count of the entity at position and redraws the comment bar stored
     * for that position. A null entry is skipped.
     */
    public void onCommentAdded(int position) {
        if (entities.get(position) != null) {
            entities.get(position).setCommentsCount(entities.get(position).getCommentsCount() + 1);
            commentBars.get(position).refreshCount(activity, entities.get(position));
        }
    }

    /**
     * Appends entries after the current rows. When the list is empty and addPlaceHolder is set, an
     * empty CheckinEntity goes first, even if entries is empty, and that placeholder is not
     * announced to the view on its own. Example: with an empty list, the placeholder on and three
     * entries, lastSize is 1 and the call is notifyItemRangeInserted(1, 3).
     */
    public void addEntities(ArrayList<CheckinEntity> entries, boolean addPlaceHolder) {
        if (this.entities.size() == 0 && addPlaceHolder) {
            entities.add(new CheckinEntity());
        }
        if (entries.size() == 0) {
            return;
        }
        int lastSize = entities.size();
        entities.addAll(entries);
        notifyItemRangeInserted(lastSize, entries.size());
    }

    /**
     * A null entry counts as having comments. Otherwise the entity's own comments flag is
     * returned.
     */
    public boolean hasComments(int position) {
        if (entities.get(position) == null) {
            return true;
        }
        return entities.get(position).getComments();
    }

    /**
     * Pauses every pager adapter in mediaAdapters. Only rows with video are in it, so image-only
     * rows are untouched.
     */
    public void pauseAllMedia() {
        if (mediaAdapters != null && mediaAdapters.size() > 0) {
            for (MediaPagerAdapter adapter : mediaAdapters.values()) {
                adapter.pauseAll();
            }
        }
    }

    /**
     * Each cached pager adapter gets releaseAll here, and nothing in this method restarts
     * playback.
     */
    public void resumeAllMedia() {
        if (mediaAdapters != null && mediaAdapters.size() > 0) {
            for (MediaPagerAdapter adapter : mediaAdapters.values()) {
                adapter.releaseAll();
            }
        }
    }

    /**
     * Negative positions are ignored. A position past the end makes ArrayList.remove throw
     * IndexOutOfBoundsException, which is caught and printed, and no removal is announced in that
     * case.
     */
    public void removeEntity(int position) {
        if (position < 0) {
            return;
        }
        try {
            entities.remove(position);
            notifyItemRemoved(position);
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return entities.size();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Every holder this adapter creates is a CheckinViewHolder, so the cast holds for all
        // rows.
        CheckinViewHolder viewHolder = (CheckinViewHolder) holder;
        CheckinEntity entity = entities.get(position);
        viewHolder.entity = entity;
        viewHolder.binding.likeBar.bind(activity, entity, likeCallback, dislikeListener);
        viewHolder.binding.commentBar.bind(activity, null, entity, viewHolder.getLayoutPosition(), commentCallback, prefsRepository.getImage());
        // The bar is keyed by layout position so onCommentAdded can reach it later. A later bind
        // at the same position replaces it.
        commentBars.put(viewHolder.getLayoutPosition(), viewHolder.binding.commentBar);

        if (entity.getComments()) {
            viewHolder.binding.commentBar.setVisibility(View.VISIBLE);
        } else {
            viewHolder.binding.commentBar.setVisibility(View.GONE);
        }

        //medias
        viewHolder.binding.relativeContainer.setVisibility(View.VISIBLE);
        if (viewHolder.entity.getMedias() != null && viewHolder.entity.getMedias().size() > 0) {
            viewHolder.binding.relativeContainer.setVisibility(View.VISIBLE);
        } else {
            viewHolder.binding.relativeContainer.setVisibility(View.GONE);
        }

        //bind image
        if (entity.getUser() != null) {
            String thumbsUrl = entity.getUser().getPicture();
            Glide.with(viewHolder.itemView).load(thumbsUrl).apply(ImageUtils.profileRequestOptions()).into(viewHolder.binding.imageView);

        }

        //media container

        if (entity.getMedias() != null) {

            ArrayList<MinimalMediaEntity> medias = entity.getMedias();

            if (medias.size() != 0) {

                viewHolder.medias = medias;
                // A fresh pager adapter is made on every bind, so page state from the previous
                // binding of this view is not kept. Before that, the previous adapter's players
                // are released, it is dropped from the cache and the pager's listeners cleared.
                if (viewHolder.mediaAdapter != null) {
                    viewHolder.mediaAdapter.releaseAll();
                    mediaAdapters.values().remove(viewHolder.mediaAdapter);
                }
                // The listener list is emptied before a new MediaPageChangeListener is added, so a
                // rebound view drops the listener of the row it showed before.
                viewHolder.binding.imagePager.clearOnPageChangeListeners();
                viewHolder.mediaAdapter = new MediaPagerAdapter(viewHolder.itemView.getContext(), userKey, medias, allowMediaZoom, entity, viewHolder.binding.likeBar, likeCallback);
                viewHolder.mediaAdapter.resumeEnabled = autoPlayEnabled;
                viewHolder.binding.imagePager.addOnPageChangeListener(new MediaPageChangeListener(viewHolder));

                //if entity has video then we cache adapter
                boolean hasVideo = false;
                for (MinimalMediaEntity mediaEntity : medias) {
                    if (mediaEntity.isVideo()) {
                        hasVideo = true;
                        break;
                    }
                }
                if (hasVideo) {
                    mediaAdapters.put(viewHolder.getLayoutPosition(), viewHolder.mediaAdapter);
                }
                viewHolder.binding.imagePager.setAdapter(viewHolder.mediaAdapter);
                MediaSize size = medias.get(0).getMediaSize();
                if (size == null) {
                    size = new MediaSize(screenWidth, screenWidth, 0);
                }
                // MediaLayout's height is used unless it is 0, and then the first item's size
                // decides. With no stored size, a default built from screenWidth is used. A stored
                // height of 0 gives 80% of screenHeight; otherwise the height is scaled to the
                // screen width. For example, 1080x1350 on a 720-pixel screen gives 1350*720/1080 =
                // 900, with the multiplication done before the integer division.
                int mediaHeight = new MediaLayout(medias, screenWidth).computeHeight();
                if (mediaHeight == 0) {

                    if (size.getHeight() == 0) {
                        mediaHeight = (int) (screenHeight * .8);

                    } else {
                        mediaHeight = size.getHeight() * screenWidth / size.getWidth();
                    }
                }
                ViewGroup.LayoutParams layoutParams = viewHolder.binding.imagePager.getLayoutParams();
                // The pager takes the full screen width, the same width the height calculation
                // above assumes.
                layoutParams.width = screenWidth;
                layoutParams.height = mediaHeight;

                viewHolder.binding.imagePager.setLayoutParams(layoutParams);

                viewHolder.binding.pagerIndicator.attachToViewPager(viewHolder.binding.imagePager);
                if (medias.size() == 1) {
                    viewHolder.binding.pagerIndicator.setVisibility(View.GONE);
                } else {
                    viewHolder.binding.pagerIndicator.setVisibility(View.VISIBLE);
                }
                // setOnPageChangeListener sets ViewPager's single separate listener, which is
                // called alongside those added with addOnPageChangeListener. As a result
                // MediaPageChangeListener and VideoPageChangeListener both get page events, and
                // each bind replaces this one.
                viewHolder.binding.imagePager.setOnPageChangeListener(new VideoPageChangeListener(viewHolder, medias));

            }


        } else {
            viewHolder.binding.relativeContainer.setVisibility(View.GONE);


        }

        // These listeners replace the debounced one the view binding put on tvLikeCount, since a
        // view holds one click listener. With likes, ActionClickListener kind 6 handles the tap;
        // with none, the tap goes straight to onLikesClick.
        if (entity.getLikesCount() > 0) {
            viewHolder.tvLikeCount.setOnClickListener(new ActionClickListener(viewHolder, entity, 6));
        } else {
            viewHolder.tvLikeCount.setOnClickListener(v -> viewHolder.onLikesClick());
        }

        //description
        if (!entity.getDescription().equals("")) {
            String desc = entity.getDescription();
            int pos = viewHolder.getLayoutPosition();
            toggleReadMore(desc, viewHolder, pos);
            viewHolder.binding.descriptionText.setOnClickListener(new ReadMoreClickListener(this, pos, viewHolder, desc, 1));

        } else {
            viewHolder.binding.descriptionText.setVisibility(View.GONE);
        }

        n_2.setFont(viewHolder.binding.descriptionText, R.font.iransans);

        viewHolder.binding.descriptionText.setOnLinkClickListener(new DelegatingListener(viewHolder, 12));

        // The username is parsed as HTML, keeping CSS colors, and an empty string is used when
        // there is no user.
        Spanned name = HtmlTextHelper.fromHtml(entity.getUser() != null ? entity.getUser().getUsername() : "", HtmlCompat.FROM_HTML_OPTION_USE_CSS_COLORS);
        viewHolder.binding.dateText.setText(name);

        // A business id containing this run of zeros shows the Without_place text instead of the
        // place. onPlaceClick makes a related check before calling placeListener.
        if (entity.getBusiness().getId().contains("000000000")) {
            viewHolder.binding.countText.setText(R.string.Without_place);

        } else {
            DurationFormatter.bindPlace(entity, viewHolder.binding.countText);
        }


        JourneyEntity journey = entity.getJourney();

        //journey
        if (journey != null) {
            viewHolder.binding.actionContainer.setVisibility(View.VISIBLE);
            viewHolder.binding.titleText.setText(journey.getTitle());
        } else {
            viewHolder.binding.actionContainer.setVisibility(View.GONE);
        }


        Utils.bindCheckinDate(entity, viewHolder.binding.footerText.getContext(), viewHolder.binding.footerText);
        viewHolder.binding.imageView.setOnClickListener(new FeedItemClickListener(viewHolder, entity, 7));
        viewHolder.itemView.setOnClickListener(new ItemActionClickListener(viewHolder, entity, 4));

        View view = viewHolder.binding.likeBar.moreIcon;
        view.setOnClickListener(new CheckinClickListener(viewHolder, view, entity, 0));

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        FeedItemBinding binding = FeedItemBinding.inflate(inflater, parent, false);
        return new CheckinViewHolder(binding);
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        Log.d("MainFeedAdapter", holder.getLayoutPosition() + " detached");
        super.onViewDetachedFromWindow(holder);
        MediaPagerAdapter adapter = mediaAdapters.get(holder.getLayoutPosition());
        if (adapter != null) {
            adapter.pauseAll();
        }
    }

    /**
     * Shows the description as link text. When the entity at pos asks for read-more, it attaches a
     * ReadMoreLayoutListener, which the view tree calls after layout passes, with the more label
     * and the position; a new listener is attached on each such bind.
     */
    private void toggleReadMore(String description, CheckinViewHolder viewHolder, int pos) {
        viewHolder.binding.descriptionText.setVisibility(View.VISIBLE);
        viewHolder.binding.descriptionText.setLinkText(description.toString());


        if (entities.get(pos).getShowReadMore()) {
            SocialTextView descText = viewHolder.binding.descriptionText;
            String lessText = viewHolder.itemView.getContext().getString(R.string.more);
            descText.getViewTreeObserver().addOnGlobalLayoutListener(new ReadMoreLayoutListener(this, descText, lessText, pos));
        }

    }

    /**
     * Holds one card's generated binding plus the ButterKnife-bound tvLikeCount and click
     * handlers. The handlers look the entity up in entities by current layout position rather than
     * using the entity field.
     */
    public class CheckinViewHolder extends RecyclerView.ViewHolder {
        // the adapter that owns this holder, for the menu listeners outside the adapter
        public final MainFeedAdapter feedAdapter = MainFeedAdapter.this;
        @BindView(R.id.tv_like_count)
        public TextView tvLikeCount;

        /**
         * Each click handler does nothing while its listener is null.
         */
        @OnClick(R.id.tv_like_count)
        public void onLikesClick() {
            if (likesListener != null) {
                likesListener.onLikesClick(entities.get(getLayoutPosition()));
            }
        }

        @OnClick(R.id.rl_journey)
        public void onJourneyClick() {
            if (journeyListener != null) {
                journeyListener.onJourneyPicked(entities.get(getLayoutPosition()).getJourney(), -1);
            }
        }

        @OnClick(R.id.tv_place)
        public void onPlaceClick() {
            if(placeListener != null && !CollectionUtils.hasBusinessId(entities.get(getLayoutPosition()), "000000000000000000000000")) {
                placeListener.onPlaceClick(entities.get(getLayoutPosition()));
            }
        }

        @OnClick({R.id.iv_profile, R.id.name_holder})
        public void onProfileClick() {
            if (profileListener != null) {
                profileListener.onProfileClick(entities.get(getLayoutPosition()).getUser());
            }
        }

        // Enclosing adapter, for listeners declared outside this class
        public final MainFeedAdapter adapter = MainFeedAdapter.this;
        public FeedItemBinding binding;
        /**
         * The pager adapter from the latest bind, which is released and replaced on the next bind
         * of this holder.
         */
        public MediaPagerAdapter mediaAdapter;
        public static final int viewType = 0;
        /**
         * The media list of the latest bind, set only when that list is non-empty.
         */
        public ArrayList<MinimalMediaEntity> medias;
        public CheckinEntity entity;

        /**
         * Marks the entity at position as having comments and shows this holder's comment bar
         * fully opaque.
         */
        public void showComments(int position) {
            entities.get(position).setComments(true);
            binding.commentBar.setVisibility(View.VISIBLE);
            binding.commentBar.setAlpha(1);
        }

        public CheckinViewHolder(FeedItemBinding binding) {
            // ButterKnife binds against the same root the generated binding wraps, so tvLikeCount
            // and the click handlers attach to this binding's views.
            super(binding.getRoot());
            ButterKnife.bind(this, binding.getRoot());
            this.binding = binding;
        }

        /**
         * Pauses the row at activePosition and resets it to -1, but only when that row has a
         * cached adapter; otherwise activePosition is left unchanged.
         */
        public void stopActiveMedia() {
            if (activePosition == -1) {
                return;
            }
            if (mediaAdapters.get(activePosition) != null) {
                mediaAdapters.get(activePosition).pauseAll();
                activePosition = -1;
            }
        }

        /**
         * Called with this row's layout position. If another cached row is active, it is paused
         * and activePosition becomes -1 without starting this row. If none is active, this row's
         * current page is resumed and the row becomes active. Trace from MediaPageChangeListener
         * on row 3 with activePosition 3: stopActiveMedia pauses row 3 and sets -1, then this
         * method resumes row 3's new page and sets 3 again.
         */
        public void onPageSelected(int position) {
            if (activePosition > -1 && activePosition != position) {
                if (mediaAdapters.get(activePosition) != null) {
                    stopActiveMedia();
                }
            } else if (activePosition != position) {
                mediaAdapter.resumeVideo(binding.imagePager.getCurrentItem());
                activePosition = position;
            }
        }
    }
}
