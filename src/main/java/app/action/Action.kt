/*
 * Abstract database step carrying a kind and an order, applied to a SQLite database.
 */
package app.action

import androidx.sqlite.db.SupportSQLiteDatabase

abstract class Action(@JvmField val kind: Int, @JvmField val order: Int) {
    abstract fun apply(context: SupportSQLiteDatabase)
}
