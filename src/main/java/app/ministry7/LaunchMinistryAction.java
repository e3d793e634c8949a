/*
 * For kind 0, source must be an InviteVolunteerFragment, and invoke launches
 * FilterPositionsCoroutine in that fragment's view model scope and returns Unit. For any other
 * kind, source must be a NotificationHelper, and invoke returns the LocalBroadcastManager for its
 * context.
 */
package app.ministry7;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import androidx.lifecycle.ViewModelKt;

import app.coroutines.CoroutineBuilders;

import app.menu.NotificationHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Runs one of two actions, selected by kind
public final class LaunchMinistryAction implements Function0 {

    public final int kind;
    public final Object source;

    public LaunchMinistryAction(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // A source that does not match its kind's cast throws ClassCastException here or
                // on the default branch.
                InviteViewModel viewModel = ((InviteVolunteerFragment) this.source).getViewModel();

                CoroutineBuilders.launchWithContext(
                        ViewModelKt.getViewModelScope(viewModel), null,
                        new FilterPositionsCoroutine(viewModel, null),
                        3);

                return Unit.INSTANCE;
            default:
                // Unlike kind 0, this branch returns the manager itself rather than Unit.
                return LocalBroadcastManager.getInstance(((NotificationHelper) this.source).getContext());
        }
    }
}
