package app.coroutines;

import android.content.Context;

import module.AppModule;

/**
 * The application-context module LazyComponentHolder builds the singleton component with.
 */
public final class ActivityModule extends AppModule {

  public ActivityModule(Context application) {
    super(application);
  }
}
