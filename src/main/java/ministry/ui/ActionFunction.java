/*
 * Runs one of three no-argument actions picked by the kind given at construction, with target cast
 * to the type that kind needs. Kind 0 closes the volunteer fragment's activity and starts
 * MinistryActivity. Kind 1 invalidates the current small-group paging source. Any other kind pops
 * the back stack of the companion fragment's activity. Each branch returns Unit.INSTANCE so the
 * class can serve as a Kotlin Function0.
 */
package ministry.ui;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import app.smallgroup2.SmallGroupDataSourceFactory;
import app.smallgroup2.SmallGroupPagingSource;

import app.ticket.FamilyCompanionFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import norrilor.android.feature.ministry.MinistryActivity;

public final class ActionFunction implements Function0 {
    /**
     * Picks the branch in invoke(). A kind paired with a target of another type makes the cast
     * throw ClassCastException.
     */
    public final int kind;
    public final Object target;

    public ActionFunction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                // The fragment's own activity is used as the Intent's context, and finish() runs
                // before the new activity is started.
                Fragment fragment = (MinistryVolunteerFragment) obj;
                fragment.requireActivity().finish();
                fragment.startActivity(new Intent(fragment.getActivity(), MinistryActivity.class));
                return Unit.INSTANCE;
            case 1:
                SmallGroupPagingSource source = ((SmallGroupDataSourceFactory) obj).getDataSourceLiveData().getValue();
                // No paging source exists yet when getValue() returns null, and then nothing happens.
                if (source != null) {
                    source.invalidate();
                }
                return Unit.INSTANCE;
            default:
                ((FamilyCompanionFragment) obj).requireActivity().getSupportFragmentManager().popBackStack();
                return Unit.INSTANCE;
        }
    }
}
