package app.signup;

import id_.norrilor.android.feature.auth.signup.SignupActivity;

import java.util.concurrent.Executor;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import workmanager.LoginRepository;
import workmanager.LoginResult;

import app.config.ConfigClient;
import app.config.ConfigSettings;
import app.config.FetchConfigTask;
import component.ComponentAccess;

import com.google.android.gms.tasks.Task;

/**
 * Continues only for a LoginResult with status 2; any other status returns without doing anything.
 */
public final class SignupResultHandler implements Function1 {
    public final LoginRepository flow;
    public final SignupActivity activity;

    public SignupResultHandler(LoginRepository loginRepository, SignupActivity signupActivity) {
        this.flow = loginRepository;
        this.activity = signupActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        LoginResult result = (LoginResult) obj;
        int i = SignupActivity.DEFAULT_RESULT_CODE;
        if (result.status == 2) {
            ConfigClient configClient = ComponentAccess.getComponent();
            long j = 600;
            ConfigSettings.ConfigSettingsBuilder configSettingsBuilder = new ConfigSettings.ConfigSettingsBuilder();
            int i2 = SignupActivity.DEFAULT_RESULT_CODE;
            // The minimum fetch interval is set to 600 before these settings are submitted on the
            // config client's executor.
            configSettingsBuilder.minimumFetchInterval = j;
            Unit unit = Unit.INSTANCE;
            ConfigSettings configSettings = new ConfigSettings(configSettingsBuilder);
            Executor executor = configClient.executor;
            a4.k_2.c(new FetchConfigTask(configClient, configSettings), executor);
            // Login goes on only from the success listener, so if the fetch fails nothing further
            // happens.
            Task<Boolean> taskFetchAndActivate = configClient.fetchAndActivate();
            // The repository, result and activity are captured here and used after the fetch
            // succeeds.
            DelayedSignupAction delayedSignupAction = new DelayedSignupAction(this.flow, result, this.activity);
            taskFetchAndActivate.addOnSuccessListener(new BulkAssignTask(delayedSignupAction));
        }
        return Unit.INSTANCE;
    }
}
