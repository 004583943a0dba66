// Stand-in for BubbleShowCase 1.3 BubbleShowCaseBuilder (not served).
package com.elconfidencial.bubbleshowcase;

import android.app.Activity;
import android.view.View;

/**
 * The library's builder also takes a description, colours, an image and an arrow position, but
 * this stub takes only a title, target and listener.
 */
public class BubbleShowCaseBuilder {
    final Activity activity;
    String title;
    View targetView;
    BubbleShowCaseListener listener;

    public BubbleShowCaseBuilder(Activity activity) {
        this.activity = activity;
    }

    public BubbleShowCaseBuilder title(String title) {
        this.title = title;
        return this;
    }

    public BubbleShowCaseBuilder targetView(View targetView) {
        this.targetView = targetView;
        return this;
    }

    public BubbleShowCaseBuilder listener(BubbleShowCaseListener listener) {
        this.listener = listener;
        return this;
    }

    /** Builds the show case and shows it over the activity once the target is laid out. */
    public BubbleShowCase show() {
        BubbleShowCase showCase = new BubbleShowCase(this);
        if (targetView != null && targetView.getWidth() == 0) {
            targetView.post(showCase::show);
        } else {
            showCase.show();
        }
        return showCase;
    }
}
