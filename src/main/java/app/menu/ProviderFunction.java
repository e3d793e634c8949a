/*
 * No-argument function that returns a new LoadingDialogFragment on every call, so no two callers
 * share an instance.
 */
package app.menu;

import app.checkin.ui.LoadingDialogFragment;

import kotlin.jvm.functions.Function0;

public final class ProviderFunction implements Function0 {

	@Override
	public final Object invoke() {
		return new LoadingDialogFragment();
	}
}
