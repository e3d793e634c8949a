/*
 * Holds a single SingletonComponentImpl reference, fixed at construction.
 */
package app.di2;

public final class AppHolder {

  public final SingletonComponentImpl appModule;

  public AppHolder(SingletonComponentImpl appModule) {
    this.appModule = appModule;
  }
}
