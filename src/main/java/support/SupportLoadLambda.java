/*
 * Binds a status value to SupportNeedResponsesFragment, so that either invoking it or clicking the
 * status toggle calls selectStatus with that value.
 */
package support;

import android.view.View;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SupportLoadLambda implements Function0, View.OnClickListener {
    public final SupportNeedResponsesFragment fragment;
    public final String query;

    public SupportLoadLambda(SupportNeedResponsesFragment supportFragment3, String query) {
        this.fragment = supportFragment3;
        this.query = query;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.fragment.selectStatus(this.query);
        return Unit.INSTANCE;
    }

    /** As the status toggle's click listener: selects the status. */
    @Override
    public final void onClick(View view) {
        // Delegates to invoke so both entry points behave the same; the returned Unit is dropped.
        invoke();
    }
}
