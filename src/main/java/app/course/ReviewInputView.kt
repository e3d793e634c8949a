/*
 * Wraps the challenge_free_text layout and holds an injected Markwon. It fills the character
 * counter with the text's length and a fixed 500. Callers set inputFunc and checkedFunc, and
 * checkedFunc is also reachable as onChecked. Text changes reach updateCounter through
 * SearchTextWatcher.
 */
package app.course

import android.content.Context
import android.view.LayoutInflater
import id_.norrilor.android.R
import app.databinding.ChallengeFreeTextBinding
import dagger.hilt.android.AndroidEntryPoint
import io.noties.markwon.Markwon
import javax.inject.Inject

@AndroidEntryPoint
class ReviewInputView @JvmOverloads constructor(
    context: Context,
) : Hilt_ReviewInputView(context, null, 0) {

    @Inject
    lateinit var markwon: Markwon

    var inputFunc: ((input: String) -> Unit)? = null
    var checkedFunc: ((isChecked: String) -> Unit)? = null

    /** The checked-answer callback under the name the radio listener calls. */
    var onChecked: ((isChecked: String) -> Unit)?
        get() = checkedFunc
        set(value) { checkedFunc = value }

    val binding: ChallengeFreeTextBinding

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.challenge_free_text, this, false)
        addView(view)
        binding = ChallengeFreeTextBinding.bind(view)
    }

    fun updateCounter(s: CharSequence?) {
        val maxLength = "500"
        // For a null s, the first format argument is the string "null".
        binding.charsCounter.text = context.getString(R.string.challenge_chars_remaining, s?.length.toString(), maxLength)
    }
}
