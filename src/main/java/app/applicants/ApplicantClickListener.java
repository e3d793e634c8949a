/*
 * Handles clicks for two kinds of list rows, picked by the kind code. One kind opens the member
 * profile screen for an applicant. The other toggles an entry in a ticket option multi-select list
 * and keeps the select-all entry (id -1) in step with the rest, then redraws the list.
 */
package app.applicants;

import android.os.Bundle;
import android.view.View;

import app.checkin.ui.MultiSelectionItem;
import app.ticket.TicketOptionAdapter;
import app.ui.BaseFragment;
import id_.norrilor.android.data.model.MinistryApplicant;
import id_.norrilor.android.feature.common.ScreenNavigator;

/**
 * kind 0 expects (ApplicantAdapter, MinistryApplicant); any other kind expects
 * (MultiSelectionItem, TicketOptionAdapter).
 */
public final class ApplicantClickListener implements View.OnClickListener {
    /**
     * Only 0 has its own branch, so every other value, negative ones included, runs the
     * multi-select branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * Nothing checks that kind matches the argument types, so a mismatched pair only fails, with
     * ClassCastException, when the view is clicked.
     */
    public ApplicantClickListener(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                ApplicantAdapter applicantAdapter = (ApplicantAdapter) this.first;
                BaseFragment fragment = applicantAdapter.listener;
                MinistryApplicant applicant = (MinistryApplicant) this.second;
                // If the adapter holds no listener fragment, this throws NullPointerException
                // before any screen is built.
                fragment.getClass();
                Integer applicantId = applicant.getId();
                MemberProfileFragment memberProfileFragment = new MemberProfileFragment();
                Bundle bundle = new Bundle();
                // The id is stored with putSerializable, so a null applicant id still goes into
                // the bundle under the key.
                bundle.putSerializable("id", applicantId);
                memberProfileFragment.setArguments(bundle);
                ScreenNavigator.NavigatorDefaults.replaceScreen(fragment.getNavigationController(), memberProfileFragment, false, 14);
                return;
            }
            default: {
                MultiSelectionItem multiSelectionItem = (MultiSelectionItem) this.first;
                // The toggle comes first so that the select-all loop below copies the new state,
                // not the old one.
                multiSelectionItem.setSelected(!multiSelectionItem.isSelected());
                TicketOptionAdapter ticketAdapter2 = (TicketOptionAdapter) this.second;
                Integer id = multiSelectionItem.getItemId();
                // A null id counts as an ordinary entry; only an id of exactly -1 takes the
                // select-all path.
                if (id != null && id.intValue() == -1) {
                    // The "select all" entry applies its state to every other entry.
                    for (MultiSelectionItem item : ticketAdapter2.items) {
                        Integer num = item.getItemId();
                        // Select-all entries are skipped, so the one just clicked keeps the state
                        // set above.
                        if (num == null || num.intValue() != -1) {
                            item.setSelected(multiSelectionItem.isSelected());
                        }
                    }
                } else {
                    // Called after the toggle, so the adapter sees this entry's new state.
                    TicketOptionAdapter.updateSelectAll(ticketAdapter2);
                }
                // Runs on both paths; the select-all branch can change many rows, so the whole
                // list is redrawn.
                ticketAdapter2.notifyDataSetChanged();
                return;
            }
        }
    }
}
