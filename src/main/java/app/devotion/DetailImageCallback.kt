/*
 * Glide target for the devotion detail screen: a finished drawable load reveals the loading layout
 * and hooks the action button to ClickRouter, and the drawable itself is never put into a view.
 */
package app.devotion

import android.graphics.drawable.Drawable
import android.view.View
import app.course.detail.ClickRouter
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import id_.norrilor.android.feature.devotion.DevotionDetailActivity

class DetailImageCallback(
    val activity: DevotionDetailActivity,
    val referenceId: String
) : CustomTarget<Drawable>() {
    /**
     * Only a successful load sets the listener, so a failed load leaves the button untouched.
     */
    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        activity.binding.loadingLayout.visibility = View.VISIBLE
        activity.binding.actionButton.setOnClickListener(ClickRouter(1, activity, referenceId))
    }

    override fun onLoadCleared(placeholder: Drawable?) {
        // nothing to release
    }
}
