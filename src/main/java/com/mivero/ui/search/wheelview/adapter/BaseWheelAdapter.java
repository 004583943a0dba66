/*
 * Holds the wheel's data list and the loop, size and clickable flags that WheelView pushes into
 * it. getView turns each list position into a data index before calling the subclass's bindView,
 * so subclasses never see the huge row numbers of a looping list.
 */
package com.mivero.ui.search.wheelview.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of a WheelView. When the wheel loops, the list repeats without end and every row position is
 * mapped back onto the data, so bindView always gets a data index.
 */
public abstract class BaseWheelAdapter<T> extends BaseAdapter {

    protected List<T> mList = new ArrayList<>();
    protected boolean mLoop;
    protected int mWheelSize;
    protected boolean mClickable;

    public final void setData(List<T> list) {
        // A null list becomes an empty one, so the size and index methods never see null.
        mList = list != null ? list : new ArrayList<T>();
        notifyDataSetChanged();
    }

    public final void setLoop(boolean loop) {
        if (loop != mLoop) {
            mLoop = loop;
            notifyDataSetChanged();
        }
    }

    public final void setWheelSize(int wheelSize) {
        mWheelSize = wheelSize;
    }

    public final void setClickable(boolean clickable) {
        mClickable = clickable;
    }

    public int getDataSize() {
        return mList.size();
    }

    /** The data index that the row at this position shows. */
    public int getDataPosition(int position) {
        // Wraps by modulo: with 5 items, row 12 shows data index 2. An empty list maps every row
        // to 0.
        return mList.isEmpty() ? 0 : position % mList.size();
    }

    @Override
    public int getCount() {
        // A looping list reports Integer.MAX_VALUE rows so the wheel can scroll far in either
        // direction; an empty list never loops.
        return mLoop && !mList.isEmpty() ? Integer.MAX_VALUE : mList.size();
    }

    @Override
    public T getItem(int position) {
        return mList.get(getDataPosition(position));
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public boolean isEnabled(int position) {
        // Every row answers the same clickable flag.
        return mClickable;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return bindView(getDataPosition(position), convertView, parent);
    }

    protected abstract View bindView(int position, View convertView, ViewGroup parent);
}
