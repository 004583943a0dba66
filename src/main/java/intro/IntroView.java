/*
 * Builds and shows a one-time tutorial hint over an activity. Settings land in fields through the
 * static setters or the Builder. show checks that the hint may appear, builds the shape from
 * target, focus, gravity and padding when none was given, and adds the view to the decor view on
 * the next frame. onDraw dims everything but the shape and onLayout places the text next to it.
 * onTouchEvent turns a finished tap into an optional target click and a dismiss, which records the
 * id and calls the listener.
 */
package intro;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.events.StringEventListener;
import app.hint.prefs.HintPreferences;
import introgravity.InfoGravity;
import introshape.FocusArea;
import introshape.HighlightShape;
import shape.CircleShape;
import shape.Focus;
import shape.FocusGravity;
import shape.RectShape;
import shape.Shape;
import shape.ShapeType;
import target.ViewTarget;

// Tutorial overlay: added over the activity's decor view, it dims the screen except the target's
// circle or rectangle and shows a text. A tap removes it, marks its usage id as shown (so it shows
// once) and calls the listener with that id; with performClick a tap on the target also clicks it.
public class IntroView extends FrameLayout {
    private static final int DIM_COLOR = 0xB0000000;

    /**
     * Only Builder.setInfoText turns this on; without it the text stays hidden even when a message
     * is set.
     */
    public boolean infoEnabled;
    public ShapeType shapeType = ShapeType.CIRCLE;
    public ViewTarget target;
    public Focus focus = Focus.ALL;
    public FocusGravity gravity = FocusGravity.CENTER;
    /**
     * Gap around the target, passed to the shape. It is read only when show builds the shape, so
     * later changes don't move the highlight.
     */
    public int padding = 10;

    /**
     * Built by show when not set. A shape set directly wins over shapeType, focus, gravity and
     * padding.
     */
    private Shape shape;
    /**
     * Key under which HintPreferences records the hint as shown. When null, the hint is not
     * tracked, skips the tutorial check and can show every time.
     */
    private String usageId;
    private String message;
    private int textColor = Color.BLACK;
    private int infoGravity = Gravity.CENTER_HORIZONTAL;
    private boolean dotAnimation = true;
    private boolean performClick;
    private boolean fadeAnimation = true;
    private boolean iconEnabled = true;
    /**
     * When false, only a tap inside the shape closes the overlay.
     */
    private boolean dismissOnTouch = true;
    private StringEventListener listener;

    private final Paint dimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final TextView infoView;
    private final HintPreferences preferences;

