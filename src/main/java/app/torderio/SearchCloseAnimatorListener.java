/*
 * Animator listener that finishes closing a SearchView. When the animation ends it hides the open
 * search layout, shows the closed one and empties the input text. It then detaches all listeners
 * from the stored animator, and it does nothing on start, cancel or repeat.
 */
package app.torderio;

import android.animation.Animator;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.mivero.R;
import com.mivero.ui.wallet.SearchView;

public final class SearchCloseAnimatorListener implements Animator.AnimatorListener {
    public final SearchView view;
    public final Animator animator;
    public SearchCloseAnimatorListener(SearchView view, Animator animator) {
        this.view = view;
        this.animator = animator;
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }

    /**
     * INVISIBLE hides the open view but keeps its layout space, unlike GONE.
     */
    @Override
    public void onAnimationEnd(Animator animation) {
        ((RelativeLayout)view.findCachedView(R.id.search_open_view)).setVisibility(View.INVISIBLE);
        ((RelativeLayout)view.findCachedView(R.id.search_closed_view)).setVisibility(View.VISIBLE);
        ((EditText)view.findCachedView(R.id.search_input_text)).setText((CharSequence)"");
        // This clears every listener on the stored animator, this one included, so the reset will
        // not run again if that animator is reused.
        animator.removeAllListeners();
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }


}
