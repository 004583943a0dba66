/*
 * Hands out, through the untyped Provider interface, a fresh BookReaderAudioImpl created as an
 * inner object of the stored BookReaderAudioInjector on every get() call.
 */
package app.di;

import javax.inject.Provider;

public class BookReaderAudioProvider implements Provider<Object> {
  public final AppComponent.BookReaderAudioInjector bookReaderAudioInjector;

  public BookReaderAudioProvider(AppComponent.BookReaderAudioInjector bookReaderAudioInjector) {
    this.bookReaderAudioInjector=bookReaderAudioInjector;
  }

  @Override
  public Object get() {
    return  bookReaderAudioInjector.new BookReaderAudioImpl();
  }
}
