/*
 * Wraps three deferred no-argument actions behind one Function0, with the integer kind fixed at
 * construction choosing which one runs. The actions are submitting the sign-up email, saving
 * ministry positions through a coroutine, and asking a small-group paging source to retry its
 * failed loads.
 */
package app.signup;

import androidx.lifecycle.ViewModelKt;

import app.coroutines.CoroutineBuilders;
import app.smallgroup2.SmallGroupDataSourceFactory;
import app.smallgroup2.SmallGroupPagingSource;
import ministry.ui.MinistryViewModel;
import ministry.ui.SavePositionsAction;
import ministry.ui.MinistryVolunteerFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The target type depends on kind: 0 needs a SignUpFragment5, 1 a MinistryVolunteerFragment,
 * any other value a SmallGroupDataSourceFactory.
 */
public final class ActionRunner implements Function0<Unit> {
    /**
     * Set once and never changed, so the same instance always runs the same branch and needs the
     * matching target type.
     */
    public final int kind;
    public final Object target;

    public ActionRunner(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        switch (this.kind) {
            case 0:
                ((SignUpFragment5) this.target).submitEmailAddress();
                return Unit.INSTANCE;
            case 1:
                MinistryViewModel viewModel = ((MinistryVolunteerFragment) this.target).getState();
                // The coroutine is launched in the view model's own scope, so the save follows
                // that view model's lifetime, not the fragment's.
                CoroutineBuilders.launchWithContext(ViewModelKt.getViewModelScope(viewModel), null, new SavePositionsAction(viewModel, null), 3);
                return Unit.INSTANCE;
            default:
                SmallGroupPagingSource pagingSource = ((SmallGroupDataSourceFactory) this.target).getDataSourceLiveData().getValue();
                // The live data may not hold a paging source yet, and then invoking does nothing.
                if (pagingSource != null) {
                    pagingSource.retryFailed();
                }
                return Unit.INSTANCE;
        }
    }
}
