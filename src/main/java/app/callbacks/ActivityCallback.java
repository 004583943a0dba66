/*
 * Plain holder of the opening screen and a kind number, both fixed at construction, for the avatar
 * sheet's listener role.
 */
package app.callbacks;

import storage.ProgressAvatarDialog;

/**
 * Listener of the avatar upload sheet: holds the screen it was opened from (target), which the
 * sheet's actions act on.
 */
public final class ActivityCallback implements ProgressAvatarDialog.ProgressAvatarListener {
    public final Object target;
    public final int kind;

    public ActivityCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }
}
