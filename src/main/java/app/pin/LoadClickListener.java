/*
 * Starts a LoadPinResultCoroutine in the PinViewModel2's viewModelScope on each click, so the work
 * ends if that view model is cleared; repeated clicks start separate coroutines.
 */
package app.pin;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

public final class LoadClickListener implements View.OnClickListener {
	public final PinFragment owner;

	public LoadClickListener(PinFragment owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(View view) {
		final PinFragment pinFragment = this.owner;
		PinViewModel2 pinViewModel2 = (PinViewModel2) pinFragment.getViewModel();
		app.coroutines.CoroutineBuilders.launch(ViewModelKt.getViewModelScope(pinViewModel2), null, new LoadPinResultCoroutine(pinViewModel2, null), 3);
	}
}
