/*
 * Runs the one-time component check for an InjectableActivity when it first receives a context. It
 * sets the owner's injected flag, then casts the generated component to ChildSelectAdapter and the
 * owner to SignupActivity, so a mismatch throws ClassCastException at that point.
 */
package app.signup;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import id_.norrilor.android.feature.auth.signup.SignupActivity;

public final class ContextAvailableListener implements OnContextAvailableListener {
    public final InjectableActivity owner;

    public ContextAvailableListener(InjectableActivity injectable) {
        this.owner = injectable;
    }

    @Override
    public final void onContextAvailable(Context source) {
        InjectableActivity injectable = owner;
        if (!injectable.injected) {
            injectable.injected = true;
            // Only checks the component and the activity's type; nothing is injected here.
            ChildSelectAdapter adapter = (ChildSelectAdapter) injectable.generatedComponent();
            SignupActivity activity = (SignupActivity) injectable;
            adapter.getClass();
        }
    }
}
