/*
 * Callback that receives the CancelTicketDialogFragment it should act on.
 */
package app.ticket;

public interface ItemHandler {
    void handleItem(CancelTicketDialogFragment fragment);
}
