package app.ministry4

import android.app.Activity
import android.content.Intent
import android.widget.ImageView
import dagger.hilt.android.internal.managers.FragmentComponentManager
import id_.norrilor.android.feature.common.EnlargedThumbnailActivity

/**
 * Ties the image's URL to the view as the app's thumbnails do: a tap opens the enlarged image
 * screen with that URL (the image itself is loaded by Glide beforehand).
 */
fun ImageView.setContentUrl(url: String?) {
    setOnClickListener {
        val activity = FragmentComponentManager.findActivity(context) as? Activity ?: return@setOnClickListener
        activity.startActivity(Intent(activity, EnlargedThumbnailActivity::class.java).putExtra("image_url", url))
    }
}

/** The same, under the name the transfer card's photo uses. */
fun ImageView.setPhotoUrl(url: String?) = setContentUrl(url)
