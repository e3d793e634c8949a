package app.login;

import id_.norrilor.android.feature.auth.login.LoginActivity;

import component.ComponentAccess;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import workmanager.LoginRepository;

import workmanager.LoginResult;

public final class LoginAttemptAction implements Function1 {
    public final LoginRepository loginUseCase;
    public final LoginResult credentials;
    public final LoginActivity activity;

    public LoginAttemptAction(LoginRepository loginUseCase, LoginResult credentials, LoginActivity activity) {
        this.loginUseCase = loginUseCase;
        this.credentials = credentials;
        this.activity = activity;
    }

    @Override
    public Object invoke(Object o) {
        Boolean remoteUpdateReceived = (Boolean) o;
        // The flow starts only when the component version is strictly greater than 505. Nothing
        // happens at 505 or below, and the fetch result is not consulted.
        if (505 < ComponentAccess.getComponent().getVersion()) {
            this.loginUseCase.startFlow(this.credentials, this.activity);
        }

        return Unit.INSTANCE;
    }
}
