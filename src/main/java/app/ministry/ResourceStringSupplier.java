/*
 * Resolves the praise_form_accent color as an int through the owner's context on each invoke.
 * requireContext throws if the owner is not attached at that moment.
 */
package app.ministry;

import id_.norrilor.android.R;
import kotlin.jvm.functions.Function0;

public final class ResourceStringSupplier implements Function0 {
    public ResourceStringSupplier(NotesFragment owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        return androidx.core.content.ContextCompat.getColor(this.owner.requireContext(), R.color.praise_form_accent);
    }

    public final NotesFragment owner;
}
