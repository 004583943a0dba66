/*
 * Runs one action picked by an integer type, using a target object and an integer argument. For
 * type 0 the target must be an AccountController and the argument is the request code that the
 * gallery pick result comes back with.
 */
package app.account;

import android.content.Intent;
import android.provider.MediaStore;

/**
 * Runnable chosen by type: 0 opens the image picker.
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
        // Any type other than 0 matches no case, so run() does nothing.
        switch (this.type) {
            case 0: {
                AccountController accountController = (AccountController) this.target;
                int requestCode = this.argument;
                Intent intent = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                intent.setType("image/*");
                accountController.activity.startActivityForResult(Intent.createChooser(intent, "انتخاب تصویر"), requestCode);
                return;
            }
        }
    }

}
