package app.ui.listeners4;

import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import com.mivero.ui.admin.collection.adapter.AdminCollectionPostAdapter;
import com.mivero.ui.checkin.CheckinActivity;

/**
 * Opens the popup menu of a "more" button; both kinds do the same and differ only in which screen
 * created it.
 */
public final class DismissClickListener implements View.OnClickListener {
    public final int kind;
    public final PopupMenu popup;

    public DismissClickListener(PopupMenu popup, int kind) {
        this.kind = kind;
        this.popup = popup;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                PopupMenu popup = this.popup;
                int i = AdminCollectionPostAdapter.CheckinViewHolder.DEFAULT_POSITION;
                popup.show();
                return;
            }
            default: {
                PopupMenu popup = this.popup;
                int i = CheckinActivity.DEFAULT_REQUEST_CODE;
                popup.show();
                return;
            }
        }
    }
}
