package com.mivero.ui.main.wheelview.widget;

import com.mivero.ui.main.wheelview.adapter.BaseWheelAdapter;

import java.util.HashMap;
import java.util.List;

/**
 * 当前 WheelView 定义了一个接口
 * WheelView 间需要进行两两联动，同时还需要进行多项联动
 * <p/>
 * 通过接口 来描述 WheelView 间的配合
 * 1.连接  将 两个 WheelView 连接在一起，连接之后 其中一个 WheelView 选中状态改变
 * 选项状态通过接口 参数的形式传递给下方的那个  WheelView
 * 2.刷新数据 重设所有需要刷新的 WheelView 数据并且强制刷新
 */
@SuppressWarnings("unused")
public interface IWheelView<T> {

    // 默认 WHEEL_SIZE 大小
    int WHEEL_SIZE = 3;
    // 默认点击功能关闭
    boolean CLICKABLE = false;
    // 默认循环功能关闭
    boolean LOOP = false;

    // 把两个滚动器交织在一起
    void join(WheelView next);

    // 设置数据链 当前 WheelView 可以作用到后续的 WheelView
    void joinDatas(HashMap<String, List<T>> subData);

    // 设置滚动器尺寸设置
    void setWheelSize(int size);

    // 滚动器可点击设置
    void setWheelClickable(boolean clickable);

    // 设置适配器
    void setWheelAdapter(BaseWheelAdapter<T> adapter);

    // 重写数据
    void setWheelData(List<T> items);

    /**
     * When true, the wheel is expected to wrap from its last item back to the first; the interface
     * default above is LOOP = false.
     */
    void setLoop(boolean loop);
}
