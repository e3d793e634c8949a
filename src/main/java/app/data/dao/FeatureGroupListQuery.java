/*
 * Loads every FeatureGroup row into a list for FeatureGroupDaoImpl.observeAll, which passes this
 * task to the invalidation tracker's LiveData on the FeatureGroup table. The task can run again
 * whenever that table changes while the LiveData is active. For that reason the same query object
 * is kept across calls and released only in finalize.
 */
package app.data.dao;

import android.database.Cursor;

import id_.norrilor.android.data.model.FeatureGroup;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import app.menu.ListJsonCodec;

public final class FeatureGroupListQuery implements Callable {
    public final FeatureGroupDaoImpl dao;
    public final RoomSQLiteQuery query;

    public FeatureGroupListQuery(FeatureGroupDaoImpl featureGroupDaoImpl, RoomSQLiteQuery roomSqlQuery) {
        this.dao = featureGroupDaoImpl;
        this.query = roomSqlQuery;
    }

    @Override
    public final Object call() {
        final Cursor query = this.dao.database.query(this.query, null);
        try {
            final int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
            final int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "showOrder");
            final int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "title");
            final int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "displayName");
            final int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "iconUrl");
            final int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "iconActiveUrl");
            final int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "features");
            // The list is presized to the row count; an empty table gives an empty list, never
            // null.
            final ArrayList list = new ArrayList(query.getCount());
            // The cursor starts before the first row, so moveToNext visits each row once, from the
            // first to the last.
            while (query.moveToNext()) {
                final int int1 = query.getInt(columnIndexOrThrow);
                Integer value;
                if (query.isNull(columnIndexOrThrow2)) {
                    value = null;
                }
                else {
                    value = query.getInt(columnIndexOrThrow2);
                }
                String string;
                if (query.isNull(columnIndexOrThrow3)) {
                    string = null;
                } else {
                    string = query.getString(columnIndexOrThrow3);
                }
                String string2;
                if (query.isNull(columnIndexOrThrow4)) {
                    string2 = null;
                } else {
                    string2 = query.getString(columnIndexOrThrow4);
                }
                String string3;
                if (query.isNull(columnIndexOrThrow5)) {
                    string3 = null;
                } else {
                    string3 = query.getString(columnIndexOrThrow5);
                }
                String string4;
                if (query.isNull(columnIndexOrThrow6)) {
                    string4 = null;
                } else {
                    string4 = query.getString(columnIndexOrThrow6);
                }
                String string5;
                if (query.isNull(columnIndexOrThrow7)) {
                    string5 = null;
                } else {
                    string5 = query.getString(columnIndexOrThrow7);
                }
                // Each row is mapped the same way as in FeatureGroupByTitleQuery, with features
                // decoded through the DAO's shared codec, so both paths build groups alike.
                list.add(new FeatureGroup(int1, value, string, string2, string3, string4, this.dao.stringListConverter.parseFeatures(string5)));
            }
            return list;
        }
        finally {
            // Only the cursor is closed here; releasing the query would leave the next run,
            // started by a table change, with a query returned to the pool.
            query.close();
        }
    }

    // Releases the query back to its pool when this task is collected.
    @Override
    public final void finalize() {
        // This runs when the garbage collector finalizes the task, so the moment the query goes
        // back to its pool cannot be predicted.
        query.release();
    }
}
