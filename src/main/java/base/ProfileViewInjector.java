package base;

import app.norrilor.android.feature.smallgroup.SmallGroupProfileCompoundView;

/**
 * Injector the generated view component implements for this view; the members it injects.
 */
public interface ProfileViewInjector {
  void inject(SmallGroupProfileCompoundView view);
}
