/*
 * Instances carry no fields, so any one instance serves exactly as well as another.
 */
package app.di2;

/**
 * The application module of the app's injector (app.di.AppComponent). It holds no state: the
 * providers of this package receive it only to tie their bindings to the module.
 */
public final class AppModule {

    public AppModule() {
    }
}
