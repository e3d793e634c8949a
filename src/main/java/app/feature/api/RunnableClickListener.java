/*
 * Adapts a Kotlin no-argument function to a view click listener; the clicked view is ignored, and
 * a null action makes clicks do nothing.
 */
package app.feature.api;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class RunnableClickListener implements View.OnClickListener {
    public final Function0 action;

    public RunnableClickListener(Function0 function0) {
        this.action = function0;
    }

    @Override
    public final void onClick(View view) {
        Function0 function0 = this.action;
        if (function0 != null) {
            function0.invoke();
        }
    }
}
