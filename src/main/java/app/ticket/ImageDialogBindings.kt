package app.ticket

import androidx.appcompat.widget.AppCompatImageView
import app.databinding.ImageDialogBinding

/** The dialog's picture (view apod), as the image dialog reads it. */
val ImageDialogBinding.image: AppCompatImageView
    get() = apod

/** The message dialog's OK button (its secondary button), which the ticket countdown drives. */
val app.databinding.DialogMessageBinding.okButton: androidx.appcompat.widget.AppCompatButton
    get() = secondaryButton
