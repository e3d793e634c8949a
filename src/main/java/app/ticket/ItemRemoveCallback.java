/*
 * When invoked, selects the tab on the ticket detail fragment whose id matches the toggle view's
 * view id.
 */
package app.ticket;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.menu.LabeledToggleView;

public final class ItemRemoveCallback implements Function0<Unit> {
    public final TicketDetailFragment fragment;
    public final LabeledToggleView item;

    public ItemRemoveCallback(TicketDetailFragment fragment, LabeledToggleView item) {
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public final Unit invoke() {
        // The view id, not an adapter position, identifies the tab.
        int id = item.getId();
        fragment.selectTab(id);
        return Unit.INSTANCE;
    }
}
