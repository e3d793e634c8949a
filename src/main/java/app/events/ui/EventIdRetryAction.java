/*
 * Zero-argument callback that reads its LabeledToggleView's id at the moment it is invoked. It
 * selects that category on the EventsFragment and returns Unit.
 */
package app.events.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.menu.LabeledToggleView;

public final class EventIdRetryAction implements Function0
{
    public final EventsFragment fragment;
    public final LabeledToggleView event;

    public EventIdRetryAction(EventsFragment fragment, LabeledToggleView event)
    {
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
