/*
 * A ListView that drives a BaseWheelAdapter. It keeps its own copy of the data and pushes the
 * loop, size, clickable and data settings into the adapter once one is set. setWheelData and
 * setLoop only reposition the wheel after an adapter exists. When scrolling goes idle, settle
 * snaps the centre row into place and select records its data index, refills a joined wheel from
 * joinedDatas and tells the listener. The height is fixed at wheelSize rows once the first row has
 * been measured.
 */
package com.mivero.ui.search.wheelview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import com.mivero.ui.search.wheelview.adapter.BaseWheelAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * A vertical picker wheel: wheelSize rows are visible and the row in the middle is the selected
 * one. After a fling the wheel settles on the nearest row and reports it to the listener. A looping
 * wheel repeats its data without end.
 */
public class WheelView<T> extends ListView implements IWheelView<T> {

    public enum Skin {Common, Holo, None}

    public interface OnWheelItemSelectedListener<T> {
        void onItemSelected(int position, T t);
    }

    private int wheelSize = WHEEL_SIZE;
    private boolean loop = LOOP;
    private boolean clickable = CLICKABLE;
    private Skin skin = Skin.None;
    private int itemHeight;
    /**
     * -1 means nothing is selected yet, so the first select call always goes through, even for
     * index 0.
     */
    private int currentPosition = -1;
    private List<T> data = new ArrayList<>();
    private BaseWheelAdapter<T> wheelAdapter;
    private OnWheelItemSelectedListener<T> listener;
    private WheelView<T> joinedWheel;
    private HashMap<String, List<T>> joinedDatas;
    private final Paint skinPaint = new Paint();

    public WheelView(Context context) {
        super(context);
        init();
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setVerticalScrollBarEnabled(false);
        setDivider(null);
        setDividerHeight(0);
        setSelector(android.R.color.transparent);
        skinPaint.setColor(Color.LTGRAY);
        skinPaint.setStrokeWidth(2);
        setOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Settling happens only in the idle state, so the snap runs once at the end of a
                // scroll rather than during the fling.
                if (scrollState == SCROLL_STATE_IDLE) {
                    settle();
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });
    }

    @Override
    public void setWheelAdapter(BaseWheelAdapter<T> adapter) {
        wheelAdapter = adapter;
        adapter.setLoop(loop);
        adapter.setWheelSize(wheelSize);
        adapter.setClickable(clickable);
        adapter.setData(data);
        setAdapter(adapter);
        showPosition(0);
    }

    @Override
    public void setWheelData(List<T> items) {
        data = items != null ? items : new ArrayList<T>();
        if (wheelAdapter != null) {
            wheelAdapter.setData(data);
            // Reset to -1 so that select reports index 0 of the new data, even if index 0 was
            // already selected.
            currentPosition = -1;
            showPosition(0);
        }
    }

    @Override
    public void setWheelSize(int size) {
        // An even size is raised to the next odd number so there is a single middle row: 4 becomes
        // 5, and 5 stays 5.
        wheelSize = size % 2 == 0 ? size + 1 : size;
        if (wheelAdapter != null) wheelAdapter.setWheelSize(wheelSize);
        requestLayout();
    }

    @Override
    public void setWheelClickable(boolean clickable) {
        this.clickable = clickable;
        if (wheelAdapter != null) wheelAdapter.setClickable(clickable);
    }

    @Override
    public void setLoop(boolean loop) {
        this.loop = loop;
        if (wheelAdapter != null) {
            wheelAdapter.setLoop(loop);
            showPosition(0);
        }
    }

    @Override
    public void join(WheelView wheelView) {
        joinedWheel = wheelView;
    }

    @Override
    public void joinDatas(HashMap<String, List<T>> datas) {
        joinedDatas = datas;
    }

    public void setSkin(Skin skin) {
        this.skin = skin;
        invalidate();
    }

    public void setOnWheelItemSelectedListener(OnWheelItemSelectedListener<T> listener) {
        this.listener = listener;
    }

    /** The data index of the row in the middle of the wheel. */
    public int getCurrentPosition() {
        return Math.max(currentPosition, 0);
    }

    public T getSelectionItem() {
        return data.isEmpty() ? null : data.get(getCurrentPosition());
    }

    /** Puts the row of this data index in the middle. */
    private void showPosition(int dataPosition) {
        if (data.isEmpty()) return;
        int row = dataPosition;
        if (loop) {
            int middle = Integer.MAX_VALUE / 2;
            // In a loop the row is taken near the middle of the int range and aligned to a
            // multiple of the data size, so it shows the requested index and can scroll far both
            // ways. For example, with 4 items the middle is 1073741823 and the remainder is 3, so
            // index 2 lands on row 1073741822.
            row = middle - middle % data.size() + dataPosition;
        }
        // The top offset places the row wheelSize/2 rows down, in the middle slot: with 5 rows of
        // 40 pixels the offset is 80.
        setSelectionFromTop(row, itemHeight * (wheelSize / 2));
        // The selection is reported straight away, without waiting for a scroll to settle.
        select(dataPosition);
    }

    private void settle() {
        if (getChildCount() == 0 || wheelAdapter == null) return;
        // The child that spans the vertical centre is taken as the selected row.
        int centre = getHeight() / 2;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getTop() <= centre && child.getBottom() >= centre) {
                // offset is how far the row's centre lies below the wheel's centre. For example, a
                // row from 70 to 110 in a wheel 200 pixels high gives 90 - 100 = -10, and
                // scrolling by -10 brings it down to the centre.
                int offset = child.getTop() + child.getHeight() / 2 - centre;
                if (offset != 0) {
                    smoothScrollBy(offset, 100);
                }
                // The index is read before the smooth scroll finishes. The list position is mapped
                // through the adapter, so a row in a looping wheel gives its data index.
                select(wheelAdapter.getDataPosition(getFirstVisiblePosition() + i));
                return;
            }
        }
    }

    private void select(int dataPosition) {
        // A repeat of the current index is ignored, so the listener and the joined wheel hear only
        // real changes.
        if (dataPosition == currentPosition || data.isEmpty()) return;
        currentPosition = dataPosition;
        T item = data.get(dataPosition);
        if (joinedWheel != null && joinedDatas != null) {
            // The joined wheel's data is looked up by the item's String.valueOf form. A missing
            // key gives null, which setWheelData turns into an empty list.
            joinedWheel.setWheelData(joinedDatas.get(String.valueOf(item)));
        }
        if (listener != null) {
            listener.onItemSelected(dataPosition, item);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The first child's height is read once and kept; every other row is assumed to have the
        // same height.
        if (itemHeight == 0 && getChildCount() > 0) {
            itemHeight = getChildAt(0).getHeight();
        }
        if (itemHeight > 0) {
            // The height is forced to exactly wheelSize rows, for example 5 rows of 40 pixels give
            // 200.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(itemHeight * wheelSize, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (skin != Skin.None && itemHeight > 0) {
            // Any skin other than None draws the same two lines, above and below the middle row.
            float top = itemHeight * (wheelSize / 2);
            canvas.drawLine(0, top, getWidth(), top, skinPaint);
            canvas.drawLine(0, top + itemHeight, getWidth(), top + itemHeight, skinPaint);
        }
    }
}
