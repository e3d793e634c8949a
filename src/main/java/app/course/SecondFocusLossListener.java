/*
 * Focus listener that passes the free-text challenge input's current text to the challenge view's
 * input callback whenever the field loses focus.
 */
package app.course;

import app.databinding.ChallengeFreeTextBinding;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class SecondFocusLossListener implements View.OnFocusChangeListener {
	public final ChallengeFreeTextBinding binding;
	public final ReviewInputView callbacks;

	public SecondFocusLossListener(ChallengeFreeTextBinding binding, ReviewInputView freeTextChallengeView) {
		super();
		this.binding = binding;
		this.callbacks = freeTextChallengeView;
	}

	@Override
	public final void onFocusChange(View view, boolean hasFocus) {
		// Gaining focus is ignored. The callback is looked up per event, so a missing one simply
		// skips submission.
		if (!hasFocus) {
			final String text = String.valueOf(this.binding.inputField.getText());
			final Function1 listener = this.callbacks.getInputFunc();
			if (listener != null) {
				listener.invoke(text);
			}
		}
	}
}
