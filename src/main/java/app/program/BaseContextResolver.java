/*
 * When invoked, supplies the base context beneath a Hilt FragmentContextWrapper, or the held
 * context unchanged when it is any other kind, including null.
 */
package app.program;

import android.content.Context;

import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import kotlin.jvm.functions.Function0;

public final class BaseContextResolver implements Function0 {
    public final Context context;

    public BaseContextResolver(Context context) {
        this.context = context;
    }

    @Override
    public final Object invoke() {
        Context context = this.context;
        if (context instanceof FragmentContextWrapper) {
            return ((FragmentContextWrapper)context).getBaseContext();
        } else {
            return context;
        }
    }
}
