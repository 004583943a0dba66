/*
 * Static wrapper that forwards an event name to YandexMetrica.reportEvent. It holds no state and
 * cannot be instantiated.
 */
package analytics;

import com.yandex.metrica.YandexMetrica;

/** Reports a named user event to the app's analytics (AppMetrica, activated by the application). */
public final class EventTracker {
    private EventTracker() {
    }

    public static void trackEvent(String eventName) {
        YandexMetrica.reportEvent(eventName);
    }
}
