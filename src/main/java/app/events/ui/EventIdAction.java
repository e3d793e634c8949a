/*
 * Zero-argument callback that selects the category of a LabeledToggleView. On invoke it reads the
 * view's id, passes it to EventsFragment.selectCategory and returns Unit.
 */
package app.events.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.menu.LabeledToggleView;

public final class EventIdAction implements Function0 {
    public final EventsFragment fragment;
    public final LabeledToggleView event;

    public EventIdAction(EventsFragment fragment, LabeledToggleView event) {
        this.fragment = fragment;
        this.event = event;
    }

    @Override
    public final Object invoke() {
        int id = event.getId();
        fragment.selectCategory(id);
        return Unit.INSTANCE;
    }
}
