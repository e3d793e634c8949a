package app.signup;

import id_.norrilor.android.feature.auth.signup.SignupActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import workmanager.LoginRepository;
import workmanager.LoginResult;

import component.ComponentAccess;

/**
 * Runs after the config fetch succeeds; the value it is given is ignored.
 */
public final class DelayedSignupAction implements Function1 {
    public final LoginRepository flow;
    public final LoginResult result;
    public final SignupActivity activity;

    public DelayedSignupAction(LoginRepository loginRepository, LoginResult loginResult, SignupActivity signupActivity) {
        this.flow = loginRepository;
        this.result = loginResult;
        this.activity = signupActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = SignupActivity.DEFAULT_RESULT_CODE;
        // Login starts only when the component's version is above 505; at 505 or below the result
        // is dropped.
        if (505 < ComponentAccess.getComponent().getVersion()) {
            this.flow.login(this.result, this.activity);
        }
        return Unit.INSTANCE;
    }
}
