/*
 * Shows a popup menu when a view is clicked.
 */
package app.listeners;

import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import com.mivero.ui.collection.adapter.CollectionPostAdapter;

/**
 * Runs action.show() on click; kind 0 and every other kind behave the same.
 */
public final class ViewActionListener implements View.OnClickListener {

	public final int kind;
	/**
	 * The menu shown on each click; it must be non-null, since show() is called without a check.
	 */
	public final PopupMenu action;

	public ViewActionListener(PopupMenu action, int kind) {
		this.kind = kind; this.action = action;
	}

	@Override
	public final void onClick(View view) {

		switch (kind) {
			case 0: {
				action.show();
				break;
			} default: {
				int viewType = CollectionPostAdapter.CheckinViewHolder.viewType;

				action.show();
				break;
			}
		}

	}

}
