/*
 * Gathers unrelated static tables and small interface implementations on one class: Android
 * styleable attribute arrays, two parallel arrays of long and short property names, a float ratio
 * helper, and shared instances exposed under two of its interfaces. Its audio parts work on 16-bit
 * ShortBuffers. process mixes each pair of input samples into one output sample, and mapIndex
 * gives the matching output index. resample upsamples by repeating frames spread evenly through
 * the output. The other methods build a bounded thread pool, return a flag value, a Registrar's
 * components or a fresh ConcurrentHashMap, or turn a Boolean Task result into null or a
 * StatusException.
 */
package app.util;

import androidx.fragment.app.n_2;

import com.facebook.imagepipeline.producers.w_2;
import com.google.android.gms.common.api.Status;
import com.google.firebase.iid.Registrar;
import com.google.gson.internal.j_2;

import flags.FlagHolder;
import flags.Flags;

import app.filter.ShortFilter;

import audio.SampleRateConverter;

import components.Container;
import components.InstanceFactory;

import errors.StatusException;

import java.nio.ShortBuffer;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import config.ConfigRegistry;
import config.ConfigSupplier;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

/**
 * Holds no instance fields, so every instance behaves the same, and the shared static instances
 * below can stand in for a new one under any of the six interfaces it implements.
 */
public class MiscHelpers implements Continuation, SampleRateConverter, j_2, ShortFilter, ConfigSupplier, InstanceFactory {

    public MiscHelpers() {

    }

    /**
     * The argument is neither stored nor read, so this builds the same empty object as the
     * no-argument constructor.
     */
    public MiscHelpers(com.google.gson.internal.c_2 emptyCancellationTokenSource) {

    }

    /**
     * Attribute arrays like this one are read by position: the index of an id here is the index
     * passed to TypedArray getters after obtainStyledAttributes. Inserting, removing or reordering
     * entries shifts every later index and makes readers fetch the wrong attribute.
     */
    public static final int[] cameraViewAttrs = {
            com.mivero.R.attr.cameraAudio,
            com.mivero.R.attr.cameraAudioBitRate,
            com.mivero.R.attr.cameraExperimental,
            com.mivero.R.attr.cameraFacing,
            com.mivero.R.attr.cameraFlash,
            com.mivero.R.attr.cameraGestureLongTap,
            com.mivero.R.attr.cameraGesturePinch,
            com.mivero.R.attr.cameraGestureScrollHorizontal,
            com.mivero.R.attr.cameraGestureScrollVertical,
            com.mivero.R.attr.cameraGestureTap,
            com.mivero.R.attr.cameraGrid,
            com.mivero.R.attr.cameraGridColor,
            com.mivero.R.attr.cameraHdr,
            com.mivero.R.attr.cameraMode,
            com.mivero.R.attr.cameraPictureSizeAspectRatio,
            com.mivero.R.attr.cameraPictureSizeBiggest,
            com.mivero.R.attr.cameraPictureSizeMaxArea,
            com.mivero.R.attr.cameraPictureSizeMaxHeight,
            com.mivero.R.attr.cameraPictureSizeMaxWidth,
            com.mivero.R.attr.cameraPictureSizeMinArea,
            com.mivero.R.attr.cameraPictureSizeMinHeight,
            com.mivero.R.attr.cameraPictureSizeMinWidth,
            com.mivero.R.attr.cameraPictureSizeSmallest,
            com.mivero.R.attr.cameraPlaySounds,
            com.mivero.R.attr.cameraPreview,
            com.mivero.R.attr.cameraVideoBitRate,
            com.mivero.R.attr.cameraVideoCodec,
            com.mivero.R.attr.cameraVideoMaxDuration,
            com.mivero.R.attr.cameraVideoMaxSize,
            com.mivero.R.attr.cameraVideoSizeAspectRatio,
            com.mivero.R.attr.cameraVideoSizeBiggest,
            com.mivero.R.attr.cameraVideoSizeMaxArea,
            com.mivero.R.attr.cameraVideoSizeMaxHeight,
            com.mivero.R.attr.cameraVideoSizeMaxWidth,
            com.mivero.R.attr.cameraVideoSizeMinArea,
            com.mivero.R.attr.cameraVideoSizeMinHeight,
            com.mivero.R.attr.cameraVideoSizeMinWidth,
            com.mivero.R.attr.cameraVideoSizeSmallest,
            com.mivero.R.attr.cameraWhiteBalance,
            com.mivero.R.attr.captureMode,
            com.mivero.R.attr.flash,
            com.mivero.R.attr.lensFacing,
            com.mivero.R.attr.pinchToZoomEnabled,
            com.mivero.R.attr.scaleType};

