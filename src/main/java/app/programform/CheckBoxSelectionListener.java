package app.programform;

import android.widget.CheckBox;
import android.widget.CompoundButton;

public final class CheckBoxSelectionListener implements CompoundButton.OnCheckedChangeListener {

	public void onCheckedChanged(CompoundButton view, boolean checked) {
		// Each change, checked or unchecked, toggles the option keyed by this checkbox's view id.
		fragment.postForm.toggleOptionAnswer(position, checkBox.getId());
	}

	public final AttachmentFragment fragment;

	public final CheckBox checkBox;

	public final int position;

	/*
	 * Constructor
	 */
	public CheckBoxSelectionListener(AttachmentFragment parent, int pos, CheckBox radio) {
		fragment = parent;
		position = pos;
		checkBox = radio;
	}
}
