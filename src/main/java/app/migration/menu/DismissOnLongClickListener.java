package app.migration.menu;

import android.view.View;

import androidx.appcompat.widget.PopupMenu;

public final class DismissOnLongClickListener implements View.OnLongClickListener {
    public final PopupMenu popupHelper;

    public DismissOnLongClickListener(PopupMenu popupHelper){
        this.popupHelper=popupHelper;
    }

    @Override
    public final boolean onLongClick(View view) {
        // Always consumes the long click so no further long-click handling runs after show() is
        // called on the helper.
        this.popupHelper.show();
        return true;
    }
}
