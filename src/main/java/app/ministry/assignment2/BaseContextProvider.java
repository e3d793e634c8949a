/*
 * Lazy Context supplier. When invoked, it returns the stored context, unwrapping one level when
 * that context is a Hilt fragment context wrapper, so callers get the underlying base context
 * instead.
 */
package app.ministry.assignment2;

import android.content.Context;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import kotlin.jvm.functions.Function0;

public final class BaseContextProvider implements Function0 {
    public final Context context;

    public BaseContextProvider(Context context) {
        this.context = context;
    }

    @Override
    public final Object invoke() {
        Context context = this.context;
        return context instanceof ViewComponentManager.FragmentContextWrapper ?
                ((ViewComponentManager.FragmentContextWrapper) context).getBaseContext() : context;
    }
}
