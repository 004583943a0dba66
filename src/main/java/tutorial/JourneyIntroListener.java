package tutorial;

import intro.IntroView;

// Shows the next add-checkin hint once the previous one is dismissed.
public class JourneyIntroListener extends ShowNextTutorialListener {
    public JourneyIntroListener(IntroView.Builder next) {
        super(next);
    }
}
