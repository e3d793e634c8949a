package app.question.ui;

import android.content.Context;

import app.hilt.ComponentContexts;

import kotlin.jvm.functions.Function0;

public final class BaseContextSupplier implements Function0 {
    public final Context context;

    public BaseContextSupplier(Context context) {
        this.context = context;
    }

    /**
     * Unwraps one level of ComponentContextWrapper; any other context, null included, is returned
     * as given.
     */
    @Override // kotlin.jvm.functions.Function0
    public final Object c() {
        Context context = this.context;
        if (context instanceof ComponentContexts.ComponentContextWrapper) {
            return ((ComponentContexts.ComponentContextWrapper) context).getBaseContext();
        }
        return context;
    }
}
