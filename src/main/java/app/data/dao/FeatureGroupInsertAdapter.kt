/*
 * Binds one FeatureGroup to a Room INSERT OR ABORT statement. A nullable field becomes SQL NULL,
 * and the features list is stored as Gson JSON text in column 7. Because the statement uses OR
 * ABORT, inserting a group whose id already exists fails instead of replacing the stored row.
 */
package app.data.dao

import androidx.room.EntityInsertionAdapter
import androidx.sqlite.db.SupportSQLiteStatement
import com.google.gson.Gson
import id_.norrilor.android.data.local.AppDb_Impl
import id_.norrilor.android.data.model.FeatureGroup

@Suppress("UNCHECKED_CAST", "DEPRECATION")
class FeatureGroupInsertAdapter(val dao: FeatureGroupDaoImpl, __db: AppDb_Impl) :
  EntityInsertionAdapter<FeatureGroup>(__db) {
  override fun createQuery(): String =
      "INSERT OR ABORT INTO `FeatureGroup` (`id`,`showOrder`,`title`,`displayName`,`iconUrl`,`iconActiveUrl`,`features`) VALUES (?,?,?,?,?,?,?)"

  override fun bind(stmt: SupportSQLiteStatement?, value: FeatureGroup) {
    val statement = stmt!!
    // The id is non-null, so it is bound with no null branch.
    statement.bindLong(1, value.id.toLong())
    if (value.showOrder == null) {
      statement.bindNull(2)
    } else {
      statement.bindLong(2, value.showOrder.toLong())
    }
    if (value.title == null) {
      statement.bindNull(3)
    } else {
      statement.bindString(3, value.title)
    }
    if (value.displayName == null) {
      statement.bindNull(4)
    } else {
      statement.bindString(4, value.displayName)
    }
    if (value.iconUrl == null) {
      statement.bindNull(5)
    } else {
      statement.bindString(5, value.iconUrl)
    }
    if (value.iconActiveUrl == null) {
      statement.bindNull(6)
    } else {
      statement.bindString(6, value.iconActiveUrl)
    }
    val _tmp: String
    // Gson turns even a null features value into the JSON text null, so column 7 never holds SQL
    // NULL.
    _tmp = Gson().toJson(value.features)
    statement.bindString(7, _tmp)
  }
}
