/*
 * On a long click, makes the host JourneyFragment select long-press action 12 and run it, and
 * always reports the click as consumed.
 */
package app.journey3;

import android.view.View;

public final class HideLongClickListener implements View.OnLongClickListener {

    public final JourneyFragment host;

    public HideLongClickListener(JourneyFragment host){
        this.host = host;
    }

    @Override
    public final boolean onLongClick(View v) {
        host.selectLongPressAction(12);
        host.runLongPressAction();
        return true;
    }
}
