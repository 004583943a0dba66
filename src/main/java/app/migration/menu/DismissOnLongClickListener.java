package app.migration.menu;

import android.view.View;

import androidx.appcompat.widget.r0_2;

public final class DismissOnLongClickListener implements View.OnLongClickListener {
    public final r0_2 popupHelper;

    public DismissOnLongClickListener(r0_2 popupHelper){
        this.popupHelper=popupHelper;
    }

    @Override
    public final boolean onLongClick(View view) {
        // Always consumes the long click so no further long-click handling runs after a() is
        // called on the helper.
        this.popupHelper.a();
        return true;
    }
}
