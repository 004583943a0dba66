/*
 * Closes the full-screen activity when clicked; the DebouncedClickListener base delivers the click
 * through onDebouncedClick, and finish is the only action.
 */
package app.touch;

import android.view.View;

import com.mivero.ui.prime.reader.FullScreenActivity;

import app.base.DebouncedClickListener;

public class FullScreenCloseListener extends DebouncedClickListener {

  public final FullScreenActivity activity;

  public FullScreenCloseListener(FullScreenActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onDebouncedClick(View view) {
    activity.finish();
  }
}
