package app.appointment

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import app.program.CourseLoadLambda
import app.program.QuestionFormFragment
import kotlinx.coroutines.launch

/**
 * Kind 1 is the close action of the upload success dialog: like the other success actions of
 * these screens it leaves the screen. Kind 2 is the OK of "Are you sure you want to submit this
 * form?" on a QuestionFormFragment: it sends the form's answers (CourseLoadLambda posts them and
 * fills the view model's submitResult).
 */
class SubmitConfirmListener(val target: Fragment, val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1 -> target.requireActivity().supportFragmentManager.popBackStack()
            else -> {
                val viewModel = (target as QuestionFormFragment).viewModel
                viewModel.viewModelScope.launch { CourseLoadLambda(viewModel)() }
            }
        }
    }
}
