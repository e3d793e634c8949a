/*
 * Declares the inject method that HiltMinistryFragment calls for a MinistryVolunteerFragment.
 */
package ministry.ui;

public interface FragmentComponentInjector {
  void inject(MinistryVolunteerFragment ministryVolunteerFragment);
}
