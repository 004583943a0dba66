/*
 * Mutable settings holder whose theme carries a single integer mode.
 */
package config;

/** Settings of the photo picker screens; theme.mode 0 is the light theme (dark labels). */
public class AppConfig {
    public Theme theme = new Theme();

    public static class Theme {
        public int mode;
    }
}
