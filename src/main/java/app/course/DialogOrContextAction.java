/*
 * Runs one of two actions chosen by kind. Kind 0 shows a confirmation dialog on a detail fragment
 * and hands it NavigationAction kind 0, which relaunches the participant load. Any other kind
 * treats the stored object as a Context and returns it with Hilt's fragment wrapper removed.
 */
package app.course;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import app.ui.BaseFragment;

public final class DialogOrContextAction implements Function0 {
    public final int kind;
    /**
     * Holds a DetailFragment for kind 0 and a Context for any other kind; the casts in invoke
     * throw if this does not match.
     */
    public final Object context;

    public DialogOrContextAction(Object context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0: {
                DetailFragment detailFragment = (DetailFragment) this.context;
                // The null arguments and the trailing number are passed through to
                // showConfirmationDialog unchanged.
                BaseFragment.showConfirmationDialog(detailFragment, "Yakin ingin membatalkan permintaan transfer ini?",
                        null, null, null, null,
                        new NavigationAction(detailFragment, 0), 126);
                return Unit.INSTANCE;
            }
            default: {
                Context context = (Context) this.context;
                // Only Hilt's fragment wrapper is unwrapped, and only one level deep; any other
                // context is returned as given.
                if (context instanceof ViewComponentManager.FragmentContextWrapper) {
                    context = ((ViewComponentManager.FragmentContextWrapper)context).getBaseContext();
                }

                // Returns the Context itself rather than Unit, so callers of this kind receive a
                // value.
                return context;
            }
        }
    }
}
