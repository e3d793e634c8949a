/*
 * Injection entry point that HiltBottomSheetFragment casts its component to when injecting
 * TicketConfirmationDialog.
 */
package app.ticket;

public interface FragmentInjector {
  void injectFragment(TicketConfirmationDialog fragment);
}
