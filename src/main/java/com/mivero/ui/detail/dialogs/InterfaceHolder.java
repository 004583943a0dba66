/*
 * Holds one static OpenDialog; set replaces it and get returns it, null until set.
 */
package com.mivero.ui.detail.dialogs;

public class InterfaceHolder {
  private static OpenDialog openDialog;

  public static void set(OpenDialog openDialog) {
    InterfaceHolder.openDialog = openDialog;
  }

  public static OpenDialog get() {

    return openDialog;
  }


}
