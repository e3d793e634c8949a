/*
 * Declares the inject method that HiltDialogFragment calls for a VolunteerRegistrationFragment.
 */
package ministry.ui;

public interface MinistryComponentInjector {
  void inject(VolunteerRegistrationFragment volunteerRegistrationFragment);
}
