/*
 * A RecyclerView that plays video in whichever of the first two visible feed rows sits best on
 * screen. The constructor records the display size, and setAdapter attaches a
 * PlayableRecyclerListener bound to this view. playVisibleVideo compares those rows by their
 * window offsets and tells the matching view holder to start or stop its media. onDraw runs one
 * pass on the first draw, so the first item can start without a scroll. The layout manager must be
 * a LinearLayoutManager, because every lookup casts to it.
 */
package com.mivero.views;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivero.ui.business.adapter.BusinessFeedAdapter;
import com.mivero.ui.collection.adapter.CollectionPostAdapter;
import com.mivero.ui.explorer.adapter.ExplorerCheckinsAdapter;
import com.mivero.ui.home.adapter.MainFeedAdapter;
import com.mivero.ui.offline.AlreRioAdapter;
import com.mivero.ui.profile.adapter.ProfileFeedAdapter;

import java.util.ArrayList;

import listeners.PlayableRecyclerListener;

public class PlayableRecyclerView extends RecyclerView {

    /**
     * Set once the first pass in onDraw completes without throwing.
     */
    public boolean initialPlayDone = false;
    public int screenWidth = 0;
    public int screenHeight = 0;

    public PlayableRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);

        Display display = ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        screenWidth = size.x;
        screenHeight = size.y;
    }

    public void setActivity(Activity activity){}

    @Override
    public void setAdapter(Adapter adapter) {
        super.setAdapter(adapter);

        // Each call adds another PlayableRecyclerListener and keeps the earlier ones, so setting
        // an adapter twice leaves two listeners attached.
        addOnScrollListener(new PlayableRecyclerListener(this));
    }

    /**
     * Turns an adapter position into a child index by subtracting the first visible position, then
     * scores the child's window y. If the child's top is on screen (y ≥ 0), the score is
     * screenHeight − y, which grows the higher the row starts. If the top is above the window, the
     * score is y + screenWidth. For example, with screenHeight 2000, a top at 300 scores 1700;
     * with screenWidth 1080, a top at −400 scores 680. Returns 0 when no child is found.
     */
    public final int getItemScreenOffset(int itemPosition) {
        View v = getChildAt(itemPosition - ((LinearLayoutManager)getLayoutManager()).findFirstVisibleItemPosition());
        if (v == null) {
            return 0;
        }
        final int[] pos = new int[2];
        v.getLocationInWindow(pos);
        return pos[1] >= 0 ? screenHeight - pos[1] : pos[1] + screenWidth;
    }

    @Override
    public  boolean getGlobalVisibleRect(Rect r, android.graphics.Point globalOffset) {
        return super.getGlobalVisibleRect(r, globalOffset);
    }

    /**
     * newState takes RecyclerView scroll states: 0 is SCROLL_STATE_IDLE and 1 is
     * SCROLL_STATE_DRAGGING.
     */
    public void playVisibleVideo(int newState) {

        ArrayList<Thread> threads = new ArrayList<Thread>();

        switch (newState) {

            // scrolling has stop
            case 0:
                // A negative position means no visible row, as with an empty adapter, and then
                // nothing happens.
                if (((LinearLayoutManager) this.getLayoutManager()).findFirstVisibleItemPosition() >= 0) {

                    // globally visible rectangle for this recyclerView
                    Rect globalVisibleRect = new Rect();
                    getGlobalVisibleRect(globalVisibleRect);

                    // possible first and last visible items
                    int firstItemIndex= ((LinearLayoutManager) getLayoutManager()).findFirstVisibleItemPosition();
                    int lastItemIndex = ((LinearLayoutManager) getLayoutManager()).findLastVisibleItemPosition();
                    // Only the first two visible rows compete; for example, rows 4 to 7 on screen
                    // narrow to 4 and 5.
                    if (lastItemIndex - firstItemIndex > 1) lastItemIndex= firstItemIndex+1;

                    int itemToPlay = -1;

                    if (firstItemIndex >= 0 && lastItemIndex >= 0) {
                        if (firstItemIndex != lastItemIndex) {
                            int firstOffset = getItemScreenOffset(firstItemIndex);
                            int lastOffset = getItemScreenOffset(lastItemIndex);
                            // The higher score wins, and on a tie the later row plays.
                            if (firstOffset > lastOffset) {
                                itemToPlay = firstItemIndex;
                            } else {
                                itemToPlay = lastItemIndex;
                            }
                        } else {
                            itemToPlay = firstItemIndex;
                        }
                    }

                    if (itemToPlay < 0) return;

                    // Each holder type has its own pager and play/stop methods. Only the media on
                    // the pager's current page decides whether to play. With no adapter, the row
                    // counts as not video and its stop method is called.
                    if (this.findViewHolderForAdapterPosition(itemToPlay) instanceof ExplorerCheckinsAdapter.CheckinViewHolder) {
                        ExplorerCheckinsAdapter.CheckinViewHolder videoLayoutCheckin = (ExplorerCheckinsAdapter.CheckinViewHolder) this.findViewHolderForAdapterPosition(itemToPlay);

                        boolean isVideo = false;

                        if (videoLayoutCheckin.pagerAdapter != null) {
                            int pos = videoLayoutCheckin.binding.imagePager.getCurrentItem();
                            isVideo = videoLayoutCheckin.medias.get(pos).isVideo();
                        }

                        if (isVideo) {
                            // The adapter position of the chosen row is passed to the holder, not
                            // the pager page.
                            videoLayoutCheckin.selectMedia(itemToPlay);
                        } else {
                            videoLayoutCheckin.pauseCurrentVideo();
                        }

                    } else if (this.findViewHolderForAdapterPosition(itemToPlay) instanceof ProfileFeedAdapter.CheckinViewHolder) {
                        ProfileFeedAdapter.CheckinViewHolder videoLayoutCheckin = (ProfileFeedAdapter.CheckinViewHolder) this.findViewHolderForAdapterPosition(itemToPlay);

                        boolean isVideo = false;

                        if (videoLayoutCheckin.mediaAdapter != null) {
                            int pos = videoLayoutCheckin.mediaHolder.getCurrentItem();
                            isVideo = videoLayoutCheckin.mediaList.get(pos).isVideo();
                        }

                        if (isVideo) {
                            videoLayoutCheckin.startPlayback(itemToPlay);
                        } else {
                            videoLayoutCheckin.stopPlayback();
                        }

                    }  else if (this.findViewHolderForAdapterPosition(itemToPlay) instanceof BusinessFeedAdapter.CheckinViewHolder) {
                        BusinessFeedAdapter.CheckinViewHolder videoLayoutCheckin = (BusinessFeedAdapter.CheckinViewHolder) this.findViewHolderForAdapterPosition(itemToPlay);

                        boolean isVideo = false;

                        if (videoLayoutCheckin.mediaAdapter != null) {
                            int pos = videoLayoutCheckin.mediaHolder.getCurrentItem();
                            isVideo = videoLayoutCheckin.medias.get(pos).isVideo();
                        }

                        if (isVideo) {
                            videoLayoutCheckin.playMediaAt(itemToPlay);
                        } else {
                            videoLayoutCheckin.stopPlayingMedia();
                        }

                    }  else if (this.findViewHolderForAdapterPosition(itemToPlay) instanceof CollectionPostAdapter.CheckinViewHolder) {
                        CollectionPostAdapter.CheckinViewHolder videoLayoutCheckin = (CollectionPostAdapter.CheckinViewHolder) this.findViewHolderForAdapterPosition(itemToPlay);

                        boolean isVideo = false;

                        if (videoLayoutCheckin.mediaAdapter != null) {
                            int pos = videoLayoutCheckin.mediaHolder.getCurrentItem();
                            isVideo = videoLayoutCheckin.medias.get(pos).isVideo();
                        }

                        if (isVideo) {
                            videoLayoutCheckin.setPlayingPosition(itemToPlay);
                        } else {
                            videoLayoutCheckin.stopPlaying();
                        }

                    }  else if (this.findViewHolderForAdapterPosition(itemToPlay) instanceof AlreRioAdapter.CheckinViewHolder) {
                        AlreRioAdapter.CheckinViewHolder videoLayoutCheckin = (AlreRioAdapter.CheckinViewHolder) this.findViewHolderForAdapterPosition(itemToPlay);

                        boolean isVideo = false;

                        if (videoLayoutCheckin.mediaAdapter != null) {
                            int pos = videoLayoutCheckin.mediaHolder.getCurrentItem();
                            // Offline rows hold file paths, so any path ending in mp4 counts as a
                            // video.
                            isVideo = videoLayoutCheckin.mediaPaths.get(pos).endsWith("mp4");
                        }

                        if (isVideo) {
                            int localPlaying = videoLayoutCheckin.adapter.playingPosition;
                            // When another row is recorded as playing and has a media adapter,
                            // releaseMedia is called before startPlayer.
                            if (localPlaying > -1 && localPlaying != itemToPlay) {
                                // pause playing item
                                if (videoLayoutCheckin.adapter.mediaAdapters.get(localPlaying) != null) {
                                    videoLayoutCheckin.releaseMedia();
                                }
                            }

                            videoLayoutCheckin.mediaAdapter.startPlayer(videoLayoutCheckin.mediaHolder.getCurrentItem());
                            // Records the new row so the next pass can compare against it.
                            videoLayoutCheckin.adapter.playingPosition = itemToPlay;
                        } else {
                            videoLayoutCheckin.releaseMedia();
                        }

                    } else if (this.findViewHolderForAdapterPosition(itemToPlay) instanceof MainFeedAdapter.CheckinViewHolder) {
                        MainFeedAdapter.CheckinViewHolder videoLayoutCheckin = (MainFeedAdapter.CheckinViewHolder) this.findViewHolderForAdapterPosition(itemToPlay);

                        boolean isVideo = false;

                        if (videoLayoutCheckin.mediaAdapter != null) {
                            int pos = videoLayoutCheckin.binding.imagePager.getCurrentItem();
                            isVideo = videoLayoutCheckin.medias.get(pos).isVideo();
                        }

                        if (isVideo) {
                            // As with the other holders, the chosen row's adapter position is what
                            // gets passed.
                            videoLayoutCheckin.onPageSelected(itemToPlay);
                        } else {
                            videoLayoutCheckin.stopActiveMedia();
                        }
                    }
                }
                break;

            // Dragging leaves the current playback as it is.
            case 1:
                break;

            default:
                if (threads.size() > 0) {
                    for (Thread th : threads) {
                        th.interrupt();
                        th.stop();
                    }
                    threads.clear();
                }
                break;
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (initialPlayDone == false) {
            try {
                // The first draw comes after layout, so visible positions are known by then.
                // Exceptions are swallowed, which leaves initialPlayDone false and repeats the
                // pass on the next draw.
                playVisibleVideo(SCROLL_STATE_IDLE);
                initialPlayDone = true;
            } catch (Exception e) {}
        }
    }
}
