/*
 * Kind 0 finishes a service bind by wrapping the binder and starting the send loop. Kind 1
 * delivers to a held listener, kind 2 returns or creates the stored app set ID, kind 3 sets an
 * analytics enabled flag, and kind 4 reports the current screen to an analytics service. Any other
 * kind passes an event to the handler held as a map entry's key. Each branch casts first and
 * second to the types it expects, so the values passed to the constructor must match the kind.
 */
package app.messaging;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import java.util.Map;
import java.util.UUID;

import analytics.AnalyticsComponent;
import analytics.AnalyticsService;
import analytics.AnalyticsSettings;
import analytics.ScreenInfo;
import analytics.ServiceConnector;
import appset.AppSetIdException;
import appset.AppSetIdStore;
import events.Event;
import events.EventHandler;
import identity.AppSetIdInfo;
import listeners.ListenerHolder;
import tasks.CompletionSource;

// Runs one of several small tasks, selected by kind.
public final class ServiceTask implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public ServiceTask(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // java.lang.Runnable
    public void run() {
        int taskKind = this.kind;

        if (taskKind == 0) {
            MessengerConnection connection = (MessengerConnection) this.first;
            IBinder iBinder = (IBinder) this.second;
            synchronized (connection) {
                // A null binder fails the connection with code 0 and leaves the state unchanged.
                if (iBinder != null) {
                    try {
                        // If wrapping the binder throws RemoteException, the method returns before
                        // state 2 is set, so no send loop is started.
                        connection.serviceMessenger = new androidx.appcompat.widget.n_2(iBinder);
                    } catch (RemoteException e) {
                        connection.fail(0, e.getMessage());
                        return;
                    }
                    // State 2 must be set before the send loop is scheduled, because that loop
                    // returns at once in any other state.
                    connection.state = 2;
                    connection.client.scheduler.execute(new MessengerTask(connection, 0));
                } else {
                    connection.fail(0, "Null service connection");
                }
            }

        } else if (taskKind == 1) {
            ListenerHolder holder = (ListenerHolder) this.first;
            ListenerHolder.Notifier notifier = (ListenerHolder.Notifier) this.second;

            Object listener = holder.listener;
            // A released (null) listener gets onListenerReleased instead of a notification.
            if (listener == null) {
                notifier.onListenerReleased();
                return;
            }
            try {
                notifier.notifyListener(listener);
            } catch (RuntimeException e) {
                notifier.onListenerReleased();
                throw e;
            }
        } else if (taskKind == 2) {
            AppSetIdStore store = (AppSetIdStore) this.first;
            CompletionSource completionSource = (CompletionSource) this.second;
            String string = AppSetIdStore.getPreferences(store.context).getString("app_set_id", null);
            long expiryTime = store.getExpiryTime();
            // A stored ID is reused only while the current time is at or before the expiry.
            // Reusing it calls updateExpiry first, and a failure there fails the event instead of
            // returning the ID.
            if (string != null && System.currentTimeMillis() <= expiryTime) {
                try {
                    AppSetIdStore.updateExpiry(store.context);
                } catch (AppSetIdException e) {
                    completionSource.event.fail(e);
                    return;
                }
                completionSource.event.complete(new AppSetIdInfo(string, 1));
                return;
            }
            // Otherwise a new random UUID replaces it. The ID, the expiry and the creation time
            // are written in that order.
            String uuid = UUID.randomUUID().toString();
            try {
                Context context = store.context;
                // commit writes synchronously and reports failure as false, which is turned into
                // an AppSetIdException that fails the event.
                if (!AppSetIdStore.getPreferences(context).edit().putString("app_set_id", uuid).commit()) {
                    String s = String.valueOf(context.getPackageName());
                    Log.e("AppSet",
                            s.length() != 0 ? "Failed to store app set ID generated for App ".concat(s)
                            : new String("Failed to store app set ID generated for App "));
                    throw new AppSetIdException("Failed to store the app set ID.");
                }
                AppSetIdStore.updateExpiry(context);
                Context storeContext = store.context;
                SharedPreferences preferences = AppSetIdStore.getPreferences(storeContext);
                long currentTimeMillis = System.currentTimeMillis();
                if (!preferences.edit().putLong("app_set_id_creation_time", currentTimeMillis).commit()) {
                    String s = String.valueOf(storeContext.getPackageName());
                    Log.e("AppSet",
                            s.length() != 0
                            ? "Failed to store app set ID creation time for App ".concat(s)
                            : new String("Failed to store app set ID creation time for App "));
                    throw new AppSetIdException("Failed to store the app set ID creation time.");
                }
            } catch (AppSetIdException e2) {
                completionSource.event.fail(e2);
                return;
            }
            // The new ID is delivered only after all three writes have succeeded.
            completionSource.event.complete(new AppSetIdInfo(uuid, 1));
        } else if (taskKind == 3) {
            AnalyticsSettings settings = (AnalyticsSettings) this.second;
            Boolean bool = (Boolean) this.first;

            settings.setEnabled(bool, true);
        } else if (taskKind != 4) {
            // Reached for any kind outside 0 through 4; the entry's key is the handler and its
            // value is not used.
            Map.Entry entry = (Map.Entry) this.first;
            Event event = (Event) this.second;
            ((EventHandler) entry.getKey()).handle(event);
        } else {
            ServiceConnector connector = (ServiceConnector) this.second;
            AnalyticsService service = connector.service;
            // With no bound service the screen is not sent, and only an error is logged.
            if (service == null) {
                connector.getLogger().error.log("Failed to send current screen to service");
                return;
            }
            try {
                Object screen = this.first;
                long id;
                String packageName;
                String className;
                String name;
                // With no ScreenInfo, id 0 and a null name and class name are sent along with the
                // package name; otherwise the screen's own fields are sent.
                if ((ScreenInfo) screen == null) {
                    id = 0L;
                    packageName = ((ServiceConnector) this.second).getContext().getPackageName();
                    name = null;
                    className = null;
                } else {
                    id = ((ScreenInfo) screen).id;
                    name = ((ScreenInfo) screen).name;
                    className = ((ScreenInfo) screen).className;
                    packageName = ((ServiceConnector) this.second).getContext().getPackageName();
                }
                // afterServiceCall runs only if setCurrentScreen did not throw; a RemoteException
                // is logged instead.
                service.setCurrentScreen(id, name, className, packageName);
                ((ServiceConnector) this.second).afterServiceCall();
            } catch (RemoteException e3) {
                ((ServiceConnector) this.second).getLogger().error.logWithArg("Failed to send current screen to the service", e3);
            }
        }
    }

    /**
     * Stores the component as second, the slot from which kinds 3 and 4 read their component;
     * first keeps the other input.
     */
    public ServiceTask(AnalyticsComponent component, Object first, int kind) {
        this.kind = kind;
        this.second = component;
        this.first = first;
    }
}
