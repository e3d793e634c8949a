/*
 * Runs after remote config has been fetched and activated, and decides whether to start an
 * immediate Play in-app update for update info captured earlier in the signup activity.
 */
package app.signup;

import id_.norrilor.android.feature.auth.signup.SignupActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import component.ComponentAccess;

public final class DelayedSignupAction implements Function1 {
    /**
     * The update manager and the update info both come from SignupResultHandler, which builds this
     * action after it finds that an update is available.
     */
    public final AppUpdateManager flow;
    public final AppUpdateInfo result;
    public final SignupActivity activity;

    public DelayedSignupAction(AppUpdateManager loginRepository, AppUpdateInfo loginResult, SignupActivity signupActivity) {
        this.flow = loginRepository;
        this.result = loginResult;
        this.activity = signupActivity;
    }

    /**
     * The fetch result passed in as obj is ignored; only the version value read from the activated
     * config counts.
     */
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The update flow starts only when the configured version is above 505; at 505 or below the
        // result is dropped.
        if (505 < FirebaseRemoteConfig.getInstance().getLong("version")) {
            try {
                // Request 100 is answered in SignupActivity.onActivityResult.
                this.flow.startUpdateFlowForResult(this.result, AppUpdateType.IMMEDIATE, this.activity, 100);
            } catch (android.content.IntentSender.SendIntentException e) {
                // A failure to send the update intent is rethrown unchecked because invoke cannot
                // declare the checked exception.
                throw new RuntimeException(e);
            }
        }
        return Unit.INSTANCE;
    }
}
