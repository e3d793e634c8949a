/*
 * Declares the inject method that HiltBaseFragment calls for a DescriptionFragment.
 */
package ministry.ui;

public interface ComponentInjector {
  void inject(DescriptionFragment descriptionFragment);
}
