/*
 * Saves the signature each time the pad reports one: it takes the pad's bitmap and passes it to
 * host.saveBitmapAsJpeg. The file goes into a "SignaturePad" folder under the public Pictures
 * directory, and a toast shows the file path afterwards. An IOException shows a different toast
 * instead. onStartSigning and onClear do nothing.
 */
package app.program

import android.graphics.Bitmap
import android.util.Log
import android.widget.Toast
import android.os.Environment
import app.databinding.SkillsBinding
import com.github.gcacace.signaturepad.views.SignaturePad
import java.io.File
import java.io.IOException

class SignatureSaver(
    private val binding: SkillsBinding,
    private val host: PreFormAdapter
) : SignaturePad.OnSignedListener {
    override fun onStartSigning() {}

    override fun onClear() {}

    override fun onSigned() {
        val bitmap: Bitmap? = (binding.signaturePad as SignaturePad).signatureBitmap


        try {
            val picturesDirectory =
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
            val appDirectory = File(
                picturesDirectory,
                "SignaturePad"
            )

            // mkdirs also returns false when the folder already exists, and saving continues
            // either way.
            if (!appDirectory.mkdirs()) {
                Log.e("SignaturePad", "Directory not created")
            }

            // A millisecond timestamp in the name gives each save its own file.
            val fileName = String.format("Signature_%d.jpg", System.currentTimeMillis())
            val file = File(appDirectory, fileName)
            // When the pad returns no bitmap, nothing is written, but the path toast below still
            // shows.
            if (bitmap != null) {
                host.saveBitmapAsJpeg(bitmap, file)
            }

            val toast = Toast.makeText(
                host.answerListener.requireContext(),
                "upload berhasil $file",
                Toast.LENGTH_LONG
            )
            toast.show()

        } catch (e: IOException) {
            // Only IOException is caught here; other exceptions pass to the caller.
            e.printStackTrace()
            Toast.makeText(
                host.answerListener.requireContext(),
                "upload gagal",
                Toast.LENGTH_LONG
            ).show()
        }
    }
}
