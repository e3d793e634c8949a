/*
 * Contract with a single method that takes a TicketDetailFragment to bind.
 */
package app.ticket;

public interface HostBinder {
   void bind(TicketDetailFragment fragment);
}
