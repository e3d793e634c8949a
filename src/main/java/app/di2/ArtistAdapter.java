/*
 * Collects the service a service component is for and, once one has been set, builds an
 * EmptyBinding. The same object is also the ServiceComponent that ComponentBase hands out.
 */
package app.di2;

import android.app.Service;

import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.internal.Preconditions;

/**
 * Builds the service component for one service.
 */
public final class ArtistAdapter implements ServiceComponentBuilder, ServiceComponent {

  public final SingletonComponentImpl appModule;
  public Service service;

  public ArtistAdapter(SingletonComponentImpl appModule) {
    this.appModule = appModule;
  }

  @Override
  public ArtistAdapter service(Service service) {
    this.service = Preconditions.checkNotNull(service);
    return this;
  }

  @Override
  public EmptyBinding build() {
    // Throws unless service was called first; service itself already rejects null.
    Preconditions.checkBuilderRequirement(service, Service.class);
    return new EmptyBinding();
  }
}
