package app.di2;

public final class RetainedComponent extends SingletonComponentBase {

  public final RetainedComponent component = this;

  public final AppComponent2 appModule;
  public final C7.d_2<u7.a_2> engineProvider;

  public RetainedComponent(AppComponent2 appModule) {
    this.appModule = appModule;

    // The provider is built once, in the constructor. provideEngine only calls its get.
    engineProvider =
        C7.a_2.a(new EngineProvider<>());
  }

  @Override
  public final u7.a_2 provideEngine() {
    return engineProvider.get();
  }

  @Override
  public final NavigatorImpl provideNavigator() {
    // Returns a new NavigatorImpl on every call.
    return new NavigatorImpl(appModule, component);
  }

  public static final class EngineProvider<T> implements C7.d_2<T> {

    @Override
    public final T get() {
      // Constructs a new x7.e_2 on each call. The cast to T is unchecked, so a mismatched T fails
      // at the caller instead of here.
      return (T) new x7.e_2();
    }
  }
}
