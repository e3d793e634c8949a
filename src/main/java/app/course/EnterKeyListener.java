/*
 * Key listener that reads the approval notes field's text on an Enter press and passes it to the
 * review view's input callback.
 */
package app.course;

import app.databinding.ApprovalBinding;

import android.view.KeyEvent;
import android.view.View;

import kotlin.jvm.functions.Function1;

public final class EnterKeyListener implements View.OnKeyListener
		{
	public final ApprovalBinding binding;
	public final TaskResponseView callbacks;

	public EnterKeyListener(ApprovalBinding approvalViewBinding, TaskResponseView assignmentReviewView) {
		super();
		this.binding = approvalViewBinding;
		this.callbacks = assignmentReviewView;
	}

	@Override
	public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
		boolean consumed;
		// Only key-down counts, so one press submits once. Key-up and other keys return false and
		// pass through.
		if (keyCode == KeyEvent.KEYCODE_ENTER && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
			String text = String.valueOf(this.binding.notesInput.getText());
			Function1 listener = this.callbacks.getInputFunc();
			// With no callback set, the text is dropped but Enter is still consumed.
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
