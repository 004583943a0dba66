/*
 * Dialog button listener that dismisses the dialog it receives on every path, whichever button
 * index arrives. Seven shared instances, with codes 0 through 6, are created in the static block
 * and named after screens; the public constructor can make more with any code.
 */
package app.ui.listeners3;

import android.content.DialogInterface;

import com.mivero.ui.admin.collection.AdminAddCollectionActivity;
import com.mivero.ui.admin.collection.AdminCollectionsDraftFragment;
import com.mivero.ui.business.BusinessActivity;
import com.mivero.ui.business.activity.CheckinsActivity;
import com.mivero.ui.checkin.CheckinActivity;
import com.mivero.ui.explorer.ExplorerFragment;
import com.mivero.ui.youtomail.conversation.ConversationActivity;

public final class DialogDismissTargetListener implements DialogInterface.OnClickListener {

    /**
     * Set at construction and never changed; it only selects a switch branch, and every branch has
     * the same effect.
     */
    public final int code;

    public static final DialogDismissTargetListener DISMISS_ADMIN_ADD;
    public static final DialogDismissTargetListener DISMISS_DRAFTS;
    public static final DialogDismissTargetListener DISMISS_BUSINESS;
    public static final DialogDismissTargetListener DISMISS_CHECKINS;
    public static final DialogDismissTargetListener DISMISS_CHECKIN;
    public static final DialogDismissTargetListener DISMISS_EXPLORER;
    public static final DialogDismissTargetListener DISMISS_CONVERSATION;

    public DialogDismissTargetListener(int code){
        this.code = code;
    }

    static {
        // Here codes follow declaration order, from DISMISS_ADMIN_ADD at 0 to DISMISS_CONVERSATION
        // at 6. DISMISS_BUSINESS and DISMISS_EXPLORER hold 2 and 5, unlike the same-named fields
        // of DialogDismissListener, which hold 1 and 2.
        DISMISS_ADMIN_ADD = new DialogDismissTargetListener(0);
        DISMISS_DRAFTS = new DialogDismissTargetListener(1);
        DISMISS_BUSINESS = new DialogDismissTargetListener(2);
        DISMISS_CHECKINS = new DialogDismissTargetListener(3);
        DISMISS_CHECKIN = new DialogDismissTargetListener(4);
        DISMISS_EXPLORER = new DialogDismissTargetListener(5);
        DISMISS_CONVERSATION = new DialogDismissTargetListener(6);
    }
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Code 6 and any value outside 0 to 5, for example -1, land in the default branch, so an
        // unexpected code still closes the dialog.
        switch (code) {
            case 0: {
                int defaultValue = AdminAddCollectionActivity.DEFAULT_VALUE;
                dialogInterface.dismiss();
                return;
            }
            case 1: {
                int defaultValue = AdminCollectionsDraftFragment.DEFAULT_VALUE;
                dialogInterface.dismiss();
                return;
            }
            case 2: {
                int defaultValue = BusinessActivity.DEFAULT_VALUE;
                dialogInterface.dismiss();
                return;
            }
            case 3: {
                int defaultValue = CheckinsActivity.DEFAULT_VALUE;
                dialogInterface.dismiss();
                return;
            }
            case 4: {
                int defaultValue = CheckinActivity.DEFAULT_VALUE;
                dialogInterface.dismiss();
                return;
            }
            case 5: {
                int defaultValue = ExplorerFragment.DEFAULT_VALUE;
                dialogInterface.dismiss();
                return;
            }
            default: {
                int defaultValue = ConversationActivity.DEFAULT_VALUE;
                dialogInterface.dismiss();
                return;
            }
        }
    }
}
