package ui.password.handlers;

import id_.norrilor.android.feature.profile.password.ChangePasswordActivity;

/**
 * The injector the activity component implements for ChangePasswordActivity (it has no injected
 * fields).
 */
public interface ChangePasswordActivity_GeneratedInjector {
    void injectChangePasswordActivity(ChangePasswordActivity activity);
}
