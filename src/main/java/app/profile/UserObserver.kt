/*
 * Refreshes the settings header when the user changes. The refresh spinner is stopped even for a
 * null user, and a non-null user then fills in the avatar and full name.
 */
package app.profile

import androidx.lifecycle.Observer
import id_.norrilor.android.R
import app.util3.dpToPx
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import id_.norrilor.android.data.model.User

class UserObserver(val fragment: SettingsFragment) : Observer<User?> {
    override fun onChanged(user: User?) {
        fragment.binding!!.swipeRefresh.isRefreshing = false
        user?.let {
            // The avatar is center-cropped with 10dp rounded corners, and the account icon shows
            // while the image loads.
            val options: RequestOptions = RequestOptions()
                .transform(
                    CenterCrop(),
                    RoundedCorners(10.dpToPx())
                )
                .placeholder(R.drawable.ic_account)
            Glide.with(fragment.requireContext()).load(user.document?.documentUrl)
                .apply(options)
                .into(fragment.binding!!.avatar)
            fragment.binding!!.fullName.text = user.fullName
        }
    }
}
