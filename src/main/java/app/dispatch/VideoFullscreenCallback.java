/*
 * Reads its three untyped fields differently in each role. One role casts them to co.v_2,
 * VideoView and co.v_2.d_2 and forwards them together. The accept role casts them to ApiCallback,
 * ProfileRepository and String and passes them, with the emitted Response, to ProfileRepository.Q.
 */
package app.dispatch;

import android.widget.VideoView;

import app.api.ApiCallback;
import com.mivero.domainv2.repositories.ProfileRepository;
import retrofit2.Response;
import io.reactivex.functions.Consumer;

import java.io.UnsupportedEncodingException;
import java.util.Objects;

public final class VideoFullscreenCallback implements Consumer, co.r_2.a_2 {
    public final Object controller;
    public final Object videoView;
    public final Object state;

    public VideoFullscreenCallback(Object controller, Object videoView, Object state) {
        this.controller = controller;
        this.videoView = videoView;
        this.state = state;
    }

    @Override public void a(co.r_2 controllerView, long control, long position, int fullscreen, boolean fullscreenMode, co.r_2.b_2 landscapeOverride) {
        co.v_2 videoController = (co.v_2) controller;
        VideoView videoView = (VideoView) this.videoView;
        co.v_2.d_2 state = (co.v_2.d_2) this.state;
        int i = co.v_2.M;
        // Throws NullPointerException here if the first field is null, before the forwarding call
        // runs.
        Objects.requireNonNull(videoController);
        // The third argument is true only when landscapeOverride is the MIN constant.
        videoController.a(videoView, state, landscapeOverride == co.r_2.b_2.MIN);
    }

    @Override public void accept(Object emitter) throws UnsupportedEncodingException {
        ProfileRepository.Q((ApiCallback) controller, (ProfileRepository) videoView, (String) state, (Response) emitter);
    }
}
