/*
 * Submits the profile form by passing the view model's userId (or -1 when null), the trimmed name
 * text and the photoFile stored by CropResultCallback to saveProfile.
 */
package app.profile2

import android.view.View
import app.form.getTrimmedText

class PhotoUploadClickListener(private val fragment: ProfilePictureFragment) : View.OnClickListener {

    override fun onClick(view: View?) {
        val userId = fragment.getViewModel().userId ?: -1
        val name = fragment.binding!!.textField.getTrimmedText()
        val photoFile = fragment.getViewModel().photoFile
        fragment.getViewModel().saveProfile(userId, name, photoFile)
    }
}
