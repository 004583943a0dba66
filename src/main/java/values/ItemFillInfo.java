/*
 * Mutable render item with start and end positions plus a thickness, all ints.
 */
package values;

import animation.RenderItem;

/** A thick capsule frame: it spans from start to end along the indicator, thickness across it. */
public class ItemFillInfo implements RenderItem {

    public int start;
    public int end;
    public int thickness;
}
