/*
 * Creates a new ImageDialogFragment on every invocation, so no instance is shared between calls.
 */
package app.ticket;

import kotlin.jvm.functions.Function0;

public final class FragmentFactory implements Function0 {
    public FragmentFactory() {
    }

    @Override
    public final Object invoke() {
        return new ImageDialogFragment();
    }
}
