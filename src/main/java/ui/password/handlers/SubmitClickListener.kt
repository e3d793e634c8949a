/*
 * Handles submit clicks for two forms, with kind choosing the target. Kind 0 submits the password
 * activity's name, email and phone only when the view model accepts all three. Any other kind
 * checks the companion registration answers and then either asks for confirmation or shows a
 * message that fields cannot be empty.
 */
package ui.password.handlers

import android.view.View
import app.family.ActionLambda
import app.program.CompanionRegisterFragment
import id_.norrilor.android.feature.profile.password.ChangePasswordActivity
import org.json.JSONObject

internal class SubmitClickListener(
    private val target: Any,
    private val kind: Int,
) : View.OnClickListener {

    override fun onClick(v: View?): Unit
    {
        when (kind) {
            0 -> {
                val activity = target as ChangePasswordActivity
                val name = activity.binding.nameField.text.toString()
                val email = activity.binding.emailField.text.toString()
                val phoneNo = activity.binding.phoneField.text.toString()
                if (activity.viewModel.isValid(name, email, phoneNo)) {
                    activity.viewModel.submit(name, email, phoneNo)
                }
            }
            else -> {
                val fragment = target as CompanionRegisterFragment
                val viewModel = fragment.viewModel
                // Counts 1 if any boolean answer is true, plus one for each serialized answer
                // whose id matches a required question, and passes when the count reaches the
                // number of required questions. For example, two required questions with one
                // matching answer and no checked box give 1, which fails, while adding a checked
                // box gives 2, which passes. With no questions, or none required, it always
                // passes.
                fun allAnswersProvided(): Boolean {
                    // One for any checked box, plus one per matching answer of a required question
                    var count = if (viewModel.booleanAnswers.value?.find { answer -> answer.answers == true } != null) 1 else 0
                    val requiredQuestions = viewModel.questions?.filter { it.isRequired == true }.orEmpty().count()
                    viewModel.questions?.forEach { question ->
                        viewModel.serializeAnswers().forEach { serialized ->
                            val id = JSONObject(serialized).get("id")
                            if (question.isRequired == true && question.id == id) {
                                count++
                            }
                        }
                    }
                    return count >= requiredQuestions
                }
                if(allAnswersProvided()) {
                    // A question counts as blocking when its blockDuration is null or any non-zero
                    // value, and a single such question selects the longer warning.
                    val blockingQuestion = fragment.viewModel.questions?.find { it.blockDuration == null || it.blockDuration != 0 }
                    fragment.showConfirmationDialog(
                        title = "Are you sure you want to submit this form?",
                        message = if (blockingQuestion == null) "Please make sure your answers are correct." else
                            "Please make sure your answers are correct. Incorrect answers will make your account temporarily blocked from this event.",
                        onConfirmed = ActionLambda(
                            fragment,
                            7
                        )
                    )
                } else {
                    fragment.showSuccessDialog(message = "Form fields or checkboxes cannot be empty.")
                }
            }
        }
    }
}
