/*
 * Runs one of eight actions, chosen by kind, on a target that each branch casts to the type that
 * kind expects. Kinds 0, 2 and 3 pop the activity's back stack, and kind 1 finishes an activity.
 * Kind 4 checks a cancellation reason and then launches a coroutine. The fallback branch launches
 * a ticket loader. Most branches return Unit, but kind 5 returns a color int and kind 6 returns a
 * context, so callers must know which kind they built.
 */
package app.family

import android.app.Activity
import android.content.Context
import android.widget.RadioButton
import androidx.lifecycle.viewModelScope
import app.coroutines.CoroutineBuilders
import app.course.DetailFragment
import app.family.ui.CancelInviteFragment
import app.family.ui.SendInviteCoroutine
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import app.ministry6.RegistrationFragment
import app.program.CompanionRegisterFragment
import app.program.ProgramTicketLoader
import id_.norrilor.android.R
import id_.norrilor.android.feature.profile.password.ChangePasswordActivity
import androidx.core.content.ContextCompat as ResourceUtils
import support.SupportResolveDialog
class ActionLambda(
    val target: Any,
    val kind: Int,
) : Function0<Any?> {
    /**
     * The caller must pair kind with a matching target, because every branch casts target
     * unchecked and a wrong pairing throws ClassCastException before any work is done.
     */
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val fragment = target as ProfileEditFragment
                fragment.requireActivity().supportFragmentManager.popBackStack()
                Unit
            }

            1 -> {
                val activity = target as ChangePasswordActivity
                activity.finish()
                Unit
            }

            // The result is sent before the pop, so the target fragment receives RESULT_OK with
            // null data while RegistrationFragment is still on the stack.
            2 -> {
                val fragment = target as RegistrationFragment
                // If there is no target fragment, the result is skipped but the call below still runs.
                fragment.targetFragment?.onActivityResult(
                    fragment.targetRequestCode,
                    Activity.RESULT_OK,
                    null,
                )
                fragment.requireActivity().supportFragmentManager.popBackStack()
                Unit
            }

            3 -> {
                val fragment = target as DetailFragment
                fragment.requireActivity().supportFragmentManager.popBackStack()
                Unit
            }

            4 -> {
                val fragment = target as CancelInviteFragment
                // When no button is checked, checkedRadioButtonId is -1 and findViewById returns
                // null, so selected is null and a typed reason becomes mandatory.
                val selectedId = fragment.binding!!.reasonGroup.checkedRadioButtonId
                val selected = fragment.requireView().findViewById<RadioButton>(selectedId)
                if (selected == null || selected.id == R.id.option_other) {
                    val reason = fragment.binding!!.reasonInput.text
                    if (reason.isNullOrBlank()) {
                        fragment.showErrorDialog(
                            message =
                                "Please choose the reason of your cancelation to give us" +
                                        " feedback. Thank you!",
                        )
                        return Unit
                    }
                }
                val selectedId1 = fragment.binding!!.reasonGroup.checkedRadioButtonId
                // For example, a checked "Other" button matches "other" ignoring case and is
                // replaced by the typed text, while a checked "Moved away" is sent as is; with no
                // button checked, the typed text is used.
                var data = fragment.requireView().findViewById<RadioButton>(selectedId1)?.text?.toString()
                    ?: fragment.binding!!.reasonInput.text.toString()
                if (data.equals("other", ignoreCase = true)) {
                    data = fragment.binding!!.reasonInput.text.toString()
                    if (data.isEmpty() || data.isBlank()) {
                        fragment.showErrorDialog(
                            message = "Please input reason of your " +
                                    "cancelation to give us feedback. Thank you!",
                        )
                        return Unit
                    }
                }
                val vm = fragment.viewModel
                // SendInviteCoroutine runs in viewModelScope with the chosen reason, so it is
                // cancelled when the view model is cleared.
                CoroutineBuilders.launchWithContext(
                    vm.viewModelScope,
                    null,
                    SendInviteCoroutine(
                        vm,
                        data,
                    ),
                    3,
                )
                Unit
            }

            5 -> {
                val target = target as SupportResolveDialog
                // Returns the resolved color int rather than Unit; requireContext throws if the
                // dialog is not attached.
                ResourceUtils.getColor(target.requireContext(), R.color.white)
            }

            6 -> {
                val target = target as Context
                // Hilt's FragmentContextWrapper is unwrapped one level to its base context; any
                // other context is returned unchanged.
                val baseContext =
                    if (target is FragmentContextWrapper) target.baseContext else target
                baseContext
            }

            else -> {
                // Reached for every kind above 6 and for any negative kind.
                val fragment = target as CompanionRegisterFragment
                val vm = fragment.viewModel
                CoroutineBuilders.launchWithContext(
                    vm.viewModelScope,
                    null,
                    ProgramTicketLoader(vm),
                    3,
                )
                Unit
            }
        }
    }
}
