/*
 * Shows a feed of check-ins, one card per check-in, with an avatar, author name, date, like bar,
 * text and one media slot. The media slot is cleared when there is no media, shows a still image
 * for a photo, and shows a thumbnail over a blurred copy for a video. Video state is kept in two
 * maps keyed by adapter position: `playersByPosition` for players and `holdersByPosition` for
 * holders. `resetVideo`, `resetAllVideos`, `stopPlayback` and `onViewDetachedFromWindow` use these
 * maps to pause a video and show its thumbnail again. `releasePlayers` frees every player and
 * empties both maps.
 */
package app.feed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;

import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.entities.common.CheckinEntity;
import com.mivero.domainv2.entities.common.MinimalMediaEntity;
import com.mivero.domainv2.entities.enums.EntityType;

import app.databinding.PostItemBinding2;

import app.callbacks.CheckinToggleCallback;
import app.callbacks.EntityQueryCallback;

import app.media2.ImageUtils;

import formatting.DurationFormatter;

import app.social.action.Utils;

import app.listeners5.ActionClickListener;

import app.ui.listeners3.ActionClickListener2;
import app.ui.listeners3.ClickDispatcher3;

import app.media4.DispatchingClickListener;

import dispatch.ClickDispatcher;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.HashMap;
import java.util.Iterator;

