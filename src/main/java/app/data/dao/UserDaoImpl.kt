package app.data.dao

import android.database.Cursor
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomSQLiteQuery
import androidx.room.util.CursorUtil
import androidx.room.util.DBUtil
import androidx.sqlite.db.SupportSQLiteStatement
import app.data.converter.BooleanConverter
import app.data.converter.JsonConverter
import id_.norrilor.android.data.local.AppDb_Impl
import id_.norrilor.android.data.model.User
import java.util.concurrent.Callable

/**
 * Room DAO for the User row. Saving replaces an existing row with the same key.
 */
@Suppress("UNCHECKED_CAST")
class UserDaoImpl(val __db: AppDb_Impl) : UserDao {
  /**
   * Reads map stored integers back through BooleanConverter. Writes map booleans to 1 or 0 inline.
   */
  val __converters: BooleanConverter = BooleanConverter()

  val __converters_1: JsonConverter = JsonConverter()

  val __insertionAdapterOfUser: EntityInsertionAdapter<User>

  init {
    this.__insertionAdapterOfUser = object : EntityInsertionAdapter<User>(__db) {
      // OR REPLACE: a conflicting row is deleted and the new one inserted, so saveUser also serves
      // as update. The 24 columns and 24 placeholders must stay aligned.
      override fun createQuery(): String = "INSERT OR REPLACE INTO `User` (`id`,`isMarried`,`nickName`,`isVerified`,`act`,`userId`,`isDev`,`childName`,`childYearOfBirth`,`isChildUp`,`loggedIn`,`token`,`verif`,`verifMessage`,`socket`,`socketActive`,`firstName`,`lastName`,`middleName`,`partnerFirstName`,`partnerLastName`,`partnerMiddleName`,`churchId`,`churchName`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      override fun bind(statement: SupportSQLiteStatement, value: User) {
        statement.bindLong(1, value.id.toLong())
        // Boolean? becomes NULL, 1 or 0. The same pattern repeats for every flag column below.
        val _tmp: Int? = if (value.isMarried == null) null else if (value.isMarried) 1 else 0
        if (_tmp == null) {
          statement.bindNull(2)
        } else {
          statement.bindLong(2, _tmp.toLong())
        }
        if (value.nickName == null) {
          statement.bindNull(3)
        } else {
          statement.bindString(3, value.nickName)
        }
        val _tmp_1: Int? = if (value.isVerified == null) null else if (value.isVerified) 1 else 0
        if (_tmp_1 == null) {
          statement.bindNull(4)
        } else {
          statement.bindLong(4, _tmp_1.toLong())
        }
        if (value.act == null) {
          statement.bindNull(5)
        } else {
          statement.bindString(5, value.act)
        }
        if (value.userId == null) {
          statement.bindNull(6)
        } else {
          statement.bindString(6, value.userId)
        }
        val _tmp_2: Int? = if (value.isDev == null) null else if (value.isDev) 1 else 0
        if (_tmp_2 == null) {
          statement.bindNull(7)
        } else {
          statement.bindLong(7, _tmp_2.toLong())
        }
        if (value.childName == null) {
          statement.bindNull(8)
        } else {
          statement.bindString(8, value.childName)
        }
        // Stored as an integer, with null kept as NULL.
        if (value.childYearOfBirth == null) {
          statement.bindNull(9)
        } else {
          statement.bindLong(9, value.childYearOfBirth.toLong())
        }
        val _tmp_3: Int? = if (value.isChildUp == null) null else if (value.isChildUp) 1 else 0
        if (_tmp_3 == null) {
          statement.bindNull(10)
        } else {
          statement.bindLong(10, _tmp_3.toLong())
        }
        val _tmp_4: Int? = if (value.loggedIn == null) null else if (value.loggedIn) 1 else 0
        if (_tmp_4 == null) {
          statement.bindNull(11)
        } else {
          statement.bindLong(11, _tmp_4.toLong())
        }
        // token is bound without a null check, so it must be non-null.
        statement.bindString(12, value.token)
        val _tmp_5: Int? = if (value.verif == null) null else if (value.verif) 1 else 0
        if (_tmp_5 == null) {
          statement.bindNull(13)
        } else {
          statement.bindLong(13, _tmp_5.toLong())
        }
        if (value.verifMessage == null) {
          statement.bindNull(14)
        } else {
          statement.bindString(14, value.verifMessage)
        }
        if (value.socket == null) {
          statement.bindNull(15)
        } else {
          statement.bindString(15, value.socket)
        }
        val _tmp_6: Int? = if (value.socketActive == null) null else if (value.socketActive) 1 else 0
        if (_tmp_6 == null) {
          statement.bindNull(16)
        } else {
          statement.bindLong(16, _tmp_6.toLong())
        }
        if (value.firstName == null) {
          statement.bindNull(17)
        } else {
          statement.bindString(17, value.firstName)
        }
        if (value.lastName == null) {
          statement.bindNull(18)
        } else {
          statement.bindString(18, value.lastName)
        }
        if (value.middleName == null) {
          statement.bindNull(19)
        } else {
          statement.bindString(19, value.middleName)
        }
        if (value.partnerFirstName == null) {
          statement.bindNull(20)
        } else {
          statement.bindString(20, value.partnerFirstName)
        }
        if (value.partnerLastName == null) {
          statement.bindNull(21)
        } else {
          statement.bindString(21, value.partnerLastName)
        }
        if (value.partnerMiddleName == null) {
          statement.bindNull(22)
        } else {
          statement.bindString(22, value.partnerMiddleName)
        }
        if (value.churchId == null) {
          statement.bindNull(23)
        } else {
          statement.bindString(23, value.churchId)
        }
        if (value.churchName == null) {
          statement.bindNull(24)
        } else {
          statement.bindString(24, value.churchName)
        }
      }
    }
  }

  /**
   * Runs in a transaction. If the insert throws, setTransactionSuccessful is skipped and
   * endTransaction rolls back.
   */
  override suspend fun saveUser(user: User): Unit = CoroutinesRoom.execute(__db, true, object :
      Callable<Unit> {
    override fun call() {
      __db.beginTransaction()
      try {
        __insertionAdapterOfUser.insert(user)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  override suspend fun observeUser(): User? {
    // SQLite matches table names regardless of case, so USER reaches the User table. With no ORDER
    // BY, which row returns is unspecified.
    val _sql: String = "SELECT * FROM USER LIMIT 1"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    // Lets cancelling the calling coroutine interrupt the query.
    val _cancellationSignal: CancellationSignal = CancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<User?> {
      override fun call(): User? {
        val _cursor: Cursor = DBUtil.query(__db, _statement, false, null)
        try {
          val _cursorIndexOfId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfIsMarried: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "isMarried")
          val _cursorIndexOfNickName: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName")
          val _cursorIndexOfIsVerified: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "isVerified")
          val _cursorIndexOfAct: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "act")
          val _cursorIndexOfUserId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "userId")
          val _cursorIndexOfIsDev: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "isDev")
          val _cursorIndexOfChildName: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "childName")
          val _cursorIndexOfChildYearOfBirth: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "childYearOfBirth")
          val _cursorIndexOfIsChildUp: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "isChildUp")
          val _cursorIndexOfLoggedIn: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "loggedIn")
          val _cursorIndexOfToken: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "token")
          val _cursorIndexOfVerif: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "verif")
          val _cursorIndexOfVerifMessage: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "verifMessage")
          val _cursorIndexOfSocket: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "socket")
          val _cursorIndexOfSocketActive: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "socketActive")
          val _cursorIndexOfFirstName: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName")
          val _cursorIndexOfLastName: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName")
          val _cursorIndexOfMiddleName: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "middleName")
          val _cursorIndexOfPartnerFirstName: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerFirstName")
          val _cursorIndexOfPartnerLastName: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerLastName")
          val _cursorIndexOfPartnerMiddleName: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerMiddleName")
          val _cursorIndexOfChurchId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "churchId")
          val _cursorIndexOfChurchName: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "churchName")
          val _result: User?
          if(_cursor.moveToFirst()) {
            val _tmpId: Int
            _tmpId = _cursor.getInt(_cursorIndexOfId)
            val _tmpIsMarried: Boolean?
            val _tmp: Int?
            if (_cursor.isNull(_cursorIndexOfIsMarried)) {
              _tmp = null
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsMarried)
            }
            // A NULL column passes null to the converter, and the converter decides the result.
            _tmpIsMarried = __converters.toBoolean(_tmp)
            val _tmpNickName: String?
            if (_cursor.isNull(_cursorIndexOfNickName)) {
              _tmpNickName = null
            } else {
              _tmpNickName = _cursor.getString(_cursorIndexOfNickName)
            }
            val _tmpIsVerified: Boolean?
            val _tmp_1: Int?
            if (_cursor.isNull(_cursorIndexOfIsVerified)) {
              _tmp_1 = null
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsVerified)
            }
            _tmpIsVerified = __converters.toBoolean(_tmp_1)
            val _tmpAct: String?
            if (_cursor.isNull(_cursorIndexOfAct)) {
              _tmpAct = null
            } else {
              _tmpAct = _cursor.getString(_cursorIndexOfAct)
            }
            val _tmpUserId: String?
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId)
            }
            val _tmpIsDev: Boolean?
            val _tmp_2: Int?
            if (_cursor.isNull(_cursorIndexOfIsDev)) {
              _tmp_2 = null
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsDev)
            }
            _tmpIsDev = __converters.toBoolean(_tmp_2)
            val _tmpChildName: String?
            if (_cursor.isNull(_cursorIndexOfChildName)) {
              _tmpChildName = null
            } else {
              _tmpChildName = _cursor.getString(_cursorIndexOfChildName)
            }
            val _tmpChildYearOfBirth: Int?
            if (_cursor.isNull(_cursorIndexOfChildYearOfBirth)) {
              _tmpChildYearOfBirth = null
            } else {
              _tmpChildYearOfBirth = _cursor.getInt(_cursorIndexOfChildYearOfBirth)
            }
            val _tmpIsChildUp: Boolean?
            val _tmp_3: Int?
            if (_cursor.isNull(_cursorIndexOfIsChildUp)) {
              _tmp_3 = null
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsChildUp)
            }
            _tmpIsChildUp = __converters.toBoolean(_tmp_3)
            val _tmpLoggedIn: Boolean?
            val _tmp_4: Int?
            if (_cursor.isNull(_cursorIndexOfLoggedIn)) {
              _tmp_4 = null
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfLoggedIn)
            }
            _tmpLoggedIn = __converters.toBoolean(_tmp_4)
            val _tmpToken: String
            // Read without a null check, mirroring the non-null bind on insert.
            _tmpToken = _cursor.getString(_cursorIndexOfToken)
            val _tmpVerif: Boolean?
            val _tmp_5: Int?
            if (_cursor.isNull(_cursorIndexOfVerif)) {
              _tmp_5 = null
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfVerif)
            }
            _tmpVerif = __converters.toBoolean(_tmp_5)
            val _tmpVerifMessage: String?
            if (_cursor.isNull(_cursorIndexOfVerifMessage)) {
              _tmpVerifMessage = null
            } else {
              _tmpVerifMessage = _cursor.getString(_cursorIndexOfVerifMessage)
            }
            val _tmpSocket: String?
            if (_cursor.isNull(_cursorIndexOfSocket)) {
              _tmpSocket = null
            } else {
              _tmpSocket = _cursor.getString(_cursorIndexOfSocket)
            }
            val _tmpSocketActive: Boolean?
            val _tmp_6: Int?
            if (_cursor.isNull(_cursorIndexOfSocketActive)) {
              _tmp_6 = null
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfSocketActive)
            }
            _tmpSocketActive = __converters.toBoolean(_tmp_6)
            val _tmpFirstName: String?
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirstName = null
            } else {
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName)
            }
            val _tmpLastName: String?
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _tmpLastName = null
            } else {
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName)
            }
            val _tmpMiddleName: String?
            if (_cursor.isNull(_cursorIndexOfMiddleName)) {
              _tmpMiddleName = null
            } else {
              _tmpMiddleName = _cursor.getString(_cursorIndexOfMiddleName)
            }
            val _tmpPartnerFirstName: String?
            if (_cursor.isNull(_cursorIndexOfPartnerFirstName)) {
              _tmpPartnerFirstName = null
            } else {
              _tmpPartnerFirstName = _cursor.getString(_cursorIndexOfPartnerFirstName)
            }
            val _tmpPartnerLastName: String?
            if (_cursor.isNull(_cursorIndexOfPartnerLastName)) {
              _tmpPartnerLastName = null
            } else {
              _tmpPartnerLastName = _cursor.getString(_cursorIndexOfPartnerLastName)
            }
            val _tmpPartnerMiddleName: String?
            if (_cursor.isNull(_cursorIndexOfPartnerMiddleName)) {
              _tmpPartnerMiddleName = null
            } else {
              _tmpPartnerMiddleName = _cursor.getString(_cursorIndexOfPartnerMiddleName)
            }
            val _tmpChurchId: String?
            if (_cursor.isNull(_cursorIndexOfChurchId)) {
              _tmpChurchId = null
            } else {
              _tmpChurchId = _cursor.getString(_cursorIndexOfChurchId)
            }
            val _tmpChurchName: String?
            if (_cursor.isNull(_cursorIndexOfChurchName)) {
              _tmpChurchName = null
            } else {
              _tmpChurchName = _cursor.getString(_cursorIndexOfChurchName)
            }
            // Arguments are positional and must match the order of User's constructor parameters.
            _result = User(_tmpId,_tmpIsMarried,_tmpNickName,_tmpIsVerified,_tmpAct,_tmpUserId,_tmpIsDev,_tmpChildName,_tmpChildYearOfBirth,_tmpIsChildUp,_tmpLoggedIn,_tmpToken,_tmpVerif,_tmpVerifMessage,_tmpSocket,_tmpSocketActive,_tmpFirstName,_tmpLastName,_tmpMiddleName,_tmpPartnerFirstName,_tmpPartnerLastName,_tmpPartnerMiddleName,_tmpChurchId,_tmpChurchName)
          } else {
            _result = null
          }
          return _result
        } finally {
          _cursor.close()
          // Released right after this single use, unlike the LiveData query in ChurchDaoImpl,
          // which keeps its statement.
          _statement.release()
        }
      }
    })
  }
}
