/*
 * Mutable render item holding two int positions, start and end.
 */
package values;

import animation.RenderItem;

/** A capsule frame: it spans from start to end along the indicator. */
public class ItemCapsuleInfo implements RenderItem {

    public int start;
    public int end;
}
