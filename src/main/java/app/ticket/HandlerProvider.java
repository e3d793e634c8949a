package app.ticket;

/**
 * Injector the generated fragment component implements for this fragment; the members it injects.
 */
public interface HandlerProvider {
  void inject(CancelTicketDialogFragment fragment);
}
