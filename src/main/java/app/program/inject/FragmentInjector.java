/*
 * Component contract that injects the dependencies of a TicketPaymentSummaryFragment.
 */
package app.program.inject;

public interface FragmentInjector {
    void inject(TicketPaymentSummaryFragment fragment);
}
