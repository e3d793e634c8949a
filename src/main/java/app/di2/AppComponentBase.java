/*
 * Base of the activity-level component: it implements Hilt's activity entry points and the
 * activity injector interfaces, and answers them through four abstract methods a subclass
 * supplies. The ViewModel factory and component() come from buildFeatureFlags and
 * createScreenComponent. The fragment and view builders wrap a ScreenComponent or a ViewBinder,
 * check their one required input, and then build from that object's fields. Activity injection
 * runs through final overrides into the abstract injectors.
 */
package app.di2;

import android.view.View;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.Preconditions;
import id_.norrilor.android.feature.devotion.DevotionDetailActivity;

/**
 * The activity component's base: the entry points Hilt's fragment, view and ViewModel managers
 * look it up by. The fragment and view builders fill the holders the component creates.
 */
public abstract class AppComponentBase implements GeneratedComponent, ActivityComponent,
    DefaultViewModelFactories.ActivityEntryPoint,
    FragmentComponentManager.FragmentComponentBuilderEntryPoint,
    ViewComponentManager.ViewComponentBuilderEntryPoint,
    app.hilt.FragmentComponentManager.FragmentComponentEntryPoint,
    app.activity.ActivityComponent,
    app.base.AuthActivity_GeneratedInjector,
    app.checkin.ui.WebViewActivityInjector,
    app.course.list.CourseActivity_GeneratedInjector,
    app.devotion.BaseMarkdownFragment,
    app.devotion.DevotionDetailComponent,
    app.events.ui.EventActivity_GeneratedInjector,
    app.feature.api.BaseMarkdownFragment,
    app.home.BaseMarkdownFragment,
    app.injection.ActivityEntryPoint,
    app.login.LoginActivity_GeneratedInjector,
    app.ministry.AlbumBindingListener,
    app.ministry.ui.AddPrayerPraiseActivity_GeneratedInjector,
    app.onboarding.InjectableActivityComponent,
    app.onboarding.InstallerComponent,
    app.pin.NPPlusActivity_GeneratedInjector,
    app.prayer.ui.PageViewModel,
    app.profile.ui.PageViewModel,
    app.profile2.FamilyUserAddAdapter,
    app.profile2.PlayerFragment,
    app.program.RangeRepository,
    app.resources.player.ResourcesActivity_GeneratedInjector,
    app.scan.ScanComponent,
    app.signup.ChildSelectAdapter,
    app.signup2.ActionListener,
    support.ActivityComponent,
    ui.password.handlers.ChangePasswordActivity_GeneratedInjector {

  /**
   * Supplies the ViewModel factory that getHiltInternalFactoryFactory returns on every call.
   */
  public abstract DefaultViewModelFactories.InternalFactoryFactory buildFeatureFlags();

  public abstract void injectDevotionDetail(DevotionDetailActivity devotionDetailActivity);

  /**
   * Source of the object the view builder stores its view in and builds from.
   */
  public abstract ViewBinder createViewBinder();

  public abstract ScreenComponent createScreenComponent();

  /**
   * Calls buildFeatureFlags again on each call; the factory is shared across calls only if that
   * method returns the same object.
   */
  @Override
  public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    return buildFeatureFlags();
  }

  /**
   * Each call runs createScreenComponent again rather than reusing an earlier result.
   */
  @Override
  public final ScreenComponent component() {
    return createScreenComponent();
  }

  @Override
  public final FragmentComponentBuilder fragmentComponentBuilder() {
    // The screen component is created once for each builder, before any fragment is set, and every
    // build of this builder draws from that same object.
    final ScreenComponent screen = createScreenComponent();
    return new FragmentComponentBuilder() {
      private Fragment fragment;

      @Override
      public FragmentComponentBuilder fragment(Fragment fragment) {
        // A null fragment throws here, so build's check fails only when fragment was never called.
        this.fragment = Preconditions.checkNotNull(fragment);
        return this;
      }

      @Override
      public FragmentComponent build() {
        Preconditions.checkBuilderRequirement(fragment, Fragment.class);
        // Built from the captured screen component's appModule, singletonModule and appComponent.
        return new MembersInjectorImpl(screen.appModule, screen.singletonModule, screen.appComponent);
      }
    };
  }

  @Override
  public final ViewComponentBuilder viewComponentBuilder() {
    // The builder below writes its view into this binder's public view field, so the binder
    // carries the builder's state.
    final ViewBinder binder = createViewBinder();
    return new ViewComponentBuilder() {
      @Override
      public ViewComponentBuilder view(View view) {
        // A null view throws here; a non-null one is stored on the binder and checked again in
        // build.
        binder.view = Preconditions.checkNotNull(view);
        return this;
      }

      @Override
      public ViewComponent build() {
        Preconditions.checkBuilderRequirement(binder.view, View.class);
        // Built from the binder's appModule once its view has been set; build throws if view was
        // never called.
        return new ViewInjector(binder.appModule);
      }
    };
  }

  // The injectors the activities' Hilt bases cast the component to.

  @Override
  public final void inject(id_.norrilor.android.feature.devotion.DevotionDetailActivity screen) {
    // Final, so activity injection for this screen is changed in injectDevotionDetail, never here.
    injectDevotionDetail(screen);
  }

  /** ChangePasswordActivity has no injected fields. */
  @Override
  public final void injectChangePasswordActivity(id_.norrilor.android.feature.profile.password.ChangePasswordActivity activity) {
  }
}