    /**
     * With only two entries, index 0 reads implementationMode and index 1 reads scaleType.
     */
    public static final int[] cameraImplAttrs = {
            com.mivero.R.attr.implementationMode,
            com.mivero.R.attr.scaleType};

    /**
     * Holds the same ids in the same order as viewPagerIndicatorAttrs, so an index valid for one
     * array reads the same attribute through the other.
     */
    public static final int[] pageIndicatorAttrs = {
            com.mivero.R.attr.piv_activeIndicatorFillColor,
            com.mivero.R.attr.piv_activeIndicatorFillSize,
            com.mivero.R.attr.piv_activeIndicatorStrokeColor,
            com.mivero.R.attr.piv_activeIndicatorStrokeWidth,
            com.mivero.R.attr.piv_animationDuration,
            com.mivero.R.attr.piv_animationType,
            com.mivero.R.attr.piv_autoVisibility,
            com.mivero.R.attr.piv_count,
            com.mivero.R.attr.piv_dynamicCount,
            com.mivero.R.attr.piv_fadeOnIdle,
            com.mivero.R.attr.piv_idleDuration,
            com.mivero.R.attr.piv_inactiveIndicatorFillColor,
            com.mivero.R.attr.piv_inactiveIndicatorFillSize,
            com.mivero.R.attr.piv_inactiveIndicatorStrokeColor,
            com.mivero.R.attr.piv_inactiveIndicatorStrokeWidth,
            com.mivero.R.attr.piv_indicatorGap,
            com.mivero.R.attr.piv_initialPageIndex,
            com.mivero.R.attr.piv_interactiveAnimation,
            com.mivero.R.attr.piv_orientation,
            com.mivero.R.attr.piv_padding,
            com.mivero.R.attr.piv_pageCount,
            com.mivero.R.attr.piv_radius,
            com.mivero.R.attr.piv_rtl_mode,
            com.mivero.R.attr.piv_scaleFactor,
            com.mivero.R.attr.piv_select,
            com.mivero.R.attr.piv_selectedColor,
            com.mivero.R.attr.piv_strokeWidth,
            com.mivero.R.attr.piv_unselectedColor,
            com.mivero.R.attr.piv_viewPager};

    /**
     * A framework attribute, android.R.attr.src, sits first among the app attributes, so index 0
     * reads src and the app ids start at index 1.
     */
    public static final int[] floatingActionButtonAttrs = {
            android.R.attr.src,
            com.mivero.R.attr.fabBackgroundColor,
            com.mivero.R.attr.fabLabel,
            com.mivero.R.attr.fabLabelBackgroundColor,
            com.mivero.R.attr.fabLabelClickable,
            com.mivero.R.attr.fabLabelColor,
            com.mivero.R.attr.srcCompat};

    public static final int[] behaviorAttrs = {
            com.mivero.R.attr.behavior_autoHide};

    /**
     * Shared instance typed only as ConfigSupplier, so holders reach get() without a cast and none
     * of the other interface methods.
     */
    public static final ConfigSupplier emptyResampler = new MiscHelpers();

    /**
     * Holds 14 names in a fixed order that reservedParamNames follows entry by entry; for example,
     * index 1 pairs first_open_time with _fot.
     */
    public static final String[] reservedEventNames = new String[] {
            "firebase_last_notification", "first_open_time", "first_visit_time",
            "last_deep_link_referrer", "user_id", "first_open_after_install",
            "lifetime_user_engagement", "session_user_engagement", "non_personalized_ads",
            "ga_session_number", "ga_session_id", "last_gclid", "session_number", "session_id"
    };

