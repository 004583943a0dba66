/*
 * Holds the journey repository and the audio page view that JourneyAudioCallback casts to its
 * fragment on success.
 */
package prime.journey;

import com.mivero.domainv2.repositories.JourneyRepository;

import app.media2.DeviceUtils;

public class JourneyAudioController {

    public JourneyAudioView view;
    public final JourneyRepository journeyRepository;

    public JourneyAudioController(DeviceUtils deviceUtils, JourneyRepository journeyRepository) {
        this.journeyRepository = journeyRepository;
    }


}
