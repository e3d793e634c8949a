package app.login;

import app.data.dao.AppPreferences;

import host.HostActivity;

import kotlin.jvm.functions.Function0;

public final class LoadSessionStateAction implements Function0 {
    public final FormHost2 fragment;

    public LoadSessionStateAction(FormHost2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        AppPreferences.Companion companion = AppPreferences.companion;
        HostActivity activity = this.fragment.I0();
        companion.getClass();
        // Looks up the preferences through the host activity on every call. Nothing is cached
        // here.
        return AppPreferences.Companion.getInstance(activity);
    }
}
