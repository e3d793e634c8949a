/*
 * Collects the SavedStateHandleHolder an activity-retained component needs and then builds a
 * RetainedComponent from the shared appModule. The holder must be set before build, and a null
 * holder is rejected when it is set.
 */
package app.di2;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.internal.Preconditions;

/**
 * Builds the activity-retained component for one activity's retained scope.
 */
public final class BaseMarkdownFragment implements ActivityRetainedComponentBuilder {

  public final SingletonComponentImpl appModule;
  public SavedStateHandleHolder savedStateHandleHolder;

  public BaseMarkdownFragment(SingletonComponentImpl appModule) {
    this.appModule = appModule;
  }

  @Override
  public BaseMarkdownFragment savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
    this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
    return this;
  }

  @Override
  public RetainedComponent build() {
    // Throws if savedStateHandleHolder was never called; the RetainedComponent is then made from
    // appModule alone.
    Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
    return new RetainedComponent(appModule);
  }
}
