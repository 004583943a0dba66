package app.touch;

import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import com.mivero.ui.prime.reader.BookReaderActivity;
import com.mivero.ui.tour.filter.TourFilterActivity;

import java.util.Objects;

/**
 * Single {@link View.OnTouchListener} implementation:
 * - kind=0: dismiss popup on a touch outside it
 * - kind!=0: call {@link TourFilterActivity#hideKeyboard()} on ACTION_DOWN
 */
public final class TouchHandler implements View.OnTouchListener {

	public final Object target;
	public final int kind;

	/**
	 * @param target PopupWindow (if kind==0) or TourFilterActivity (if kind!=0)
	 * @param kind   0 for popup-dismiss, non-zero for keyboard-hide
	 */
	public TouchHandler(Object target, int kind) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		// kind 0 expects a PopupWindow target, and any other kind expects a TourFilterActivity; a
		// mismatch fails the cast.
		switch (kind) {
			case 0: {
				PopupWindow popup = (PopupWindow) target;
				int defaultIndex = BookReaderActivity.DEFAULT_INDEX;
				if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
					popup.dismiss();
				}
				return false; // not consumed
			}
			default: {
				TourFilterActivity activity = (TourFilterActivity) target;
				int defaultValue = TourFilterActivity.DEFAULT_VALUE;
				// A null target fails here rather than on the first ACTION_DOWN.
				Objects.requireNonNull(activity);
				// Only the initial down event hides the keyboard, so moves and ups do not repeat
				// it.
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					activity.hideKeyboard();
				}
				return false; // not consumed
			}
		}
	}
}
