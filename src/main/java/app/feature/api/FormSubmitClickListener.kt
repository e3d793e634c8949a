/*
 * Handles a click for one of two screens chosen by kind. Kind 0 hides the below-level panel of a
 * NextGenSectionMenuView and fires its back callback. Any other value checks a
 * QuestionFormFragment's answers before submitting. The check scores one point if any checkbox
 * answer is true, plus one for each answer entry whose id matches a required question, then
 * compares that score with the number of required questions. On success it opens a confirmation
 * dialog whose confirm action is SubmitConfirmListener with kind 2; otherwise it reports the empty
 * fields through showSuccessDialog.
 */
package app.feature.api

import android.view.View
import app.appointment.SubmitConfirmListener
import app.program.QuestionFormFragment
import app.support.ComponentManager
import org.json.JSONObject

class FormSubmitClickListener(private val target: ComponentManager<*>, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                // The cast throws ClassCastException if kind 0 is paired with any other
                // ComponentManager, and the cast at the else branch does the same for non-form
                // targets.
                val view = target as NextGenSectionMenuView

                view.binding.belowProfileView.binding.root.visibility = View.GONE
                view.backClickListener?.invoke()
            }
            else -> {
                val fragment = target as QuestionFormFragment

                val booleans = fragment.viewModel.booleanAnswers.find {
                    it.answers == true
                }

                var booleanCount: Int = 0
                if (booleans != null) {
                    // A true checkbox adds at most one point, however many checkboxes are ticked.
                    booleanCount++
                }


                val questions = fragment.viewModel.questions
                questions?.forEach { question ->
                    val jsonList =
                        fragment.viewModel.buildAnswerJsonList()
                    for (data in jsonList) {
                        // Parsing JSON string into a JSONObject
                        val jsonObject = JSONObject(data)

                        // Access values from the JSON object
                        val id = jsonObject.get("id")

                        if (question.isRequired == true && question.id == id) {
                            booleanCount++
                        }
                    }
                }
                val mandatories =
                    fragment.viewModel.questions?.filter { question ->
                        question.isRequired == true
                    }?.size

                // First question whose block duration is not zero (or unset)
                val blockDurations = fragment.viewModel.questions?.find {
                    it.blockDuration != 0
                }

                // A null question list makes the required count 0, so the check passes. Example:
                // three required questions, two matching answers and one ticked checkbox give 3 >=
                // 3, so the dialog opens.
                if (booleanCount >= mandatories ?: 0) {

                    fragment.showConfirmationDialog(
                        title = "Are you sure you want to submit this form?",
                        message = "Please make sure your answers are correct.${if (blockDurations != null) " Incorrect answers will make your account temporarily blocked from this event." else ""}",
                        onConfirm = SubmitConfirmListener(fragment, 2)
                    )
                } else {
                    fragment.showSuccessDialog("Form fields or checkboxes cannot be empty.")
                }
            }
        }
    }
}
