package app.signup;

import id_.norrilor.android.feature.auth.signup.SignupActivity;

import com.google.android.gms.tasks.OnSuccessListener;

/**
 * Passes the success value to SignupResultHandler, which casts it to AppUpdateInfo; any other type
 * throws there.
 */
public final class SignupSuccessCallback implements OnSuccessListener {
    public final SignupResultHandler parent;

    public SignupSuccessCallback(SignupResultHandler signupResultHandler) {
        this.parent = signupResultHandler;
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        this.parent.invoke(obj);
    }
}
