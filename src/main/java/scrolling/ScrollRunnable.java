package scrolling;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import com.mivero.ui.main.MainActivity;

/**
 * Delayed step of the main screen's comment bar: once the bar is open and the window has switched
 * to resize mode, the keyboard is shown for the comment field. kind selects the owner (8: main).
 */
public final class ScrollRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public ScrollRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        MainActivity activity = (MainActivity) target;
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(activity.taAddComment.getEtAddComment(), InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
