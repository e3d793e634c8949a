package dbutil

import androidx.sqlite.db.SupportSQLiteDatabase

/** Runs several SQL statements on one database, in order (a migration step's statements). */
object SqlBatch {
    @JvmStatic
    fun execAll(db: SupportSQLiteDatabase, vararg statements: String) {
        for (sql in statements) {
            db.execSQL(sql)
        }
    }
}
