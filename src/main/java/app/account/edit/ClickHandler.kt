/*
 * Routes a click to one of several navigation or dialog actions, chosen by the integer kind given
 * at construction. Each branch casts the stored target to the screen type that kind expects and
 * reads values from that screen's view model. It packs those values into fragment arguments and
 * swaps the current screen with ScreenNavigator.replaceScreen on the host activity. The seating
 * branch first checks seat assignments and can stop with an error dialog instead of navigating.
 * Kinds 0 through 4 have their own branches, and every other value falls through to the
 * registration-type branch.
 */
package app.account.edit

import android.os.Bundle
import android.view.View
import com.google.gson.Gson
import id_.norrilor.android.data.model.AppointmentDetail
import id_.norrilor.android.data.model.SeatParticipant
import id_.norrilor.android.feature.common.ScreenNavigator
import id_.norrilor.android.feature.common.form.TimeDropdownFormField
import app.ministry.assignment2.SeatParticipantSaver
import app.ministry.assignment2.SeatingFragment
import appointment.AppointmentFragment2
import appointment.AppointmentDetailFragment
import app.member.ui.AddMemberFragment2
import app.member.ui.ChooseChildFragment
import app.program.AdditionalServicesFragment
import app.profile2.ChangePhoneFragment
import app.ui.BaseFragment
import app.util3.formatTime24
import app.ticket.RegistrationType
import app.ministry.assignment2.SeatsViewModel.VolunteerSeatParticipant
import app.player.BundleFactory

