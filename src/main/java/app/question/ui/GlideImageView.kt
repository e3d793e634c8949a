/*
 * Shows a remote image in the bound image view through Glide, with an account icon as the
 * placeholder.
 */
package app.question.ui

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import id_.norrilor.android.R
import app.databinding.GlideImageBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

class GlideImageView(context: Context) : FrameLayout(context, null, 0) {

    val binding = GlideImageBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Glide.with(context) ties the request to the lifecycle of the view's context. The placeholder
     * stays in place while the image at the URL loads.
     */
    fun setData(url: String?) {
        val options = RequestOptions()
            .placeholder(R.drawable.ic_account_circle)
        Glide.with(context)
            .load(url)
            .apply(options)
            .into(binding.image)

    }

}
