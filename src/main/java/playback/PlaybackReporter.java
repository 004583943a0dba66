/*
 * Static helpers that post one event each on the default EventBus: SeekBarEvent for a seek and
 * MovePlayerIndex for a page change.
 */
package playback;

import com.mivero.domainv2.events.download.MovePlayerIndex;
import com.mivero.domainv2.events.player.SeekBarEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Tells the audio book player service what the screen changed: a seek or a new page.
 */
public final class PlaybackReporter {

    private PlaybackReporter() {
    }

    public static void reportSeek(String primeId, int index, int seekMs, boolean playing, boolean forService) {
        // All arguments go into the event as given; nothing is checked or clamped.
        EventBus.getDefault().post(new SeekBarEvent(primeId, index, seekMs, playing, forService));
    }

    public static void reportPage(String primeId, int index, boolean forService) {
        EventBus.getDefault().post(new MovePlayerIndex(primeId, index, forService));
    }
}
