/*
 * Listener interface with two methods; the scroll method gets the new offsets first, then the
 * previous ones.
 */
package app.scroll;

/**
 * Scroll events of a StickyScrollView: every scroll change, and the user's drag starting or
 * ending (true while the user is scrolling the view by touch).
 */
public interface NestedScrollCallback {
    void onScrollChanged(int scrollX, int scrollY, int oldScrollX, int oldScrollY);

    void onScrollEnabledChanged(boolean enabled);
}
