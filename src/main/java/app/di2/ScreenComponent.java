package app.di2;

/**
 * Holds both modules and the AppComponent that created it. All three are final.
 */
public final class ScreenComponent {

  public final AppComponent2 appModule;

  public final RetainedComponent singletonModule;
  public final AppComponent appComponent;

  public ScreenComponent(AppComponent2 appModule, RetainedComponent singletonModule,
      AppComponent appComponent) {
    this.appModule = appModule;
    this.singletonModule = singletonModule;
    this.appComponent = appComponent;
  }
}
