/*
 * Declares an empty utility class with no fields or methods.
 */
package com.mivero.ui.view.showcasecard.util;

public class ViewUtils {
}
