/*
 * Focus listener that clears and hides the form's label text when a view gains focus; losing focus
 * leaves the label as it was.
 */
package app.signup2;

import android.view.View;

import app.databinding.EditFormBinding;

public final class BindingFocusListener implements View.OnFocusChangeListener {
	public final EditFormBinding binding;

	public BindingFocusListener(EditFormBinding binding)
	{
		this.binding = binding;
	}

	@Override
	public final void onFocusChange(View v, boolean hasFocus) {
		if(hasFocus) {
			this.binding.labelText.setText("");
			this.binding.labelText.setVisibility(View.GONE);
		}
	}
}
