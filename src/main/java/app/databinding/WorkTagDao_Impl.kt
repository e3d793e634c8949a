/*
 * Stores and reads the tags attached to a work spec id in the worktag table. The fields hold the
 * database and the insertion adapter as Any and are cast on each call, so both methods work only
 * on instances built by the database constructor. Inserts run one transaction per tag. Reads bind
 * the id into a one-argument query and copy the cursor's single column into a list.
 */
package app.databinding

import android.database.Cursor
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.work.impl.WorkDatabase_Impl
import androidx.room.RoomDatabase
import db.RoomSqlQuery
import model.WorkTagDao
import model.WorkTagDeleteAdapter
import model.WorkTagEntity
import model.WorkTagInsertionAdapter

public class WorkTagDao_Impl : WorkTagDao {
  @JvmField
  public val __db: Any

  @JvmField
  public val __insertionAdapterOfWorkTagEntity: Any

  public constructor(__db: WorkDatabase_Impl) {
    this.__db = __db
    this.__insertionAdapterOfWorkTagEntity = WorkTagInsertionAdapter(__db)
    WorkTagDeleteAdapter(__db)
  }

  // Binding-style constructor: the two lists are kept in the same fields
  public constructor(layout: ConstraintLayout, first: RecyclerView, second: RecyclerView) {
    this.__db = first
    this.__insertionAdapterOfWorkTagEntity = second
  }

  public override fun insertTags(workSpecId: String?, tags: Set<String?>) {
    // Each tag gets its own transaction, so if one insert fails, the tags written before it stay
    // committed; an empty set writes nothing.
    for (_tag: String? in tags) {
      val _entity: WorkTagEntity = WorkTagEntity(_tag, workSpecId)
      val _db: RoomDatabase = __db as WorkDatabase_Impl
      _db.assertNotSuspendingTransaction()
      _db.beginTransaction()
      try {
        (__insertionAdapterOfWorkTagEntity as WorkTagInsertionAdapter).insert(_entity)
        _db.setTransactionSuccessful()
      } finally {
        // In finally, so the transaction ends even when insert throws, and without
        // setTransactionSuccessful it rolls back.
        _db.endTransaction()
      }
    }
  }

  public override fun getTagsByWorkSpecId(workSpecId: String?): ArrayList<String?> {
    // DISTINCT collapses duplicate tags for the id.
    val _sql: String = "SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?"
    val _statement: RoomSqlQuery = RoomSqlQuery.acquire(1, _sql)
    var _argIndex: Int = 1
    // A null id is bound as SQL NULL, and work_spec_id = NULL matches no row, so the result is
    // empty.
    if (workSpecId == null) {
      _statement.bindNull(_argIndex)
    } else {
      _statement.bindString(_argIndex, workSpecId)
    }
    val _db: RoomDatabase = __db as WorkDatabase_Impl
    _db.assertNotSuspendingTransaction()
    val _cursor: Cursor = _db.query(_statement, null)
    try {
      val _result: ArrayList<String?> = ArrayList<String?>(_cursor.getCount())
      while (_cursor.moveToNext()) {
        val _item: String?
        if (_cursor.isNull(0)) {
          _item = null
        } else {
          _item = _cursor.getString(0)
        }
        _result.add(_item)
      }
      return _result
    } finally {
      // Runs on every path, so the cursor is closed and the statement released even if reading
      // fails.
      _cursor.close()
      _statement.release()
    }
  }
}
