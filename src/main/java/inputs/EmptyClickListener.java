/*
 * A click listener that does nothing; the single shared INSTANCE can be reused for any view.
 */
package inputs;

import android.view.View;

import com.mivero.ui.profile.EditProfileActivity;

public final class EmptyClickListener implements View.OnClickListener {
    public static final EmptyClickListener INSTANCE = new EmptyClickListener();

    @Override
    public final void onClick(View v) {
        int i = EditProfileActivity.defaultValue;
    }
}
