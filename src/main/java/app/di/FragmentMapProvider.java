/*
 * Supplies FragmentMapImpl objects through the untyped Provider interface; each get() call makes a
 * new one as an inner instance of the FragmentProviderComponent given at construction.
 */
package app.di;

import javax.inject.Provider;

public class FragmentMapProvider implements Provider<Object> {
  public final AppComponent.FragmentProviderComponent fragmentProviderComponent;

  public FragmentMapProvider(AppComponent.FragmentProviderComponent fragmentProviderComponent) {
    this.fragmentProviderComponent=fragmentProviderComponent;
  }

  @Override
  public Object get() {
    return  fragmentProviderComponent.new FragmentMapImpl();
  }
}
