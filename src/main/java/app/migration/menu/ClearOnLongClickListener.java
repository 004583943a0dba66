package app.migration.menu;

import android.view.View;

import androidx.appcompat.widget.r0_2;

public final class ClearOnLongClickListener implements View.OnLongClickListener {
    public final r0_2 popupHelper;

    public ClearOnLongClickListener(r0_2 popupHelper){
        this.popupHelper=popupHelper;
    }

    @Override
    public final boolean onLongClick(View view) {
        // Returns true so the long click counts as handled after a() is called on the helper.
        this.popupHelper.a();
        return true;
    }
}
