package app.ministry4

import app.appointment.NextGenAttendeeAdapter
import id_.norrilor.android.data.model.Course
import id_.norrilor.android.data.model.NextGenAppointmentAttendee

/** Whether the program registers a family, or a couple (one seat per family participant). */
val Course.familyCourse: Boolean? get() = isFamilyProgram
val Course.coupleCourse: Boolean? get() = isCoupleRegistration

/** The appointment's attendees the list shows, refilled in place on each result. */
val NextGenAttendeeAdapter.items: ArrayList<NextGenAppointmentAttendee> get() = attendees
