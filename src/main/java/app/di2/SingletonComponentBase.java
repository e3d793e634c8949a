/*
 * Hilt's activity managers reach this component through the entry-point interfaces; each final
 * override only forwards to an abstract provider that a subclass implements.
 */
package app.di2;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The activity-retained component's base: the entry points Hilt's activity managers look it up
 * by, answered by the generated methods.
 */
public abstract class SingletonComponentBase implements GeneratedComponent,
    ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {

  public abstract ActivityRetainedLifecycle provideEngine();

  /**
   * Its result is the ActivityComponentBuilder callers receive, so they must set activity() on it
   * before build().
   */
  public abstract NavigatorImpl provideNavigator();

  @Override
  public final ActivityComponentBuilder activityComponentBuilder() {
    return provideNavigator();
  }

  @Override
  public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
    // Whatever provideEngine returns is passed through unchanged.
    return provideEngine();
  }
}
