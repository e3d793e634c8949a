/*
 * Context-available callback registered by InjectedActivity that runs injection once, using the
 * target's injected flag so that later context callbacks skip the work.
 */
package app.signup2;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import id_.norrilor.android.feature.auth.signup.churchcode.SignupChurchCodeActivity;

public final class ChurchCodeInjector implements OnContextAvailableListener {
	public final InjectedActivity target;

	public ChurchCodeInjector(InjectedActivity target) {
		this.target = target;
	}

	@Override
	public final void onContextAvailable(Context context) {
		InjectedActivity target = this.target;
		if (!target.injected) {
			target.injected = true;
			ActionListener component = (ActionListener) target.generatedComponent();
			// The cast throws ClassCastException if the target is any InjectedActivity other than
			// SignupChurchCodeActivity.
			SignupChurchCodeActivity activity = (SignupChurchCodeActivity) target;
			component.getClass();
		}
	}
}
