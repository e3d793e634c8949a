/*
 * Base of the singleton component: it implements Hilt's singleton entry points and the fragment
 * flag query, and answers each through one of four abstract methods a subclass supplies.
 * Retained-component building goes to workConfiguration, service building to
 * createServiceComponent. Both flag queries return emptyCollection.
 */
package app.di2;

import com.google.common.collect.ImmutableSet;

import java.util.Set;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import flags.FragmentFlagsProvider;
import id_.norrilor.android.feature.app.MainApplication;

/**
 * The singleton component's base: the entry points Hilt's managers look the component up by,
 * each answered by the generated method that builds it.
 */
public abstract class ComponentBase implements GeneratedComponent, SingletonComponent,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
    ServiceComponentManager.ServiceComponentBuilderEntryPoint,
    FragmentGetContextFix.FragmentGetContextFixEntryPoint, FragmentFlagsProvider,
    app.hilt.ServiceComponentManager.ServiceComponentEntryPoint {

  public abstract void injectApplication(MainApplication application);

  public abstract BaseMarkdownFragment workConfiguration();

  public abstract ImmutableSet<Boolean> emptyCollection();

  public abstract ArtistAdapter createServiceComponent();

  /**
   * Hands out whatever workConfiguration returns; that builder then needs a SavedStateHandleHolder
   * before it can build.
   */
  @Override
  public final ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return workConfiguration();
  }

  @Override
  public final ServiceComponentBuilder serviceComponentBuilder() {
    return createServiceComponent();
  }

  /**
   * Uses the same factory as serviceComponentBuilder, because ArtistAdapter implements both
   * ServiceComponentBuilder and ServiceComponent.
   */
  @Override
  public final ServiceComponent serviceComponent() {
    return createServiceComponent();
  }

  /**
   * Both this and getFlags return emptyCollection, so the two flag queries always see the same
   * set.
   */
  @Override
  public final Set<Boolean> getDisableFragmentGetContextFix() {
    return emptyCollection();
  }

  @Override
  public final ImmutableSet<Boolean> getFlags() {
    return emptyCollection();
  }
}
