package core;

import androidx.appcompat.app.AppCompatActivity;

import app.navigation.ScreenNavigator;

/**
 * Root of the app's AppCompat screens: holds the screen navigator that subclasses and their
 * callbacks open other screens through.
 */
public abstract class CoreActivity extends AppCompatActivity {
    public ScreenNavigator navigator = new ScreenNavigator();
}
