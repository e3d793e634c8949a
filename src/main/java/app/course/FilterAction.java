/*
 * Callback that applies the filter string captured at construction to its ProgramDetailFragment
 * each time it is invoked, returning Unit.
 */
package app.course;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FilterAction implements Function0 {
    public final ProgramDetailFragment owner;
    /**
     * Passed to applyFilter exactly as stored.
     */
    public final String filter;

    public FilterAction(ProgramDetailFragment owner, String filter) {
        this.owner = owner;
        this.filter = filter;
    }

    @Override
    public Object invoke() {
        owner.applyFilter(filter);
        return Unit.INSTANCE;
    }
}
