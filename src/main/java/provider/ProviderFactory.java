package provider;

import app.di2.AppComponent2;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

/**
 * Creates the singleton component's scoped providers: the object for an id is built once, on the
 * first get, by AppComponent2.ServiceFactory, and kept.
 */
public final class ProviderFactory {

  private ProviderFactory() {
  }

  public static <T> Provider<T> create(AppComponent2 component, int id) {
    return DoubleCheck.provider(new AppComponent2.ServiceFactory<T>(component, id));
  }
}