// Shared click listener; kind selects which screen's target the click belongs to.
class ClickHandler(private val target: Any, private val kind: Int) : View.OnClickListener {
    /**
     * The target must be an instance of the type its kind branch casts to; a mismatch throws
     * ClassCastException when the click happens, not when the handler is constructed.
     */
    override fun onClick(v: View?) {
            when (kind) {
                0 -> {
                    val fragment = target as EditAccountFragment
                    val viewModel = fragment.viewModel
                    // Without loaded contact info the new screen still gets its arguments: userId
                    // -1 and an empty phone string.
                    val userId = viewModel.contactInfo?.userId ?: -1
                    val phone = viewModel.contactInfo?.phoneNumber ?: ""

                    val bundle = Bundle()
                    bundle.putInt("userId", userId)
                    bundle.putString("phone", phone)

                    ScreenNavigator.replaceScreen(
                        fragment.requireActivity(),
                        screen = ChangePhoneFragment().apply {
                            arguments = bundle
                        }
                    )
                }

                1 -> {
                    val fragment = target as SeatingFragment
                    val viewModel = fragment.viewModel
                    // The list is cast unchecked; if the LiveData holds nothing, participantsData
                    // is null and every value derived below becomes null or empty rather than
                    // throwing.
                    val participantsData = viewModel.participantsData.value as ArrayList<SeatParticipant>?

                    val selectedParticipant = participantsData?.firstOrNull { participant ->
                        participant.isSelected == true
                    }

                    // Only the first participant flagged isSelected is counted. Example: a
                    // selected participant with three seat entries, two of them with a selected
                    // seat and all three withSeat, gives eventId 2 and programId 3 on the next
                    // line; with no selected participant both become null.
                    viewModel.eventId =
                        selectedParticipant?.seats?.count { participant ->
                            participant.seat?.selected == true
                        }

                    viewModel.programId =
                        selectedParticipant?.seats?.count { it.withSeat == true }

                    // Collects participants with at least one entry that wants a seat (withSeat
                    // true) but has none assigned (seat null); entries whose withSeat is false or
                    // null never count as missing.
                    val missingSeatParticipants = participantsData?.filter { participant ->
                        participant.seats?.any { it.withSeat == true && it.seat == null } == true
                    }

                    // Each name is the missing participant's program name, or an empty string when
                    // that is absent, so the list lines up one-to-one with
                    // missingSeatParticipants.
                    val participantNames = ArrayList<String?>().apply {
                        missingSeatParticipants?.let {
                            addAll(it.map { participant ->
                                participant.program?.name ?: ""
                            })
                        }
                    }

                    // Any participant without a seat blocks navigation: the dialog lists their
                    // program names, hands the list and fragment to SeatParticipantSaver, and the
                    // early return keeps the registration screen from opening.
                    if (!missingSeatParticipants.isNullOrEmpty()) {
                        BaseFragment.showErrorDialog(
                            fragment = fragment,
                            title = "Whoops, ada yang belum mendapatkan kursi",
                            message = "Silakan cari tempat duduk yang tersedia untuk",
                            choices = participantNames,
                            callback = SeatParticipantSaver(missingSeatParticipants, fragment),
                        )
                        return
                    }

                    // Reads participantsData again here, wraps the whole list in
                    // VolunteerSeatParticipant and serializes it to JSON with Gson, which is
                    // passed on as childInContact.
                    val participantsDataEnd = fragment.viewModel.participantsData.value as ArrayList<SeatParticipant>?
                    val membersParticipant = VolunteerSeatParticipant(participantsDataEnd)
                    val json = Gson().toJson(membersParticipant)

                    ScreenNavigator.replaceScreen(
                        fragment.requireActivity(),
                        screen = RegistrationType.create(
                            childInContact = json,
                            title = fragment.viewModel.title,
                        ),
                    )
                }

                2 -> {
                    // Here the target is a form field rather than a fragment, so the click only
                    // opens its time picker and navigates nowhere.
                    val fragment = target as TimeDropdownFormField
                    fragment.showTimePickerDialog()
                }

                3 -> {
                    val fragment = target as AppointmentFragment2
                    val viewModel = fragment.viewModel
                    val groupId = viewModel.smallGroupId
                    val memberId = viewModel.smallGroupMemberId
                    val appointment = viewModel.appointment

                    // Every field is null-safe, and formattedTime is computed only when datetime
                    // is present, so a missing appointment yields an AppointmentDetail with all
                    // fields null.
                    val appointmentDetail = AppointmentDetail(
                        id = appointment?.id,
                        name = appointment?.appointmentName,
                        selectedDate = appointment?.datetime,
                        formattedTime = if (appointment?.datetime != null) appointment.datetime!!.formatTime24() else null,
                        typeId = appointment?.type?.id,
                        typeName = appointment?.type?.name,
                        description = appointment?.description,
                    )

                    val detailFragment = AppointmentDetailFragment().apply {
                        // The base bundle comes from BundleFactory.create with the group and
                        // member ids and their two key names; the detail is then added under
                        // "data" on that same bundle.
                        arguments = BundleFactory.create(
                            groupId,
                            memberId,
                            "small_group_id",
                            "small_group_member_id",
                        ).apply {
                            putParcelable("data", appointmentDetail)
                        }
                    }

                    ScreenNavigator.replaceScreen(fragment.requireActivity(), detailFragment)
                }

                4 -> {
                    val fragment = target as AddMemberFragment2
                    val viewModel = fragment.viewModel

                    // Missing ids become -1 after the toInt conversion, so ChooseChildFragment
                    // always receives both int arguments.
                    val nextGenId = viewModel.nextGenId?.toInt() ?: -1
                    val userInvited = viewModel.userInvited
                    val userId = viewModel.userId?.toInt() ?: -1

                    ScreenNavigator.replaceScreen(
                        fragment.requireActivity(),
                        screen = ChooseChildFragment().apply {
                            arguments = Bundle().apply {
                                putInt("next_gen_id", nextGenId)
                                putInt("intent_user_id", userId)
                                putParcelable("intent_user_invited", userInvited)
                            }
                        }
                    )
                }

                else -> {
                    // Reached for any kind other than 0 through 4, including negative values.
                    val fragment = target as RegistrationType
                    val showBgImage = true
                    val additionalServicesFragment = AdditionalServicesFragment.newInstance(
                        showBgImage = showBgImage,
                        title = fragment.viewModel.courseName,
                        course = fragment.viewModel.course,
                        programCode = fragment.viewModel.programCode,
                        domainId = fragment.viewModel.ministryId,
                        couple = fragment.viewModel.couple,
                        programId = fragment.viewModel.programId,
                        actionName = fragment.viewModel.title.value,
                        domainTitle = fragment.viewModel.subtitle,
                        addInfo = fragment.viewModel.subtitleDesc.value,
                        tempOptions = fragment.viewModel.options,
                        isPaid = fragment.viewModel.isPaid,
                        programType = fragment.viewModel.programType,
                        isVisible = fragment.viewModel.isVisible.value,
                        isFree = fragment.viewModel.isFree,
                    )

                    // Registers the registration screen as target with request code 104 before the
                    // swap, so AdditionalServicesFragment can send its result back to it.
                    additionalServicesFragment.setTargetFragment(fragment, 104)
                    ScreenNavigator.replaceScreen(fragment.requireActivity(), additionalServicesFragment)
                }
            }
    }
}
