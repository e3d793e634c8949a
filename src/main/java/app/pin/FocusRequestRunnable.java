package app.pin;

import app.databinding.ChangePinBinding;

/**
 * Moves focus to the first field when run; the binding must still be live then.
 */
public final class FocusRequestRunnable implements Runnable {
	public final ChangePinBinding binding;

	public FocusRequestRunnable(ChangePinBinding binding) {
		this.binding = binding;
	}

	@Override
	public final void run() {
		this.binding.pinField1.requestFocus();
	}
}
