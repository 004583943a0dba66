// Stand-in for xiaofeng FlowLayoutManager 1.2.3.2 Alignment (not served).
package com.xiaofeng.flowlayoutmanager;

public enum Alignment {
    LEFT,
    RIGHT,
    CENTER
}
