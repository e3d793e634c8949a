/*
 * Declares one callback that receives a TicketSummaryFragment.
 */
package app.program;

public interface ResultListener {
    void onResultReady(TicketSummaryFragment f);
}
