package app.profile2

import android.view.ViewGroup
import android.widget.CheckBox
import androidx.lifecycle.Observer
import app.applicants.AcceptCandidateFragment
import app.applicants.PositionCheckListener
import app.response.MinistryPositionListResponse
import id_.norrilor.android.data.model.MinistryPosition
import app.menu.LoadingIndicator
import app.menu.Resource2
import app.ui.BaseFragment

/**
 * Observes a request's Resource2 state for the screen [kind] names. Kind 0 is the phone
 * verification screen (PhoneCodeFragment) re-sending its code: a loading dialog while it runs,
 * the error in a dialog when it fails; NextGenInviteFragment 2 alike. Kind 1 lists the positions
 * AcceptCandidateFragment's candidate can be accepted into; kind 5 is the user confirmation's save.
 */
class ResultObserverHandler(
    private val target: BaseFragment,
    private val kind: Int = 0
) : (Any?) -> Unit, Observer<Any?> {

    override fun onChanged(value: Any?) = invoke(value)

    override fun invoke(value: Any?) {
        when (kind) {
            // The candidate's ministry positions: one check box a position (a full one can't be
            // checked) plus "No position" (id -1, left out of the ids sent), placed above the
            // panel's accept control; checking one adds it to the positions the accept sends.
            1 -> {
                val fragment = target as AcceptCandidateFragment
                when (val state = value as Resource2<*>?) {
                    is Resource2.Loading<*> -> LoadingIndicator.showDialogForFragment(fragment)
                    is Resource2.Success<*> -> {
                        LoadingIndicator.dismissDialog()
                        val positions = (state.data as MinistryPositionListResponse?)?.ministryPositions
                        positions?.add(MinistryPosition(id = -1, name = "No position", isRecruiting = true))
                        val panel = fragment.requireView() as ViewGroup
                        positions?.forEach { position ->
                            val box = CheckBox(panel.context)
                            box.text = if (position.isRecruiting == true) position.name else "${position.name}\nFull"
                            box.isEnabled = position.isRecruiting == true
                            box.setOnCheckedChangeListener(PositionCheckListener(fragment, position))
                            panel.addView(box, panel.childCount - 1)
                        }
                    }
                    is Resource2.Error<*> -> {
                        LoadingIndicator.dismissDialog()
                        fragment.handleErrorWithDialog(state.throwable, null)
                    }
                    else -> {}
                }
            }
            // The user confirmation's address saved (5): on to the order summary with what the
            // screen was handed, as the paid registration goes there from its add-ons.
            5 -> {
                val fragment = target as app.program.UserConfirmationFragment
                when (val state = value as Resource2<*>?) {
                    is Resource2.Loading<*> -> LoadingIndicator.showDialogForFragment(fragment)
                    is Resource2.Success<*> -> {
                        LoadingIndicator.dismissDialog()
                        val vm = fragment.viewModel
                        fragment.navigationController.replaceScreen(app.ticket.RegistrationType.ChildRegistrationFactory.newInstance(
                            vm.course, vm.title, vm.level, vm.couple, vm.phone, vm.items, null, null, vm.selection, vm.address,
                            vm.questionType, vm.filters, vm.nextPage, vm.isReady, vm.isLoading, vm.isEnabled, vm.hybridType, null
                        ))
                    }
                    is Resource2.Error<*> -> {
                        LoadingIndicator.dismissDialog()
                        fragment.handleErrorWithDialog(state.throwable, null)
                    }
                    else -> {}
                }
            }
            // The next-gen invite's answer (2) and the class register form's (3) request states
            // are watched as kind 0: a loading dialog while it runs, the error in a dialog when it
            // fails.
            0, 2, 3 -> {
                val fragment = target
                when (val state = value as Resource2<*>?) {
                    is Resource2.Loading<*> -> LoadingIndicator.showDialogForFragment(fragment)
                    is Resource2.Success<*> -> LoadingIndicator.dismissDialog()
                    is Resource2.Error<*> -> {
                        LoadingIndicator.dismissDialog()
                        fragment.handleErrorWithDialog(state.throwable, null)
                    }
                    else -> {}
                }
            }
            else -> throw IllegalStateException("ResultObserverHandler kind $kind has no branch for ${target.javaClass.name}")
        }
    }
}
