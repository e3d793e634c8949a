/*
 * Handles clicks for several screens, chosen by an action index and applied to a fragment that is
 * cast to the type that index needs. Indices 0 to 2 open the event screen, start a resource count
 * coroutine, or hide a banner. Any other index finishes participant selection. It turns the view
 * model's family-member and child lists into ParticipantDataFamily and ParticipantDataChild
 * entries, stores them as Gson JSON in vm.errorMessage, copies the named participants into
 * vm.participantRows, and records the checkbox state. It then either hands these back to the
 * target fragment and pops the back stack, or checks what was picked and either submits or asks
 * for confirmation.
 */
package app.ui.events

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import id_.norrilor.android.R
import app.coroutines.CoroutineBuilders
import app.course3.EventDetailFragment
import app.program.ClearCacheLambda
import app.program.Participant
import app.program.SelectParticipantsFragment
import app.resources.player.AudioPlayerFragment
import app.resources.player.ResourceCountCoroutine
import app.selection.DetailsConfirmDialogFragment
import com.google.gson.Gson
import id_.norrilor.android.data.model.FamilyParticipantData
import id_.norrilor.android.data.model.ParticipantDataChild
import id_.norrilor.android.data.model.ParticipantDataFamily
import id_.norrilor.android.feature.event.EventActivity
import id_.norrilor.android.feature.resources.ResourcesActivity
import java.util.Locale

