/*
 * Marker view for the audio page that adds nothing to ResponseCallback.
 */
package prime.journey;

import app.network.callback.ResponseCallback;

public interface JourneyAudioView extends ResponseCallback {


}
