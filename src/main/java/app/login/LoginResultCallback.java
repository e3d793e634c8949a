/*
 * Adapts a Play Services success listener to LoginResultHandler and forwards the task result,
 * which must be an AppUpdateInfo, to invoke.
 */
package app.login;

import com.google.android.gms.tasks.OnSuccessListener;

public final class LoginResultCallback implements OnSuccessListener {
    public final LoginResultHandler handler;

    public LoginResultCallback(LoginResultHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onSuccess(Object obj) {
        this.handler.invoke(obj);
    }
}