    /**
     * Also holds 14 entries, so index i here is the short form of reservedEventNames[i]. _sno
     * appears at 9 and 12, and _sid at 10 and 13, matching both the ga_ and the plain session
     * names, so a search that stops at the first short-name hit lands on the ga_ entry.
     */
    public static final String[] reservedParamNames = new String[] {
            "_ln", "_fot", "_fvt", "_ldl", "_id", "_fi", "_lte", "_se", "_npa", "_sno",
            "_sid", "_lgclid", "_sno", "_sid"};

    /**
     * Second shared instance, typed as InstanceFactory so it exposes getComponents.
     */
    public static final InstanceFactory defaultSupplier = new MiscHelpers();


    public static final int[] ctaLayoutAttrs = {
            com.mivero.R.attr.cta_title,
            com.mivero.R.attr.dimColor,
            com.mivero.R.attr.hideOverTouch,
            com.mivero.R.attr.layout};

    public static final int[] circleImageAttrs = {
            com.mivero.R.attr.civ_diameter,
            com.mivero.R.attr.civ_fillColor,
            com.mivero.R.attr.civ_strokeColor,
            com.mivero.R.attr.civ_strokeWidth};

    public static final int[] circleProgressAttrs = {
            com.mivero.R.attr.centreColor,
            com.mivero.R.attr.circleColor,
            com.mivero.R.attr.circleWidth,
            com.mivero.R.attr.initProgress,
            com.mivero.R.attr.maxProgress,
            com.mivero.R.attr.progressColor,
            com.mivero.R.attr.startAngle,
            com.mivero.R.attr.textColor,
            com.mivero.R.attr.textProgressEnable,
            com.mivero.R.attr.textSize};

    /**
     * Another positional table; the X and Y aspect ratio ids sit at indices 0 and 1, and any edit
     * here renumbers every later crop attribute.
     */
    public static final int[] cropImageAttrs = {
            com.mivero.R.attr.cropAspectRatioX,
            com.mivero.R.attr.cropAspectRatioY,
            com.mivero.R.attr.cropAutoZoomEnabled,
            com.mivero.R.attr.cropBackgroundColor,
            com.mivero.R.attr.cropBorderCornerColor,
            com.mivero.R.attr.cropBorderCornerLength,
            com.mivero.R.attr.cropBorderCornerOffset,
            com.mivero.R.attr.cropBorderCornerThickness,
            com.mivero.R.attr.cropBorderLineColor,
            com.mivero.R.attr.cropBorderLineThickness,
            com.mivero.R.attr.cropFixAspectRatio,
            com.mivero.R.attr.cropFlipHorizontally,
            com.mivero.R.attr.cropFlipVertically,
            com.mivero.R.attr.cropGuidelines,
            com.mivero.R.attr.cropGuidelinesColor,
            com.mivero.R.attr.cropGuidelinesThickness,
            com.mivero.R.attr.cropInitialCropWindowPaddingRatio,
            com.mivero.R.attr.cropMaxCropResultHeightPX,
            com.mivero.R.attr.cropMaxCropResultWidthPX,
            com.mivero.R.attr.cropMaxZoom,
            com.mivero.R.attr.cropMinCropResultHeightPX,
            com.mivero.R.attr.cropMinCropResultWidthPX,
            com.mivero.R.attr.cropMinCropWindowHeight,
            com.mivero.R.attr.cropMinCropWindowWidth,
            com.mivero.R.attr.cropMultiTouchEnabled,
            com.mivero.R.attr.cropSaveBitmapToInstanceState,
            com.mivero.R.attr.cropScaleType,
            com.mivero.R.attr.cropShape,
            com.mivero.R.attr.cropShowCropOverlay,
            com.mivero.R.attr.cropShowProgressBar,
            com.mivero.R.attr.cropSnapRadius,
            com.mivero.R.attr.cropTouchRadius};

