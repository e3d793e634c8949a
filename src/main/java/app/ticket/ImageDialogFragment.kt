/*
 * Shows a fixed image in a borderless dialog. onCreateDialog drops the title and clears the window
 * background, and onCreateView builds the binding. onViewCreated then loads the drawable with
 * Glide and dismisses the dialog when the image or the close view is tapped.
 */
package app.ticket

import id_.norrilor.android.R
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBindings
import com.bumptech.glide.Glide
import app.databinding.ImageDialogBinding

class ImageDialogFragment : DialogFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView, which every binding!! in onViewCreated
     * depends on.
     */
    private var binding: ImageDialogBinding? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Glide
            .with(this)
            .load(R.drawable.ticket_dialog_image)
            .into(binding!!.image)

        binding!!.image.setOnClickListener { dismiss() }

        binding!!.close.setOnClickListener { dismiss() }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // Window features must be requested before content is added, and onCreateDialog runs
            // ahead of that.
            window?.requestFeature(Window.FEATURE_NO_TITLE)
            // The transparent background lets only the layout's own shapes show around the image.
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.image_dialog, container, false)
        val idApod = ViewBindings.findChildViewById<AppCompatImageView>(root, R.id.apod)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.apod)}")
        val idClose = ViewBindings.findChildViewById<AppCompatTextView>(root, R.id.close)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.close)}")
        binding = ImageDialogBinding(root as ConstraintLayout, idApod, idClose)
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding so the dialog's old views are not held after they are destroyed.
        binding = null
    }
}
