/*
 * Zero-argument callback with two behaviours chosen by type. Type 0 treats target as a Context and
 * returns it, unwrapped from a Hilt fragment context wrapper if needed. Any other type treats
 * target as an AppointmentDetailFragment, pops its activity's back stack, and returns Unit.
 */
package app.ministry.assignment2;

import android.content.Context;

import app.fragment2.AppointmentDetailFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ContextOrFragmentProvider implements Function0 {
    public final int type;
    public final Object target;

    public ContextOrFragmentProvider(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (type) {
            case 0:
                Context context = (Context) target;
                return context instanceof ViewComponentManager.FragmentContextWrapper ?
                        ((ViewComponentManager.FragmentContextWrapper) context).getBaseContext() : context;
            default:
                // Target must be an attached AppointmentDetailFragment here, since requireActivity
                // throws when there is no host activity.
                AppointmentDetailFragment appointmentDetailFragment = (AppointmentDetailFragment) target;
                appointmentDetailFragment.requireActivity().getSupportFragmentManager().popBackStack();
                return Unit.INSTANCE;
        }
    }
}
