package app.signup;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.selection.WarningSheetFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Type 0 starts the email check coroutine on the view model's scope; other types run the warning
 * sheet's positive action, if set, then dismiss the sheet.
 */
public final class ClickDispatcher implements View.OnClickListener {
    public final int type;
    public final Fragment fragment;

    public ClickDispatcher(int type, Fragment fragment) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                SignUpViewModel3 viewModel = ((SignUpContactCheckFragment) this.fragment).getViewModel();
                app.coroutines.CoroutineBuilders.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), null, new CheckEmailCoroutine(viewModel, null), 3);
                return;
            default:
                WarningSheetFragment warningSheetFragment = (WarningSheetFragment) this.fragment;
                Function0<Unit> positiveAction = warningSheetFragment.positiveAction;
                if (positiveAction != null) {
                    positiveAction.invoke();
                }
                // The sheet is dismissed whether or not a positive action was set.
                warningSheetFragment.dismiss();
                return;
        }
    }
}
