/*
 * Click listener that serves two screens, chosen by type. Type 0 toggles a filter option in a
 * FilterBottomSheet's selection. Any other type opens a ticket detail screen for a course from an
 * event detail fragment. The untyped first and second fields carry a FilterOptionAdapter and a
 * FilterOption for type 0, or a Course and an EventDetailFragment otherwise.
 */
package app.devotion;

import android.os.Bundle;
import android.view.View;

import app.course3.EventDetailFragment;
import app.ticket.TicketDetailFragment;

import id_.norrilor.android.data.model.Course;
import id_.norrilor.android.data.model.FilterOption;
import id_.norrilor.android.feature.common.ScreenNavigator;

import java.util.ArrayList;
import java.util.Iterator;

public final class TicketOrFilterClickListener implements View.OnClickListener {
    public final int type;
    public final Object first;
    public final Object second;

    public TicketOrFilterClickListener(int type, Object first, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        Object obj = this.second;
        Object obj2 = this.first;

        switch (type) {
            case 0: { // Case: 0
                FilterBottomSheet fragment = ((FilterOptionAdapter) obj2).fragment;
                FilterOption filter = (FilterOption) obj;
                // Works on the list instance held by selectedOptions, or on a new empty list when
                // it holds none, and publishes the result back through selectedLiveData.
                ArrayList selectedOptions =
                        (ArrayList) fragment.selectedOptions.getValue();
                if ((ArrayList<FilterOption>) null == selectedOptions) {
                    selectedOptions = new ArrayList<FilterOption>();
                }
                // Toggle: remove the option with the same id if selected, otherwise add it.
                Iterator iterator = selectedOptions.iterator();
                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    // Options are matched by getId, not by object identity, so an equal-id option
                    // already in the list gets removed.
                    if (((FilterOption) item).getId() == filter.getId()) {
                        FilterOption otherFilter = (FilterOption) item;
                        // The removal during iteration is followed straight by return, so the
                        // iterator is never advanced again and no ConcurrentModificationException
                        // arises.
                        selectedOptions.remove(otherFilter);
                        fragment.selectedLiveData.setValue(selectedOptions);
                        return;
                    }
                }
                selectedOptions.add(filter);
                fragment.selectedLiveData.setValue(selectedOptions);
                return;
            }
            default: {
                Integer id = ((Course) obj2).getReferenceId();
                // A missing reference id is sent as -1. For example, null gives -1 and 42 stays
                // 42.
                Integer idValue = id != null ? id.intValue() : -1;
                Boolean forSpecificEvent = Boolean.TRUE;
                Bundle bundle = new Bundle();
                // Opens the ticket view for one event, with no date, no success view, and no popup
                // countdown or message.
                bundle.putSerializable("ticket_date", null);
                bundle.putSerializable("ticket_reference_id", idValue);
                bundle.putBoolean("ticket_show_success", false);
                bundle.putSerializable("for_specific_event", forSpecificEvent);
                bundle.putSerializable("popup_countdown", null);
                bundle.putSerializable("popup_message", null);
                TicketDetailFragment ticketFragment = new TicketDetailFragment();
                ticketFragment.setArguments(bundle);
                ScreenNavigator.Companion.open(((EventDetailFragment) obj).getNavigationController(),
                        ticketFragment, false, 14);
                return;
            }
        }
    }
}
