/*
 * Turns a click into one of three screen actions: passing the collected sign-up details to
 * SignUpFragment2, starting playback of a resource's audio list, or checking an appointment form
 * and asking for confirmation before saving. Each branch casts the stored fragment to the type it
 * needs and reads that fragment's state, view model or view binding. No state is kept between
 * clicks, so each click reads the current values again.
 */
package app.signup

import android.os.Bundle
import android.view.View
import app.fragment2.AppointmentDetailFragment
import app.fragment2.SaveDetailAction
import app.form.getTrimmedText
import app.resources3.ResourceDetailFragment
import app.ui.BaseFragment
import id_.norrilor.android.data.model.AppointmentType
import id_.norrilor.android.data.model.ResourceAudio
import id_.norrilor.android.feature.common.ScreenNavigator
import id_.norrilor.android.feature.resources.ResourcesActivity
import java.util.ArrayList
import java.util.Date

/**
 * kind selects the screen: 0 for SignUpDetailsFragment, 1 for ResourceDetailFragment, anything else for
 * AppointmentDetailFragment. A fragment of another type makes the cast throw ClassCastException.
 */
class FormClickListener2(
    private val fragment: BaseFragment,
    private val kind: Int
) : View.OnClickListener {
    // One listener class serves several screens; kind selects which one.
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val signUpFragment = fragment as SignUpDetailsFragment
                val state = signUpFragment.signUpState
                val gender = signUpFragment.signUpState.gender
                // Navigation depends only on gender; a missing name becomes an empty string and a
                // missing birth date becomes the current Date, so the next screen gets all five
                // argument keys.
                if (!gender.isNullOrBlank()) {
                    // A null userId is sent as -1, because Bundle.putInt takes a primitive int.
                    val userId = signUpFragment.signUpState.userId ?: -1
                    val churchId = signUpFragment.signUpState.churchId
                    val fullName = signUpFragment.signUpState.fullName
                    val nameArg = fullName ?: ""
                    val genderValue = signUpFragment.signUpState.gender
                    val genderArg = genderValue ?: ""
                    val birthDate = signUpFragment.signUpState.birthDate
                    val dob = birthDate ?: Date()
                    val args = Bundle().apply {
                        putInt("user_id", userId)
                        putSerializable("church_id", churchId)
                        putString("fullname", nameArg)
                        putString("gender", genderArg)
                        putSerializable("birthdate", dob)
                    }
                    val frag = SignUpFragment2().apply { arguments = args }
                    ScreenNavigator.replaceScreen(signUpFragment.navigationController, frag, false)
                } else {
                    // With no gender chosen, the message goes into the state's searchText LiveData
                    // and the screen stays as it is.
                    state.searchText.value = "Please choose your gender"
                }
            }
            1 -> {
                val detail = fragment as ResourceDetailFragment
                (detail.activity as ResourcesActivity).setPlayerVisible(true)
                val activity = detail.activity as ResourcesActivity
                val audios: List<ResourceAudio>? = detail.viewModel.audios
                // Audios without an id map to -1, and a null list gives an empty list; for
                // example, ids [3, null] become [3, -1].
                val ids: List<Int> = audios?.map { it.id ?: -1 } ?: ArrayList()
                activity.playAudios(null, null, ArrayList(ids))
            }
            else -> {
                val s = fragment as AppointmentDetailFragment
                val binding = s.binding
                // Fields are checked in the order title, date, time, category. The first failure
                // shows its message and stops, so a blank title with an empty date reports only
                // the title.
                if (binding.titleInput.text.toString().isBlank()) {
                    fragment.showSuccessDialog(message = "Title can't be empty")
                    return
                }
                var dobList = s.binding
                val date = dobList.dateInput.date
                if (date == null) {
                    fragment.showSuccessDialog(message = "Date can't be empty")
                    return
                }
                dobList = s.binding
                val timeValue = dobList.timeInput.value
                if (timeValue.isNullOrEmpty()) {
                    fragment.showSuccessDialog(message = "Time can't be empty")
                    return
                }
                dobList = s.binding
                val categoryText = dobList.categoryInput.text.toString()
                if (categoryText.isNotEmpty()) {
                    dobList = s.binding
                    val title = dobList.titleInput.getTrimmedText()
                    dobList = s.binding
                    // This date was checked for null above. All values are read from the binding
                    // again here to build the save action.
                    val appointmentDate = dobList.dateInput.date!!
                    dobList = s.binding
                    val time = dobList.timeInput.value
                    dobList = s.binding
                    val category = dobList.categoryInput.text.toString()

                    var type: AppointmentType? = null
                    // Picks the first appointment type whose name exactly equals the category
                    // text. If none match, type stays null and SaveDetailAction gets a null id.
                    val iterator = s.viewModel.appointmentTypes.iterator()
                    while (iterator.hasNext()) {
                        val candidate = iterator.next()
                        if (candidate.name == category) {
                            type = candidate
                            break
                        }
                    }

                    val id = type?.id
                    dobList = s.binding
                    // Saving runs only through SaveDetailAction when the user confirms. The values
                    // are captured when the dialog is built, so edits made while it is open are
                    // not included.
                    s.showConfirmationDialog(
                        "Are you sure all the data is correct?",
                        onConfirm = SaveDetailAction(
                            s,
                            title,
                            appointmentDate,
                            time,
                            id,
                            category,
                            dobList.notesInput.getTrimmedText()
                        )
                    )
                } else {
                    fragment.showSuccessDialog(message = "Category can't be empty")
                }
            }
        }
    }
}
