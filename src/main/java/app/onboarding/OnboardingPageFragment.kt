/*
 * Inflates one of three onboarding page layouts, chosen by the "position" argument, and checks
 * that the page's image and text views exist before returning it. A missing argument, or any
 * position other than 1 or 2, gives the first page.
 */
package app.onboarding

import id_.norrilor.android.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings

class OnboardingPageFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val position = arguments?.getInt("position") ?: 0

        val layoutResId: Int
        val imageId: Int
        val textId: Int
        // Example: position 2 picks page_3 with usersImage and statsTitle, while position 5 falls
        // through to page_1 with heroImage and editButton.
        when (position) {
            1 -> {
                layoutResId = R.layout.page_2
                imageId = R.id.popupHeader
                textId = R.id.authorTitle
            }
            2 -> {
                layoutResId = R.layout.page_3
                imageId = R.id.usersImage
                textId = R.id.statsTitle
            }
            else -> {
                layoutResId = R.layout.page_1
                imageId = R.id.heroImage
                textId = R.id.editButton
            }
        }

        val view = layoutInflater.inflate(layoutResId, null, false)
        // missingId tracks which check failed. It starts as the image ID and moves to the text ID
        // once the image is found, so the exception names the first view that is absent.
        var missingId = imageId
        if (ViewBindings.findChildViewById<AppCompatImageView>(view, imageId) != null) {
            missingId = textId
            if (ViewBindings.findChildViewById<TextView>(view, textId) != null) {
                return view as ConstraintLayout
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }
}
