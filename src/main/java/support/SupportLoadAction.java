/*
 * Ties a label value to SupportMyRequestsFragment. Invoking it, or clicking the toggle it is
 * attached to, calls selectLabel with that value.
 */
package support;

import android.view.View;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SupportLoadAction implements Function0, View.OnClickListener {
    public final SupportMyRequestsFragment fragment;
    public final String query;

    public SupportLoadAction(SupportMyRequestsFragment supportFragment2, String query) {
        this.fragment = supportFragment2;
        this.query = query;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The value is passed through unchanged, null included.
        this.fragment.selectLabel(this.query);
        return Unit.INSTANCE;
    }

    /** As the label toggle's click listener: selects the label. */
    @Override
    public final void onClick(View view) {
        invoke();
    }
}
