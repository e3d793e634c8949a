package app.files

import android.content.Context
import android.os.storage.StorageManager
import java.io.File

/** Storage-volume lookups for file paths. */
object FileResolver {

    /**
     * The id of the volume holding the file: "primary" for the device's primary storage, the
     * volume's UUID for other volumes, "" when no volume holds it.
     */
    fun getStorageId(context: Context, file: File): String {
        val volume = context.getSystemService(StorageManager::class.java)?.getStorageVolume(file) ?: return ""
        return if (volume.isPrimary) "primary" else volume.uuid ?: ""
    }
}
