/*
 * Puts the challenge_text_question layout inside this view and exposes its binding. Hilt injects a
 * Markwon instance for callers that render text into the layout.
 */
package app.course

import android.content.Context
import android.view.LayoutInflater
import id_.norrilor.android.R
import app.databinding.ChallengeTextQuestionBinding
import dagger.hilt.android.AndroidEntryPoint
import io.noties.markwon.Markwon
import javax.inject.Inject

@AndroidEntryPoint
class ContentRowView @JvmOverloads constructor(
    context: Context,
) : ComponentConstraintLayout(context, null, 0) {

    @Inject
    lateinit var markwon: Markwon

    val binding: ChallengeTextQuestionBinding

    init {
        // The layout is inflated without attaching, so the layout's own root is returned for bind.
        // addView then attaches it.
        val view = LayoutInflater.from(context).inflate(R.layout.challenge_text_question, this, false)
        addView(view)
        binding = ChallengeTextQuestionBinding.bind(view)
    }
}
