/*
 * Keeps only appModule from its three constructor arguments; view starts as null and stays public
 * and mutable.
 */
package app.di2;

import android.view.View;

public final class ViewBinder {

  public final SingletonComponentImpl appModule;

  public View view;

  public ViewBinder(SingletonComponentImpl appModule, RetainedComponent singletonModule,
      AppComponent appComponent) {
    this.appModule = appModule;
  }
}
