/*
 * Adapts a Play Services success listener to LoginAttemptAction and passes the task result
 * straight to its invoke.
 */
package app.login;

import com.google.android.gms.tasks.OnSuccessListener;

public final class LoginAttemptCallback implements OnSuccessListener {
    public final LoginAttemptAction action;

    public LoginAttemptCallback(LoginAttemptAction action) {
        this.action = action;
    }

    @Override
    public void onSuccess(Object obj) {
        this.action.invoke(obj);
    }
}
