/*
 * Click listener for an appointment row that reports a decline to the holder's appointment click
 * listener, using the attendance response's id read at click time.
 */
package appointments;

import app.response.NextGenAppointmentAttendanceResponse;

import android.view.View;

public final class DeselectIndexClickListener implements View.OnClickListener {
    public final AppointmentViewHolder holder;
    public final NextGenAppointmentAttendanceResponse selectionProvider;

    public DeselectIndexClickListener(AppointmentViewHolder holder, NextGenAppointmentAttendanceResponse selectionProvider) {
        this.holder = holder;
        this.selectionProvider = selectionProvider;
    }

    @Override
    public final void onClick(View view) {
        AppointmentAdapter.AppointmentClickListener onAppointmentClickListener = holder.onAppointmentClickListener;
        Integer appointmentId = selectionProvider.getId();
        // A null id is sent as -1 instead of being unboxed, which would throw a
        // NullPointerException.
        onAppointmentClickListener.onDecline(appointmentId != null ? appointmentId.intValue() : -1);
    }
}
