/*
 * Holds the journey repository and the page view that JourneyPageCallback casts to its fragment on
 * success.
 */
package prime.journey;

import com.mivero.domainv2.repositories.JourneyRepository;

import app.media2.DeviceUtils;

public class JourneyPageController  {

    public JourneyPageView view;
    public final JourneyRepository journeyRepository;

    public JourneyPageController(DeviceUtils deviceUtils, JourneyRepository journeyRepository) {
        this.journeyRepository = journeyRepository;
    }


}
