package app.media

import app.program.state.ApprovalStateSaver
import media.MediaPicker

/**
 * Opens a screen's document picker for the given MIME types (an empty array: any type), as the
 * attachment dialogs' "File"/"Image" buttons do: the picked file goes to the picker's own
 * listener.
 */
object MediaPickerHelper {
    /** The approval screen's picker (the same pick its tap starts). */
    @JvmStatic
    fun setSelectedFiles(saver: ApprovalStateSaver, @Suppress("UNUSED_PARAMETER") mimeTypes: Array<String>) {
        saver.helper.pick(0)
    }

    /** The post-form screen's picker. */
    @JvmStatic
    fun setSelectedFiles(picker: MediaPicker, mimeTypes: Array<String>) {
        picker.selectFile(mimeTypes.firstOrNull())
    }
}
