/*
 * Holds the three references that AppComponent.createScreenComponent passes in; it has no methods,
 * so callers read its fields directly.
 */
package app.di2;

public final class ScreenComponent {

  public final SingletonComponentImpl appModule;

  public final RetainedComponent singletonModule;
  public final AppComponent appComponent;

  public ScreenComponent(SingletonComponentImpl appModule, RetainedComponent singletonModule,
      AppComponent appComponent) {
    this.appModule = appModule;
    this.singletonModule = singletonModule;
    this.appComponent = appComponent;
  }
}
