/*
 * Image view holding a checked flag. setChecked stores the flag and mirrors it into the selected
 * state, so a state-list drawable can show on and off. Assigning the public field directly skips
 * that mirroring.
 */
package toggle;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** Image button with an on/off state; the state shows as the view's selected state. */
public class ToggleView extends AppCompatImageView {
    public boolean checked;

    public ToggleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        setSelected(checked);
    }
}
