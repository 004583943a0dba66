/*
 * Dialog button listener that only closes the dialog. Nine shared instances carry codes 0 to 8,
 * one for each screen that uses it. Every branch reads that screen's static initMarker into a
 * local and then dismisses; the read value is not used.
 */
package listeners;

import android.content.DialogInterface;

import com.mivero.ui.admin.broadcast.AdminBroadcastActivity;
import com.mivero.ui.admin.collection.AdminAddCollectionActivity;
import com.mivero.ui.business.activity.CheckinsActivity;
import com.mivero.ui.checkin.CheckinActivity;
import com.mivero.ui.explorer.ExplorerFragment;
import com.mivero.ui.journey.add_journey.AddJourneyActivity;
import com.mivero.ui.profile.ProfileActivity;
import com.mivero.ui.youtomail.conversation.ConversationActivity;

public final class DialogNoopListener implements DialogInterface.OnClickListener {

    /**
     * Shared, stateless instances; reuse these rather than creating new ones.
     */
    public static final DialogNoopListener dismissBroadcast = new DialogNoopListener(0);
    public static final DialogNoopListener dismissAddCollection = new DialogNoopListener(1);
    public static final DialogNoopListener dismissCheckins = new DialogNoopListener(2);
    public static final DialogNoopListener dismissCheckin = new DialogNoopListener(3);
    /**
     * This instance and dismissExplorerAlt both read ExplorerFragment.initMarker and behave the
     * same way.
     */
    public static final DialogNoopListener dismissExplorer = new DialogNoopListener(4);
    public static final DialogNoopListener dismissExplorerAlt = new DialogNoopListener(5);
    public static final DialogNoopListener dismissAddJourney = new DialogNoopListener(6);
    public static final DialogNoopListener dismissProfile = new DialogNoopListener(7);
    public static final DialogNoopListener dismissConversation = new DialogNoopListener(8);
    /**
     * Chooses the switch branch in onClick; 8 and any value above 7 take the default branch.
     */
    public final int code;

    public DialogNoopListener(int code) {
        this.code = code;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.code) {
            case 0: {
                int marker = AdminBroadcastActivity.initMarker;
                dialog.dismiss();
                return;
            }
            case 1: {
                int marker = AdminAddCollectionActivity.initMarker;
                dialog.dismiss();
                return;
            }
            case 2: {
                int marker = CheckinsActivity.initMarker;
                dialog.dismiss();
                return;
            }
            case 3: {
                int marker = CheckinActivity.initMarker;
                dialog.dismiss();
                return;
            }
            case 4: {
                int marker = ExplorerFragment.initMarker;
                dialog.dismiss();
                return;
            }
            case 5: {
                int marker = ExplorerFragment.initMarker;
                dialog.dismiss();
                return;
            }
            case 6: {
                int marker = AddJourneyActivity.initMarker;
                dialog.dismiss();
                return;
            }
            case 7: {
                int marker = ProfileActivity.initMarker;
                dialog.dismiss();
                return;
            }
            // Serves code 8 and any other code that no case above matches.
            default: {
                int marker = ConversationActivity.initMarker;
                dialog.dismiss();
                return;
            }
        }
    }
}
