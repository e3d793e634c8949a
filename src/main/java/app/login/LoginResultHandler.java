/*
 * Handles the app-update info. When an update is available, it sets a 600-second minimum fetch
 * interval and fetches and activates remote config. On success it hands the same update manager,
 * info and activity to LoginAttemptAction, which decides whether to start the update. Control
 * passes from LoginResultCallback to this handler, then to LoginAttemptCallback and
 * LoginAttemptAction.
 */
package app.login;

import id_.norrilor.android.feature.auth.login.LoginActivity;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.model.UpdateAvailability;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

public final class LoginResultHandler implements Function1 {
    public final AppUpdateManager loginUseCase;
    public final LoginActivity activity;

    public LoginResultHandler(AppUpdateManager loginUseCase, LoginActivity activity) {
        this.loginUseCase = loginUseCase;
        this.activity = activity;
    }

    @Override
    public Object invoke(Object o) {
        // A result that is not an AppUpdateInfo fails here with ClassCastException.
        AppUpdateInfo credentials = (AppUpdateInfo) o;
        // Only an available update goes on. Any other availability returns with no fetch and no
        // login.
        if (credentials.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
            FirebaseRemoteConfig configClient = FirebaseRemoteConfig.getInstance();
            // With 600 seconds, values fetched within the last ten minutes are reused instead of
            // fetched again.
            FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                    .setMinimumFetchIntervalInSeconds(600L)
                    .build();
            // The settings task is not awaited before fetchAndActivate() is called.
            configClient.setConfigSettingsAsync(configSettings);
            Task<Boolean> fetchTask = configClient.fetchAndActivate();
            // Only success is listened for, so a failed fetch starts no update flow.
            fetchTask.addOnSuccessListener(new LoginAttemptCallback(new LoginAttemptAction(loginUseCase, credentials, activity)));
        }

        return Unit.INSTANCE;
    }
}
