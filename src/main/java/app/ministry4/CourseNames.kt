package app.ministry4

import app.appointment.NextGenAttendeeAdapter
import id_.norrilor.android.data.model.Course
import id_.norrilor.android.data.model.NextGenAppointmentAttendee

/** Whether the program registers a family, or a couple (one seat per family participant). */
val Course.familyCourse: Boolean? get() = isFamilyProgram
val Course.coupleCourse: Boolean? get() = isCoupleRegistration

/** The appointment's attendees the list shows, refilled in place on each result. */
val NextGenAttendeeAdapter.items: ArrayList<NextGenAppointmentAttendee> get() = attendees

/*
 * The form's transfer card (the picked member position), looked up in the bound layout by id as
 * the binding's own lookups are.
 */
val app.databinding.AssignmentFormBinding.selectedMemberContainer: android.view.View
    get() = root.findViewById<android.view.View>(id_.norrilor.android.R.id.selected_member_container)!!
val app.databinding.AssignmentFormBinding.memberPlaceholder: android.view.View
    get() = root.findViewById<android.view.View>(id_.norrilor.android.R.id.member_placeholder)!!
val app.databinding.AssignmentFormBinding.profilePhotoIv: android.widget.ImageView
    get() = root.findViewById<android.widget.ImageView>(id_.norrilor.android.R.id.profile_photo_iv)!!
val app.databinding.AssignmentFormBinding.campusTv: android.widget.TextView
    get() = root.findViewById<android.widget.TextView>(id_.norrilor.android.R.id.campus_tv)!!
val app.databinding.AssignmentFormBinding.nameTv: android.widget.TextView
    get() = root.findViewById<android.widget.TextView>(id_.norrilor.android.R.id.name_tv)!!
val app.databinding.AssignmentFormBinding.positionTv: android.widget.TextView
    get() = root.findViewById<android.widget.TextView>(id_.norrilor.android.R.id.position_tv)!!
val app.databinding.AssignmentFormBinding.editBtn: android.view.View
    get() = root.findViewById<android.view.View>(id_.norrilor.android.R.id.edit_btn)!!
