/*
 * Radio group listener that stores the checked button's id as the integer answer for its form
 * position.
 */
package app.programform;

import android.widget.RadioGroup;

public final class RadioSelectionListener implements RadioGroup.OnCheckedChangeListener {

	public void onCheckedChanged(RadioGroup group, int id) {
		// -1 means the selection was cleared
		if (id != -1) {
			// A cleared group therefore keeps the last stored answer.
			fragment.postForm.setIntegerAnswer(position, id);
		}
	}

	public final AttachmentFragment fragment;

	public final int position;

	/*
	 * Constructor
	 */
	public RadioSelectionListener(AttachmentFragment parent, int pos) {
		fragment = parent;
		position = pos;
	}
}
