/*
 * Taps each language button on the language screen and checks that the choice is stored in both
 * the default preferences locale key and the app's settings. It also checks that the intro is
 * restarted as a new, cleared task.
 */
package com.mivero.ui.intro;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.mivero.R;
import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.entities.enums.LangMode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import testing.Tap;

/** Choosing the language (nothing in the app opens this screen but the older Navigator.toSelectLanguage). */
@RunWith(RobolectricTestRunner.class)
public class SelectLanguageActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void choiceIsSavedAndTheIntroRestarts() {
        SelectLanguageActivity a = Robolectric.buildActivity(SelectLanguageActivity.class).setup().get();
        Tap.on(a.findViewById(R.id.btn_fa));
        assertEquals("fa", PreferenceManager.getDefaultSharedPreferences(app).getString("locale", null));
        assertEquals(LangMode.PERSIAN, new SharedPrefsRepository(app).getSetting().getLang());
        Intent intro = shadowOf(app).getNextStartedActivity();
        assertEquals(IntroActivity.class.getName(), intro.getComponent().getClassName());
        // The flags are compared as a whole, so any extra flag on the intent fails the test.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, intro.getFlags());

        // The main looper runs the first tap's posted work before the English tap, which must
        // restart the intro again.
        shadowOf(Looper.getMainLooper()).idle();
        Tap.on(a.findViewById(R.id.btn_en));
        assertEquals(LangMode.ENGLISH, new SharedPrefsRepository(app).getSetting().getLang());
        assertEquals(IntroActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        shadowOf(Looper.getMainLooper()).idle();
    }
}