class ParticipantClickListener(
    val action: Int,
    val fragment: Fragment
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                val f = fragment as HomeFragment
                f.startActivity(Intent(f.activity, EventActivity::class.java))
            }

            1 -> {
                val fragment = this.fragment as AudioPlayerFragment
                val activity = fragment.activity as ResourcesActivity
                val vm = activity.viewModel
                CoroutineBuilders.launch(vm.viewModelScope, null, ResourceCountCoroutine(vm, null), 3)
            }

            2 -> {
                val fragment = this.fragment as EventDetailFragment
                val binding = fragment.binding
                binding!!.banner.visibility = View.GONE
            }

            else -> {
                val select = this.fragment as SelectParticipantsFragment
                val vm = select.viewModel
                val fml = ArrayList<ParticipantDataFamily>()
                val child = ArrayList<ParticipantDataChild>()

                // Each family member adds exactly one entry. Entries with a user put the user's id
                // in the first id slot, and entries without one put the family child's id in the
                // second slot, so the slot shows which kind of record it is.
                vm.familyMembersView.value?.let {
                    for (ufm in it) {
                        if (ufm.user != null) {
                            if (ufm.user!!.account == null) {
                                val id = ufm.user?.id
                                val name = ufm.user?.name
                                val email = ufm.user?.email
                                val phone = ufm.user?.phone
                                // True only when the course's enrollment status, lowercased with
                                // Locale.ROOT, equals "waiting list". For example, "Waiting List"
                                // gives true, while a null course or null status gives false.
                                val waitinglist = vm.course?.enrollmentStatus?.lowercase(Locale.ROOT) == "waiting list"
                                fml.add(
                                    ParticipantDataFamily(
                                        id,
                                        null,
                                        null,
                                        null,
                                        name,
                                        email,
                                        phone,
                                        null,
                                        waitinglist
                                    )
                                )
                            } else {
                                // With an account present, name, email and phone come from the
                                // account, but the id is still the user's own id.
                                val id = ufm.user?.id
                                val name = ufm.user?.account?.name
                                val email = ufm.user?.account?.email
                                val phone = ufm.user?.account?.phone
                                val waitinglist = vm.course?.enrollmentStatus?.lowercase(Locale.ROOT) == "waiting list"
                                fml.add(
                                    ParticipantDataFamily(
                                        id,
                                        null,
                                        null,
                                        null,
                                        name,
                                        email,
                                        phone,
                                        null,
                                        waitinglist
                                    )
                                )
                            }
                        } else {
                            // A family child without a linked user uses its own name, email and
                            // phoneNumber fields.
                            if (ufm.userFamilyChild?.user == null) {
                                val id = ufm.userFamilyChild?.id
                                val name = ufm.userFamilyChild?.name
                                val email = ufm.userFamilyChild?.email
                                val phone = ufm.userFamilyChild?.phoneNumber
                                val waitinglist =vm.course?.enrollmentStatus?.lowercase(Locale.ROOT) == "waiting list"
                                fml.add(
                                    ParticipantDataFamily(
                                        null,
                                        id,
                                        null,
                                        null,
                                        name,
                                        email,
                                        phone,
                                        null,
                                        waitinglist
                                    )
                                )
                            } else {
                                // A family child linked to a user keeps the child's id but takes
                                // name, email and phone from that user.
                                val id = ufm.userFamilyChild?.id
                                val name =
                                    ufm.userFamilyChild?.user?.name
                                val email =
                                    ufm.userFamilyChild?.user?.email
                                val phone =
                                    ufm.userFamilyChild?.user?.phone
                                val waitinglist =vm.course?.enrollmentStatus?.lowercase(Locale.ROOT) == "waiting list"
                                fml.add(
                                    ParticipantDataFamily(
                                        null,
                                        id,
                                        null,
                                        null,
                                        name,
                                        email,
                                        phone,
                                        null,
                                        waitinglist
                                    )
                                )
                            }
                        }
                    }
                }

                vm.childrenView.value?.let {
                    for (ufc in it) {
                        // Children are converted on their own. The name comes from the child
                        // unless a user is linked, and the year label comes from the program code
                        // name. Waiting-list status is read from the child's program registration
                        // status, not from the course.
                        if (ufc.user == null) {
                            val id = ufc.id
                            val productVersion = ufc.program
                            val name = ufc.name
                            val productVersionYear = productVersion?.programCode?.name
                            val waitinglist = productVersion?.registrationStatus?.lowercase(Locale.ROOT) == "waiting list"
                            child.add(
                                ParticipantDataChild(
                                    id,
                                    productVersion,
                                    name,
                                    productVersionYear,
                                    null,
                                    waitinglist
                                )
                            )
                        } else {
                            val id = ufc.id
                            val productVersion = ufc.program
                            val name = ufc.user?.name
                            val productVersionYear = productVersion?.programCode?.name
                            val waitinglist = productVersion?.registrationStatus?.lowercase(Locale.ROOT) == "waiting list"
                            child.add(
                                ParticipantDataChild(
                                    id,
                                    productVersion,
                                    name,
                                    productVersionYear,
                                    null,
                                    waitinglist
                                )
                            )
                        }
                    }
                }

                // The serialised JSON is kept in errorMessage and later sent as the "family"
                // extra.
                val data = FamilyParticipantData(null, fml, child)
                vm.errorMessage = Gson().toJson(data).toString()

                // Only participants that have a name filled in are passed on
                val list = ArrayList<Participant>()
                // If participantsView holds null, the list stays empty; names that are null or
                // blank, such as "  ", are left out.
                vm.participantsView.value?.let {
                    for (unfinished in it) {
                        val name = unfinished.name
                        if (name != null &&
                            !name.isBlank()
                        ) {
                            list.add(unfinished)
                        }
                    }
                }
                // Copies the list into a new ArrayList so participantRows holds its own list
                // instance.
                vm.participantRows = ArrayList(list)

                val binding = select.binding
                // The submitted flag is read from the checkbox's selected state.
                vm.isSubmitted = binding!!.checkbox.isSelected

                // The result path runs only when returnToCaller is exactly true; null or false
                // both take the validation path.
                if (vm.returnToCaller == true) {
                    val intent = Intent()
                    // "selected_seats" is added with an empty value only when isSubmitted is true,
                    // so only its presence carries meaning.
                    if (vm.isSubmitted == true) {
                        intent.putExtra("selected_seats", "")
                    }
                    intent.putExtra("family", vm.errorMessage)
                    intent.putExtra(
                        "extra_participants",
                        vm.participantRows
                    )
                    // Delivers the result by calling the target fragment's onActivityResult
                    // directly with its request code and RESULT_OK. If there is no target
                    // fragment, the call is skipped but the back stack is still popped.
                    select.getTargetFragment()?.onActivityResult(select.getTargetRequestCode(), Activity.RESULT_OK, intent)
                    select.requireActivity().supportFragmentManager.popBackStack()
                } else {
                    // These checks use the view model's raw lists, not the converted family and
                    // child lists built above.
                    val ufmList = vm.familyMembersView.value
                    val childList = vm.childrenView.value
                    val participantList = vm.getRegisteredParticipants()

                    // When all three lists are null or empty, only a message dialog is shown and
                    // nothing is submitted.
                    if (ufmList.isNullOrEmpty() && childList.isNullOrEmpty() && participantList.isNullOrEmpty()) {
                        select.showMessageDialog(
                            "Whoops, belum ada peserta yang dipilih",
                            "Silakan pilih peserta terlebih dahulu"
                        )
                    } else {
                        // Submits at once only when at least one adult source (family members or
                        // registered participants) and the children list are both non-empty. For
                        // example, two family members and no children lead to the confirmation
                        // dialog with a single children row.
                        if ((!ufmList.isNullOrEmpty() || !participantList.isNullOrEmpty()) && !childList.isNullOrEmpty()) {
                            select.submitSelection()
                        } else {
                            // Lists the choices that were left empty before asking to continue
                            val d = ArrayList<DetailsConfirmDialogFragment.Detail>()
                            // Adds one "Not Selected" row for each missing category. The adult row
                            // is labelled with the program code name, or an empty label when there
                            // is no course.
                            if (ufmList.isNullOrEmpty() && participantList.isNullOrEmpty()) {
                                d.add(
                                    DetailsConfirmDialogFragment.Detail(
                                        vm.course?.programCode?.name ?: "",
                                        "Not Selected"
                                    )
                                )
                            }

                            if (childList.isNullOrEmpty()) {
                                // The value returned by ClearCacheLambda through
                                // CoroutineBuilders.runBlocking is cast to String and uppercased
                                // to fill the children_with_name label.
                                val name = (CoroutineBuilders.runBlocking(
                                    { ClearCacheLambda(vm)() }
                                ) as String).uppercase(Locale.ROOT)
                                val childString = select.getString(R.string.children_with_name, name)
                                d.add(
                                    DetailsConfirmDialogFragment.Detail(
                                        childString,
                                        "Not Selected"
                                    )
                                )
                            }

                            // The user's choice from the two buttons is passed to
                            // SelectionCallback, built with this fragment and action 1.
                            select.showConfirmationDialog(
                                "Ada beberapa pilihan yang tidak Anda pilih",
                                "Apakah Anda tetap ingin melanjutkan?",
                                d,
                                "Yes, continue",
                                "Check again",
                                SelectionCallback(select, 1)
                            )
                        }
                    }
                }
            }
        }
    }
}
