package shared;

import id_.norrilor.android.util.MinistryProfileCompoundView;

/**
 * Injector the generated view component implements for this view; the members it injects.
 */
public interface ResourceListItemComponent {
  void injectMinistryProfile(MinistryProfileCompoundView view);
}
