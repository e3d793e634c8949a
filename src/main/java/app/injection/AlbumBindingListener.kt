package app.injection

import androidx.lifecycle.Observer
import app.menu.LoadingIndicator
import app.menu.Resource2
import app.response.InformationResponse
import app.util3.dateTimeWithComma
import app.fragments.ministry.ShareClickListener
import com.bumptech.glide.Glide

/**
 * The one-news screen's result (kind 0, a NewsFragment): loading dots while it loads, then the
 * item's picture, name, post date and description, and its share button shares it; a failure shows
 * the error dialog.
 */
class AlbumBindingListener(private val fragment: NewsFragment, private val kind: Int) :
    Observer<Resource2<InformationResponse>> {

    override fun onChanged(value: Resource2<InformationResponse>) {
        val binding = fragment.binding ?: return
        when (value) {
            is Resource2.Loading -> LoadingIndicator.addLoadingDots(binding.root)
            is Resource2.Success -> {
                LoadingIndicator.removeLoadingDots(binding.root)
                val news = value.data?.information
                Glide.with(fragment).load(news?.document?.documentUrl).into(binding.image)
                binding.title.text = news?.name
                binding.date.text = news?.postAt?.let { dateTimeWithComma.format(it) }
                binding.description.text = news?.description
                news?.let { binding.share.setOnClickListener(ShareClickListener(1, it, fragment)) }
            }
            is Resource2.Error -> {
                LoadingIndicator.removeLoadingDots(binding.root)
                fragment.handleErrorWithDialog(value.throwable, null)
            }
        }
    }
}
