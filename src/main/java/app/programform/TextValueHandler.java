/*
 * Function that stores each incoming string as the text answer at this handler's form position and
 * returns Unit.
 */
package app.programform;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TextValueHandler implements Function1 {

	@Override
	public Object invoke(Object p1) {
		// Throws ClassCastException for anything that is not a String.
		String value = (String)p1;
		fragment.postForm.setTextAnswer(position, value);
		return Unit.INSTANCE;
	}

	public final AttachmentFragment fragment;

	public final int position;

	public TextValueHandler(AttachmentFragment parent, int pos) {
		fragment = parent;
		position = pos;
	}
}
