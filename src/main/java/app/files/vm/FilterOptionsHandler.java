/*
 * Callback that passes three FilterOption values to the filter fragment's view model, then asks
 * that view model to fetch the next results.
 */
package app.files.vm;

import id_.norrilor.android.data.model.FilterOption;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class FilterOptionsHandler implements Function3 {

	public Object invoke(Object triplet1, Object triplet2, Object triplet3) {

		// Each cast throws ClassCastException if its argument is not a FilterOption. The arguments
		// reach updateFilter in the same order they arrive.
		FilterOption _asLead = (FilterOption) triplet1;
		FilterOption _priority = (FilterOption) triplet2;
		FilterOption _joiningDate = (FilterOption) triplet3;

		filterFragment.getViewModel().updateFilter(_asLead, _priority, _joiningDate);
		// Runs only after updateFilter has received the new options.
		filterFragment.getViewModel().fetchNextGens();

		return Unit.INSTANCE;
	}

	public final FilterFragment filterFragment;

	/*
	 * Constructor
	 */
	public FilterOptionsHandler(FilterFragment activity) {
		this.filterFragment = activity;
	}
}
