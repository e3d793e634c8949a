/*
 * Runs after remote config has been fetched. When the remote "version" value exceeds 505, it
 * starts an immediate in-app update with the stored update info and activity. The fetch result
 * passed to invoke is not used.
 */
package app.login;

import id_.norrilor.android.feature.auth.login.LoginActivity;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;


public final class LoginAttemptAction implements Function1 {
    public final AppUpdateManager loginUseCase;
    public final AppUpdateInfo credentials;
    public final LoginActivity activity;

    public LoginAttemptAction(AppUpdateManager loginUseCase, AppUpdateInfo credentials, LoginActivity activity) {
        this.loginUseCase = loginUseCase;
        this.credentials = credentials;
        this.activity = activity;
    }

    @Override
    public Object invoke(Object o) {
        Object remoteUpdateReceived = o;
        // Firebase returns 0 for a missing long, so then no update starts. For example, a remote
        // value of 506 starts the flow and 505 does not.
        if (505 < FirebaseRemoteConfig.getInstance().getLong("version")) {
            try {
                // Request 100 is answered in LoginActivity.onActivityResult.
                this.loginUseCase.startUpdateFlowForResult(this.credentials, AppUpdateType.IMMEDIATE, this.activity, 100);
            } catch (android.content.IntentSender.SendIntentException e) {
                // The checked exception is rethrown unchecked because invoke cannot declare it.
                throw new RuntimeException(e);
            }
        }

        return Unit.INSTANCE;
    }
}
