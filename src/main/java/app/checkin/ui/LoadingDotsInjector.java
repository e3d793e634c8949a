package app.checkin.ui;

import id_.norrilor.android.feature.common.LoadingDots;

/**
 * Injects members into a {@link LoadingDots} view.
 */
public interface LoadingDotsInjector {
  /**
   * The only caller shown is the two-argument constructor of InjectedLoadingDotsLayout, which
   * calls this once per view.
   */
  void inject(LoadingDots loadingDots);

  /** The name LoadingDots calls it by. */
  default void injectLoadingDots(LoadingDots loadingDots) {
    inject(loadingDots);
  }
}
