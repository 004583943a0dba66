package app.account;

import android.content.Intent;
import android.provider.MediaStore;
import android.util.Log;

/**
 * One runnable for two unrelated jobs, chosen by type: 0 opens the image picker, any other value
 * handles an audio focus change.
 */
public final class DispatchRunnable implements Runnable {
    public final int type;
    public final Object target;
    public final int argument;

    public DispatchRunnable(Object target, int argument, int type) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0: {
                // Type 0 expects target to be an AccountController and argument to be the activity
                // request code.
                AccountController accountController = (AccountController) this.target;
                int requestCode = this.argument;
                // Picks from external image storage, and the chooser lets the user choose which
                // gallery app handles it.
                Intent intent = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                intent.setType("image/*");
                accountController.activity.startActivityForResult(Intent.createChooser(intent, "انتخاب تصویر"), requestCode);
                return;
            }
            default: {
                // Any type other than 0 expects target to be the audio focus listener and argument
                // to be the focus change value.
                int focusChange = this.argument;
                bf.b_2 manager = ((bf.b_2.a_2) this.target).this$0;
                // Maps focus change to the stored state: -3 to 3, -2 to 2, -1 to -1, 1 to 1;
                // unknown values are logged and leave the state unchanged.
                if (focusChange != -3) {
                    if (focusChange != -2) {
                        if (focusChange != -1) {
                            if (focusChange != 1) {
                                Log.w("AudioFocusManager", "Unknown focus change type: " + focusChange);
                                return;
                            }
                            manager.d = 1;
                        } else {
                            manager.d = -1;
                        }
                    } else {
                        manager.d = 2;
                    }
                } else {
                    manager.d = 3;
                }
                // Focus loss (-1) reports -1 and calls a(true); gain reports 1; state 2 reports 0;
                // state 3 reports nothing; 0 does nothing.
                int state = manager.d;
                if (state == -1) {
                    ((bf.h0_2.b_2) manager.c).i(-1);
                    manager.a(true);
                } else if (state != 0) {
                    if (state == 1) {
                        ((bf.h0_2.b_2) manager.c).i(1);
                    } else if (state == 2) {
                        ((bf.h0_2.b_2) manager.c).i(0);
                    } else if (state != 3) {
                        // Only reachable if d holds a value outside -1, 0, 1, 2 and 3.
                        throw new IllegalStateException("Unknown audio focus state: " + manager.d);
                    }
                }
                // Ducked playback runs at reduced volume.
                float volume = manager.d == 3 ? 0.2f : 1.0f;
                // Only writes and calls N() when the volume actually changes, so repeated events
                // with the same state do not trigger it again.
                if (manager.e != volume) {
                    manager.e = volume;
                    ((bf.h0_2.b_2) manager.c).this$0.N();
                }
                return;
            }
        }
    }

}
