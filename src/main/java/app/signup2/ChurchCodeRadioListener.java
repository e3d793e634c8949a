/*
 * Radio group listener that passes the newly checked button id on to the activity's selectOption.
 */
package app.signup2;

import android.widget.RadioGroup;

import id_.norrilor.android.feature.auth.signup.churchcode.SignupChurchCodeActivity;

public final class ChurchCodeRadioListener implements RadioGroup.OnCheckedChangeListener {
	public final SignupChurchCodeActivity activity;

	public ChurchCodeRadioListener(SignupChurchCodeActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onCheckedChanged(RadioGroup group, int checkedId) {
		int flag = SignupChurchCodeActivity.DEFAULT_RESULT_CODE;
		// The id is forwarded as given, including -1, which RadioGroup reports when the selection
		// is cleared.
		this.activity.selectOption(checkedId);
	}
}
