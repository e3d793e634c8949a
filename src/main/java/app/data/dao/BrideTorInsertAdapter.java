/*
 * Writes one BrideTor entity into the BrideTor table as an insert-or-replace. BrideTorDaoImpl
 * builds the adapter and passes itself in, so bind can reach the DAO's shared date converter and
 * store createdAt as a number.
 */
package app.data.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.menu.DateConverters;
import id_.norrilor.android.data.local.AppDb_Impl;
import id_.norrilor.android.data.model.BrideTor;

public final class BrideTorInsertAdapter extends EntityInsertionAdapter {
    public final BrideTorDaoImpl dao;

    public BrideTorInsertAdapter(BrideTorDaoImpl brideTorDaoImpl, AppDb_Impl appDb_Impl) {
        super(appDb_Impl);
        this.dao = brideTorDaoImpl;
    }

    @Override
    public final String createQuery() {
        // Columns and placeholders pair up by position, so bind must fill indexes 1 to 9 in
        // exactly this order. The id goes through nullif, so an id of 0 is stored as NULL rather
        // than 0. Any other id replaces a row that conflicts with it under OR REPLACE.
        return "INSERT OR REPLACE INTO `BrideTor` (`type`,`typeShowAs`,`categoryId`,`categoryName`,`description`,`createdAt`,`referenceId`,`isPraised`,`id`) VALUES (?,?,?,?,?,?,?,?,nullif(?, 0))";
    }

    // Binds the prayer request columns in the order of the insert statement.
    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        // The adapter is raw-typed, so bind receives an Object and casts it; anything other than a
        // BrideTor fails here with a ClassCastException.
        BrideTor brideTor = (BrideTor) obj;
        String type = brideTor.getType();
        if (type == null) {
            supportSQLiteStatement.bindNull(1);
        } else {
            supportSQLiteStatement.bindString(1, type);
        }
        String typeShowAs = brideTor.getTypeShowAs();
        if (typeShowAs == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, typeShowAs);
        }
        supportSQLiteStatement.bindLong(3, brideTor.getCategoryId());
        String categoryName = brideTor.getCategoryName();
        if (categoryName == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindString(4, categoryName);
        }
        String description = brideTor.getDescription();
        if (description == null) {
            supportSQLiteStatement.bindNull(5);
        } else {
            supportSQLiteStatement.bindString(5, description);
        }
        // createdAt is stored as the number the DAO's converter returns, and a null result from
        // the converter becomes SQL NULL.
        Long timestamp = this.dao.dateConverter.toTimestamp(brideTor.getCreatedAt());
        if (timestamp == null) {
            supportSQLiteStatement.bindNull(6);
        } else {
            supportSQLiteStatement.bindLong(6, timestamp.longValue());
        }
        if (brideTor.getReferenceId() == null) {
            supportSQLiteStatement.bindNull(7);
        } else {
            supportSQLiteStatement.bindLong(7, brideTor.getReferenceId().intValue());
        }
        // isPraised is bound as a plain number with no null check; the id follows it last, as the
        // statement needs.
        supportSQLiteStatement.bindLong(8, brideTor.isPraised());
        supportSQLiteStatement.bindLong(9, brideTor.getId());
    }
}
