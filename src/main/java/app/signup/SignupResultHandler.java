/*
 * Handles the result of the Play update-info query from the sign-up activity. When an update is
 * available, it configures Firebase Remote Config, then fetches and activates it.
 * DelayedSignupAction is chained to that fetch, so the update decision uses freshly activated
 * values.
 */
package app.signup;

import id_.norrilor.android.feature.auth.signup.SignupActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import com.google.android.gms.tasks.Task;

/**
 * Continues only when an update is available; otherwise returns without doing anything.
 */
public final class SignupResultHandler implements Function1 {
    /**
     * Not used here; passed unchanged to DelayedSignupAction together with the update info.
     */
    public final AppUpdateManager flow;
    public final SignupActivity activity;

    public SignupResultHandler(AppUpdateManager loginRepository, SignupActivity signupActivity) {
        this.flow = loginRepository;
        this.activity = signupActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        AppUpdateInfo result = (AppUpdateInfo) obj;
        // Any other availability, such as no update or an update already in progress, returns
        // without touching remote config.
        if (result.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
            FirebaseRemoteConfig configClient = FirebaseRemoteConfig.getInstance();
            // The minimum fetch interval is set to 600 before these settings are submitted.
            FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                    .setMinimumFetchIntervalInSeconds(600L)
                    .build();
            // The task returned by setConfigSettingsAsync is not awaited before fetchAndActivate
            // is called.
            configClient.setConfigSettingsAsync(configSettings);
            Task<Boolean> taskFetchAndActivate = configClient.fetchAndActivate();
            DelayedSignupAction delayedSignupAction = new DelayedSignupAction(this.flow, result, this.activity);
            // Only a success listener is attached, with the delayed action wrapped in
            // BulkAssignTask; no failure listener is added.
            taskFetchAndActivate.addOnSuccessListener(new BulkAssignTask(delayedSignupAction));
        }
        return Unit.INSTANCE;
    }
}
