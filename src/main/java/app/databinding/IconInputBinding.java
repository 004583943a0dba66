package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.mivero.views.fontIcon.FontTextView;

/**
 * The constructor's root2 argument is not kept; only the edit text, its container and the icon are
 * exposed.
 */
public abstract class IconInputBinding extends ViewDataBinding {
    public final EditText editText;
    public final RelativeLayout container;
    public final FontTextView iconText;
    /** The input under the name the story comment bar uses. */
    public final EditText commentInput;
    /** The check-in row (left) and the share / send icon (right) of the story bar. */
    public final RelativeLayout cardLeftIcon;
    public final FontTextView cardRightIcon;

    public IconInputBinding(java.lang.Object component, View root, int processingIndex, EditText editText, RelativeLayout root2, RelativeLayout container, FontTextView iconText) {
        super(component, root, processingIndex);

        this.editText = editText;
        this.commentInput = editText;
        this.cardLeftIcon = container;
        this.cardRightIcon = iconText;
        this.container = container;
        this.iconText = iconText;
    }
}
