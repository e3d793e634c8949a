/*
 * Factory function that returns a new FilterDialogFragment on every call.
 */
package app.files.vm;

import app.eventfilter.FilterDialogFragment;

import kotlin.jvm.functions.Function0;

public final class NewInstanceFactory implements Function0 {

	public Object invoke() {
		return new FilterDialogFragment();
	}
}
