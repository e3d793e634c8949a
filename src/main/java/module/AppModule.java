package module;

import android.content.Context;

/**
 * The module the singleton component is built with: it carries the application, which the
 * component hands out as its Context.
 */
public abstract class AppModule {

  public final Context application;

  protected AppModule(Context application) {
    this.application = application;
  }
}
