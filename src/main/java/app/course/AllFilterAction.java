/*
 * Callback that, when invoked, asks its ProgramDetailFragment to apply the fixed "All" filter and
 * returns Unit.
 */
package app.course;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AllFilterAction implements Function0 {
    public final ProgramDetailFragment owner;

    public AllFilterAction(ProgramDetailFragment owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        owner.applyFilter("All");
        return Unit.INSTANCE;
    }
}
