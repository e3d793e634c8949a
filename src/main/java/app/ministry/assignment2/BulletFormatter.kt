/*
 * Turns one loaded value into screen updates for one of three fragments, chosen by the `target`
 * given at construction rather than by the value's type. Target 0 reads the value as a seat list,
 * shows the count against the view model's `maxSeats` and gives the seat labels to the adapter.
 * Target 1 handles `Resource2` states for `AppointmentFragment2` with loading and result dialogs.
 * Any other target handles `Resource2` states for `AddMemberFragment2`, filling a profile header
 * plus "Personal" and "Family" collapsible sections from a `UserResponse`. As an `(Any?) -> Unit`
 * it can be passed wherever a one-argument callback is expected.
 */
package app.ministry.assignment2

import app.member.ui.AddMemberFragment2
import app.menu.LoadingIndicator
import app.menu.Resource2
import app.response.UserResponse
import app.ui.BaseFragment
import app.util3.formatLongDate
import appointment.AppointmentFragment2
import appointment.LoadRosterAction
import id_.norrilor.android.R
import id_.norrilor.android.data.model.Seat

/**
 * The owner must be the fragment type that matches `target`: `SeatingFragment` for 0,
 * `AppointmentFragment2` for 1 and `AddMemberFragment2` otherwise. A mismatch fails with
 * `ClassCastException` at the first cast inside `invoke`.
 */
