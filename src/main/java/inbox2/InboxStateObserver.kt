/*
 * Renders the fetched inbox entry into the activity's binding. On success it clears the loading
 * dots, loads the type group's image with Glide and fills the title, date, description and type
 * texts. On error it clears the dots and shows the activity's empty page, and any other value is
 * ignored.
 */
package inbox2

import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import id_.norrilor.android.data.model.InboxItem
import app.menu.ApiResult
import app.menu.LoadingIndicator
import app.util3.dateTimeWithComma
class InboxStateObserver(private val activity: InboxActivity2) : Observer<Any> {

    override fun onChanged(value: Any) {
        val binding = activity.binding

        when (value) {
            is ApiResult.Success<*> -> {
                LoadingIndicator.removeLoadingDots(binding.root)
                // The success payload is cast unchecked to InboxItem.
                val inboxItem = value.data as InboxItem
                val inboxType = inboxItem.userInboxType
                val appImage = inboxType?.userInboxTypeGroup?.appImage
                // A missing image falls back to an empty URL instead of skipping the Glide load.
                val url = appImage?.url ?: ""

                Glide.with(activity)
                    .load(url)
                    .into(binding.image)

                // The title view shows the inbox type's name, description shows the item's title,
                // and type shows the item's description.
                binding.title.text = inboxType?.name
                val date = inboxItem.updatedAt
                // The date stays null when updatedAt is missing.
                binding.date.text = date?.let { dateTimeWithComma.format(it) }
                binding.description.text = inboxItem.title
                binding.type.text = inboxItem.description
            }

            is ApiResult.Error -> {
                LoadingIndicator.removeLoadingDots(binding.root)
                activity.showEmptyPage(value.throwable, binding.root)
            }
        }
    }
}
