/*
 * Holds one posted action for each of several unrelated targets and chooses the branch by an
 * integer kind. The branches cover camera disconnect handling, a database transaction result,
 * location fetches, and explorer tutorials. Others auto-open comments on the most visible
 * check-in, route the splash screen, scroll tour detail sections, or finish preparing a
 * progressive media period. Each branch reads and writes fields of its target directly and keeps
 * no state between runs. The object is immutable, so one instance can be posted again and takes
 * the same branch each time.
 */
package app.callbacks2;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivero.ui.admin.broadcast.AdminBroadcastActivity;
import com.mivero.ui.admin.slider.AdminSliderActivity;
import com.mivero.ui.explorer.ExplorerFragment;
import com.mivero.ui.explorer.adapter.ExplorerCheckinsAdapter;
import com.mivero.ui.intro.IntroActivity;
import com.mivero.ui.journey.add_journey.fragment.FragmentJourneySubmitCheckin;
import com.mivero.ui.login.StartActivity;
import com.mivero.ui.main.MainActivity;
import com.mivero.ui.splash.SplashActivity;
import com.google.android.material.tabs.TabLayout;

import admin.slider.SliderPresenter;
import app.broadcast.BroadcastPresenter;
import app.collection3.UiEventRouter;
import app.data.profile.ProfileViewModel;
import app.location.LocationUpdater;
import app.tour.detail.ForeignTourDetailsBinder;
import app.tour.detail.TourDetailBinder;
import app.tour.detail.TourDetailsBinder;
import app.wallet.dialogs.RechargeDialogFragment;
import app.ui.support.TransactionCallback;
import explorer.ExplorerPresenter;
import com.google.android.exoplayer2.drm.DrmInitData;
import com.google.android.exoplayer2.extractor.SeekMap;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.metadata.icy.IcyHeaders;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.source.MediaPeriod;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.SampleQueue;
import com.google.android.exoplayer2.source.ProgressiveMediaPeriod;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.util.ConditionVariable;
import com.google.android.exoplayer2.util.MimeTypes;
import com.google.android.exoplayer2.video.ColorInfo;
import storage.ProgressAvatarDialog;
import tutorial.TutorialBuilder;

import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;

/**
 * Runs one of several unrelated actions, chosen by kind. The target must have the type that kind's
 * branch casts to, or the cast throws ClassCastException. Kinds above 14 all take the default
 * branch, which prepares a ProgressiveMediaPeriod.
 */
public final class MultiCaseTask implements Runnable {
    /**
     * Fixed at construction; decides which switch branch run takes and so which type target must
     * be.
     */
    public final int kind;
    public final Object target;

    public MultiCaseTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Read once into a local so the switch works on a single value.
        int currentKind = this.kind;

