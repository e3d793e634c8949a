package app.menu

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import app.databinding.MarriageItemBinding
import dagger.hilt.android.internal.managers.ViewComponentManager
import io.noties.markwon.Markwon

/**
 * One info row of the ticket dates screen: a title and a message, each rendered as Markdown with
 * the app's Markwon (injected through [ProfileCallback] when the view is built in a Hilt screen).
 */
class MarriageItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    lateinit var markwon: Markwon

    val binding: MarriageItemBinding = MarriageItemBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        (ViewComponentManager(this, false).generatedComponent() as ProfileCallback).onProfileReady(this)
    }

    /** Shows [markdown] in [view], under the name the ticket dates screen renders the rows by. */
    fun Markwon.render(view: TextView, markdown: String) = setMarkdown(view, markdown)
}
