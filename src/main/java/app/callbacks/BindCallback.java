package app.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import events.ActionEvents;
import events.BindData;

/**
 * Deferred call for loadInitial: the event and data are captured at construction and passed
 * unchanged on invoke.
 */
public final class BindCallback implements Function0<Unit> {
    @Override
    public final Unit invoke() {
        owner.loadInitial(event, data);
        return Unit.INSTANCE;
    }

	public final PageSource owner;
	public final ActionEvents.ActionEventData event;
	public final BindData data;

	public BindCallback(final PageSource s,
                        final ActionEvents.ActionEventData ev,
                        final BindData bi) {
        owner = s;
        event = ev;
        data = bi;
    }
}
