/*
 * Runs the activity's one-time component check when its context becomes available. The owner's
 * injected flag makes repeated callbacks skip it.
 */
package app.feature.api;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import id_.norrilor.android.feature.nextgen.NextGenActivity;

public final class OnContextAvailableListenerImpl implements OnContextAvailableListener {
    public final HiltActivityBase owner;

    public OnContextAvailableListenerImpl(HiltActivityBase hiltActivityBase) {
        this.owner = hiltActivityBase;
    }

    @Override
    public final void onContextAvailable(Context componentActivity) {
        HiltActivityBase hiltActivityBase = this.owner;
        // The flag is set before the lookup, so a throwing lookup is not retried.
        if (!hiltActivityBase.injected) {
            hiltActivityBase.injected = true;
            // These casts throw if generatedComponent() or the activity subclass is another type.
            BaseMarkdownFragment baseMarkdownFragment = (BaseMarkdownFragment) hiltActivityBase.generatedComponent();
            NextGenActivity nextGenActivity = (NextGenActivity) hiltActivityBase;
            // getClass() throws NullPointerException if generatedComponent() returned null.
            baseMarkdownFragment.getClass();
        }
    }
}
