/*
 * Kotlin no-argument callback that applies a fixed category index to a SearchFragment's filter
 * when invoked; the index is captured at construction, so each callback keeps its own value.
 */
package app.resources4;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FragmentIndexAction implements Function0 {

    public final SearchFragment fragment;
    public final int index;

    public FragmentIndexAction(SearchFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        fragment.filterByCategory(index);
        return Unit.INSTANCE;
    }
}
