/*
 * Dialog button handler that only dismisses the dialog. Every switch branch, and so every index
 * value, calls dismiss and nothing else. The seven static instances differ only in index, one
 * named per screen, and hold no other state.
 */
package dialog;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener {

    /**
     * Each shared instance is built once when the class loads and keeps no per-dialog state, so a
     * single instance can serve any number of dialogs.
     */
    public final static DismissClickListener blocks = new DismissClickListener(0);
    public final static DismissClickListener checkins = new DismissClickListener(1);
    public final static DismissClickListener checkin = new DismissClickListener(2);
    public final static DismissClickListener editCheckin = new DismissClickListener(3);
    public final static DismissClickListener explorer = new DismissClickListener(4);
    public final static DismissClickListener journeyEdit = new DismissClickListener(5);
    public final static DismissClickListener profile = new DismissClickListener(6);

    public final int index;

    public DismissClickListener(int index){
        this.index = index;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch(index){
            case 0: dialog.dismiss(); break;
            case 1: dialog.dismiss(); break;
            case 2: dialog.dismiss(); break;
            case 3: dialog.dismiss(); break;
            case 4: dialog.dismiss(); break;
            case 5: dialog.dismiss(); break;
            default : dialog.dismiss(); break;
        }
    }
}
