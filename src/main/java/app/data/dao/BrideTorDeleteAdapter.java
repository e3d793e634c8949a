package app.data.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import id_.norrilor.android.data.model.BrideTor;

/**
 * Deletes a single BrideTor row, matched only by id.
 */
public final class BrideTorDeleteAdapter extends EntityDeletionOrUpdateAdapter<BrideTor> {
    public BrideTorDeleteAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `BrideTor` WHERE `id` = ?";
    }

    // The row to delete is matched by its id, the only placeholder in the statement.
    @Override
    protected final void bind(SupportSQLiteStatement statement, BrideTor brideTor) {
        statement.bindLong(1, brideTor.getId());
    }
}
