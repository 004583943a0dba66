/*
 * Binding for a header layout that holds its title and subtitle labels, taken from the
 * constructor's last two arguments in that order.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class HeaderTextBinding extends ViewDataBinding {
	public HeaderTextBinding(Object component, View view, int viewCount, TextView txtTitle, TextView txtSubtitle) {
		super(component, view, viewCount);
		this.titleText = txtTitle;
		this.subtitleText = txtSubtitle;
	}
	public final TextView titleText;
	public final TextView subtitleText;
	public static final int defaultFlag = 0;
}
