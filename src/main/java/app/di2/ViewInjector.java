/*
 * Fills the markwon field of custom and compound views from appModule.markwon, with one provider
 * call per method call. It implements many per-view interfaces, so each view type reaches it
 * through its own interface method, whatever that method is named. Overloads that share a name,
 * such as onResult and inject, are picked at compile time by the argument's declared type. Methods
 * keep no state besides appModule, so calling one twice just overwrites the view's field. The two
 * challenge-view methods assign nothing.
 */
package app.di2;

import app.smallgroup2.CacheOwner2;

import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.internal.GeneratedComponent;

import injection.ProbationCardListener;
import injection.RequestCardListener;
import app.checkin.ui.LoadingDotsInjector;
import app.course.ChangeListener;
import app.resources.player.ChoiceChallengeView;
import app.ministry.FreeTextChallengeView;
import app.course.MarkdownViewC;
import app.course.ContentRowView;
import app.course.MarkdownView;
import app.course.ProgramItemView;
import app.course.ResultCallback;
import app.course.ResultListener;
import app.course.ReviewInputView;
import app.course.SelectionListener;
import app.feature.api.BelowProfileCallback;
import app.feature.api.ProfileCompoundCallback;
import app.feature.api.ProfileCompoundInjector;
import app.menu.MarriageItemView;
import app.menu.MinistryProfileHandler;
import app.menu.ProfileCallback;
import app.nextgen.ui.NextGenCallback;
import app.smallgroup4.SmallGroupCompoundCallback;
import app.smallgroup4.SmallGroupCompoundViewInjector;
import id_.norrilor.android.feature.common.LoadingDots;
import id_.norrilor.android.feature.nextgen.NextGenBelowProfileCompoundView;
import id_.norrilor.android.feature.nextgen.NextGenProfileCompoundView;
import app.norrilor.android.feature.smallgroup.SmallGroupProfileCompoundView;
import id.norrilor.android.feature.smallgroup.facil.SmallGroupBelowProfileCompoundView;
import id_.norrilor.android.util.MinistryProfileCompoundView;

public final class ViewInjector implements GeneratedComponent, ViewComponent, LoadingDotsInjector, ResultListener,
    SelectionListener, ChangeListener,
    ResultCallback, BelowProfileCallback, ProfileCompoundInjector, ProfileCompoundCallback,
    NextGenCallback, CacheOwner2,
    SmallGroupCompoundViewInjector, SmallGroupCompoundCallback, ProbationCardListener,
    RequestCardListener, ProfileCallback,
    MinistryProfileHandler, MarkdownViewC, base.ProfileViewInjector,
    shared.ResourceListItemComponent, app.nextgen.ui.AlbumViewModel {

  /**
   * The only state here; every method that injects reads its markwon provider.
   */
  public final SingletonComponentImpl appModule;

  public ViewInjector(SingletonComponentImpl appModule) {
    this.appModule = appModule;
  }

  @Override
  public final void onProfileReady(MarriageItemView marriageItemView) {
    // MarriageItemView arrives through onProfileReady, and the work is the same single field write
    // as in the other methods.
    marriageItemView.markwon = appModule.markwon.get();
  }

  @Override
  public final void onProfileBound(
      NextGenProfileCompoundView nextGenProfileCompoundView) {
    nextGenProfileCompoundView.markwon = appModule.markwon.get();
  }

  @Override
  public final void inject(LoadingDots loadingDots) {
    loadingDots.markwon = appModule.markwon.get();
  }

  /**
   * Java picks among the three onResult overloads by the argument's static type, so a caller
   * holding a ContentRowView reaches this one.
   */
  @Override
  public final void onResult(ContentRowView contentRowView) {
    contentRowView.markwon = appModule.markwon.get();
  }

  /**
   * Overloads inject(LoadingDots); the argument's static type decides which one runs.
   */
  @Override
  public final void inject(
      SmallGroupProfileCompoundView smallGroupProfileCompoundView) {
    smallGroupProfileCompoundView.markwon = appModule.markwon.get();
  }

  @Override
  public final void onResult(MarkdownView markdownView) {
    markdownView.markwon = appModule.markwon.get();
  }

  @Override
  public final void onChange(ProgramItemView programItemView) {
    programItemView.markwon = appModule.markwon.get();
  }

  @Override
  public final void injectMinistryProfile(
      MinistryProfileCompoundView profileCompoundView) {
    profileCompoundView.markwon = appModule.markwon.get();
  }

  public final void injectReviewInputView(ReviewInputView reviewInputView) {
    reviewInputView.markwon = appModule.markwon.get();
  }

  @Override
  public final void injectSmallGroupBelowCompoundView(
      SmallGroupBelowProfileCompoundView smallGroupBelowProfileCompoundView) {
    smallGroupBelowProfileCompoundView.markwon = appModule.markwon.get();
  }

  @Override
  public final void onBelowProfileBound(
      NextGenBelowProfileCompoundView nextGenBelowProfileCompoundView) {
    nextGenBelowProfileCompoundView.markwon = appModule.markwon.get();
  }

  /**
   * The challenge views have no injected members.
   */
  public final void onResult(ChoiceChallengeView choiceChallengeView) {
  }

  @Override
  public final void onSelected(FreeTextChallengeView freeTextChallengeView) {
  }
}
