package app.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import events.ActionEvents;
import events.UnbindData;

/**
 * Deferred call for loadAfter: the event and data are captured at construction and passed
 * unchanged on invoke.
 */
public final class UnbindCallback implements Function0<Unit> {
    @Override
    public final Unit invoke() {
        owner.loadAfter(event, data);
        return Unit.INSTANCE;
    }

	public final PageSource owner;
	public final ActionEvents.ActionEventCancel event;
	public final UnbindData data;

	public UnbindCallback(final PageSource s,
                          final ActionEvents.ActionEventCancel ev,
                          final UnbindData un) {
        owner = s;
        event = ev;
        data = un;
    }
}
