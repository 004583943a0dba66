package tutorial;

import intro.IntroView;

// Shows the next add-checkin hint once the previous one is dismissed.
public class ListPlaceIntroListener extends ShowNextTutorialListener {
    public ListPlaceIntroListener(IntroView.Builder next) {
        super(next);
    }
}
