/*
 * A function that returns the resource_gradient_end colour, resolved against the replacement
 * fragment's context. Because it uses requireContext, it throws if the fragment is not attached.
 */
package app.ministry4;

import androidx.core.content.ContextCompat;

import id_.norrilor.android.R;
import kotlin.jvm.functions.Function0;

public final class TitleProvider implements Function0<Integer> {
    public final MinistryReplacementFragment fragment;

    public TitleProvider(MinistryReplacementFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Integer invoke() {
        return ContextCompat.getColor(this.fragment.requireContext(),
                R.color.resource_gradient_end);
    }
}
