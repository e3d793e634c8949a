package app.di2;

import android.view.View;

public final class ViewBinder {

  public final AppComponent2 appModule;

  /**
   * view starts null, and nothing in this class assigns it.
   */
  public View view;

  public ViewBinder(AppComponent2 appModule, RetainedComponent singletonModule,
      AppComponent appComponent) {
    this.appModule = appModule;
  }
}
