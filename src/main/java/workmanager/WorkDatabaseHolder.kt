/*
 * Holds either a Context or a WorkDatabase in one untyped field set by the constructor used, so
 * readers must check its type.
 */
package workmanager

import android.annotation.SuppressLint
import android.content.Context
import androidx.work.impl.WorkDatabase

@SuppressLint("RestrictedApi")
class WorkDatabaseHolder {
    val target: Any

    constructor(target: Context) {
        this.target = target
    }

    constructor(workDatabase: WorkDatabase) {
        target = workDatabase
    }
}
