/*
 * Declares a wheel view over items of type T, set up through an adapter or item list, a
 * string-keyed map of lists, another WheelView, a visible size, clickability and looping.
 */
package com.mivero.ui.search.wheelview.widget;

import com.mivero.ui.search.wheelview.adapter.BaseWheelAdapter;

import java.util.HashMap;
import java.util.List;

public interface IWheelView<T> {
    boolean CLICKABLE = false;
    boolean LOOP = false;
    int WHEEL_SIZE = 3;

    void setWheelAdapter(BaseWheelAdapter<T> adapter);

    void join(WheelView wheelView);

    void joinDatas(HashMap<String, List<T>> datas);

    void setWheelData(List<T> items);

    void setWheelSize(int size);

    void setWheelClickable(boolean clickable);

    void setLoop(boolean loop);
}
