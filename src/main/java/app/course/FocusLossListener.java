/*
 * Focus listener that passes the approval notes field's current text to the review view's input
 * callback whenever the field loses focus.
 */
package app.course;

import app.databinding.ApprovalBinding;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class FocusLossListener implements View.OnFocusChangeListener {
	public final ApprovalBinding binding;
	public final TaskResponseView callbacks;

	public FocusLossListener(ApprovalBinding approvalViewBinding, TaskResponseView assignmentReviewView) {
		super();
		this.binding = approvalViewBinding;
		this.callbacks = assignmentReviewView;
	}

	@Override
	public final void onFocusChange(View view, boolean hasFocus) {
		// Gaining focus does nothing. The callback is read at each call, so it may be set or
		// replaced after construction.
		if (!hasFocus) {
			final String text = String.valueOf(this.binding.notesInput.getText());
			final Function1 listener = this.callbacks.getInputFunc();
			if (listener != null) {
				listener.invoke(text);
			}
		}
	}
}
