package app.data.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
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
}
