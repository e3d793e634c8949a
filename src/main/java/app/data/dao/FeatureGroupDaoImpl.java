package app.data.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import androidx.lifecycle.LiveData;
import androidx.sqlite.db.SupportSQLiteStatement;

import android.os.CancellationSignal;

import id_.norrilor.android.data.local.AppDb_Impl;
import id_.norrilor.android.data.model.FeatureGroup;

import app.menu.ListJsonCodec;

import java.util.List;

import kotlin.coroutines.Continuation;

public final class FeatureGroupDaoImpl implements FeatureGroupDao {
    public final AppDb_Impl database;
    public final FeatureGroupInsertAdapter insertionAdapter;
    public final FeatureGroupDeleteQuery deleteStatement;
    public final ListJsonCodec stringListConverter = new ListJsonCodec();

    /**
     * Initializes the DAO implementation with its database and its SQL statements.
     *
     * This initializer sets:
     *  - database: The database instance used to perform database operations.
     *  - insertionAdapter: SQL statement for inserting FeatureGroup entries.
     *  - deleteStatement: SQL statement for deleting data from the FeatureGroup table.
     *
     * @param database The AppDb_Impl instance to use for database operations.
     */
    public FeatureGroupDaoImpl(AppDb_Impl database) {
        this.database = database;
        insertionAdapter = new FeatureGroupInsertAdapter(this, database);
        deleteStatement = new FeatureGroupDeleteQuery(database);
    }

    // Binds and inserts each group with one pooled statement inside a transaction.
    @Override
    public void insertAll(List<FeatureGroup> featureGroups) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // One statement is reused for every group and handed back even if a bind throws; an
            // empty list binds nothing but still commits.
            insertionAdapter.insert(featureGroups);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public LiveData getFeatureGroups() {
        return observeAll();
    }

    /** The same stream as observeAll, under the name the dashboard calls. */
    @Override
    public LiveData observeFeatureGroups() {
        return observeAll();
    }

    @Override
    public LiveData observeAll() {
        // The first argument matches the placeholder count: 0 here and 1 in findGroup.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM FeatureGroup", 0);
        return database.getInvalidationTracker().createLiveData(new String[] {
                "FeatureGroup",
        }, new FeatureGroupListQuery(this, _statement));
    }

    @Override
    public Object findGroup(String title, Continuation<? super FeatureGroup> continuation) {
        // A null title is bound as SQL null, and "? = title" is never true against null, so a null
        // title matches no row.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM FeatureGroup WHERE ? = title", 1);
        if (title == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, title);
        }
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new FeatureGroupByTitleQuery(this, _statement, _cancellationSignal), continuation);
    }

    @Override
    public void clear() {
        database.assertNotSuspendingTransaction();
        // Here the statement is taken before the transaction begins and returned after it ends,
        // even if s throws.
        final SupportSQLiteStatement _stmt = deleteStatement.acquire();
        try {
            database.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            deleteStatement.release(_stmt);
        }
    }
}
