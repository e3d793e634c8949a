package provider;

import app.di2.SingletonComponentImpl;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

/**
 * Creates the singleton component's scoped providers: the object for an id is built once, on the
 * first get, by SingletonComponentImpl.ServiceFactory, and kept.
 */
public final class ProviderFactory {

  private ProviderFactory() {
  }

  public static <T> Provider<T> create(SingletonComponentImpl component, int id) {
    return DoubleCheck.provider(new SingletonComponentImpl.ServiceFactory<T>(component, id));
  }
}
