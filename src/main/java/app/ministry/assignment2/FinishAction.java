/*
 * Callback that finishes the activity hosting the given SeatSelectionFragment and returns Unit;
 * the fragment must be attached, because requireActivity throws otherwise.
 */
package app.ministry.assignment2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FinishAction implements Function0 {
    public final SeatSelectionFragment owner;

    public FinishAction(SeatSelectionFragment seatSelectionFragment) {
        this.owner = seatSelectionFragment;
    }

    @Override
    public final Object invoke() {
        this.owner.requireActivity().finish();
        return Unit.INSTANCE;
    }
}
