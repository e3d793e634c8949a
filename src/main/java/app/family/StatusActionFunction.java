/*
 * Acts by kind, and returns Unit in every case. Kind 0 pops one back-stack entry from an
 * EditFamilyFragment host. Any other kind reads the CatalogFragment view model's actionType and
 * launches the matching load coroutine in that view model's scope.
 */
package app.family;

import app.coroutines.CoroutineBuilders;
import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.nextgen.CatalogFragment;
import app.nextgen.LoadMemberRolesAction;
import app.nextgen.LoadRoleGradesAction;
import app.nextgen.MemberRoleListViewModel;
import app.ui.BaseFragment;

public final class StatusActionFunction implements Function0 {
    public final int kind;
    public final BaseFragment owner;

    public StatusActionFunction(BaseFragment baseFragment, int kind) {
        this.kind = kind;
        this.owner = baseFragment;
    }

    @Override
    public final Object invoke() {
        BaseFragment owner = this.owner;
        switch (this.kind) {
        case 0: {
            ((EditFamilyFragment) owner).requireActivity().getSupportFragmentManager().popBackStack();
            return Unit.INSTANCE;
        }
        default: {
            CatalogFragment catalogFragment = (CatalogFragment) owner;
            // Only LOAD_MEMBER_ROLES and LOAD_ROLE_GRADES launch anything. Any other value,
            // including null, falls through to the final return, and == does not throw on null.
            CatalogFragment.ActionType actionType = catalogFragment.getViewModel().actionType;
            if (actionType == CatalogFragment.ActionType.LOAD_MEMBER_ROLES) {
                MemberRoleListViewModel viewModel = catalogFragment.getViewModel();
                // The launch returns at once, and the load runs inside the view model's scope.
                CoroutineBuilders.launch(ViewModelKt.getViewModelScope(viewModel), null, new LoadMemberRolesAction(viewModel, null), 3);
                return Unit.INSTANCE;
            }
            if (actionType == CatalogFragment.ActionType.LOAD_ROLE_GRADES) {
                MemberRoleListViewModel viewModel = catalogFragment.getViewModel();
                CoroutineBuilders.launch(ViewModelKt.getViewModelScope(viewModel), null, new LoadRoleGradesAction(viewModel, null), 3);
                return Unit.INSTANCE;
            }
            return Unit.INSTANCE;
        }
        }
    }
}
