/*
 * Contract a host implements to display a given DialogFragment.
 */
package com.mivero.ui.detail.dialogs;

import androidx.fragment.app.DialogFragment;

public interface OpenDialog {
  void showDialog(DialogFragment dialog);
}
