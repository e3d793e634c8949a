/*
 * Shows whether the user is eligible for a course and lists its requirements. init checks the
 * layout and binds the container, status text and divider; render rebuilds the list each time it
 * is called.
 */
package id_.norrilor.android.feature.course.detail

import id_.norrilor.android.R
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.CourseEligibilityViewBinding
import views.ViewLookup

class CourseEligibilityView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null
) : FrameLayout(context, attr, 0) {
    val binding: CourseEligibilityViewBinding

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.course_eligibility_view, this, false)
        addView(view)
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        // Missing ids throw a NullPointerException naming the resource, so the view fails at
        // construction.
        val container = ViewLookup.findChild(view, R.id.container) as LinearLayout?
            ?: throw missingView(R.id.container)
        val eligibility = ViewLookup.findChild(view, R.id.eligibility) as AppCompatTextView?
            ?: throw missingView(R.id.eligibility)
        val dividerView = ViewLookup.findChild(view, R.id.dividerView)
            ?: throw missingView(R.id.dividerView)
        view as ConstraintLayout
        binding = CourseEligibilityViewBinding(
            container,
            eligibility,
            dividerView
        )
    }

    /**
     * Shows whether the user may register ("Eligible" / "Not Eligible") and, below it, one line
     * per requirement: its title, then each of its descriptions as a bullet.
     */
    fun render(eligible: Boolean?, requirements: List<id_.norrilor.android.data.model.ProgramRequirementData>?) {
        // A null eligible counts as not eligible.
        binding.eligibility.text = if (eligible == true) "Eligible" else "Not Eligible"
        // Cleared first so repeated calls replace the list instead of adding to it.
        binding.container.removeAllViews()
        requirements?.forEach { requirement ->
            val lines = listOfNotNull(requirement.title) + requirement.descriptions.orEmpty().map { "\u2022 $it" }
            binding.container.addView(AppCompatTextView(context).apply { text = lines.joinToString("\n") })
        }
        // The divider shows only when at least one requirement was added.
        binding.dividerView.visibility = if (requirements.isNullOrEmpty()) GONE else VISIBLE
    }
}

