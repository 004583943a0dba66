/*
 * Keeps the first two of three text views in a simple text row; detailText is accepted by the
 * constructor but not stored.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextPairBinding extends ViewDataBinding {

    public static final int defaultFlags = 0;

    public final TextView primaryText;
    public final TextView secondaryText;

    public TextPairBinding(
        Object component,
        View root,
        int flags,
        TextView primaryText,
        TextView secondaryText,
        TextView detailText
    ) {
        // ViewDataBinding is set up first, then the two kept texts are assigned.
        super(component, root, flags);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }
}
