package app.login;

import id_.norrilor.android.feature.auth.login.LoginActivity;

import tasks.Task;

import tasks.Tasks;

import component.ComponentAccess;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import config.ConfigClient;

import config.ConfigSettings;

import config.FetchConfigTask;

import workmanager.LoginRepository;

import workmanager.LoginResult;

public final class LoginResultHandler implements Function1 {
    public final LoginRepository loginUseCase;
    public final LoginActivity activity;

    public LoginResultHandler(LoginRepository loginUseCase, LoginActivity activity) {
        this.loginUseCase = loginUseCase;
        this.activity = activity;
    }

    @Override
    public Object invoke(Object o) {
        LoginResult credentials = (LoginResult) o;
        // Only status 2 goes on. Any other status returns with no fetch and no login.
        if (credentials.status == 2) {
            ConfigClient configClient = ComponentAccess.getComponent();
            ConfigSettings.ConfigSettingsBuilder builder = new ConfigSettings.ConfigSettingsBuilder();
            builder.fetchInterval = 600L;
            Unit unit = Unit.INSTANCE;
            ConfigSettings configSettings = new ConfigSettings(builder);
            // The settings task is not awaited before fetch() is called.
            Tasks.call(new FetchConfigTask(configClient, configSettings), configClient.executor);
            Task<Boolean> fetchTask = configClient.fetch();
            // The login flow is reached only through a successful fetch. A failed fetch ends here
            // silently.
            fetchTask.addOnSuccessListener(new LoginAttemptCallback(new LoginAttemptAction(loginUseCase, credentials, activity)));
        }

        return Unit.INSTANCE;
    }
}
