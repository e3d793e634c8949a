/*
 * For kind 0, target is a Context and the result is that context with one fragment wrapper layer
 * removed. For any other kind, target is a SmallGroupInviteFragment whose host activity is
 * finished.
 */
package app.feature.api;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import android.content.Context;

import app.smallgroup2.SmallGroupInviteFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ContextUnwrapAction implements Function0 {
    public final int kind;
    public final Object target;

    public ContextUnwrapAction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Unwraps a fragment context wrapper to its base context
                Context context = (Context) this.target;
                return context instanceof ViewComponentManager.FragmentContextWrapper ? ((ViewComponentManager.FragmentContextWrapper) context).getBaseContext() : context;
            // requireActivity() throws IllegalStateException if the fragment is no longer
            // attached.
            default:
                ((SmallGroupInviteFragment) this.target).requireActivity().finish();
                return Unit.INSTANCE;
        }
    }
}
