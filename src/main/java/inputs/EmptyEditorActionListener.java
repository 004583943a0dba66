/*
 * An editor-action listener shared through one INSTANCE that never handles the action. Returning
 * false lets the text view apply its default handling.
 */
package inputs;

import android.view.KeyEvent;
import android.widget.TextView;

import com.mivero.ui.profile.EditProfileActivity;

public final class EmptyEditorActionListener implements TextView.OnEditorActionListener {
    public static final EmptyEditorActionListener INSTANCE = new EmptyEditorActionListener();

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        int defaultValue = EditProfileActivity.defaultValue;
        return false;
    }
}
