/*
 * Callback that ignores its argument and instead reads the end field of its time dropdown binding,
 * saving that value as the text answer for its form position.
 */
package app.programform;

import app.databinding.TimeDropdownBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TripleValueHandler implements Function1 {

	public Object invoke(Object triplet) {
		// The value is read from the binding when the callback runs, not taken from the argument
		// passed in.
		fragment.postForm.setTextAnswer(position, valueHolder.endField.getValue());
		return Unit.INSTANCE;
	}

	public final AttachmentFragment fragment;

	public final TimeDropdownBinding valueHolder;

	public final int position;

	/*
	 * Constructor
	 */
	public TripleValueHandler(AttachmentFragment parent, int pos, TimeDropdownBinding holder) {
		fragment = parent;
		position = pos;
		valueHolder = holder;
	}
}
