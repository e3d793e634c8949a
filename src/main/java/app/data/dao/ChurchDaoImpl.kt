package app.data.dao

import android.database.Cursor
import androidx.lifecycle.LiveData
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomSQLiteQuery
import androidx.room.util.CursorUtil
import androidx.room.util.DBUtil
import androidx.sqlite.db.SupportSQLiteStatement
import id_.norrilor.android.data.local.AppDb_Impl
import id_.norrilor.android.data.model.Church
import java.util.concurrent.Callable

/**
 * Room DAO for the stored Church. The insert aborts on a constraint conflict instead of replacing.
 */
@Suppress("UNCHECKED_CAST")
class ChurchDaoImpl(val __db: AppDb_Impl) : ChurchDao {
  val __insertionAdapterOfChurch: EntityInsertionAdapter<Church>

  init {
    this.__insertionAdapterOfChurch = object : EntityInsertionAdapter<Church>(__db) {
      // OR ABORT: a row that breaks a constraint, such as a duplicate key, makes the insert throw.
      // Unlike the User insert, it does not overwrite.
      override fun createQuery(): String = "INSERT OR ABORT INTO `Church` (`id`,`name`,`about`,`layoutMode`,`address`,`workTime`,`facebook`,`instagram`,`telephone`,`verif`,`verifEmail`) VALUES (?,?,?,?,?,?,?,?,?,?,?)"

      override fun bind(statement: SupportSQLiteStatement, value: Church) {
        // Placeholder indices start at 1 and must follow the column order in createQuery.
        statement.bindLong(1, value.id.toLong())
        statement.bindString(2, value.name)
        statement.bindString(3, value.about)
        statement.bindLong(4, value.layoutMode.toLong())
        // Nullable columns bind SQL NULL explicitly, because bindString does not take null.
        if (value.address == null) {
          statement.bindNull(5)
        } else {
          statement.bindString(5, value.address)
        }
        if (value.workTime == null) {
          statement.bindNull(6)
        } else {
          statement.bindString(6, value.workTime)
        }
        if (value.facebook == null) {
          statement.bindNull(7)
        } else {
          statement.bindString(7, value.facebook)
        }
        if (value.instagram == null) {
          statement.bindNull(8)
        } else {
          statement.bindString(8, value.instagram)
        }
        if (value.telephone == null) {
          statement.bindNull(9)
        } else {
          statement.bindString(9, value.telephone)
        }
        if (value.verif == null) {
          statement.bindNull(10)
        } else {
          statement.bindString(10, value.verif)
        }
        // verifEmail is stored as 1 or 0, and null stays NULL.
        val _tmp: Int? = if (value.verifEmail == null) null else if (value.verifEmail) 1 else 0
        if (_tmp == null) {
          statement.bindNull(11)
        } else {
          statement.bindLong(11, _tmp.toLong())
        }
      }
    }
  }

  /**
   * Runs on Room's write path. If the insert throws, setTransactionSuccessful is skipped and
   * endTransaction rolls back.
   */
  override suspend fun saveChurch(church: Church): Unit = CoroutinesRoom.execute(__db, true, object :
      Callable<Unit> {
    override fun call() {
      __db.beginTransaction()
      try {
        __insertionAdapterOfChurch.insert(church)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  override fun `get`(): LiveData<Church?> {
    // LIMIT 1 with no ORDER BY: when several rows exist, the returned one is unspecified.
    val _sql: String = "SELECT * FROM Church LIMIT 1"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    // The LiveData runs this query again whenever the Church table is invalidated.
    return __db.getInvalidationTracker().createLiveData(arrayOf("Church"), object :
        Callable<Church?> {
      override fun call(): Church? {
        val _cursor: Cursor = DBUtil.query(__db, _statement, false, null)
        try {
          // Throws if the table lacks a column the model expects.
          val _cursorIndexOfId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfName: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "name")
          val _cursorIndexOfAbout: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "about")
          val _cursorIndexOfLayoutMode: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "layoutMode")
          val _cursorIndexOfAddress: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "address")
          val _cursorIndexOfWorkTime: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "workTime")
          val _cursorIndexOfFacebook: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "facebook")
          val _cursorIndexOfInstagram: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "instagram")
          val _cursorIndexOfTelephone: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "telephone")
          val _cursorIndexOfVerif: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "verif")
          val _cursorIndexOfVerifEmail: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "verifEmail")
          val _result: Church?
          if(_cursor.moveToFirst()) {
            val _tmpId: Int
            _tmpId = _cursor.getInt(_cursorIndexOfId)
            val _tmpName: String
            // name and about are read without a null check, matching their non-null binding on
            // insert.
            _tmpName = _cursor.getString(_cursorIndexOfName)
            val _tmpAbout: String
            _tmpAbout = _cursor.getString(_cursorIndexOfAbout)
            val _tmpLayoutMode: Int
            _tmpLayoutMode = _cursor.getInt(_cursorIndexOfLayoutMode)
            val _tmpAddress: String?
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress)
            }
            val _tmpWorkTime: String?
            if (_cursor.isNull(_cursorIndexOfWorkTime)) {
              _tmpWorkTime = null
            } else {
              _tmpWorkTime = _cursor.getString(_cursorIndexOfWorkTime)
            }
            val _tmpFacebook: String?
            if (_cursor.isNull(_cursorIndexOfFacebook)) {
              _tmpFacebook = null
            } else {
              _tmpFacebook = _cursor.getString(_cursorIndexOfFacebook)
            }
            val _tmpInstagram: String?
            if (_cursor.isNull(_cursorIndexOfInstagram)) {
              _tmpInstagram = null
            } else {
              _tmpInstagram = _cursor.getString(_cursorIndexOfInstagram)
            }
            val _tmpTelephone: String?
            if (_cursor.isNull(_cursorIndexOfTelephone)) {
              _tmpTelephone = null
            } else {
              _tmpTelephone = _cursor.getString(_cursorIndexOfTelephone)
            }
            val _tmpVerif: String?
            if (_cursor.isNull(_cursorIndexOfVerif)) {
              _tmpVerif = null
            } else {
              _tmpVerif = _cursor.getString(_cursorIndexOfVerif)
            }
            val _tmpVerifEmail: Boolean?
            val _tmp: Int?
            if (_cursor.isNull(_cursorIndexOfVerifEmail)) {
              _tmp = null
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfVerifEmail)
            }
            // Any nonzero integer reads back as true, e.g. 1 or 2. 0 is false.
            _tmpVerifEmail = if (_tmp == null) null else _tmp != 0
            _result = Church(_tmpId,_tmpName,_tmpAbout,_tmpLayoutMode,_tmpAddress,_tmpWorkTime,_tmpFacebook,_tmpInstagram,_tmpTelephone,_tmpVerif,_tmpVerifEmail)
          } else {
            _result = null
          }
          return _result
        } finally {
          _cursor.close()
        }
      }

      // The same statement is reused on every re-query, so it is released only when this callable
      // is finalized.
      protected fun finalize() {
        _statement.release()
      }
    })
  }
}