class BulletFormatter(
    private val owner: BaseFragment,
    private val target: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (target) {
            0 -> {
                // Generic types are erased, so this cast only checks for `ArrayList`; a list
                // holding other element types fails later in the loop. A null value gives null
                // `seats`.
                @Suppress("UNCHECKED_CAST")
                val seats = value as ArrayList<Seat>?
                val seatName = seats?.size?.toString() ?: "0"
                val fragment = owner as SeatingFragment
                val bulletli = fragment.getString(
                    R.string.seats_names_count,
                    seatName,
                    fragment.viewModel.maxSeats.toString()
                )
                // Needs the fragment's binding to be present, because `!!` throws otherwise.
                fragment.binding!!.tvSeatsCount.text = bulletli
                val adapter = fragment.adapter
                // With no adapter, only the count text is updated and the list keeps its old
                // items.
                if (adapter != null) {
                    val names = ArrayList<String>()
                    if (seats != null) {
                        for (seat in seats) {
                            // Null labels become empty strings, so `names` has exactly one entry
                            // per seat and matches the count shown above.
                            names.add(seat.label ?: "")
                        }
                    }
                    adapter.setItems(names)
                }
            }
            1 -> {
                // Values that are not a `Resource2` state match no branch and are ignored, here
                // and in the last target.
                when (value) {
                    is Resource2.Loading<*> -> {
                        LoadingIndicator.showDialogForFragment(owner as AppointmentFragment2)
                    }
                    is Resource2.Success<*> -> {
                        // The loading dialog is dismissed before the success dialog opens, and the
                        // dialog's action is a `LoadRosterAction` built on the same fragment.
                        LoadingIndicator.dismissDialog()
                        (owner as AppointmentFragment2).showSuccessDialog(
                            value.message,
                            action = LoadRosterAction(owner as AppointmentFragment2)
                        )
                    }
                    is Resource2.Error<*> -> {
                        LoadingIndicator.dismissDialog()
                        (owner as AppointmentFragment2).handleErrorWithDialog(
                            value.throwable,
                            null
                        )
                    }
                }
            }
            else -> {
                when (value) {
                    is Resource2.Loading<*> -> {
                        // The loading dots go on the detail parent layout; the success and error
                        // branches remove them from that same layout.
                        val parent = (owner as AddMemberFragment2).binding!!.clNextGenMemberAddDetailParent
                        LoadingIndicator.addLoadingDots(parent)
                    }
                    is Resource2.Success<*> -> {
                        val parent = (owner as AddMemberFragment2).binding!!.clNextGenMemberAddDetailParent
                        LoadingIndicator.removeLoadingDots(parent)
                        // If `data` is null or has no `user`, only the dots are removed and no
                        // sections are added.
                        val response = (value.data as UserResponse?)?.user
                        if (response != null) {
                            val fragment = owner as AddMemberFragment2
                            val memberProfile = fragment.binding!!.memberProfile
                            val nameCandidate: String? = response.fullName
                            memberProfile.setTitle(nameCandidate)
                            memberProfile.loadAvatar(response.document?.documentUrl ?: "")
                            val formattedBirthdate = response.dob?.formatLongDate()
                            // Pairs keep nullable values, so missing fields such as a null phone
                            // number are passed on as null rather than replaced with "-".
                            val personalDetails: MutableList<Pair<String, String?>> = mutableListOf()
                            val pair = Pair("Birthdate", formattedBirthdate)
                            personalDetails.add(pair)
                            personalDetails.add(Pair("Phone Number", response.phoneNumber))
                            personalDetails.add(Pair("Email", response.email))
                            personalDetails.add(Pair("Gender", response.gender))
                            personalDetails.add(Pair("Status", response.maritalStatus?.name))
                            fragment.addCollapsibleSection("Personal", personalDetails)
                            val family = response.userFamily
                            val relationship = family?.maleSpouse
                            // Use the male spouse unless his email is the member's own
                            val spouse = if (relationship?.email != response.email) {
                                response.userFamily?.maleSpouse
                            } else {
                                response.userFamily?.femaleSpouse
                            }
                            // A null child list adds no child rows, and the family section then
                            // holds only the four spouse rows.
                            val children = response.userFamily?.userFamilyChilds
                            val formattedSpouseBirthdate = spouse?.dob?.formatLongDate()
                            val familyDetails: MutableList<Pair<String, String?>> = mutableListOf()
                            val pair1 = Pair("Relationship", response.maritalStatus?.name)
                            familyDetails.add(pair1)
                            familyDetails.add(Pair("Spouse Name", spouse?.fullName))
                            familyDetails.add(Pair("Spouse Email", spouse?.email))
                            familyDetails.add(Pair("Spouse Birthday", formattedSpouseBirthdate))
                            // The index is raised before it is used, so the first child's labels
                            // are numbered 1, the second 2, and so on.
                            var index = 0
                            if (children != null) {
                                for (item in children) {
                                    index += 1
                                    val user = item.user
                                    var churchAgeName: String
                                    if (user != null) {
                                        // With a grade, the non-blank age and grade names are joined
                                        // with " - ", and "-" is used only when both are blank. Without a
                                        // grade, the church age name or "-" is used.
                                        churchAgeName = if (user.churchAgeGrade != null) {
                                            // For example, age "Teens" with grade "Grade 7" gives
                                            // "Teens - Grade 7", and a blank age with grade "Grade
                                            // 7" gives "Grade 7".
                                            val ageName = user.churchAgeGrade?.churchAge?.name
                                            if (ageName.isNullOrBlank()) {
                                                val gradeName = user.churchAgeGrade?.name
                                                if (gradeName.isNullOrBlank()) {
                                                    "-"
                                                } else {
                                                    gradeName
                                                }
                                            } else {
                                                val gradeName = user.churchAgeGrade?.name
                                                if (gradeName.isNullOrBlank()) ageName else "$ageName - $gradeName"
                                            }
                                        } else {
                                            user.churchAge?.name ?: "-"
                                        }
                                        // The name, gender and birthday labels carry the child's
                                        // number, but the church age label has none, so the same
                                        // label repeats for every child.
                                        val childLabel = fragment.resources.getString(R.string.child_name, index.toString())
                                        val childName = user.fullName ?: "-"
                                        familyDetails.add(Pair(childLabel, childName))
                                        val genderLabel = fragment.resources.getString(R.string.child_gender, index.toString())
                                        val genderValue = user.gender ?: "-"
                                        familyDetails.add(Pair(genderLabel, genderValue))
                                        val birthdayLabel = fragment.resources.getString(R.string.birthday, index.toString())
                                        // Missing values become "-" here, unlike the spouse rows,
                                        // which pass null through.
                                        val birthdayValue = user.dob?.formatLongDate() ?: "-"
                                        familyDetails.add(Pair(birthdayLabel, birthdayValue))
                                        val churchAgeLabel = fragment.resources.getString(R.string.church_age)
                                        familyDetails.add(Pair(churchAgeLabel, churchAgeName))
                                    } else {
                                        // A child with no linked user is described from the fields
                                        // on the family-child record itself: `name`, `gender`,
                                        // `birthday` and its own church age data. When the age
                                        // name is not blank, age and grade are joined with " - ",
                                        // for example "Kids - A"; when both are blank, the result
                                        // is "-".
                                        churchAgeName = if (item.churchAgeGrade != null) {
                                            val ageName = item.churchAgeGrade?.churchAge?.name
                                            if (ageName.isNullOrBlank()) {
                                                val gradeName = item.churchAgeGrade?.name
                                                if (gradeName.isNullOrBlank()) {
                                                    "-"
                                                } else {
                                                    "${item.churchAgeGrade?.churchAge?.name} - ${item.churchAgeGrade?.name}"
                                                }
                                            } else {
                                                "${item.churchAgeGrade?.churchAge?.name} - ${item.churchAgeGrade?.name}"
                                            }
                                        } else {
                                            item.churchAge?.name ?: "-"
                                        }
                                        // Four rows are added per child, in the same order and
                                        // with the same labels as in the linked-user branch.
                                        val childLabelX = fragment.resources.getString(R.string.child_name, index.toString())
                                        val childNameX = item.name ?: "-"
                                        familyDetails.add(Pair(childLabelX, childNameX))
                                        val genderLabelX = fragment.resources.getString(R.string.child_gender, index.toString())
                                        val genderValueX = item.gender ?: "-"
                                        familyDetails.add(Pair(genderLabelX, genderValueX))
                                        val birthdayLabelX = fragment.resources.getString(R.string.birthday, index.toString())
                                        val birthdayValueX = item.birthday?.formatLongDate() ?: "-"
                                        familyDetails.add(Pair(birthdayLabelX, birthdayValueX))
                                        val churchAgeLabelX = fragment.resources.getString(R.string.church_age)
                                        familyDetails.add(Pair(churchAgeLabelX, churchAgeName))
                                    }
                                }
                            }
                            // The family section is added after the personal one, so it appears
                            // second in whatever order `addCollapsibleSection` keeps.
                            fragment.addCollapsibleSection("Family", familyDetails)
                        }
                    }
                    is Resource2.Error<*> -> {
                        val parent = (owner as AddMemberFragment2).binding!!.clNextGenMemberAddDetailParent
                        // The dots are removed before the error is handled, so they do not stay on
                        // screen behind any error display.
                        LoadingIndicator.removeLoadingDots(parent)
                        val throwable = value.throwable
                        val rootLayout = (owner as AddMemberFragment2).binding!!.clNextGenMemberAddDetailParent
                        (owner as AddMemberFragment2).handleError(throwable, rootLayout, null)
                    }
                }
            }
        }
    }
}
