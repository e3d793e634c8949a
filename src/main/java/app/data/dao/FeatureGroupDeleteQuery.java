/*
 * Shared statement that deletes every FeatureGroup row, since it has no WHERE clause.
 * FeatureGroupDaoImpl.clear acquires it, runs it in a transaction and releases it.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class FeatureGroupDeleteQuery extends SharedSQLiteStatement {
    public FeatureGroupDeleteQuery(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM FeatureGroup";
    }
}
