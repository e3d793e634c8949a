/*
 * No-argument factory that returns a fresh CameraFragment on each call to invoke.
 */
package app.signup2;

import id_.norrilor.android.feature.auth.signup.churchcode.SignupChurchCodeActivity;

import kotlin.jvm.functions.Function0;

public final class ChurchCodeViewModelFactory implements Function0 {

	@Override
	public final Object invoke() {
		int result = SignupChurchCodeActivity.DEFAULT_RESULT_CODE;
		return new CameraFragment();
	}
}
