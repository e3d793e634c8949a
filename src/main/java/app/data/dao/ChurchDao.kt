/*
 * Declares saving one church by suspend call, observing a single church as LiveData, and deleting
 * them.
 */
package app.data.dao

import androidx.lifecycle.LiveData
import id_.norrilor.android.data.model.Church

interface ChurchDao {
    suspend fun saveChurch(church: Church)

    fun get(): LiveData<Church?>

    /** Deletes the stored church (log-out). */
    fun clearChurches()
}