        // Used only by the default branch: becomes 1 when the media is judged live, which then
        // sets isLive and dataType.
        int liveFlag = 0;
        switch (currentKind) {
            case 0:
                CameraSessionRegistry.ExecutorCallback executorCallback = (CameraSessionRegistry.ExecutorCallback) this.target;
                Objects.requireNonNull(executorCallback);
                LinkedHashSet<CameraCaptureSessionWrapper> linkedHashSet = new LinkedHashSet<>();
                // Copies the registry sets while holding the lock, so sessions added or removed by
                // other threads cannot disturb the loop below.
                synchronized (executorCallback.registry.lock) {
                    // Closing sessions go in first. A session in both sets keeps that first place,
                    // because LinkedHashSet drops the second add.
                    linkedHashSet.addAll(new LinkedHashSet<>(executorCallback.registry.closingSessions));
                    linkedHashSet.addAll(new LinkedHashSet<>(executorCallback.registry.activeSessions));
                }
                Iterator<CameraCaptureSessionWrapper> it = linkedHashSet.iterator();
                while (it.hasNext()) {
                    CameraCaptureSessionWrapper session = it.next();
                    // onClosed is called outside the lock, so a callback that takes the registry
                    // lock again cannot deadlock here.
                    session.getStateCallback().onClosed(session);
                }
                return;
            case 1:
                ((TransactionCallback) this.target).listener.onResult("BEGIN EXCLUSIVE TRANSACTION", Collections.emptyList());
                return;
            case 2:
                // Only checks that the presenter's view is an AdminBroadcastActivity and is not
                // null; ClassCastException or NullPointerException otherwise.
                Objects.requireNonNull((AdminBroadcastActivity) ((BroadcastPresenter) this.target).view);
                return;
            case 3:
                Objects.requireNonNull((AdminSliderActivity) ((SliderPresenter) this.target).view);
                return;
            case 4:
                LocationUpdater locationUpdater = (LocationUpdater) this.target;
                // Asks the location helper for a one-off fix and routes the result through a
                // kind-1 UiEventRouter tied to this updater.
                locationUpdater.locationHelper.fetchCurrentLocation(new UiEventRouter(locationUpdater, 1));
                return;
            case 5:
                ((ProgressAvatarDialog) ((ProfileViewModel) this.target).view).showUploadError();
                return;
            case 6:
                ExplorerFragment explorerFragment = (ExplorerFragment) this.target;
                // The tutorial and scroll happen only while the fragment is visible to the user;
                // otherwise the task does nothing.
                if (explorerFragment.visibleToUser) {
                    ExplorerPresenter explorerPresenter = explorerFragment.presenter;
                    MainActivity mainActivity = explorerPresenter.mainActivity;
                    TutorialBuilder tutorialBuilder = new TutorialBuilder(mainActivity);
                    tutorialBuilder.setEnabled(true);
                    // Shows the tutorial step under that key, then asks the explorer view to
                    // scroll its journey list after a delay.
                    tutorialBuilder.show("EXPLORER_ADD_JOURNEY");
                    ((ExplorerFragment) explorerPresenter.view).scrollJourneysDelayed();
                    return;
                }
                return;
            case 7:
                final ExplorerFragment fragment = (ExplorerFragment) this.target;
                // Acts only once scrolling has stopped.
                if (fragment.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                    try {
                        RecyclerView recyclerView = fragment.rvCheckins;
                        if (recyclerView != null) {
                            final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                            final int firstPosition = linearLayoutManager.findFirstVisibleItemPosition();
                            int lastPosition = linearLayoutManager.findLastVisibleItemPosition();
                            Rect rect = new Rect();
                            // Global rect of the list itself; each item's visible part is measured
                            // against its top and bottom.
                            fragment.rvCheckins.getGlobalVisibleRect(rect);
                            if (firstPosition != -1 && lastPosition != -1) {
                                // Visible height of each item on screen, in percent
                                final int itemCount = (lastPosition - firstPosition) + 1;
                                final int[] visiblePercents = new int[itemCount];
                                int max = 0;
                                int bestIndex = -1;
                                for (int position = firstPosition; position <= lastPosition; position++) {
                                    Rect itemRect = new Rect();
                                    linearLayoutManager.findViewByPosition(position).getGlobalVisibleRect(itemRect);
                                    int itemBottom = itemRect.bottom;
                                    int listBottom = rect.bottom;
                                    // An item reaching the list's bottom edge counts from its own
                                    // top to the list bottom; any other counts from the list top
                                    // to its bottom. Example: list 100–1000, item 900–1200 of
                                    // height 300 gives 100 px, so 33%.
                                    int visibleHeight = itemBottom >= listBottom ? listBottom - itemRect.top : itemBottom - rect.top;
                                    int height = (visibleHeight * 100) / linearLayoutManager.findViewByPosition(position).getHeight();
                                    // Needed because the second formula can pass 100. Example:
                                    // item 200–500 of height 300 in list 100–1000 gives 400 px,
                                    // 133%, capped to 100.
                                    if (height > 100) {
                                        height = 100;
                                    }
                                    if (itemCount > 0) {
                                        visiblePercents[position - firstPosition] = height;
                                    }
                                }
                                // Strict greater-than keeps the earliest item when several share
                                // the highest percent.
                                for (int index = 0; index < itemCount; index++) {
                                    if (visiblePercents[index] > max) {
                                        max = visiblePercents[index];
                                        bestIndex = index;
                                    }
                                }
                                if (fragment.checkinsAdapter.getItemCount() > 0) {
                                    final int bestPosition = firstPosition + bestIndex;
                                    ExplorerCheckinsAdapter explorerCheckinsAdapter = fragment.checkinsAdapter;
                                    // Opens comments only when that position has none shown yet
                                    // and its holder is a CheckinViewHolder; other holder types
                                    // are left alone.
                                    if (!explorerCheckinsAdapter.hasComments(bestPosition) && (fragment.rvCheckins.findViewHolderForAdapterPosition(bestPosition) instanceof ExplorerCheckinsAdapter.CheckinViewHolder)) {
                                        ((ExplorerCheckinsAdapter.CheckinViewHolder) fragment.rvCheckins.findViewHolderForAdapterPosition(bestPosition)).showComments(bestPosition);
                                        return;
                                    }
                                    return;
                                }
                                return;
                            }
                            return;
                        }
                        return;
                    } catch (ArithmeticException arithmeticException) {
                        arithmeticException.printStackTrace();
                        return;
                    }
                }
                return;
            case 8:
                FragmentJourneySubmitCheckin fragmentJourneySubmitCheckin = (FragmentJourneySubmitCheckin) this.target;
                // Posted as the confirm action of the check-in step's back click: the step is left.
                fragmentJourneySubmitCheckin.shouldReturn = true;
                fragmentJourneySubmitCheckin.activity.onBackPressed();
                return;
            case 9:
                SplashActivity splashActivity = (SplashActivity) this.target;
                Class targetClass = StartActivity.class;
                // Reduces to: token present and setup complete. Example: token set, setup
                // complete, intro unfinished leads to IntroActivity. A missing token or unfinished
                // setup opens StartActivity.
                if (splashActivity.prefs.getXAuth() != null && (splashActivity.prefs.getXAuth() == null || splashActivity.prefs.isSetupComplete())) {
                    if (splashActivity.prefs.getXAuth() == null || splashActivity.prefs.isFinishIntro()) {
                        // Only the MainActivity route passes true as the third argument.
                        splashActivity.openActivity(splashActivity, MainActivity.class, true);
                    } else {
                        targetClass = IntroActivity.class;
                        splashActivity.openActivity(splashActivity, targetClass, false);
                    }
                } else {
                    splashActivity.openActivity(splashActivity, targetClass, false);
                }
                // The splash screen is finished after whichever activity was opened.
                splashActivity.finish();
                return;
            case 10:
                final TourDetailsBinder tourDetailsBinder = (TourDetailsBinder) this.target;
                // Acts only when tab 0 is already selected and selects it again; any other
                // selected tab is left untouched.
                if (tourDetailsBinder.binding.tabLayout.getSelectedTabPosition() == 0) {
                    TabLayout.Tab firstTab = tourDetailsBinder.binding.tabLayout.getTabAt(0);
                    // getTabAt can return null, so a layout with no tabs fails fast here.
                    Objects.requireNonNull(firstTab);
                    firstTab.select();
                    return;
                }
                return;
            case 11:
                final TourDetailsBinder.TourTabListener tourTabListener = (TourDetailsBinder.TourTabListener) this.target;
                final TourDetailsBinder binder = tourTabListener.outer;
                // Scrolls so the section's top sits 20 px below the tab bar. Example: section top
                // 800, tab bar 120 tall gives target y 660.
                binder.bottomBarBinding.scrollView.smoothScrollTo(0, binder.binding.section.getTop() - tourTabListener.outer.binding.tabLayout.getHeight() - 20);
                return;
            case 12:
                final TourDetailBinder.TabListener tabListener = (TourDetailBinder.TabListener) this.target;
                final TourDetailBinder tourDetailBinder = tabListener.outer;
                // Same offset rule as the branch above, for TourDetailBinder's content scroll
                // view.
                tourDetailBinder.contentBinding.scrollView.smoothScrollTo(0, tourDetailBinder.binding.section.getTop() - tabListener.outer.binding.tabLayout.getHeight() - 20);
                return;
            case 13:
                final ForeignTourDetailsBinder.TabListenerAlt tabListenerAlt = (ForeignTourDetailsBinder.TabListenerAlt) this.target;
                final ForeignTourDetailsBinder foreignTourDetailsBinder = tabListenerAlt.outer;
                // Same offset rule again, targeting the first section of the foreign tour layout.
                foreignTourDetailsBinder.layoutBinding.scrollView.smoothScrollTo(0, foreignTourDetailsBinder.binding.firstSection.getTop() - tabListenerAlt.outer.binding.tabLayout.getHeight() - 20);
                return;
            case 14:
                ((RechargeDialogFragment) this.target).binding.scrollView.fullScroll(View.FOCUS_DOWN);
                return;
            default:
                // Publish the tracks once every sample buffer knows its format
                final ProgressiveMediaPeriod mediaPeriod = (ProgressiveMediaPeriod) this.target;
                final SeekMap seekIndex = mediaPeriod.seekIndex;
                // Runs only once per period. It needs the period to be unreleased and not yet
                // prepared, its sample buffers built, and a seek map present.
                if (!mediaPeriod.released && !mediaPeriod.prepared && mediaPeriod.sampleBuffersBuilt && seekIndex != null) {
                    SampleQueue[] sampleBufferArr = mediaPeriod.sampleBuffers;
                    int length = sampleBufferArr.length;
                    int bufferIndex = 0;
                    while (bufferIndex < length) {
                        // Any buffer still without an upstream format ends this run with nothing
                        // changed.
                        if (sampleBufferArr[bufferIndex].getUpstreamFormat() == null) {
                            return;
                        } else {
                            bufferIndex++;
                        }
                    }
                    ConditionVariable flag = mediaPeriod.loadCondition;
                    synchronized (flag) {
                        // Sets the load condition closed under its own monitor.
                        flag.open = false;
                    }
                    int trackCount = mediaPeriod.sampleBuffers.length;
                    TrackGroup[] formatGroups = new TrackGroup[trackCount];
                    boolean[] audioVideoFlags = new boolean[trackCount];
                    // Duration comes from the seek map before tracks are built; it is read again
                    // below for the live test.
                    mediaPeriod.durationUs = seekIndex.getDurationUs();
                    int trackIndex = 0;
                    while (trackIndex < trackCount) {
                        Format format = mediaPeriod.sampleBuffers[trackIndex].getUpstreamFormat();
                        String mimeType = format.sampleMimeType;
                        boolean isAudio = MimeTypes.isAudio(mimeType);
                        boolean isAudioVideo = isAudio || MimeTypes.isVideo(mimeType);
                        audioVideoFlags[trackIndex] = isAudioVideo;
                        mediaPeriod.haveAudioVideoTracks = isAudioVideo | mediaPeriod.haveAudioVideoTracks;
                        if (mediaPeriod.streamHeaders != null) {
                            // Stream headers are added to the metadata of audio tracks and of
                            // tracks whose id marks them as header tracks.
                            if (isAudio || mediaPeriod.trackIds[trackIndex].isHeaderTrack) {
                                Metadata metadata = format.metadata;
                                IcyHeaders streamHeaders = mediaPeriod.streamHeaders;
                                if (metadata == null) {
                                    metadata = new Metadata(new Metadata.Entry[]{streamHeaders});
                                } else {
                                    int sdkVersion = Util.SDK_INT;
                                    Metadata.Entry[] items = metadata.items;
                                    // Extends the metadata entries by one slot and puts the
                                    // headers last. Example: two entries become three, with the
                                    // headers at index 2.
                                    Object[] appendedItems = Arrays.copyOf(items, items.length + 1);
                                    System.arraycopy(new Metadata.Entry[]{streamHeaders}, 0, appendedItems, items.length, 1);
                                    metadata = new Metadata((Metadata.Entry[]) appendedItems);
                                }
                                format = format.copyWith(format.protectionData, metadata);
                            }
                            // An audio format with unknown bitrate (-1) takes the headers' bitrate
                            // when that one is known. Every other format field is copied across
                            // unchanged.
                            if (isAudio && format.bitrate == -1) {
                                int bitrate = mediaPeriod.streamHeaders.bitrate;
                                if (bitrate != -1) {
                                    String id = format.id;
                                    String label = format.label;
                                    int selectionFlags = format.selectionFlags;
                                    int roleFlags = format.roleFlags;
                                    String codecs = format.codecs;
                                    Metadata formatMetadata = format.metadata;
                                    String containerMimeType = format.containerMimeType;
                                    int maxInputSize = format.maxInputSize;
                                    List<byte[]> list = format.initializationData;
                                    DrmInitData protectionData = format.protectionData;
                                    long subsampleOffsetUs = format.subsampleOffsetUs;
                                    int width = format.width;
                                    int height = format.height;
                                    float frameRate = format.frameRate;
                                    ColorInfo colorSpace = format.colorSpace;
                                    int channelCount = format.channelCount;
                                    int sampleRate = format.sampleRate;
                                    int pcmEncoding = format.pcmEncoding;
                                    int encoderDelay = format.encoderDelay;
                                    int encoderPadding = format.encoderPadding;
                                    String language = format.language;
                                    int accessibilityChannel = format.accessibilityChannel;
                                    Class cryptoType = format.cryptoType;
                                    format = new Format(id, label, selectionFlags, roleFlags, bitrate, codecs, formatMetadata, containerMimeType, format.sampleMimeType, maxInputSize, list, protectionData, subsampleOffsetUs, width, height, frameRate, format.rotationDegrees, format.pixelWidthHeightRatio, format.projectionData, format.stereoMode, colorSpace, channelCount, sampleRate, pcmEncoding, encoderDelay, encoderPadding, language, accessibilityChannel, cryptoType);
                                }
                            }
                        }
                        // Each track becomes its own one-format group, in the same order as the
                        // sample buffers.
                        formatGroups[trackIndex] = new TrackGroup(new Format[]{format});
                        trackIndex++;
                    }
                    // Live means both an unknown content length (-1) and an unknown duration
                    // (ExoPlayer's unset-time value). A known length or duration keeps liveFlag at
                    // 0.
                    if (mediaPeriod.contentLength == -1L && seekIndex.getDurationUs() == -9223372036854775807L) {
                        liveFlag = 1;
                    }
                    mediaPeriod.isLive = liveFlag != 0;
                    mediaPeriod.dataType = liveFlag != 0 ? 7 : 1;
                    TrackGroupArray trackGroups = new TrackGroupArray(formatGroups);
                    // Prepared state stores the seek map, the track groups and the audio/video
                    // flags together. prepared is then set before any listener runs, so this
                    // branch will not rebuild them.
                    mediaPeriod.periodInfo = new ProgressiveMediaPeriod.PreparedState(seekIndex, trackGroups, audioVideoFlags);
                    mediaPeriod.prepared = true;
                    ProgressiveMediaPeriod.Listener playbackCallback = mediaPeriod.listener;
                    long durationUs = mediaPeriod.durationUs;
                    boolean seekable = seekIndex.isSeekable();
                    boolean live = mediaPeriod.isLive;
                    ((ProgressiveMediaSource) playbackCallback).onSourceInfoRefreshed(durationUs, seekable, live);
                    MediaPeriod.Callback preparedCallback = mediaPeriod.callback;
                    // The period callback must already be set; a missing one throws before
                    // onPrepared.
                    Objects.requireNonNull(preparedCallback);
                    preparedCallback.onPrepared(mediaPeriod);
                    return;
                }
                return;
        }
    }
}
