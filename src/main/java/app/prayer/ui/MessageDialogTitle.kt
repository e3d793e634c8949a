package app.prayer.ui

import ui.dialog.MessageDialog

/** Sets the title the built dialog shows, for builders chained as the image-source choice is. */
fun MessageDialog.Builder.setTitle(title: String?): MessageDialog.Builder = apply { this.title = title }
