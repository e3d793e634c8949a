/*
 * Click listener for an appointment row. On each click it reads the holder's appointment click
 * listener and the attendance response's appointment, then asks that listener to show details for
 * the appointment's id.
 */
package appointments;

import app.response.NextGenAppointmentAttendanceResponse;

import android.view.View;

import id_.norrilor.android.data.model.NextGenAppointment;

public final class AppointmentDetailsClickListener implements View.OnClickListener {
    public final AppointmentViewHolder holder;
    public final NextGenAppointmentAttendanceResponse selectionProvider;

    public AppointmentDetailsClickListener(AppointmentViewHolder holder, NextGenAppointmentAttendanceResponse selectionProvider) {
        this.holder = holder;
        this.selectionProvider = selectionProvider;
    }

    @Override
    public final void onClick(View view) {
        // The listener is read from the holder at click time, so a listener set after binding is
        // still used.
        AppointmentAdapter.AppointmentClickListener onAppointmentClickListener = holder.onAppointmentClickListener;
        NextGenAppointment nextGenAppointment = selectionProvider.getNextGenAppointment();
        // When the response has no appointment, showDetails receives null instead of an id.
        onAppointmentClickListener.showDetails(nextGenAppointment != null ? nextGenAppointment.getId() : null);
    }
}
