/*
 * Every get() call builds a new BookReaderImpl owned by the BookReaderInjector passed to the
 * constructor; callers receive it typed as Object.
 */
package app.di;

import javax.inject.Provider;

public class BookReaderInjectorFactory implements Provider<Object> {
  public final AppComponent.BookReaderInjector bookReaderInjector;

  public BookReaderInjectorFactory(AppComponent.BookReaderInjector bookReaderInjector) {
    this.bookReaderInjector=bookReaderInjector;
  }

  @Override
  public Object get() {
    return  bookReaderInjector.new BookReaderImpl();
  }
}
