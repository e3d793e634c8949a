/*
 * Lazily supplies the form accent color as a boxed Int, resolved against the
 * SupportResolveDialog's context; requireContext throws IllegalStateException if the dialog is not
 * attached when this is invoked.
 */
package support;

import androidx.core.content.ContextCompat;
import id_.norrilor.android.R;
import kotlin.jvm.functions.Function0;

public final class ResourceColorLambda implements Function0 {
    public final SupportResolveDialog fragment;

    public ResourceColorLambda(SupportResolveDialog supportResolveDialog) {
        this.fragment = supportResolveDialog;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ContextCompat.getColor(this.fragment.requireContext(), R.color.praise_form_accent);
    }
}
