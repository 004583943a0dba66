/*
 * Closes the dialog it is attached to when a dialog button is clicked. The button index is
 * ignored. Each kind takes its own branch, but every branch only dismisses, so all instances
 * behave the same.
 */
package app.listeners;

import android.content.DialogInterface;

import com.mivero.ui.journey.JourneysActivity;
import com.mivero.ui.offline.OfflineCheckinsActivity;
import com.mivero.ui.profile.ProfileActivity;
import com.mivero.ui.top.TopFragment;

public final class DialogDismissListener implements DialogInterface.OnClickListener {

	/**
	 * One shared instance for each kind 0 to 4, so callers can reuse them instead of building new
	 * listeners. Kind 4 and any unlisted kind take the default branch.
	 */
	public static final DialogDismissListener dismissOnly = new DialogDismissListener(0);
	public static final DialogDismissListener dismissJourneys = new DialogDismissListener(1);
	public static final DialogDismissListener dismissOfflineCheckins = new DialogDismissListener(2);
	public static final DialogDismissListener dismissProfile = new DialogDismissListener(3);
	public static final DialogDismissListener dismissTop = new DialogDismissListener(4);
	public final int kind;

	public DialogDismissListener(int kind) { this.kind = kind; }

	@Override
	public final void onClick(DialogInterface dialog, int which) {

		switch (kind) {
			case 0: {
				dialog.dismiss();
				break;
			} case 1: {
				int initialPage = JourneysActivity.INITIAL_PAGE;

				dialog.dismiss();
				break;
			} case 2: {
				int defaultId = OfflineCheckinsActivity.DEFAULT_ID;

				dialog.dismiss();
				break;
			} case 3: {
				int DEFAULT_ID_LIST = ProfileActivity.ZERO_VALUE;

				dialog.dismiss();
				break;
			} default: {
				int pageSize = TopFragment.DEFAULT_PAGE_SIZE;

				dialog.dismiss();
				break;
			}
		}

	}

}
