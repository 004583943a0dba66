/*
 * Injection happens in onCreate ahead of super.onCreate, so a subclass that calls super first can
 * already use its injected members.
 */
package app.base;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasServiceInjector;

/**
 * Root of the app's started services: lets the app's injector fill the members of the services it
 * has an injector for before the service is created. The services are not bound.
 */
public abstract class BaseService extends Service {

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate() {
        if (getApplication() instanceof HasServiceInjector) {
            AndroidInjector<Service> injector = ((HasServiceInjector) getApplication()).serviceInjector();
            // Services without an injector are left as they are.
            if (injector instanceof DispatchingAndroidInjector) {
                ((DispatchingAndroidInjector<Service>) injector).maybeInject(this);
            }
        }
        super.onCreate();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // A client that binds gets no IBinder, so these services are only started.
        return null;
    }
}