public class CheckinFeedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Cast to `Activity` when the like bar is bound, so the adapter must be built with an Activity
     * context.
     */
    public Context context;
    public ArrayList<CheckinEntity> checkins = new ArrayList<>();
    public EntityQueryCallback listener = null;
    public CheckinToggleCallback actionListener;
    /**
     * Keyed by adapter position. `resetVideo` expects `holdersByPosition` to have a holder under
     * every key that has a player here, and a check-in at that position whose first media exists.
     */
    public HashMap<Integer, SimpleExoPlayer> playersByPosition = new HashMap<>();
    public HashMap<Integer, CheckinViewHolder> holdersByPosition = new HashMap<>();
    public boolean isPaused = false;
    /**
     * Position of the video now playing, or -1 when none is playing; `stopPlayback` tests for -1
     * before doing anything.
     */
    public int playingPosition = -1;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Inflated through data binding and cast to `PostItemBinding2`, so the `item_dynamic_post`
        // layout must generate that binding class.
        PostItemBinding2 binding = (PostItemBinding2) androidx.databinding.DataBindingUtil.inflate(inflater, com.mivero.R.layout.item_dynamic_post, parent, false, null);
        return new CheckinViewHolder(binding);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CheckinViewHolder checkinHolder = (CheckinViewHolder) holder;
        CheckinEntity checkin = checkins.get(position);
        // Items with no media clear the media views and still bind the rest of the row.
        boolean hasMedia = checkin.getMedias() != null && checkin.getMedias().size() > 0;
        PostItemBinding2 binding = checkinHolder.binding;
        // Holders are recycled, so a row with no media must also remove the thumbnail load and the
        // blurred background left by a video row that was bound to this holder before.
        if (!hasMedia) {
            binding.footerLayout.setVisibility(View.GONE);
            binding.videoPlayer.setVisibility(View.GONE);
            com.bumptech.glide.Glide.with(binding.thumbnailImage).clear(binding.thumbnailImage);
            binding.thumbnailImage.setBackground(null);
        } else if (!checkin.getMedias().get(0).isVideo()) {
            binding.footerLayout.setVisibility(View.GONE);
            binding.videoPlayer.setVisibility(View.GONE);

            com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(binding.thumbnailImage);
            DurationFormatter.loadMedia(checkin.getMedias().get(0), requestManager)
                    .into(binding.thumbnailImage);
        } else {
            // Only the first media decides the video case; its thumbnail is shown and the footer
            // made visible, while the player view keeps whatever visibility it had.
            checkinHolder.showThumbnail(checkin.getMedias().get(0));
            binding.footerLayout.setVisibility(View.VISIBLE);
        }
        com.bumptech.glide.Glide.with(checkinHolder.itemView)
                .load(checkin.getUser().getPicture())
                .apply(ImageUtils.avatarOptions())
                .into(binding.shareIcon);
        // Shows the display name when it is neither null nor empty, and falls back to the username
        // otherwise; for example, name "" and username "sam" shows "sam".
        binding.dateText.setText((checkin.getUser().getName()!=null&&!checkin.getUser().getName().equals(""))?checkin.getUser().getName():checkin.getUser().getUsername());
        Utils.bindCheckinDate(checkin, checkinHolder.itemView.getContext(), binding.authorText);
        // The cast throws ClassCastException if `context` is not an Activity.
        binding.likeBar.bind((Activity) context, checkin, actionListener);
        DurationFormatter.bindText(checkin, binding.titleText);

        // Each clickable view gets a new listener holding this holder and an integer code; code 4
        // is shared by the card, the like bar and the media layout, each through a different
        // listener class.
        binding.avatarImage.setOnClickListener(new ActionClickListener(checkinHolder, 7));
        binding.cardContainer.setOnClickListener(new ClickDispatcher(checkinHolder, 4));
        binding.thumbnailImage.setOnClickListener(new ActionClickListener2(checkinHolder, 5));
        binding.likeBar.setOnClickListener(new ClickDispatcher3(checkinHolder, 4));
        binding.mediaLayout.setOnClickListener(new DispatchingClickListener(checkinHolder, 4));
    }

    public class CheckinViewHolder extends RecyclerView.ViewHolder {

        public SimpleExoPlayer player;
        public PostItemBinding2 binding;
        public final CheckinFeedAdapter adapter = CheckinFeedAdapter.this;

        public CheckinViewHolder(PostItemBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Reports the check-in at this holder's layout position as `CHECK_IN`, with its id and
         * position; it does nothing when no listener is set, and the holder must be laid out.
         */
        public void notifyCheckIn() {
            if (listener != null)
                listener.onEntityQueried(EntityType.CHECK_IN, checkins.get(getLayoutPosition()).getId(), getLayoutPosition());
        }

        /**
         * Acts only when a position is recorded and a player exists there. In that case the video
         * is reset and the position is cleared back to -1; otherwise `playingPosition` is left
         * unchanged.
         */
        public void stopPlayback() {
            if (playingPosition == -1) return;
            if (playersByPosition.get(playingPosition) != null) {
                resetVideo(playingPosition);
                playingPosition = -1;
            }
        }

        /**
         * Issues three Glide loads for the same view: the thumbnail as the image, a blurred bitmap
         * copy as its background, and then a final load of the thumbnail or a video frame as the
         * image.
         */
        public final void showThumbnail(MinimalMediaEntity media) {
            binding.videoPlayer.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH);
            binding.thumbnailImage.setVisibility(View.VISIBLE);
            com.bumptech.glide.Glide.with(binding.thumbnailImage)
                    .load(ImageUtils.mediaUrl(media.getThumbnail())).into(binding.thumbnailImage);
            com.bumptech.glide.RequestBuilder<Bitmap> bitmapBuilder = com.bumptech.glide.Glide.with(binding.thumbnailImage).asBitmap();
            bitmapBuilder.load(ImageUtils.mediaUrl(media.getThumbnail()));
            // The bitmap callback runs when decoding finishes, so the blurred background appears
            // after the plain thumbnail has been requested.
            bitmapBuilder.into(new com.bumptech.glide.request.target.SimpleTarget() {
                @Override
                public void onResourceReady(Object resource, com.bumptech.glide.request.transition.Transition transition) {
                    Bitmap bitmap = (Bitmap) resource;
                    Resources res = binding.thumbnailImage.getContext().getResources();
                    // Scales the bitmap down to a tenth and blurs it with a radius-1 stack blur;
                    // on OutOfMemoryError the last successfully created bitmap is used.
                    Bitmap scaled = bitmap;
                    try {
                        // Scales to a tenth on each side with no filtering, so little work is left
                        // for the blur; for example, 400x300 becomes 40x30, which is 1200 pixels.
                        scaled = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * 0.1F),
                                Math.round(bitmap.getHeight() * 0.1F), false);
                        // `Bitmap.copy` with `true` gives a mutable bitmap, which `setPixels`
                        // needs at the end.
                        bitmap = scaled.copy(scaled.getConfig(), true);
                        int width = bitmap.getWidth();
                        int height = bitmap.getHeight();
                        int pixelCount = width * height;
                        int[] pixels = new int[pixelCount];
                        Log.e("pix", width + " " + height + " " + pixelCount);
                        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
                        int maxX = width - 1;
                        int maxY = height - 1;
                        // Hold the result of the horizontal pass per channel, at the same index as
                        // in `pixels`; the vertical pass reads from them.
                        int[] reds = new int[pixelCount];
                        int[] greens = new int[pixelCount];
                        int[] blues = new int[pixelCount];
                        // Sized to the larger side so that the horizontal pass can use it for
                        // column offsets and the vertical pass for row offsets.
                        int[] edgeOffsets = new int[Math.max(width, height)];
                        // Lookup table for dividing a weighted sum by 4, since the weights 1, 2
                        // and 1 add up to 4. The largest sum is 4*255=1020, which fits below 1024.
                        // For example, neighbours 100, 200 and 100 give 100+400+100=600, which
                        // maps to 150.
                        int[] divided = new int[1024];
                        for (int i = 0; i < 1024; i++) {
                            divided[i] = i / 4;
                        }
                        // Ring buffer of three RGB entries, one for each pixel in the radius-1
                        // window; `stackPointer` marks the centre entry.
                        int[][] stack = new int[3][];
                        for (int i = 0; i < 3; i++) {
                            stack[i] = new int[3];
                        }

                        // horizontal pass
                        int index = 0;
                        int rowStart = 0;
                        for (int y = 0; y < height; y++) {
                            int rSum = 0;
                            int gSum = 0;
                            int bSum = 0;
                            int rOutSum = 0;
                            int gOutSum = 0;
                            int bOutSum = 0;
                            int rInSum = 0;
                            int gInSum = 0;
                            int bInSum = 0;
                            for (int i = -1; i <= 1; i++) {
                                // Clamps i=-1 to column 0, so the first pixel of a row also stands
                                // in for its missing left neighbour. For example, a row starting
                                // 10, 20 gives 10*1+10*2+20*1=50, which maps to 12.
                                int pixel = pixels[Math.min(maxX, Math.max(i, 0)) + index];
                                int[] entry = stack[i + 1];
                                entry[0] = (pixel & 0xff0000) >> 16;
                                entry[1] = (pixel & 0xff00) >> 8;
                                entry[2] = pixel & 0xff;
                                // The centre has weight 2 and each neighbour weight 1.
                                int weight = 2 - Math.abs(i);
                                rSum += entry[0] * weight;
                                gSum += entry[1] * weight;
                                bSum += entry[2] * weight;
                                // In-sums hold the incoming right side of the window; out-sums
                                // hold the centre and the left side, which are removed as the
                                // window slides.
                                if (i > 0) {
                                    rInSum += entry[0];
                                    gInSum += entry[1];
                                    bInSum += entry[2];
                                } else {
                                    rOutSum += entry[0];
                                    gOutSum += entry[1];
                                    bOutSum += entry[2];
                                }
                            }
                            int stackPointer = 1;
                            for (int x = 0; x < width; x++) {
                                reds[index] = divided[rSum];
                                greens[index] = divided[gSum];
                                blues[index] = divided[bSum];
                                // Subtracting the out-sum drops one weight from the centre and
                                // left pixels. The oldest stack entry leaves the window and is
                                // reused for the pixel that enters.
                                rSum -= rOutSum;
                                gSum -= gOutSum;
                                bSum -= bOutSum;
                                int[] entry = stack[(stackPointer - 1 + 3) % 3];
                                rOutSum -= entry[0];
                                gOutSum -= entry[1];
                                bOutSum -= entry[2];
                                // The entering column for each x is the same in every row, so it
                                // is computed only while the first row is processed.
                                if (y == 0) {
                                    // The entering pixel is two to the right of x, clamped to the
                                    // last column, so the right edge repeats its final pixel.
                                    edgeOffsets[x] = Math.min(x + 1 + 1, maxX);
                                }
                                int pixel = pixels[rowStart + edgeOffsets[x]];
                                entry[0] = (pixel & 0xff0000) >> 16;
                                entry[1] = (pixel & 0xff00) >> 8;
                                entry[2] = pixel & 0xff;
                                rInSum += entry[0];
                                gInSum += entry[1];
                                bInSum += entry[2];
                                rSum += rInSum;
                                gSum += gInSum;
                                bSum += bInSum;
                                // Moving the pointer makes the next entry the new centre; its
                                // channels move from the in-sums to the out-sums.
                                stackPointer++;
                                stackPointer %= 3;
                                int[] next = stack[stackPointer % 3];
                                rOutSum += next[0];
                                gOutSum += next[1];
                                bOutSum += next[2];
                                rInSum -= next[0];
                                gInSum -= next[1];
                                bInSum -= next[2];
                                index++;
                            }
                            rowStart += width;
                        }

                        // vertical pass
                        for (int x = 0; x < width; x++) {
                            // Starts one row above the image; `Math.max(0, offset)` clamps that
                            // row to row 0, so the top pixel is weighted like the left edge in the
                            // horizontal pass.
                            int offset = -1 * width;
                            int rSum = 0;
                            int gSum = 0;
                            int bSum = 0;
                            int rOutSum = 0;
                            int gOutSum = 0;
                            int bOutSum = 0;
                            int rInSum = 0;
                            int gInSum = 0;
                            int bInSum = 0;
                            for (int i = -1; i <= 1; i++) {
                                int source = Math.max(0, offset) + x;
                                int[] entry = stack[i + 1];
                                entry[0] = reds[source];
                                entry[1] = greens[source];
                                entry[2] = blues[source];
                                int weight = 2 - Math.abs(i);
                                rSum += reds[source] * weight;
                                gSum += greens[source] * weight;
                                bSum += blues[source] * weight;
                                if (i > 0) {
                                    rInSum += entry[0];
                                    gInSum += entry[1];
                                    bInSum += entry[2];
                                } else {
                                    rOutSum += entry[0];
                                    gOutSum += entry[1];
                                    bOutSum += entry[2];
                                }
                                // With one-row images (maxY 0) the offset stops at row 0, so the
                                // whole window stays on the single row.
                                if (i < maxY) {
                                    offset += width;
                                }
                            }
                            int stackPointer = 1;
                            int target = x;
                            for (int y = 0; y < height; y++) {
                                // Keeps the original alpha byte and replaces only the red, green
                                // and blue channels with the averages.
                                pixels[target] = (pixels[target] & ~0xffffff) | (divided[rSum] << 16) | (divided[gSum] << 8) | divided[bSum];
                                rSum -= rOutSum;
                                gSum -= gOutSum;
                                bSum -= bOutSum;
                                int[] entry = stack[(stackPointer - 1 + 3) % 3];
                                rOutSum -= entry[0];
                                gOutSum -= entry[1];
                                bOutSum -= entry[2];
                                if (x == 0) {
                                    // Row offset of the entering pixel, two rows below y and
                                    // clamped to the last row; it is filled once, on the first
                                    // column, and reused by every later column.
                                    edgeOffsets[y] = Math.min(y + 2, maxY) * width;
                                }
                                int source = edgeOffsets[y] + x;
                                entry[0] = reds[source];
                                entry[1] = greens[source];
                                entry[2] = blues[source];
                                rInSum += entry[0];
                                gInSum += entry[1];
                                bInSum += entry[2];
                                rSum += rInSum;
                                gSum += gInSum;
                                bSum += bInSum;
                                stackPointer++;
                                stackPointer %= 3;
                                int[] next = stack[stackPointer];
                                rOutSum += next[0];
                                gOutSum += next[1];
                                bOutSum += next[2];
                                rInSum -= next[0];
                                gInSum -= next[1];
                                bInSum -= next[2];
                                // Moves down one row in the same column.
                                target += width;
                            }
                        }
                        Log.e("pix", width + " " + height + " " + pixelCount);
                        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
                    } catch (OutOfMemoryError e) {
                        e.printStackTrace();
                        // If the failure came after scaling, the scaled copy is shown without
                        // blur.
                        bitmap = scaled;
                    }
                    // The blurred copy becomes the view's background behind the thumbnail image,
                    // not its content.
                    BitmapDrawable bd = new BitmapDrawable(res, bitmap);
                    binding.thumbnailImage.setBackground(bd);
                }
            });
            String url = ImageUtils.videoUrl(media.getMediaName());
            com.bumptech.glide.RequestBuilder builder;
            com.bumptech.glide.request.BaseRequestOptions options;

            // With no thumbnail, Glide decodes a frame from the video URL at 1000 microseconds;
            // otherwise it loads the thumbnail URL with the shared thumbnail options.
            if (media.getThumbnail() == null || media.getThumbnail().equals("")) {
                builder = com.bumptech.glide.Glide.with(binding.videoPlayer).asBitmap();
                builder.load(url);
                options = new com.bumptech.glide.request.RequestOptions().frame(1000L);
            } else {
                builder = com.bumptech.glide.Glide.with(binding.videoPlayer).load(ImageUtils.mediaUrl(media.getThumbnail()));
                options = ImageUtils.thumbnailOptions();
            }
            // Loading into the same ImageView makes Glide cancel the earlier plain thumbnail
            // request, so this load decides the final image.
            builder.apply(options).into(binding.thumbnailImage);
        }
    }

    /**
     * Releases every stored player, then empties both maps so no reset reaches a released player.
     * If either map is changed during the loop, the exception is printed and the maps are not
     * cleared.
     */
    public void releasePlayers() {
        try {
            if (playersByPosition != null) {
                for (SimpleExoPlayer iEP : playersByPosition.values()) {
                    if (iEP != null) iEP.release();
                }
                playersByPosition.clear();
                holdersByPosition.clear();
            }
        } catch (ConcurrentModificationException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return checkins.size();
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        Log.d("MainFeedAdapter", holder.getLayoutPosition() + " detached");
        super.onViewDetachedFromWindow(holder);
        // Only rows whose first media is a video take part in video reset.
        if (checkins.get(holder.getLayoutPosition()).getMedias() != null
                && checkins.get(holder.getLayoutPosition()).getMedias().size() != 0
                && checkins.get(holder.getLayoutPosition()).getMedias().get(0).isVideo()) {
            resetVideo(holder.getLayoutPosition());
            // After resetting the detached row, every other stored row is reset as well, so no
            // video is left playing off screen.
            resetAllVideos();
        }
    }

    /**
     * Pauses every stored video and shows its thumbnail again. It first resets by each holder's
     * current layout position.
     */
    public void resetAllVideos() {
        if (playersByPosition != null) {
            boolean hasDetachedHolder = false;
            Iterator<CheckinViewHolder> iterator = holdersByPosition.values().iterator();
            while (iterator.hasNext()) {
                RecyclerView.ViewHolder holder = iterator.next();
                if (holder.getLayoutPosition() == -1) {
                    hasDetachedHolder = true;
                }
                // For a holder at -1 this looks up key -1 and returns early unless a player is
                // stored there; that is why a second loop, using stored keys, follows.
                resetVideo(holder.getLayoutPosition());
            }
            // Positions of detached holders are unknown, so reset by the stored keys as well
            if (hasDetachedHolder) {
                for (Integer integer : holdersByPosition.keySet()) {
                    resetVideo(integer);
                }
            }
        }
    }

    /**
     * Pauses the player at this position without releasing it. It then shows the footer and
     * thumbnail and hides the player view.
     */
    public final void resetVideo(int position) {
        SimpleExoPlayer player = playersByPosition.get(position);
        if (player == null) return;

        player.setPlayWhenReady(false);
        CheckinViewHolder holder = holdersByPosition.get(position);
        holder.binding.footerLayout.setVisibility(View.VISIBLE);
        holder.binding.videoPlayer.setVisibility(View.GONE);
        holder.binding.thumbnailImage.setVisibility(View.VISIBLE);
        // Rebuilds the thumbnail and blurred background from the check-in's first media, so
        // `checkins` must still contain a video entry at this position.
        holder.showThumbnail(checkins.get(position).getMedias().get(0));
        player.getPlaybackState();
    }

    public CheckinFeedAdapter(Context context) {
        this.context = context;
        new SharedPrefsRepository(context).getMyUserId();
        new SharedPrefsRepository(context).isAdmin();
    }

    /** Appends a page of check-ins; the caller notifies the inserted range. */
    public void addCheckins(java.util.ArrayList<CheckinEntity> items) {
        checkins.addAll(items);
    }

    /**
     * The listener is passed to each row's like bar on bind, so set it before rows are bound.
     */
    public void setActionListener(CheckinToggleCallback listener) {
        this.actionListener = listener;
    }
}
