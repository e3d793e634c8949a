/*
 * Looks up one FeatureGroup by title for FeatureGroupDaoImpl.findGroup, which binds the title and
 * hands this task to CoroutinesRoom.execute together with the same CancellationSignal. The row's
 * seven columns become a FeatureGroup, and the DAO's shared list codec decodes the features text.
 * A fresh query is built for each lookup, so it is released as soon as the cursor is done.
 */
package app.data.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import id_.norrilor.android.data.model.FeatureGroup;

import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import app.menu.ListJsonCodec;

public final class FeatureGroupByTitleQuery implements Callable {
    public final FeatureGroupDaoImpl dao;
    public final RoomSQLiteQuery query;
    public final CancellationSignal cancellationSignal;

    public FeatureGroupByTitleQuery(FeatureGroupDaoImpl featureGroupDaoImpl, RoomSQLiteQuery roomSqlQuery, CancellationSignal cancellationSignal) {
        this.dao = featureGroupDaoImpl;
        this.query = roomSqlQuery;
        this.cancellationSignal = cancellationSignal;
    }

    @Override
    public final Object call() {
        final RoomSQLiteQuery query = this.query;
        // Passing the signal that findGroup also gave to CoroutinesRoom lets a cancelled caller
        // stop the running query.
        final Cursor query2 = this.dao.database.query(query, cancellationSignal);
        try {
            final int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query2, "id");
            final int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query2, "showOrder");
            final int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query2, "title");
            final int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query2, "displayName");
            final int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query2, "iconUrl");
            final int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query2, "iconActiveUrl");
            final int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query2, "features");
            // The result starts as null, so an empty result returns null. With a null title,
            // findGroup binds NULL, and NULL = title never matches, so that lookup always yields
            // null.
            FeatureGroup featureGroup = null;
            // If several groups share a title, only the first row returned is used.
            if (query2.moveToFirst()) {
                final int int1 = query2.getInt(columnIndexOrThrow);
                Integer value;
                if (query2.isNull(columnIndexOrThrow2)) {
                    value = null;
                }
                else {
                    value = query2.getInt(columnIndexOrThrow2);
                }
                String string;
                if (query2.isNull(columnIndexOrThrow3)) {
                    string = null;
                } else {
                    string = query2.getString(columnIndexOrThrow3);
                }
                String string2;
                if (query2.isNull(columnIndexOrThrow4)) {
                    string2 = null;
                } else {
                    string2 = query2.getString(columnIndexOrThrow4);
                }
                String string3;
                if (query2.isNull(columnIndexOrThrow5)) {
                    string3 = null;
                } else {
                    string3 = query2.getString(columnIndexOrThrow5);
                }
                String string4;
                if (query2.isNull(columnIndexOrThrow6)) {
                    string4 = null;
                } else {
                    string4 = query2.getString(columnIndexOrThrow6);
                }
                String string5;
                if (query2.isNull(columnIndexOrThrow7)) {
                    string5 = null;
                } else {
                    string5 = query2.getString(columnIndexOrThrow7);
                }
                // features is stored as text and parsed by the DAO's ListJsonCodec; a NULL column
                // is handed to the codec as null.
                featureGroup = new FeatureGroup(int1, value, string, string2, string3, string4, this.dao.stringListConverter.parseFeatures(string5));
            }
            return featureGroup;
        }
        finally {
            query2.close();
            // The query is released right after the cursor is closed, because this query object
            // serves one call only. The list query, by contrast, keeps its query alive across
            // repeated calls.
            query.release();
        }
    }
}
