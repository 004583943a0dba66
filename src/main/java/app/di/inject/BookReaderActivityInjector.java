/*
 * Gives the book reader screen a BookReaderDependencies object built on a new prime repository
 * from the shared Bindings.
 */
package app.di.inject;

import app.prime2.BookReaderDependencies;
import com.mivero.ui.prime.reader.BookReaderActivity;
import app.di.AppComponent;
import dagger.android.AndroidInjector;

/**
 * Injects BookReaderActivity for the app's injector (app.di.AppComponent).
 */
public final class BookReaderActivityInjector implements AndroidInjector<BookReaderActivity> {

    private final Bindings b;

    public BookReaderActivityInjector(AppComponent component) {
        this.b = Bindings.of(component);
    }

    @Override
    public void inject(BookReaderActivity instance) {
        // The prime repository reads pages and prime data through DAOs of the once-opened
        // database.
        instance.presenter = new BookReaderDependencies(b.primeRepository());
    }
}
