/*
 * Home screen variants; with no SerializedName, Gson uses each constant's name.
 */
package app.model.types;

public enum HomePage {
    PRIME_HOME, WPT_HOME, MAIN_HOME, IMMIGRATION_GUIDE_HOME
}
