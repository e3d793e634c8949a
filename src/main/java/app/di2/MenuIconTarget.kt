package app.di2

import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import android.view.MenuItem
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import id_.norrilor.android.data.model.FeatureGroup
import id_.norrilor.android.feature.app.MainActivity

/**
 * Receives a tab's icon: the plain icon becomes the drawable's default state, then the group's
 * active icon is loaded into its checked state; the item shows the drawable from the start.
 */
class MenuIconTarget(
    private val activity: MainActivity,
    private val group: FeatureGroup,
    private val drawable: StateListDrawable,
    private val item: MenuItem
) : CustomTarget<Drawable>() {
    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        Glide.with(activity).load(group.iconActiveUrl).into(object : CustomTarget<Drawable>() {
            override fun onResourceReady(active: Drawable, transition: Transition<in Drawable>?) {
                drawable.addState(intArrayOf(android.R.attr.state_checked), active)
                drawable.addState(intArrayOf(), resource)
                item.icon = drawable
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                drawable.addState(intArrayOf(), resource)
                item.icon = drawable
            }

            override fun onLoadCleared(placeholder: Drawable?) {}
        })
    }

    override fun onLoadCleared(placeholder: Drawable?) {}
}
