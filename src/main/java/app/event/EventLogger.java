/*
 * A static, uninstantiable wrapper; each call sends only the event name, with no attributes.
 */
package app.event;

import com.yandex.metrica.YandexMetrica;

/**
 * Reports a named analytics event to AppMetrica (activated in MiveroApplication).
 */
public final class EventLogger {

    private EventLogger() {
    }

    public static void log(String event) {
        YandexMetrica.reportEvent(event);
    }
}
