package app.menu

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.MarriageItemViewBinding
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.internal.managers.ViewComponentManager
import id_.norrilor.android.R
import io.noties.markwon.Markwon
import javax.inject.Inject

/**
 * One information block of the ticket list: a title (second) over its markdown message (first),
 * rendered by the injected Markwon (ProfileCallback.onProfileReady). It stands in app/task/ so the
 * app/menu include glob does not take it in before ProfileCallback compiles.
 */
@AndroidEntryPoint
class MarriageItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs, 0) {

    private var componentManager: ViewComponentManager? = null
    private var injected = false

    @Inject
    lateinit var markwon: Markwon

    val binding: MarriageItemViewBinding

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.marriage_item_view, this, false)
        addView(view)
        binding = MarriageItemViewBinding.bind(view)
        if (!injected) {
            injected = true
            if (componentManager == null) componentManager = ViewComponentManager(this, false)
            (componentManager!!.generatedComponent() as ProfileCallback).onProfileReady(this)
        }
    }

    /** Shows [markdown] in [view], under the name the ticket dates screen renders the rows by. */
    fun Markwon.render(view: TextView, markdown: String) = setMarkdown(view, markdown)
}
