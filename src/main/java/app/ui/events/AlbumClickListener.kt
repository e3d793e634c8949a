/*
 * Handles two kinds of click. Kind 0 takes the album of the audio shown in an AudioDetailDialog,
 * starts ResourcesActivity for it from the HomeFragment two levels up, and closes both dialogs.
 * Any other kind checks a PostFormFragment's answers against the form's required questions. It
 * then either submits them as JSON through the view model or shows a dialog asking for the
 * required fields.
 */
package app.ui.events

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import app.programform.PostFormFragment
import app.programform.PostFormViewModel
import app.ui.BaseFragment
import com.google.gson.Gson
import id_.norrilor.android.feature.resources.ResourcesActivity
import kotlinx.coroutines.launch

class AlbumClickListener(
    private val kind: Int,
    private val fragment: Fragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {

            0 -> {
                val fragment = fragment as AudioDetailDialog
                val audio = fragment.currentAudio
                val id = audio?.catalog?.id
                // No audio or no catalog id opens nothing, but the dialog is still dismissed.
                if (id != null) {
                    val dialog = fragment.parentFragment as HomeAudioDetailDialog
                    val homeFragment = dialog.parentFragment as HomeFragment
                    homeFragment.startActivity(
                        ResourcesActivity.createIntent(
                            homeFragment.requireActivity(),
                            ResourcesActivity.ResourceType.ALBUM, id, null, null, null, null
                        )
                    )
                    dialog.dismiss()
                }
                fragment.dismiss()
            }

            else -> {

                val f: PostFormFragment = fragment as PostFormFragment
                var filledRequiredAnswers = 0;
                val questionWithAnswers = f.viewModel.question
                // Questions whose isRequired is null or false don't count, and a missing question,
                // form or question list gives 0 required.
                val questionRequiredCount = questionWithAnswers?.form?.formQuestions?.count { it.isRequired == true }
                    ?: 0

                if (questionWithAnswers != null
                    && questionWithAnswers?.form != null
                    && questionWithAnswers?.form?.formQuestions != null) {
                    // Counts each pair of a required question and an answer carrying that
                    // question's id, and calls buildFormUserAnswers again for every question.
                    for (question in questionWithAnswers?.form?.formQuestions!!)
                        for (answer in f.viewModel.buildFormUserAnswers()) {
                            if (question.isRequired == true && question.id == answer.formQuestionId) {

                                filledRequiredAnswers++
                            }
                        }
                }

                // E.g. 3 required questions with answers for 2 gives 2 < 3, so the dialog shows. A
                // form with no required questions gives 0 >= 0 and always submits.
                if (filledRequiredAnswers >= questionRequiredCount) {
                    val postFormViewModel = f.viewModel
                    val id = postFormViewModel.question?.id
                    val idCreate =
                        PostFormViewModel.FormUser(id, postFormViewModel.buildFormUserAnswers())
                    // The body is a FormUser of the question id and the built answers, serialized
                    // by Gson.
                    val idText: String = Gson().toJson(idCreate)
                    val postFormViewModel2 = f.viewModel
                    // Launched in viewModelScope, so the submit is tied to the view model's life
                    // rather than the fragment's.
                    postFormViewModel2.viewModelScope.launch {
                        postFormViewModel2.submitForm(idText)
                    }

                } else {
                    BaseFragment.showSuccessDialog(
                        f,
                        "Harap mengisi form yang wajib diisi",
                        null,
                        null,
                        14
                    )

                }

            }
        }
    }
}
