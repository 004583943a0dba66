package app.migration.menu;

import android.view.View;

import androidx.appcompat.widget.PopupMenu;

public final class ClearOnLongClickListener implements View.OnLongClickListener {
    public final PopupMenu popupHelper;

    public ClearOnLongClickListener(PopupMenu popupHelper){
        this.popupHelper=popupHelper;
    }

    @Override
    public final boolean onLongClick(View view) {
        // Returns true so the long click counts as handled after show() is called on the helper.
        this.popupHelper.show();
        return true;
    }
}
