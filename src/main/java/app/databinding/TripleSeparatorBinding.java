/*
 * Binding that holds three separator views as top, middle and bottom, in argument order; the
 * fields are typed Object, so callers cast them to View.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TripleSeparatorBinding extends ViewDataBinding {
	public TripleSeparatorBinding(Object component, View view, int viewCount, View bm, View tm, View viewEm) {
		super(component, view, viewCount);
		this.topSeparator = bm;
		this.middleSeparator = tm;
		this.bottomSeparator = viewEm;
	}
	public final Object topSeparator;
	public final Object middleSeparator;
	public final Object bottomSeparator;
}
