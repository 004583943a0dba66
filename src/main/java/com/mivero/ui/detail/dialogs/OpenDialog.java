package com.mivero.ui.detail.dialogs;

import android.support.v4.app.DialogFragment;

/**
 * Callback a host implements to display a dialog fragment.
 */
public interface OpenDialog {
  void showDialog(DialogFragment dialog);
}
