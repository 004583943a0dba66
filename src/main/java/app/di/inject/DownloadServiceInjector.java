/*
 * Gives a DownloadService its download controller, a PagesDownloader created from the service
 * itself and the prime repository.
 */
package app.di.inject;

import com.mivero.services.DownloadService;
import app.di.AppComponent;
import app.social.action.PagesDownloader;
import dagger.android.AndroidInjector;

/**
 * Injects DownloadService for the app's injector (app.di.AppComponent): its page downloader works
 * in the service's storage.
 */
public final class DownloadServiceInjector implements AndroidInjector<DownloadService> {

    private final Bindings b;

    public DownloadServiceInjector(AppComponent component) {
        this.b = Bindings.of(component);
    }

    @Override
    public void inject(DownloadService instance) {
        // The service instance is the first argument, so each downloader is bound to the service
        // it was injected into; a new one replaces any earlier controller.
        instance.downloadController = new PagesDownloader(instance, b.primeRepository());
    }
}
