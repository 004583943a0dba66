/*
 * Shows category titles as tappable chips that flow into centered rows, filled right to left,
 * inside a vertical LinearLayout. A global-layout listener calls drawItemView after the first
 * layout pass. drawItemView then clears every row, measures each title and adds it to the current
 * horizontal row through addItemView, or starts a new row when the running width would pass
 * mWidth. mWidth comes from onSizeChanged and is saved in the default SharedPreferences under
 * "width" as a fallback. Tapping a chip bounces it, flips its isSelected flag, adds it to or
 * removes it from mCheckedItems by id, and notifies the click listener. setItems and
 * setCheckedItems do not redraw, and drawItemView does nothing until that first layout has
 * happened.
 */
package com.mivero.ui.search;

import android.animation.Animator;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.preference.PreferenceManager;
import androidx.annotation.Nullable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivero.R;
import com.mivero.controller.utils.Util;
import com.mivero.data.data_structures.CategoryEntity;
import com.mivero.ui.search.collection_picker.OnItemClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MoreCategoriesCollectionPicker extends LinearLayout {

    /**
     * Held by reference: setItems stores the caller's list, and clearItems empties that same list
     * object.
     */
    private List<CategoryEntity> mItems = new ArrayList<>();
    private final LayoutInflater mInflater;
    /**
     * Keyed by CategoryEntity id, with the entity as the value. drawItemView marks items whose id
     * is present as selected, and chip taps add or remove entries.
     */
    private HashMap<String, Object> mCheckedItems = new HashMap<>();
    /**
     * These defaults are in dp and are only used when the XML attribute is absent; the constructor
     * converts them to pixels.
     */
    private int mItemMargin = 10;
    private int textPaddingLeft = 8;
    private int textPaddingRight = 8;
    private int textPaddingTop = 5;
    private int texPaddingBottom = 5;
    private int mAddIcon = android.R.drawable.ic_menu_add;
    private int mCancelIcon = android.R.drawable.ic_menu_close_clear_cancel;
    /**
     * First item index that gets the pop-in animation; drawItemView resets it to 0, so every chip
     * animates.
     */
    private int begin;
    /**
     * Width in pixels that rows may fill; 0 until onSizeChanged runs or drawItemView reads the
     * saved value.
     */
    private int mWidth;
    /**
     * Set once by the global-layout listener and required by drawItemView, so chips are only built
     * after the view has been laid out.
     */
    private boolean mInitialized1;
    private boolean mInitialized2;
    private final ViewTreeObserver mViewTreeObserver;
    private static final int LAYOUT_WIDTH_OFFSET = 3;
    @Nullable
    private LinearLayout mRow;
    private OnItemClickListener mClickListener;

    /**
     * These start as color resource ids and are replaced by resolved color ints in the
     * constructor.
     */
    private int mLayoutBackgroundColorNormal = R.color.blue;
    private int mLayoutBackgroundColorPressed = R.color.red;
    private int mTextColor = R.color.colorPrimaryDark;
    private int mRadius = 10;

    public MoreCategoriesCollectionPicker(Context context) {
        this(context, null);
    }

    public MoreCategoriesCollectionPicker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MoreCategoriesCollectionPicker(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            // RTL direction makes each horizontal row fill from the right.
            this.setLayoutDirection(LAYOUT_DIRECTION_RTL);
        }
        // Attributes are read by their index in the MainCollectionPicker styleable; each fallback
        // is the field's default.
        TypedArray typeArray = context.obtainStyledAttributes(attrs, R.styleable.MainCollectionPicker);
        mItemMargin = (int) typeArray.getDimension(5, Util.dpToPx(mItemMargin));
        textPaddingLeft = (int) typeArray.getDimension(7, Util.dpToPx(textPaddingLeft));
        textPaddingRight = (int) typeArray.getDimension(8, Util.dpToPx(textPaddingRight));
        textPaddingTop = (int) typeArray.getDimension(9, Util.dpToPx(textPaddingTop));
        texPaddingBottom = (int) typeArray.getDimension(10, Util.dpToPx(texPaddingBottom));
        mAddIcon = typeArray.getResourceId(3, mAddIcon);
        mCancelIcon = typeArray.getResourceId(4, mCancelIcon);

        // Fallbacks resolve the default resource ids to actual colors before the fields are
        // overwritten with color ints.
        mLayoutBackgroundColorNormal = typeArray.getColor(1, getResources().getColor(mLayoutBackgroundColorNormal));
        mLayoutBackgroundColorPressed = typeArray.getColor(2, getResources().getColor(mLayoutBackgroundColorPressed));
        // The corner radius default is used as given, without dp conversion.
        mRadius = (int) typeArray.getDimension(0, mRadius);
        mTextColor = typeArray.getColor(6, getResources().getColor(mTextColor));
        // The TypedArray must be recycled after use; all values have been copied into fields by
        // this point.
        typeArray.recycle();
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        mViewTreeObserver = getViewTreeObserver();
        // The listener fires on every layout pass and is never removed, so the mInitialized1 check
        // limits the automatic drawItemView call to the first pass.
        mViewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (!mInitialized1) {
                    mInitialized1 = true;
                    drawItemView();
                }
            }
        });
    }

    /**
     * Returns the live map, so callers see later toggles.
     */
    public HashMap<String, Object> getCheckedItems() {
        return mCheckedItems;
    }

    /**
     * Stored by reference; drawItemView skips pre-selection when the map is null.
     */
    public void setCheckedItems(HashMap<String, Object> checkedItems) {
        mCheckedItems = checkedItems;
    }

    /**
     * Half the margin above and below each chip, so chips in stacked rows end up one full
     * mItemMargin apart. drawItemView passes one instance to every chip.
     */
    private LayoutParams getItemLayoutParams() {
        LayoutParams itemParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        itemParams.bottomMargin = mItemMargin / 2;
        itemParams.topMargin = mItemMargin / 2;
        return itemParams;
    }

    private StateListDrawable getSelector() {
        return getSelectorNormal();
    }

    /**
     * The pressed and selected states must be added before the empty state set, because
     * StateListDrawable picks the first matching entry and an empty set matches every state.
     */
    private StateListDrawable getSelectorNormal() {
        // Builds new drawables on each call, so each chip gets its own background instances.
        StateListDrawable states = new StateListDrawable();
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(mLayoutBackgroundColorPressed);
        gradientDrawable.setCornerRadius(mRadius);
        states.addState(new int[]{android.R.attr.state_pressed}, gradientDrawable);
        states.addState(new int[]{android.R.attr.state_selected}, gradientDrawable);

        GradientDrawable normalDrawable = new GradientDrawable();
        normalDrawable.setColor(mLayoutBackgroundColorNormal);
        normalDrawable.setCornerRadius(mRadius);
        states.addState(new int[]{}, normalDrawable);
        return states;
    }

    public List<CategoryEntity> getItems() {
        return mItems;
    }

    /**
     * Only stores the list; call drawItemView to show it.
     */
    public void setItems(List<CategoryEntity> items) {
        this.mItems = items;
    }


    private boolean isJellyBeanAndAbove() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN;
    }


    public void setOnItemClickListener(OnItemClickListener clickListener) {
        this.mClickListener = clickListener;
    }

    /**
     * Rebuilds all rows. totalPadding holds the width already used in the current row, starting
     * from the horizontal padding. Example with zero padding, mWidth 700 and 300-px chips: chip 0
     * fits (running 300); chip 1 fits if 600+margin+offset stays under 700 and gets a left margin;
     * chip 2 overflows, so it starts a new row and the running width resets to 300.
     */
    public void drawItemView() {
        begin = 0;
        if (mInitialized1) {
            clearUi();
            float totalPadding = getPaddingLeft() + getPaddingRight();

            //ADDING THE ITEMS TO THE VIEW
            int indexFrontView = 0;
            LayoutParams itemParams = getItemLayoutParams();
            for (int i = 0; i < mItems.size(); i++) {
                final CategoryEntity item = mItems.get(i);
                // Only promotes items to selected; an item already flagged stays selected even if
                // its id is missing from the map.
                if (mCheckedItems != null && mCheckedItems.containsKey(item.getId()))
                    item.isSelected = true;
                final int position = i;
                final View itemLayout = createItemView();
                itemLayout.setSelected(item.isSelected);
                Log.d("tag15", item.getWeight() + "");
                final TextView textView = (TextView) itemLayout.findViewById(R.id.textView);
                textView.setText(item.getTitle());
                // Set before measureText below, so the measured width reflects this 12 sp size.
                textView.setTextSize(12);
                // Order on tap: bounce, flip the flag, update the map, give the chip a new
                // selector background, apply the selected state, then report the item with its new
                // state and position.
                itemLayout.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        animateView(v);
                        item.isSelected = !item.isSelected;
                        if (item.isSelected) {
                            mCheckedItems.put(item.getId(),
                                    item);
                        } else {
                            mCheckedItems.remove(item.getId());
                        }
                        if (isJellyBeanAndAbove())
                            itemLayout.setBackground(getSelector());
                        else
                            itemLayout.setBackgroundDrawable(getSelector());
                        itemLayout.setSelected(item.isSelected);
                        if (mClickListener != null) {
                            mClickListener.onClick(item, position);
                        }
                    }
                });

                // Estimated chip width: the title's pixel width plus a fixed 60 dp plus padding.
                // No real measure pass is done here.
                float itemWidth = textView.getPaint().measureText(item.getTitle())
                        + Util.dpToPx(60)
                        + itemLayout.getPaddingLeft()
                        + itemLayout.getPaddingLeft();
                SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(getContext());
                // Covers drawing before onSizeChanged has set a width: the last saved width is
                // used, or 700 px if none was saved.
                if (mWidth == 0) {
                    mWidth = pref.getInt("width", 700);
                }
                // A chip that would reach or pass the width, including the small offset, starts a
                // new row. A chip wider than the whole width still gets a row of its own.
                if ((mWidth <= totalPadding + itemWidth + Util.dpToPx(LAYOUT_WIDTH_OFFSET))) {
                    // should add to new line
                    indexFrontView = i;
                    addItemView(itemLayout, itemParams, true, i);
                    totalPadding = getPaddingLeft() + getPaddingRight();
                } else {
                    // The first chip of a row gets no left margin; later chips add mItemMargin to
                    // both the layout and the running width.
                    if (i != indexFrontView) {
                        itemParams.leftMargin = mItemMargin;
                        totalPadding += mItemMargin;
                    }
                    // could be added to the last line
                    addItemView(itemLayout, itemParams, false, i);
                }
                totalPadding += itemWidth;
            }
        }
    }

    /**
     * Empties only the item list; the chips on screen and mCheckedItems stay as they are.
     */
    public void clearItems() {
        mItems.clear();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getContext());
        if (w > 0) {
            mWidth = w;
            prefs.edit().putInt("width", w).apply();
        } else {
            mWidth = prefs.getInt("width", 700);
        }
    }

    private View createItemView() {
        // Inflated against this layout without attaching it, so the view gets LinearLayout params
        // while addItemView chooses the row it joins.
        View itemView = mInflater.inflate(R.layout.more_categories_item, this, false);
        if (isJellyBeanAndAbove())
            itemView.setBackground(getSelector());
        else
            itemView.setBackgroundDrawable(getSelector());
        return itemView;
    }


    private int getItemIcon(Boolean isSelected) {
        return isSelected ? mCancelIcon : mAddIcon;
    }


    private void clearUi() {
        removeAllViews();
        // Clearing mRow is needed so the next chip does not go into a row that has just been
        // removed.
        mRow = null;
    }

    private void addItemView(View itemView, ViewGroup.LayoutParams params, boolean shouldAddInNewLine, int index) {
        // A new full-width row is created when none exists or when drawItemView asks for a line
        // break; gravity CENTER centers its chips.
        if (mRow == null || shouldAddInNewLine) {
            //setting the height and width of the row
            mRow = new LinearLayout(getContext());
            mRow.setGravity(Gravity.CENTER);
            mRow.setOrientation(LinearLayout.HORIZONTAL);


            //Creating the parameters for the row using the width and height parameters
            LayoutParams rowParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            mRow.setLayoutParams(rowParams);
            addView(mRow);
        }
        mRow.addView(itemView, params);
        // Every chip gets its staggered pop-in as it is added.
        animateItemView(itemView, index);

    }


    private void animateView(final View view) {
        // Resetting the scale first makes a repeat tap in the middle of an animation start again
        // from normal size.
        view.setScaleY(1);
        view.setScaleX(1);
        view.animate().scaleX(1.2f).scaleY(1.2f).setDuration(100).setStartDelay(0).setInterpolator(new DecelerateInterpolator()).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Chains the shrink back to normal size after the 100 ms grow to 1.2×.
                reverseAnimation(view);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        }).start();
    }

    private void reverseAnimation(View view) {
        view.setScaleY(1.2f);
        view.setScaleX(1.2f);
        // The listener is cleared because a view's animator keeps its listener between animate()
        // calls; otherwise every end would start reverseAnimation again.
        view.animate().scaleX(1).scaleY(1).setDuration(100).setListener(null).start();
    }

    private void animateItemView(View view, int index) {
        // Staggered pop-in: each chip scales from 0 to 1 over 80 ms, starting 80 ms after the one
        // before. When begin is 0 there is also a 600 ms delay, so index 3 starts at 600 + 240 =
        // 840 ms.
        if (index >= begin) {
            long delay = (begin == 0) ? 600 : 0;
            long duration = ((index - begin) * 80);
            view.setScaleY(0);
            view.setScaleX(0);
            view.animate().scaleY(1).scaleX(1).setDuration(80).setInterpolator(new DecelerateInterpolator())
                    .setListener(null).setStartDelay(delay + duration).start();
        }
    }
}
