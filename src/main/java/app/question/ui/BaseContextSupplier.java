/*
 * Returns the stored context, or the base context beneath it when it is a Hilt
 * FragmentContextWrapper.
 */
package app.question.ui;

import android.content.Context;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import kotlin.jvm.functions.Function0;

public final class BaseContextSupplier implements Function0 {
    public final Context context;

    public BaseContextSupplier(Context context) {
        this.context = context;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Context context = this.context;
        // A single unwrap only; contexts of any other type pass through unchanged.
        if (context instanceof ViewComponentManager.FragmentContextWrapper) {
            return ((ViewComponentManager.FragmentContextWrapper) context).getBaseContext();
        }
        return context;
    }
}
