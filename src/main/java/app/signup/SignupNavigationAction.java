/*
 * Deferred navigation whose kind picks the destination. Kind 0 starts the main activity for a new
 * user. Any other kind builds an app.nextgen.ui detail screen from the current transition's id and
 * type and swaps it in through the navigation controller.
 */
package app.signup;

import android.content.Intent;
import android.os.Bundle;

import app.nextgen4.TransitionDetailFragment;
import app.ui.BaseFragment;
import id_.norrilor.android.data.model.NextGenTransition;
import id_.norrilor.android.feature.app.MainActivity;
import id_.norrilor.android.feature.common.ScreenNavigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Kind 0 needs a ConfirmDialogFragment target and opens MainActivity; other kinds need a
 * TransitionDetailFragment and open the decline form of the request (app.nextgen.ui).
 */
public final class SignupNavigationAction implements Function0<Unit> {
    public final int kind;
    public final BaseFragment target;

    public SignupNavigationAction(BaseFragment baseFragment, int i) {
        this.kind = i;
        this.target = baseFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        switch (this.kind) {
            case 0:
                ConfirmDialogFragment confirmDialogFragment = (ConfirmDialogFragment) this.target;
                // getClass only forces a null check on the cast target.
                confirmDialogFragment.getClass();
                Intent intent = new Intent(confirmDialogFragment.getActivity(), MainActivity.class);
                // Sets the "new_user" extra to true for MainActivity.
                intent.putExtra("new_user", true);
                // NEW_TASK together with CLEAR_TASK clears the existing task, so the new
                // MainActivity becomes its root and pressing back does not return to the sign-up
                // screens.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                confirmDialogFragment.startActivity(intent);
                return Unit.INSTANCE;
            default:
                TransitionDetailFragment transitionDetailFragment = (TransitionDetailFragment) this.target;
                NextGenTransition nextGenTransition = transitionDetailFragment.getViewModel().nextGenTransition;
                // With no transition loaded, the id is null and is stored as null under
                // "next_gen_request_id".
                Integer id = nextGenTransition != null ? nextGenTransition.getId() : null;
                TransitionDetailFragment.TransitionType transitionType = transitionDetailFragment.getViewModel().uiState;
                // The class is fully qualified because the nextgen4 class with the same simple
                // name is already imported.
                app.nextgen.ui.TransitionDetailFragment transitionRequestFragment = new app.nextgen.ui.TransitionDetailFragment();
                Bundle bundle = new Bundle();
                bundle.putSerializable("next_gen_request_id", id);
                // The type enum is stored as a Serializable, so the receiving screen reads it back
                // with getSerializable.
                bundle.putSerializable("next_gen_transition_type", transitionType);
                transitionRequestFragment.setArguments(bundle);
                ScreenNavigator.NavigatorDefaults.replaceScreen$default(transitionDetailFragment.getNavigationController(), transitionRequestFragment, false, 14);
                return Unit.INSTANCE;
        }
    }
}
