/*
 * Reads at most one Church from a cursor opened with a prepared RoomSQLiteQuery on ChurchDaoImpl's
 * database, and maps its fifteen columns back into a Church. It mirrors ChurchInsertAdapter:
 * nullable text columns come back as null, and the lock flag's stored 1, 0 or NULL becomes true,
 * false or null. The cursor is closed on every path out of call, but the query itself is released
 * only when the task is finalized.
 */
package app.data.dao;

import android.database.Cursor;

import id_.norrilor.android.data.model.Church;

import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

/**
 * Raw Callable: call returns either a Church or null, so callers must cast the result and handle
 * the empty case.
 */
public final class ChurchQueryTask implements Callable {
    public final ChurchDaoImpl dao;
    public final RoomSQLiteQuery query;

    public ChurchQueryTask(ChurchDaoImpl churchDaoImpl, RoomSQLiteQuery roomSqlQuery) {
        this.dao = churchDaoImpl;
        this.query = roomSqlQuery;
    }

    @Override
    public final Object call() {
        // A null cancellation signal is passed, so this query cannot be cancelled through a signal
        // once it starts.
        final Cursor query = this.dao.database.query(this.query, null);
        try {
            // Indexes are looked up by column name, so the column order of the query does not
            // matter. A missing column throws an IllegalArgumentException before any row is read.
            final int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
            final int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "name");
            final int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "shortName");
            final int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "isUserFamilyChildLocked");
            final int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "userFamilyChildLockedMessage");
            final int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "givingTitle");
            final int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "givingDescription");
            final int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "givingAccountName");
            final int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "givingAccountNumber");
            final int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "givingBackgroundUrl");
            final int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "givingQRCode");
            final int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "email");
            final int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "whatsapp");
            final int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query, "url");
            final int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(query, "helpdeskEmail");
            Church church;
            // Only the first row is used and any further rows are ignored. An empty result skips
            // straight to returning null.
            if (query.moveToFirst()) {
                // id is the one column read without a null check; every other column is tested
                // with isNull first.
                final int int1 = query.getInt(columnIndexOrThrow);
                String string;
                if (query.isNull(columnIndexOrThrow2)) {
                    string = null;
                } else {
                    string = query.getString(columnIndexOrThrow2);
                }
                String string2;
                if (query.isNull(columnIndexOrThrow3)) {
                    string2 = null;
                } else {
                    string2 = query.getString(columnIndexOrThrow3);
                }
                // The flag is first read as a nullable Integer, so a NULL column is told apart
                // from 0 before the conversion.
                Integer value2;
                if (query.isNull(columnIndexOrThrow4)) {
                    value2 = null;
                } else {
                    value2 = query.getInt(columnIndexOrThrow4);
                }
                // Any nonzero stored value counts as true, so 1 or even 2 gives true, while 0
                // gives false and NULL keeps the flag null.
                Boolean value3;
                if (value2 == null) {
                    value3 = null;
                }
                else {
                    value3 = value2 != 0;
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
                String string6;
                if (query.isNull(columnIndexOrThrow8)) {
                    string6 = null;
                } else {
                    string6 = query.getString(columnIndexOrThrow8);
                }
                String string7;
                if (query.isNull(columnIndexOrThrow9)) {
                    string7 = null;
                } else {
                    string7 = query.getString(columnIndexOrThrow9);
                }
                String string8;
                if (query.isNull(columnIndexOrThrow10)) {
                    string8 = null;
                } else {
                    string8 = query.getString(columnIndexOrThrow10);
                }
                String string9;
                if (query.isNull(columnIndexOrThrow11)) {
                    string9 = null;
                } else {
                    string9 = query.getString(columnIndexOrThrow11);
                }
                String string10;
                if (query.isNull(columnIndexOrThrow12)) {
                    string10 = null;
                } else {
                    string10 = query.getString(columnIndexOrThrow12);
                }
                String string11;
                if (query.isNull(columnIndexOrThrow13)) {
                    string11 = null;
                } else {
                    string11 = query.getString(columnIndexOrThrow13);
                }
                String string12;
                if (query.isNull(columnIndexOrThrow14)) {
                    string12 = null;
                } else {
                    string12 = query.getString(columnIndexOrThrow14);
                }
                String string13;
                if (query.isNull(columnIndexOrThrow15)) {
                    string13 = null;
                } else {
                    string13 = query.getString(columnIndexOrThrow15);
                }
                // Values are passed by position in the same order as the insert statement's
                // columns, so the Church constructor must take its parameters in that order too.
                church = new Church(int1, string, string2, value3, string3, string4, string5, string6, string7, string8, string9, string10, string11, string12, string13);
            }
            else {
                church = null;
            }
            return church;
        }
        finally {
            // Closing in finally frees the cursor even when a column lookup or a read throws.
            query.close();
        }
    }

    // Releases the query back to its pool when this task is collected.
    @Override
    public final void finalize() {
        // release is not called in call, so the same query stays with this task across repeated calls.
        query.release();
    }
}
