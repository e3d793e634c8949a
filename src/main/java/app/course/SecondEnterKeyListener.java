/*
 * Key listener that reads the free-text challenge input on an Enter press and passes the text to
 * the challenge view's input callback.
 */
package app.course;

import app.databinding.ChallengeFreeTextBinding;

import android.view.KeyEvent;
import android.view.View;

import kotlin.jvm.functions.Function1;

public final class SecondEnterKeyListener implements View.OnKeyListener {
	public final ChallengeFreeTextBinding binding;
	public final ReviewInputView callbacks;

	public SecondEnterKeyListener(ChallengeFreeTextBinding challengeFreeTextBinding, ReviewInputView freeTextChallengeView) {
		super();
		this.binding = challengeFreeTextBinding;
		this.callbacks = freeTextChallengeView;
	}

	@Override
	public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
		boolean consumed;
		// Only key-down submits, so holding or releasing Enter does not send twice. Other keys
		// return false so the view handles them.
		if (keyCode == KeyEvent.KEYCODE_ENTER && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
			String text = String.valueOf(this.binding.inputField.getText());
			Function1 listener = this.callbacks.getInputFunc();
			// A missing callback drops the text, yet the event is still reported as consumed.
			if (listener != null) {
				listener.invoke(text);
			}
			consumed = true;
		} else {
			consumed = false;
		}
		return consumed;
	}
}
