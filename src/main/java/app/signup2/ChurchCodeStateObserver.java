/*
 * LiveData observer that acts only when the observed status is true: it marks the view model as
 * loading and then launches LoadChurchCodeLambda in the view model's coroutine scope. A false
 * status does nothing.
 */
package app.signup2;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelKt;

import app.coroutines.CoroutineBuilders;

import id_.norrilor.android.feature.auth.signup.churchcode.SignupChurchCodeActivity;

public final class ChurchCodeStateObserver implements Observer {
	public final SignupChurchCodeActivity activity;

	public ChurchCodeStateObserver(SignupChurchCodeActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onChanged(Object status) {
		Boolean success = (Boolean) status;
		int result = SignupChurchCodeActivity.DEFAULT_RESULT_CODE;
		if(success)
		{
			ChurchCodeViewModel viewModel = activity.viewModel.getValue();
			// Loading is set before the coroutine is launched, so observers of loadingState see
			// true before any work in the lambda runs.
			viewModel.loadingState.setValue(Boolean.TRUE);
			CoroutineBuilders.launchWithContext(
					ViewModelKt.getViewModelScope(viewModel), null,
					new LoadChurchCodeLambda(viewModel, null), 3);
		}
	}
}
