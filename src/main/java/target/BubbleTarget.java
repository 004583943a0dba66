package target;

import android.view.View;

// Target of a home tutorial bubble.
public class BubbleTarget extends ViewTarget {
    public BubbleTarget(View view) {
        super(view);
    }
}
