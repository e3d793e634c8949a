package app.data.dao;

import J0.e_2;
import J0.r_2;
import J0.v_2;
import N0.f_2;

import android.os.CancellationSignal;

import id_.norrilor.android.data.local.AppDb_Impl;
import id_.norrilor.android.data.model.FeatureGroup;

import app.menu.ListJsonCodec;

import java.util.Iterator;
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
        database.b();
        database.c();
        try {
            // One statement is reused for every group, and d hands it back in finally even if a
            // bind throws; an empty list binds nothing but still commits.
            final f_2 _stmt = insertionAdapter.a();
            try {
                Iterator<FeatureGroup> iterator = featureGroups.iterator();
                while (iterator.hasNext()) {
                    insertionAdapter.e(_stmt, iterator.next());
                    _stmt.T0();
                }
            } finally {
                insertionAdapter.d(_stmt);
            }
            database.p();
        } finally {
            database.k();
        }
    }

    @Override
    public v_2 observeAll() {
        // The first argument matches the placeholder count: 0 here and 1 in findGroup.
        final r_2 _statement = r_2.f(0, "SELECT * FROM FeatureGroup");
        return database.e.a(new String[] {
                "FeatureGroup",
        }, new FeatureGroupListQuery(this, _statement));
    }

    @Override
    public Object findGroup(String title, Continuation<? super FeatureGroup> continuation) {
        // A null title is bound as SQL null, and "? = title" is never true against null, so a null
        // title matches no row.
        final r_2 _statement = r_2.f(1, "SELECT * FROM FeatureGroup WHERE ? = title");
        if (title == null) {
            _statement.r0(1);
        } else {
            _statement.n(1, title);
        }
        return e_2.a(database, new CancellationSignal(), new FeatureGroupByTitleQuery(this, _statement), continuation);
    }

    @Override
    public void clear() {
        database.b();
        // Here the statement is taken before the transaction begins and returned after it ends,
        // even if s throws.
        final f_2 _stmt = deleteStatement.a();
        try {
            database.c();
            try {
                _stmt.s();
                database.p();
            } finally {
                database.k();
            }
        } finally {
            deleteStatement.d(_stmt);
        }
    }
}
