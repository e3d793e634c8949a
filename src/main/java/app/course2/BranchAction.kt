package app.course2

import id_.norrilor.android.R
import android.widget.RadioButton
import androidx.lifecycle.viewModelScope
import app.nextgen.ui.ApproveRequestCollector
import app.nextgen.ui.NextGenRequestCoroutine
import app.nextgen.ui.TransitionDetailFragment
import app.program.AdditionalServicesFragment
import app.program.SelectParticipantsFragment
import app.program.UserConfirmationFragment
import app.ticket.RegistrationType.ChildRegistrationFactory
import kotlinx.coroutines.launch

/**
 * Branch 0 pops the back stack for a NextGenMemberFragment. Branch 1 submits a decline reason from
 * a TransitionDetailFragment. Any other value moves a SelectParticipantsFragment on. The target
 * must be of the matching type, or the !! throws.
 */
class BranchAction(private val branch: Int, private val target: Any?) : () -> Unit {
 /** The same action with the screen first, as the ministry screens pass it. */
 constructor(target: Any?, branch: Int) : this(branch, target)

 override fun invoke() {
  when (branch) {
   0 -> {
    val fragment = target as? NextGenMemberFragment
    fragment!!.requireActivity().supportFragmentManager.popBackStack()
   }

   1 -> {
    val fragment = target as? TransitionDetailFragment
    val id =
     fragment!!.binding!!.options.checkedRadioButtonId
    var detail = fragment!!.requireView().findViewById<RadioButton>(id)
    // If no button is checked, or the "other" option is checked, free text is required before
    // continuing.
    if (detail == null || detail.id == R.id.option_other) {
     val text = fragment!!.binding!!.field.text
     if (text == null || text.toString().isBlank()) {
      fragment!!.showErrorDialog(message = "Please choose the reason of your declination to give us feedback. Thank you!")
      return
     }
    }

    val checkedRadioButtonId = fragment!!.binding!!.options.checkedRadioButtonId
    detail = fragment!!.requireView().findViewById(checkedRadioButtonId)
    var reason = detail?.text?.toString() ?: fragment!!.binding!!.field.text.toString()

    // A button labelled "other", in any letter case, takes its reason from the free-text field
    // instead.
    if (reason.equals("other", ignoreCase = true)) {
     reason = fragment!!.binding!!.field.text.toString()
     if (reason.isBlank()) {
      fragment!!.showErrorDialog(message = "Please input reason of your declination to give us feedback. Thank you!")
      return
     }
    }

    val viewModel = fragment!!.viewModel
    // Only the Request and Approval filters submit anything; any other filter does nothing.
    when (viewModel.filter) {
     TransitionFilter.Data.Request -> {
      viewModel.viewModelScope.launch(block = NextGenRequestCoroutine(viewModel, reason))
     }

     TransitionFilter.Data.Approval -> {
      viewModel.viewModelScope.launch(block = ApproveRequestCollector(viewModel, reason))
     }

     else -> {}
    }
   }

   else -> {
    val fragment = target as? SelectParticipantsFragment
    // Hybrid programs read the hybrid type setting; other programs use the course's
    // isHybridAllowed flag.
    val hybridEnabled = if (fragment!!.viewModel.course?.programType?.isHybrid==true) fragment.viewModel.hybridType?.programHybridTypeSetting?.isHybridEnabled else fragment!!.viewModel.course?.isHybridAllowed
    // A course with an additional service or item goes straight to AdditionalServicesFragment.
    if (fragment!!.viewModel.course?.isAdditionalServiceEnabled != true && fragment.viewModel.course?.isAdditionalPackageEnabled != true) {
     // When hybrid is enabled the next screen is UserConfirmationFragment; otherwise it is
     // ChildRegistrationFactory. No branch is added to the back stack.
     if (hybridEnabled == true) {
      fragment!!.replaceScreen(
       fragment = fragment!!.viewModel
        .run {
         UserConfirmationFragment.newInstance(
          course = course,
          sessionKey = sessionKey,
          selectedIds = selectedIds,
          isEligible = isEligible,
          isMultiple = isMultiple,
          hybridType = hybridType,
          payment = true,
          navigator = navigator)
        }
       ,
       addToBackStack = false
      )
      return
     }
     fragment!!.replaceScreen(
      fragment = fragment!!.viewModel
       .run {
        ChildRegistrationFactory
         .newInstance(
          course = course,
          sessionKey = sessionKey,
          selectedIds = selectedIds,
          isEligible = isEligible,
          isMultiple = isMultiple,
          payment = true,
          navigator = navigator,
          hybridType = hybridType)
       }
      ,
      addToBackStack = false
     )
     return
    }
    fragment!!.replaceScreen(
     fragment = fragment!!.viewModel
      .run {
       AdditionalServicesFragment.Factory.newInstance(
        sessionKey = sessionKey,
        selectedIds = selectedIds,
        course = course,
        isEligible = isEligible,
        isMultiple = isMultiple,
        navigator = navigator,
        hybridType = hybridType,
        payment = true)
      }
     ,
     addToBackStack = false
    )
   }
  }
 }
}
