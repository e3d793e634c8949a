package app.di2;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class RetainedComponent extends SingletonComponentBase {

  public final RetainedComponent component = this;

  public final SingletonComponentImpl appModule;
  public final Provider<ActivityRetainedLifecycle> engineProvider;

  public RetainedComponent(SingletonComponentImpl appModule) {
    this.appModule = appModule;

    // The provider is built once, in the constructor. provideEngine only calls its get.
    engineProvider =
        DoubleCheck.provider(new EngineProvider<>());
  }

  @Override
  public final ActivityRetainedLifecycle provideEngine() {
    return engineProvider.get();
  }

  @Override
  public final NavigatorImpl provideNavigator() {
    // Returns a new NavigatorImpl on every call.
    return new NavigatorImpl(appModule, component);
  }

  public static final class EngineProvider<T> implements Provider<T> {

    @Override
    public final T get() {
      // Constructs a new RetainedLifecycleImpl on each call. The cast to T is unchecked, so a mismatched T fails
      // at the caller instead of here.
      return (T) new RetainedLifecycleImpl();
    }
  }
}
