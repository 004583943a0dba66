/*
 * Declares the two sort directions, ASC first and then DESC, so ASC has ordinal 0.
 */
package app.ui.support;

public enum SortOrder {
    ASC, DESC
}
