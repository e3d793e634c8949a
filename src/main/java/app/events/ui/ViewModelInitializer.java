/*
 * Callback that builds a new EventFilterDialogFragment each time it is invoked.
 */
package app.events.ui;

import app.eventfilter.EventFilterDialogFragment;

import kotlin.jvm.functions.Function0;

public final class ViewModelInitializer implements Function0
{
    @Override
    public final Object invoke()
    {
        return new EventFilterDialogFragment();
    }
}
