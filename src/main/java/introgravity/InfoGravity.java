/*
 * Hint placement with a single value; its gravity field holds the Gravity TOP and LEFT flags ORed
 * together.
 */
package introgravity;

import android.view.Gravity;

// Where the hint text sits: above the target, aligned left.
public enum InfoGravity {
    TOP_LEFT(Gravity.TOP | Gravity.LEFT);

    public final int gravity;

    InfoGravity(int gravity) {
        this.gravity = gravity;
    }
}
