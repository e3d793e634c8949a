/*
 * Interface with no members; implementing it adds only the type itself.
 */
package app.ticket;

public interface TicketMarker {
}
