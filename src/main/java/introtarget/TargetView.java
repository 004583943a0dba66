package introtarget;

import android.view.View;

import target.ViewTarget;

// Target of a main-screen intro hint.
public class TargetView extends ViewTarget {
    public TargetView(View view) {
        super(view);
    }
}
