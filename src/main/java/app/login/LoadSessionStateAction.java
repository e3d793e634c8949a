/*
 * Supplier that returns the AppPreferences instance for the login fragment's host activity through
 * the companion's getInstance.
 */
package app.login;

import app.data.dao.AppPreferences;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function0;

public final class LoadSessionStateAction implements Function0<AppPreferences> {
    public final LoginFragment fragment;

    public LoadSessionStateAction(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public AppPreferences invoke() {
        AppPreferences.Companion companion = AppPreferences.Companion;
        // requireActivity throws IllegalStateException when the fragment is not attached.
        FragmentActivity activity = this.fragment.requireActivity();
        companion.getClass();
        return companion.getInstance(activity);
    }
}