    public static final int[] rangeSeekBarAttrs = {
            com.mivero.R.attr.bar_color,
            com.mivero.R.attr.bar_color_mode,
            com.mivero.R.attr.bar_gradient_end,
            com.mivero.R.attr.bar_gradient_start,
            com.mivero.R.attr.bar_height,
            com.mivero.R.attr.bar_highlight_color,
            com.mivero.R.attr.bar_highlight_color_mode,
            com.mivero.R.attr.bar_highlight_gradient_end,
            com.mivero.R.attr.bar_highlight_gradient_start,
            com.mivero.R.attr.corner_radius,
            com.mivero.R.attr.data_type,
            com.mivero.R.attr.fix_gap,
            com.mivero.R.attr.gap,
            com.mivero.R.attr.left_thumb_color,
            com.mivero.R.attr.left_thumb_color_pressed,
            com.mivero.R.attr.left_thumb_image,
            com.mivero.R.attr.left_thumb_image_pressed,
            com.mivero.R.attr.max_start_value,
            com.mivero.R.attr.max_value,
            com.mivero.R.attr.min_start_value,
            com.mivero.R.attr.min_value,
            com.mivero.R.attr.position,
            com.mivero.R.attr.right_thumb_color,
            com.mivero.R.attr.right_thumb_color_pressed,
            com.mivero.R.attr.right_thumb_image,
            com.mivero.R.attr.right_thumb_image_pressed,
            com.mivero.R.attr.seek_bar_touch_enabled,
            com.mivero.R.attr.steps,
            com.mivero.R.attr.thumb_diameter};

    public static final int[] checkableAttrs = {
            com.mivero.R.attr.isClickable,
            com.mivero.R.attr.selected};

    public static final int[] expandableLayoutAttrs = {
            com.mivero.R.attr.expansion_headerIndicator,
            com.mivero.R.attr.expansion_headerIndicatorRotationCollapsed,
            com.mivero.R.attr.expansion_headerIndicatorRotationExpanded,
            com.mivero.R.attr.expansion_layout,
            com.mivero.R.attr.expansion_toggleOnClick};

    public static final int[] expandableStateAttrs = {
            com.mivero.R.attr.expansion_expanded};

    public static final int[] iconAttrs = {
            com.mivero.R.attr.light_icon,
            com.mivero.R.attr.material_icon,
            com.mivero.R.attr.solid_icon};

    public static final int[] carouselAttrs = {
            com.mivero.R.attr.autoPlay,
            com.mivero.R.attr.autoPlayDelay,
            com.mivero.R.attr.autoWidthFixing,
            com.mivero.R.attr.bottomShadowAlpha,
            com.mivero.R.attr.bottomShadowHeight,
            com.mivero.R.attr.captionMargin,
            com.mivero.R.attr.captionTextSize,
            com.mivero.R.attr.captionViewId,
            com.mivero.R.attr.carouselBackground,
            com.mivero.R.attr.carouselType,
            com.mivero.R.attr.imagePlaceholder,
            com.mivero.R.attr.imageScaleType,
            com.mivero.R.attr.imageViewId,
            com.mivero.R.attr.indicatorMargin,
            com.mivero.R.attr.itemLayout,
            com.mivero.R.attr.nextButtonId,
            com.mivero.R.attr.nextButtonLayout,
            com.mivero.R.attr.nextButtonMargin,
            com.mivero.R.attr.previousButtonId,
            com.mivero.R.attr.previousButtonLayout,
            com.mivero.R.attr.previousButtonMargin,
            com.mivero.R.attr.removable,
            com.mivero.R.attr.removeViewId,
            com.mivero.R.attr.scaleOnScroll,
            com.mivero.R.attr.scalingFactor,
            com.mivero.R.attr.showBottomShadow,
            com.mivero.R.attr.showCaption,
            com.mivero.R.attr.showIndicator,
            com.mivero.R.attr.showNavigationButtons,
            com.mivero.R.attr.showTopShadow,
            com.mivero.R.attr.textViewId,
            com.mivero.R.attr.topShadowAlpha,
            com.mivero.R.attr.topShadowHeight};

    public static final int[] bannerAttrs = {
            com.mivero.R.attr.bannerAutoScroll,
            com.mivero.R.attr.bannerDividerWidth,
            com.mivero.R.attr.bannerForegroundWidthPercent,
            com.mivero.R.attr.bannerInitialPage,
            com.mivero.R.attr.bannerLoopInterval,
            com.mivero.R.attr.bannerManuallyScrollLock,
            com.mivero.R.attr.bannerScrollReverse};

