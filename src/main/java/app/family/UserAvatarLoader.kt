/*
 * Reloads the child's document image into imgUser, cropped and with rounded corners, whenever it
 * is invoked as an action.
 */
package app.family

import app.util3.dpToPx
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import id_.norrilor.android.R

class UserAvatarLoader(
    val fragment: FamilyInfoFragment
) : Function0<Unit> {
    override fun invoke() {
        // When child or document is null, the model given to Glide is null.
        val glideRequest = Glide.with(fragment)
            .load(fragment.viewModel.child?.document?.documentUrl)
        glideRequest.apply(
            RequestOptions()
                .transform(CenterCrop(), RoundedCorners(dpToPx(10)))
                .placeholder(R.drawable.placeholder)
        ).into(fragment.binding!!.imgUser)
    }
}
