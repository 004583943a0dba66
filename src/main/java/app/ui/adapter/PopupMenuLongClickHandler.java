/*
 * Opens a given popup menu when the view it is attached to is long-pressed.
 */
package app.ui.adapter;

import android.view.View;

import androidx.appcompat.widget.PopupMenu;

public final class PopupMenuLongClickHandler implements View.OnLongClickListener {
    public final PopupMenu popupMenu;

    @Override
    public final boolean onLongClick(View view) {
        popupMenu.show();
        // Returning true consumes the long press, so no ordinary click follows it.
        return true;
    }

    public PopupMenuLongClickHandler(PopupMenu menu) {
        this.popupMenu = menu;
    }
}
