/*
 * Static helpers that post new event objects to the default EventBus; subscribers receive them
 * according to their own thread mode. The events are not sticky, so a subscriber registered later
 * misses earlier ones.
 */
package app.events;

import com.mivero.domainv2.events.download.MovePlayerIndex;
import com.mivero.domainv2.events.player.SeekBarEvent;

import org.greenrobot.eventbus.EventBus;

// Player state posted on the app's event bus by the audio book player (PlayerService) for the
// player screen; forService tells who the event is meant for.
public final class PlayerEvents {

    private PlayerEvents() {
    }

    /** The playback position (ms) on a page of a book and whether it is playing. */
    public static void postProgress(String mediaId, int pageIndex, int position, boolean playing, boolean forService) {
        // Each call posts one event, and the arguments pass straight into it in the same order.
        EventBus.getDefault().post(new SeekBarEvent(mediaId, pageIndex, position, playing, forService));
    }

    /** The player moved to another page of the book. */
    public static void postIndex(String mediaId, int pageIndex, boolean forService) {
        EventBus.getDefault().post(new MovePlayerIndex(mediaId, pageIndex, forService));
    }
}
