/*
 * Shows the small-group section laid out below the profile. The init block injects dependencies
 * once, guarded by the injected flag, then inflates the layout, attaches it and binds it. Markwon
 * is injected for rendering Markdown, and dateFormat prints a short English month name, an
 * apostrophe and a four-digit year.
 */
package id.norrilor.android.feature.smallgroup.facil

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import app.smallgroup4.BaseSmallGroupCompoundView
import app.smallgroup4.SmallGroupCompoundViewInjector
import app.databinding.SmallGroupBelowProfileBinding
import id_.norrilor.android.R
import io.noties.markwon.Markwon
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject

class SmallGroupBelowProfileCompoundView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null
) : BaseSmallGroupCompoundView(context, attributeSet, 0) {

    @Inject
    lateinit var markwon: Markwon

    val binding: SmallGroupBelowProfileBinding

    init {
        if (!injected) {
            injected = true
            (generatedComponent() as SmallGroupCompoundViewInjector).inject(this)
        }

        // The layout is inflated without attaching it and then added by hand, so the binding can
        // be bound to the inflated root.
        val view = LayoutInflater.from(context)
            .inflate(R.layout.small_group_below_profile, this, false)
        addView(view)
        binding =
            SmallGroupBelowProfileBinding.bind(view)
    }

    @JvmField
    val dateFormat = SimpleDateFormat("MMM'' yyyy", Locale.US)

}
