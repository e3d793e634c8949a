/*
 * Resolves the gradient end color against the SupportFormFragment's context on each invoke and
 * returns it boxed; it fails with IllegalStateException if the fragment has no context then.
 */
package support;

import androidx.core.content.ContextCompat;
import id_.norrilor.android.R;
import kotlin.jvm.functions.Function0;

public final class ResourceColorLambdaC implements Function0 {
    public final SupportFormFragment fragment;

    public ResourceColorLambdaC(SupportFormFragment supportFormFragment) {
        this.fragment = supportFormFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ContextCompat.getColor(this.fragment.requireContext(), R.color.resource_gradient_end);
    }
}
