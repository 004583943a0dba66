/*
 * Moves on when a MediaPlayer finishes playing: mode 0 calls moveToNext(false) on a PlayerService,
 * and any other mode calls playNextPage(false) on a PlayBookActivity. The context passed in must
 * match the mode, or the cast in onCompletion fails.
 */
package app.media;

import android.content.ContextWrapper;
import android.media.MediaPlayer;

import com.mivero.services.PlayerService;
import com.mivero.ui.prime.PlayBookActivity;

public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    public final int mode;
    public final Object context;

    public PlaybackCompletionListener(ContextWrapper context, int mode) {
        this.mode = mode;
        this.context = context;
    }

    @Override
    public final void onCompletion(MediaPlayer mp) {
        switch (this.mode) {
            case 0:
                ((PlayerService)this.context).moveToNext(false);
                break;
            default:
                ((PlayBookActivity)this.context).playNextPage(false);
        }
    }

}