    public static final int[] placeholderAttrs = {
            com.mivero.R.attr.ph_image,
            com.mivero.R.attr.ph_text,
            com.mivero.R.attr.ph_tint};

    public static final int[] textAttrs = {
            com.mivero.R.attr.ltb_textColor,
            com.mivero.R.attr.text,
            com.mivero.R.attr.text_size,
            com.mivero.R.attr.text_weight};

    public static final int[] descriptionTextAttrs = {
            com.mivero.R.attr.d_ltb_textColor,
            com.mivero.R.attr.d_text,
            com.mivero.R.attr.d_text_size};

    /**
     * Duplicate of pageIndicatorAttrs in content and order; keep the two in step if one changes.
     */
    public static final int[] viewPagerIndicatorAttrs = {
            com.mivero.R.attr.piv_activeIndicatorFillColor,
            com.mivero.R.attr.piv_activeIndicatorFillSize,
            com.mivero.R.attr.piv_activeIndicatorStrokeColor,
            com.mivero.R.attr.piv_activeIndicatorStrokeWidth,
            com.mivero.R.attr.piv_animationDuration,
            com.mivero.R.attr.piv_animationType,
            com.mivero.R.attr.piv_autoVisibility,
            com.mivero.R.attr.piv_count,
            com.mivero.R.attr.piv_dynamicCount,
            com.mivero.R.attr.piv_fadeOnIdle,
            com.mivero.R.attr.piv_idleDuration,
            com.mivero.R.attr.piv_inactiveIndicatorFillColor,
            com.mivero.R.attr.piv_inactiveIndicatorFillSize,
            com.mivero.R.attr.piv_inactiveIndicatorStrokeColor,
            com.mivero.R.attr.piv_inactiveIndicatorStrokeWidth,
            com.mivero.R.attr.piv_indicatorGap,
            com.mivero.R.attr.piv_initialPageIndex,
            com.mivero.R.attr.piv_interactiveAnimation,
            com.mivero.R.attr.piv_orientation,
            com.mivero.R.attr.piv_padding,
            com.mivero.R.attr.piv_pageCount,
            com.mivero.R.attr.piv_radius,
            com.mivero.R.attr.piv_rtl_mode,
            com.mivero.R.attr.piv_scaleFactor,
            com.mivero.R.attr.piv_select,
            com.mivero.R.attr.piv_selectedColor,
            com.mivero.R.attr.piv_strokeWidth,
            com.mivero.R.attr.piv_unselectedColor,
            com.mivero.R.attr.piv_viewPager};

    public static final int[] calendarAttrs = {
            com.mivero.R.attr.displayDescription,
            com.mivero.R.attr.displayMonthNames,
            com.mivero.R.attr.maxYear,
            com.mivero.R.attr.minYear,
            com.mivero.R.attr.selectedDay,
            com.mivero.R.attr.selectedMonth,
            com.mivero.R.attr.selectedYear,
            com.mivero.R.attr.yearRange};

    public static final int[] seeAllButtonAttrs = {
            com.mivero.R.attr.sab_button_text,
            com.mivero.R.attr.sab_show_see_all,
            com.mivero.R.attr.sab_text};

    /**
     * Framework attributes text and hint come first at indices 0 and 1, ahead of the app colour
     * and mode attributes.
     */
    public static final int[] linkTextViewAttrs = {
            android.R.attr.text,
            android.R.attr.hint,
            com.mivero.R.attr.emailColor,
            com.mivero.R.attr.hashtagColor,
            com.mivero.R.attr.linkModes,
            com.mivero.R.attr.mentionColor,
            com.mivero.R.attr.phoneColor,
            com.mivero.R.attr.selectedColor,
            com.mivero.R.attr.underlineEnabled,
            com.mivero.R.attr.urlColor};

    public static final int[] stickyAttrs = {
            com.mivero.R.attr.stickyFooter,
            com.mivero.R.attr.stickyHeader};

    public static final int[] tagLayoutAttrs = {
            com.mivero.R.attr.lineMargin,
            com.mivero.R.attr.tagMargin,
            com.mivero.R.attr.textPaddingBottom,
            com.mivero.R.attr.textPaddingLeft,
            com.mivero.R.attr.textPaddingRight,
            com.mivero.R.attr.textPaddingTop};

