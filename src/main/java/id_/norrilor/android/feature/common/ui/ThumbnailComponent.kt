package id_.norrilor.android.feature.common.ui

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.app.ActivityOptionsCompat
import com.bumptech.glide.Glide
import id_.norrilor.android.feature.common.EnlargedThumbnailActivity

/**
 * An image that, once given its image URL, opens the enlarged image screen when tapped, with the
 * image as the shared element "thumbnail".
 */
class ThumbnailComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    fun setImageUrl(url: String?) {
        setOnClickListener {
            val activity = findActivity(context) ?: return@setOnClickListener
            val intent = Intent(activity, EnlargedThumbnailActivity::class.java)
            intent.putExtra("image_url", url)
            activity.startActivity(
                intent,
                ActivityOptionsCompat.makeSceneTransitionAnimation(activity, this, "thumbnail").toBundle()
            )
        }
    }

    fun setUrl(url: String?) = setImageUrl(url)

    fun loadUrl(url: String?) = setImageUrl(url)

    /** The photo address the tap enlarges, under the name the request row sets it by. */
    var text: String? = null
        set(value) {
            field = value
            setImageUrl(value)
        }

    /** The same tap-to-enlarge, under the name the member transfer card sets its photo by. */
    fun setPhotoUrl(url: String?) = setImageUrl(url)

    /** The same tap-to-enlarge, as the replacement screen's picked-member cards set it up. */
    fun initialize(url: String?) = setImageUrl(url)

    fun loadThumbnail(url: String?) {
        Glide.with(this).load(url).into(this)
        setImageUrl(url)
    }

    private fun findActivity(context: Context): Activity? = when (context) {
        is Activity -> context
        is ContextWrapper -> findActivity(context.baseContext)
        else -> null
    }
}
