/*
 * Implements ChurchDao on Room. Saves suspend and run ChurchInsertTask through CoroutinesRoom.
 * Reads come back as LiveData that reruns the query whenever the Church table changes. Clearing is
 * a blocking DELETE that runs in its own transaction.
 */
package app.data.dao

import androidx.lifecycle.LiveData
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import id_.norrilor.android.data.local.AppDb_Impl
import id_.norrilor.android.data.model.Church

/**
 * Room DAO for the stored Church. The insert replaces a row with the same id (ChurchInsertAdapter);
 * the read is done by ChurchQueryTask.
 */
class ChurchDaoImpl(@JvmField val database: AppDb_Impl) : ChurchDao {
  @JvmField
  val insertAdapter: ChurchInsertAdapter = ChurchInsertAdapter(database)

  /**
   * The DELETE is compiled once and reused by every clearChurches call, so each acquire must be
   * paired with a release.
   */
  @JvmField
  val clearStatement: SharedSQLiteStatement = object : SharedSQLiteStatement(database) {
    override fun createQuery(): String = "DELETE FROM Church"
  }

  override suspend fun saveChurch(church: Church) {
    CoroutinesRoom.execute(database, true, ChurchInsertTask(this, church))
  }

  @Suppress("UNCHECKED_CAST")
  override fun `get`(): LiveData<Church?> {
    val _sql: String = "SELECT * FROM Church LIMIT 1"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    // The invalidation tracker reruns ChurchQueryTask after every write to Church, including
    // saveChurch and clearChurches. The false flag means the query does not run inside a
    // transaction.
    return database.invalidationTracker.createLiveData(arrayOf("Church"), false,
        ChurchQueryTask(this, _statement)) as LiveData<Church?>
  }

  override fun clearChurches() {
    // This is a blocking call. It fails at once when made inside a suspending Room transaction.
    database.assertNotSuspendingTransaction()
    val _stmt = clearStatement.acquire()
    database.beginTransaction()
    try {
      _stmt.executeUpdateDelete()
      database.setTransactionSuccessful()
    } finally {
      // endTransaction runs before the statement is released. Without setTransactionSuccessful,
      // endTransaction rolls the delete back.
      database.endTransaction()
      clearStatement.release(_stmt)
    }
  }
}
