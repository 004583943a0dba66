/*
 * Provides shared button listeners that just close the dialog they are attached to. The six static
 * instances differ only in kind, one per screen, and every branch of onClick ends by calling
 * dismiss on the clicked dialog.
 */
package business.actions;

import android.content.DialogInterface;

import com.mivero.ui.business.BusinessActivity;
import com.mivero.ui.checkin.CheckinActivity;
import com.mivero.ui.explorer.ExplorerFragment;
import com.mivero.ui.journey.edit.JourneyEditActivity;

import inputs.PostsFragment;

public final class DismissListener implements DialogInterface.OnClickListener {
    /**
     * Instances hold no per-dialog state, so these shared instances can be attached to any number
     * of dialogs.
     */
    public static final DismissListener dismissBusiness = new DismissListener(0);
    public static final DismissListener dismissBusinessAlt = new DismissListener(1);
    public static final DismissListener dismissCheckin = new DismissListener(2);
    public static final DismissListener dismissExplorer = new DismissListener(3);
    public static final DismissListener dismissJourneyEdit = new DismissListener(4);
    public static final DismissListener dismissDefault = new DismissListener(5);
    public final int kind;

    public DismissListener(int i) {
        this.kind = i;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialog, int which) {
        // Kinds 0 to 4 each have a case and any other value takes the default; all of them dismiss
        // the dialog the same way.
        switch (this.kind) {
            case 0:
                int businessValue = BusinessActivity.defaultValue;
                dialog.dismiss();
                break;
            case 1:
                int businessValueAlt = BusinessActivity.defaultValue;
                dialog.dismiss();
                break;
            case 2:
                int checkinCode = CheckinActivity.DEFAULT_REQUEST_CODE;
                dialog.dismiss();
                break;
            case 3:
                int explorerOffset = ExplorerFragment.INITIAL_OFFSET;
                dialog.dismiss();
                break;
            case 4:
                int journeyEditValue = JourneyEditActivity.DEFAULT_CODE;
                dialog.dismiss();
                break;
            default:
                int postsIndex = PostsFragment.initialIndex;
                dialog.dismiss();
                break;
        }
    }
}
