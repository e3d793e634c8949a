package image

import com.bumptech.glide.request.RequestOptions

/** Glide options shared by the screens that show people's pictures. */
object ImageOptions {
    /** A round picture. */
    @JvmStatic
    fun avatar(): RequestOptions = RequestOptions().circleCrop()
}
