package app.hint.target;

import android.view.View;

import target.ViewTarget;

// Target of a leaderboard hint.
public class HintTarget extends ViewTarget {
    public HintTarget(View view) {
        super(view);
    }
}
