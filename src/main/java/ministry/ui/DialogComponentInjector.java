/*
 * Declares one inject method that takes a MinistryPositionFragment.
 */
package ministry.ui;

public interface DialogComponentInjector {
  void inject(MinistryPositionFragment ministryPositionFragment);
}
