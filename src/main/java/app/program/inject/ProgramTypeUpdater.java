/*
 * Click action that selects a program type on the summary fragment's view model and starts loading
 * that type's detail. It stores the type, publishes a Loading state, then launches
 * LoadDetailContinuation in the view model's scope with the type's id.
 */
package app.program.inject;

import app.coroutines.CoroutineBuilders;

import androidx.lifecycle.ViewModelKt;

import id_.norrilor.android.data.model.ProgramHybridType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.menu.Resource2;

public final class ProgramTypeUpdater implements Function0 {
    public final TicketPaymentSummaryFragment fragment;
    public final ProgramHybridType type;

    public ProgramTypeUpdater(TicketPaymentSummaryFragment ticketPaymentSummaryFragment, ProgramHybridType programHybridType) {
        this.fragment = ticketPaymentSummaryFragment;
        this.type = programHybridType;
    }

    /** The same action, under the name the profile screen's click listener runs it by. */
    public final Object update() {
        return invoke();
    }

    @Override
    public final Object invoke() {
        TicketPaymentSummaryFragment ticketPaymentSummaryFragment = this.fragment;
        ProgramHybridType type = this.type;
        ticketPaymentSummaryFragment.getViewModel().selectedType = type;
        TicketPaymentSummaryViewModel viewModel = ticketPaymentSummaryFragment.getViewModel();
        int id2 = type.getId();
        // Loading is posted before the coroutine is launched, so observers of the detail see the
        // pending state before any result.
        viewModel.mutableDetail.setValue(new Resource2.Loading<>(null));
        CoroutineBuilders.launchWithContext(ViewModelKt.getViewModelScope(viewModel), null, new LoadDetailContinuation(viewModel, id2, null), 3);
        return Unit.INSTANCE;
    }
}
