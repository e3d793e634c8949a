/*
 * Puts the challenge_multiple_answers layout inside this view and exposes its binding. Hilt
 * injects a Markwon instance for callers that fill the layout.
 */
package app.course

import android.content.Context
import android.view.LayoutInflater
import id_.norrilor.android.R
import app.databinding.ChallengeMultipleAnswersBinding
import dagger.hilt.android.AndroidEntryPoint
import io.noties.markwon.Markwon
import javax.inject.Inject

@AndroidEntryPoint
class ProgramItemView @JvmOverloads constructor(
    context: Context,
) : Hilt_ProgramItemView(context, null, 0, 0) {

    @Inject
    lateinit var markwon: Markwon

    val binding: ChallengeMultipleAnswersBinding

    init {
        // The layout is inflated unattached so that bind receives the layout's own root; it is
        // then added to this view.
        val view = LayoutInflater.from(context).inflate(R.layout.challenge_multiple_answers, this, false)
        addView(view)
        binding = ChallengeMultipleAnswersBinding.bind(view)
    }
}
