package app.menu

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import app.databinding.InformationItemViewBinding
import io.noties.markwon.Markwon
import io.noties.markwon.core.CorePlugin
import io.noties.markwon.movement.MovementMethodPlugin
import io.noties.markwon.SoftBreakAddsNewLinePlugin

/**
 * One notice of a ministry's information card: a title and a message, both rendered as markdown
 * by the caller through [markwon] (MinistryStateObserver).
 */
class InformationItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    val binding: InformationItemViewBinding = InformationItemViewBinding.inflate(LayoutInflater.from(context), this, true)

    /** The same markdown setup the app provides elsewhere (core, links, soft breaks as new lines). */
    val markwon: Markwon = Markwon.builder(context)
        .usePlugin(CorePlugin.create())
        .usePlugin(MovementMethodPlugin.create())
        .usePlugin(SoftBreakAddsNewLinePlugin.create())
        .bufferType(TextView.BufferType.SPANNABLE)
        .build()
}