    /**
     * Divides as floats, so ratio(2, 3) gives about 0.6667 rather than the integer 0. A zero
     * dividend gives Infinity, or NaN when divisor is also zero, rather than throwing.
     */
    public static float ratio(int divisor, int dividend){
        return (float) divisor / (float) dividend;
    }

    public static final Object conditionFalse = new w_2("CONDITION_FALSE", 12);

    /**
     * Reads samples two at a time and writes one mixed sample per pair, using relative get and
     * put, so both buffers advance. The pair count is the smaller of half the input's remaining
     * samples and the output's remaining room.
     */
    @Override
    public void process(ShortBuffer sampleBuffer, ShortBuffer outputBuffer) {
        // Example: 9 input samples and room for 10 outputs give min(4, 10) = 4 pairs, leaving one
        // input sample unread in the buffer.
        final int sampleCount = Math.min(sampleBuffer.remaining() / 2, outputBuffer.remaining());
        for (int i = 0; i < sampleCount; ++i) {
            // Silence, 0, becomes 32768, the midpoint, which is the value the branch below splits
            // on.
            final int sample1 = sampleBuffer.get() + 32768;
            final int sample2 = sampleBuffer.get() + 32768;
            // Worked numbers: -16384 and 32767 shift to 16384 and 65535 and take the first branch,
            // where 16384 * 65535 / 32768 truncates to 32767, written as -1. Two samples of 16384
            // shift to 49152 each and take the second branch: 196608 - 73728 - 65535 = 57345,
            // written as 24577. The first product fits in an int because one factor is below
            // 32768, while the second needs long since 65535 squared passes the int limit.
            int mixed;
            // Both samples are shifted into the unsigned range before mixing
            if (sample1 < 32768 || sample2 < 32768) {
                // At least one sample is in the low half of the range: scaled product
                mixed = (sample1 * sample2) / 32768;
            } else {
                // Both samples are in the high half of the range: reflected scaled product
                mixed = (sample1 + sample2) * 2 - (int) (((long) sample1 * sample2) / 32768) - 65535;
            }
            // A result of exactly 65536 would become (short) 32768, which wraps to -32768; capping
            // it at 65535 writes 32767 instead.
            if (mixed == 65536) {
                mixed = 65535;
            }
            // Subtracting 32768 undoes the earlier shift so the written sample is signed again.
            outputBuffer.put((short) (mixed - 32768));
        }
    }

