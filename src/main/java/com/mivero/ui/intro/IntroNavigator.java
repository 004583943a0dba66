/*
 * Hands the finishing intro activity to its appComponent, which opens the main screen with the
 * back stack cleared.
 */
package com.mivero.ui.intro;

/**
 * Where the app goes once the intro is done: the main screen, in a fresh task.
 */
public final class IntroNavigator {

    private IntroNavigator() {
    }

    public static void navigateNext(IntroActivity activity) {
        activity.appComponent.openMainCleared(activity);
    }
}
