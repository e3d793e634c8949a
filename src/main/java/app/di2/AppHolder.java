package app.di2;

/**
 * Holds one appModule reference, fixed at construction, and nothing else.
 */
public final class AppHolder {

  public final AppComponent2 appModule;

  public AppHolder(AppComponent2 appModule) {
    this.appModule = appModule;
  }
}
