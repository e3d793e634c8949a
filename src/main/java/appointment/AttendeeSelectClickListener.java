/*
 * Click handler for an appointment row that forwards the id of its attendance record to the view
 * holder's OnAppointmentClickListener through onUnattendClick.
 */
package appointment;

import android.view.View;

import app.response.AppointmentAttendanceResponse;

public final class AttendeeSelectClickListener implements View.OnClickListener {
    public final AppointmentViewHolder viewHolder;
    public final AppointmentAttendanceResponse attendance;

    public AttendeeSelectClickListener(AppointmentViewHolder appointmentViewHolder, AppointmentAttendanceResponse appointmentAttendanceResponse) {
        this.viewHolder = appointmentViewHolder;
        this.attendance = appointmentAttendanceResponse;
    }

    @Override
    public final void onClick(View it) {
        // The listener is read from the view holder on each click, not when this handler is built.
        AppointmentAdapter.OnAppointmentClickListener onAppointmentClickListener = this.viewHolder.listener;
        Integer id = this.attendance.getId();
        // A null id reaches the listener as -1, so ids are never passed as null.
        onAppointmentClickListener.onUnattendClick(id != null ? id.intValue() : -1);
    }
}
