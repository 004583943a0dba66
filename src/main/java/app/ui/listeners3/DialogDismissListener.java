/*
 * Dialog button listener whose every branch simply dismisses the dialog it was given, whichever
 * button was pressed. Five shared instances are made once when the class loads, each named after a
 * screen and holding its own code from 0 to 4.
 */
package app.ui.listeners3;

import android.content.DialogInterface;

import com.mivero.ui.admin.collection.AdminAddCollectionActivity;
import com.mivero.ui.business.BusinessActivity;
import com.mivero.ui.explorer.ExplorerFragment;

import inputs.PostsFragment;
import ui.signupcode.AuthView;

public final class DialogDismissListener implements DialogInterface.OnClickListener {
    public final int code;
    public static final DialogDismissListener DISMISS_BUSINESS;
    public static final DialogDismissListener DISMISS_ADMIN_ADD;
    public static final DialogDismissListener DISMISS_EXPLORER;
    public static final DialogDismissListener DISMISS_VIEW;
    public static final DialogDismissListener DISMISS_MEDIA;

    public DialogDismissListener(int code){
        this.code=code;
    }
    static {
        // Codes do not follow declaration order: DISMISS_BUSINESS holds 1, DISMISS_ADMIN_ADD holds
        // 0, and DISMISS_VIEW holds 4, which reaches the default branch.
        DISMISS_BUSINESS = new DialogDismissListener(1);
        DISMISS_ADMIN_ADD = new DialogDismissListener(0);
        DISMISS_EXPLORER = new DialogDismissListener(2);
        DISMISS_VIEW = new DialogDismissListener(4);
        DISMISS_MEDIA = new DialogDismissListener(3);
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Any code other than 0 to 3, such as 4 or a value like 9 passed to the public
        // constructor, runs the default branch, which also just dismisses.
        switch (code){
            case 0: {
                int defaultValue = AdminAddCollectionActivity.DEFAULT_VALUE;
                dialogInterface.dismiss();
                return;
            }
            case 1: {
                int defaultValue = BusinessActivity.DEFAULT_VALUE;
                dialogInterface.dismiss();
                return;
            }
            case 2: {
                int defaultValue = ExplorerFragment.DEFAULT_VALUE;
                dialogInterface.dismiss();
                return;
            }
            case 3: {
                int defaultValue = PostsFragment.DEFAULT_VALUE;
                dialogInterface.dismiss();
                return;
            }
            default: {
                int defaultValue = AuthView.DEFAULT_VALUE;
                dialogInterface.dismiss();
            }
        }
    }
}
