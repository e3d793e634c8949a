/*
 * Handles three kinds of click, selected by action. It toggles a ministry row's check box,
 * confirms a companion and starts loading the ticket, or dismisses a two-button sheet. holder is
 * cast to the type that matches the branch.
 */
package app.ministry5;

import android.view.View;
import android.widget.CompoundButton;

import androidx.lifecycle.ViewModelKt;

import app.coroutines.CoroutineBuilders;
import app.selection.TwoButtonSheetFragment;
import app.ticket.CompanionSelectFragment;
import app.ticket.LoadTicketCoroutine;
import app.ticket.ProgramTicketViewModel;
import app.ui.BaseFragment;

public final class OptionClickListener implements View.OnClickListener {
    /**
     * 0, 1 or any other value. It picks both the branch and the type holder must have.
     */
    public final int action;
    public final Object holder;

    public OptionClickListener(Object obj, int action) {
        this.action = action;
        this.holder = obj;

    }

    /** A ministry row passes no action: its branch (0) flips the row's check box. */
    public OptionClickListener(MinistryAdapter.MinistryViewHolder viewHolder) {
        this(viewHolder, 0);
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                CompoundButton checkBox = ((MinistryAdapter.MinistryViewHolder) holder).binding.checkBox;
                // Inverts the current state, so a tap on the row acts like a tap on the box. Any
                // listener on the box fires because the state always changes.
                checkBox.setChecked(!checkBox.isChecked());
                break;
            case 1:
                CompanionSelectFragment companionSelectFragment = (CompanionSelectFragment) holder;
                // A null selected count means no companion was chosen. The dialog shows and no
                // load starts.
                if (companionSelectFragment.getViewModel().getSelectedCount() == null) {
                    BaseFragment.showSuccessDialog(companionSelectFragment, "Please select companion", null, null, 14);
                } else {
                    ProgramTicketViewModel viewModel = companionSelectFragment.getViewModel();
                    // Launches LoadTicketCoroutine in the view model's scope, so it is cancelled
                    // when that view model is cleared.
                    CoroutineBuilders.launchWithContext(ViewModelKt.getViewModelScope(viewModel), null, new LoadTicketCoroutine(viewModel, null), 3);
                }
                break;
            default:
                ((TwoButtonSheetFragment) holder).dismiss();
                break;
        }
    }

}
