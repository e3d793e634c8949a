package app.data.dao;

import J0.i_2;
import N0.f_2;
import app.menu.DateConverters;
import id_.norrilor.android.data.local.AppDb_Impl;
import id_.norrilor.android.data.model.BrideTor;

public final class BrideTorInsertAdapter extends i_2 {
    public final BrideTorDaoImpl dao;

    public BrideTorInsertAdapter(BrideTorDaoImpl brideTorDaoImpl, AppDb_Impl appDb_Impl) {
        super(appDb_Impl);
        this.dao = brideTorDaoImpl;
    }

    @Override
    public final String c() {
        // nullif stores an id of 0 as NULL; any other id is inserted as given. id is the last
        // placeholder, bound at index 9.
        return "INSERT OR REPLACE INTO `BrideTor` (`type`,`typeShowAs`,`categoryId`,`categoryName`,`description`,`createdAt`,`referenceId`,`isPraised`,`id`) VALUES (?,?,?,?,?,?,?,?,nullif(?, 0))";
    }

    // Binds the prayer request columns in the order of the insert statement.
    @Override
    public final void e(f_2 supportSQLiteStatement, Object obj) {
        BrideTor brideTor = (BrideTor) obj;
        String type = brideTor.getType();
        if (type == null) {
            supportSQLiteStatement.r0(1);
        } else {
            supportSQLiteStatement.n(1, type);
        }
        String typeShowAs = brideTor.getTypeShowAs();
        if (typeShowAs == null) {
            supportSQLiteStatement.r0(2);
        } else {
            supportSQLiteStatement.n(2, typeShowAs);
        }
        supportSQLiteStatement.L(3, brideTor.getCategoryId());
        String categoryName = brideTor.getCategoryName();
        if (categoryName == null) {
            supportSQLiteStatement.r0(4);
        } else {
            supportSQLiteStatement.n(4, categoryName);
        }
        String description = brideTor.getDescription();
        if (description == null) {
            supportSQLiteStatement.r0(5);
        } else {
            supportSQLiteStatement.n(5, description);
        }
        // When toTimestamp returns null, createdAt is bound as SQL null.
        Long timestamp = DateConverters.toTimestamp(brideTor.getCreatedAt());
        if (timestamp == null) {
            supportSQLiteStatement.r0(6);
        } else {
            supportSQLiteStatement.L(6, timestamp.longValue());
        }
        if (brideTor.getReferenceId() == null) {
            supportSQLiteStatement.r0(7);
        } else {
            supportSQLiteStatement.L(7, brideTor.getReferenceId().intValue());
        }
        // isPraised and id are bound without a null check.
        supportSQLiteStatement.L(8, brideTor.getIsPraised());
        // Binding 0 here makes nullif write NULL for the id column.
        supportSQLiteStatement.L(9, brideTor.getId());
    }
}
