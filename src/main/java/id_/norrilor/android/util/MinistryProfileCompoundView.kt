/*
 * Inflates the ministry profile layout into a profile view, hides its edit button and gets a
 * Markwon instance through injection guarded by the injected flag.
 */
package id_.norrilor.android.util

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import app.databinding.ViewMinistryProfileBinding
import id_.norrilor.android.R
import javax.inject.Inject
import kotlin.jvm.JvmOverloads
import app.menu.GeneratedProfileCompoundView
import shared.ResourceListItemComponent
import io.noties.markwon.Markwon

class MinistryProfileCompoundView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : GeneratedProfileCompoundView(context, attrs, 0) {

    @Inject lateinit var markwon: Markwon

    /**
     * Kotlin runs initializers in declaration order, so injection runs before binding is inflated
     * and markwon is set by the time the layout exists.
     */
    init {
        // The flag is set before injecting, so a second pass through this block for the same view
        // skips injection.
        if (!injected) {
            injected = true
            (generatedComponent() as ResourceListItemComponent).injectMinistryProfile(this)
        }
    }

    val binding: ViewMinistryProfileBinding = let {
        val view = LayoutInflater.from(context).inflate(R.layout.view_ministry_profile, this, false)
        addView(view)
        ViewMinistryProfileBinding.bind(view)
    }

    init {
        binding.editButton.visibility = View.GONE
    }

    /**
     * Setting the listener does not make the button visible; it stays gone until its visibility is
     * changed elsewhere.
     */
    fun setOnEditClickListener(onEdit: () -> Unit) {
        binding.editButton.setOnClickListener { onEdit() }
    }

    companion object {
        private const val DEFAULT_VISIBILITY = View.VISIBLE
    }
}
