/*
 * Builder handed to each activity: activity() stores the activity after a null check, and build()
 * checks it was set before making an AppComponent from the two parent components; the activity
 * itself is not passed on.
 */
package app.di2;

import android.app.Activity;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.internal.Preconditions;

/**
 * Builds the activity component for one activity.
 */
public final class NavigatorImpl implements ActivityComponentBuilder {

  public final SingletonComponentImpl appModule;
  public final RetainedComponent singletonModule;
  public Activity activity;

  public NavigatorImpl(SingletonComponentImpl appModule, RetainedComponent singletonModule) {
    this.appModule = appModule;
    this.singletonModule = singletonModule;
  }

  @Override
  public NavigatorImpl activity(Activity activity) {
    this.activity = Preconditions.checkNotNull(activity);
    return this;
  }

  @Override
  public AppComponent build() {
    // Throws if activity() was never called, so callers must call activity() before build().
    Preconditions.checkBuilderRequirement(activity, Activity.class);
    return new AppComponent(appModule, singletonModule);
  }
}