    /**
     * Copies the input frames to the output in order and inserts repeats of the frame just
     * written, so the output holds about outputRate/inputRate times as many frames. Channels are
     * interleaved, one short per channel per frame. If the output lacks room for every frame, put
     * throws BufferOverflowException partway through.
     */
    @Override
    public void resample(ShortBuffer input, int inputRate, ShortBuffer output, int outputRate, int channels) {
        // Equal rates pass this check and give zero frames to inject, so the input is copied
        // unchanged.
        if (inputRate > outputRate) {
            /*
             * This algorithm, due to its simplicity, only supports increasing the frequency
             * (i.e. upsampling) but not downsampling.
             */
            throw new IllegalArgumentException("Illegal use of UpsampleAudioResampler");
        }

        // The copy steps below move one short, plus a second one when channels is 2, so any other
        // count would misalign frames.
        if (channels != 1 && channels != 2) {
            throw new IllegalArgumentException(n_2.concat("Illegal use of UpsampleAudioResampler. Channels:",
                    channels));
        }

        // Integer division leaves a trailing sample that does not make a whole frame out of the
        // count, so that sample is never read.
        int inputFrames = input.remaining() / channels;
        // Output frames we need to add
        int injectTotal = (int) Math.ceil(((double) outputRate / inputRate) * inputFrames) - inputFrames;

        // Both ratios start at 1, or at NaN when the count is 0. Example: 3 mono frames going from
        // 22050 to 44100 Hz give injectTotal = ceil(2.0 * 3) - 3 = 3, and the loop writes s0 s0 s1
        // s1 s2 s2. Each tie (1 vs 1, 2/3 vs 2/3, 1/3 vs 1/3) goes to the source frame because of
        // the >= test.
        float sourceRatio = MiscHelpers.ratio(inputFrames, inputFrames);
        float injectRatio = MiscHelpers.ratio(injectTotal, injectTotal);
        // Counts down while injectTotal keeps the starting count, so injectRatio stays a fraction
        // of the original total.
        int injectFrames = injectTotal;
        int remaining = inputFrames;

        // Loop while there is input left or frames left to inject
        for (; remaining > 0 || injectFrames > 0; ) {
            // Whichever has the larger fraction still pending goes next: input frames left or
            // injections left. This spreads the repeats evenly, and doubling the rate alternates
            // original and repeated frames. The loop ends once both counts reach zero.
            if (injectFrames == 0 || sourceRatio >= injectRatio) {
                // Inject original data
                output.put(input.get());
                // The second get and put move the frame's second sample, keeping input and output
                // frame-aligned.
                if (channels == 2) {
                    output.put(input.get());
                }

                remaining--;
                // Recomputed from the frames left rather than decremented, so the values are exact
                // fractions such as 2/3 that compare equal to injectRatio on ties.
                sourceRatio = MiscHelpers.ratio(remaining, inputFrames);
            } else {
                // Repeat the previously written frame
                output.put(output.get(output.position() - channels));
                if (channels == 2) {
                    // The first put has already advanced the position by one, so the same offset
                    // now reads the frame's second sample and the whole stereo frame is copied in
                    // order.
                    output.put(output.get(output.position() - channels));
                }

                injectFrames--;
                injectRatio = MiscHelpers.ratio(injectFrames, injectTotal);
            }
        }
    }

    /**
     * Builds a pool of exactly parallelism threads whose queue holds at most maxQueueSize tasks.
     * When every thread is busy and the queue is full, submission throws
     * RejectedExecutionException under the default abort policy. A parallelism or maxQueueSize of
     * zero or less throws IllegalArgumentException here.
     */
    public ExecutorService newBoundedExecutor(
            int parallelism, ThreadFactory threadFactory, int maxQueueSize) {
        ThreadPoolExecutor executor =
                new ThreadPoolExecutor(
                        parallelism,
                        parallelism,
                        60L, // keep-alive time
                        TimeUnit.SECONDS,
                        new LinkedBlockingQueue<>(maxQueueSize),
                        threadFactory);
        // Lets even the core threads exit after 60 idle seconds, so a pool left unused holds no
        // threads. This call requires a keep-alive above zero, which the 60 seconds supplies.
        executor.allowCoreThreadTimeOut(true);
        // The wrapper hides the ThreadPoolExecutor, so callers cannot cast back to change the pool
        // size or policy.
        return Executors.unconfigurableExecutorService(executor);
    }

    /**
     * Returns the value of whatever FlagHolder.supplier produces at call time; the cast throws
     * ClassCastException if that supplier yields something other than a Flags.
     */
    @Override
    public Object get() {
        List list = ConfigRegistry.entries;
        return ((Flags) FlagHolder.supplier.get()).getValue();
    }

    /**
     * Integer division rounds down, so input indices 6 and 7 both map to output 3, matching how
     * process pairs samples.
     */
    @Override
    public int mapIndex(int inputIndex) {
        // Every two input samples are mixed into one output sample.
        return inputIndex / 2;
    }

    /**
     * Delegates straight to Registrar and adds nothing to its result.
     */
    @Override
    public Object getComponents(Container container) {
        return Registrar._lambda$getComponents$0$Registrar(container);
    }

    /**
     * Returns a new, empty map on each call, so no two callers share one.
     */
    @Override
    public Object k() {
        return new ConcurrentHashMap();
    }

    /**
     * getResult throws if the task did not succeed, and unboxing throws NullPointerException on a
     * null result. A true result gives null, while false throws, which fails any task chained
     * through this continuation.
     */
    @Override
    public Object then(Task task) throws StatusException {
        Boolean bool = (Boolean) task.getResult();
        if (bool.booleanValue()) {
            return null;
        } else {
            throw new StatusException(new Status(13, "listener already unregistered"));
        }
    }
}
