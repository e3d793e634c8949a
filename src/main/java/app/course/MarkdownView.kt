/*
 * Inflates markdown_view into a Hilt-backed view, exposes its binding and has a Markwon renderer
 * injected as markwon during init.
 */
package app.course

import android.content.Context
import android.view.LayoutInflater
import app.databinding.MarkdownViewBinding
import io.noties.markwon.Markwon as MarkdownRenderer
import id_.norrilor.android.R
import javax.inject.Inject

class MarkdownView(context: Context) : Hilt_MarkdownView(context, null, 0) {

    val binding: MarkdownViewBinding

    @Inject
    lateinit var markwon: MarkdownRenderer

    init {
        // The flag makes injection run once per instance, and it runs before inflation, so markwon
        // is set by the time the layout exists.
        if (!injected)   {
            injected = true
            (generatedComponent() as MarkdownViewC).onResult(this)
        }
        val root = LayoutInflater.from(context).inflate(
            R.layout.markdown_view, this, false)
        addView(root)
        binding = MarkdownViewBinding.bind(root)
    }

}
