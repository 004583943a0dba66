/*
 * Advances the intro carousel one page each run and reposts itself every 4000 ms on the given
 * handler, so it repeats until removed from that handler.
 */
package ui.intro.carousel;

import android.os.Handler;

import com.mivero.ui.intro.fragments.SecondIntroFragment;

public class SecondIntroAutoScroller implements Runnable {
    public final SecondIntroFragment fragment;
    public final Handler handler;

    public SecondIntroAutoScroller(SecondIntroFragment fragment, Handler handler) {
        this.fragment = fragment;
        this.handler = handler;
    }

    @Override
    public void run() {
        // Post-increment scrolls to the current index first. From 0 it scrolls to 0 and leaves 1.
        fragment.rvBack.smoothScrollToPosition(fragment.pageIndex++);
        handler.postDelayed(this, 4000);
    }
}
