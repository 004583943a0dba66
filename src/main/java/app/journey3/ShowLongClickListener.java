/*
 * On a long click, makes the host JourneyFragment select long-press action 11 and run it, and
 * always reports the click as consumed.
 */
package app.journey3;

import android.view.View;

public final class ShowLongClickListener implements View.OnLongClickListener {

    public final JourneyFragment host;

    public ShowLongClickListener(JourneyFragment host){
        this.host = host;
    }

    @Override
    public final boolean onLongClick(View v) {
        host.selectLongPressAction(11);
        host.runLongPressAction();
        return true;
    }
}
