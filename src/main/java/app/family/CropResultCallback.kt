package app.family

import android.widget.Toast
import app.util3.dpToPx
import com.bumptech.glide.Glide
import com.canhub.cropper.CropImageView
import java.io.File

class CropResultCallback(val fragment: FamilyInfoFragment) : f.b_2<CropImageView.b_2> {
    override fun a(result: CropImageView.b_2) {

        // On failure only the error message from result.t is shown. The photo and the view model
        // are left unchanged.
        if (result.b()) {

            val options = e2.d_2()
            options.w(
                com.bumptech.glide.load.resource.bitmap.CenterCrop(),
                com.bumptech.glide.load.resource.bitmap.RoundedCorners(10.dpToPx())
            )
            Glide.with(fragment)
                .n(result.s)
                .b(options)
                .A(fragment.binding!!.photo)

            //UPDATE MODEL
            val path = result.a(fragment.requireContext()).orEmpty()
            val file = File(path)
            fragment.viewModel.photoFile = file

            // "== true" treats a null saveRequested as false. The save sends only the child id and
            // passes null for every other field.
            if(fragment.viewModel.saveRequested == true){
                fragment.viewModel.saveChild(
                    fragment.viewModel.familyChild?.id, null, null,
                    null, null, null)
            }
        }else{
            Toast.makeText(fragment.requireContext(), result.t?.message, Toast.LENGTH_LONG).show()
        }
    }
}