    public IntroView(Context context) {
        super(context);
        // FrameLayout skips onDraw by default; without this the dimming would never be drawn.
        setWillNotDraw(false);
        // Clickable, so touches stop at the overlay instead of reaching the views beneath it.
        setClickable(true);
        dimPaint.setColor(DIM_COLOR);
        dotPaint.setColor(Color.WHITE);
        infoView = new TextView(context);
        infoView.setBackgroundColor(Color.WHITE);
        // 12 dp in pixels, e.g. 24 px at density 2.
        int inner = (int) (12 * context.getResources().getDisplayMetrics().density);
        infoView.setPadding(inner, inner, inner, inner);
        // Hidden until prepareInfo finds there is text to show.
        infoView.setVisibility(GONE);
        addView(infoView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        preferences = new HintPreferences(context);
    }

    /**
     * The static setters only store values, which take effect at the next show, layout or draw.
     */
    public static void setDotAnimation(IntroView view, boolean enabled) {
        view.dotAnimation = enabled;
    }

    public static void setPerformClick(IntroView view, boolean performClick) {
        view.performClick = performClick;
    }

    public static void setInfoMessage(IntroView view, String message) {
        view.message = message;
    }

    public static void setTextColor(IntroView view, int color) {
        view.textColor = color;
    }

    public static void setTarget(IntroView view, ViewTarget target) {
        view.target = target;
    }

    public static void setUsageId(IntroView view, String usageId) {
        view.usageId = usageId;
    }

    public static void setShapeType(IntroView view, ShapeType shapeType) {
        view.shapeType = shapeType;
    }

    public static void setFocusType(IntroView view, Focus focus) {
        view.focus = focus;
    }

    public static void setPadding(IntroView view, int padding) {
        view.padding = padding;
    }

    public static void setShape(IntroView view, Shape shape) {
        view.shape = shape;
    }

    public static void setListener(IntroView view, StringEventListener listener) {
        view.listener = listener;
    }

    public static void setIconEnabled(IntroView view, boolean enabled) {
        view.iconEnabled = enabled;
    }

    public static void setFadeAnimation(IntroView view, boolean enabled) {
        view.fadeAnimation = enabled;
    }

    public static void setDismissOnTouch(IntroView view, boolean dismissOnTouch) {
        view.dismissOnTouch = dismissOnTouch;
    }

    public static void setInfoGravity(IntroView view, int gravity) {
        view.infoGravity = gravity;
    }

    /** Shows the overlay over the activity. */
    public static void show(final IntroView view, final Activity activity) {
        // Nothing is shown for a missing or finishing activity, when there is neither a target nor
        // a shape to cut out, or when the view is already attached.
        if (activity == null || activity.isFinishing() || (view.target == null && view.shape == null)
                || view.getParent() != null) {
            return;
        }
        // A hint with a usage id shows once, and only while tutorials are on.
        if (view.usageId != null
                && (!view.preferences.isTutorialEnabled() || view.preferences.isShown(view.usageId))) {
            return;
        }
        // The shape type picks the class: CIRCLE gives a CircleShape, and every other type a
        // RectShape.
        if (view.shape == null) {
            view.shape = view.shapeType == ShapeType.CIRCLE
                    ? new CircleShape(view.target, view.focus, view.gravity, view.padding)
                    : new RectShape(view.target, view.focus, view.gravity, view.padding);
        }
        final ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        // Posted so the target has been laid out before its bounds are read.
        decor.post(new Runnable() {
            @Override
            public void run() {
                // Checked again because the activity may have finished, or another show may have
                // attached this view, before the post ran.
                if (activity.isFinishing() || view.getParent() != null) {
                    return;
                }
                // Runs before addView, so the text's visibility is settled when the first layout
                // places it.
                view.prepareInfo();
                decor.addView(view, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                if (view.fadeAnimation) {
                    view.setAlpha(0f);
                    // A 300 ms fade in from fully transparent; with the fade off the overlay
                    // appears at once.
                    view.animate().alpha(1f).setDuration(300).start();
                }
            }
        });
    }

    private void prepareInfo() {
        if (!infoEnabled || message == null) {
            infoView.setVisibility(GONE);
            return;
        }
        infoView.setText(message);
        infoView.setTextColor(textColor);
        // Only the horizontal part goes to the text itself; the vertical part is read in onLayout
        // to place the box.
        infoView.setGravity(infoGravity & Gravity.HORIZONTAL_GRAVITY_MASK);
        infoView.setCompoundDrawablesWithIntrinsicBounds(
                iconEnabled ? android.R.drawable.ic_dialog_info : 0, 0, 0, 0);
        infoView.setVisibility(VISIBLE);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Nothing to place when the text is hidden or there is no shape to measure against.
        if (infoView.getVisibility() != VISIBLE || shape == null) {
            return;
        }
        // The text goes above the target when asked for or when the target is in the lower half,
        // otherwise below it.
        RectF rect = shape.area(this);
        int height = bottom - top;
        int width = right - left;
        int textWidth = infoView.getMeasuredWidth();
        int textHeight = infoView.getMeasuredHeight();
        boolean above = (infoGravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.TOP || rect.centerY() > height / 2;
        int y = (int) (above ? rect.top - textHeight : rect.bottom);
        // Clamped into the overlay: with height 1000 and text height 200, a wanted y of -150
        // becomes 0, and 900 becomes 800.
        y = Math.max(0, Math.min(y, height - textHeight));
        // LEFT puts the box at the left edge; any other horizontal gravity centres it, e.g. (1080
        // - 400) / 2 = 340.
        int x = (infoGravity & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.LEFT
                ? 0 : (width - textWidth) / 2;
        infoView.layout(x, y, x + textWidth, y + textHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        path.reset();
        if (shape != null) {
            shape.addTo(path, this);
        }
        // The inverse fill paints everything outside the shape, so the screen is dimmed and the
        // target shows through the hole. With no shape, the empty path dims the whole screen.
        path.setFillType(Path.FillType.INVERSE_WINDING);
        canvas.drawPath(path, dimPaint);
        if (dotAnimation && shape != null) {
            RectF rect = shape.area(this);
            // A white dot with a radius of 6 dp marks the centre of the shape.
            canvas.drawCircle(rect.centerX(), rect.centerY(), 6 * getResources().getDisplayMetrics().density, dotPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() != MotionEvent.ACTION_UP) {
            // Earlier events of a gesture are consumed, so the overlay keeps receiving it until
            // the finger lifts, where the decision is made.
            return true;
        }
        boolean onTarget = shape != null && shape.contains(this, event.getX(), event.getY());
        if (onTarget && performClick && target != null) {
            // The target is clicked before dismiss, so its click runs while the overlay is still
            // attached.
            target.getView().performClick();
        }
        // With dismissOnTouch off, taps outside the shape are swallowed and the overlay stays.
        if (dismissOnTouch || onTarget) {
            dismiss();
        }
        return true;
    }

    /** Removes the overlay, records its id as shown and tells the listener. */
    public void dismiss() {
        ViewGroup parent = (ViewGroup) getParent();
        // A view already removed returns here, so a repeated dismiss neither records the id again
        // nor calls the listener a second time.
        if (parent == null) {
            return;
        }
        parent.removeView(this);
        if (usageId != null) {
            // Recorded before the listener runs, so the listener already finds this id marked as
            // shown.
            preferences.setShown(usageId);
        }
        if (listener != null) {
            // The listener gets the usage id, which is null for an untracked hint.
            listener.onEvent(usageId);
        }
    }

    // Fluent form used by the main screen (and, through its view, by the add-checkin hints).
    public static class Builder {
        /**
         * Public, so fields without a Builder method, such as padding or performClick, can be set
         * on the view directly before show.
         */
        public final IntroView view;
        private final Activity activity;

        public Builder(Activity activity) {
            this.activity = activity;
            this.view = new IntroView(activity);
        }

        public Builder enableAnimation(boolean enabled) {
            // One switch drives both the centre dot and the fade in.
            setDotAnimation(view, enabled);
            setFadeAnimation(view, enabled);
            return this;
        }

        public Builder showIcon(boolean show) {
            setIconEnabled(view, show);
            return this;
        }

        public Builder setInfoText(String text) {
            // The only place that turns the text box on.
            view.infoEnabled = true;
            setInfoMessage(view, text);
            return this;
        }

        public Builder setTextColor(int color) {
            IntroView.setTextColor(view, color);
            return this;
        }

        public Builder setTarget(ViewTarget target) {
            IntroView.setTarget(view, target);
            return this;
        }

        public Builder setTutorialId(String usageId) {
            setUsageId(view, usageId);
            return this;
        }

        public Builder setShape(HighlightShape highlightShape) {
            // Maps by constant name; a HighlightShape name missing from ShapeType makes valueOf
            // throw IllegalArgumentException.
            setShapeType(view, ShapeType.valueOf(highlightShape.name()));
            return this;
        }

        public Builder setFocusArea(FocusArea focusArea) {
            // The same name mapping into Focus, with the same exception for a missing name.
            setFocusType(view, Focus.valueOf(focusArea.name()));
            return this;
        }

        public Builder setInfoGravity(InfoGravity infoGravity) {
            // Passes the gravity bits on unchanged. onLayout reads their vertical part to choose
            // above or below, and their horizontal part to choose left or centre.
            IntroView.setInfoGravity(view, infoGravity.gravity);
            return this;
        }

        public Builder setListener(StringEventListener listener) {
            IntroView.setListener(view, listener);
            return this;
        }

        public void show() {
            // Goes through every check of show, so a tracked hint that was already shown, or any
            // tracked hint while tutorials are off, is dropped silently.
            IntroView.show(view, activity);
        }
    }
}
