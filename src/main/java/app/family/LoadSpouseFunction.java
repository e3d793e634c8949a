/*
 * Runs one of two actions chosen by kind, and returns Unit. Kind 0 launches LoadPageCoroutine in
 * an EditFamilyFragment's ProfileFormViewModel scope with the family's userFamilyId. Any other
 * kind pops a MemberRoleEditFragment host's back stack three times.
 */
package app.family;

import app.coroutines.CoroutineBuilders;
import androidx.lifecycle.ViewModelKt;

import androidx.fragment.app.Fragment;

import app.nextgen.MemberRoleEditFragment;
import app.ui.BaseFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LoadSpouseFunction implements Function0 {
    public final int kind;
    public final BaseFragment owner;

    public LoadSpouseFunction(BaseFragment baseFragment, int kind) {
        this.kind = kind;
        this.owner = baseFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
        case 0: {
            EditFamilyFragment editFamilyFragment = (EditFamilyFragment) this.owner;
            ProfileFormViewModel profileFormViewModel = editFamilyFragment.getViewModel();
            EditFamilyFragment.FamilyData formState = editFamilyFragment.getViewModel().family;
            Integer userFamilyId;
            int id;
            // The id falls back to -1 when the view model holds no family or the family has no
            // userFamilyId. Example: a family with userFamilyId null gives -1, and userFamilyId 42
            // gives 42.
            if (formState != null && (userFamilyId = formState.userFamilyId) != null) {
                id = userFamilyId;
            } else {
                id = -1;
            }
            CoroutineBuilders.launch(ViewModelKt.getViewModelScope(profileFormViewModel), null, new LoadPageCoroutine(profileFormViewModel, id, null), 3);
            return Unit.INSTANCE;
        }
        default: {
            // Other kinds require a MemberRoleEditFragment and run I0().E().U() three times.
            Fragment fragment = (MemberRoleEditFragment) this.owner;
            // Each call queues one asynchronous pop, so up to three entries are removed.
            fragment.requireActivity().getSupportFragmentManager().popBackStack();
            fragment.requireActivity().getSupportFragmentManager().popBackStack();
            fragment.requireActivity().getSupportFragmentManager().popBackStack();
            return Unit.INSTANCE;
        }
        }
    }
}
