/*
 * LiveData observer that mirrors a loading flag in the UI: true shows the loading dialog over the
 * activity, and false dismisses it.
 */
package app.signup2;

import androidx.lifecycle.Observer;

import app.menu.LoadingIndicator;

import id_.norrilor.android.feature.auth.signup.churchcode.SignupChurchCodeActivity;

public final class ChurchCodeLoadingObserver implements Observer {
	public final SignupChurchCodeActivity activity;

	public ChurchCodeLoadingObserver(SignupChurchCodeActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onChanged(Object loading) {
		// A null value would throw NullPointerException when unboxed in the test below, so the
		// observed data must be non-null.
		Boolean isLoading = (Boolean) loading;
		int result = SignupChurchCodeActivity.DEFAULT_RESULT_CODE;

		if (isLoading) {
			LoadingIndicator.showDialogForActivity(activity);
		}
		else {
			LoadingIndicator.dismissDialog();
		}
	}
}
