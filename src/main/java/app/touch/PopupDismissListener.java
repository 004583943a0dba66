package app.touch;

import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import com.mivero.ui.prime.reader.BookReaderActivity;

public final class PopupDismissListener implements View.OnTouchListener {

  public final PopupWindow popup;

  /**
   * Creates a listener that dismisses a popup window when a touch outside it
   * is received, without consuming the event.
   *
   * @param popup the popup window to dismiss
   */
  public PopupDismissListener(PopupWindow popup) {
    this.popup = popup;
  }

  @Override
  public final boolean onTouch(View v, MotionEvent event) {
    PopupWindow popup = this.popup;
    int defaultIndex = BookReaderActivity.DEFAULT_INDEX;

    // ACTION_OUTSIDE arrives only when the popup is set to watch for outside touches.
    if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
      popup.dismiss();
    }

    // Don't consume
    return false;
  }
}
